/*
 * Makes a TextView's text fake bold or normal weight through its paint, or sets a typeface loaded
 * from assets, chosen by substrings of a font name.
 */
package com.lorvelia.housekeeper.base.custom;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.TextUtils;
import android.widget.TextView;

public class FontStyler {

    public void setBold(TextView textView) {
        TextPaint textPaint = textView.getPaint();
        if (null != textPaint) {
            textPaint.setFakeBoldText(true);
        }
    }

    public void clearBold(TextView textView) {
        TextPaint textPaint = textView.getPaint();
        if (null != textPaint) {
            textPaint.setFakeBoldText(false);
        }
    }

    /**
     * 通过字体名称设置字体
     *
     * @param textView 目标TextView
     * @param fontName 字体名称
     */
    public void applyFontStyle(TextView textView, String fontName) {
        // Null or empty names return early. The checks run in order, so "bold" wins over the
        // others, e.g. "bebasneue_bold" gets fake bold only, not the asset typeface.
        if (TextUtils.isEmpty(fontName)) return;

        if (fontName.contains("bold")) {//粗体
            TextPaint textPaint = textView.getPaint();
            if (null != textPaint) {
                textPaint.setFakeBoldText(true);
            }
        } else if (fontName.contains("bebasneue_regular")) {
            // fontName is used directly as the asset path, so it must match the file name under
            // assets exactly; createFromAsset throws if it is not found.
            Typeface typeface = Typeface.createFromAsset(textView.getContext().getAssets(), fontName);
            textView.setTypeface(typeface);
        } else if (fontName.contains("regular")) {
        } else if (fontName.contains("din_medium")) {
        }
    }
}
