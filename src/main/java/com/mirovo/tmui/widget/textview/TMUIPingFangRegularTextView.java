package com.mirovo.tmui.widget.textview;

import android.content.Context;
import android.util.AttributeSet;

/** TMUI text in PingFang Regular. */
public class TMUIPingFangRegularTextView extends TMUIPingFangTextView {

    public TMUIPingFangRegularTextView(Context context) {
        super(context);
    }

    public TMUIPingFangRegularTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TMUIPingFangRegularTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
