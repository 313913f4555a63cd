/*
 * Supplies an ObservableTransformer for compose() that subscribes on the RxJava IO scheduler and
 * delivers emissions on the Android main thread.
 */
package text;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 通用 RxJava 调度器封装：IO -> 主线程
 */
public class SchedulerTransformer {
    /**
     * 在 IO 线程订阅并在主线程观察
     */
    public static <T> ObservableTransformer<T, T> ioToMain() {
        return observable -> observable
                .subscribeOn(Schedulers.io())   // 耗时操作放子线程
                .observeOn(AndroidSchedulers.mainThread());     // 回调放主线程
    }
}
