/*
 * Ties the shared auto-chat manager to a lifecycle owner: it pauses on pause, restarts after a
 * delay on resume, and pauses and releases on destroy.
 */
package com.lorvelia.im.repository.api;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

public class AutoChatLifecycleObserver implements LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        TAutoChatManager.getInstance().pause();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        TAutoChatManager manager = TAutoChatManager.getInstance();
        // Only a PAUSE status restarts. A running loop would otherwise get a second posted start,
        // and a NONE or STOP session stays idle.
        if (manager.getChatStatus() == TAutoChatManager.ChatStatus.PAUSE) {
            manager.delayStart();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        TAutoChatManager.getInstance().pauseAndRelease();
    }

}
