/*
 * Callbacks a download service fires when the size is known, on each progress tick, on pause and
 * on completion.
 */
package com.lorvelia.update.nativeapp;

public interface TDownloadListener {
    void onDownload(TDownloadService downloadService);

    void fileSize(TDownloadService downloadService);

    void isDownloadPause(TDownloadService downloadService);

    void downloadComplete(TDownloadService downloadService);
}
