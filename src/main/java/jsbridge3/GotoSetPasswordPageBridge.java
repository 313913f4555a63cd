/*
 * Opens the set-password flow for the web side and relays its outcome. execute posts a
 * PasswordSetEvent and stores the host activity and a PasswordResultCallback in the
 * PasswordPageState singleton. onSuccess and onFail both reply with {"result":
 * PasswordPageState.result}, so result must be set before either is called; onComplete only posts
 * another PasswordSetEvent.
 */
package jsbridge3;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.lorvelia.housekeeper.base.util.ActionThrottle;

import org.json.JSONException;
import org.json.JSONObject;

import app.model.PasswordSetEvent;
import app.lib.event.bus.EventDispatcher;
import jsbridge2.JsHandler;
import app.util.toast.TsdkLogger;

public class GotoSetPasswordPageBridge extends JsHandler {

    @Override
    public void execute(final Context context, JSONObject jsObj) {
        // Proceeds only when ActionThrottle allows key "getPsw" for a 1500 ms window; otherwise
        // the call does nothing and gets no reply.
        if (ActionThrottle.allowKeyWithin("getPsw", 1500)) {
            EventDispatcher.getDefault().post(new PasswordSetEvent());
            // Each call replaces the activity and callback that the singleton held from the
            // previous call.
            PasswordPageState.getInstance().setActivity((FragmentActivity) context);
            PasswordPageState.getInstance().setCallback(new PasswordResultCallback() {
                @Override
                public void onSuccess() {
                    JSONObject jsonObject = new JSONObject();
                    try {
                        TsdkLogger.error("exbiz.gotoSetPasswordPage onSuccess");
                        // result is read from the singleton at call time; a null result makes put
                        // remove the key, so the reply is an empty object.
                        jsonObject.put("result", PasswordPageState.getInstance().result);
                        if (callback != null) {
                            callback.respond(jsonObject);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        if (callback != null) {
                            callback.respond(null);
                        }
                    }
                }

                @Override
                public void onComplete(boolean success) {
                    TsdkLogger.error("exbiz.gotoSetPasswordPage post MoneyEvent");
                    EventDispatcher.getDefault().post(new PasswordSetEvent());
                }

                @Override
                public void onFail() {
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("result", PasswordPageState.getInstance().result);
                        if (callback != null) {
                            callback.respond(jsonObject);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        if (callback != null) {
                            callback.respond(null);
                        }
                    }
                }
            });
        }
    }
}
