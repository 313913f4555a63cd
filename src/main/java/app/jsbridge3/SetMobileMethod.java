/*
 * Bridge handler that logs the call, then copies a "mobile" string from the page into the current
 * user object's phone number.
 */
package app.jsbridge3;

import android.content.Context;
import android.text.TextUtils;

import com.lorvelia.housekeeper.base.core.TUserManager;

import app.util.toast.TsdkLogger;
import jsbridge2.JsHandler;

import org.json.JSONObject;

public class SetMobileMethod extends JsHandler {
    @Override
    public void execute(Context context, JSONObject data) {
        String mobile = data.optString("mobile");
        TsdkLogger.infoTagged("NewMobileMethod", "invoke() bank>>  with: context = [" + context + "], mobile = [" + mobile + "]");
        // An empty or missing mobile (optString yields "") or an absent user leaves the stored
        // number unchanged. No reply is sent either way.
        if (!TextUtils.isEmpty(mobile) && TUserManager.getInstance().getUser() != null) {
            TUserManager.getInstance().getUser().setPhoneNumber(mobile);
        }
    }
}
