/*
 * Posts a FollowEvent built with "user_statue" and "user_statue_sign_in", then passes the same
 * context and payload to a new ClosePageBridge, whose execute runs after the event is posted.
 */
package app.jsbridge3;

import android.content.Context;

import app.model.FollowEvent;
import jsbridge2.JsHandler;
import jsbridge3.ClosePageBridge;
import app.lib.event.bus.EventDispatcher;

import org.json.JSONObject;

public class SignInMethod extends JsHandler {

    @Override
    public void execute(final Context context, JSONObject jsonObject) {
        EventDispatcher.getDefault().post(new FollowEvent("user_statue", "user_statue_sign_in"));
        ClosePageBridge closePageBridge = new ClosePageBridge();
        closePageBridge.execute(context,jsonObject);
    }
}
