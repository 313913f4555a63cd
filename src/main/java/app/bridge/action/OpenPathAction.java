/*
 * Passes path and userName from the page to MiniProgramHelper.openMiniProgram along with the whole
 * params object; missing keys become empty strings.
 */
package app.bridge.action;

import android.content.Context;

import com.lorvelia.housekeeper.base.helper.MiniProgramHelper;

import org.json.JSONException;
import org.json.JSONObject;

import app.bridge.JsCallback;
import app.bridge.JsMethod;

public class OpenPathAction implements JsMethod {
    @Override
    public void handle(Context context, JSONObject params, JsCallback jsCallback) throws JSONException {
        String path = params.optString("path");
        String userName = params.optString("userName");
        MiniProgramHelper.openMiniProgram(path, userName, false, params);
    }
}
