/*
 * Holds process-wide Retrofit setup: the Builder collects common headers and params, builds a
 * service on the shared OkHttp client and stores the result in static fields. After build,
 * getService hands out the service, while withCommonHeaders and withCommonParams merge the stored
 * common values into each request's maps. build also registers four error codes in NetworkUtils
 * that later trigger a relogin broadcast. build must run before any of the static accessors, or
 * they fail.
 */
package app.net;

import android.content.Context;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

import okhttp3.OkHttpClient;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

import api.ApiService;

/**
 * Retrofit
 * <p>
 * 通过 Builder 统一配置公共 Headers 和参数，构造后通过 getService() 获取请求服务。
 * <p>
 * usage：
 * <pre>{@code
 *      ApiClient.Builder.create(this, baseUrl)
 *                 .addHeader("k","v")
 *                 .addParam("k","v")
 *                  .build();
 *         ApiClient.getService().get(url,map,map).enqueue(new Callback<String>() {
 *             @Override
 *             public void onResponse(Call<String> call, Response<String> response) {
 *                 Toast.makeText(ApiClient.getContext(), response.body() , Toast.LENGTH_LONG).show();
 *             }
 *
 *             @Override
 *             public void onFailure(Call<String> call, Throwable t) {
 *
 *             }
 *         });
 * }</pre>
 * <p>
 * 此类会始终保持一个单例。
 */


public class ApiClient {
    /**
     * Replaced on every build, so the last built configuration is the one all callers see.
     */
    private static volatile ApiClient instance;
    private static volatile ApiService service;
    private final Map<String, String> headers;
    private final Map<String, String> params;
    /**
     * The application context taken in the Builder, read through getContext by error messages and
     * relogin broadcasts in this package.
     */
    private static Context appContext;


    /**
     * 返回http请求的公共参数
     *
     * @param paramsMap post or get params
     * @return commom params,include user params
     */
    public static Map<String, String> withCommonParams(Map<String, String> paramsMap) {
        Map<String, String> resultParams;
        if (paramsMap == null) {
            resultParams = new HashMap<>();
        } else {
            // The caller's map is filled in place and returned, so it gains the common params.
            resultParams = paramsMap;
        }
        if (instance.params != null) {
            // Common params are added last, so on a duplicate key they overwrite the caller's
            // value; caller k=a with common k=b sends k=b.
            resultParams.putAll(instance.params);
        }
        for (Map.Entry<String, String> entry : resultParams.entrySet()) {
            // Null values are sent as empty strings.
            if (entry.getValue() == null) {
                resultParams.put(entry.getKey(), "");
            }
        }
        return resultParams;
    }

    /**
     * with common request headers
     *
     * @param headerMap headers
     * @return headers include user headers
     */
    public static Map<String, String> withCommonHeaders(Map<String, String> headerMap) {
        Map<String, String> resultHeaders;
        if (headerMap == null) {
            resultHeaders = new HashMap<>();
        } else {
            resultHeaders = headerMap;
        }
        // Same merge as for params: common headers win on duplicate keys and null values become
        // empty strings.
        if (instance.headers != null) {
            resultHeaders.putAll(instance.headers);
        }
        for (Map.Entry<String, String> entry : resultHeaders.entrySet()) {
            if (entry.getValue() == null) {
                resultHeaders.put(entry.getKey(), "");
            }
        }
        return resultHeaders;
    }


    public static Context getContext() {
        return appContext;
    }


    public static ApiService getService() {
        // The check is on instance, whose presence implies build has run and set the service.
        if (instance == null) {
            throw new NullPointerException("TRetrofitUtil must initialize first");
        }
        return service;
    }

    private ApiClient(ApiService service, Map<String, String> headers, Map<String, String> params, Context appContext) {
        this.service = service;
        this.headers = headers;
        this.params = params;
        this.appContext = appContext;
    }

    /**
     * usage
     * <pre>{@code
     *   ApiClient.Builder.create(context, baseUrl)
     * }</pre>
     */
    public final static class Builder {
        private Map<String, String> paramMap;
        private Map<String, String> headerMap;
        private List<Converter.Factory> interceptors;
        private List<CallAdapter.Factory> callAdapters;
        private Context context;
        private OkHttpClient okHttpClient;
        private String baseUrl;

        private Builder(Context context, String baseUrl) {
            headerMap = new HashMap<>();
            paramMap = new HashMap<>();
            this.interceptors = new ArrayList<>();
            this.callAdapters = new ArrayList<>();
            // The application context is kept rather than the given one and handed to
            // HttpClientProvider, which only uses it the first time the shared client is created.
            this.context = context.getApplicationContext();
            this.baseUrl = baseUrl;
            this.okHttpClient = HttpClientProvider.getClient(this.context);
        }

        public static Builder create(Context context, String baseUrl) {
            return new Builder(context, baseUrl);
        }

        /**
         * 构造ApiClient 对象
         *
         * @return ApiClient 对象
         */
        public ApiClient build() {
            if (NetworkUtils.isEmpty(baseUrl)) {
                throw new IllegalArgumentException("base url is not valid");
            }
            // With no converter factories added, scalars is registered before Gson; Retrofit tries
            // factories in order, so String bodies arrive as raw text and other types go to Gson.
            if (interceptors.size() == 0) {
                interceptors.add(ScalarsConverterFactory.create());
                interceptors.add(GsonConverterFactory.create());
            }
            if (callAdapters.size() > 0) {
            }
            Retrofit.Builder builder = new Retrofit.Builder();
            for (Converter.Factory interceptor : interceptors) {
                builder.addConverterFactory(interceptor);
            }
            for (CallAdapter.Factory callAdapter : callAdapters) {
                builder.addCallAdapterFactory(callAdapter);
            }
            Retrofit retrofit = builder
                    .baseUrl(baseUrl)
                    .client(okHttpClient)
                    .build();
            ApiService service = retrofit.create(ApiService.class);
            // Overwrites the singleton; the builder's header and param maps are passed on as they
            // are.
            instance = new ApiClient(service, headerMap, paramMap, context);
            //初始化ErrorCodeList
            NetworkUtils.handledErrorCodes.add(NetworkUtils.reloginCodeAlt);
            // Each build appends these codes again, so repeated builds leave duplicates;
            // isHandledErrorCode only tests membership, so its answers do not change.
            NetworkUtils.handledErrorCodes.add(NetworkUtils.tokenErrorCode);
            NetworkUtils.handledErrorCodes.add(NetworkUtils.serverErrorCode);
            NetworkUtils.handledErrorCodes.add(NetworkUtils.reloginCodeMain);
            return instance;
        }

        /**
         * A null value is stored here and later sent as an empty string by withCommonParams.
         */
        public Builder addParam(@NonNull String key, String value) {
            paramMap.put(key, value);
            return this;
        }

        public Builder addHeader(@NonNull String key, String value) {
            headerMap.put(key, value);
            return this;
        }

    }

}
