/*
 * Edit text that applies an asset font through FontStyler, named either by the et_font_name
 * attribute or passed to setTypeface at runtime. The attribute constructors read the name and
 * forward it to the String overload of init. That overload ignores null or empty names and records
 * the loaded Typeface in a static cache before styling.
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

public class TCustomTypefaceEditText extends AppCompatEditText {

    /**
     * Static, so the per-path cache is shared by all instances of this class.
     * TCustomMediumEditText keeps its own separate map.
     */
    private static final ArrayMap<String, Typeface> sTypefaceMap = new ArrayMap<String, Typeface>();

    public TCustomTypefaceEditText(Context context) {
        super(context);
        init(context, "");
    }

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

    public TCustomTypefaceEditText(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public TCustomTypefaceEditText(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, String fontName) {
        // An absent attribute yields null from getString. The one-argument constructor's empty
        // string also stops here.
        if (TextUtils.isEmpty(fontName)) {
            return;
        }

        if (!sTypefaceMap.containsKey(fontName)) {
            Typeface typeface = Typeface.createFromAsset(context.getAssets(), fontName);
            sTypefaceMap.put(fontName, typeface);
        }

        FontStyler fontStyler = new FontStyler();
        fontStyler.applyFontStyle(this, fontName);
    }

}
