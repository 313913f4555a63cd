/*
 * Edit text that takes an asset font path from the et_font_name attribute or from setTypeface,
 * hands it to FontStyler and then makes the text bold. Both attribute-reading constructors funnel
 * into the String overload of init, which does nothing for a null or empty name. The one-argument
 * constructor passes an empty name, so it stays unstyled.
 */
package com.lorvelia.housekeeper.base.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.collection.ArrayMap;

import com.lorvelia.housekeeper.base.R;

public class TCustomMediumEditText extends AppCompatEditText {

    /**
     * Static, so every instance of this class shares it. A font path is loaded from assets only
     * when it is not already a key.
     */
    private static final ArrayMap<String, Typeface> sTypefaceMap = new ArrayMap<String, Typeface>();

    public TCustomMediumEditText(Context context) {
        super(context);
        init(context, "");
    }

    /**
     * Reads from the styleable set declared for TCustomTypefaceEditText. Recycling before
     * delegating is fine because fontName is already a plain String.
     */
    private void init(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs,
                R.styleable.TCustomTypefaceEditText);
        String fontName
                = typedArray.getString(R.styleable.TCustomTypefaceEditText_et_font_name);
        typedArray.recycle();
        init(context, fontName);
    }

    public void setTypeface(Context context, String fontName) {
        init(context, fontName);
    }

    public TCustomMediumEditText(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public TCustomMediumEditText(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, String fontName) {
        // getString returns null when the attribute is absent. Null or empty names return here, so
        // neither the cache nor the bold styling is touched.
        if (TextUtils.isEmpty(fontName)) {
            return;
        }

        if (!sTypefaceMap.containsKey(fontName)) {
            Typeface typeface = Typeface.createFromAsset(context.getAssets(), fontName);
            sTypefaceMap.put(fontName, typeface);
        }
        FontStyler fontStyler = new FontStyler();
        // The font is applied as FontStyler renders that name (as TCustomTypefaceEditText does),
        // then bold styling is added on top of it.
        fontStyler.applyFontStyle(this, fontName);
        fontStyler.setBold(this);
    }

}
