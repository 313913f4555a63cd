/*
 * Builds and runs one Retrofit request per instance: setters collect URL, headers, params and an
 * ApiCallback, then getAsync, postAsync or postSync merge in ApiClient's common values, register
 * the call in a shared pending list and run it. Each response is routed by the callback's resolved
 * type: String gets the raw body, a type whose name contains TDataResult goes through
 * parsePhpResponse, and any other type goes through parseJavaResponse. Failures reach the callback
 * as ApiError, with -1 for transport and parse errors; codes listed in NetworkUtils also send a
 * relogin broadcast.
 */
package app.net;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import netcallback.ApiCallback;
import util.CallbackTypes;

import com.lorvelia.supreme.sdk.net.ApiError;

/**
 * retrofit builder
 */

@SuppressWarnings({"unchecked", "unused"})
public final class RetrofitHttpBuilder {
    private String url;
    private Map<String, String> headers;
    private Map<String, String> params;
    // Raw type, so onSuccess accepts the Object built by Gson without a cast.
    private ApiCallback callback;
    // Shared by all instances and threads; a Vector synchronizes adds from callers and removes
    // from callback threads. Each call is added before it runs and removed in the completion paths
    // below.
    private static Vector<Call> pendingCalls = new Vector<>();

    private RetrofitHttpBuilder() {
        headers = new HashMap<>();
        params = new HashMap<>();
    }

    public static RetrofitHttpBuilder create() {
        return new RetrofitHttpBuilder();
    }

