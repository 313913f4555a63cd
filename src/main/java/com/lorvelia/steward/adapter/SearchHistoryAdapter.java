package com.lorvelia.steward.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lorvelia.api.entity.searchhistory.TSearchHistory;
import com.lorvelia.housekeeper.R;

import java.util.List;

/**
 * The picture searches' history rows: one keyword each.
 */
public class SearchHistoryAdapter extends BaseAdapter {
    private final Context context;
    private final List<TSearchHistory> histories;

    public SearchHistoryAdapter(Context context, List<TSearchHistory> histories) {
        this.context = context;
        this.histories = histories;
    }

    @Override
    public int getCount() {
        return histories.size();
    }

    @Override
    public Object getItem(int position) {
        return histories.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.strategy_search_history_item, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.txt_history)).setText(histories.get(position).getHistory());
        return convertView;
    }
}
