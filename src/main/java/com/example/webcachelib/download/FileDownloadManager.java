package com.example.webcachelib.download;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import headers.HeadersProvider;
import offline.ServiceRegistry;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads the offline packages into its folder, one after another, with the registered headers, telling each
 * task's listener its progress and end.
 */
public class FileDownloadManager
{
    private static FileDownloadManager instance;

    private final ExecutorService worker = Executors.newSingleThreadExecutor();
    private final OkHttpClient client = new OkHttpClient();
    private final File downloadDir;
    private volatile boolean closed;

    private FileDownloadManager(File downloadDir)
    {
        this.downloadDir = downloadDir;
    }

    public static synchronized void init(Context context, String dbPath, String downloadPath)
    {
        if (instance == null || instance.closed || !instance.downloadDir.getPath().equals(downloadPath))
        {
            if (instance != null)
            {
                instance.worker.shutdown();
            }
            instance = new FileDownloadManager(new File(downloadPath));
        }
    }

    public static synchronized FileDownloadManager getInstance()
    {
        return instance;
    }

    /**
     * Whether downloads can go on: a closed manager takes no more until it is set up again.
     */
    public boolean isDownloadDbValid()
    {
        return !closed;
    }

    public void closeDownloadDatabase()
    {
        closed = true;
    }

    public DownloadTask download(String url, String fileName, final DownloadTaskListener listener)
    {
        final DownloadTask task = new DownloadTask(new DownloadTask.TaskInfo(url, downloadDir.getPath(), fileName));
        worker.execute(new Runnable()
        {
            @Override
            public void run()
            {
                listener.onStateChanged(task, !closed && fetch(task, listener) ? DownloadTaskState.DONE : DownloadTaskState.FAILED);
            }
        });
        return task;
    }

    private boolean fetch(DownloadTask task, DownloadTaskListener listener)
    {
        final Request.Builder request = new Request.Builder().url(task.getInfo().getUrl());
        final HeadersProvider headers = ServiceRegistry.getInstance().get(HeadersProvider.class);
        if (headers != null && headers.getHeaders() != null)
        {
            for (Map.Entry<String, String> header : headers.getHeaders().entrySet())
            {
                request.header(header.getKey(), header.getValue());
            }
        }
        downloadDir.mkdirs();
        final File file = new File(downloadDir, task.getInfo().getFileName());
        try (Response response = client.newCall(request.build()).execute())
        {
            if (!response.isSuccessful() || response.body() == null)
            {
                DownloadLogger.warn("FileDownloadManager", "HTTP " + response.code() + " for " + task.getInfo().getUrl());
                return false;
            }
            final long length = response.body().contentLength();
            long done = 0;
            try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file))
            {
                final byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; )
                {
                    out.write(buffer, 0, n);
                    done += n;
                    listener.onProgressChanged(task, new DownloadProgress(length > 0 ? (int) (done * 100 / length) : -1));
                }
            }
            return true;
        } catch (Exception e)
        {
            DownloadLogger.warn("FileDownloadManager", "download failed: " + e);
            file.delete();
            return false;
        }
    }
}
