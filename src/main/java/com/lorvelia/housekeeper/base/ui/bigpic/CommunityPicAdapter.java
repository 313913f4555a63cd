/*
 * Pager adapter that shows one zoomable PhotoView for each URL in the origin list. It inflates a
 * page layout and loads the image when the pager asks for a position. Clicks and long clicks on a
 * page go to the listeners set on the adapter. Drag movements also go there, but only when
 * gestures are enabled. Each listener field is read when its event fires, so a listener set after
 * pages exist still receives events.
 */
package com.lorvelia.housekeeper.base.ui.bigpic;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.lorvelia.gallery.photoview.PhotoView;
import com.lorvelia.housekeeper.base.R;

import java.util.List;

import drag.ViewDragListener;
import imageload.ImageLoader;

public class CommunityPicAdapter extends PagerAdapter {
    private final List<String> mOriginList;
    private final List<String> mThumbnailList;
    private final Activity mActivity;
    /**
     * Fixed at construction and false for the three-argument constructor; when false, pages get no
     * drag listener at all.
     */
    private final boolean canGesture;

    private OnPhotoViewClickListener clickPhotoViewListener;
    private ViewDragListener mOnViewDragIngListener;


    public CommunityPicAdapter(List<String> mOriginList, List<String> mThumbnailList, Activity mActivity) {
        this(mOriginList, mThumbnailList, mActivity, false);
    }

    public CommunityPicAdapter(List<String> mOriginList, List<String> mThumbnailList, Activity mActivity, boolean canGesture) {
        this.mOriginList = mOriginList;
        this.mThumbnailList = mThumbnailList;
        this.mActivity = mActivity;
        this.canGesture = canGesture;

    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // A null origin list gives zero pages, so instantiateItem is never asked for a position.
        return mOriginList != null ? mOriginList.size() : 0;
    }


    @Override
    public int getItemPosition(@NonNull Object object) {
        // Reporting every page as gone makes notifyDataSetChanged destroy and rebuild all live
        // pages, which reloads their images.
        return POSITION_NONE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        final String url = mOriginList.get(position);
        // Inflated with a null parent, so the root's layout params from XML are not applied; the
        // page is attached to the container by hand below.
        View inflate = LayoutInflater.from(container.getContext()).inflate(R.layout.community_item_pic, null);
        PhotoView photoView = inflate.findViewById(R.id.item_community_iv);
        photoView.setBaseAlpha(0.5f);
        photoView.setBaseScale(0.96f);
        ImageLoader.with(photoView).load(url).into(photoView);

        if (canGesture) {
            // The wrapper looks up mOnViewDragIngListener on each drag, so a listener set or
            // replaced later still takes effect on existing pages.
            photoView.setOnViewDragIngListener(new ViewDragListener() {
                @Override
                public void onViewDrag(View view, float translateX, int screenWidth, float translateY, boolean isOffsetRatio, int screenHeight) {

                    if (mOnViewDragIngListener != null) {
                        mOnViewDragIngListener.onViewDrag(view, translateX, screenWidth, translateY, isOffsetRatio, screenHeight);
                    }
                }
            });
        }

        photoView.setOnClickListener(v -> {
            if (clickPhotoViewListener != null) {
                clickPhotoViewListener.onPhotoClick();
            }
        });
        photoView.setOnLongClickListener(v -> {
            if (clickPhotoViewListener != null) {
                clickPhotoViewListener.onPhotoLongClick();
            }
            // Returning false tells the view the long press was not consumed by this listener.
            return false;
        });
        container.addView(inflate);
        return inflate;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Works because instantiateItem returns the inflated root itself as the page key.
        return view == object;
    }


    public void setClickPhotoViewListener(OnPhotoViewClickListener clickPhotoViewListener) {
        this.clickPhotoViewListener = clickPhotoViewListener;
    }

    public void setOnViewDragIngListener(ViewDragListener onViewDragIngListener) {
        mOnViewDragIngListener = onViewDragIngListener;
    }

    public interface OnPhotoViewClickListener {
        void onPhotoClick();

        void onPhotoLongClick();
    }

}
