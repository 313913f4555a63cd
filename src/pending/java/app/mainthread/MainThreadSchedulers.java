package app.mainthread;

import android.os.Handler;
import android.os.Looper;

import reactive.Scheduler;

import app.rx.SchedulerHooks;

import java.util.concurrent.Callable;

/**
 * Main thread schedulers for the application. This can be used for
 * communicating via Rx with the UI thread.
 *
 *
 */
public final class MainThreadSchedulers {

  /**
   * The Callable defers building MainHolder.scheduler until it is called.
   */
  private static final Scheduler mainScheduler
          = SchedulerHooks.initScheduler(new Callable<Scheduler>() {
      @Override public Scheduler call() throws Exception {
        return MainHolder.scheduler;
      }
  });

  /**
   * Passes through SchedulerHooks on every call rather than returning mainScheduler directly.
   */
  public static Scheduler mainThread() {
    return SchedulerHooks.onScheduler(mainScheduler);
  }

  /**
   * Lazily initialized holder, per the initialization-on-demand
   * holder idiom.
   *
   * */
  private static final class MainHolder {
    /**
     * false means messages sent by its workers are not marked asynchronous.
     */
    static final Scheduler scheduler 
      = new HandlerScheduler(
          new Handler(Looper.getMainLooper()),
          false
      );
  }
}
