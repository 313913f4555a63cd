// Stand-in for com.sd.libcore.callback.UploadCallback (com.sd.libcore library): told of an upload's result, the
// server's answer read into T, or its error code and message.
package com.sd.libcore.callback;

public abstract class UploadCallback<T>
{
    public abstract void onSuccess(T result);

    public abstract void onError(int code, String message);
}
