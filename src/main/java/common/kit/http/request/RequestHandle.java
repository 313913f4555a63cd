package common.kit.http.request;

import java.util.concurrent.Future;

/**
 * A running request, which its screen can cancel.
 */
public final class RequestHandle
{
    private final Future<?> mFuture;

    public RequestHandle(Future<?> future)
    {
        mFuture = future;
    }

    public void cancel()
    {
        mFuture.cancel(true);
    }

    public boolean isFinish()
    {
        return mFuture.isDone();
    }
}
