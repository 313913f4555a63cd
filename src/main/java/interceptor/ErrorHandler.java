/*
 * Reports request failures and turns thrown errors into user-facing Throwables with localized
 * messages. As a RequestInterceptor it claims any non-null error. handleError logs the request,
 * reports some failures through reportAuthError, then picks a message by the exception's type.
 * reportAuthError removes the common public parameters and "pubArgs" from the request parameters.
 * It serializes what is left with Gson and sends it as a BusErrEvent with the status, message and
 * URL.
 */
package interceptor;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.lorvelia.api.entity.BusErrEvent;
import com.lorvelia.api.network.CommonParams;
import com.lorvelia.supreme.sdk.net.RequestParams;
import com.lorvelia.supreme.sdk.utils.TSDKNetworkUtils;

import netinterceptor.RequestInterceptor;
import app.util.toast.TsdkLogger;

import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;

public class ErrorHandler implements RequestInterceptor {

    /**
     * Null params are ignored. Exceptions thrown while building or reporting the event are printed
     * and swallowed, so they do not reach the caller.
     */
    public static void reportAuthError(final RequestParams requestParams, final int errno, String errMsg) {
        if (requestParams == null) {
            return;
        }

        String url = requestParams.getHost() + requestParams.getPath();
        try {
            Map<String, Object> params = requestParams.getReqParams();
            //去除公共参数
            Set<String> publicKeys = CommonParams.getPublicParams().keySet();
            for (String key : publicKeys) {
                params.remove(key);
            }

            params.remove("pubArgs");
            String paramString = new Gson().toJson(params);
            BusErrEvent event = BusErrEvent.build()
                    .putRequest(paramString)
                    .putStatus(errno)
                    .putErrorMsg(errMsg)
                    .putUrl(url);
            TsdkLogger.warnTagged("AUTH_CHECK_ERROR", event.getJSONObject().toString());
            event.report();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public boolean shouldHandle(Throwable error) {
        return error != null;
    }


    @Override
    public Throwable handleError(RequestParams requestParams, Throwable throwable) {
        TsdkLogger.error("HttpError " + requestParams.getHost() + requestParams.getPath() + " params==" +
                requestParams.getReqParams() + " error==" + throwable);
        try {
            // Lack of connectivity short-circuits: status 101 is reported and the not-connected
            // message is returned before any type check runs.
            if (!TSDKNetworkUtils.isNetworkConnected()) {
                reportAuthError(requestParams, 101, "");
                return new Throwable("网络未连接，请检查您的网络状态");
            }
            // Parse failures are reported with status 101, but they still fall through to the
            // type-based message below.
            if (throwable instanceof JsonSyntaxException ||
                    throwable instanceof JSONException) {
                reportAuthError(requestParams, 101, "");
            }
            if (throwable instanceof UnknownHostException) {
                String msg = "";
                if (!TSDKNetworkUtils.isNetworkConnected()) {
                    msg = "网络未连接，请检查您的网络状态";
                } else {
                    msg = "服务器开小差,请稍后重试";
                }
                return new Throwable(msg);
            } else if (throwable instanceof java.net.ConnectException ||
                    throwable instanceof java.net.SocketTimeoutException ||
                    throwable instanceof java.net.SocketException
                    ) {
                // ConnectException is itself a SocketException, so these three checks cover
                // connect failures, timeouts and other socket errors.
                return new Throwable("网络不太给力哦，请稍后重试");
            } else if (throwable instanceof NumberFormatException ||
                    throwable instanceof IllegalArgumentException ||
                    throwable instanceof JsonSyntaxException
                    ) {
                // NumberFormatException is an IllegalArgumentException, so both land here together
                // with Gson syntax errors. Any other type, including org.json parse errors, gets
                // the generic fault message below.
                return new Throwable("未能请求到数据，攻城狮正在修复");
            } else {
                return new Throwable("哎呀故障了，攻城狮正在修复");
            }
        } catch (Exception e) {
        }
        // Reached only when one of the checks above throws; the original throwable is then
        // returned unchanged.
        return throwable;
    }
}
