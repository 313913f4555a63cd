/*
 * Text view that keeps the base class's font_name handling and then, in every constructor, asks
 * FontStyler to make the text bold. Because init runs after super returns, the bold call always
 * follows the attribute font.
 */
package com.lorvelia.housekeeper.base.custom;

import android.content.Context;
import android.util.AttributeSet;

public class TCustomPingFangMediumTextView extends TCustomTypefaceTextView {

    private void init(Context context) {
        FontStyler fontStyler = new FontStyler();
        fontStyler.setBold(this);
    }

    public TCustomPingFangMediumTextView(Context context) {
        super(context);
        init(context);
    }

    public TCustomPingFangMediumTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TCustomPingFangMediumTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }
}
