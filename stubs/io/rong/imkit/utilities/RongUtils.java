// Stand-in for the chat SDK's io.rong.imkit.utilities.RongUtils: dp to px, the screen width and a
// video's length.
package io.rong.imkit.utilities;

import android.content.Context;
import android.content.res.Resources;
import android.media.MediaMetadataRetriever;

public class RongUtils {
    public static int dip2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    /** The video's length in milliseconds; 0 when it can't be read. */
    public static int getVideoDuration(Context context, String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return duration == null ? 0 : Integer.parseInt(duration);
        } catch (RuntimeException e) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }
}
