// Stands in for the Baidu map SDK (not served; a map renderer is not rebuilt): turns points into view pixels and back
// for a map status (Web Mercator, 256 px tiles, the centre in the middle of the view).
package com.baidu.mapapi.map;

import android.graphics.Point;

import com.baidu.mapapi.model.LatLng;

public class Projection {
    private final double worldSize;
    private final double centerX;
    private final double centerY;
    private final int width;
    private final int height;

    Projection(LatLng center, float zoom, int width, int height) {
        this.worldSize = 256 * Math.pow(2, zoom);
        this.centerX = x(center.longitude);
        this.centerY = y(center.latitude);
        this.width = width;
        this.height = height;
    }

    private double x(double longitude) {
        return (longitude + 180) / 360 * worldSize;
    }

    private double y(double latitude) {
        double s = Math.sin(Math.toRadians(latitude));
        return (0.5 - Math.log((1 + s) / (1 - s)) / (4 * Math.PI)) * worldSize;
    }

    public Point toScreenLocation(LatLng point) {
        return new Point((int) Math.round(x(point.longitude) - centerX + width / 2.0),
                (int) Math.round(y(point.latitude) - centerY + height / 2.0));
    }

    LatLng fromScreenLocation(int px, int py) {
        double wx = centerX + px - width / 2.0;
        double wy = centerY + py - height / 2.0;
        double longitude = wx / worldSize * 360 - 180;
        double latitude = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * wy / worldSize))));
        return new LatLng(latitude, longitude);
    }
}
