/*
 * Sets up one shared OkHttp client for the app. createClientBuilder lazily makes a single static
 * builder from a 10 MB disk cache in the context's cache directory, a socket factory whose trust
 * manager checks server chains against one certificate read from the app assets, and a fixed chain
 * of interceptors. getClient derives the client from that builder once and hands the same instance
 * to every later caller. The first context passed in decides the cache directory and the context
 * given to ContextInterceptor, since later calls reuse the cached objects.
 */
package app.network;

import android.content.Context;

import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.map.TNetworkBroadcastReceiver;
import com.lorvelia.housekeeper.base.util.AppUtils;
import com.lorvelia.radar.module.okhttp.HttpEventListener;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.SecureRandom;
import java.security.SignatureException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateFactory;
import java.security.cert.CertificateNotYetValidException;
import java.security.cert.X509Certificate;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import interceptor.GatewayPathInterceptor;
import interceptor.HeaderInterceptor;
import interceptor.HostChangeInterceptor;
import interceptor.PerformanceInterceptor;
import io.cache.ContextInterceptor;
import radar.okhttp.NetworkInterceptor;
import uat.radar.UatInterceptor;
import app.retry.RetryInterceptor;

/**
 * Provider okHttpClient
 */
public class HttpClientProvider {

    /**
     * Both fields are filled lazily and never reset, so the first configuration lasts for the life
     * of the process.
     */
    private static OkHttpClient client;
    private static OkHttpClient.Builder clientBuilder;

