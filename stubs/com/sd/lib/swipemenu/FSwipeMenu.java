// Stand-in for com.sd.lib.swipemenu.FSwipeMenu (com.sd.lib swipe menu, not served): the SwipeMenu that a layout fills
// with its content (id lib_swipemenu_content) and menus (lib_swipemenu_menu_left/top/right/bottom); it opens only to
// the sides it has a menu on, each menu lying just outside the content on its side.
package com.sd.lib.swipemenu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class FSwipeMenu extends SwipeMenu
{
    public FSwipeMenu(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    @Override
    protected boolean hasMenu(State state)
    {
        for (int index = 0; index < getChildCount(); index++)
            if (placeOf(getChildAt(index)) == state)
                return true;
        return false;
    }

    @Override
    protected State placeOf(View child)
    {
        final int id = child.getId();
        if (id == R.id.lib_swipemenu_menu_left)
            return State.OpenLeft;
        if (id == R.id.lib_swipemenu_menu_top)
            return State.OpenTop;
        if (id == R.id.lib_swipemenu_menu_right)
            return State.OpenRight;
        if (id == R.id.lib_swipemenu_menu_bottom)
            return State.OpenBottom;
        return State.Close;
    }
}
