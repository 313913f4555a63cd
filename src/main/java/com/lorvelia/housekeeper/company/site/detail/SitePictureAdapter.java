package com.lorvelia.housekeeper.company.site.detail;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.util.List;

import imageload.ImageLoader;

/**
 * The pictures of a site report: one cell per url, each of the given width and height.
 */
public class SitePictureAdapter extends BaseAdapter {

    private final Context context;
    private final List<String> urls;
    private final int itemWidth;
    private final int itemHeight;

    public SitePictureAdapter(Context context, List<String> urls, int itemWidth, int itemHeight) {
        this.context = context;
        this.urls = urls;
        this.itemWidth = itemWidth;
        this.itemHeight = itemHeight;
    }

    @Override
    public int getCount() {
        return urls.size();
    }

    @Override
    public String getItem(int position) {
        return urls.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView image = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(context);
        image.setLayoutParams(new AbsListView.LayoutParams(itemWidth, itemHeight));
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        ImageLoader.with(image).load(getItem(position)).into(image);
        return image;
    }
}
