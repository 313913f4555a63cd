package com.mirovo.tmui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

/** A page's top bar: a centred title with image buttons added in a row at its side. */
public class TMUITopBarLayout extends FrameLayout {

    private final TextView mTitleView;
    private final LinearLayout mButtons;

    public TMUITopBarLayout(Context context) {
        this(context, null);
    }

    public TMUITopBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mButtons = new LinearLayout(context);
        mButtons.setGravity(Gravity.CENTER_VERTICAL);
        addView(mButtons, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.START));
        mTitleView = new TextView(context);
        mTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        addView(mTitleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public TextView setTitle(CharSequence title) {
        mTitleView.setText(title);
        return mTitleView;
    }

    /** Adds an image button with the drawable and view id; returns it for its click listener. */
    public ImageButton addImageButton(int drawableRes, int viewId) {
        ImageButton button = new ImageButton(getContext());
        button.setId(viewId);
        button.setImageResource(drawableRes);
        button.setBackground(null);
        mButtons.addView(button);
        return button;
    }

    /** Adds a text button with the view id at the bar's end; returns it for its click listener. */
    public Button addTextButton(String text, int viewId) {
        Button button = new Button(getContext());
        button.setId(viewId);
        button.setText(text);
        button.setBackground(null);
        addView(button, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.END));
        return button;
    }
}
