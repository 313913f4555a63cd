/*
 * Pages through a list of picture URLs in a ViewPager. Each page inflates its own layout and loads
 * the full-size image, using the entry at the same index of the thumbnail list as a preview.
 * Tapping a page triggers the host activity's back press unless setShouldFinish(true) has been
 * called. getItemPosition returns POSITION_NONE, so notifyDataSetChanged rebuilds every page from
 * the current lists.
 */
package com.lorvelia.housekeeper.community.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.load.DecodeFormat;
import com.lorvelia.housekeeper.R;
import imageload.ImageLoader;

import java.util.List;

public class CommunityPicAdapter extends PagerAdapter {
    private List<String> mList;
    /**
     * Read at the same index as mList. It must hold at least as many entries as mList, or
     * instantiateItem throws IndexOutOfBoundsException.
     */
    private List<String> thumbnailList;
    private Activity activity;
    private boolean isShouldFinish;

    public CommunityPicAdapter(List<String> list, List<String> tList, Activity activity) {
        mList = list;
        thumbnailList = tList;
        this.activity = activity;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        View view = (View) object;
        container.removeView(view);
    }

    @Override
    public int getCount() {
        // A null URL list yields zero pages instead of a NullPointerException.
        return mList != null ? mList.size() : 0;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        String url = mList.get(position);
        View view = LayoutInflater.from(container.getContext()).inflate(R.layout.community_item_pic, null);
        ImageView imageView = view.findViewById(R.id.item_community_iv);

        ImageLoader.with(imageView)
                .ignoreDecodeFormat(DecodeFormat.PREFER_ARGB_8888)
                .load(url)
                .thumbnail(thumbnailList.get(position))
                .into(imageView);

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Skips the back press while the finish flag is set, when no activity was given,
                // or once the activity is already finishing.
                if (!isShouldFinish && activity != null && !activity.isFinishing()) {
                    activity.onBackPressed();
                }
            }
        });
        container.addView(view);
        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE tells the pager that no page keeps its slot, so each visible page is
        // destroyed and instantiated again on refresh.
        return POSITION_NONE;
    }

    public void setShouldFinish(boolean isShouldFinish) {
        this.isShouldFinish = isShouldFinish;
    }
}
