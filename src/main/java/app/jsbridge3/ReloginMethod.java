package app.jsbridge3;

import android.content.Context;

import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.ui.login.LoginHelper;

import org.json.JSONObject;

import jsbridge2.JsHandler;

/**
 * biz.loginConflict: the account was signed in elsewhere; the user here is signed out and asked to
 * sign in again.
 */
public class ReloginMethod extends JsHandler {

    @Override
    public void execute(Context context, JSONObject params) {
        TUserManager.getInstance().clearUser();
        new LoginHelper().launchLogin(context, 2);
    }
}
