/*
 * Carries an error code and message, replacing missing values with fallbacks when they are read.
 */
package com.lorvelia.supreme.sdk.net;

public class ApiError {
    private Integer code;

    private String message;

    public ApiError() {

    }

    public ApiError(String message) {
        this(-1, message);
    }

    public ApiError(Integer code, String message) {
        this.code = code;
        this.message = message;
    }

    /**
     * A null code, as left by the no-argument constructor, reads as -1; a null message reads as
     * the literal text "null".
     */
    public int getCode() {
        return code != null ? code : -1;
    }

    public String getMessage() {
        return message != null ? message : "null";
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
