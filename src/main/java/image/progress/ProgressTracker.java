/*
 * OkHttp interceptor that replaces each response body with a ProgressResponseBody keyed by the
 * request URL string. Callers register a listener for a URL before the request and unregister it
 * afterwards. The map holds only weak references, so a listener with no other strong reference can
 * be collected and then stops receiving progress.
 */
package image.progress;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class ProgressTracker implements Interceptor {

    /**
     * A listener is found only if its key equals request.url().toString() exactly. Calls go
     * through Collections.synchronizedMap, so each put, remove and get is synchronized.
     */
    static final Map<String, WeakReference<ProgressListener2>> listeners =
            Collections.synchronizedMap(new HashMap<String, WeakReference<ProgressListener2>>());

    public static void registerListener(String url, ProgressListener2 listener) {
        listeners.put(url, new WeakReference<>(listener));
    }

    public static void unregisterListener(String url) {
        listeners.remove(url);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        try {
            Request request = chain.request();
            Response originalResponse = chain.proceed(request);
            String url = request.url().toString();
            //添加读取监听
            ResponseBody body = originalResponse.body();
            ProgressResponseBody progressResponseBody = new ProgressResponseBody(url, body);
            Response.Builder builder = originalResponse.newBuilder();
            Response response = builder
                    .body(progressResponseBody)
                    .build();
            return response;

        } catch (Exception e) {
            //遇到所有错误，均抛出IOException
            throw new IOException(e);
        }
    }
}
