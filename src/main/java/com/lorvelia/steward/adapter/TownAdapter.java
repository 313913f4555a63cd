package com.lorvelia.steward.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.lorvelia.housekeeper.base.entity.TProvinceStandard;
import com.lorvelia.housekeeper.R;

import java.util.List;

/**
 * A city's towns to filter by, the chosen one in the app's colour.
 */
public class TownAdapter extends BaseAdapter {

    private final Context context;
    private final List<TProvinceStandard.TTown> towns;
    private TProvinceStandard.TTown selected;

    public TownAdapter(Context context, List<TProvinceStandard.TTown> towns) {
        this.context = context;
        this.towns = towns;
    }

    public void setSelected(TProvinceStandard.TTown selected) {
        this.selected = selected;
    }

    @Override
    public int getCount() {
        return towns.size();
    }

    @Override
    public Object getItem(int position) {
        return towns.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.find_company_town_item, parent, false);
        }
        TProvinceStandard.TTown town = towns.get(position);
        TextView name = convertView.findViewById(R.id.txt_town);
        name.setText(town.getName());
        name.setTextColor(ContextCompat.getColor(context, town == selected ? R.color.main_color : R.color.main_color_7));
        return convertView;
    }
}
