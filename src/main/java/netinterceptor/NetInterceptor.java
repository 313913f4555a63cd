package netinterceptor;

import com.lorvelia.supreme.sdk.net.RequestParams;

/**
 * Sees response codes; onIntercept runs for the codes that interceptCode accepts, and true
 * swallows the response.
 */
public interface NetInterceptor {
    boolean interceptCode(int code);

    boolean onIntercept(RequestParams request, int code, String responseJson);
}
