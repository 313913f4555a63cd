/*
 * Reports soft-keyboard show and hide events by watching this layout's own height change. A
 * shrinking height is reported as shown and any other size change as hidden, each with the new
 * height.
 */
package com.lorvelia.housekeeper.designer.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 输入法高度变化监听
 */
public class InputSizeChange extends LinearLayout {
    private OnInputSizeChangeListener inputSizeListener;

    public InputSizeChange(Context context) {
        super(context);
    }

    public InputSizeChange(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InputSizeChange(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setInputMethodSizeChangeListener(OnInputSizeChangeListener inputSizeListener) {
        this.inputSizeListener = inputSizeListener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The first layout (old height 0) is skipped. A width-only change with the same height is
        // reported as a hide.
        if (this.inputSizeListener != null && oldh != 0) {
            if (oldh > h) {
                this.inputSizeListener.onInputShow(h);
            } else {
                this.inputSizeListener.onInputHide(h);
            }
        }
    }

    public interface OnInputSizeChangeListener {
        void onInputShow(int height);

        void onInputHide(int height);
    }
}
