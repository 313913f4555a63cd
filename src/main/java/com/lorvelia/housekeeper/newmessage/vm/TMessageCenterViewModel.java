package com.lorvelia.housekeeper.newmessage.vm;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lorvelia.housekeeper.newmessage.entity.InterActionMsgUnread;
import com.lorvelia.housekeeper.newmessage.entity.MainMsgItem;
import com.lorvelia.housekeeper.newmessage.entity.MsgCenterResult;
import com.lorvelia.supreme.sdk.net.ApiError;

import java.util.List;

import message.api.MessageApi;
import netcallback.ResponseCallback;

/**
 * The message centre's state, shared by the activity's fragments: the message rows and the
 * interaction unread counts, loaded again after each read or delete.
 */
public class TMessageCenterViewModel extends ViewModel {

    public final MutableLiveData<MsgCenterResult> msgCenterResultLiveData = new MutableLiveData<>();

    /** Loads the message rows, then the unread counts of new followers, likes and collects, and comments. */
    public void updateUnReadMsgCount() {
        MessageApi.listMainMsgs(new ResponseCallback<List<MainMsgItem>>() {
            @Override
            public void onSuccess(List<MainMsgItem> mainMsgs) {
                loadInteractiveCounts(mainMsgs);
            }

            @Override
            public void onError(ApiError error) {
                loadInteractiveCounts(null);
            }
        });
    }

    private void loadInteractiveCounts(final List<MainMsgItem> mainMsgs) {
        MessageApi.getInteractiveUnreadCount("1,2,3", new ResponseCallback<List<InterActionMsgUnread>>() {
            @Override
            public void onSuccess(List<InterActionMsgUnread> unreads) {
                int newFollow = 0, likeCollect = 0, comment = 0;
                if (unreads != null) {
                    for (InterActionMsgUnread unread : unreads) {
                        if (unread.getMsgType() == 1) newFollow = unread.getCount();
                        else if (unread.getMsgType() == 2) likeCollect = unread.getCount();
                        else if (unread.getMsgType() == 3) comment = unread.getCount();
                    }
                }
                msgCenterResultLiveData.setValue(new MsgCenterResult(mainMsgs, newFollow, likeCollect, comment));
            }

            @Override
            public void onError(ApiError error) {
                msgCenterResultLiveData.setValue(new MsgCenterResult(mainMsgs, 0, 0, 0));
            }
        });
    }

    /** Marks every message of the type read, then reloads the counts. */
    public void readAllMsgByType(int msgType) {
        MessageApi.readAllMsgsByType(String.valueOf(msgType), reloadAfter());
    }

    /** Marks an AI agent's messages read, then reloads the counts. */
    public void readAiMsg(String aiAgentId) {
        MessageApi.readAllAiAgentMsgs(aiAgentId, reloadAfter());
    }

    public void aiMsgDelete(String aiAgentId, ResponseCallback<Object> callback) {
        MessageApi.deleteAllAiAgentMsgs(aiAgentId, callback);
    }

    private ResponseCallback<Object> reloadAfter() {
        return new ResponseCallback<Object>() {
            @Override
            public void onSuccess(Object o) {
                updateUnReadMsgCount();
            }

            @Override
            public void onError(ApiError error) {
            }
        };
    }
}
