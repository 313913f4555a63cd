package core.kit.base.task;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * A piece of work run once off the main thread; what it throws is logged and dropped.
 */
public abstract class FHandlerTaskLite implements Runnable
{
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    public final void submit()
    {
        EXECUTOR.execute(this);
    }

    @Override
    public final void run()
    {
        try
        {
            onRun();
        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    protected abstract void onRun() throws Exception;
}
