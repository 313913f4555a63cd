// Stand-in for AMap's place search result (AMap search SDK, not served; called under its shrunk names): c() the
// places found.
package com.amap.api.services.poisearch;

import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;

public class PoiResult
{
    private final ArrayList<PoiItem> items;

    public PoiResult(ArrayList<PoiItem> items)
    {
        this.items = items;
    }

    public ArrayList<PoiItem> c()
    {
        return items;
    }
}
