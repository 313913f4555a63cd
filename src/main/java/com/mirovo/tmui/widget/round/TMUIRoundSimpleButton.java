package com.mirovo.tmui.widget.round;

import android.content.Context;
import android.util.AttributeSet;

/** A TMUIRoundButton without the default button style: a plain round text. */
public class TMUIRoundSimpleButton extends TMUIRoundButton {

    public TMUIRoundSimpleButton(Context context) {
        super(context, null, 0);
    }

    public TMUIRoundSimpleButton(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }
}
