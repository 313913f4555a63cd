/*
 * Exact double comparison of two map coordinates, without tolerance; null arguments throw.
 */
package com.lorvelia.im.utils;

import com.baidu.mapapi.model.LatLng;

public class Utils {
    /**
     * 判断经纬度是否相同
     */
    public static boolean isLatlngEqual(LatLng ll1, LatLng ll2) {
        return ll1.latitude == ll2.latitude && ll1.longitude == ll2.longitude;
    }
}
