// Stands in for the Baidu map SDK (not served; a map renderer is not rebuilt): makes icons from drawable resources or views.
package com.baidu.mapapi.map;

public class BitmapDescriptorFactory {
    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(resourceId);
    }

    public static BitmapDescriptor fromView(android.view.View view) {
        return new BitmapDescriptor(view);
    }
}
