/*
 * Handles a JavaScript bridge call by showing a dialog with one acknowledgement button, using the
 * title and content from the JSON arguments.
 */
package app.response;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;

import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.TBaseUiActivity;
import com.lorvelia.housekeeper.base.util.AppUtils;

import org.json.JSONObject;

import jsbridge2.JsHandler;

public class DialogBridge extends JsHandler {

    @Override
    public void execute(final Context context, JSONObject obj) {
        int status = obj.optInt("status");
        String title = obj.optString("title");
        String content = obj.optString("content");
        // With status 1, the button sets RESULT_OK and finishes the host, so the context must be a
        // TBaseUiActivity or the cast throws. Any other status, including a missing one read as 0,
        // gives the button no click action.
        if (status == 1) {
            AppUtils.showCancelableDialog(context, title, content, context.getString(R.string.common_i_konw), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    ((TBaseUiActivity) context).setResult(Activity.RESULT_OK);
                    ((TBaseUiActivity) context).finish();
                }
            }, false);
        } else {
            AppUtils.showCancelableDialog(context, title, content, context.getString(R.string.common_i_konw), null, false);
        }
    }

}
