package app.http;

import java.util.Map;

import netcallback.ApiCallback;

/**
 * A request sender: the url, the headers (or params) as a map, and the callback that gets the parsed result.
 */
public interface HttpClient {

    <T> void postSync(String url, Map<String, String> map, ApiCallback<T> apiCallback);

    <T> void get(String url, Map<String, String> map, ApiCallback<T> apiCallback);
}
