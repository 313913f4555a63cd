/*
 * Network helpers for templates: a generic GET that parses JSON with Gson and reports back on the
 * main thread, a file download that streams into a directory with progress events, and two POST
 * requests through the app's NetManager for template lists and template data. get and downloadTemp
 * each build a fresh OkHttpClient and enqueue the call, so their network work runs off the calling
 * thread. The Gson instance and the main-thread Handler are created lazily and then shared by all
 * calls.
 */
package com.gallera.module.temp;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gallera.module.temp.bean.TempData;
import com.gallera.module.temp.bean.Template;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.sdk.net.java.TCommonJavaC2PostRequest;
import com.lorvelia.supreme.sdk.net.NetManager;

import netcallback.ResponseCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class TempApi {
    private static Handler mainHandler;
    private static Gson gson;
    /**
     * Base host for get, read from a system property with a built-in fallback; the url argument is
     * concatenated directly after it.
     */
    private static String BASE_HOST = System.getProperty("supreme.host.temp", "http://10.4.42.75:8080");

    /**
     * Every outcome reaches callback on the main thread: onResponse only with a non-null parsed
     * value, and onFailure for a network error, a missing or empty body, a null parse result (an
     * IOException "Empty response"), or any exception thrown while parsing. A null callback is
     * allowed and simply ignored.
     */
    public static <T> void get(String url, ApiCallback<T> callback, Type type) {
        String uri = BASE_HOST + url;
        Call call = new OkHttpClient().newCall(new Request.Builder().url(uri).get().build());
        call.enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                TempApi.mainHandlerInstance().post(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null) {
                            callback.onFailure(call, e);
                        }
                    }
                });
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                ResponseBody body = response.body();
                if (body != null) {
                    String jsonData = body.string();
                    if (!TextUtils.isEmpty(jsonData)) {
                        try {
                            Gson gson = TempApi.gsonInstance();
                            // type carries the full generic type, for example a TypeToken type for
                            // List<Template>, because T is erased at runtime.
                            T result = gson.fromJson(jsonData, type);
                            if (result != null) {
                                TempApi.mainHandlerInstance().post(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (callback != null) {
                                            callback.onResponse(call, result);
                                        }
                                    }
                                });
                            } else {
                                // Gson yields null for a body of only whitespace or the JSON
                                // literal null; that is reported as an empty response.
                                postFailure(call, callback, new IOException("Empty response"));
                            }
                        } catch (Exception e) {
                            TempApi.mainHandlerInstance().post(new Runnable() {
                                @Override
                                public void run() {
                                    if (callback != null) {
                                        callback.onFailure(call, e);
                                    }
                                }
                            });
                        }
                    } else {
                        postFailure(call, callback, new IOException("Empty response"));
                    }
                } else {
                    postFailure(call, callback, new IOException("Empty response"));
                }

            }
        });
    }

    /**
     * Posts onFailure to the main thread, skipping it when callback is null.
     */
    private static <T> void postFailure(Call call, ApiCallback<T> callback, Exception e) {
        mainHandlerInstance().post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onFailure(call, e);
                }
            }
        });
    }

    private static Gson gsonInstance() {
        return getGson();
    }

    private static Handler mainHandlerInstance() {
        return getMainHandler();
    }

    /**
     * Created on first use and reused by every later call.
     */
    private static Gson getGson() {
        if (gson == null) {
            gson = new Gson();
        }
        return gson;
    }

    /**
     * Resolves both paths with getCanonicalPath, which removes .. segments and follows symbolic
     * links, then checks that the file path starts with the directory path plus a separator.
     * Example: dir /a/b and name ../c resolve to /a/c, which does not start with /a/b/, so this
     * returns false; the added separator also keeps /a/bc from matching /a/b.
     */
    private static boolean isInsideDir(File dir, File file) throws IOException {
        String dirPath = dir.getCanonicalPath();
        String filePath = file.getCanonicalPath();
        String prefix = dirPath.endsWith(File.separator) ? dirPath : dirPath + File.separator;
        return filePath.startsWith(prefix);
    }

    private static Handler getMainHandler() {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        return mainHandler;
    }

    /**
     * Listener methods run on OkHttp's callback thread, not the main thread, and listener is
     * called without a null check. On success the order is onDownloading per chunk,
     * onDownloadSuccess, then onDownloadComplete with the file; on any failure it is
     * onDownloadFailed, then onDownloadComplete(null).
     */
    public static void downloadTemp(String url, String tempName, String savePath, OnDownloadListener listener) {
        Call call = new OkHttpClient().newCall(new Request.Builder().url(url).get().build());
        call.enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                Log.d("MainActivity", "onFailure() bbc>> with: call = [" + call + "], e = [" + e + "]");
                listener.onDownloadFailed();
                listener.onDownloadComplete(null);
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                InputStream is = null;
                byte[] buf = new byte[2048];
                int len = 0;
                FileOutputStream fos = null;

                try {
                    // A non-2xx status is handled like any other failure and goes to the catch
                    // block.
                    if (!response.isSuccessful()) {
                        throw new IOException("Unexpected response code: " + response.code());
                    }
                    is = response.body().byteStream();
                    long total = response.body().contentLength();
                    File fileDir = new File(savePath);
                    if (!fileDir.exists()) {
                        // mkdir creates only the last directory level and its result is not
                        // checked, so a failure shows up when the file is opened.
                        fileDir.mkdir();
                    }
                    File file = new File(savePath, tempName);
                    // Rejects a tempName that resolves outside savePath, such as one containing ..
                    // segments, before anything is written.
                    if (!isInsideDir(fileDir, file)) {
                        throw new IOException("Invalid template file name: " + tempName);
                    }
                    fos = new FileOutputStream(file);
                    long sum = 0;
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                        sum += len;
                        // Percentage of bytes received so far; for example sum 1024 of total 4096
                        // gives 0.25 * 100 = 25.
                        int progress = (int) (sum * 1.0f / total * 100);
                        listener.onDownloading(progress);
                    }
                    fos.flush();
                    listener.onDownloadSuccess(file);
                    listener.onDownloadComplete(file);
                } catch (Exception e) {
                    Log.d("Api", "onResponse() bbc>> with: Exception = [" + e.getMessage() + "]");
                    listener.onDownloadFailed();
                    listener.onDownloadComplete(null);
                } finally {
                    // Both streams are closed even after a failure, and errors while closing are
                    // ignored.
                    try {
                        if (is != null)
                            is.close();
                    } catch (IOException e) {
                    }
                    try {
                        if (fos != null)
                            fos.close();
                    } catch (IOException e) {
                    }
                }

            }
        });
    }


    /**
     * All methods have empty defaults, so callers override only the events they need.
     */
    public interface OnDownloadListener {
        default void onDownloading(int progress) {
        }

        default void onDownloadFailed() {
        }

        default void onDownloadSuccess(File file) {
        }

        default void onDownloadComplete(File file) {
        }
    }


    public interface ApiCallback<T> {

        void onResponse(@NonNull Call call, T response);

        void onFailure(@NonNull Call call, @NonNull Exception e);
    }

    /**
     * Posts the given biz ids as the bizIdList array to the template list endpoint and delivers
     * the parsed List<Template> through responseCallback via NetManager.
     */
    public void getTemplateList(ResponseCallback<List<Template>> responseCallback, String... bizIdS) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("bizIdList", bizIdS);

        TCommonJavaC2PostRequest<List<Template>> postRequest = new TCommonJavaC2PostRequest<>(params, "gw/app/dynamicConfig/template", new TypeToken<List<Template>>() {
        }.getType());
        NetManager.getContextManager(TBaseModuleApplication.getTApplication())
                .addRequest(postRequest, responseCallback)
                .execute();
    }


    public void getTemplateDataList(String bizId, ResponseCallback<List<TempData>> responseCallback) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("bizId", bizId);
        // The user's indentity is sent only when a user is present; otherwise only bizId is
        // posted.
        if (TUserManager.getInstance().getUser() != null) {
            params.put("indentity", TUserManager.getInstance().getUser().getIndentity());
        }

        TCommonJavaC2PostRequest<List<TempData>> postRequest = new TCommonJavaC2PostRequest<>(params, "gw/app/dynamicConfig/data", new TypeToken<List<TempData>>() {
        }.getType());
        NetManager.getContextManager(TBaseModuleApplication.getTApplication())
                .addRequest(postRequest, responseCallback)
                .execute();
    }

}
