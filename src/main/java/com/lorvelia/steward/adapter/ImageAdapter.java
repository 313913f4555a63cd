package com.lorvelia.steward.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.lorvelia.housekeeper.R;

import java.util.List;

import imageload.ImageLoader;

/**
 * A grid of picked pictures (their file paths), followed by an "add" cell while fewer than the most are picked.
 */
public class ImageAdapter extends BaseAdapter {

    private final List<String> images;
    private final ImageLoader imageLoader;
    private int maxCount;

    public ImageAdapter(List<String> images, ImageLoader imageLoader, int maxCount) {
        this.images = images;
        this.imageLoader = imageLoader;
        this.maxCount = maxCount;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
        notifyDataSetChanged();
    }

    /** True for the "add" cell at position. */
    public boolean isAddItem(int position) {
        return position == images.size();
    }

    @Override
    public int getCount() {
        return images.size() < maxCount ? images.size() + 1 : images.size();
    }

    @Override
    public Object getItem(int position) {
        return isAddItem(position) ? null : images.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView view = (ImageView) convertView;
        if (view == null) {
            view = new ImageView(parent.getContext());
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            int size = (int) (80 * parent.getResources().getDisplayMetrics().density);
            view.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
        }
        if (isAddItem(position)) {
            view.setImageResource(R.drawable.add_image_layout_icon);
        } else {
            imageLoader.displayImage(view, images.get(position));
        }
        return view;
    }
}
