package storage;

import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;

import java.io.File;

import common.FileUtils;

/**
 * Clears the app's cache folders (the files under the internal and the external cache dir); the folders stay.
 */
public class CacheCleaner {

    public static void clean() {
        clearChildren(TBaseModuleApplication.getContext().getCacheDir());
        clearChildren(TBaseModuleApplication.getContext().getExternalCacheDir());
    }

    private static void clearChildren(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            FileUtils.delete(child);
        }
    }
}
