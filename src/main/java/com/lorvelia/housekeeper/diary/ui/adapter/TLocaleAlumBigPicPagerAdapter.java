/*
 * Pages through a list of TPic, with each page inflating pic_fragment and loading the picture's
 * original URL into a zoomable image view, using default_pic as the fallback. A tap on any page
 * calls the single listener given to setOnImgClickListener. instantiateItem returns the page view
 * itself, which isViewFromObject matches by identity and destroyItem removes from the container.
 * getItemPosition always answers POSITION_NONE, so after notifyDataSetChanged the pager rebuilds
 * every page rather than keeping old ones.
 */
package com.lorvelia.housekeeper.diary.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.lorvelia.imageviewer.view.GlideScaleImageView;
import com.lorvelia.api.entity.locale.TPic;
import com.lorvelia.housekeeper.R;

import java.util.List;

public class TLocaleAlumBigPicPagerAdapter<T> extends PagerAdapter {
    private final List<TPic> datas;
    private OnImageClickListener onImgClickListener;
    protected Context context;

    public TLocaleAlumBigPicPagerAdapter(Context context, List<TPic> imgUrls) {
        this.context = context;
        this.datas = imgUrls;
    }

    private String getUrl(int position) {
        // A null list or null entry gives a null URL, which the picture view then loads as its
        // source.
        if (datas == null || datas.get(position) == null) {
            return null;
        } else {
            return datas.get(position).getorgUrl();
        }
    }


    private boolean isNetImg(String url) {
        return url == null || url.startsWith("http");
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // A null list gives zero pages.
        return datas == null ? 0 : datas.size();
    }


    public List<TPic> getDatas() {
        return datas;
    }

    /**
     * Returns null for a null or empty list, and otherwise the entry at position.
     */
    public TPic getItem(int position) {
        return datas != null && datas.size() != 0 ? datas.get(position) : null;
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.pic_fragment, null);
        GlideScaleImageView imageView = view.findViewById(R.id.pic);
        imageView.loadImage(getUrl(position), R.drawable.default_pic, null);
        imageView.setOnClickListener(v -> {
            if (onImgClickListener != null) {
                onImgClickListener.onClick();
            }
        });
        container.addView(view);
        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /**
     * 返回图片的180x180缩略图地址
     */
    public String getUrl(String url) {
        // Only URLs that start with http and end in .png or .jpg are changed, and ones already
        // ending in the _180x180M form are returned as they are. For example, an http URL ending
        // in cover.jpg comes back ending in cover_180x180M.jpg. String.replace swaps every
        // occurrence of the extension in the URL, not only the suffix.
        if (isNetImg(url) && url.endsWith(".png") && !url.endsWith("_180x180M.png")) {
            url = url.replace(".png", "_180x180M.png");
        } else if (isNetImg(url) && url.endsWith(".jpg") && !url.endsWith("_180x180M.jpg")) {
            url = url.replace(".jpg", "_180x180M.jpg");
        }
        return url;
    }

    public void setOnImgClickListener(OnImageClickListener onImgClickListener) {
        this.onImgClickListener = onImgClickListener;
    }

    public interface OnImageClickListener {
        void onClick();
    }

}
