// Stand-in for AMap's place of interest (AMap search SDK, see RouteSearch): its name (title) and address
// (snippet).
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

    public String getTitle()
    {
        return title;
    }

    public String getSnippet()
    {
        return snippet;
    }
}
