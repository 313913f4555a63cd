/*
 * Shows picked photo URLs as a grid with an optional add tile at the end. getCount adds one row
 * for that tile, and the base getView passes a null model for it because its position is past the
 * list. A tap on the tile checks the limit and either shows a toast or passes the tap to the
 * listener set through setAddClickListener.
 */
package com.lorvelia.housekeeper.base.adapter;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lorvelia.housekeeper.base.R;

import imageload.ImageLoader;
import common.ToastUtils;

import java.util.List;

public class PhotoGridAdapter extends ViewHolderAdapter<PhotoGridAdapter.ImageViewHolder, String> {

    private int maxCount = 3;
    private View.OnClickListener addClickListener;
    private boolean showAddButton = true;
    private final View.OnClickListener addButtonListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Subtracting the add tile gives the photo count; with maxCount 3 and three photos,
            // getCount is 4, count is 3 and the toast shows instead of the listener running.
            int count = getCount() - 1;
            if (count >= maxCount) {
                ToastUtils.show(String.format("最多添加%d张图片", maxCount));
                return;
            }
            if (addClickListener != null) {
                addClickListener.onClick(v);
            }
        }
    };

    public PhotoGridAdapter(Context context, List<String> items) {
        super(context, items);
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup parent, int position) {
        return inflater.inflate(R.layout.item_image_layout, null);
    }

    @Override
    public int getCount() {
        return showAddButton ? super.getCount() + 1 : super.getCount();
    }

    @Override
    public ImageViewHolder createHolder(View view, String s, int position) {
        return new ImageViewHolder(view);
    }

    public boolean isAddPosition(int position) {
        // True for the last row even when the tile is hidden, which is why bindHolder also checks
        // showAddButton.
        return getCount() - 1 == position;
    }

    public boolean isShowAddButton() {
        return showAddButton;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public void setAddClickListener(View.OnClickListener addClickListener) {
        this.addClickListener = addClickListener;
    }

    public void setShowAddButton(boolean showAddButton) {
        // Changes getCount without requesting a refresh; the grid follows on its next redraw.
        this.showAddButton = showAddButton;
    }

    @Override
    public void bindHolder(ImageViewHolder holder, String item, int position) {
        if (isAddPosition(position) && showAddButton) {
            holder.image.setScaleType(ImageView.ScaleType.FIT_XY);
            ImageLoader.with(getContext()).placeholder(R.drawable.icon_add_photos).into(holder.image);
            holder.image.setOnClickListener(addButtonListener);

        } else {
            // Photo rows first clear the image to light gray so a recycled view doesn't show the
            // previous picture while loading, and drop any add listener the view held when it was
            // the tile.
            holder.image.setImageDrawable(new ColorDrawable(0xFFEEEEEE));
            holder.image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            ImageLoader.with(getContext()).uri(item).into(holder.image);
            holder.image.setOnClickListener(null);
            holder.image.setClickable(false);
        }
    }

    static class ImageViewHolder {
        ImageView image;

        public ImageViewHolder(View view) {
            this.image = view.findViewById(R.id.img);
        }
    }
}
