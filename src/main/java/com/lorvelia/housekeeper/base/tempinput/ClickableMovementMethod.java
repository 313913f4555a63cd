package com.lorvelia.housekeeper.base.tempinput;

import android.text.Layout;
import android.text.Spannable;
import android.text.method.ArrowKeyMovementMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * Movement for editable text with clickable spans: a tap first places the cursor as usual, then
 * runs the click of the span under it, so the span's handler can read the cursor.
 */
public class ClickableMovementMethod extends ArrowKeyMovementMethod {

    private static ClickableMovementMethod sInstance;

    public static ClickableMovementMethod getInstance() {
        if (sInstance == null) {
            sInstance = new ClickableMovementMethod();
        }
        return sInstance;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        boolean handled = super.onTouchEvent(widget, buffer, event);
        if (event.getAction() != MotionEvent.ACTION_UP) {
            return handled;
        }
        Layout layout = widget.getLayout();
        if (layout == null) {
            return handled;
        }
        int x = (int) event.getX() - widget.getTotalPaddingLeft() + widget.getScrollX();
        int y = (int) event.getY() - widget.getTotalPaddingTop() + widget.getScrollY();
        int line = layout.getLineForVertical(y);
        int offset = layout.getOffsetForHorizontal(line, x);
        ClickableSpan[] spans = buffer.getSpans(offset, offset, ClickableSpan.class);
        if (spans.length > 0) {
            spans[0].onClick(widget);
            return true;
        }
        return handled;
    }
}
