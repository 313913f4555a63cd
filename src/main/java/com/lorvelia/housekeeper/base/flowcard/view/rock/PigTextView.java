/*
 * A text view aligned to the end, with an arrow icon as its right-hand compound drawable. Every
 * constructor switches the icon on, and setDrawableEnabled can toggle it later. setPig forwards
 * straight to setText with the given buffer type.
 */
package com.lorvelia.housekeeper.base.flowcard.view.rock;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.lorvelia.housekeeper.base.R;

/**
 * des 右侧带箭头图标的TextView
 */
public class PigTextView extends AppCompatTextView {


    public PigTextView(Context context) {
        super(context);
        init();
    }

    private void init() {
        setDrawableEnabled(true);
        setGravity(Gravity.END);
    }

    public void setDrawableEnabled(boolean enable) {
        if (enable) {
            Drawable drawable = getResources().getDrawable(R.drawable.icon_arrows);
            // setCompoundDrawables uses the drawable's own bounds, so they must be set first. The
            // two-pixel offset on top and bottom moves the icon down without changing its size.
            drawable.setBounds(0, 2, drawable.getMinimumWidth(), drawable.getMinimumHeight() + 2);
            setCompoundDrawables(null, null, drawable, null);
            // The gap between the text and the icon is 6dp, converted to pixels and truncated.
            setCompoundDrawablePadding((int) (getResources().getDisplayMetrics().density * 6));
        } else {
            setCompoundDrawables(null, null, null, null);
        }
    }

    public void setPig(CharSequence charSequence, TextView.BufferType bufferType) {
        super.setText(charSequence, bufferType);
    }

    public PigTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PigTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }
}
