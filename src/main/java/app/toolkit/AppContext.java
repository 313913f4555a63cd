/*
 * Holds one process-wide Android Context in a lazily created shared instance; getContext returns
 * null until setContext has been called.
 */
package app.toolkit;

import android.content.Context;

public final class AppContext {

    private volatile Context context;

    private static AppContext instance;

    private AppContext() {
    }

    public static AppContext getInstance() {
        if (instance == null) {
            // The second null check inside the lock stops two racing threads from each creating an
            // instance.
            synchronized (InstanceLock.class) {
                if (instance == null) {
                    return instance = new AppContext();
                }
            }
        }
        return instance;
    }

    private static class InstanceLock {
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }
}
