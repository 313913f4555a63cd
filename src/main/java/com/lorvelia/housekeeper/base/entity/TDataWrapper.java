/*
 * Wraps a result of type T with a status code, ERROR or SUCCESS, plus either a message or the data
 * depending on which constructor is used; extra and error are public and left null by every
 * constructor.
 */
package com.lorvelia.housekeeper.base.entity;

public class TDataWrapper<T> {

    public static final int        ERROR   = 1;
    public static final int        SUCCESS = 2;
    public              int        status;
    public              String     msg;
    public              T          data;
    public              Object     extra;
    public              TError error;

    public TDataWrapper(int status, String msg) {
        this.status = status;
        this.msg = msg;
    }

    public TDataWrapper(int status, T data) {
        this.data = data;
        this.status = status;
    }

    public TDataWrapper(int status) {
        this.status = status;
    }
}
