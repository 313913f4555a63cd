package netinterceptor;

import com.lorvelia.supreme.sdk.net.RequestParams;

/**
 * Maps an exception thrown by a request; a non-null result ends the request with that error.
 */
public interface RequestInterceptor {
    boolean shouldHandle(Throwable error);

    Throwable handleError(RequestParams requestParams, Throwable throwable);
}
