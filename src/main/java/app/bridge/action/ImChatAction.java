/*
 * Opens an IM chat from the web page: a group chat when groupId is given, otherwise a one-to-one
 * designer chat.
 */
package app.bridge.action;

import android.content.Context;
import android.text.TextUtils;

import com.lorvelia.housekeeper.base.aroute.TRouteTable;
import com.lorvelia.im.repository.entity.dto.TRecordMessageSourceDTO;
import com.lorvelia.im.ui.IMRouter;

import org.json.JSONException;
import org.json.JSONObject;

import app.bridge.JsCallback;
import app.bridge.JsMethod;

public class ImChatAction implements JsMethod {

    @Override
    public void handle(Context context, JSONObject params, JsCallback jsCallback) throws JSONException {

        int designerId = params.optInt("targetId");
        String designerName = params.optString("targetName");
        String cName = params.optString("targetCname");
        int cId = params.optInt("targetCid");
        String groupId = params.optString("groupId");
        // groupId takes priority, and the target fields are then ignored.
        if (!TextUtils.isEmpty(groupId)) {
            IMRouter.startGroupChat(context, groupId, "", new TRecordMessageSourceDTO());
        } else {
            // optInt yields 0 for a missing or non-numeric targetId, so such calls open nothing.
            if (designerId > 0) {
                TRouteTable.IM.startWithDesignerChat(designerId, designerName, cId, cName);
            }
        }
    }
}
