// Stand-in for the manager of com.sd.lib.im (the com.sd.lib IM wrapper over an IM service that can't be had here):
// it keeps who is signed in, and every send ends in the callback's onError, since there is no IM server to take it.
package com.sd.lib.im;

import com.sd.lib.im.msg.IMMessage;

public final class FIMManager
{
    /** The error code of every send: no IM service is reachable. */
    public static final int ERROR_NO_SERVICE = -1;

    private static final FIMManager INSTANCE = new FIMManager();

    private String mLoginUserId;

    public interface SendCallback
    {
        void onSuccess(IMMessage msg);

        void onError(IMMessage msg, int code, String desc);
    }

    private FIMManager()
    {
    }

    public static FIMManager getInstance()
    {
        return INSTANCE;
    }

    public synchronized void setLoginUserId(String userId)
    {
        mLoginUserId = userId;
    }

    public synchronized String getLoginUserId()
    {
        return mLoginUserId;
    }

    public void sendMsg(IMMessage msg, SendCallback callback)
    {
        callback.onError(msg, ERROR_NO_SERVICE, "IM service unreachable");
    }
}
