/*
 * Converts sizes from a design that is 360 units wide into pixels for the current screen. One
 * instance is shared by the whole process, and it reads the display width once, on the first
 * getInstance call, and keeps that value.
 */
package com.lorvelia.housekeeper.ingress;

import android.content.Context;

public class DimenScaler {

    private static DimenScaler instance;
    private final int screenWidth;

    private DimenScaler(Context context) {
        screenWidth = context.getResources().getDisplayMetrics().widthPixels;
    }

    public static DimenScaler getInstance(Context context) {
        if (instance == null) {
            instance = new DimenScaler(context);
        }
        return instance;
    }

    /**
     * 将设计稿中的dp换算成当前手机的像素值
     *
     * @param sp 设计稿中的像素值
     * @return 当前手机的像素值
     */
    public float scale(int sp) {
        // 取不到屏幕宽度时按3倍处理
        if (screenWidth == 0) {
            return sp * 3;
        }
        // 按360宽度的设计稿等比缩放
        return screenWidth * sp / 360.0f;
    }

    public int getScreenWidth() {
        return screenWidth;
    }

    public int scaleToInt(int sp) {
        // The cast truncates toward zero, so 60.9 becomes 60.
        return (int) scale(sp);
    }
}
