/*
 * Clears, through reflection, the context held by the static gesture-boost manager instance, and
 * does nothing when the support check fails.
 */
package com.lorvelia.housekeeper.base.ui.bigpic;

import java.lang.reflect.Field;

import compat.GestureBoostCompat;

public class GestureBoostReleaser {
    // 检测是否支持手势加速（GestureBoost）功能
    public static void releaseGestureBoost() {
        if (!GestureBoostCompat.GestureBoostSupportChecker.isSupported()) {
            return;
        }

        try {
            Class<?> gbManagerClass = Class.forName("android.gestureboost.GestureBoostManager");

            // 获取静态私有变量sGestureBoostManager实例
            Field instanceField = gbManagerClass.getDeclaredField("sGestureBoostManager");
            // Access must be opened on both private fields before either is read or written.
            instanceField.setAccessible(true);

            // 获取实例中的私有变量mContext
            Field contextField = gbManagerClass.getDeclaredField("mContext");
            contextField.setAccessible(true);

            Object gbManagerInstance = instanceField.get(null); // 静态变量，不需要传入对象
            // If the static instance was never created there is nothing to clear.
            if (gbManagerInstance != null) {
                // 将mContext设置为null，释放资源
                contextField.set(gbManagerInstance, null);
            }
        } catch (Exception e) {
            // Any Exception (missing class, renamed field, denied access) is only printed, so
            // callers never see it.
            e.printStackTrace(); // 处理反射异常
        }
    }
}
