// Stand-in for com.sd.lib.http.impl.DefaultRequest (com.sd.lib http library): a form request to the live server;
// getParams() takes its fields (ctl and act name the call), execute(callback) posts them through the live part's
// LiveHttp and reads the answer into the callback's model.
package com.sd.lib.http.impl;

import com.raltedex.live.module.http.LiveHttp;
import com.raltedex.live.module.http.callback.HttpCallback;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Future;

public class DefaultRequest
{
    /** A request's fields, in the order put. */
    public static final class Params
    {
        private final Map<String, Object> mValues = new LinkedHashMap<>();

        public Params put(String key, Object value)
        {
            mValues.put(key, value);
            return this;
        }
    }

    private final Params mParams = new Params();

    public Params getParams()
    {
        return mParams;
    }

    public <T> Future<?> execute(HttpCallback<T> callback)
    {
        final Map<String, Object> values = mParams.mValues;
        final LiveHttp http = LiveHttp.post(String.valueOf(values.get("ctl")), String.valueOf(values.get("act")));
        for (Map.Entry<String, Object> value : values.entrySet())
            http.put(value.getKey(), value.getValue());
        return http.execute(callback);
    }
}
