/*
 * Turns a refresh message into a LoadingMethod.LoadingEvent posted on the shared EventDispatcher,
 * tagged with the context's hash code and carrying three flags read from the parameters.
 */
package app.jsbridge;

import android.content.Context;

import org.json.JSONObject;

import app.jsbridge3.LoadingMethod;
import jsbridge2.JsInterceptor;
import jsbridge2.JsMessage;
import app.lib.event.bus.EventDispatcher;

public class RefreshHandler extends JsInterceptor {
    @Override
    public boolean handle(Context context, JsMessage message) {
        // Unlike the other handlers it checks context, message and params for null first; any
        // missing one means nothing is posted. Absent flags read as false.
        if (context != null && message != null && message.getParams() != null) {
            JSONObject params = message.getParams();
            boolean isRefresh = params.optBoolean("t8t_refresh");
            //是app home 调用刷新，强制刷新
            boolean isFromHomeBid = params.optBoolean("refresh_my_home");
            //是我的家webview 执行的refresh函数
            boolean isAppHomeFragmentRefresh = params.optBoolean("is_my_home_page");
            EventDispatcher.getDefault().post(new LoadingMethod.LoadingEvent(context.hashCode(), isRefresh, isFromHomeBid, isAppHomeFragmentRefresh));
        }

        return false;
    }
}
