package interceptor;

import android.net.Uri;
import android.text.TextUtils;

import java.util.HashMap;

/**
 * 需要跟踪的链接
 */

public class TrackedUrl {

    private boolean reported;

    private final String originalUrl;

    private final String trackId;

    private HashMap<String, String> params;

    public TrackedUrl(String originalUrl) {
        this.originalUrl = originalUrl;
        this.trackId = generateTrackId();
    }

    private String generateTrackId() {
        return PerformanceTracker.getInstance().generateId();
    }

    public String buildUrl() {
        if (!reported) {
            PerformanceTracker.getInstance().putParams(trackId, params);
            // Params are registered even when the URL is empty; the empty URL is then returned as
            // is.
            if (!TextUtils.isEmpty(originalUrl)) {
                Uri uri = Uri.parse(originalUrl);
                Uri.Builder builder = uri.buildUpon();
                builder.appendQueryParameter("prKey", trackId);
                return builder.build().toString();
            }
        }
        return originalUrl;
    }

    public TrackedUrl addParam(String key, String value) {
        if (!reported) {
            if (params == null) {
                params = new HashMap<>();
            }
            params.put(key, value);
        }
        return this;
    }


    public void setReported(boolean reported) {
        this.reported = reported;
    }
}
