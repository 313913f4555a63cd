/*
 * Sets up Glide for the app through the AppGlideModule hooks that Glide calls while building its
 * singleton. applyOptions sets a disk cache of getDiskCacheSize bytes in a "glide" folder of the
 * app's internal cache, plus optional verbose logging and an optional connectivity monitor.
 * registerComponents takes an OkHttp builder from ImageLoaderConfig, or builds a fallback when
 * none is configured, and adds a ProgressTracker interceptor. It then installs that client as
 * Glide's loader for GlideUrl to InputStream.
 */
package com.lorvelia.supreme.sdk.imageloader;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.AppGlideModule;

import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

import app.imageloader.ImageLoaderConfig;

import okhttp3.OkHttpClient;

import image.progress.ProgressTracker;

import imagesupport.ConnectivityMonitorFactory;
import netutil.SslHelper;

@GlideModule
public class GlideOkHttpModule extends AppGlideModule {

    /**
     * Read only inside applyOptions, so it must be set before Glide is first built for verbose
     * logging to take effect.
     */
    public static boolean debugLog = false;

    public int getDiskCacheSize() {
        // 1024 * 1024 * 100 = 104,857,600 bytes (100 MiB). This method is not final, so a subclass
        // can change the size even though applyOptions itself is final.
        return 1024 * 1024 * 100;
    }

    @Override
    public final void applyOptions(Context context, GlideBuilder builder) {
        builder.setDiskCache(new InternalCacheDiskCacheFactory(context, "glide", getDiskCacheSize()));
        if (debugLog) {
            builder.setLogLevel(Log.VERBOSE);
        }
        // The custom connectivity monitor factory is installed only when it reports itself
        // available; otherwise Glide keeps its own default.
        if (ConnectivityMonitorFactory.isAvailable()) {
            builder.setConnectivityMonitorFactory(new ConnectivityMonitorFactory());
        }
    }


    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        // A configured builder is used as provided, so its timeouts and TLS settings are not
        // changed here; only the interceptor below is added.
        OkHttpClient.Builder httpBuilder = ImageLoaderConfig.getInstance().getHttpBuilder();
        if (httpBuilder == null) {
            // no configured client builder, fall back to a default one
            SslHelper.SslParams config = SslHelper.getSslParams(null, null, null);
            // The fallback uses the same configured millisecond value for both connect and read
            // timeouts. Hostname checks defer to the platform default verifier, and the socket
            // factory and trust manager come from SslHelper params built with all-null arguments.
            httpBuilder = new OkHttpClient.Builder()
                    .connectTimeout(ImageLoaderConfig.getInstance().getTimeoutMillis(), TimeUnit.MILLISECONDS)
                    .readTimeout(ImageLoaderConfig.getInstance().getTimeoutMillis(), TimeUnit.MILLISECONDS)
                    .hostnameVerifier(new HostnameVerifier() {
                        @Override
                        public boolean verify(String hostname, SSLSession session) {
                            return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
                        }
                    })
                    .sslSocketFactory(config.sslSocketFactory, config.trustManager);
        }
        // Added after the builder is chosen so both the configured and the fallback client carry
        // it.
        httpBuilder.addInterceptor(new ProgressTracker());
        // replace drops every loader already registered for GlideUrl to InputStream, so Glide's
        // network fetches go only through this client.
        registry.replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(httpBuilder.build()));
    }
}
