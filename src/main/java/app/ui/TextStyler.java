/*
 * Applies font tweaks to a TextView, either faux bold through its Paint or a typeface loaded from
 * assets, chosen by the style string.
 */
package app.ui;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.widget.TextView;

/**
 * 这里设置文字样式
 */
public class TextStyler {

    public void setBoldText(TextView tv){
        Paint paint = tv.getPaint();
        if (paint != null) {
            paint.setFakeBoldText(true);
        }
    }

    public void applyFontStyle(TextView tv,String type) {

        if (TextUtils.isEmpty(type)) {
            return;
        }

        // These are substring checks tried in order, so a value that contains "bold" gets faux
        // bold even if it also names a font.
        if (type.contains("bold")) {
            Paint paint = tv.getPaint();
            if (paint != null) {
                paint.setFakeBoldText(true);
            }
        }else if (type.contains("bebasneue_regular")){
            // 使用Typeface.createFromAsset()加载自定义字体
            Typeface customFont = Typeface.createFromAsset(tv.getContext().getAssets(), type);
            // 将自定义字体应用于TextView
            tv.setTypeface(customFont);
        }else if (type.contains("regular")) {
        }else if (type.contains("din_medium")) {
        }
    }

}
