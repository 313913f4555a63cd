/*
 * Holds one shared MediaPlayer; stop() resets it only while it is playing, then calls the
 * completion listener with a null player.
 */
package app.media2;

import android.media.MediaPlayer;

public class SoundPlayer {
    private static MediaPlayer.OnCompletionListener completionListener;
    public static MediaPlayer player;

    public static void stop() {
        if (player != null && player.isPlaying()) {
            player.reset();
            if (completionListener != null) {
                completionListener.onCompletion(null);
            }
        }
    }
}
