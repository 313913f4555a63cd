// Stand-in for the looper interface of com.sd.lib.looper (com.sd.lib looper library; the name the code calls):
// b(interval) sets the interval, b(task) starts.
package com.sd.lib.looper;

public interface b_2
{
    void b(long interval);

    void b(Runnable task);

    void stop();

    boolean isStarted();
}
