/*
 * Opens a chat from bridge parameters: a group chat when groupId is present, otherwise a designer
 * chat when targetId is positive.
 */
package app.route;

import android.content.Context;
import android.text.TextUtils;

import com.lorvelia.housekeeper.base.aroute.TRouteTable;
import com.lorvelia.im.repository.entity.dto.TRecordMessageSourceDTO;
import com.lorvelia.im.ui.IMRouter;

import jsbridge2.JsHandler;

import org.json.JSONObject;

public class StartChatRouteHandler extends JsHandler {

    @Override
    public void execute(Context context, JSONObject parameter) {
        int targetId = parameter.optInt("targetId");
        String targetName = parameter.optString("targetName");
        String targetCname = parameter.optString("targetCname");
        int targetCid = parameter.optInt("targetCid");
        String groupId = parameter.optString("groupId");

        // groupId wins over targetId. For example, groupId "g1" with targetId 5 opens the group
        // chat. An empty groupId and a missing targetId (optInt gives 0) open nothing.
        if (!TextUtils.isEmpty(groupId)) {
            IMRouter.startGroupChat(context, groupId, "", new TRecordMessageSourceDTO());
        } else if (targetId > 0) {
            TRouteTable.IM.startWithDesignerChat(targetId, targetName, targetCid, targetCname);
        }

    }
}
