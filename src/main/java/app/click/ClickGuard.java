/*
 * Static debounce that flags a click arriving within 500 ms of the previous recorded one, with the
 * timestamps shared by all callers.
 */
package app.click;

/**
 * 控制点击事件 主要避免短时间连续点击
 */
public class ClickGuard {

    private static long lastClickTime;

    private static long lastEventTime;

    /**
     * 记录本次点击时间
     *
     * @return 距上次点击不足500毫秒时为true
     */
    public static boolean isDoubleClick() {
        long time = System.currentTimeMillis();
        // The first call compares against 0, so it is false. Clicks at 1000 and 1300 ms differ by
        // 300, which gives true.
        boolean result = time - lastClickTime < 500;
        lastClickTime = time;
        lastEventTime = lastClickTime;
        return result;
    }

    /**
     * 把当前时间记为上次点击时间
     *
     * @return false
     */
    public static boolean resetClickTime() {
        // Starts a new 500 ms window, so an isDoubleClick call inside it returns true.
        lastClickTime = System.currentTimeMillis();
        return false;
    }

}
