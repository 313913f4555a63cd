// Stand-in for io.rong.imkit.UniIM, the bridge to the mini-program host's chat screens. No such host
// runs here: it has no screen to open for a conversation. Its media helpers read a video's first
// frame and a picture's size.
package io.rong.imkit;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;

import java.io.ByteArrayOutputStream;

public class UniIM {
    public static Intent listItemClickIntent(String targetId) {
        return null;
    }

    /** The video's first frame as JPEG bytes; empty when it has none. */
    public static byte[] getVideoBitmap(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            Bitmap frame = retriever.getFrameAtTime(0);
            if (frame == null) return new byte[0];
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            frame.compress(Bitmap.CompressFormat.JPEG, 80, out);
            return out.toByteArray();
        } catch (RuntimeException e) {
            return new byte[0];
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    /** Width and height of the picture in these bytes. */
    public static int[] getBitmapSize(byte[] data) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        if (data != null) BitmapFactory.decodeByteArray(data, 0, data.length, options);
        return new int[]{Math.max(options.outWidth, 0), Math.max(options.outHeight, 0)};
    }

    /** Width and height of the picture file at this path. */
    public static int[] getBitmapSize(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        return new int[]{Math.max(options.outWidth, 0), Math.max(options.outHeight, 0)};
    }
}
