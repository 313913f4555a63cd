package com.lorvelia.steward.ui.own;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.lorvelia.api.entity.filter.TBaseFilter;
import com.lorvelia.api.entity.filter.TFilterCollection;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.util.globalconfig.GlobalFilterItem;

import java.util.ArrayList;
import java.util.List;

import app.config.cache.CacheManager;

/**
 * What {@link TChooseGridActivity} offers: a list of the filter data, the options whose ids were
 * handed in start checked (shown in the main colour), and what a tap and the confirm item do.
 */
abstract class ChooseState {

    protected TChooseGridActivity activity;
    /** Kept as the screen's caller gave it; the older profile page passed it. */
    protected final boolean isPostNet;
    protected final List<TBaseFilter> items = new ArrayList<>();
    protected final List<TBaseFilter> checked = new ArrayList<>();
    private ArrayAdapter<TBaseFilter> adapter;

    ChooseState(TChooseGridActivity activity, boolean isPostNet) {
        this.activity = activity;
        this.isPostNet = isPostNet;
    }

    void attach(TChooseGridActivity activity) {
        this.activity = activity;
    }

    abstract String getTitleText();

    abstract String getHint();

    abstract boolean hasConfirmMenu();

    abstract void confirm();

    /** The options of this kind in the filter data. */
    protected abstract List<TBaseFilter> getOptions(TFilterCollection filters);

    protected abstract void onItemClick(TBaseFilter item);

    ListAdapter createAdapter(String[] checkItemIds) {
        TFilterCollection filters = (TFilterCollection) CacheManager.getInstance().get(GlobalFilterItem.Companion.getKey());
        if (filters != null && getOptions(filters) != null) {
            items.addAll(getOptions(filters));
        }
        if (checkItemIds != null) {
            for (TBaseFilter item : items) {
                for (String id : checkItemIds) {
                    if (id != null && id.equals(item.getTypeId())) {
                        checked.add(item);
                    }
                }
            }
        }
        adapter = new ArrayAdapter<TBaseFilter>(activity, android.R.layout.simple_list_item_1, items) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView view = (TextView) super.getView(position, convertView, parent);
                view.setText(getItem(position).getValue());
                view.setTextColor(ContextCompat.getColor(getContext(),
                        checked.contains(getItem(position)) ? R.color.mmain_color : android.R.color.black));
                return view;
            }
        };
        return adapter;
    }

    AdapterView.OnItemClickListener getItemClickListener() {
        return new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ChooseState.this.onItemClick(items.get(position));
                adapter.notifyDataSetChanged();
            }
        };
    }
}
