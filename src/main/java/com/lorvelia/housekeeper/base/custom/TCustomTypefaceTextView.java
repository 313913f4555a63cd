/*
 * Base text view for the font presets. The one- and two-argument constructors chain down to the
 * three-argument one with null attrs and a zero default style. That constructor reads font_name
 * and passes it to setStyle.
 */
package com.lorvelia.housekeeper.base.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.lorvelia.housekeeper.base.R;

public class TCustomTypefaceTextView extends AppCompatTextView {

    public TCustomTypefaceTextView(Context context) {
        this(context, null);
    }

    public TCustomTypefaceTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TCustomTypefaceTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs,
                R.styleable.TCustomTypefaceTextView);
        String fontName
                = typedArray.getString(R.styleable.TCustomTypefaceTextView_font_name);
        typedArray.recycle();
        // This runs even when the attribute is absent, in which case fontName is null. Subclasses
        // such as the DIN preset call setStyle again afterwards.
        setStyle(fontName);
    }

    public void setStyle(String fontName) {
        FontStyler fontStyler = new FontStyler();
        fontStyler.applyFontStyle(this, fontName);
    }

}