    /**
     * Public so other clients can reuse it; with maxAge at 0 the Cache-Control value built here
     * reads "public, max-age=0", and changing maxAge changes only that number.
     */
    public static final Interceptor networkCacheInterceptor = new Interceptor() {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Response originalResponse = chain.a(chain.request());
            int maxAge = 0;
            return originalResponse.p()
                    .i("Cache-Control", "public, max-age=" + maxAge)
                    .q("Pragma")
                    .c();
        }
    };

    private static final Interceptor offlineCacheInterceptor = new Interceptor() {
        @Override
        public Response intercept(Chain chain) throws IOException {

            Request request = chain.request();

            // Only when the static connectivity flag is false and request.g() equals "GET" is the
            // request rebuilt; every other request reaches chain.a unchanged.
            if (!TNetworkBroadcastReceiver.isConnected && "GET".equals(request.g())) {
                // 60*60*24*28 is 2,419,200 seconds, or 28 days; under HTTP caching rules
                // only-if-cached asks for a cached answer only, accepting entries up to that
                // stale.
                int maxStale = 60 * 60 * 24 * 28;
                request = request.h()
                        .h("Cache-Control", "public, only-if-cached, max-stale=" + maxStale)
                        .b();
            }

            return chain.a(request);
        }
    };

    private static SSLSocketFactory createSslSocketFactory(Context context) {
        SSLSocketFactory ssfFactory = null;
        // try-with-resources closes the asset stream even when parsing fails.
        try (InputStream cert = context.getAssets().open("to8to.cer")) {
            CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
            X509Certificate certificate = (X509Certificate) certificateFactory.generateCertificate(cert);

            SSLContext sc = SSLContext.getInstance("SSL");
            sc.init(null, new TrustManager[]{
                    new CertificatePinningTrustManager(certificate)}, new SecureRandom());
            ssfFactory = sc.getSocketFactory();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ssfFactory;
    }

    /**
     * get okHttpClient builder
     *
     * @return okHttpClient builder
     */
    public static OkHttpClient.Builder createClientBuilder(Context context) {
        // Built once; later calls return the same mutable builder, so changes a caller makes to it
        // before getClient runs end up in the shared client.
        if (clientBuilder == null) {
            HeaderInterceptor headerInterceptor = new HeaderInterceptor.Builder()
                    .addHeader("User-Agent", AppUtils.getUserAgent())
                    .addHeader("referer", "https://company.example")
                    .build();

            File cacheDir = context.getCacheDir();
            // 10 * 1024 * 1024 is 10,485,760 bytes.
            Cache cache = new Cache(cacheDir, 10 * 1024 * 1024);

            clientBuilder = new OkHttpClient.Builder()
                    .h(20, TimeUnit.SECONDS)
                    .u(60, TimeUnit.SECONDS)
                    .y(60, TimeUnit.SECONDS)
                    .v(true)
                    .m(HttpEventListener.FACTORY)
                    .w(createSslSocketFactory(context))
                    .p((hostname, sslSession) -> acceptAllHostnames(hostname, sslSession))
                    .e(cache);

            // Only debug builds get UatInterceptor, and it is passed to a(...) before all the
            // interceptors below.
            if (TBaseModuleApplication.IS_DEBUG) {
                clientBuilder.a(new UatInterceptor());
            }

            clientBuilder.a(new RetryInterceptor(5))
                    .a(offlineCacheInterceptor)
                    .b(networkCacheInterceptor)
                    .a(new HostChangeInterceptor())
                    .a(new GatewayPathInterceptor())
                    .a(new PerformanceInterceptor())
                    .a(headerInterceptor)
                    .a(new ContextInterceptor(context))
                    .a(new NetworkInterceptor() {
                        @Override
                        public Response intercept(Interceptor.Chain chain) throws IOException {
                            // requests tagged "DOWNLOAD" skip this interceptor
                            if (chain.request().i() != null) {
                                Object tag = chain.request().i();
                                if (tag instanceof String) {
                                    String tagStr = (String) tag;
                                    if ("DOWNLOAD".equals(tagStr)) {
                                        return chain.a(chain.request());
                                    }
                                }
                            }
                            return super.intercept(chain);
                        }
                    });
        }
        return clientBuilder;
    }

    /**
     * get default okHttpClient
     */
    public static OkHttpClient getClient(Context context) {
        // Double-checked locking on the class lock lets concurrent first callers create only one
        // client; after that the context argument is ignored.
        if (client == null) {
            synchronized (HttpClientProvider.class) {
                if (client == null) {
                    client = createClientBuilder(context).d();
                }
            }
        }
        return client;
    }

    private static boolean acceptAllHostnames(String hostname, SSLSession session) {
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
    }

    private static class CertificatePinningTrustManager implements X509TrustManager {
        private final Certificate certificate;
        private final X509TrustManager pinnedTrustManager;

        public CertificatePinningTrustManager(Certificate certificate) {
            this.certificate = certificate;
            // A failure to build the delegate surfaces as IllegalStateException from this
            // constructor.
            this.pinnedTrustManager = createPinnedTrustManager(certificate);
        }

        private static X509TrustManager createPinnedTrustManager(Certificate certificate) {
            try {
                // load(null, null) initialises an empty in-memory store, which setCertificateEntry
                // needs; the single "pinned" entry makes that certificate the only trust anchor.
                KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
                keyStore.load(null, null);
                keyStore.setCertificateEntry("pinned", certificate);
                TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                tmf.init(keyStore);
                // The first X509TrustManager the factory offers is returned; if there is none, the
                // exception after the loop is thrown.
                for (TrustManager tm : tmf.getTrustManagers()) {
                    if (tm instanceof X509TrustManager) {
                        return (X509TrustManager) tm;
                    }
                }
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            throw new IllegalStateException("no X509TrustManager available");
        }

        @Override
        public void checkClientTrusted(X509Certificate[] x509Certificates, String s) {
        }

        @Override
        public void checkServerTrusted(X509Certificate[] x509Certificates, String s) {
            // Null and empty chains are rejected before the delegate is asked.
            if (x509Certificates == null) {
                throw new IllegalArgumentException("check server x509Certificates is null");
            }
            if (x509Certificates.length == 0) {
                throw new IllegalArgumentException("check server x509Certificates is empty");
            }
            try {
                pinnedTrustManager.checkServerTrusted(x509Certificates, s);
            } catch (CertificateException e) {
                // Wrapped because this override declares no checked exceptions, so the
                // CertificateException cannot be rethrown as is.
                throw new IllegalArgumentException(e);
            }
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            X509Certificate[] r = new X509Certificate[]{};
            return r;
        }
    }
}
