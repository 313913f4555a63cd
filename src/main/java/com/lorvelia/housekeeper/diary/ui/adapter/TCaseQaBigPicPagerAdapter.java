/*
 * Pages through Q&A diary pictures in a ViewPager; each page holds a zoomable image plus a failure
 * icon and tip that appear only when loading fails. Every page shares one click listener
 * forwarding to the callback set through setOnImgClickListener. The callback is read at click
 * time, so it can be set after pages exist. Returning POSITION_NONE makes the pager rebuild every
 * page when the data changes.
 */
package com.lorvelia.housekeeper.diary.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.lorvelia.imageviewer.view.GlideScaleImageView;
import com.lorvelia.api.entity.cases.TQaDiaryPicBean;
import com.lorvelia.housekeeper.R;

import java.util.List;


public class TCaseQaBigPicPagerAdapter<T> extends PagerAdapter {


    private  final List<TQaDiaryPicBean> datas;
    protected Context context;
    private OnImgClickCallback onImgClickListener;
    private final View.OnClickListener onClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View arg0) {
            if (onImgClickListener != null)
                onImgClickListener.onClick();
        }
    };


    public TCaseQaBigPicPagerAdapter(Context context , List<TQaDiaryPicBean> datas) {
        this.context = context;
        this.datas = datas;
    }


    /**
     * Assumes datas is non-null and index is in range.
     */
    private String getUrl(int index) {
        return datas.get(index).getUrl();
    }

    private boolean isNetImg(String url) {
        if (null == url || url.startsWith("http")) {
            return true;
        }
        return false;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

        // The object is the page view returned by instantiateItem, so it can be removed directly.
        container.removeView((View) object);

    }


    @Override
    public int getCount() {
        if (datas == null) {

            return 0;
        }

        return datas.size();
    }

    public List<TQaDiaryPicBean> getDatas() {
        return datas;
    }

    public TQaDiaryPicBean getItem(int position) {

        // Returns null for a null or empty list; other out-of-range positions still throw.
        if (datas == null || datas.size() == 0) {

            return null;
        }

        return datas.get(position);
    }


    @Override
    public int getItemPosition(Object object) {
        return PagerAdapter.POSITION_NONE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {


        // Inflated without a parent because the view is added to the container below.
        View convertView = LayoutInflater.from(context).inflate(R.layout.pic_fragment, null);
        final ImageView imgFail = convertView.findViewById(R.id.img_fail);
        final View tipView = convertView.findViewById(R.id.tv_tip);
        imgFail.setImageResource(R.drawable.ic_pretty_error);
        GlideScaleImageView imageView = convertView.findViewById(R.id.pic);

        // The load callback toggles the failure icon and tip together, hiding both on success and
        // showing both on failure. ic_pretty_error also serves as the image's own error drawable.
        imageView.loadImage(getUrl(position), R.drawable.ic_pretty_error, (isSuccess, status) -> {
            imgFail.setVisibility(isSuccess ? View.GONE : View.VISIBLE);
            tipView.setVisibility(isSuccess ? View.GONE : View.VISIBLE);
        });

        imageView.setOnClickListener(onClickListener);
        container.addView(convertView);

        return convertView;
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        // instantiateItem returns the page view itself, so comparing identity matches a page with
        // its key.
        return arg0 == arg1;
    }



    public void setOnImgClickListener(OnImgClickCallback onFinishListener) {
        this.onImgClickListener = onFinishListener;
    }

    public String getUrl(String url) {
        if (isNetImg(url) && url.endsWith(".png") && !url.endsWith("_180x180M.png")) {
            url = url.replace(".png", "_180x180M.png");
        } else if (isNetImg(url) && url.endsWith(".jpg") && !url.endsWith("_180x180M.jpg")) {
            url = url.replace(".jpg", "_180x180M.jpg");
        }
        return url;
    }

    public interface OnImgClickCallback {
        void onClick();
    }
}
