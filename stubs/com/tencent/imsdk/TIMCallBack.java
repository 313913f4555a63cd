// Stand-in for com.tencent.imsdk.TIMCallBack (Tencent IM SDK, not served): told how an IM operation ended.
package com.tencent.imsdk;

public interface TIMCallBack
{
    void onError(int code, String desc);

    void onSuccess();
}
