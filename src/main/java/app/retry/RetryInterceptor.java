package app.retry;

import androidx.annotation.NonNull;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Re-sends a request while the response is unsuccessful, up to maxRetries extra attempts.
 * The retry count is kept per call, so each request through this interceptor gets its own
 * retry budget.
 */
public class RetryInterceptor implements Interceptor {
    private int maxRetries;

    public RetryInterceptor(int maxRetries) {
        this.maxRetries = maxRetries;
    }

    @Override
    public Response intercept(@NonNull Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);
        int retryCount = 0;
        // Each unsuccessful response is closed before the next proceed.
        while (!response.isSuccessful() && retryCount < maxRetries) {
            retryCount++;
            response.close();
            response = chain.proceed(request);
        }
        return response;
    }
}
