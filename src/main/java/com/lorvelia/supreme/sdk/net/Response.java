/*
 * Result object for one request. Private constructors are reached only through the static
 * factories: success and successWithExtra set code 200 and data, while create, empty and
 * createCancelled set a code and message with no data. isSuccess treats codes 0 and 200 as
 * success, and the request params can be attached after creation.
 */
package com.lorvelia.supreme.sdk.net;

import java.util.UUID;

/**
 * net response
 */
public class Response<T> {

    private Integer code;

    private String message;

    private T data;

    //如果某些情况下需要新增 code 值可添加
    private int extraCode;

    private boolean cancelled;

    private UUID requestId;

    private RequestParams requestParams;

    /**
     * Gets a fresh random id that matches no request; code -1 makes isSuccess false.
     */
    public static <T> Response<T> empty() {
        return new Response<>(UUID.randomUUID(), -1, "");
    }

    public static <T> Response<T> create(UUID requestId, Integer code, String message) {
        return new Response<>(requestId, code, message);
    }

    public static <T> Response<T> createCancelled() {
        Response<T> response = new Response<>(UUID.randomUUID(), -1, "");
        response.setCancelled(true);
        return response;
    }

    /**
     * Uses the data constructor, so the message stays null and extraCode stays 0.
     */
    public static <T> Response<T> success(UUID requestId, T body) {
        return new Response<>(requestId, 200, body);
    }

    public static <T> Response<T> successWithExtra(UUID requestId, T body, int extraCode) {
        return new Response<>(requestId, 200, body, extraCode);
    }

    private Response(UUID requestId, Integer code, T data) {
        this.requestId = requestId;
        this.code = code;
        this.data = data;
    }

    private Response(UUID requestId, Integer code, T data, int extraCode) {
        this.requestId = requestId;
        this.code = code;
        this.data = data;
        this.extraCode = extraCode;
    }

    /**
     * Picked by create, empty and createCancelled because a String argument matches this overload
     * more closely than the generic one; data stays null.
     */
    private Response(UUID requestId, Integer code, String message) {
        this.requestId = requestId;
        this.code = code;
        this.message = message;
    }

    public T getData() {
        return data;
    }

    public Integer getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public RequestParams getRequestParams() {
        return requestParams;
    }

    public UUID getRequestId() {
        return requestId;
    }

    public int getExtraCode() {
        return extraCode;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    /**
     * A null code, which create can pass in, is reported as failure rather than throwing when it
     * is unboxed.
     */
    public boolean isSuccess() {
        if (code == null) {
            return false;
        }
        return code == 0 || code == 200;
    }

    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }

    public void setRequestParams(RequestParams requestParams) {
        this.requestParams = requestParams;
    }
}
