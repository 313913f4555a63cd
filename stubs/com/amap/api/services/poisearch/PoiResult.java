// Stand-in for AMap's place search result (AMap search SDK, see RouteSearch): the places found.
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

    public ArrayList<PoiItem> getPois()
    {
        return items;
    }
}
