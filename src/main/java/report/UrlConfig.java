package report;

import android.text.TextUtils;

/**
 * The base addresses of the event collector, one for debug (logging enabled) and one for release
 * builds. Unset, each falls back to the default that the reporter passes in.
 */
public class UrlConfig {
    public static final UrlConfig INSTANCE = new UrlConfig();

    private volatile String debugUrl;
    private volatile String releaseUrl;

    public String getDebugUrl(String defaultUrl) {
        return TextUtils.isEmpty(debugUrl) ? defaultUrl : debugUrl;
    }

    public String getReleaseUrl(String defaultUrl) {
        return TextUtils.isEmpty(releaseUrl) ? defaultUrl : releaseUrl;
    }

    public void setDebugUrl(String debugUrl) {
        this.debugUrl = debugUrl;
    }

    public void setReleaseUrl(String releaseUrl) {
        this.releaseUrl = releaseUrl;
    }
}
