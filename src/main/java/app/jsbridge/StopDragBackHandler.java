/*
 * Applies the t8t_nav_stopDragBack flag to a TBaseWebActivity: true disables swipe-back and passes
 * false to setBackActionInterceptUrl, while false does the reverse.
 */
package app.jsbridge;

import android.content.Context;

import com.lorvelia.housekeeper.base.web.TBaseWebActivity;

import org.json.JSONObject;

import jsbridge2.JsInterceptor;
import jsbridge2.JsMessage;

public class StopDragBackHandler extends JsInterceptor {
    @Override
    public boolean handle(Context context, JsMessage message) {
        // Any exception, including one from a null message, is swallowed and the handler still
        // returns false.
        try {
            JSONObject params = message.getParams();
            boolean stopDrag = params.optBoolean("t8t_nav_stopDragBack");
            if (context instanceof TBaseWebActivity) {
                ((TBaseWebActivity) context).setBackActionInterceptUrl(!stopDrag, 1);
                ((TBaseWebActivity) context).disableSwipeBack(stopDrag);
            }
        } catch (Exception e) {
        }
        return false;
    }
}
