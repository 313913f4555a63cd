/*
 * Adapts a View.OnClickListener into a ClickableSpan so a run of text can be tapped like a link,
 * drawn in the paint's link color without an underline.
 */
package com.lorvelia.housekeeper.company.detail.provider;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

public class ClickListenerSpan extends ClickableSpan implements View.OnClickListener {
    private final View.OnClickListener listener;

    public ClickListenerSpan(View.OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(ds.linkColor);    //设置字体颜色
        ds.setUnderlineText(false);   //设置字体不带下划线
    }

    @Override
    public void onClick(View view) {
        listener.onClick(view);
    }
}
