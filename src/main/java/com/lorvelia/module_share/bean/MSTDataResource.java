/*
 * Result wrapper pairing a status code with an optional payload and message; the static factories
 * choose the status, only error sets a message, and only success(data, totalNum) sets the count.
 */
package com.lorvelia.module_share.bean;

import java.io.Serializable;

public class MSTDataResource<T> implements Serializable {

    /**
     * Plain int codes, not an enum, so the public constructor accepts any value.
     */
    public static class Status {
        public static final int SUCCESS = 1;
        public static final int ERROR = 2;
        public static final int LOADING = 3;
    }

    public final int status;
    public final T data;
    public final String message;
    /**
     * Not final: stays 0 unless success(data, totalNum) is used or a caller assigns it.
     */
    public int totalNum;

    public MSTDataResource(int status, T data, String message) {
        this.status = status;
        this.data = data;
        this.message = message;
    }

    public static <T> MSTDataResource<T> error(String msg, T data) {
        return new MSTDataResource<>(Status.ERROR, data, msg);
    }

    public static <T> MSTDataResource<T> loading(T data) {
        return new MSTDataResource<>(Status.LOADING, data, null);
    }

    public static <T> MSTDataResource<T> success(T data) {
        return new MSTDataResource<>(Status.SUCCESS, data, null);
    }


    public static <T> MSTDataResource<T> success(T data, int totalNum) {
        return new MSTDataResource<>(Status.SUCCESS, data, null, totalNum);
    }

    private MSTDataResource(int status, T data, String message, int totalNum) {
        this.status = status;
        this.data = data;
        this.message = message;
        this.totalNum = totalNum;
    }
}
