package text;

import bm.n_2;

/**
 * 通用 RxJava 调度器封装：IO -> 主线程
 */
public class SchedulerTransformer {
    /**
     * 在 IO 线程订阅并在主线程观察
     */
    public static <T> n_2<T, T> ioToMain() {
        // Subscribe on the IO scheduler, observe on the main thread.
        return observable -> observable
                .v(nm.a_2.c())   // 耗时操作放子线程
                .q(dm.a_2.a());     // 回调放主线程
    }
}
