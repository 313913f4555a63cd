package com.raltedex.live.module.http.callback;

import com.google.gson.Gson;

import common.kit.app.http.HttpRequest;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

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

    /**
     * The request before it goes out (e.g. to tag it).
     */
    public void onPrepare(HttpRequest request)
    {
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
     * The model type: the nearest type argument that a subclass gives in place of T.
     */
    private Type getModelType()
    {
        for (Class<?> clazz = getClass(); clazz != null && clazz != HttpCallback.class; clazz = clazz.getSuperclass())
        {
            final Type type = clazz.getGenericSuperclass();
            if (type instanceof ParameterizedType)
            {
                final Type argument = ((ParameterizedType) type).getActualTypeArguments()[0];
                if (!(argument instanceof TypeVariable))
                {
                    return argument;
                }
            }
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
