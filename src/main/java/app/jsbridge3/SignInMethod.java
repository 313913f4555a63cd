package app.jsbridge3;

import android.content.Context;

import app.model.FollowEvent;
import jsbridge2.JsHandler;
import jsbridge3.ClosePageBridge;
import core.kit.app.event.EventBus2;

import org.json.JSONObject;

public class SignInMethod extends JsHandler {

    @Override
    public void execute(final Context context, JSONObject jsonObject) {
        EventBus2.getDefault().post(new FollowEvent("user_statue", "user_statue_sign_in"));
        ClosePageBridge closePageBridge = new ClosePageBridge();
        closePageBridge.execute(context,jsonObject);
    }
}
