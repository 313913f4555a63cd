/*
 * Opens the UGC picture detail publisher for the id sent by the page.
 */
package app.bridge.action;

import android.content.Context;

import com.lorvelia.housekeeper.base.aroute.TRouteTable;

import org.json.JSONException;
import org.json.JSONObject;

import app.bridge.JsCallback;
import app.bridge.JsMethod;

public class UgcPicAction implements JsMethod {

    @Override
    public void handle(Context context, JSONObject params, JsCallback jsCallback) throws JSONException {

        // A missing id throws JSONException, and a non-numeric one throws NumberFormatException.
        TRouteTable.UgcPic.startPublishUgcPicDetailActivity(Integer.parseInt(params.getString("id")));
    }
}
