// Stand-in for com.sd.lib.selection.item.TabImageItem (com.sd.lib selection library): an image look (see d/b_2)
// under the names the code calls.
package com.sd.lib.selection.item;

public class TabImageItem extends TabIconItem
{
    public TabImageItem setImageRes(int imageRes)
    {
        a(imageRes);
        return this;
    }
}
