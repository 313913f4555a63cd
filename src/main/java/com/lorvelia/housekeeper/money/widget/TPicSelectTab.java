package com.lorvelia.housekeeper.money.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A row of text tabs of equal width; a tap selects the tab and reports its title.
 */
public class TPicSelectTab extends LinearLayout {

    public interface OnSelectListener {
        void onSelect(String str);
    }

    private OnSelectListener listener;

    public TPicSelectTab(Context context) {
        this(context, null);
    }

    public TPicSelectTab(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void addTab(String title, int textSize) {
        TextView tab = new TextView(getContext());
        tab.setText(title);
        tab.setTextSize(textSize);
        tab.setGravity(Gravity.CENTER);
        final int index = getChildCount();
        tab.setOnClickListener(v -> {
            selectTab(index);
            if (listener != null) {
                listener.onSelect(title);
            }
        });
        addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        if (index == 0) {
            selectTab(0);
        }
    }

    public void selectTab(int index) {
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTextColor(i == index ? Color.parseColor("#FF8A00") : Color.parseColor("#666666"));
        }
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.listener = listener;
    }
}
