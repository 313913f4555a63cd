package com.lorvelia.housekeeper.web;

/**
 * The log tag of the web screens' page and request logs.
 */
public final class WebLogTags {
    public static final String TAG = "WebPage";

    private WebLogTags() {
    }
}
