// Stand-in for com.sd.lib.looper.Looper (com.sd.lib looper library): runs a task now and then every interval on the
// main thread until stopped.
package com.sd.lib.looper;

public interface Looper
{
    void setInterval(long interval);

    void start(Runnable task);

    void stop();

    boolean isStarted();
}
