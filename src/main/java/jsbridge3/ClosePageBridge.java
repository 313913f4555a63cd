/*
 * Closes the hosting page on request from the web side: an Activity that is not already finishing
 * is finished, and a TBaseWebActivity gets setNotGoBack first; a context that is not an Activity
 * is ignored.
 */
package jsbridge3;

import android.app.Activity;
import android.content.Context;

import com.lorvelia.housekeeper.base.web.TBaseWebActivity;

import org.json.JSONObject;

import jsbridge2.JsHandler;

public class ClosePageBridge extends JsHandler {
    @Override
    public void execute(Context context, JSONObject jsObj) {
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (activity.isFinishing() == false) {
                if (context instanceof TBaseWebActivity) {
                    TBaseWebActivity webActivity = (TBaseWebActivity) context;
                    webActivity.setNotGoBack();
                }
                activity.finish();
            }
        }
    }
}
