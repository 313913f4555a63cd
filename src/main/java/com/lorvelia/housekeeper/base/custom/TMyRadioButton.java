/*
 * A RadioButton whose touch handler passes every event straight to RadioButton, so it behaves as
 * the platform button; setOnMinRadioSelectListener accepts a listener of an empty interface and
 * keeps no reference to it.
 */
package com.lorvelia.housekeeper.base.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RadioButton;

public class TMyRadioButton extends RadioButton {

    public TMyRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public interface OnMinRadioSelectListener {
    }

    public TMyRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        event.getAction();

        return super.onTouchEvent(event);
    }

    public void setOnMinRadioSelectListener(OnMinRadioSelectListener listener) {

    }
}
