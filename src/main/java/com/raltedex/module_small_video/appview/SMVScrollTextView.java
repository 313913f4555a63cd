/*
 * A TextView that always reports itself as focused. TextView runs a marquee ellipsize only for a
 * focused or selected view, so with marquee set the text scrolls without taking real focus.
 */
package com.raltedex.module_small_video.appview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * Description: 可供实现文字滚动的TextView
 */
public class SMVScrollTextView extends AppCompatTextView {
    public SMVScrollTextView(Context context) {
        super(context);
    }

    public SMVScrollTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SMVScrollTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean isFocused() {
        // Returns true whatever the real focus state, so any other focus-dependent TextView
        // behaviour also sees this view as focused.
        return true;
    }
}
