// Stand-in for com.sd.lib.utils.extend.d_2 (com.sd.lib utils library, obfuscated; the name the code calls): the back
// key for a view. a(event) hands a back key release to a() while the view is shown; a() answers whether it took it.
package com.sd.lib.utils.extend;

import android.view.KeyEvent;
import android.view.View;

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
}
