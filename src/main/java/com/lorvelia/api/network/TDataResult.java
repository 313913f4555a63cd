package com.lorvelia.api.network;

import java.io.Serializable;

/**
 * The envelope of the PHP server's answers: errorCode (0 = success), the payload under "data" and,
 * for paged lists, the count of all rows under "allRows".
 */
public class TDataResult<T> implements Serializable {
    private int errorCode;
    private T data;
    private int allRows;

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public int getAllRows() {
        return allRows;
    }

    public void setAllRows(int allRows) {
        this.allRows = allRows;
    }
}
