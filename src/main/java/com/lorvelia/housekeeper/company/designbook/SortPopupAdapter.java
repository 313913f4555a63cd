/*
 * Backs a popup list of sort options with a plain string array, colouring the row at
 * selectedPosition with the app's main colour and every other row grey. selectedPosition starts at
 * 0, so the first option is highlighted until it is set.
 */
package com.lorvelia.housekeeper.company.designbook;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lorvelia.housekeeper.R;

public class SortPopupAdapter extends BaseAdapter {

    private final String[] items;
    private int selectedPosition;

    public SortPopupAdapter(String[] items) {
        this.items = items;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    @Override
    public int getCount() {
        // The row count is the array length, so the array passed to the constructor must not be
        // null.
        return items.length;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // A new row is inflated on each call instead of reusing convertView, so colour and text
        // are always set from scratch.
        convertView = inflater.inflate(R.layout.company_design_book_pop_sort_item, null);
        TextView textView = convertView.findViewById(R.id.sort_textview);
        if (getSelectedPosition() == position) {
            textView.setTextColor(textView.getResources().getColor(R.color.main_color_6));
        } else {
            textView.setTextColor(Color.parseColor("#666666"));
        }
        textView.setText(items[position]);
        return convertView;
    }
}
