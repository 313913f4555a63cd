/*
 * Runs an update check off the main thread. doInBackground POSTs the form-encoded app and device
 * fields from getParams to the agent's URL. It hands a 200 response body to the agent's parse
 * method and records error 2004 on any IOException. onPostExecute then runs on the UI thread and
 * passes the agent's info to the listener. The agent is the state shared by the two phases: it is
 * filled in the background and read afterwards.
 */
package com.lorvelia.update.nativeapp3.http;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Build;

import com.lorvelia.update.nativeapp3.CheckNativeUpdateListener;
import com.lorvelia.update.nativeapp3.UpdateAgent;
import com.lorvelia.update.nativeapp3.UpdateError;
import com.lorvelia.update.nativeapp3.utils.UpdateUtil;
import com.lorvelia.update.util.AppUtil;

import java.io.IOException;
import java.io.PrintWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

public class UpdateChecker extends AsyncTask<Void, Integer, Void> {

    private Context mContext;
    private UpdateAgent mAgent;
    private CheckNativeUpdateListener listener;

    public UpdateChecker(Context mContext, UpdateAgent mAgent, CheckNativeUpdateListener listener) {
        this.mContext = mContext;
        this.mAgent = mAgent;
        this.listener = listener;
    }

    @Override
    protected Void doInBackground(Void... params) {
        HttpURLConnection connection = null;
        PrintWriter out = null;
        try {
            // A malformed URL throws MalformedURLException, which is an IOException, so it also
            // ends in error 2004.
            URL url = new URL(mAgent.getUrl());
            connection = (HttpURLConnection) url.openConnection();
            connection.setRequestProperty("Accept", "application/json");
            connection.setRequestMethod("POST");
            connection.setDoInput(true);
            // DoOutput must be true before getOutputStream is called, or writing the body fails.
            connection.setDoOutput(true);
            // Body is form-encoded by hand; keys and values are URL-escaped as UTF-8.
            StringBuffer sb = new StringBuffer();
            for (Map.Entry<String, String> entry : getParams().entrySet()) {
                sb.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append("=")
                        .append(URLEncoder.encode(String.valueOf(entry.getValue()), "UTF-8")).append("&");
            }
            // Drops the trailing '&', so "a=1&b=2&" becomes "a=1&b=2"; an empty map leaves an
            // empty body.
            if (sb.length() > 0) {
                sb.deleteCharAt(sb.length() - 1);
            }
            connection.connect();
            out = new PrintWriter(connection.getOutputStream());
            out.write(sb.toString());
            // The flush sends the whole body before getResponseCode waits for the reply.
            out.flush();
            // Other status codes are not parsed and set no error, so the listener gets whatever
            // info the agent already holds.
            if (connection.getResponseCode() == 200) {
                String data = UpdateUtil.readString(connection.getInputStream());
                UpdateUtil.log(data);
                mAgent.parse(data);
            }
        }
        catch (IOException e) {
            e.printStackTrace();
            mAgent.setError(new UpdateError(2004));
        }
        finally {
            if (connection != null) {
                connection.disconnect();
            }
            if (out != null) {
                out.close();
            }
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        // With a null listener or agent, completion does nothing.
        if (listener != null && mAgent != null) {
            listener.onCheckComplete(mAgent.getInfo());
        }
    }

    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        // The version code is sent twice, as apkTargetVersionId and as appversion.
        params.put("apkTargetVersionId", String.valueOf(AppUtil.getAppVersionCode(mContext)));
        params.put("apkTargetVersionName", AppUtil.getAppVersionName(mContext));
        params.put("model", "update");
        params.put("action", "android");
        params.put("version", "2.5");
        params.put("appversion", String.valueOf(AppUtil.getAppVersionCode(mContext)));
        params.put("systemversion", String.valueOf(Build.VERSION.SDK_INT));
        params.put("imei", AppUtil.getDeviceId(mContext));
        // If a meta-data lookup throws, the rest of this block is skipped. channelName may then be
        // set while appid is absent, and the method still returns.
        try {
            params.put("channelName", AppUtil.getMetaDataValue(mContext, "UMENG_CHANNEL"));
            String appid = AppUtil.getMetaDataValue(mContext, "appid");
            params.put("appid", appid);
        }
        catch (Exception e) {
        }
        // This comes after the try block, so the package name is included even when a meta-data
        // lookup fails.
        params.put("apkPackageName", mContext.getPackageName());
        return params;
    }

}
