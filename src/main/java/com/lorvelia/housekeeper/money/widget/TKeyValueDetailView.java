package com.lorvelia.housekeeper.money.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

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
}
