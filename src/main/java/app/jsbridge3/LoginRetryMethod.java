package app.jsbridge3;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import org.json.JSONObject;

import jsbridge2.JsHandler;

/**
 * biz.ugcRetryPublish: asks the publishing screens to send a failed post again.
 */
public class LoginRetryMethod extends JsHandler {

    @Override
    public void execute(Context context, JSONObject params) {
        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("com.lorvelia.housekeeper.h5retry"));
    }
}
