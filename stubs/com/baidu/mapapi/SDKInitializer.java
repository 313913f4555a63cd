// Stands in for the Baidu map SDK's initializer (not served; its native engine would not load
// here): records that the SDK was started and the coordinate type that the app asks for.
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {
    private static volatile boolean sInitialized;
    private static volatile CoordType sCoordType = CoordType.GCJ02;

    public static void initialize(Context context) {
        sInitialized = true;
    }

    public static void setCoordType(CoordType coordType) {
        sCoordType = coordType;
    }
}
