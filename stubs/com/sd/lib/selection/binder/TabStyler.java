// Stand-in for com.sd.lib.selection.binder.TabStyler (com.sd.lib selection library): fills in a view's normal and
// selected looks; the code overrides it under five names (onStyle, apply, onConfig, applyStyle, style), each called.
package com.sd.lib.selection.binder;

import com.sd.lib.selection.b.e_2;
import com.sd.lib.selection.d.g;

public abstract class TabStyler<T extends g> implements e_2<T>
{
    @Override
    public final void a(T normal, T selected)
    {
        onStyle(normal, selected);
        apply(normal, selected);
        onConfig(normal, selected);
        applyStyle(normal, selected);
        style(normal, selected);
    }

    public void onStyle(T normal, T selected)
    {
    }

    public void apply(T normal, T selected)
    {
    }

    public void onConfig(T normal, T selected)
    {
    }

    public void applyStyle(T normal, T selected)
    {
    }

    public void style(T normal, T selected)
    {
    }
}
