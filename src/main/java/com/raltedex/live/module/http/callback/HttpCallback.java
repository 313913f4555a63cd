package com.raltedex.live.module.http.callback;

import com.google.gson.Gson;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Callback of one live-server request: the answer is read into the model type named by the
 * subclass's type argument, then onSuccess runs (with getActModel), else onError; onFinish always
 * runs last.
 */
public abstract class HttpCallback<T>
{
    private static final Gson GSON = new Gson();

    private T mActModel;

    public T getActModel()
    {
        return mActModel;
    }

    public void onStart()
    {
    }

    public void onSuccess()
    {
    }

    public void onError(Exception e)
    {
    }

    public void onCancel()
    {
    }

    public void onFinish()
    {
    }

    /**
     * The model type: the type argument given to HttpCallback by the nearest subclass.
     */
    private Type getModelType()
    {
        Class<?> clazz = getClass();
        while (clazz != null && clazz.getSuperclass() != HttpCallback.class)
        {
            clazz = clazz.getSuperclass();
        }
        if (clazz != null && clazz.getGenericSuperclass() instanceof ParameterizedType)
        {
            return ((ParameterizedType) clazz.getGenericSuperclass()).getActualTypeArguments()[0];
        }
        return Object.class;
    }

    /**
     * Reads the server's answer and calls onSuccess, or onError when it can't be read.
     */
    public final void notifyResult(String body)
    {
        try
        {
            mActModel = GSON.fromJson(body, getModelType());
        } catch (RuntimeException e)
        {
            notifyError(e);
            return;
        }
        if (mActModel == null)
        {
            notifyError(new IllegalStateException("empty answer"));
            return;
        }
        try
        {
            onSuccess();
        } finally
        {
            onFinish();
        }
    }

    public final void notifyError(Exception e)
    {
        try
        {
            onError(e);
        } finally
        {
            onFinish();
        }
    }
}
