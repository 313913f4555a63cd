/*
 * Singleton holding download settings: the app's internal files directory path and a Range header
 * asking for bytes from offset zero onward.
 */
package net.ellazo;

import java.util.Map;

import kotlin.collections.MapsKt;

import app.toolkit.AppContext;

import kotlin.TuplesKt;

public final class DownloadConfig {
    public final static DownloadConfig instance =
            new DownloadConfig();
    /**
     * Resolved when the class loads, so AppContext must already hold a context by then.
     */
    private static final String filesDir = AppContext.getInstance().getContext().getFilesDir().getPath();

    private static final Map<String, String> rangeHeaders = MapsKt.mapOf(
            TuplesKt.to("Range", "bytes=0-")
    );

    private DownloadConfig() { }

    public final String getFilesPath() {
        return filesDir;
    }

    public final Map<String, String> getRangeHeaders() {
        return rangeHeaders;
    }
}
