package com.lorvelia.housekeeper.money.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A vertical list of key/value rows on the money screens.
 */
public class TKeyValueDetailView extends LinearLayout {

    public TKeyValueDetailView(Context context) {
        this(context, null);
    }

    public TKeyValueDetailView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /** Shows one row per entry, in the map's order: the key, then its value. */
    public void setMap(LinkedHashMap<String, String> map) {
        removeAllViews();
        for (Map.Entry<String, String> entry : map.entrySet()) {
            TextView row = new TextView(getContext());
            row.setText(entry.getKey() + "    " + (entry.getValue() == null ? "" : entry.getValue()));
            addView(row);
        }
    }
}
