package app.jsbridge3;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import jsbridge2.JsHandler;

/**
 * biz.imGroupUnreadCount: answers how many messages of the IM group "groupId" are unread.
 */
public class UnreadCountMethod extends JsHandler {

    @Override
    public void execute(Context context, JSONObject params) {
        RongIM.getInstance().getUnreadCount(Conversation.ConversationType.GROUP, params.optString("groupId"),
                new RongIMClient.ResultCallback<Integer>() {
                    @Override
                    public void onSuccess(Integer count) {
                        JSONObject data = new JSONObject();
                        try {
                            data.put("count", count == null ? 0 : count);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        sendResult(data);
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {
                        if (callback != null) {
                            callback.setStatusCode(500);
                            callback.setErrorMsg(String.valueOf(errorCode));
                        }
                        sendResult(null);
                    }
                });
    }
}
