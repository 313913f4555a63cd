package com.raltedex.live.module.common.interfaces;

/**
 * The host app's handler of the live screens' interactions (0 share, 4 web page, 6 follow, 7 unfollow);
 * the host sets it on LiveInteractionCommunication and answers through its CallbackListener.
 */
public interface LiveInteractionListener
{
    void onInteraction(int operation, InteractionData data);
}
