package com.lorvelia.housekeeper.base.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.lorvelia.api.entity.filter.TBaseFilter;

import java.util.List;

/**
 * The filter bar's grid: {@link FilterAdapter}'s rows, the chosen one kept by position, since the
 * bar sets it before it refills the list.
 */
public class FilterGridAdapter extends FilterAdapter {
    private int selectedPosition;

    public FilterGridAdapter(Context context, List<TBaseFilter> filters) {
        super(context, filters);
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public String getItemValue(int position) {
        return getItem(position).getValue();
    }

    public String getItemTypeId(int position) {
        return getItem(position).getTypeId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        setSelectedFilter(selectedPosition < getCount() ? getItem(selectedPosition) : null);
        return super.getView(position, convertView, parent);
    }
}
