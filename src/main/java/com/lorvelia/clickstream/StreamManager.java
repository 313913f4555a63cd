package com.lorvelia.clickstream;

import android.content.Context;

import com.lorvelia.clickstream.network.RequestQueue;

/** Joins the recorder to the queue that sends its events and to the server address it sends them to. */
public class StreamManager {

    private final Context context;
    private final RequestQueue requestQueue = new RequestQueue();
    private final ClickStreamTracker recorder = new ClickStreamTracker(this);
    private String serverUrl;

    StreamManager(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public ClickStreamTracker getRecorder() {
        return recorder;
    }

    public RequestQueue getRequestQueue() {
        return requestQueue;
    }

    public String getServerUrl() {
        return serverUrl;
    }

    public void setServerUrl(String serverUrl) {
        this.serverUrl = serverUrl;
    }
}
