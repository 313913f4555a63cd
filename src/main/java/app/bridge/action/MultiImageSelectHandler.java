/*
 * Opens the multiple image picker for a web page, limited to 5 images, for a result with request
 * code 203.
 */
package app.bridge.action;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import app.bridge.JsCallback;
import app.bridge.JsMethod;
import com.lorvelia.housekeeper.base.ui.selectpic.TMultipleImageSelectActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class MultiImageSelectHandler implements JsMethod {
    @Override
    public void handle(Context context, JSONObject param, JsCallback callback) throws JSONException {
        Intent intent = new Intent(context, TMultipleImageSelectActivity.class);
        intent.putExtra("maxnumber", 5);
        // Without an Activity context the intent is built but never started, and the page gets no
        // reply.
        if (context instanceof Activity)
            ((Activity) context).startActivityForResult(intent, 203);
    }
}
