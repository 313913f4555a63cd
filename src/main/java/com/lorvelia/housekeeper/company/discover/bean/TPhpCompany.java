package com.lorvelia.housekeeper.company.discover.bean;

/**
 * The envelope of the company PHP service's answers: the payload sits under "data".
 */
public class TPhpCompany<T> {

    private T data;

    public T getData() {
        return data;
    }
}
