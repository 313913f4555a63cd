package com.lorvelia.steward.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lorvelia.api.entity.filter.TColor;
import com.lorvelia.housekeeper.R;

import java.util.List;

/**
 * The colour filter's cells: each colour's name on a swatch of that colour (type 1, the "不限" entry, on plain
 * ground), the chosen one in the main colour.
 */
public class ColorAdapter extends BaseAdapter {

    private final LayoutInflater inflater;
    private final List<TColor> colors;
    private TColor selectedColor;

    public ColorAdapter(Context context, List<TColor> colors) {
        this.inflater = LayoutInflater.from(context);
        this.colors = colors;
    }

    @Override
    public int getCount() {
        return colors != null ? colors.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return colors.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView : inflater.inflate(R.layout.text_view, parent, false);
        TextView textView = view.findViewById(R.id.text_view);
        TColor color = colors.get(position);
        textView.setText(color.getName());
        int ground = Color.WHITE;
        if (color.getType() != 1 && color.getValue() != null) {
            try {
                ground = Color.parseColor(color.getValue());
            } catch (IllegalArgumentException ignored) {
                // a colour that does not parse shows on plain ground
            }
        }
        textView.setBackgroundColor(ground);
        boolean selected = selectedColor != null && selectedColor.getTypeId() != null
                && selectedColor.getTypeId().equals(color.getTypeId());
        textView.setSelected(selected);
        textView.setTextColor(view.getResources().getColor(selected ? R.color.main_color : R.color.main_color_7));
        return view;
    }

    public void setSelectedColor(TColor selectedColor) {
        this.selectedColor = selectedColor;
    }
}
