package com.lorvelia.housekeeper.base.ui.login;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** The login pages' tip: a text view that fades each new text in once it is shown. */
public class TAnimTextView extends AppCompatTextView {

    public TAnimTextView(Context context) {
        super(context);
    }

    public TAnimTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TAnimTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text, type);
        if (isAttachedToWindow()) {
            setAlpha(0f);
            animate().alpha(1f).setDuration(300).start();
        }
    }
}
