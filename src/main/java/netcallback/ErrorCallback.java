package netcallback;

import com.lorvelia.supreme.sdk.net.ApiError;

/**
 * Common part of the request callbacks: the error, the end of a request, and whether a success
 * without data is skipped.
 */
public abstract class ErrorCallback {

    public abstract void onError(ApiError error);

    /**
     * true skips onSuccess when the parsed data is null.
     */
    public boolean onSuccessNull() {
        return false;
    }

    public void onEnd() {
    }
}
