package com.lorvelia.housekeeper.newhome;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A row of five stars for a score: tapping the n-th star lights the first n and tells the listener
 * the score n.
 */
public class TNpsStar extends LinearLayout implements View.OnClickListener {
    private static final int STAR_COUNT = 5;
    private static final int COLOR_ON = Color.parseColor("#FFB300");
    private static final int COLOR_OFF = Color.parseColor("#D8D8D8");

    private OnClickNpsStarListener mListener;

    public interface OnClickNpsStarListener {
        void onClickNpsStar(View starView, int starScore);
    }

    public TNpsStar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 1; i <= STAR_COUNT; i++) {
            TextView star = new TextView(context);
            star.setText("\u2605");
            star.setTextSize(TypedValue.COMPLEX_UNIT_SP, 28);
            star.setTextColor(COLOR_OFF);
            star.setGravity(Gravity.CENTER);
            star.setTag(i);
            star.setOnClickListener(this);
            addView(star, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }

    public void setOnClickNpsStarListener(OnClickNpsStarListener listener) {
        mListener = listener;
    }

    @Override
    public void onClick(View v) {
        int score = (Integer) v.getTag();
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTextColor(i < score ? COLOR_ON : COLOR_OFF);
        }
        if (mListener != null) {
            mListener.onClickNpsStar(this, score);
        }
    }
}
