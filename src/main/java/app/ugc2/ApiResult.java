/*
 * Result2 subtype built only through three factories, each fixing a status code (ok 12, fail 11,
 * unauthorized 13) and leaving the message null.
 */
package app.ugc2;

import app.fenmenix.Result2;

public class ApiResult<T> extends Result2<T> {

    private ApiResult(int code, T data, String message) {
        super(code, data, message);
    }

    public static <T> ApiResult<T> ok(T data) {
        return new ApiResult<T>(12, data, null);
    }

    public static <T> ApiResult<T> fail(T data) {
        return new ApiResult<T>(11, data, null);
    }

    public static <T> ApiResult<T> unauthorized(T data) {
        return new ApiResult<T>(13, data, null);
    }
}
