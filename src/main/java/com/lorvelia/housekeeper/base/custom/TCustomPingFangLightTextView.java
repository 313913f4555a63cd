/*
 * Text view whose init adds nothing, so it behaves like TCustomTypefaceTextView. The only font it
 * gets is whatever the font_name attribute names, applied in the base constructor.
 */
package com.lorvelia.housekeeper.base.custom;

import android.content.Context;
import android.util.AttributeSet;

public class TCustomPingFangLightTextView extends TCustomTypefaceTextView {

    private void init(Context context) {
    }

    public TCustomPingFangLightTextView(Context context) {
        super(context);
        init(context);
    }

    public TCustomPingFangLightTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TCustomPingFangLightTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

}
