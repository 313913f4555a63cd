package app.imageloader;

import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.DecodeFormat;

import okhttp3.OkHttpClient;

/**
 * Process-wide defaults of the image loader: the HTTP client of the Glide module, the decode
 * format, default placeholder and error images, memory cache use and transition.
 */
public class ImageLoaderConfig {

    private static final ImageLoaderConfig INSTANCE = new ImageLoaderConfig();

    private OkHttpClient.Builder httpBuilder;
    private long timeoutMillis = 15_000;
    private int maxRetries = 3;
    private DecodeFormat decodeFormat = DecodeFormat.PREFER_ARGB_8888;
    private int placeholder;
    private int error;
    private boolean skipMemoryCache;
    private boolean cacheEnabled = true;
    private TransitionOptions<?, ?> transitionOptions;

    public static ImageLoaderConfig getInstance() {
        return INSTANCE;
    }

    public OkHttpClient.Builder getHttpBuilder() {
        return httpBuilder;
    }

    public ImageLoaderConfig setHttpBuilder(OkHttpClient.Builder httpBuilder) {
        this.httpBuilder = httpBuilder;
        return this;
    }

    public long getTimeoutMillis() {
        return timeoutMillis;
    }

    public int getMaxRetries() {
        return maxRetries;
    }

    public DecodeFormat getDecodeFormat() {
        return decodeFormat;
    }

    public ImageLoaderConfig setDecodeFormat(DecodeFormat decodeFormat) {
        this.decodeFormat = decodeFormat;
        return this;
    }

    public int getPlaceholder() {
        return placeholder;
    }

    public int getError() {
        return error;
    }

    public boolean isSkipMemoryCache() {
        return skipMemoryCache;
    }

    public ImageLoaderConfig setSkipMemoryCache(boolean skipMemoryCache) {
        this.skipMemoryCache = skipMemoryCache;
        return this;
    }

    public boolean isCacheEnabled() {
        return cacheEnabled;
    }

    public ImageLoaderConfig setCacheEnabled(boolean cacheEnabled) {
        this.cacheEnabled = cacheEnabled;
        return this;
    }

    public TransitionOptions<?, ?> getTransitionOptions() {
        return transitionOptions;
    }
}
