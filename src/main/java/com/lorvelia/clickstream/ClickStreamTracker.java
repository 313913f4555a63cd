package com.lorvelia.clickstream;

import android.os.SystemClock;
import android.text.TextUtils;

import com.lorvelia.clickstream.network.AbsRequest;
import com.lorvelia.clickstream.network.NetworkResponse;
import com.lorvelia.clickstream.network.RequestQueue;
import com.lorvelia.clickstream.network.ResponseListener;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Records click-stream events (with their label, value, duration, user and account) and sends
 * what it holds to the server on flush; a batch that fails to send is kept for the next flush.
 */
public class ClickStreamTracker {

    private final StreamManager manager;
    private final Map<String, Long> started = new HashMap<>();
    private JSONArray pending = new JSONArray();
    private String uid;
    private String accountType;
    private String codeType;
    private String accountUid;

    ClickStreamTracker(StreamManager manager) {
        this.manager = manager;
    }

    public synchronized void setUid(String uid) {
        this.uid = uid;
    }

    public synchronized void bindAccount(String accountType, String codeType, String uid) {
        this.accountType = accountType;
        this.codeType = codeType;
        this.accountUid = uid;
    }

    public void onEvent(String event) {
        record("event", event, null, null, -1);
    }

    public void onEventWithLabel(String event, String label) {
        record("event", event, label, null, -1);
    }

    public void onEventWithValue(String event, String value) {
        record("event", event, null, value, -1);
    }

    public void onEventWithLabelAndValue(String event, String label, String value) {
        record("event", event, label, value, -1);
    }

    public synchronized void beginEvent(String event) {
        started.put("event:" + event, SystemClock.elapsedRealtime());
    }

    public void endEvent(String event) {
        end("event", event);
    }

    public synchronized void beginPage(String page) {
        started.put("page:" + page, SystemClock.elapsedRealtime());
    }

    public void endPage(String page) {
        end("page", page);
    }

    private void end(String type, String name) {
        Long start;
        synchronized (this) {
            start = started.remove(type + ":" + name);
        }
        if (start != null) {
            record(type, name, null, null, SystemClock.elapsedRealtime() - start);
        }
    }

    private synchronized void record(String type, String name, String label, String value, long duration) {
        try {
            JSONObject item = new JSONObject();
            item.put("type", type);
            item.put("name", name);
            item.put("time", System.currentTimeMillis());
            if (label != null) {
                item.put("label", label);
            }
            if (value != null) {
                item.put("value", value);
            }
            if (duration >= 0) {
                item.put("duration", duration);
            }
            pending.put(item);
        } catch (JSONException ignored) {
        }
    }

    /** Sends the events recorded so far. */
    public void flush() {
        final JSONArray batch;
        final Map<String, String> params = new HashMap<>();
        synchronized (this) {
            if (pending.length() == 0 || TextUtils.isEmpty(manager.getServerUrl())) {
                return;
            }
            batch = pending;
            pending = new JSONArray();
            params.put("events", batch.toString());
            putIfSet(params, "uid", uid);
            putIfSet(params, "account_type", accountType);
            putIfSet(params, "code_type", codeType);
            putIfSet(params, "account_uid", accountUid);
        }
        manager.getRequestQueue().add(new AbsRequest<Integer>(manager.getServerUrl(), RequestQueue.METHOD_POST,
                10000, new ResponseListener<Integer>() {
            @Override
            public void onResponse(Integer response) {
            }

            @Override
            public void onError() {
                restore(batch);
            }
        }) {
            @Override
            public Map<String, String> getParams() {
                return params;
            }

            @Override
            public void parseResponse(NetworkResponse response) {
                setResult(response.statusCode);
            }
        });
    }

    private synchronized void restore(JSONArray batch) {
        JSONArray merged = new JSONArray();
        for (int i = 0; i < batch.length(); i++) {
            merged.put(batch.opt(i));
        }
        for (int i = 0; i < pending.length(); i++) {
            merged.put(pending.opt(i));
        }
        pending = merged;
    }

    private static void putIfSet(Map<String, String> params, String key, String value) {
        if (!TextUtils.isEmpty(value)) {
            params.put(key, value);
        }
    }
}
