/*
 * A singleton that holds the current VideoGo player and a list of listeners. notifyListeners
 * passes an id and a state to each listener in the order they were added.
 */
package com.lorvelia.housekeeper.base.util;

import java.util.ArrayList;
import java.util.List;

public class PlayerEventBus {

    private static PlayerEventBus instance;

    private VideoGo videoGo;

    private final List<PlayerEventListener> listeners;

    private PlayerEventBus() {
        listeners = new ArrayList<>();
    }

    public static PlayerEventBus getInstance() {
        if (instance == null) {
            instance = new PlayerEventBus();
        }
        return instance;
    }

    /**
     * Playable when no player is set or the set player is not playing.
     */
    public boolean isPlayable() {
        return videoGo != null ? !videoGo.isPlaying() : true;
    }

    public void notifyListeners(int id, boolean state) {
        // A listener must not add listeners while it is being notified, because changing the list
        // during this loop throws ConcurrentModificationException.
        for (PlayerEventListener listener : listeners) {
            listener.onStateChanged(id, state);
        }
    }

    public void addListener(PlayerEventListener listener) {
        // No duplicate check, so a listener added twice is notified twice.
        this.listeners.add(listener);
    }

    public interface PlayerEventListener {

        void onStateChanged(int id, boolean params);
    }

    public void setVideoGo(VideoGo videoGo) {
        this.videoGo = videoGo;
    }
}
