/*
 * Styles a text view as a one-line recommendation chip entirely in code. Every constructor chains
 * down to init, which sets a rounded filled background, centred text, end ellipsis and a fixed
 * text color and size.
 */
package com.lorvelia.housekeeper.base.flowcard.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;

import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;

public class FlowRecommendButton extends TCustomPingFangMediumTextView {

    public FlowRecommendButton(Context context) {
        this(context, null);
    }

    public FlowRecommendButton(Context context, AttributeSet attrs
    ) {
        this(context, attrs, 0);
    }

    public FlowRecommendButton(Context context, AttributeSet attrs, int defStyleAttr
    ) {
        super(context, attrs, defStyleAttr);

        init(context);
    }


    /**
     * Converts dp to pixels, rounding to the nearest integer; at density 2.75, 4 dp gives 11 + 0.5
     * = 11.5, which truncates to 11 px.
     */
    private int dp2px(int value) {
        return (int) (value * getContext().getResources().getDisplayMetrics().density + 0.5f);
    }


    private void init(Context context) {
        int dp4 = dp2px(4);

        GradientDrawable bgDrawable = new GradientDrawable();
        bgDrawable.setColor(Color.parseColor("#F2ffffff"));
        bgDrawable.setCornerRadius(dp4);


        setBackgroundDrawable(bgDrawable);
        setMaxLines(1);
        setEllipsize(TextUtils.TruncateAt.END);
        // These paddings are raw pixels and are not passed through dp2px, so their on-screen size
        // changes with screen density.
        setPadding(30, 0, 30, 0);
        setGravity(Gravity.CENTER);
        setTextColor(Color.parseColor("#1A1C1A"));
        setTextSize(12);
    }
}
