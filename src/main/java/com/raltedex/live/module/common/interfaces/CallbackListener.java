package com.raltedex.live.module.common.interfaces;

/**
 * The host app's answer to an interaction asked through LiveInteractionListener (e.g. 6 follow, 7 unfollow).
 */
public interface CallbackListener
{
    void onCallback(int operation, InteractionData data);
}
