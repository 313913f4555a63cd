package com.raltedex.live.module.http.callback;

/**
 * The request callback under its other name: an HttpCallback.
 */
public abstract class ModelRequestCallback<T> extends HttpCallback<T>
{
}
