/*
 * Posts raw JPEG bytes as an image/jpeg body to a URL through one shared OkHttpClient. Each entry
 * of params is sent as a request header, not a form field. The call is enqueued asynchronously,
 * and its outcome goes to responseCallback.
 */
package http;

import java.util.Map;

import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

public class ImageUploader {

    private static final OkHttpClient client = new OkHttpClient();

    public static void uploadJpeg(String url, byte[] jpegData, Map<String, String> params, String tag, Callback responseCallback) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpeg"), jpegData);
        Request.Builder builder = new Request.Builder().url(url).post(requestBody);
        if(params != null) {
            for (Map.Entry<String, String> stringStringEntry : params.entrySet()) {
                builder.addHeader(stringStringEntry.getKey(), stringStringEntry.getValue());
            }
        }
         Request request =  builder.build();
        client.newCall(request).enqueue(responseCallback);
    }
}
