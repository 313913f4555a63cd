// Stand-in for a pull condition of com.sd.lib.viewpager (com.sd.lib view pager library; the name the code calls): a
// drag that starts on this view is left to it, not taken over by the pager.
package com.sd.lib.viewpager.b;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

public class b_2
{
    private final View mView;

    public b_2(View view)
    {
        mView = view;
    }

    /**
     * True when the pager may take the drag that this down event starts.
     */
    public boolean a(MotionEvent down)
    {
        if (mView == null || !mView.isShown())
            return true;
        final int[] location = new int[2];
        mView.getLocationOnScreen(location);
        final Rect rect = new Rect(location[0], location[1], location[0] + mView.getWidth(), location[1] + mView.getHeight());
        return !rect.contains((int) down.getRawX(), (int) down.getRawY());
    }
}
