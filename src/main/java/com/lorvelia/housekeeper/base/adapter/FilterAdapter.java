/*
 * Lists filter options as text rows and marks the one whose type id equals the chosen filter's.
 * setSelectedFilter stores the choice, and the rows show it on their next redraw.
 */
package com.lorvelia.housekeeper.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lorvelia.api.entity.filter.TBaseFilter;
import com.lorvelia.housekeeper.base.R;

import java.util.List;

public class FilterAdapter extends BaseAdapter {

    private final LayoutInflater inflater;
    private final List<TBaseFilter> filters;
    private TBaseFilter selectedFilter;

    public FilterAdapter(Context context, List<TBaseFilter> filters) {
        this.filters = filters;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public TBaseFilter getItem(int position) {
        // With a null list getCount is 0, so getView never asks for a row.
        return filters != null ? this.filters.get(position) : null;
    }

    @Override
    public int getCount() {
        return filters != null ? this.filters.size() : 0;
    }


    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            view = inflater.inflate(R.layout.text_view, parent, false);
        }
        TextView textView = view.findViewById(R.id.text_view);
        textView.setText(getItem(position).getValue());
        // Selection styling is applied only once a filter has been chosen; a chosen filter with a
        // null type id matches no row.
        if (selectedFilter != null) {
            boolean selected = selectedFilter.getTypeId() != null
                    && selectedFilter.getTypeId().equals(getItem(position).getTypeId());
            textView.setSelected(selected);
            textView.setTextColor(view.getResources().getColor(selected ? R.color.main_color : R.color.main_color_7));
        }
        return view;
    }

    /** The filter whose row shows as chosen. */
    public void setSelectedFilter(TBaseFilter selectedFilter) {
        this.selectedFilter = selectedFilter;
    }

}
