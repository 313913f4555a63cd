/*
 * Text view preset to the fonts/din_medium.ttf asset. Each constructor first lets the base class
 * apply any font_name attribute, and then init calls setStyle again with this fixed path.
 */
package com.lorvelia.housekeeper.base.custom;

import android.content.Context;
import android.util.AttributeSet;

public class TCustomDinMediumTextView extends TCustomTypefaceTextView {

    private void init(Context context) {
        setStyle("fonts/din_medium.ttf");
    }

    public TCustomDinMediumTextView(Context context) {
        super(context);
        init(context);
    }

    public TCustomDinMediumTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TCustomDinMediumTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }


}
