/*
 * Turns a follow request from the page into a FollowOrNotEvent that carries followStatus, objectId
 * and the current user's uid, and posts it, but only for a logged-in user and a focusType of
 * "user".
 */
package app.jsbridge3;

import android.content.Context;
import android.text.TextUtils;

import app.model.FollowOrNotEvent;
import app.util.toast.TsdkLogger;
import com.lorvelia.housekeeper.base.core.TUserManager;
import jsbridge2.JsHandler;
import app.lib.event.bus.EventDispatcher;

import org.json.JSONObject;

// 关注
public class FollowMethod extends JsHandler{

    @Override
    public void execute(Context context, JSONObject jsonObject) {
        String focusType = jsonObject.optString("focusType");
        String objectId = jsonObject.optString("objectId");
        // A missing followStatus reads as 0.
        int followStatus = jsonObject.optInt("followStatus");

        try{
            if(!TUserManager.getInstance().isLogined())return;// 无身份不支持
            if (!TextUtils.equals(focusType, "user"))return;
            String accountId = TUserManager.getInstance().getuid();
            FollowOrNotEvent dataBean = new FollowOrNotEvent(followStatus, objectId, accountId);
            EventDispatcher.getDefault().post(dataBean);
        }catch (Exception e){
            TsdkLogger.errorTagged("JSApi", "Ignore a JSApi Follow Event with ERROR");
        }

    }
}
