package netinterceptor;

import com.lorvelia.supreme.sdk.net.RequestParams;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Process-wide lists of request (exception) interceptors and response (code) handlers.
 */
public class ExceptionInterceptor {

    private static final ExceptionInterceptor INSTANCE = new ExceptionInterceptor();

    private final List<RequestInterceptor> interceptors = new CopyOnWriteArrayList<>();
    private final List<NetInterceptor> handlers = new CopyOnWriteArrayList<>();

    public static ExceptionInterceptor getInstance() {
        return INSTANCE;
    }

    public void addInterceptors(RequestInterceptor... items) {
        interceptors.addAll(Arrays.asList(items));
    }

    public void addHandlers(NetInterceptor... items) {
        handlers.addAll(Arrays.asList(items));
    }

    /**
     * The first interceptor that handles the exception and maps it to non-null wins.
     */
    public Throwable intercept(RequestParams params, Throwable error) {
        for (RequestInterceptor interceptor : interceptors) {
            if (interceptor.shouldHandle(error)) {
                Throwable mapped = interceptor.handleError(params, error);
                if (mapped != null) {
                    return mapped;
                }
            }
        }
        return null;
    }

    /**
     * Every handler that accepts the code is told; true when any of them swallows the response.
     */
    public boolean intercept(RequestParams params, int code, String responseJson) {
        boolean intercepted = false;
        for (NetInterceptor handler : handlers) {
            if (handler.interceptCode(code) && handler.onIntercept(params, code, responseJson)) {
                intercepted = true;
            }
        }
        return intercepted;
    }
}
