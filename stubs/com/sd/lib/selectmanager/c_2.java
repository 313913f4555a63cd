// Stand-in for com.sd.lib.selectmanager's view select manager (com.sd.lib select manager library; the name the code
// calls): a SelectManager over views that marks the selected view with View.setSelected (showing
// the selection looks configured for it and the views inside it) and selects on click.
package com.sd.lib.selectmanager;

import android.view.View;

import java.util.List;

public class c_2<T extends View> extends b_2<T>
{
    @Override
    protected void onItemAdded(final T item)
    {
        super.onItemAdded(item);
        item.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                performClick(item);
            }
        });
    }

    @Override
    public void setItems(List<? extends T> items)
    {
        super.setItems(items);
    }

    @Override
    protected void onSelectedChanged(boolean selected, T item)
    {
        item.setSelected(selected);
        com.sd.lib.selection.b.c_2.b(item, selected);
    }
}
