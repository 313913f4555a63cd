// Stands in for RxAndroid's AndroidSchedulers under the shrunk name that the first commit calls it by
// (dm.a_2: a = mainThread); it hands on to io.reactivex.android.schedulers.AndroidSchedulers.
package dm;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class a_2 {
    public static Scheduler a() {
        return AndroidSchedulers.mainThread();
    }
}
