package com.raltedex.live.module.http.model;

import java.io.Serializable;

/**
 * Common part of every server answer: status 1 is success, error holds the message otherwise.
 */
public class BaseResponse implements Serializable
{
    private static final long serialVersionUID = 0L;

    private int status;
    private String error;

    public boolean isOk()
    {
        return status == 1;
    }

    public int getStatus()
    {
        return status;
    }

    public void setStatus(int status)
    {
        this.status = status;
    }

    public String getError()
    {
        return error;
    }

    public void setError(String error)
    {
        this.error = error;
    }
}
