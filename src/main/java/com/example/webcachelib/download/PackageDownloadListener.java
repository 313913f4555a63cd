/*
 * Logs each progress report, and once a task reaches DONE, builds the downloaded file's path and
 * hands it, with the package request and type, to a PackageUpdateTask. Any other state change is
 * ignored.
 */
package com.example.webcachelib.download;

import android.os.AsyncTask;

import app.cache.model.UpdateRequest;

import app.update.PackageUpdateTask;

import com.example.webcachelib.model.PkgType;

import util.WebCacheLog;

import java.io.File;

public class PackageDownloadListener implements DownloadTaskListener {

    private PkgType pkgType;
    private UpdateRequest packageInfo;

    public PackageDownloadListener(final UpdateRequest packageInfo, PkgType pkgType){
        this.packageInfo = packageInfo;
        this.pkgType = pkgType;
    }

    @Override
    public void onProgressChanged(final DownloadTask task, final DownloadProgress progress) {
        WebCacheLog.log("%s", "Download task " + task.getInfo().getFileName() + " progress: " + progress.getProgress());
    }

    @Override
    public void onStateChanged(final DownloadTask task, final DownloadTaskState state) {
        if (state == DownloadTaskState.DONE) {
            final DownloadTask.TaskInfo info = task.getInfo();
            WebCacheLog.log("%s", "Download task " + info.getFileName() + " for "+ packageInfo.getName()+ " completed");

            // Full path is directory, separator, then file name: directory /data/pkg with name
            // a.zip gives /data/pkg/a.zip.
            String binaryPath = info.getDirectory() + File.separator + info.getFileName();
            final File f = new File(binaryPath);
            final long fileSize = f.length();
            WebCacheLog.log("%s","File path = " + binaryPath);


            PackageUpdateTask updateTask = new PackageUpdateTask(packageInfo, binaryPath, pkgType);
            // THREAD_POOL_EXECUTOR runs the update in parallel, rather than queueing it behind
            // other AsyncTasks on the default serial executor.
            updateTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }
}
