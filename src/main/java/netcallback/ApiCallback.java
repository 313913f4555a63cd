package netcallback;

/**
 * Like ResponseCallback, with the response's extra code (for lists, the total count).
 */
public abstract class ApiCallback<T> extends ErrorCallback {

    public void onPrepare(T data, int extraCode) {
    }

    public abstract void onSuccess(T data, int extraCode);
}
