package com.lorvelia.steward.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.lorvelia.api.entity.brackgroud.TPicInfo;
import com.lorvelia.api.entity.picture.TSinglePic;
import com.lorvelia.gallery.photoview.PhotoView;

import java.util.List;

import imageload.ImageLoader;

/**
 * The big-picture pages: one zoomable picture (a picture's file, or a diary picture's) a page; a tap on a page goes to the screen's
 * {@link OnImageClickListener}.
 */
public class BasePicPagerAdapter<T> extends PagerAdapter {

    public interface OnImageClickListener {
        void onClick();
    }

    private final Context context;
    private final List<T> pics;
    private OnImageClickListener onImageClickListener;

    public BasePicPagerAdapter(Context context, List<T> pics) {
        this.context = context;
        this.pics = pics;
    }

    public void setOnImageClickListener(OnImageClickListener listener) {
        this.onImageClickListener = listener;
    }

    public String getImageUrl(int position) {
        T pic = pics.get(position);
        return pic instanceof TPicInfo ? ((TPicInfo) pic).getFileName() : ((TSinglePic) pic).getFilename();
    }

    @Override
    public int getCount() {
        return pics == null ? 0 : pics.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        PhotoView photoView = new PhotoView(context);
        container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        ImageLoader.with(photoView).load(getImageUrl(position)).into(photoView);
        photoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onImageClickListener != null) {
                    onImageClickListener.onClick();
                }
            }
        });
        return photoView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
