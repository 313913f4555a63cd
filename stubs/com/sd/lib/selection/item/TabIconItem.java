// Stand-in for com.sd.lib.selection.item.TabIconItem (com.sd.lib selection library): an image look (see d/b_2)
// under the names the code calls.
package com.sd.lib.selection.item;

import com.sd.lib.selection.d.b_2;

public class TabIconItem extends b_2
{
    public TabIconItem setImageResId(int imageRes)
    {
        a(imageRes);
        return this;
    }
}
