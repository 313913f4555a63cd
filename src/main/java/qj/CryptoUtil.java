package qj;

import java.util.Map;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends a sign-in request: the params go form-encoded in a POST (a GET when there are none), and the
 * reply's text comes back; null when the request fails. Runs on the caller's thread.
 */
public final class CryptoUtil {
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private CryptoUtil() {
    }

    public static String request(String url, Map<String, ?> params) {
        Request.Builder builder = new Request.Builder().url(url);
        if (params != null && !params.isEmpty()) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, ?> e : params.entrySet()) {
                form.add(e.getKey(), String.valueOf(e.getValue()));
            }
            builder.post(form.build());
        }
        try (Response response = CLIENT.newCall(builder.build()).execute()) {
            return response.isSuccessful() && response.body() != null ? response.body().string() : null;
        } catch (Exception e) {
            return null;
        }
    }
}
