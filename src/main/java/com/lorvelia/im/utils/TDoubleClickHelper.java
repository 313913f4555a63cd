/*
 * Throttles repeated actions by comparing the current time with the time of the last accepted
 * call. Generic clicks, home-resume, point reporting and each tag in the map keep separate static
 * timestamps, so one kind of action never blocks another.
 */
package com.lorvelia.im.utils;

import java.util.HashMap;

/**
 * <pre>
 *     desc   : 防快速双击操作帮助类
 * </pre>
 */
public class TDoubleClickHelper {

    private static final int CLICK_DELAY = 500 ;
    private static long mLastClickTime;

    @Deprecated
    public static boolean clickIntercept() {
        long time = System.currentTimeMillis();
        // The comparison is strict and measured from the last accepted call, since rejected calls
        // keep the old time. With the last accepted call at 1000 ms, calls at 1400 ms or 1500 ms
        // are refused and one at 1501 ms passes. Math.abs makes a clock moved backwards count by
        // distance.
        boolean canDo = CLICK_DELAY < Math.abs(time - mLastClickTime);
        if (canDo) {
            mLastClickTime = time;
        }
        return canDo;
    }

    private static long mLastClickTime2;
    /**
     * 返回主页动作，单独记录时间和判断
     */
    public static boolean homeResumeIntercept() {
        long time = System.currentTimeMillis();
        boolean canDo = CLICK_DELAY < Math.abs(time - mLastClickTime2);
        if (canDo) {
            mLastClickTime2 = time;
        }
        return canDo;
    }

    private static final HashMap<String, Object> sTimeGroup = new HashMap<>();

    /**
     * 防快速双击
     *
     * @param tag   标识，可根据不同的content区分
     * @param delay 快速操作时间间隔
     */
    public static boolean intercept(String tag, long delay) {
        HashMap<String, Object> time = sTimeGroup;
        // An unknown tag starts at 0, so its first call passes.
        Long lastClickTime = (Long) (time.get(tag) != null ? time.get(tag) : 0L);
        long thisClickTime = System.currentTimeMillis();
        boolean canDo = delay < Math.abs(thisClickTime - lastClickTime);
        if (canDo) {
            time.put(tag, thisClickTime);
        }
        return canDo;
    }

    /**
     * 防快速双击。默认操作间隔时间为 CLICK_DELAY(500ms)
     *
     * @param tag 标识，可根据不同的content区分
     */
    public static boolean intercept(String tag) {
        return intercept(tag, CLICK_DELAY);
    }

    private static long mLastClickTime3;

    /**
     * 上报流程防重复，100ms 内只响应一次
     */
    public static boolean pointReportIntercept() {
        long time = System.currentTimeMillis();
        boolean canDo = 100 < Math.abs(time - mLastClickTime3);
        if (canDo) {
            mLastClickTime3 = time;
        }
        return canDo;
    }

}
