/*
 * Receives the outcome of a request: either an ApiError or data of type T.
 */
package app.callback2;

import com.lorvelia.supreme.sdk.net.ApiError;

public interface ResultCallback<T> {

    void onError(ApiError error);

    void onSuccess(T data);

}
