/*
 * Binds each URL of a list to one full-screen PhotoView page in a RecyclerView. onCreateViewHolder
 * inflates the page layout. onBindViewHolder attaches the shared tap listener and starts an image
 * load for the bound position. A failed load shows a toast.
 */
package com.lorvelia.housekeeper.base.ui.bigpic;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.DecodeFormat;
import com.lorvelia.housekeeper.base.R;
import com.lorvelia.gallery.photoview.PhotoView;

import common.ToastUtils;
import image.callback.DrawableLoadListener;
import imageload.ImageLoader;
import photo.OnPhotoTapListener;

import java.util.List;

public class TRecyclerViewBigPicAdapter extends RecyclerView.Adapter {

    private List<String> mImageUrls;
    private Context mContext;

    private OnPhotoTapListener mPhotoTapListener;

    public TRecyclerViewBigPicAdapter(List<String> mImageUrls, Context mContext) {
        this.mImageUrls = mImageUrls;
        this.mContext = mContext;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero pages, so a viewer opened without URLs shows an empty list
        // rather than failing.
        return mImageUrls == null ? 0 : mImageUrls.size();
    }

    class PhotoViewHolder extends RecyclerView.ViewHolder {

        private PhotoView photoView;

        public PhotoViewHolder(View itemView) {
            super(itemView);
            photoView = (PhotoView) itemView.findViewById(R.id.gesture_img_pic);
        }
    }

    /**
     * Hands the URL to ImageLoader and draws the result into the holder's PhotoView; the
     * listener's only action is a toast when loading fails.
     */
    public void loadImage(final PhotoViewHolder hangHolder, String imageUrl) {
        ImageLoader.with(mContext).load(imageUrl)
                .ignoreDecodeFormat(DecodeFormat.PREFER_ARGB_8888)
                .listener(new DrawableLoadListener() {
                    @Override
                    public void onError(String errmsg) {
                        ToastUtils.show("好像没加载出来");
                    }

                    @Override
                    public void onLoading(int progress) {

                    }

                    @Override
                    public void onReady(Drawable resource) {

                    }
                }).into(hangHolder.photoView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        PhotoViewHolder photoViewHolder = (PhotoViewHolder) holder;
        if (position >= 0 && position < mImageUrls.size()) {
            // Set on every bind because holders are recycled between positions; the field is read
            // here, so setPhotoTapListener must be called before binding for pages to react to
            // taps.
            photoViewHolder.photoView.setOnPhotoTapListener(mPhotoTapListener);
            loadImage(photoViewHolder, mImageUrls.get(position));
        }
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the item view itself, while passing the
        // parent still lets the layout's size attributes apply.
        View view = LayoutInflater.from(mContext).inflate(R.layout.house_case_bigpic_item, viewGroup, false);
        return new PhotoViewHolder(view);
    }

    public void setPhotoTapListener(OnPhotoTapListener photoTapListener) {
        this.mPhotoTapListener = photoTapListener;
    }
}
