// Stand-in for com.sd.lib.dialoger.TargetDialoger (com.sd.lib dialoger library): shows its dialog next to a target
// view (a(target, position)), moved by a(x) and b(y) pixels.
package com.sd.lib.dialoger;

import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class TargetDialoger
{
    public enum Position
    {
        BottomOutside,
        BottomOutsideRight,
        TopOutsideCenter
    }

    private final Dialoger mDialoger;
    private int mX;
    private int mY;

    TargetDialoger(Dialoger dialoger)
    {
        mDialoger = dialoger;
    }

    public TargetDialoger a(int x)
    {
        mX = x;
        return this;
    }

    public TargetDialoger b(int y)
    {
        mY = y;
        return this;
    }

    public void a(View target, Position position)
    {
        final Window window = mDialoger.getWindow();
        if (window != null && target != null)
        {
            final View content = window.getDecorView();
            content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            final int[] location = new int[2];
            target.getLocationOnScreen(location);
            int x = location[0];
            int y = location[1] + target.getHeight();
            if (position == Position.BottomOutsideRight)
                x = location[0] + target.getWidth() - content.getMeasuredWidth();
            else if (position == Position.TopOutsideCenter)
            {
                x = location[0] + (target.getWidth() - content.getMeasuredWidth()) / 2;
                y = location[1] - content.getMeasuredHeight();
            }
            final WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.TOP | Gravity.START;
            params.x = x + mX;
            params.y = y + mY;
            window.setAttributes(params);
        }
        mDialoger.show();
    }
}
