/*
 * Builds a title string led by a vertically centred icon and a bold text part.
 */
package com.lorvelia.housekeeper.base.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;

public class SpanUtils {
    public static SpannableString buildIconTitleSpan(Context context,String title,int iconResId,String text){
        // Example: text "New" and title "Sofa" give "  NewSofa"; the icon covers index 0 and bold
        // covers 1 to 4, which is the second space and "New".
        String content="  "+text+title;
        SpannableString spannableString=new SpannableString(content);
        Drawable drawable=context.getResources().getDrawable(
                iconResId);
        //设置大小
        drawable.setBounds(0, 0,
                drawable.getMinimumWidth(),
                drawable.getMinimumHeight());
        spannableString.setSpan(new CenteredImageSpan(drawable), 0, 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        //样式设置
        try {
            // Any exception here, as from a null text, is swallowed and leaves the span without
            // bold.
            spannableString.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 1, text.length()+2,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }catch (Exception e)
        {}
        return spannableString;
    }
}
