/*
 * Bridge handler that reads "type" and acts on a WebExternalProcessActivity host. It enters
 * full-screen 3D for 1, leaves it for 2 and finishes the activity for 3. Other hosts, and other
 * values such as a missing type read as 0, do nothing.
 */
package app.jsbridge3;

import android.content.Context;

import com.lorvelia.housekeeper.web.WebExternalProcessActivity;

import jsbridge2.JsHandler;

import org.json.JSONObject;

public class Screen3dMethod extends JsHandler {
    /**
     * type【1大屏幕，2关闭大屏幕，3关闭当前页】
     */

    private void finishWebActivity(Context context) {
        if (context instanceof WebExternalProcessActivity) {
            WebExternalProcessActivity activity = (WebExternalProcessActivity) context;
            activity.finish();
        }
    }

    @Override
    public void execute(Context context, JSONObject data) {
        int type = data.optInt("type");
        switch (type) {
            case 1:
                handleScreen3d(context, true);
                break;
            case 2:
                handleScreen3d(context, false);
                break;
            case 3:
                finishWebActivity(context);
                break;
        }
    }


    /**
     * The flag goes straight to handleScreenFull3d: true for type 1, false for type 2.
     */
    public void handleScreen3d(Context context, boolean isVRWatch) {
        if (context instanceof WebExternalProcessActivity) {
            WebExternalProcessActivity activity = (WebExternalProcessActivity) context;
            activity.handleScreenFull3d(isVRWatch);
        }

    }

}
