/*
 * OkHttp interceptor that, while the UAT switch is on, rewrites each request URL with
 * UatSwitchStore.rewriteToUat and sends the rewritten request down the chain. When the switch is
 * off, the request passes through unchanged. Only the URL changes; the headers and body come from
 * the original request's builder.
 */
package uat.radar;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * uat模式时自动将请求改为uat域名
 */
public class UatInterceptor implements Interceptor {

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        if (UatSwitchStore.isUatEnabled()) {
            Request.Builder requestBuilder = request.newBuilder();
            HttpUrl url = request.url();


            String rawUrl = url.uri().toString();
            String newUrl = UatSwitchStore.rewriteToUat(rawUrl);
            try {
                // A malformed rewritten string makes newBuilder return null, so build throws. The
                // exception is printed and rethrown, which fails the call.
                HttpUrl newRequestUrl = url.newBuilder(newUrl)
                        .build();
                return chain.proceed(requestBuilder.url(newRequestUrl).build());
            }catch (Exception e){
                e.printStackTrace();
                throw e;
            }
        } else {
            Response response = chain.proceed(request);
            return response;
        }
    }
}
