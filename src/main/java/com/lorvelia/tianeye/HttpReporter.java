/*
 * Sends one serialized batch to the collection endpoint over HTTP and reports success as a boolean
 * to ReportManager.dispatchToStacks. send encrypts the payload, wraps it in an envelope and posts
 * it with a shared OkHttpClient. On any failure it writes the batch's events back to the event
 * store so a later report can retry them. In test mode nothing goes over the network, and with
 * logging on, successful payloads are also printed and saved to the log store.
 */
package com.lorvelia.tianeye;

import android.text.TextUtils;

import com.lorvelia.tianeye.exeception.TianeyeException;
import com.lorvelia.tianeye.util.AppInfo;
import com.lorvelia.tianeye.util.BehaviorLogger;
import com.lorvelia.tianeye.util.DeviceUtils;
import com.lorvelia.tianeye.util.LogBehavior;

import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import api.EventSender;
import api.LogStore;
import report.UrlConfig;

class HttpReporter implements EventSender {

    private static final String TAG = "f";

    /**
     * Picks the debug or release base URL from UrlConfig depending on logging, falls back to the
     * built-in default when UrlConfig returns an empty string, and always appends "/sendAppData".
     */
    private String buildReportUrl() {
        String url = "https://collector.example";

        if (Tianeye.isLoggingEnabled()) {
            String debugUrl = UrlConfig.INSTANCE.getDebugUrl("https://collector.example");

            //测试环境
            return (!TextUtils.isEmpty(debugUrl) ? debugUrl : url) + "/sendAppData";
        }
        //正式环境
        String releaseUrl = UrlConfig.INSTANCE.getReleaseUrl("https://collector.example");
        return (!TextUtils.isEmpty(releaseUrl) ? releaseUrl : url) + "/sendAppData";
    }

    /**
     * debug log
     */
    private void recordReportLog(final String result) {
        // With no log store the debug record is silently skipped.
        final LogStore logStore = Tianeye.getInstance().getEventManager().getLogStore();
        if (logStore != null) {
            try {
                final JSONObject logInfo = new JSONObject();
                final JSONObject resultObject = new JSONObject(result);
                final JSONArray array = resultObject.optJSONArray("group");
                final String debugId = resultObject.optJSONObject("header").optString("debug_id");
                // log_size is the number of events in the payload's group array, or 0 when the
                // array is absent.
                int logSize = array != null ? array.length() : 0;
                logInfo.put("debug_id", debugId);
                logInfo.put("log_size", logSize);
                logInfo.put("log_json", result);
                logInfo.put("log_time", System.currentTimeMillis());
                logStore.saveLog(logInfo);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 成功log日志
     */
    private void onReportSuccess(final String result) throws JSONException {
        if (Tianeye.isLoggingEnabled()) {
            // Pretty-printing with an indent of 4 can throw JSONException; send catches it and
            // takes its failure path even though the server accepted the request.
            BehaviorLogger.logChunked(LogBehavior.REQUESTS, TAG, "\n report success \n %s", new JSONObject(result).toString(4));
            recordReportLog(result);
        }
    }

    /**
     * Splits the payload's group array back into single event objects and saves them to the event
     * store with a flag of true. Empty input saves nothing. A payload without a group array makes
     * getJSONArray throw, and that exception is only logged.
     */
    private void requeueFailedData(final String result) {

        if (TextUtils.isEmpty(result)) {
            return;
        }
        try {

            final JSONArray array = new JSONObject(result).getJSONArray("group");
            final List<JSONObject> list = new LinkedList<>();
            if (array != null && array.length() > 0) {
                for (int i = 0; i < array.length(); i++) {
                    list.add(array.getJSONObject(i));
                }
                Tianeye.getInstance().getEventManager().getEventStore().saveEvents(list, true);
            }
        } catch (final Exception e) {
            if (Tianeye.isLoggingEnabled()) {
                DeviceUtils.logException(TAG, e);
            }
        } catch (final Error e) {
            if (Tianeye.isLoggingEnabled()) {
                DeviceUtils.logError(TAG, "ignored :=", e.getCause());
            }
        }
    }

    @Override
    public boolean send(String eventSink) {
        // In test mode the batch goes straight back to the store and true is returned, so
        // ReportManager resets its retry counter instead of stopping.
        if (Tianeye.isTestMode()) {
            requeueFailedData(eventSink);
            DeviceUtils.logDebug(TAG, "isDisableReport :" + Tianeye.isTestMode());
            return true;//返回true
        }
        JSONObject postObject = new JSONObject();
        // The whole payload is AES-encrypted with a fixed key string before wrapping; the envelope
        // marks this with encryption 1 and version v1.
        String result = DeviceUtils.AesEncryptor.encryptAes(eventSink, "YOUR_AES_KEY_16B");
        boolean wrappedOK = false;
        try {
            postObject.put("data", result);
            postObject.put("encryption", 1);
            postObject.put("version", "v1");
            if (Tianeye.isLoggingEnabled()) {
                // Parsing eventSink here throws if it is not a JSON object, and then wrappedOK
                // stays false.
                postObject.put("noAesData", new JSONObject(eventSink));
            }
            wrappedOK = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        String sign = postObject.toString();

        // If the envelope could not be built, the raw unencrypted payload is posted instead.
        if (!wrappedOK) {
            sign = eventSink;
        }

        ResponseBody responseBody = null;
        try {
            final OkHttpClient client = HttpClientProvider.getClient();
            final RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), sign);

            // The default User-Agent is replaced by the value from AppInfo.getHardwareName.
            final Request.Builder builder = new Request.Builder().url(buildReportUrl())
                    .removeHeader("User-Agent")
                    .addHeader("User-Agent", AppInfo.getHardwareName()).post(body);
            final Request request = builder.build();
            Response response = client.newCall(request).execute();
            responseBody = response.body();
            // Any non-2xx status counts as a failure: the events are saved back and false is
            // returned.
            if (!response.isSuccessful()) {
                requeueFailedData(eventSink);
                return false;
            } else {
                onReportSuccess(eventSink);
                return true;
            }
        } catch (Exception e) {
            requeueFailedData(eventSink);
            return false;
        } finally {
            // The body is closed on every path so the connection can be reused; a failure while
            // closing is ignored.
            if (responseBody != null) {
                try {
                    responseBody.close();
                } catch (Throwable ignored) {
                }
            }
        }
    }

    @Override
    public boolean isEnabled(String eventSink) {
        // The payload is not examined; sending is disabled only by offline mode.
        return !Tianeye.isOfflineMode();
    }

    /**
     * Lazy holder: the client is created on the first getClient call under the
     * class-initialization lock and is then shared by every send.
     */
    static class HttpClientProvider {
        public static OkHttpClient getClient() {
            return ClientHolder.client;
        }

        private static class ClientHolder {
            static final OkHttpClient client = createClient();
        }

        private static OkHttpClient createClient() {
            final OkHttpClient.Builder builder = new OkHttpClient.Builder();
            builder.connectTimeout(20, TimeUnit.SECONDS);
            builder.readTimeout(20, TimeUnit.SECONDS);
            builder.writeTimeout(20, TimeUnit.SECONDS);
            return applySsl(builder);
        }

        /**
         * A failure while building is rethrown as TianeyeException, which then surfaces while
         * ClientHolder initializes on the first getClient call.
         */
        private static OkHttpClient applySsl(final OkHttpClient.Builder builder) {
            try {
                // Use the platform's default certificate and hostname verification
                return builder.build();
            } catch (Exception e) {
                throw new TianeyeException("supportHttps failed", e);
            }
        }
    }
}
