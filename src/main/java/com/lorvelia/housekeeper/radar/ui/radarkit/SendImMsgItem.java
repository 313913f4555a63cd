/*
 * Radar menu entry that builds a TColorTextMsg with fixed texts and a router URL in its bizObj and
 * sends it to a fixed group conversation through RongIM, logging the outcome.
 */
package com.lorvelia.housekeeper.radar.ui.radarkit;

import android.content.Context;

import com.lorvelia.housekeeper.base.R;
import com.lorvelia.im.custom.message.TCommonMsgOne;
import com.lorvelia.im.custom.message.design.TColorTextMsg;

import app.util.toast.TsdkLogger;
import radarentry.FragmentEntryItem;
import io.rong.imkit.RongIM;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.HashMap;
import java.util.Map;

public class SendImMsgItem extends FragmentEntryItem {
    /**
     * Prefix for the callback's debug logs, distinct from the one DeleteLastMsgItem uses.
     */
    private static String logTag = "ImTestKit>>>>> ";

    static String getLogTag() {
        return logTag;
    }

    @Override
    public int getIconRes() {
        return R.drawable.ic_interaction_bar_loved;
    }

    @Override
    public String getTitle() {
        return "SendImMsg";
    }

    @Override
    public void onItemClick(Context context) {
        TCommonMsgOne tipRedea = new TColorTextMsg();
        Map<String, Object> bizObj = new HashMap<>();
        bizObj.put("trip", "好的，收到了");
        bizObj.put("content","这几种风格喜欢吗？或者也可以在案例库里找设计灵感发给我哦");
        // The routerUrl query names the same group id as the send target below.
        bizObj.put("routerUrl", "to8to://tbtrouter/app/case/channel?groupId=36915&isFromDSOIM=1");
        bizObj.put("highTxt", "去找设计灵感 >");
        // Unlike in DeleteLastMsgItem, type is stored as the Double 1.0 rather than the Integer 1.
        bizObj.put("type", 1.0);
        tipRedea.bizObj = bizObj;

        // onAttached does nothing; success and error are only logged.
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
        // Sent as a GROUP message with empty push content and push data.
        RongIM.getInstance().sendMessage(Message.obtain("36915", Conversation.ConversationType.GROUP, tipRedea), "", "", callback);
    }
}
