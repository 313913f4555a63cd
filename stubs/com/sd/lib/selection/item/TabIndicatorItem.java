// Stand-in for com.sd.lib.selection.item.TabIndicatorItem (com.sd.lib selection library): a view look (see d/g)
// under the names the code calls.
package com.sd.lib.selection.item;

import com.sd.lib.selection.d.g;

public class TabIndicatorItem extends g
{
    public TabIndicatorItem setWidth(int width)
    {
        o(width);
        return this;
    }
}
