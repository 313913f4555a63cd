package netcallback;

import com.lorvelia.supreme.sdk.net.Request;
import com.lorvelia.supreme.sdk.net.Response;

/**
 * Told of every completed request with its parsed response and raw body.
 */
public interface NetWorkStateCallback {
    void onNetWorkState(Request request, Response response, String responseJson);
}
