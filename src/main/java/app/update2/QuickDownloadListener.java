package app.update2;

import androidx.annotation.NonNull;

/**
 * Hears a quiet download of UpgradeManager.downloadQuickStart (the name its callers give it).
 */
public interface QuickDownloadListener {
    /** status is the download state's name; progress runs 0 to 100. */
    void onProgress(@NonNull String status, double progress);

    /** The whole file is at path/fileNameWithSuffix. */
    void onComplete(@NonNull String fileNameWithSuffix, @NonNull String path);

    default void onFailed() {
    }
}
