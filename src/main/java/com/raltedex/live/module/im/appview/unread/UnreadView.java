package com.raltedex.live.module.im.appview.unread;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The red mark of a conversation or menu entry with unread messages.
 */
public class UnreadView extends AppCompatTextView
{
    public UnreadView(Context context)
    {
        this(context, null);
    }

    public UnreadView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        final GradientDrawable dot = new GradientDrawable();
        dot.setShape(GradientDrawable.OVAL);
        dot.setColor(Color.parseColor("#FF3B30"));
        setBackground(dot);
        setTextColor(Color.WHITE);
        setGravity(Gravity.CENTER);
    }
}
