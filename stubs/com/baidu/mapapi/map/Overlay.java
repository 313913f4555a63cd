// Stands in for the Baidu map SDK (not served; a map renderer is not rebuilt): something placed on the map.
package com.baidu.mapapi.map;

public class Overlay {
}
