// Stand-in for com.sd.lib.selection.binder.SelectionBinder (com.sd.lib selection library): a view's selection
// config (see b/c_2) under the names the code calls.
package com.sd.lib.selection.binder;

import android.view.View;
import android.widget.TextView;

import com.sd.lib.selection.b.c_2;
import com.sd.lib.selection.d.g;

public class SelectionBinder
{
    private final c_2 mConfig;

    private SelectionBinder(View view)
    {
        mConfig = c_2.a(view);
    }

    public static SelectionBinder of(View view)
    {
        return new SelectionBinder(view);
    }

    public static SelectionBinder bind(View view)
    {
        return of(view);
    }

    public static SelectionBinder ofView(View view)
    {
        return of(view);
    }

    public static SelectionBinder ofTextView(TextView view)
    {
        return of(view);
    }

    public <T extends g> SelectionBinder setStyler(TabStyler<T> styler)
    {
        mConfig.a(styler);
        return this;
    }

    public <T extends g> SelectionBinder setConfig(TabStyler<T> styler)
    {
        return setStyler(styler);
    }

    public SelectionBinder setSelected(boolean selected)
    {
        mConfig.a(selected);
        return this;
    }
}
