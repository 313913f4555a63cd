/*
 * Handles a bridge message whose t8t_screen_full_auto flag, when true on a TBaseWebActivity,
 * starts that activity's orientation change listener; it returns false in every case.
 */
package app.jsbridge;

import android.content.Context;

import com.lorvelia.housekeeper.base.web.TBaseWebActivity;

import org.json.JSONObject;

import jsbridge2.JsInterceptor;
import jsbridge2.JsMessage;

/**
 * 自动横屏
 */
public class FullScreenAutoHandler extends JsInterceptor {
    @Override
    public boolean handle(Context context, JsMessage message) {
        JSONObject params = message.getParams();
        // optBoolean yields false when the key is absent, so a message without the flag does
        // nothing.
        boolean fullScreen = params.optBoolean("t8t_screen_full_auto");
        if (fullScreen && context instanceof TBaseWebActivity) {
            ((TBaseWebActivity) context).startOrientationChangeListener();
        }
        return false;
    }
}
