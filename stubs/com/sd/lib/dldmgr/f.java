// Stand-in for the download manager of com.sd.lib.dldmgr (com.sd.lib download manager library; the name the code
// calls): f() is the app's manager; b(url) downloads the URL over HTTP on a worker thread into the app's cache
// (one file per URL), telling the callbacks added with a(callback) (b(callback) removes one); c(url) is the URL's
// running task, e(url) its downloaded file (null until there is one).
package com.sd.lib.dldmgr;

import android.os.Handler;
import android.os.Looper;

import com.sd.lib.context.AppContext;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class f
{
    private static final f INSTANCE = new f();
    private final Handler mMain = new Handler(Looper.getMainLooper());
    private final ExecutorService mExecutor = Executors.newFixedThreadPool(3);
    private final Map<String, b_2> mTasks = new ConcurrentHashMap<>();
    private final List<c_2.a_2> mCallbacks = new ArrayList<>();

    private f()
    {
    }

    public static f f()
    {
        return INSTANCE;
    }

    public synchronized void a(c_2.a_2 callback)
    {
        if (callback != null && !mCallbacks.contains(callback))
            mCallbacks.add(callback);
    }

    public synchronized void b(c_2.a_2 callback)
    {
        mCallbacks.remove(callback);
    }

    public b_2 c(String url)
    {
        return url == null ? null : mTasks.get(url);
    }

    public File e(String url)
    {
        final File file = fileOf(url);
        return file != null && file.isFile() ? file : null;
    }

    /**
     * Starts the URL's download, unless it is downloading; false when there is no URL.
     */
    public boolean b(final String url)
    {
        if (url == null || url.isEmpty())
            return false;
        if (mTasks.containsKey(url))
            return true;
        final b_2 task = new b_2(url);
        mTasks.put(url, task);
        notify(task, 0, null);
        mExecutor.execute(new Runnable()
        {
            @Override
            public void run()
            {
                download(task);
            }
        });
        return true;
    }

    private void download(b_2 task)
    {
        final File file = fileOf(task.getUrl());
        final File part = new File(file.getPath() + ".part");
        try
        {
            final HttpURLConnection connection = (HttpURLConnection) new URL(task.getUrl()).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            if (connection.getResponseCode() / 100 != 2)
                throw new java.io.IOException("HTTP " + connection.getResponseCode());
            final long total = connection.getContentLength();
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(part))
            {
                final byte[] buffer = new byte[8192];
                long done = 0;
                int read;
                while ((read = in.read(buffer)) != -1)
                {
                    out.write(buffer, 0, read);
                    done += read;
                    if (total > 0)
                    {
                        final int progress = (int) (done * 100 / total);
                        if (progress != task.a())
                        {
                            task.setProgress(progress);
                            notify(task, 1, null);
                        }
                    }
                }
            } finally
            {
                connection.disconnect();
            }
            if (!part.renameTo(file))
                throw new java.io.IOException("cannot keep " + file);
            task.setProgress(100);
            task.setState(DownloadState.Success);
            mTasks.remove(task.getUrl());
            notify(task, 2, file);
        } catch (Exception e)
        {
            part.delete();
            task.setState(DownloadState.Error);
            mTasks.remove(task.getUrl());
            notify(task, 3, null);
        }
    }

    private void notify(final b_2 task, final int what, final File file)
    {
        mMain.post(new Runnable()
        {
            @Override
            public void run()
            {
                final List<c_2.a_2> callbacks;
                synchronized (f.this)
                {
                    callbacks = new ArrayList<>(mCallbacks);
                }
                for (c_2.a_2 callback : callbacks)
                {
                    if (what == 0)
                        callback.a(task);
                    else if (what == 1)
                        callback.c(task);
                    else if (what == 2)
                        callback.a(task, file);
                    else
                        callback.b(task);
                }
            }
        });
    }

    private static File fileOf(String url)
    {
        if (url == null || url.isEmpty())
            return null;
        final File dir = new File(AppContext.get().getCacheDir(), "dldmgr");
        if (!dir.isDirectory() && !dir.mkdirs())
            return null;
        String ext = "";
        final String path = url.replaceAll("[?#].*$", "");
        final int dot = path.lastIndexOf('.');
        if (dot > path.lastIndexOf('/') && path.length() - dot <= 6)
            ext = path.substring(dot);
        return new File(dir, md5(url) + ext);
    }

    private static String md5(String text)
    {
        try
        {
            final byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
            final StringBuilder builder = new StringBuilder();
            for (byte b : digest)
                builder.append(String.format("%02x", b));
            return builder.toString();
        } catch (Exception e)
        {
            return Integer.toHexString(text.hashCode());
        }
    }
}
