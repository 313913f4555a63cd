package com.lorvelia.steward.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

/**
 * The star levels of the map's company filter, one row each.
 */
public class StarListAdapter extends ArrayAdapter<String> {

    public StarListAdapter(Context context, String[] stars) {
        super(context, android.R.layout.simple_list_item_1, stars);
    }
}
