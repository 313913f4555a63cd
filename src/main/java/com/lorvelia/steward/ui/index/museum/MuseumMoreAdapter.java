package com.lorvelia.steward.ui.index.museum;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lorvelia.api.entity.location.TMuseumMore;

import java.util.List;

/**
 * The halls of all cities, a row each with its name; a tapped row is handed to the listener with its coordinates.
 */
public class MuseumMoreAdapter extends BaseAdapter {

    public interface ItemListener {
        void onItemClick(String city, String lat, String lon);
    }

    private final Context context;
    private final List<TMuseumMore> list;
    private ItemListener itemListener;

    public MuseumMoreAdapter(Context context, List<TMuseumMore> list) {
        this.context = context;
        this.list = list;
    }

    public void setItemListener(ItemListener itemListener) {
        this.itemListener = itemListener;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public TMuseumMore getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false);
        }
        final TMuseumMore museum = getItem(position);
        ((TextView) convertView).setText(museum.getName());
        convertView.setOnClickListener(v -> {
            if (itemListener != null) {
                itemListener.onItemClick(museum.getName(), museum.getLatitude(), museum.getLongitude());
            }
        });
        return convertView;
    }
}
