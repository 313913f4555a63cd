/*
 * Passes the t8t_nav_closePages count, less one, to the shared ActivityStackHelper and then logs
 * the activity on top of its stack, logging any exception instead of letting it escape; it returns
 * false in every case.
 */
package app.jsbridge;

import android.content.Context;

import com.lorvelia.housekeeper.base.TBaseUiActivity;
import com.lorvelia.housekeeper.base.util.ActivityStackHelper;

import org.json.JSONObject;

import app.util.toast.TsdkLogger;
import jsbridge2.JsInterceptor;
import jsbridge2.JsMessage;

public class NavClosePagesHandler extends JsInterceptor {
    @Override
    public boolean handle(Context context, JsMessage message) {
        JSONObject params = message.getParams();
        int count = params.optInt("t8t_nav_closePages");
        try {
            // A count of 3 passes 2; a missing key reads as 0 and passes -1.
            ActivityStackHelper.getInstance().observePrevious(count - 1);
            TsdkLogger.errorTagged("JSAPI: t8t_nav_closePages 执行过程成功", "current activity" + ActivityStackHelper.getInstance().getStack().peek().toString());
        } catch (Exception e) {
            // The catch logs the exception and does not peek the stack again.
            TsdkLogger.errorTagged("JSAPI: t8t_nav_closePages 执行过程出错", String.valueOf(e));
        }
        return false;
    }
}