    /**
     * 异步执行请求，结果交给 callback
     */
    private <T> void enqueueAsync(Call<String> call) {
        call.enqueue(new Callback<String>() {
            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // Transport failures such as timeouts or unknown hosts arrive here; the message
                // comes from ErrorMessages, which also checks connectivity.
                t.printStackTrace();
                if (callback != null) callback.onError(new ApiError(-1, ErrorMessages.getErrorMessage(t)));
                pendingCalls.remove(call);
            }

            @Override
            public void onResponse(@NonNull Call<String> call, @NonNull Response<String> response) {
                if (callback == null) {
                    return;
                }
                String body = response.body();
                // Same 200–299 range as isSuccessful in executeSync; a 404 gives the callback code
                // 404 with the HTTP reason phrase.
                if (response.code() >= 200 && response.code() < 300) {
                    Log.i("TRetrofitHttpBuilder", "T type is" + CallbackTypes.resolveType(callback));
                    // With ApiCallback<String> the body is passed through unparsed, even if it is
                    // JSON.
                    if (String.class.equals(CallbackTypes.resolveType(callback))) {
                        callback.onSuccess(body);
                    } else {
                        if (CallbackTypes.resolveType(callback).toString().contains("TDataResult")) {
                            parsePhpResponse(body);
                        } else {
                            parseJavaResponse(body);
                        }
                    }
                } else {
                    callback.onError(new ApiError(response.code(), response.message()));
                    showError(response.code(), response.message());
                }
                pendingCalls.remove(call);
            }
        });
    }

    /**
     * 同步执行请求，结果交给 callback
     */
    private <T> void executeSync(Call<String> call) {
        if (callback == null) {
            return;
        }
        try {
            // execute blocks the current thread; IO errors and exceptions thrown while parsing or
            // inside the callback all land in the catch below as ApiError -1.
            Response<String> response = call.execute();
            String body = response.body();
            if (response.isSuccessful()) {
                Log.i("TRetrofitHttpBuilder", "T type is" + CallbackTypes.resolveType(callback));
                if (String.class.equals(CallbackTypes.resolveType(callback))) {
                    callback.onSuccess(body);
                } else {

                    if (CallbackTypes.resolveType(callback).toString().contains("TDataResult")) {
                        parsePhpResponse(body);
                    } else {
                        parseJavaResponse(body);
                    }
                }
            } else {
                callback.onError(new ApiError(response.code(), response.message()));
                showError(response.code(), response.message());
            }
            pendingCalls.remove(call);
        } catch (Exception e) {
            if (callback != null) {
                callback.onError(new ApiError(-1, ErrorMessages.getErrorMessage(e)));
            }
            pendingCalls.remove(call);
        }
    }

    private <T> void parsePhpResponse(String result) {
        Log.i("TRetrofitHttpBuilder", "prasePhpResponse");
        JSONObject jsonObject = null;

        try {
            jsonObject = new JSONObject(result);
            // The body is parsed twice, by org.json for errorCode and by Gson into the callback
            // type, so a body Gson cannot map raises JsonSyntaxException before errorCode is read.
            Object resultObj = new Gson().fromJson(result, CallbackTypes.resolveType(callback));
            int mErrorCode = jsonObject.getInt("errorCode");
            Log.i("TRetrofitHttpBuilder", "prasePhpResponse errorCode" + mErrorCode);
            // The message is the same for every nonzero code; errorCode 636 and 12 both get it,
            // but only 636, being in the handled list, also broadcasts relogin.
            if (mErrorCode == 0) {
                callback.onSuccess(resultObj);
            } else {
                // A nonzero errorCode is reported to the callback and triggers the relogin check.
                callback.onError(new ApiError(mErrorCode, "您的账号登录过期或者在其他终端登录了，请重新登录"));
                showError(mErrorCode, "您的账号登录过期或者在其他终端登录了，请重新登录");
            }
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onError(new ApiError(-1, ErrorMessages.getErrorMessage(e)));
        } catch (JsonSyntaxException jsonException) {
            // However the nested data looks, this branch ends with code -1 and the message
            // ErrorMessages gives for the JsonSyntaxException.
            try {
                // 返回错误
                JSONObject data_wrap = jsonObject.optJSONObject("data");
                if (data_wrap != null && data_wrap.has("data") && data_wrap.optJSONObject("data") == null) {
                    String msg = "";
                    if (data_wrap.optJSONObject("msg") != null) {
                        msg = data_wrap.optJSONObject("msg").optString("content");
                    }
                    if (!TextUtils.isEmpty(msg)) {
                        data_wrap.optInt("code");
                        jsonObject.optString("action");
                    }
                }
                callback.onError(new ApiError(-1, ErrorMessages.getErrorMessage(jsonException)));
            } catch (Exception e) {
                callback.onError(new ApiError(-1, ErrorMessages.getErrorMessage(jsonException)));
            }
        } catch (Exception e) {
            callback.onError(new ApiError(-1, ErrorMessages.getErrorMessage(e)));
        }
    }

    private <T> void parseJavaResponse(String result) {
        Log.i("TRetrofitHttpBuilder", "praseJavaResponse");
        Gson gson;
        try {
            JSONObject jsonObject = new JSONObject(result);
            gson = new Gson();

            int mErrorCode;
            // The status is taken from the first non-null of errorCode, success, status and code;
            // a body with none of them throws JSONException and ends as ApiError -1.
            if (!jsonObject.isNull("errorCode")) {
                mErrorCode = jsonObject.getInt("errorCode");
            } else if (!jsonObject.isNull("success")) {
                mErrorCode = jsonObject.getInt("success");
            } else if (!jsonObject.isNull("status")) {
                mErrorCode = jsonObject.getInt("status");
            } else {
                mErrorCode = jsonObject.getInt("code");
            }

            Log.i("TRetrofitHttpBuilder", "praseJavaResponse mErrorCode" + mErrorCode);
            // Both 0 and 200 mean success, so {"status":200} and {"errorCode":0} are accepted
            // alike.
            if (mErrorCode == 0 || mErrorCode == 200) {
                boolean superIsJavaResponse = false;
                try {
                    // A cast failure when the resolved type is not a plain Class, such as a
                    // parameterized type, is caught and leaves the flag false.
                    superIsJavaResponse = ((Class) CallbackTypes.resolveType(callback))
                            .getSuperclass().toString()
                            .contains("JavaResponse");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (CallbackTypes.resolveType(callback).toString().contains("com.lorvelia.net.forjavaapi.JavaResponse")
                        || superIsJavaResponse) {
                    Object result1 = jsonObject.get("result");
                    if (!(result1 instanceof String)) {
                        String result1Str = result1.toString();
                        // For JavaResponse types whose result text contains "rows", the whole body
                        // is replaced by the result value with the first "rows" renamed:
                        // {"code":0,"result":{"rows":[1]}} becomes {"result":[1]} before Gson
                        // reads it.
                        if (result1Str.contains("rows")) {
                            result = jsonObject.getString("result").replaceFirst("rows", "result");
                        }
                    }

                }
                Object resultObj = gson.fromJson(result, CallbackTypes.resolveType(callback));
                callback.onSuccess(resultObj);
            } else {
                String mMsg = "";
                // The message comes from the first non-null of errorMsg, message, data and error,
                // or stays empty; a non-string value is returned as its JSON text.
                if (!jsonObject.isNull("errorMsg")) {
                    mMsg = jsonObject.getString("errorMsg");
                } else if (!jsonObject.isNull("message")) {
                    mMsg = jsonObject.getString("message");
                } else if (!jsonObject.isNull("data")) {
                    mMsg = jsonObject.getString("data");
                } else if (!jsonObject.isNull("error")) {
                    mMsg = jsonObject.getString("error");
                }

                callback.onError(new ApiError(mErrorCode, mMsg));
                showError(mErrorCode, mMsg);
            }
        } catch (Exception e) {
            callback.onError(new ApiError(-1, ErrorMessages.getErrorMessage(e)));
            e.printStackTrace();
        }
    }

    public <T> RetrofitHttpBuilder setCallback(ApiCallback<T> callback) {
        this.callback = callback;
        return this;
    }

    public <T> Call postAsync() {
        // withCommonHeaders and withCommonParams fill this builder's own maps in place before the
        // call is created.
        Call<String> call = ApiClient.getService().post(
                NetworkUtils.passThrough(url),
                ApiClient.withCommonHeaders(headers),
                ApiClient.withCommonParams(params));

        pendingCalls.add(call);
        enqueueAsync(call);
        return call;
    }

    // Blocks the calling thread, so it must not run on Android's main thread; the callback runs on
    // this same thread.
    public <T> Call postSync() {
        Call<String> call = ApiClient.getService().post(
                NetworkUtils.passThrough(url),
                ApiClient.withCommonHeaders(headers),
                ApiClient.withCommonParams(params));
        pendingCalls.add(call);
        executeSync(call);
        return call;
    }

    public RetrofitHttpBuilder addParams(Map<String, String> params) {
        if (params != null) {
            // Later additions overwrite earlier ones on duplicate keys, and ApiClient's common
            // params, merged last, override both.
            this.params.putAll(params);
        }
        return this;
    }

    public RetrofitHttpBuilder addHeaders(Map<String, String> headers) {
        if (headers != null) {
            this.headers.putAll(headers);
        }
        return this;
    }

    /**
     * ex: http://host:port/api/method_name?k1=v1&k2=v2

     * @param <T>
     * @return
     */
    public <T> Call getAsync() {
        // Same as postAsync but through the service's get method, with params passed separately
        // from the URL.
        Call<String> call = ApiClient.getService().get(
                NetworkUtils.passThrough(url),
                ApiClient.withCommonHeaders(headers),
                ApiClient.withCommonParams(params));

        pendingCalls.add(call);
        enqueueAsync(call);
        return call;
    }

    public RetrofitHttpBuilder setUrl(@NonNull String url) {
        this.url = url;
        return this;
    }


    public void showError(int errorCode, String errorMsg) {
        // Only codes registered by ApiClient's build send the relogin broadcast; any other code is
        // left to the callback alone.
        if (NetworkUtils.isHandledErrorCode(errorCode)) {
            NetworkUtils.sendReloginBroadcast(ApiClient.getContext(), errorMsg);
        }
    }

}
