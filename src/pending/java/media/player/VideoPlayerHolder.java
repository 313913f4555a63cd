/*
 * Process-wide static slots for a primary and a secondary video player. When the secondary player
 * is set, it takes precedence as the active player. releasePlayers releases both players and
 * clears their slots.
 */
package media.player;

import androidx.annotation.Nullable;

import com.lorvelia.housekeeper.base.video.textureview.TVideoPlayer;

public class VideoPlayerHolder {

    @Nullable
    public static TVideoPlayer primaryPlayer;

    @Nullable
    public static TVideoPlayer secondaryPlayer;

    // 先释放第二播放器，再释放主播放器
    public static void releasePlayers() {
        // Each slot is set to null after release, so a second call skips it.
        if (secondaryPlayer != null) {
            secondaryPlayer.o();
            secondaryPlayer = null;
        }
        if (primaryPlayer != null) {
            primaryPlayer.o();
            primaryPlayer = null;
        }
    }

    /**
     * Returns the secondary player if it is set, otherwise the primary, which may also be null.
     */
    public static TVideoPlayer getActivePlayer() {
        if (getSecondaryPlayer() != null) {
            return getSecondaryPlayer();
        }
        return getPrimaryPlayer();
    }

    @Nullable
    public static TVideoPlayer getPrimaryPlayer() {
        return primaryPlayer;
    }

    @Nullable
    public static TVideoPlayer getSecondaryPlayer() {
        return secondaryPlayer;
    }

    /**
     * The setters replace a slot without releasing the player that was there before.
     */
    public static void setPrimaryPlayer(@Nullable TVideoPlayer primaryPlayer) {
        VideoPlayerHolder.primaryPlayer = primaryPlayer;
    }

    public static void setSecondaryPlayer(@Nullable TVideoPlayer secondaryPlayer) {
        VideoPlayerHolder.secondaryPlayer = secondaryPlayer;
    }
}
