/*
 * Binds one content item per pager page: each page shows a zoomable image with a loading overlay
 * that stays until the image loader reports ready or error. Taps on the image or the overlay and
 * long presses on the image go to the single OnItemClickListener set by the host, with the page
 * position on long press. With no listener set, these gestures do nothing.
 */
package com.lorvelia.housekeeper.subject;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.polites.android.GestureImageView;
import com.lorvelia.api.entity.subjectDetail.TContent;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.adapter.TBaseViewPagerAdapter;
import imageload.ImageLoader;
import image.callback.LoadCallback;

import java.util.List;

public class TSubjectBigAdapter extends TBaseViewPagerAdapter<TContent> {

    public TSubjectBigAdapter(Context context, List<TContent> mData) {
        super(context, mData);
    }

    @Override
    public View createView(LayoutInflater mInfaterCanton) {
        return mInfaterCanton.inflate(R.layout.subject_big, null);
    }

    private OnItemClickListener onItemClick;

    public void setOnItemClick(OnItemClickListener onItemClick) {
        this.onItemClick = onItemClick;
    }

    @Override
    public void showData(View mView, final int position) {
        final LinearLayout loadingView = mView.findViewById(R.id.linear_loading);
        // Shown on every bind so it covers the image until one of the load callbacks hides it.
        loadingView.setVisibility(View.VISIBLE);
        loadingView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClick != null) {
                    onItemClick.onContentClick();
                }
            }
        });

        GestureImageView img = mView.findViewById(R.id.id_gesture_view);
        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClick != null) {
                    onItemClick.onContentClick();
                }
            }
        });
        img.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (onItemClick != null) {
                    onItemClick.onContentLongClick(position);
                }
                // Returning true consumes the long press, so a click does not also fire.
                return true;
            }
        });
        ImageLoader.with(img)
                .load(getItem(position).getImg())
                .listener(new LoadCallback() {
                    // Both outcomes hide the overlay, so a failed load leaves the image view
                    // without a loading indicator.
                    @Override
                    public void onReady() {
                        loadingView.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError(String info) {
                        loadingView.setVisibility(View.GONE);
                    }
                })
                .into(img);
    }

    public interface OnItemClickListener {

        void onContentClick();

        /**
         * pos is the adapter position bound in showData.
         */
        void onContentLongClick(int pos);
    }
}
