package app.jsbridge3;

import android.content.Context;

import com.lorvelia.housekeeper.base.ui.login.LoginHelper;

import org.json.JSONException;
import org.json.JSONObject;

import jsbridge2.JsHandler;

/**
 * biz.interactive: the page asks whether the user may like, collect or comment: answers 1 when signed
 * in; else the login page opens and the answer is 0.
 */
public class PermissionMethod extends JsHandler {

    @Override
    public void execute(Context context, JSONObject params) {
        JSONObject data = new JSONObject();
        try {
            data.put("status", LoginHelper.checkLogin(context) ? 1 : 0);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        sendResult(data);
    }
}
