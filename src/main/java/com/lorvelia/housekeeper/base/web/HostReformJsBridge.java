/*
 * Takes JSON strings posted by web page JavaScript and, for messages named base.hostReform, posts
 * their callback value wrapped in a TextHolder on the shared event bus.
 */
package com.lorvelia.housekeeper.base.web;

import android.webkit.JavascriptInterface;

import org.json.JSONObject;

import app.lib.event.bus.EventDispatcher;
import app.model.TextHolder;

public class HostReformJsBridge {

    /**
     * JavaScript calls this on a WebView background thread, not the main thread.
     */
    @JavascriptInterface
    public void postMessage(String message) {
        // Input that is not JSON, or lacks a name or callback key, throws and is dropped silently.
        try {
            JSONObject jsonObject = new JSONObject(message);
            String type = jsonObject.getString("name");
            if(type.equals("base.hostReform")){
                String callback = jsonObject.getString("callback");
                TextHolder textHolder = new TextHolder(callback);
                EventDispatcher.getDefault().post(textHolder);
            }
        } catch (Exception e) {
        }
    }
}
