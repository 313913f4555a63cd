// Stand-in for a pull condition of com.sd.lib.pulltorefresh (com.sd.lib pull-to-refresh library; the name the code
// calls): the pull-to-refresh view asks whether this view (rather than its first child) can still scroll before a
// pull starts.
package com.sd.lib.pulltorefresh.b;

import android.view.View;

public class a_2
{
    private final View mView;

    public a_2(View view)
    {
        mView = view;
    }

    public View getScrollView()
    {
        return mView;
    }
}
