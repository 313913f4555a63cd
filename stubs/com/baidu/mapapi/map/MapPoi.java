// Stands in for the Baidu map SDK (not served; a map renderer is not rebuilt): a place of the map's own that was tapped.
package com.baidu.mapapi.map;

public class MapPoi {
}
