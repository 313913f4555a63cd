/*
 * Callback contract through which a download task reports progress and state changes.
 */
package com.example.webcachelib.download;

public interface DownloadTaskListener {

    void onProgressChanged(DownloadTask task, DownloadProgress progress);

    void onStateChanged(DownloadTask task, DownloadTaskState state);
}
