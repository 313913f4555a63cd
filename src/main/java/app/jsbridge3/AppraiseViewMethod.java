/*
 * Bridge handler that reads an integer "type" from the page payload. On a
 * WebExternalProcessActivity host it shows the rating view for 1 and hides it for 2.
 */
package app.jsbridge3;

import android.content.Context;

import com.lorvelia.housekeeper.web.WebExternalProcessActivity;

import jsbridge2.JsHandler;

import org.json.JSONObject;

public class AppraiseViewMethod extends JsHandler {
    /**
     * type【1为显示界面，2隐藏打分界面】
     */

    @Override
    public void execute(Context context, JSONObject data) {
        int type = data.optInt("type");
        // Any other value does nothing, including a missing "type", which optInt reads as 0.
        switch (type) {
            case 1:
                showAppraiseView(context, true);
                break;
            case 2:
                showAppraiseView(context, false);
                break;
        }
    }

    public void showAppraiseView(Context context, boolean isVRWatch) {
        // Other kinds of context are ignored without error.
        if (context instanceof WebExternalProcessActivity) {
            WebExternalProcessActivity activity = (WebExternalProcessActivity) context;
            activity.showAIAppraiseView(isVRWatch);
        }


    }

}
