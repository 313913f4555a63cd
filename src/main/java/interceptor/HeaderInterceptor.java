/*
 * Adds fixed headers to every outgoing OkHttp request. Headers collected through the nested
 * Builder overwrite any header of the same name already on the request. With none configured, the
 * request passes through with its headers unchanged. Any failure, including one from proceeding
 * down the chain, is printed and rethrown wrapped in an IOException.
 */
package interceptor;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HeaderInterceptor implements Interceptor {

    private final Map<String, String> headers = new HashMap<>();

    private final Map<String, String> queries = new HashMap<>();

    private final Map<String, String> cookies = new HashMap<>();

    @Override
    public Response intercept(Chain chain) throws IOException {
        try {
            Request request = chain.request();
            Request.Builder requestBuilder = request.newBuilder();
            Headers.Builder builder = request.headers().newBuilder();

            if (headers.size() > 0) {
                for (Map.Entry<String, String> entry : headers.entrySet()) {
                    // set replaces every existing value for the name instead of appending another
                    // one.
                    builder.set(entry.getKey(), entry.getValue());
                }
                requestBuilder.headers(builder.build());
            }

            return chain.proceed(requestBuilder.build());
        } catch (Exception e) {
            e.printStackTrace();
            throw new IOException(e);
        }
    }

    public static class Builder {
        /**
         * Each Builder writes into one instance, and build returns that same instance, so headers
         * added after build still change it.
         */
        HeaderInterceptor interceptor = new HeaderInterceptor();

        public Builder addHeader(String key, String value) {
            interceptor.headers.put(key, value);
            return this;
        }

        public HeaderInterceptor build() {
            return interceptor;
        }
    }
}
