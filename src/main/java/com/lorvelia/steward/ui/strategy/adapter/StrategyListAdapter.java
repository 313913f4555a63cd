package com.lorvelia.steward.ui.strategy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lorvelia.api.entity.strategy.TStrategy;
import com.lorvelia.housekeeper.R;

import java.util.List;

/**
 * The rows of a guide article list: one title each.
 */
public class StrategyListAdapter extends BaseAdapter {
    private final Context context;
    private final List<TStrategy> data;

    public StrategyListAdapter(Context context, List<TStrategy> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public TStrategy getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.strategy_list_item, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.txt_strategy_title)).setText(getItem(position).getTitle());
        return convertView;
    }
}
