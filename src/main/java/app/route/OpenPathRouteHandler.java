/*
 * Handles a JavaScript bridge call that opens a mini program from the path and userName
 * parameters. When the user confirms or cancels, it answers the page with result 1 or 0 through
 * the handler's callback.
 */
package app.route;

import android.content.Context;

import com.lorvelia.housekeeper.base.helper.MiniProgramHelper;

import jsbridge2.JsHandler;

import org.json.JSONException;
import org.json.JSONObject;

public class OpenPathRouteHandler extends JsHandler {
    @Override
    public void execute(Context context, JSONObject parameter) {
        // optString gives an empty string for a missing key, so absent parameters reach the helper
        // as empty text, not null.
        String miniProgramPath = parameter.optString("path");
        String miniProgramId = parameter.optString("userName");
        // One result object serves both branches; put overwrites the result key, so the response
        // holds only the outcome that fired.
        final JSONObject result = new JSONObject();
        MiniProgramHelper.openMiniProgramWithCallback(miniProgramPath, miniProgramId, false, parameter, new MiniProgramHelper.MiniProgramCallback() {
            @Override
            public void onConfirm() {
                try {
                    result.put("result", 1);
                    if (callback != null) {
                        callback.respond(result);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onCancel() {
                try {
                    result.put("result", 0);
                    if (callback != null) {
                        callback.respond(result);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
