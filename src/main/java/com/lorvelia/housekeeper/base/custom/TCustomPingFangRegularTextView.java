/*
 * Text view whose init adds nothing, so it behaves like TCustomTypefaceTextView. Any font it gets
 * comes from the font_name attribute, applied in the base constructor.
 */
package com.lorvelia.housekeeper.base.custom;

import android.content.Context;
import android.util.AttributeSet;

public class TCustomPingFangRegularTextView extends TCustomTypefaceTextView {

    private void init(Context context) {
    }

    public TCustomPingFangRegularTextView(Context context) {
        super(context);
        init(context);
    }

    public TCustomPingFangRegularTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TCustomPingFangRegularTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }
}
