// Stands in for the Baidu map SDK (not served; a map renderer is not rebuilt): an icon given by its drawable resource or a view.
package com.baidu.mapapi.map;

public class BitmapDescriptor {
    final int resourceId;
    final android.view.View view;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
        this.view = null;
    }

    BitmapDescriptor(android.view.View view) {
        this.resourceId = 0;
        this.view = view;
    }
}
