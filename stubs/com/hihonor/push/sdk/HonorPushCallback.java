// Stand-in for Honor's push SDK (a phone maker's push service, not rebuilt): the token callback.
package com.hihonor.push.sdk;

public interface HonorPushCallback<T> {
    void onSuccess(T result);

    void onFailure(int errorCode, String errorString);
}
