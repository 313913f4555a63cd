/*
 * Carries out RequestHandler's GET, POST, multipart upload and file download with one OkHttpClient
 * built in the constructor, using two-minute timeouts and SslHelper's socket factory. Each method
 * copies the request's headers through buildHeaders, then registerCall creates the Call and stores
 * it under the request id in pendingCalls, where cancelRequest can remove and cancel it. GET, POST
 * and upload block in execute, which returns the body text and drops the entry in its finally
 * block. downloadFile enqueues instead, streams the body to the listener's file and posts onStart,
 * progress, success or failure to the main thread. cacheEnabled changes only doGet.
 */
package app.net2;

import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import com.lorvelia.supreme.sdk.net.Request;
import com.lorvelia.supreme.sdk.net.RequestHandler;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Map.Entry;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

import netlog.Logger;
import json.MapJson;
import netutil.SslHelper;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * RequestHandler backed by OkHttp. Every request is tracked in pendingCalls by its request id so
 * cancelRequest can find it. The map is a synchronized HashMap touched from caller threads and OkHttp
 * callback threads.
 */
public class OkHttpNetClient extends RequestHandler {
    private OkHttpClient httpClient;
    /**
     * Resolved once when the class loads, as a supreme_net folder under external storage; the
     * constructor creates it if it is absent.
     */
    private static final String cacheDir = Environment.getExternalStorageDirectory() + File.separator + "supreme_net";
    /**
     * Maps each request id to its in-flight Call; a second request with the same id replaces the
     * first entry, so cancelRequest then reaches only the newer call.
     */
    private Map<UUID, Call> pendingCalls = Collections.synchronizedMap(new HashMap<UUID, Call>());
    private boolean cacheEnabled;

    public OkHttpNetClient() {
        SslHelper.SslParams factory = SslHelper.getSslParams(null, null, null);

        File saveDir = new File(cacheDir);
        if (!saveDir.exists()) {
            saveDir.mkdirs();
        }
        // The timeouts come from the overridable getters below and are read once here, so nothing
        // read later changes this client.
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder()
                .connectTimeout(getConnectTimeout(), TimeUnit.MILLISECONDS)
                .readTimeout(getReadTimeout(), TimeUnit.MILLISECONDS)
                .writeTimeout(getWriteTimeout(), TimeUnit.MILLISECONDS);
        clientBuilder.hostnameVerifier(new HostnameVerifier() {
                    @Override
                    public boolean verify(String s, SSLSession sslSession) {
                        // Each check is delegated to the platform's default HTTPS hostname
                        // verifier, fetched at verification time.
                        return HttpsURLConnection.getDefaultHostnameVerifier().verify(s, sslSession);
                    }
                })
                .sslSocketFactory(factory.sslSocketFactory, factory.trustManager);
        this.httpClient = clientBuilder.build();
    }

    private Headers buildHeaders(Request request, okhttp3.Request.Builder builder) {
        // Builds a fresh Headers from the request's map, or an empty one when the map is null;
        // headers() then replaces whatever the builder held, so these are the only headers until
        // cacheControl may add Cache-Control.
        Headers.Builder headerBuilder = new Headers.Builder();

        if (request.getHeaders() != null) {
            for (Entry<String, String> e : request.getHeaders().entrySet()) {
                builder.removeHeader(e.getKey());
                headerBuilder.add(e.getKey(), e.getValue());

            }
        }
        return headerBuilder.build();
    }

    private Call registerCall(UUID requestId, okhttp3.Request httpRequest) {
        // The call is stored before it is executed or enqueued, so cancelRequest can reach it
        // while it runs; put replaces any earlier call under the same id.
        Call call = httpClient.newCall(httpRequest);
        pendingCalls.put(requestId, call);
        return call;
    }

    private Call unregisterCall(UUID requestId) {
        return pendingCalls.remove(requestId);

    }

    @Override
    public void cancelRequest(UUID requestId) {
        // Removing first means the completion paths' own unregister finds nothing. Cancelling an
        // enqueued download makes OkHttp report onFailure, which the listener then receives. An
        // unknown or finished id does nothing.
        Call call = pendingCalls.remove(requestId);

        if (null != call) {
            Logger.log(OkHttpNetClient.class.getSimpleName(), "cancel ----> " + requestId.toString());
            call.cancel();
        }
    }

