package app.jsbridge3;

import android.content.Context;
import android.view.ViewParent;

import com.lorvelia.housekeeper.base.web.TBaseWebActivity;

import org.json.JSONObject;

import jsbridge2.JsHandler;

/**
 * biz.interceptTouchEvent: while the page drags something of its own ("intercept" true), the views
 * around the web view (pager, pull to refresh) leave its touches to it.
 */
public class TouchInterceptor extends JsHandler {

    @Override
    public void execute(Context context, JSONObject params) {
        if (context instanceof TBaseWebActivity && ((TBaseWebActivity) context).getWebView() != null) {
            ViewParent parent = ((TBaseWebActivity) context).getWebView().getParent();
            if (parent != null) {
                parent.requestDisallowInterceptTouchEvent(params.optBoolean("intercept"));
            }
        }
    }
}
