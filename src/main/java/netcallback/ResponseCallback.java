package netcallback;

/**
 * Result of one request; onPrepare runs on the worker thread before onSuccess runs on the main
 * thread.
 */
public abstract class ResponseCallback<T> extends ErrorCallback {

    public void onPrepare(T data) {
    }

    public abstract void onSuccess(T data);
}
