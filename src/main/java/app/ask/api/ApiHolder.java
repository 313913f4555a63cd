/*
 * Holds one shared HTTP client, made by HttpRequestSender on first use of getInstance, which the
 * API request classes read through BaseApi.
 */
package app.ask.api;

import app.net.HttpRequestSender;

import app.http.HttpClient;

public class ApiHolder {

    public HttpClient apiClient;

    public ApiHolder() {
        this.apiClient = HttpRequestSender.create();
    }

    private static class InstanceHolder{
        static ApiHolder instance = new ApiHolder();
    }

    public static ApiHolder getInstance() {
        return ApiHolder.InstanceHolder.instance;
    }
}
