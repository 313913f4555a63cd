package event;

import android.graphics.Bitmap;

/**
 * Sent when the banner's full-screen detail closes: the banner index it ended on, its type (2 for a
 * video), the video's time, whether it was playing, and its last frame.
 */
public class TCompanyDetailExitEvent {

    private final int index;
    private final int type;
    private final int bannerPosition;
    private final boolean videoPlaying;
    private final Bitmap bitmap;

    public TCompanyDetailExitEvent(int index, int type, int bannerPosition, boolean videoPlaying, Bitmap bitmap) {
        this.index = index;
        this.type = type;
        this.bannerPosition = bannerPosition;
        this.videoPlaying = videoPlaying;
        this.bitmap = bitmap;
    }

    public int getIndex() {
        return index;
    }

    public int getType() {
        return type;
    }

    public int getBannerPosition() {
        return bannerPosition;
    }

    public boolean isVideoPlaying() {
        return videoPlaying;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
