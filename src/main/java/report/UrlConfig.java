package report;

/**
 * The base address of the event collector, for debug (logging enabled) and release builds alike:
 * the supreme.host.collector setting, read as DefaultNetConfig reads its hosts, else the default
 * that the reporter passes in.
 */
public class UrlConfig {
    public static final UrlConfig INSTANCE = new UrlConfig();

    public String getDebugUrl(String defaultUrl) {
        return System.getProperty("supreme.host.collector", defaultUrl);
    }

    public String getReleaseUrl(String defaultUrl) {
        return System.getProperty("supreme.host.collector", defaultUrl);
    }
}
