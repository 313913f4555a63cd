/*
 * Gives each API request the client shared through ApiHolder, plus a fresh mutable copy of the
 * common public parameters for it to add its own fields to.
 */
package app.ask.api;

import com.lorvelia.api.network.CommonParams;

import java.util.HashMap;
import java.util.Map;

import app.http.HttpClient;

public abstract class BaseApi {

    public final HttpClient client;

    public BaseApi() {
        client = ApiHolder.getInstance().apiClient;
    }

    public static Map<String,String> headers() {
        return new HashMap<>(CommonParams.getPublicParams());
    }

}
