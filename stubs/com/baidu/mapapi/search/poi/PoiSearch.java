// Stands in for the Baidu map SDK's point-of-interest search (not served; it needs Baidu's search service).
package com.baidu.mapapi.search.poi;

public class PoiSearch {
    public static PoiSearch newInstance() {
        return new PoiSearch();
    }
}
