package core.kit.base.task;

import android.util.Log;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** A one-off background job: {@link #submit()} runs {@link #onRun()} on a worker thread; what it throws is logged. */
public abstract class FHandlerTaskLite implements Runnable {

    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    protected abstract void onRun() throws Exception;

    @Override
    public final void run() {
        try {
            onRun();
        } catch (Exception e) {
            Log.e("FHandlerTaskLite", "task failed", e);
        }
    }

    public void submit() {
        EXECUTOR.execute(this);
    }
}
