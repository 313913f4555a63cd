/*
 * Catches JS bridge messages whose method starts with the tbtrouter scheme and passes that string
 * to TRoute.go.
 */
package route;

import android.content.Context;
import android.text.TextUtils;

import com.lorvelia.housekeeper.base.aroute.TRoute;

import jsbridge2.JsInterceptor;
import jsbridge2.JsMessage;

/**
 * 通过 JsInterceptor 拦截处理 to8to://tbtrouter 开头的 url
 */
public class TbtRouteInterceptor extends JsInterceptor {

    @Override
    public boolean handle(Context context, JsMessage jsMessage) {
        if(jsMessage != null){
            // The whole method string goes to TRoute.go unchanged.
            TRoute.go(jsMessage.getMethod());
        }
        // false is returned even after routing.
        return false;
    }

    @Override
    public boolean intercept(Context context, JsMessage jsMessage) {
        String url = jsMessage.getMethod();
        // An empty method or any other prefix is left to the base interceptor.
        if (!TextUtils.isEmpty(url) && url.startsWith("to8to://tbtrouter")) {
            return true;
        }
        return super.intercept(context, jsMessage);
    }
}
