/*
 * Lazily builds one OkHttpClient for the process with 60-second connect, read and write timeouts,
 * retry on connection failure plus a RetryInterceptor given 5, SSL settings from SslHelper and a
 * disk cache.
 */
package app.net;

import android.content.Context;

import java.util.concurrent.TimeUnit;

import javax.net.ssl.HttpsURLConnection;

import app.retry.RetryInterceptor;
import netutil.SslHelper;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

/**
 * 通用网络配置
 */

public class HttpClientProvider {
    private static OkHttpClient client;

    /**
     * 返回网络请求配置
     *
     * @param context 上下文
     * @return okhttp 客戶端
     */
    public static OkHttpClient getClient(Context context) {
        // Double-checked creation under the class lock; the context is read only on the first
        // call, and later calls return the existing client whatever context they pass.
        if (client == null) {
            synchronized (HttpClientProvider.class) {
                if (client == null) {
                    // 配置证书
                    SslHelper.SslParams params = SslHelper.getSslParams(null, null, null);
                    // 配置缓存
                    Cache httpCache = new Cache(context.getCacheDir(), 10 * 1024 * 1024);
                    // The cache lives in the app cache directory and is capped at 10 * 1024 * 1024
                    // = 10,485,760 bytes.
                    client = new OkHttpClient.Builder()
                            .connectTimeout(60, TimeUnit.SECONDS)
                            .readTimeout(60, TimeUnit.SECONDS)
                            .writeTimeout(60, TimeUnit.SECONDS)
                            .retryOnConnectionFailure(true)
                            .addInterceptor(new RetryInterceptor(5))
                            .hostnameVerifier(HttpsURLConnection.getDefaultHostnameVerifier())
                            .sslSocketFactory(params.sslSocketFactory, params.trustManager)
                            .cache(httpCache)
                            .build();
                }
            }
        }
        return client;
    }


}
