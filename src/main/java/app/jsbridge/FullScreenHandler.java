/*
 * Hides the action bar of a TBaseWebActivity when the message's t8t_screen_full flag is true;
 * nothing here shows it again, and a false or missing flag leaves it as it is.
 */
package app.jsbridge;

import android.content.Context;

import androidx.appcompat.app.ActionBar;

import com.lorvelia.housekeeper.base.web.TBaseWebActivity;

import org.json.JSONObject;

import jsbridge2.JsInterceptor;
import jsbridge2.JsMessage;

public class FullScreenHandler extends JsInterceptor {


    @Override
    public boolean handle(Context context, JsMessage message) {
        JSONObject params = message.getParams();
        boolean fullScreen = params.optBoolean("t8t_screen_full");
        if (fullScreen && context instanceof TBaseWebActivity) {
            ActionBar actionBar = ((TBaseWebActivity) context).actionBar;
            // The activity's actionBar field may be null, in which case nothing is hidden.
            if (actionBar != null) {
                actionBar.hide();
            }
        }
        return false;
    }
}
