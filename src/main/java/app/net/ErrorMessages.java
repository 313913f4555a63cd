/*
 * Maps a request failure to a Chinese message for the user, checking connectivity first, then the
 * exception type, with a generic fault message when nothing matches.
 */
package app.net;

import com.google.gson.JsonSyntaxException;

import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

/**
 * error message  output to user
 */


public class ErrorMessages {

    public static String getErrorMessage(Throwable e) {
        String reason = "哎呀故障了，攻城狮正在修复";
        // No connection takes priority over the exception type; getNetworkType returns 2 for a
        // null context, so before ApiClient is built this check never fires.
        if (NetworkUtils.getNetworkType(ApiClient.getContext()) == 0) {
            return "网络未连接，请检查您的网络状态";
        }
        if (e instanceof UnknownHostException) {
            if (NetworkUtils.getNetworkType(ApiClient.getContext()) == 0)
                reason = "没有网络，请检查您的网络状态";
            else {
                reason = "服务器开小差,请稍后重试";
            }
        } else if (e instanceof ConnectException || e instanceof SocketTimeoutException || e instanceof SocketException) {
            reason = "网络不太给力哦，请稍后重试";
        } else if ((e instanceof NumberFormatException) || (e instanceof IllegalArgumentException)||(e instanceof JsonSyntaxException)) {
            reason = "未能请求到数据，攻城狮正在修复";
        }
        return reason;
    }


}
