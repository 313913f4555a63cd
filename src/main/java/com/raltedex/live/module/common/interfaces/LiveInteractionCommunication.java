/*
 * Enum singleton that holds two app-wide listeners set by outside code. share and to8toWeb forward
 * their data to the interaction listener with codes 0 and 4. The callback listener is only stored
 * and returned here.
 */
package com.raltedex.live.module.common.interfaces;

public enum LiveInteractionCommunication
{
    mInstance;

    private LiveInteractionListener live2To8toInteractionListener;
    private CallbackListener callbackListener;

    public static void share(InteractionData shareParams)
    {
        final LiveInteractionListener listener = mInstance.getLiveInteractionListener();
        // Throws NullPointerException unless setLiveInteractionListener was called first with a
        // non-null listener; the same holds for to8toWeb.
        listener.onInteraction(0, shareParams);
    }

    public static void to8toWeb(InteractionData data)
    {
        final LiveInteractionListener listener = mInstance.getLiveInteractionListener();
        listener.onInteraction(4, data);
    }

    public CallbackListener getCallbackListener()
    {
        return callbackListener;
    }

    public LiveInteractionListener getLiveInteractionListener()
    {
        return live2To8toInteractionListener;
    }

    public void setCallbackListener(CallbackListener callbackListener)
    {
        this.callbackListener = callbackListener;
    }

    public void setLiveInteractionListener(LiveInteractionListener live2To8toInteractionListener)
    {
        this.live2To8toInteractionListener = live2To8toInteractionListener;
    }
}
