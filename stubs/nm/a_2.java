// Stands in for RxJava 2's Schedulers under the shrunk name that the first commit calls it by
// (nm.a_2: b = from an executor, c = io, e = newThread); it hands on to io.reactivex.schedulers.Schedulers.
package nm;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.Executor;

public class a_2 {
    public static Scheduler b(Executor executor) {
        return Schedulers.from(executor);
    }

    public static Scheduler c() {
        return Schedulers.io();
    }

    public static Scheduler e() {
        return Schedulers.newThread();
    }
}
