/*
 * Renders its text in the bundled Bebas Neue Regular font, since each constructor calls init,
 * which passes the font's asset path to the inherited setStyle.
 */
package com.lorvelia.housekeeper.base.custom;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Text view using the Bebas Neue Regular font.
 */
public class TCustomBebasNeueRegularTextView extends TCustomTypefaceTextView {

    public TCustomBebasNeueRegularTextView(Context context) {
        super(context);
        init(context);
    }

    /**
     * Runs after the superclass constructor so the font applies however the view is created.
     */
    private void init(Context context) {
        setStyle("fonts/bebasneue_regular.ttf");
    }

    public TCustomBebasNeueRegularTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TCustomBebasNeueRegularTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

}
