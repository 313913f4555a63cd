/*
 * Pages through design-plan pictures in a ViewPager, inflating a fresh zoomable image view for
 * each page from that picture's URL. Every page shares one click listener that forwards to the
 * callback set through setOnImgClickListener. The callback is read at click time, so it can be set
 * after pages exist. Returning POSITION_NONE makes the pager rebuild every page when the data
 * changes.
 */
package com.lorvelia.housekeeper.diary.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.lorvelia.imageviewer.view.GlideScaleImageView;
import com.lorvelia.api.entity.cases.TDesignPlanDetailPic;
import com.lorvelia.housekeeper.R;

import java.util.List;


public class  TCaseDsBigPicPagerAdapter<T>  extends PagerAdapter {

    private  final List<TDesignPlanDetailPic> datas;
    protected Context context;
    private OnImgClickCallback onImgClickListener;
    private final View.OnClickListener onClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View arg0) {
            if (onImgClickListener != null)
                onImgClickListener.onClick();
        }
    };

    public TCaseDsBigPicPagerAdapter(Context context , List<TDesignPlanDetailPic> datas) {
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

    public List<TDesignPlanDetailPic> getDatas() {
        return datas;
    }

    public TDesignPlanDetailPic getItem(int position) {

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

        GlideScaleImageView imageView = convertView.findViewById(R.id.pic);

        // The tag carries the page position, so a page's image view can be looked up by tag.
        imageView.setTag("GestureImageView" + position);
        if (getUrl(position).startsWith("http")) {
            imageView.loadImage(getUrl(position), R.drawable.default_pic, null);

        } else {
            imageView.loadImage(getUrl(position), R.drawable.default_pic, null);
        }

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
