/*
 * Provides a radar menu entry that, when clicked, builds a TColorTextTipMsg carrying a fixed
 * bizObj map and sends it to a fixed group conversation through RongIM, logging only whether the
 * send succeeded.
 */
package com.lorvelia.housekeeper.radar.ui.radarkit;

import android.content.Context;

import com.lorvelia.housekeeper.base.R;
import com.lorvelia.im.custom.message.TCommonMsgOne;
import com.lorvelia.im.custom.message.design.TColorTextTipMsg;

import app.util.toast.TsdkLogger;
import radarentry.FragmentEntryItem;
import io.rong.imkit.RongIM;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;

public class DeleteLastMsgItem extends FragmentEntryItem {
    /**
     * Prefix for the debug log lines written by the send callback.
     */
    private static String logTag = "NotifyTestKit>>>>> ";

    static String getLogTag() {
        return logTag;
    }

    @Override
    public int getIconRes() {
        return R.drawable.ic_interaction_bar_loved;
    }

    @Override
    public String getTitle() {
        return "DeleteLastMsg";
    }

    @Override
    public void onItemClick(Context context) {
        TCommonMsgOne tipRedea = new TColorTextTipMsg();
        // bizObj holds the display texts under trip, content and highTxt, with type stored as the
        // Integer 1.
        Map<String, Object> bizObj = new HashMap<>();
        bizObj.put("trip", "不想错过设计师消息？点击");
        bizObj.put("content", "不想错过设计师消息？点击开启消息提醒 >");
        bizObj.put("highTxt", "开启消息提醒 >");
        bizObj.put("type", 1);
        JSONArray btns = new JSONArray();
        tipRedea.bizObj = bizObj;

        // onAttached is left empty; only success or error is logged, the latter with its error
        // code.
        IRongCallback.ISendMessageCallback callback = new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(io.rong.imlib.model.Message message) {

            }

            @Override
            public void onSuccess(io.rong.imlib.model.Message message) {
                TsdkLogger.debug(getLogTag() + " send msg success...");
            }

            @Override
            public void onError(io.rong.imlib.model.Message message, RongIMClient.ErrorCode errorCode) {
                TsdkLogger.debug(getLogTag() + " send msg error..." + errorCode);
            }
        };
        // The conversation type is GROUP and the target id is a string literal; empty push content
        // and push data are passed before the callback.
        RongIM.getInstance().sendMessage(Message.obtain("36748", Conversation.ConversationType.GROUP, tipRedea), "", "", callback);
    }

}
