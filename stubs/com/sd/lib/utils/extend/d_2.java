// Stand-in for com.sd.lib.utils.extend.d_2 (com.sd.lib utils library, obfuscated; the name the code calls): the back
// key for a view. a(event) hands a back key release to a() while the view is shown; a() answers whether it took it.
// a(motionEvent) hands a touch-down, while the view is shown, to a(touchTargetIsChild): true when it lands on one of
// the view's children.
package com.sd.lib.utils.extend;

import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

public class d_2
{
    private final View mView;

    public d_2(View view)
    {
        mView = view;
    }

    public boolean a(KeyEvent event)
    {
        if (event.getKeyCode() != KeyEvent.KEYCODE_BACK || !mView.isShown())
            return false;
        return event.getAction() == KeyEvent.ACTION_UP && a();
    }

    protected boolean a()
    {
        return false;
    }

    public boolean a(MotionEvent event)
    {
        if (event.getAction() != MotionEvent.ACTION_DOWN || !mView.isShown())
            return false;
        boolean onChild = false;
        if (mView instanceof ViewGroup)
        {
            final ViewGroup group = (ViewGroup) mView;
            final int[] location = new int[2];
            for (int i = 0; i < group.getChildCount() && !onChild; i++)
            {
                final View child = group.getChildAt(i);
                if (!child.isShown())
                    continue;
                child.getLocationOnScreen(location);
                onChild = event.getRawX() >= location[0] && event.getRawX() < location[0] + child.getWidth()
                        && event.getRawY() >= location[1] && event.getRawY() < location[1] + child.getHeight();
            }
        }
        return a(onChild);
    }

    protected boolean a(boolean touchTargetIsChild)
    {
        return false;
    }
}
