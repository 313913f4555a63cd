package com.mirovo.tmui.util;

import android.content.Context;

/** Display sizes for the TMUI widgets. */
public final class DisplayHelper {

    private DisplayHelper() {
    }

    public static int dp2px(Context context, int dp) {
        return DensityUtils.dp2px(context, dp);
    }
}
