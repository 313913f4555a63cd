/*
 * Builds a navigation list of filter entries, each showing its name and, from the counts map keyed
 * by type id, how many entries it holds. Rows with a count pass taps to the listener with their
 * position; rows without one can't be tapped and are dimmed. Every row is inflated afresh, so no
 * listener or style carries over from an earlier row.
 */
package com.lorvelia.housekeeper.base.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lorvelia.api.entity.filter.TBaseFilter;
import com.lorvelia.housekeeper.base.R;

import java.util.List;
import java.util.Map;

public class LocaleNavAdapter extends BaseAdapter {

    private final Context context;
    private final LayoutInflater inflater;
    private final Map<String, Integer> counts;
    private final List<TBaseFilter> navItems;
    private final boolean enabled = true;
    private final OnNavItemClickListener listener;

    public LocaleNavAdapter(Context context, List<TBaseFilter> items, Map<String, Integer> counts, OnNavItemClickListener listener) {
        this.inflater = LayoutInflater.from(context);
        this.counts = counts;
        this.navItems = items;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return navItems.size();
    }


    @Override
    public Object getItem(int position) {
        return navItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View inflatedView = inflater.inflate(R.layout.locale_detaile_nav_item, null);

        TextView text = inflatedView.findViewById(R.id.txt_progress_name);
        TextView textno = inflatedView.findViewById(R.id.txt_progress_count);
        View imgline = inflatedView.findViewById(R.id.imgline);
        View bottomline = inflatedView.findViewById(R.id.bottomline);

        text.setText(navItems.get(position).getValue());
        // A missing or zero count leaves the row unclickable, with a transparent background and no
        // count text.
        if (counts.get(navItems.get(position).getTypeId()) == null || counts.get(navItems.get(position).getTypeId()) == 0) {
            textno.setText("");
            inflatedView.setClickable(false);
            inflatedView.setBackgroundResource(R.color.transparent);

        } else {
            inflatedView.setBackgroundResource(R.drawable.locale_navigation_list_selector);
            // Example: a count of 5 shows "(5篇)".
            textno.setText("(" + String.valueOf(counts.get(navItems.get(position).getTypeId())) + "篇)");
            inflatedView.setClickable(true);
            inflatedView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener gets the row position, which indexes the same navItems list.
                    listener.onItemClick(position);
                }
            });
        }

        // Selected rows take the main color, others white.
        if (navItems.get(position).isSelected()) {
            textno.setTextColor(context.getResources().getColor(R.color.main_color));
            text.setTextColor(context.getResources().getColor(R.color.main_color));
        } else {
            textno.setTextColor(Color.parseColor("#ffffff"));
            text.setTextColor(Color.parseColor("#ffffff"));
        }

        // Runs after the selection colors so that a row with no count is dimmed even when it is
        // selected.
        if (!counts.containsKey(navItems.get(position).getTypeId()) || counts.get(navItems.get(position).getTypeId()) == 0) {
            textno.setTextColor(context.getResources().getColor(R.color.main_color_2));
            text.setTextColor(context.getResources().getColor(R.color.main_color_2));
        }

        // The top line is hidden on the first row and the bottom line on the last, so lines appear
        // only between rows.
        if (position == 0) {
            imgline.setVisibility(View.INVISIBLE);
        } else {
            imgline.setVisibility(View.VISIBLE);
        }
        if (position == getCount() - 1) {
            bottomline.setVisibility(View.INVISIBLE);
        } else {
            bottomline.setVisibility(View.VISIBLE);
        }

        return inflatedView;
    }

    /**
     * Implemented by the owner to react to taps on rows that have a count.
     */
    public interface OnNavItemClickListener {
        void onItemClick(int position);
    }

}
