// Stands in for the startup library's task type (android-startup, not served): create does the
// task's work; the two flags tell the runner where it runs and whether start-up waits for it.
package startup;

import android.content.Context;

public abstract class AndroidStartup<T> {

    public abstract T create(Context context);

    public abstract boolean callCreateOnMainThread();

    public abstract boolean waitOnMainThread();
}
