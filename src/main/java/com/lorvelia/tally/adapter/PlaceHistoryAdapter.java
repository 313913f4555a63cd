/*
 * Shows place history entries by name, with a divider line above every row except the first. Built
 * on HolderBaseAdapter, so rows are recycled and bindHolder runs each time a row is shown.
 */
package com.lorvelia.tally.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorvelia.tally.R;

import java.util.List;

import app.model2.PlaceHistoryItem;

public class PlaceHistoryAdapter extends HolderBaseAdapter<PlaceHistoryAdapter.PlaceHistoryHolder, PlaceHistoryItem>
{
    public PlaceHistoryAdapter(Context context, List<PlaceHistoryItem> items)
    {
        super(context, items);
    }

    @Override
    public View createItemView(LayoutInflater inflater, ViewGroup container, int position)
    {
        return inflater.inflate(R.layout.list_history_place_item, null);
    }

    @Override
    public PlaceHistoryHolder createHolder(View view, PlaceHistoryItem item, int position)
    {
        PlaceHistoryHolder holder = new PlaceHistoryHolder();
        holder.historyName = (TextView) view.findViewById(R.id.historyName);
        holder.topLine = view.findViewById(R.id.item_top_line);
        return holder;
    }

    @Override
    public void bindHolder(PlaceHistoryHolder holder, PlaceHistoryItem item, int position)
    {
        holder.historyName.setText(item.getName());
        // Visibility is reset before the check because a recycled view that was once row 0 would
        // otherwise keep its line hidden at another position.
        holder.topLine.setVisibility(View.VISIBLE);
        if (position == 0)
        {
            holder.topLine.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Filled once per created view and kept in that view's tag by the base adapter.
     */
    public class PlaceHistoryHolder
    {
        TextView historyName;
        View topLine;
    }
}
