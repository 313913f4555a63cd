/*
 * Handles a trusted-cloud auth request for channel 1. It checks the login state, requests a cipher
 * string from the user/trusted/cloud/cipher endpoint and passes the result on by the requested
 * type. Failures, either not being logged in or a request error, answer the page with auth_state 2
 * and the error message.
 */
package app.jsbridge3;

import android.content.Context;

import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.sdk.net.TCommonJavaPostRequest;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.supreme.sdk.net.NetManager;

import jsbridge2.JsHandler;

import java.util.HashMap;

import netcallback.ResponseCallback;

import org.json.JSONObject;

public class TrustedCloudAuthMethod extends JsHandler {

    /**
     * The message is set on the responder before respond, so it travels with the {"auth_state":2}
     * reply.
     */
    private void showAuthError(String msg) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("auth_state", 2);
            callback.setErrorMsg(msg);
            callback.respond(jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void storeCipher(String cipher) {
    }

    private void onAuthSuccess() {

    }

    private void onPendingAuth() {

    }

    private void handleChannelState(int mode) {
        switch (mode) {
            case 1:
                onAuthSuccess();
                break;
            case 2:
                onPendingAuth();
                break;
        }
    }

    private void requestCipher(final int mode) {
        if (!TUserManager.getInstance().isLogined()) {
            showAuthError("check is login first?");
        } else {
            // The request is posted with an empty parameter map, and the response body is read as
            // a plain String.
            HashMap<String, Object> parames = new HashMap<>();
            NetManager.getContextManager(TBaseModuleApplication.getTApplication())
                    .enqueueRequest(new TCommonJavaPostRequest(parames, "user/trusted/cloud/cipher",
                            String.class), new ResponseCallback<String>() {
                        @Override
                        public void onError(ApiError error) {
                            showAuthError(error.getMessage());
                        }

                        @Override
                        public void onSuccess(String t) {
                            storeCipher(t);
                            handleChannelState(mode);
                        }
                    }).enqueue();
        }
    }

    @Override
    public void execute(Context context, JSONObject data) {
        // Any channel other than 1, including a missing one, does nothing and sends no reply. type
        // defaults to 0 when absent.
        if (1 == data.optInt("channel")) {
            int mode = data.optInt("type");
            requestCipher(mode);
        }
    }
}
