/*
 * Forwards every JSON object posted from web page JavaScript to the event bus, wrapped whole in an
 * ExtraHolder, with no filtering by name.
 */
package com.lorvelia.housekeeper.base.web;

import android.webkit.JavascriptInterface;

import org.json.JSONObject;

import app.lib.event.bus.EventDispatcher;
import app.model.ExtraHolder;

public class KkJsBridge {

    public String getBridgeName(){
        return "KKJSBridgeMessage";
    }

    /**
     * JavaScript calls this on a WebView background thread, not the main thread.
     */
    @JavascriptInterface
    public void postMessage(String message) {
        // Input that is not a JSON object throws and is dropped silently.
        try {
            JSONObject jsonObject = new JSONObject(message);
            ExtraHolder extraHolder = new ExtraHolder(jsonObject);
            EventDispatcher.getDefault().post(extraHolder);
        } catch (Exception e) {
        }
    }
}
