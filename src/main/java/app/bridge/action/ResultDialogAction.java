/*
 * Shows a dialog with the page's title and content and a single acknowledge button.
 */
package app.bridge.action;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;

import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.TBaseUiActivity;
import com.lorvelia.housekeeper.base.util.AppUtils;

import org.json.JSONException;
import org.json.JSONObject;

import app.bridge.JsCallback;
import app.bridge.JsMethod;

/**
 * 弹窗
 */
public class ResultDialogAction implements JsMethod {

    @Override
    public void handle(Context context, JSONObject params, JsCallback jsCallback) throws JSONException {

        // status, title and content are all read with throwing getters, so a missing key raises
        // JSONException before any dialog appears.
        int status = params.getInt("status");
        // Status 1 makes the button set RESULT_OK and finish the host, which must be a
        // TBaseUiActivity; any other status passes no click listener.
        if (status == 1) {
            AppUtils.showCancelableDialog(context,
                    params.getString("title"),
                    params.getString("content"),
                    context.getString(R.string.common_i_konw),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            ((TBaseUiActivity) context).setResult(Activity.RESULT_OK);
                            ((TBaseUiActivity) context).finish();
                        }
                    }, false);
        } else {
            AppUtils.showCancelableDialog(context,
                    params.getString("title"),
                    params.getString("content"),
                    context.getString(R.string.common_i_konw),
                    null, false);
        }
    }
}
