package com.lorvelia.housekeeper.company.decoration.model;

/**
 * One page load's answer: the data, the server's total and a code (0 loaded, else failed).
 */
public class LoadResult<T> {
    public final T data;
    public final int total;
    public final int code;

    public LoadResult(T data, int total, int code) {
        this.data = data;
        this.total = total;
        this.code = code;
    }
}
