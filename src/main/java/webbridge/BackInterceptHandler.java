/*
 * Handles a bridge message that sets how the web container intercepts its back action, passing an
 * isClosePage flag and a page count on to the activity. Any exception is caught and logged.
 */
package webbridge;

import android.app.Activity;
import android.content.Context;

import com.lorvelia.housekeeper.base.web.TBaseWebActivity;

import jsbridge2.JsHandler;

import org.json.JSONObject;

/**
 * Web 容器返回拦截 交互逻辑
 */

public class BackInterceptHandler extends JsHandler {
    @Override
    public void execute(Context mContext, JSONObject object) {
        try {
            if (mContext instanceof Activity && ((TBaseWebActivity) mContext).actionBar != null) {
                boolean isClosePage = object.optBoolean("isClosePage");
                int pageCount = object.optInt("pageCount");
                // optInt gives 0 for a missing key, so the count is raised to at least 1. The
                // count is forwarded only when isClosePage is true; otherwise 1 is used.
                if (pageCount < 1)
                    pageCount = 1;
                if (isClosePage) {
                    ((TBaseWebActivity) mContext).setBackActionInterceptUrl(isClosePage, pageCount);
                } else {
                    ((TBaseWebActivity) mContext).setBackActionInterceptUrl(isClosePage, 1);
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
