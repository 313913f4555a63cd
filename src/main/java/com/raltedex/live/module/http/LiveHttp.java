package com.raltedex.live.module.http;

import android.os.Handler;
import android.os.Looper;

import com.raltedex.live.module.http.callback.HttpCallback;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

import core.kit.app.http.RequestManager;

/**
 * Posts form requests (ctl, act and parameters) to the live server, off the main thread, and hands
 * the answer to the callback on the main thread. The server's address is the supreme.host.live
 * setting, read as DefaultNetConfig reads its hosts.
 */
public final class LiveHttp
{
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final Map<String, Object> mParams = new LinkedHashMap<>();
    private String mTag;

    private LiveHttp(String ctl, String act)
    {
        mParams.put("ctl", ctl);
        mParams.put("act", act);
    }

    public static LiveHttp post(String ctl, String act)
    {
        return new LiveHttp(ctl, act);
    }

    public LiveHttp put(String key, Object value)
    {
        if (value != null)
        {
            mParams.put(key, value);
        }
        return this;
    }

    public LiveHttp setTag(String tag)
    {
        mTag = tag;
        return this;
    }

    public <T> Future<?> execute(final HttpCallback<T> callback)
    {
        if (callback != null)
        {
            callback.onPrepare(new common.kit.app.http.HttpRequest(this));
            callback.onStart();
        }
        final String tag = mTag;
        final Future<?>[] holder = new Future<?>[1];
        // Set by a cancel even after the answer is sent on, so a screen that cancels never hears it.
        final boolean[] cancelled = new boolean[1];
        synchronized (holder)
        {
            holder[0] = new FutureTask<Void>(new Runnable()
            {
                @Override
                public void run()
                {
                    String body = null;
                    Exception error = null;
                    try
                    {
                        body = send();
                    } catch (Exception e)
                    {
                        error = e;
                    }
                    synchronized (holder)
                    {
                        RequestManager.getInstance().remove(tag, holder[0]);
                    }
                    if (Thread.currentThread().isInterrupted() || callback == null)
                    {
                        return;
                    }
                    final String result = body;
                    final Exception failure = error;
                    MAIN.post(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            if (cancelled[0])
                            {
                                return;
                            }
                            if (failure != null)
                            {
                                callback.notifyError(failure);
                            } else
                            {
                                callback.notifyResult(result);
                            }
                        }
                    });
                }
            }, null)
            {
                @Override
                public boolean cancel(boolean mayInterruptIfRunning)
                {
                    cancelled[0] = true;
                    return super.cancel(mayInterruptIfRunning);
                }
            };
            EXECUTOR.execute((Runnable) holder[0]);
            RequestManager.getInstance().add(tag, holder[0]);
        }
        return holder[0];
    }

    private String send() throws IOException
    {
        final String server = System.getProperty("supreme.host.live", "http://live.api.example/mapi/index.php");
        final StringBuilder form = new StringBuilder();
        for (Map.Entry<String, Object> item : mParams.entrySet())
        {
            if (form.length() > 0)
            {
                form.append('&');
            }
            form.append(URLEncoder.encode(item.getKey(), "UTF-8")).append('=')
                    .append(URLEncoder.encode(String.valueOf(item.getValue()), "UTF-8"));
        }
        final HttpURLConnection connection = (HttpURLConnection) new URL(server).openConnection();
        try
        {
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = connection.getOutputStream())
            {
                out.write(form.toString().getBytes(StandardCharsets.UTF_8));
            }
            final int code = connection.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK)
            {
                throw new IOException("HTTP " + code);
            }
            try (InputStream in = connection.getInputStream())
            {
                final ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                final byte[] bytes = new byte[4096];
                int count;
                while ((count = in.read(bytes)) != -1)
                {
                    buffer.write(bytes, 0, count);
                }
                return buffer.toString("UTF-8");
            }
        } finally
        {
            connection.disconnect();
        }
    }
}
