package com.mirovo.tmui.widget.textview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.mirovo.tmui.R;

/**
 * A settings-style row: on the left a title with an optional line above and below it, on the right
 * a text, an icon and an optional switch (each shown once set). The layout gives the left texts
 * through the attributes named as their setters (titleText, leftTopString, leftBottomString).
 * A tap on the row goes to the OnSuperTextViewClickListener.
 */
public class TMUISuperTextView extends LinearLayout {

    public interface OnSuperTextViewClickListener {
        void onClick();
    }

    private final TextView mLeftTopView;
    private final TextView mLeftView;
    private final TextView mLeftBottomView;
    private final TextView mRightView;
    private final ImageView mRightIconView;
    private final SwitchCompat mSwitch;

    public TMUISuperTextView(Context context) {
        this(context, null);
    }

    public TMUISuperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);

        LinearLayout left = new LinearLayout(context);
        left.setOrientation(VERTICAL);
        mLeftTopView = text(context, 12, false);
        mLeftView = text(context, 15, true);
        mLeftBottomView = text(context, 12, false);
        left.addView(mLeftTopView);
        left.addView(mLeftView);
        left.addView(mLeftBottomView);
        addView(left, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));

        mRightView = text(context, 14, false);
        addView(mRightView);
        mRightIconView = new ImageView(context);
        mRightIconView.setVisibility(GONE);
        addView(mRightIconView);
        mSwitch = new SwitchCompat(context);
        mSwitch.setVisibility(GONE);
        addView(mSwitch);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TMUISuperTextView);
        setTitleText(a.getText(R.styleable.TMUISuperTextView_titleText));
        setLeftTopString(a.getText(R.styleable.TMUISuperTextView_leftTopString));
        setLeftBottomString(a.getText(R.styleable.TMUISuperTextView_leftBottomString));
        a.recycle();
    }

    private static TextView text(Context context, int sp, boolean shown) {
        TextView view = new TextView(context);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        view.setVisibility(shown ? VISIBLE : GONE);
        return view;
    }

    private static void show(TextView view, CharSequence text) {
        view.setText(text);
        view.setVisibility(text == null || text.length() == 0 ? GONE : VISIBLE);
    }

    public TextView getLeftTextView() {
        return mLeftView;
    }

    public TextView getRightTextView() {
        return mRightView;
    }

    public ImageView getRightIconIV() {
        return mRightIconView;
    }

    public String getLeftString() {
        return mLeftView.getText().toString();
    }

    /** The title on the left. */
    public void setTitleText(CharSequence text) {
        mLeftView.setText(text);
    }

    public void setLeftTopString(CharSequence text) {
        show(mLeftTopView, text);
    }

    public void setLeftTopTextColor(int color) {
        mLeftTopView.setTextColor(color);
    }

    public void setLeftBottomString(CharSequence text) {
        show(mLeftBottomView, text);
    }

    public String getLeftBottomString() {
        return mLeftBottomView.getText().toString();
    }

    public void setRightString(CharSequence text) {
        show(mRightView, text);
    }

    /** The action text on the right. */
    public void setActionText(CharSequence text) {
        setRightString(text);
    }

    public String getRightString() {
        return mRightView.getText().toString();
    }

    public void setRightTextColor(int color) {
        mRightView.setTextColor(color);
    }

    /** The icon on the right; 0 hides it. */
    public void setRightIcon(int drawableRes) {
        mRightIconView.setImageResource(drawableRes);
        mRightIconView.setVisibility(drawableRes == 0 ? GONE : VISIBLE);
    }

    /** The icon on the right; null hides it. */
    public void setRightIcon(Drawable drawable) {
        mRightIconView.setImageDrawable(drawable);
        mRightIconView.setVisibility(drawable == null ? GONE : VISIBLE);
    }

    public void setSwitchIsChecked(boolean checked) {
        mSwitch.setVisibility(VISIBLE);
        mSwitch.setChecked(checked);
    }

    public void setSwitchChecked(boolean checked) {
        setSwitchIsChecked(checked);
    }

    public boolean getSwitchIsChecked() {
        return mSwitch.isChecked();
    }

    public void setSwitchCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
        mSwitch.setVisibility(VISIBLE);
        mSwitch.setOnCheckedChangeListener(listener);
    }

    public void setOnSwitchCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
        setSwitchCheckedChangeListener(listener);
    }

    public void setOnSuperTextViewClickListener(final OnSuperTextViewClickListener listener) {
        setOnClickListener(listener == null ? null : new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick();
            }
        });
    }
}
