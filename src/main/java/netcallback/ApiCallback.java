package netcallback;

/**
 * Like ResponseCallback, with the response's extra code (for lists, the total count). A caller
 * overrides either form of onSuccess: the one with the extra code hands on to the one without.
 */
public abstract class ApiCallback<T> extends ErrorCallback {

    public void onPrepare(T data, int extraCode) {
    }

    public void onSuccess(T data, int extraCode) {
        onSuccess(data);
    }

    public void onSuccess(T data) {
    }
}
