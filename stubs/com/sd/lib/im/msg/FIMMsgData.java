// Stand-in for com.sd.lib.im.msg.FIMMsgData (the com.sd.lib IM wrapper): the payload carried by an IM message, and
// the task that fetches what it refers to (a voice file), with its state and listener.
package com.sd.lib.im.msg;

public interface FIMMsgData
{
    /**
     * The IM type id of this payload.
     */
    int getType();

    /**
     * Short text shown for the payload in a conversation list.
     */
    String getConversationDescription();

    /**
     * The task that fetches the payload's content, none when there is nothing to fetch.
     */
    default c_2 getFillDataTask()
    {
        return null;
    }

    enum FillDataState
    {
        None,
        Executing,
        Success,
        Error
    }

    /**
     * A fetch of the payload's content: a(listener) starts it.
     */
    interface c_2
    {
        FillDataState getState();

        void a(b_2 listener);
    }

    interface b_2
    {
        void onError(int code, String desc);

        void onSuccess();
    }
}
