/*
 * Sends the current user's token, uid and account id to the page as a JSON string.
 */
package app.bridge.action;

import android.content.Context;

import com.lorvelia.housekeeper.base.core.TUserManager;

import org.json.JSONObject;

import app.bridge.JsCallback;
import app.bridge.JsMethod;

public class UserInfoAction implements JsMethod {

    @Override
    public void handle(Context context, JSONObject params, JsCallback jsCallback) {

        // Any failure is printed and swallowed, so the page gets no reply.
        try {
            String callbackName = params.optString("callback");

            String accountId = TUserManager.getInstance().getUnNullUser().accountId;

            // Values are quoted by concatenation: token abc, uid 5 and accountId 9 give
            // {"token":"abc","uid":"5","accountId":"9"}.
            String data = "{\"token\":\"" + TUserManager.getInstance().getToken() + "\"," +
                    "\"uid\":\"" + TUserManager.getInstance().getuid() + "\"," +
                    "\"accountId\":\"" + accountId + "\"}";

            if (null != jsCallback) {
                jsCallback.invoke(callbackName, data);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }
}
