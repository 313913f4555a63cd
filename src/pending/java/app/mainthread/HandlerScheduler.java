/*
 * Runs tasks on the thread that owns a Handler, either directly through schedule or through
 * workers from createWorker. Every task is first passed through GlobalHooks.onSchedule, then
 * wrapped in a ScheduledRunnable that is both what the Handler runs and the disposable handed
 * back. Disposing that wrapper removes it from the Handler queue. Workers tag their messages with
 * themselves, so one dispose call drops all their pending tasks.
 */
package app.mainthread;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;

import reactive.Scheduler;

import disposable.EmptyDisposable;
import disposable.RxDisposable;

import hooks.GlobalHooks;

import java.util.concurrent.TimeUnit;

/**
 * Scheduler that runs its tasks on the thread of a Handler.
 *
 * */
final class HandlerScheduler extends Scheduler {
  private final Handler handler;
  /**
   * Only workers use this flag; tasks scheduled directly on the scheduler are posted as ordinary
   * messages.
   */
  private final boolean async;

  
  HandlerScheduler(Handler handler, boolean async) {
    this.handler = handler;
    this.async = async;
  }

  @Override public Worker createWorker() {
    return new HandlerWorker(handler, async);
  }

  @Override public RxDisposable schedule(Runnable run, long delay, TimeUnit unit) {
    if (run == null) throw new NullPointerException("run == null");
    if (unit == null) throw new NullPointerException("unit == null");

    run = GlobalHooks.onSchedule(run);

    ScheduledRunnable scheduled = new ScheduledRunnable(handler, run);
    // The delay is converted to milliseconds, so sub-millisecond delays round down to 0 and the
    // task runs on the next loop pass.
    handler.postDelayed(scheduled, unit.toMillis(delay));
    return scheduled;
  }

  private static final class HandlerWorker extends Worker {
    private final Handler handler;
    private final boolean async;

    /**
     * Volatile so a dispose on one thread is seen by schedule calls on another.
     */
    private volatile boolean disposed;

    HandlerWorker(Handler handler, boolean async) {
      this.handler = handler;
      this.async = async;
    }

    @SuppressLint("NewApi")
    @Override public RxDisposable schedule(Runnable run, long delay, TimeUnit unit) {
      if (run == null) throw new NullPointerException("run == null");
      if (unit == null) throw new NullPointerException("unit == null");

      if (disposed) return EmptyDisposable.disposed();

      run = GlobalHooks.onSchedule(run);

      ScheduledRunnable scheduled = new ScheduledRunnable(handler, run);

      // Setting the worker as the message's obj makes it the token that removeCallbacksAndMessages
      // matches in dispose.
      Message message = Message.obtain(handler, scheduled);
      message.obj = this;
      if (async) {
        // Asynchronous messages are not held back by synchronization barriers in the Looper queue.
        message.setAsynchronous(true);
      }

      handler.sendMessageDelayed(message, unit.toMillis(delay));

      // Re-check disposed state for removing in case we were racing a call to dispose().
      if (disposed) {
        handler.removeCallbacks(scheduled);
        return EmptyDisposable.disposed();
      }

      return scheduled;
    }

    @Override public void dispose() {
      disposed = true;
      // Removes every pending message tagged with this worker in one call.
      handler.removeCallbacksAndMessages(this /* token */);
    }

    @Override public boolean isDisposed() {
      return disposed;
    }
  }

  private static final class ScheduledRunnable implements Runnable, RxDisposable {
    private final Handler handler;
    private final Runnable delegate;

    private volatile boolean disposed;

    ScheduledRunnable(Handler handler, Runnable delegate) {
      this.handler = handler;
      this.delegate = delegate;
    }

    @Override public void dispose() {
      handler.removeCallbacks(this);
      disposed = true;
    }

    @Override public boolean isDisposed() {
      return disposed;
    }

    /**
     * Any Throwable from the task goes to GlobalHooks.onError instead of propagating into the
     * Handler's Looper.
     */
    @Override public void run() {
      try {
        delegate.run();
      } catch (Throwable t) {
        GlobalHooks.onError(t);
      }
    }
  }
}
