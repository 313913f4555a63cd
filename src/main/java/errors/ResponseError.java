package errors;

import com.lorvelia.supreme.sdk.net.ApiError;

/**
 * The error that an api helper hands to its ApiCallback: the failed request's code and message.
 */
public class ResponseError extends ApiError {

    public ResponseError(Integer code, String message) {
        super(code, message);
    }
}
