package com.mirovo.tmui.widget.textview;

import android.content.Context;
import android.util.AttributeSet;

/** TMUI text in PingFang Medium: the medium weight of the sans-serif family. */
public class TMUIPingFangMediumTextView extends TMUIPingFangTextView {

    public TMUIPingFangMediumTextView(Context context) {
        super(context);
    }

    public TMUIPingFangMediumTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TMUIPingFangMediumTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected String familyName() {
        return "sans-serif-medium";
    }
}
