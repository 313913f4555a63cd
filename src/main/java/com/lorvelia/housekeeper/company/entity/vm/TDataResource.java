/*
 * Wraps a result as a status code, a payload and an optional message, built through static
 * factories so each status fixes which fields get set. Only error sets the message. Only the
 * four-argument success sets totalNum, which otherwise stays 0.
 */
package com.lorvelia.housekeeper.company.entity.vm;

public class TDataResource<T>{

    public static class Status{

        public static final int SUCCESS = 1;

        public static final int ERROR = 2;

        public static final int LOADING = 3;

        public static final int First_SUCCESS=4;
    }

    public final int status;

    public final T data;

    public final String message;

    /**
     * Not final, unlike the other fields, so it can still be assigned after the object is built.
     */
    public int totalNum;

    public TDataResource(int status, T data, String message) {
        this.status = status;
        this.data = data;
        this.message = message;
    }

    public static <T> TDataResource<T> success(T data) {
        return new TDataResource<T>(Status.SUCCESS, data, null);
    }
    public static <T> TDataResource<T>success(T data,int totalNum){
        return new TDataResource<>(Status.SUCCESS,data,null,totalNum);
    }

    public static <T> TDataResource<T> error(String msg, T data) {
        return new TDataResource<T>(Status.ERROR, data, msg);
    }

    public static <T> TDataResource<T> loading(T data) {
        return new TDataResource<T>(Status.LOADING, data, null);
    }

    private TDataResource(int status,T data,String message,int totalNum){
        this.status=status;
        this.data=data;
        this.message=message;
        this.totalNum=totalNum;
    }
}
