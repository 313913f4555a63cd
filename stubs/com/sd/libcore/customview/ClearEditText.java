// Stand-in for com.sd.libcore.customview.ClearEditText (com.sd.libcore library): a text field that, while focused
// and not empty, shows a clear mark at its end; a tap on the mark empties it.
package com.sd.libcore.customview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

public class ClearEditText extends AppCompatEditText
{
    private final Drawable mClear;

    public ClearEditText(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        mClear = ContextCompat.getDrawable(context, android.R.drawable.ic_menu_close_clear_cancel);
        if (mClear != null)
        {
            final int size = (int) getTextSize();
            mClear.setBounds(0, 0, size, size);
        }
        addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
                updateClear();
            }

            @Override
            public void afterTextChanged(Editable s)
            {
            }
        });
        updateClear();
    }

    private void updateClear()
    {
        final Drawable[] drawables = getCompoundDrawablesRelative();
        final boolean show = isFocused() && length() > 0;
        setCompoundDrawablesRelative(drawables[0], drawables[1], show ? mClear : null, drawables[3]);
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect)
    {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        updateClear();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        if (event.getAction() == MotionEvent.ACTION_UP && mClear != null && getCompoundDrawablesRelative()[2] == mClear
                && event.getX() >= getWidth() - getPaddingRight() - mClear.getBounds().width())
        {
            setText("");
            return true;
        }
        return super.onTouchEvent(event);
    }
}
