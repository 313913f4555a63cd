/*
 * Callbacks a player receives for play, mute, stop, loop and release.
 */
package player.callback;

public interface PlayerListener {
    void setPlaying(boolean play);
    void setMuted(boolean mute);
    void stop();
    void setLooping(boolean loop);
    void release();
}
