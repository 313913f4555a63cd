package app.callback2;

import error.ApiError;

/**
 * Exactly one of these methods is expected per request.
 */
public interface ResultCallback<T> {

    void onError(ApiError error);

    void onSuccess(T data);

}
