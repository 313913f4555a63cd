package com.lorvelia.housekeeper.newhome;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.GridLayout;
import android.widget.TextView;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.newhome.bean.TProjectButtonBean;

/**
 * The common operations under my home's node list: one button (icon over name) per button that
 * NewHomeManager holds, four to a row; a tap goes to NewHomeManager.onButtonClick.
 */
public class TMyHomeBottomButtonView extends GridLayout {
    private static final int COLUMNS = 4;

    public TMyHomeBottomButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setColumnCount(COLUMNS);
        refresh();
    }

    /** Shows the buttons again, after NewHomeManager's list changed. */
    public void refresh() {
        removeAllViews();
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
        for (TProjectButtonBean button : NewHomeManager.getInstance().getButtons()) {
            TextView view = new TextView(getContext());
            view.setGravity(Gravity.CENTER);
            view.setPadding(0, padding, 0, padding);
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            view.setTextColor(getResources().getColor(R.color.black));
            view.setText(button.buttonIdsName);
            view.setCompoundDrawablesWithIntrinsicBounds(0, button.buttonIdsIcon, 0, 0);
            view.setOnClickListener(v -> NewHomeManager.getInstance().onButtonClick(button));
            LayoutParams params = new LayoutParams(spec(UNDEFINED), spec(UNDEFINED, 1f));
            params.width = 0;
            addView(view, params);
        }
    }
}
