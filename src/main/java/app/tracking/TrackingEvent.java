/*
 * Carries one analytics event: a fixed int type plus an optional page name, page id, source, title
 * and a string-to-string params map. The constructors chain through the type-only one, and
 * withParams builds a type 0 event around a given map.
 */
package app.tracking;

import java.util.HashMap;
import java.util.Map;

public class TrackingEvent {

    private final int type;
    private String pageName;
    private String pageId;
    public Map<String, String> params;
    private String title;
    private String source;

    public TrackingEvent(int type) {
        this.type = type;
    }

    public TrackingEvent(int type, String pageName, String pageId) {
        this(type);
        this.pageName = pageName;
        this.pageId = pageId;
    }

    public TrackingEvent(int type, String pageName, String pageId, String source) {
        this(type);
        this.pageName = pageName;
        this.pageId = pageId;
        this.source = source;
    }

    /**
     * Stores the caller's map itself, so later changes to that map show up in the event.
     */
    public static TrackingEvent withParams(Map<String, String> params) {
        TrackingEvent trackingEvent = new TrackingEvent(0);
        trackingEvent.params = params;
        return trackingEvent;
    }

    public int getType() {
        return type;
    }

    public String getPageId() {
        return pageId;
    }

    public String getTitle() {
        return title;
    }

    public String getPageName() {
        return pageName;
    }

    /**
     * Creates an empty map on first use, including after params was set to null, so callers can
     * put entries without a null check.
     */
    public Map<String, String> getParams() {
        if (params == null) {
            params = new HashMap<>(4);
        }
        return params;
    }

    public String getSource() {
        return source;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSource(String source) {
        this.source = source;
    }
}
