package app.retry;

import androidx.annotation.NonNull;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Re-sends a request while the response is unsuccessful, up to maxRetries extra attempts.
 * retryCount is an instance field never reset, so the retry budget is shared by every request
 * through this interceptor.
 */
public class RetryInterceptor implements Interceptor {
    private int maxRetries;
    private int retryCount = 0;

    public RetryInterceptor(int maxRetries) {
        this.maxRetries = maxRetries;
    }

    @Override
    public Response intercept(@NonNull Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);
        // Each unsuccessful response is replaced without being closed before the next proceed.
        while (!response.isSuccessful() && retryCount < maxRetries) {
            retryCount++;
            response = chain.proceed(request);
        }
        return response;
    }
}
