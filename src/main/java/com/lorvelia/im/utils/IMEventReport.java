/*
 * Forwards IM error events to a static imEvent(String, int, int) method on ExceptionEventReport,
 * found once by reflection when the class loads. The two public entry points differ only in the
 * type code they pass: 1 for SDK errors and 2 for API errors.
 */
package com.lorvelia.im.utils;

import androidx.annotation.Keep;

import com.lorvelia.housekeeper.base.util.ExceptionEventReport;

import java.lang.reflect.Method;

/**
 * <pre>
 * desc  : im
 * </pre>
 */
@Keep
public class IMEventReport {

    /**
     * sdk 错误
     */
    private static final int IM_SDK_ERROR = 1;

    /**
     * 接口错误
     */
    private static final int JAVA_API_ERROR = 2;

    private static Method imEventMethod;

    static {
        try {
            // If the lookup fails, the field stays null and every later report is silently
            // skipped.
            imEventMethod = ExceptionEventReport.class.getMethod("imEvent", String.class, int.class, int.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void imEvent(String desc, int type, int code) {
        try {
            if (imEventMethod != null) {
                imEventMethod.invoke(null, desc, type,code);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 接口错误事件埋点
     */
    public static void imJavaApiEvent(String desc, int code) {
        imEvent(desc, JAVA_API_ERROR, code);
    }

    /**
     * sdk返回错误埋点
     */
    public static void imSdkEvent(String desc, int code) {
        imEvent(desc, IM_SDK_ERROR, code);
    }
}
