/*
 * A process-wide singleton that runs a request synchronously. RequestConfig turns the parameters
 * into a Request, a static OkHttp-based client performs it, and ResponseFactory parses the body
 * text into a Response. execute retries failed attempts up to retryCount extra times and sends
 * exceptions first through the global ExceptionInterceptor, then through the request's own
 * interceptor. A registered NetWorkStateCallback sees every parsed response. The setters write to
 * the single holder instance and return it for chaining.
 */
package app.netsdk;

import app.net2.OkHttpNetClient;

import com.lorvelia.supreme.sdk.net.Request;
import com.lorvelia.supreme.sdk.net.RequestHandler;
import com.lorvelia.supreme.sdk.net.RequestParams;
import com.lorvelia.supreme.sdk.net.Response;

import app.net3.RequestConfig;
import app.net3.ResponseFactory;
import netinterceptor.ExceptionInterceptor;
import netcallback.NetWorkStateCallback;
import netlog.Logger;

import okhttp3.OkHttpClient;

import java.util.UUID;

public class RequestDispatcher {

    /**
     * Static, so the client, and any OkHttpClient set through setHttpInterceptor, is shared by
     * every caller.
     */
    private static RequestHandler httpClient = new OkHttpNetClient();
    /**
     * Zero means a single attempt; execute makes at most retryCount + 1 attempts.
     */
    private int retryCount = 0;
    private RequestConfig requestConfig;
    private ResponseFactory responseFactory;
    private NetWorkStateCallback listener;
    private final static String logTag = "b";



    public static RequestDispatcher getInstance(){
        return InstanceHolder.instance;
    }

    public RequestDispatcher setLogEnabled(boolean enable) {
        if (httpClient instanceof OkHttpNetClient) {
            ((OkHttpNetClient) httpClient).setCacheEnabled(enable);
        }
        return InstanceHolder.instance;
    }

    public void cancel(UUID requestId) {
        httpClient.cancelRequest(requestId);
    }

    public Response execute(RequestParams requestParams) {
        Response response = Response.empty();
        // Example: retryCount 2 gives attempts i = 0, 1 and 2. The loop stops at the first
        // successful response, and a non-success response without an exception is tried again.
        for (int i = 0; i <= retryCount; i++) {
            try {
                response = getInstance().doRequest(requestParams);
                if (response.isSuccess()) {
                    break;
                }
            } catch (Exception e) {
                Logger.log("doRequest ----> ","Exception !!!!!!!!!! " +e.toString());
                // A non-null throwable from either interceptor ends execute at once with code -1
                // and its message, with no further attempts.
                Throwable ex = ExceptionInterceptor.getInstance().intercept(requestParams, e);
                if (ex == null) {
                    ex = requestParams.interceptException(e);
                }
                if (ex != null) {
                    return Response.create(requestParams.getRequestId(), -1, ex.getMessage());
                }
                // Otherwise this error response is kept as the result unless a later attempt
                // succeeds.
                response = getInstance().buildErrorResponse(requestParams, e);
                // A cancelled call is not retried.
                if (e.toString().contains("Canceled")) {
                    break;
                }
            }
        }
        return response;
    }


    private Response doRequest(RequestParams request) throws Exception {
        Logger.log(logTag,"doRequest ----> " + request.getRequestId().toString()  + "  in  " +request.getPath());
        final Request createdRequest = requestConfig.buildRequest(request);
        String resp = httpClient.performRequest(createdRequest);
        Logger.log(logTag,"doResponse ----> " + request.getRequestId().toString()  + "  in  " +request.getPath());
        Logger.log(logTag,"doResponse body ----> "+ resp);
        final Response response = responseFactory.parseResponse(request, resp);
        // The callback receives the raw body text as well as the parsed response.
        notifyNetworkState(createdRequest, response, resp);
        return response;
    }

    public void notifyNetworkState(Request createdRequest, Response response, String resp){
        if (listener != null) {
            listener.onNetWorkState(createdRequest, response, resp);
        }
    }

    private Response buildErrorResponse(RequestParams request, Exception e) {
        // Cancelled calls get code -2 and other failures get -1, so callers can tell the two
        // apart.
        if (e.toString().contains("Canceled")) {
            return responseFactory.failure(request.getRequestId(), -2, e.getMessage());
        }
        return responseFactory.failure(request.getRequestId(), -1, e.getMessage());
    }

    public RequestDispatcher setRetryCount(int retryCount) {
        InstanceHolder.instance.retryCount = retryCount;
        return InstanceHolder.instance;
    }


    public void setListener(NetWorkStateCallback listener) {
        this.listener = listener;
    }


    public void setHttpInterceptor(OkHttpClient client) {
        if (httpClient instanceof OkHttpNetClient) {
            ((OkHttpNetClient) httpClient).setHttpClient(client);
        }
    }


    private RequestDispatcher(){
        this.requestConfig = RequestConfig.getInstance();
        this.responseFactory = ResponseFactory.getInstance();
    }

    private static class InstanceHolder{
        private static RequestDispatcher instance = new RequestDispatcher();
    }
}
