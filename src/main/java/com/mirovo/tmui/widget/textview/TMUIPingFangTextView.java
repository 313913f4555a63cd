package com.mirovo.tmui.widget.textview;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The TMUI text in the PingFang face; the device's sans-serif family stands for it, in the weight
 * that each subclass names (regular here, unless the layout asks for bold).
 */
public class TMUIPingFangTextView extends AppCompatTextView {

    public TMUIPingFangTextView(Context context) {
        this(context, null);
    }

    public TMUIPingFangTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public TMUIPingFangTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Typeface current = getTypeface();
        int style = current == null ? Typeface.NORMAL : current.getStyle();
        setTypeface(Typeface.create(familyName(), style));
    }

    /** The font family of this weight. */
    protected String familyName() {
        return "sans-serif";
    }
}
