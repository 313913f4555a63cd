/*
 * Carries one response: a generic payload in data, plus an error code, an error message and an
 * allRows count, all public and serializable.
 */
package com.lorvelia.interaction.entity;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
@SuppressWarnings({"WeakerAccess", "unused"})
public class TBaseResponse<T> implements Serializable {

    public int allRows;
    public int errorCode;
    public String errorMsg;
    public T data;


}
