// Stands in for the Baidu map SDK (not served; a map renderer is not rebuilt): the id of a custom map style.
package com.baidu.mapapi.map;

public class MapCustomStyleOptions {
    String customStyleId;

    public MapCustomStyleOptions customStyleId(String id) {
        customStyleId = id;
        return this;
    }
}
