package app.media;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Media file helpers for the picker: copy a content uri's bytes to a local file, and whether a uri
 * can be read at all.
 */
public class MediaSaver {

    /**
     * Copies the uri's content into a new file in the app's cache (named name, else a temp name)
     * and returns that file; a uri that can't be read gives an empty file.
     */
    public static File copyToTemp(Context context, Uri uri, String name) {
        File dir = context.getCacheDir();
        File out;
        try {
            out = name != null ? new File(dir, name) : File.createTempFile("media", ".tmp", dir);
        } catch (IOException e) {
            out = new File(dir, "media_" + System.currentTimeMillis() + ".tmp");
        }
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream os = new FileOutputStream(out)) {
            if (in != null) {
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) > 0) {
                    os.write(buf, 0, n);
                }
            }
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
        }
        return out;
    }

    public static boolean isReadable(Context context, Uri uri) {
        if (uri == null) {
            return false;
        }
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            return in != null;
        } catch (IOException | RuntimeException e) {
            return false;
        }
    }
}
