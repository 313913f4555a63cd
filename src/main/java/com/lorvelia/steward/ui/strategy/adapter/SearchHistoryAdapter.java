package com.lorvelia.steward.ui.strategy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lorvelia.housekeeper.R;
import com.lorvelia.steward.ui.strategy.search.contract.SearchPresenter;

import java.util.List;

/**
 * The guide search's history rows: one keyword each.
 */
public class SearchHistoryAdapter extends BaseAdapter {
    private final Context context;
    private final List<String> history;

    public SearchHistoryAdapter(Context context, List<String> history, SearchPresenter presenter) {
        this.context = context;
        this.history = history;
    }

    public String getKeyword(int position) {
        return history.get(position);
    }

    @Override
    public int getCount() {
        return history.size();
    }

    @Override
    public Object getItem(int position) {
        return history.get(position);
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
        ((TextView) convertView.findViewById(R.id.txt_history)).setText(history.get(position));
        return convertView;
    }
}
