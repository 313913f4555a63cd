// Stands in for the Baidu map SDK's CoordinateConverter (not served): converts a BD-09 point to GCJ-02.
package com.baidu.mapapi.utils;

import com.baidu.mapapi.model.LatLng;

public class CoordinateConverter {
    public enum CoordType { BD09LL, GPS, COMMON }

    private static final double X_PI = Math.PI * 3000.0 / 180.0;
    private CoordType from = CoordType.BD09LL;
    private LatLng point;

    public CoordinateConverter from(CoordType type) {
        this.from = type;
        return this;
    }

    public CoordinateConverter coord(LatLng latLng) {
        this.point = latLng;
        return this;
    }

    public LatLng convert() {
        if (point == null) {
            return null;
        }
        if (from != CoordType.BD09LL) {
            return point;
        }
        double x = point.longitude - 0.0065;
        double y = point.latitude - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * X_PI);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * X_PI);
        return new LatLng(z * Math.sin(theta), z * Math.cos(theta));
    }
}
