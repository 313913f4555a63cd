package imagecache;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Comparator;

/**
 * The image preview's store of original images: a local path (or file:// uri) is its own cached
 * file; a remote image is kept in the app's cache folder under a name made from its url once it
 * has been fetched (ImageSaver fetches it to save it). trimCache keeps the folder under a limit,
 * dropping the oldest files first.
 */
public final class ImageCache {

    private static final long MAX_BYTES = 50L * 1024 * 1024;

    private ImageCache() {
    }

    static File dir(Context context) {
        File dir = new File(context.getCacheDir(), "imger_preview");
        dir.mkdirs();
        return dir;
    }

    /** The file the remote image at url is kept in once fetched. */
    static File fileFor(Context context, String url) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-1").digest(url.getBytes("UTF-8"));
            return new File(dir(context), String.format("%040x", new BigInteger(1, digest)));
        } catch (Exception e) {
            return new File(dir(context), String.valueOf(url.hashCode()));
        }
    }

    /** The image's file on this device, or null when it has none yet. */
    public static File getCachedFile(Context context, String url) {
        if (context == null || url == null || url.trim().isEmpty()) {
            return null;
        }
        String path = url.trim();
        if (path.startsWith("file://")) {
            path = Uri.parse(path).getPath();
        }
        if (path != null && path.startsWith("/")) {
            File local = new File(path);
            return local.exists() ? local : null;
        }
        File cached = fileFor(context, url.trim());
        return cached.exists() ? cached : null;
    }

    /** Deletes the oldest fetched originals until the folder is under its limit. */
    public static void trimCache(Context context) {
        File[] files = dir(context).listFiles();
        if (files == null) {
            return;
        }
        long total = 0;
        for (File f : files) {
            total += f.length();
        }
        Arrays.sort(files, Comparator.comparingLong(File::lastModified));
        for (int i = 0; i < files.length && total > MAX_BYTES; i++) {
            total -= files[i].length();
            files[i].delete();
        }
    }
}
