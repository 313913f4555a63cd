// Stand-in for the upload callback of the com.sd.libcore library (not served): the result of one
// upload, its members as the live part's callers use them.
package com.sd.libcore.callback;

public interface UploadCallback<T>
{
    void onSuccess(T result);

    void onError(int code, String message);
}
