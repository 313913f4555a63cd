/*
 * Answers the page with the current user's accountId, uid, token and "indentity" values, all read
 * from TUserManager.
 */
package app.jsbridge3;

import android.content.Context;

import com.lorvelia.housekeeper.base.core.TUserManager;
import jsbridge2.JsHandler;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取用户基本信息
 */
public class UserInfoMethod extends JsHandler {

    @Override
    public void execute(final Context context, JSONObject jsonObject) {
        // accountId comes from getUnNullUser, while the "indentity" branch checks getUser for null
        // itself.
        String accountId = TUserManager.getInstance().getUnNullUser().accountId;
        JSONObject data = new JSONObject();
        try {
            data.put("accountId", accountId);
            data.put("uid", TUserManager.getInstance().getuid());
            data.put("token", TUserManager.getInstance().getToken());
            if (TUserManager.getInstance().getUser() != null) {
                data.put("indentity", TUserManager.getInstance().getUser().getIndentity());
            } else {
                // With no user object, "indentity" is sent as the string "2".
                data.put("indentity", "2");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The page gets whatever was added before any JSONException.
        callback.respond(data);
    }
}