    @Override
    public void downloadFile(final Request request) throws IOException {
        okhttp3.Request.Builder httpRequestBuilder = new okhttp3.Request.Builder();

        // No method is set, so the builder's default GET is used.
        okhttp3.Request httpRequest = httpRequestBuilder
                .headers(buildHeaders(request, httpRequestBuilder))
                .url(request.getUrl())
                .tag("DOWNLOAD")
                .build();

        // The listener's content field is used as the output file path.
        final Request.DownloadListener2 listener = request.getRequestParams();

        // All listener callbacks are posted to the main looper, so they run on the UI thread in
        // posting order, with onStart ahead of any progress.
        final Handler handler = new Handler(Looper.getMainLooper());

        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onStart();
                }
            }
        });

        // Registered before enqueue; unregistered in onResponse and in onFailure.
        Call call = registerCall(request.getRequestId(), httpRequest);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                unregisterCall(request.getRequestId());

                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) {
                            listener.onFailure();
                        }
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                InputStream is = null;
                // Copies in chunks of at most 2048 bytes; a read may return fewer.
                byte[] buf = new byte[2048];
                int len = 0;
                FileOutputStream fos = null;
                // With no listener the body is never read, and no file is written.
                if (listener != null) {
                    try {
                        if (!response.isSuccessful()) {
                            // A non-2xx status goes to the catch below, so the listener gets
                            // onFailure and no file is created.
                            throw new IOException("HTTP " + response.code());
                        }
                        ResponseBody body = response.body();
                        is = body.byteStream();
                        // contentLength is -1 when the length is unknown; progress is then not
                        // reported.
                        final long total = body.contentLength();
                        final File file = new File(listener.content);
                        fos = new FileOutputStream(file);

                        int sum = 0;
                        while ((len = is.read(buf)) != -1) {
                            fos.write(buf, 0, len);
                            sum += len;
                            if (total <= 0) continue;
                            // One progress post per chunk: with total 4096 and two full 2048-byte
                            // reads, the listener sees 0.5 and then 1.0.
                            final float progress = sum * 1.0f / total;
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    if (listener != null) {
                                        listener.onProgress(progress);
                                    }
                                }
                            });
                        }
                        // onSuccess is posted only after the whole body has been written and
                        // flushed.
                        fos.flush();
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (listener != null) {
                                    listener.onSuccess(file);
                                }
                            }
                        });

                    } catch (final Exception e) {
                        // Any exception from the status check, the read or the write becomes a
                        // single onFailure; the exception itself is not passed on.
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (listener != null) {
                                    listener.onFailure();
                                }
                            }
                        });

                    } finally {
                        if (is != null)
                            is.close();
                        if (fos != null)
                            fos.close();
                    }
                }
                // Runs with or without a listener, releasing the connection before the id is
                // removed from pendingCalls.
                response.close();
                unregisterCall(request.getRequestId());
            }
        });
    }

    /**
     * Synchronous, so it must not run on the main thread. The call is unregistered and the response
     * closed once the request finishes, even when an IOException is thrown.
     */
    @Override
    public String doGet(final Request request) throws IOException {
        // With caching on, FORCE_CACHE lets OkHttp answer only from its cache; with no stored
        // response OkHttp returns a 504 without going to the network, and execute hands back that
        // body. The client built here sets no Cache.
        okhttp3.Request.Builder httpRequestBuilder = new okhttp3.Request.Builder();
        okhttp3.Request httpRequest;
        if (cacheEnabled) {
            httpRequest = httpRequestBuilder
                    .headers(buildHeaders(request, httpRequestBuilder))
                    .cacheControl(okhttp3.CacheControl.FORCE_CACHE).url(request.getUrl()).build();
        } else {
            httpRequest = httpRequestBuilder
                    .headers(buildHeaders(request, httpRequestBuilder))
                    .url(request.getUrl())
                    .build();

        }
        return execute(request, httpRequest);
    }

    /**
     * Returns the body for any HTTP status; error codes are not turned into exceptions. The call
     * is unregistered and its response closed whether or not it succeeds.
     */
    private String execute(Request request, okhttp3.Request httpRequest) throws IOException {
        Call call = registerCall(request.getRequestId(), httpRequest);
        Response response = null;
        try {
            // Blocks the calling thread; an IOException from execute or from reading the body
            // propagates after the finally block runs.
            response = call.execute();
            // string() reads the whole body into memory, unlike downloadFile, which streams to a
            // file.
            return response.body().string();
        } finally {
            unregisterCall(request.getRequestId());
            if (response != null) {
                response.close();
            }
        }
    }

    @Override
    public String doPost(Request request) throws IOException {
        RequestBody body = null;
        // Form encoding sends each value as its own JSON text, leaving out null values as the JSON
        // body does. Other media types send the whole param map as one JSON body. Null params send
        // an empty body.
        if (request.getParams() != null) {
            if (request.getPostMediaType() == com.lorvelia.supreme.sdk.net.MediaType.FORM_URLENCODED) {
                FormBody.Builder formBuilder = new FormBody.Builder();
                for (Entry<String, Object> e : request.getParams().entrySet()) {
                    if (e.getValue() == null) continue;
                    formBuilder.add(e.getKey(), MapJson.toJson(e.getValue()));
                }
                body = formBuilder.build();
            } else {
                // The media type text is parsed by OkHttp; if parsing fails, MediaType.parse
                // returns null and the body is sent with no Content-Type.
                body = RequestBody.create(MediaType.parse(request.getPostMediaType().toString()), MapJson.toJson(request.getParams()));
            }
        }

        okhttp3.Request.Builder httpRequestBuilder = new okhttp3.Request.Builder();

        httpRequestBuilder
                .headers(buildHeaders(request, httpRequestBuilder))
                .url(request.getUrl());

        if (null != body) {
            httpRequestBuilder.post(body);
        } else {
            // OkHttp rejects a POST without a body, so a zero-length body with no content type is
            // sent instead.
            httpRequestBuilder.post(RequestBody.create(null, new byte[0]));
        }

        okhttp3.Request httpRequest = httpRequestBuilder.build();

        return execute(request, httpRequest);
    }

    @Override
    public String doBinaryUpload(Request request) throws IOException {
        // FORM makes this multipart/form-data; OkHttp throws IllegalStateException on build when
        // no part was added, so a request with no params and no files fails before sending.
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        if (null != request.getParams()) {
            for (Entry<String, Object> e : request.getParams().entrySet()) {
                // Unlike doPost, null values are not skipped; each value goes through
                // MapJson.toJson.
                builder.addFormDataPart(e.getKey(), MapJson.toJson(e.getValue()));
            }
        }

        if (null != request.getFiles()) {
            for (Entry<String, File> e : request.getFiles().entrySet()) {
                File file = e.getValue();
                // File names are percent-encoded with Uri.encode, so non-ASCII names go out as
                // escapes; every file part takes the request's post media type.
                builder.addFormDataPart(e.getKey(), android.net.Uri.encode(file.getName()),
                        RequestBody.create(MediaType.parse(request.getPostMediaType().toString()), file));
            }
        }

        okhttp3.Request.Builder httpRequestBuilder = new okhttp3.Request.Builder();

        okhttp3.Request httpRequest = httpRequestBuilder
                .headers(buildHeaders(request, httpRequestBuilder))
                .url(request.getUrl())
                .post(builder.build()).build();

        return execute(request, httpRequest);
    }


    /**
     * All three timeouts are 120 000 ms, two minutes. They are called from the constructor, so an
     * override runs before any subclass field is initialised and must not depend on one.
     */
    public long getReadTimeout() {
        return 120 * 1000;
    }

    public long getWriteTimeout() {
        return 120 * 1000;
    }

    public long getConnectTimeout() {
        return 120 * 1000;
    }

    /**
     * Affects only calls created afterwards; calls already in pendingCalls keep the client that
     * made them.
     */
    public void setHttpClient(OkHttpClient httpClient) {
        this.httpClient = httpClient;
    }

    /**
     * Takes effect on the next doGet; POST, upload and download ignore it.
     */
    public void setCacheEnabled(boolean enabled) {
        cacheEnabled = enabled;
    }

}
