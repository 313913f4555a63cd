package control;

import com.lorvelia.supreme.sdk.video.player.interfaces.VideoCustomCallback;

/**
 * A player's custom controls: told of the player's events and of its play, pause, stop and
 * release.
 */
public interface PlayerEventListener extends VideoCustomCallback {
    void play();

    void pause();

    void stop();

    void release();
}
