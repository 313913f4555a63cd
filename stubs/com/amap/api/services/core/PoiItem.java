// Stand-in for AMap's place of interest (AMap search SDK, not served; called under its shrunk names): x() its
// name, u() its address.
package com.amap.api.services.core;

public class PoiItem
{
    private final String title;
    private final String snippet;

    public PoiItem(String title, String snippet)
    {
        this.title = title;
        this.snippet = snippet;
    }

    public String x()
    {
        return title;
    }

    public String u()
    {
        return snippet;
    }
}
