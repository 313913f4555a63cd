// Stand-in for Alibaba GaiaX's screen helper (com.alibaba.gaiax, not served).
package com.alibaba.gaiax.utils;

import android.content.Context;

public class GXScreenUtils {

    public static final GXScreenUtils INSTANCE = new GXScreenUtils();

    private GXScreenUtils() {
    }

    public float getScreenWidthPx(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
