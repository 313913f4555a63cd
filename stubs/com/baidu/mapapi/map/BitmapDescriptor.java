// Stands in for the Baidu map SDK (not served; a map renderer is not rebuilt): an icon given by its drawable resource.
package com.baidu.mapapi.map;

public class BitmapDescriptor {
    final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }
}
