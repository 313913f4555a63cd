package storage;

import android.content.Context;

import java.io.File;

/**
 * The app's own storage root for recorded and cropped media; the path ends with a separator so
 * callers append a file name.
 */
public class StorageDirs {
    public static String getRootPath(Context context) {
        File dir = context.getExternalFilesDir(null);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        dir.mkdirs();
        return dir.getAbsolutePath() + File.separator;
    }
}
