/*
 * Extends the Rong MessageListAdapter with an optional TBaseExpress, which adds its own binding to
 * each message view and supplies the conversation target. For read receipts it makes the view
 * visible in private chats. In conversation types that use read receipts, it fills in an unread
 * count or an all-read label from the TGroup target and sends a read receipt request.
 */
package com.lorvelia.im.ui.chat;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lorvelia.im.repository.entity.TGroup;
import com.lorvelia.im.ui.chat.customize.TBaseExpress;
import com.lorvelia.im.utils.TGroupHelper;

import io.rong.common.RLog;
import io.rong.imkit.R;
import io.rong.imkit.RongContext;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.adapter.MessageListAdapter;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.ReadReceiptInfo;

import java.util.ArrayList;

public class TConversationAdapter extends MessageListAdapter {

    private TBaseExpress express;

    public TConversationAdapter(Context context) {
        super(context);
    }


    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
    }

    /**
     * Rebinds every row so the new express takes effect at once; passing null turns the extra
     * binding off.
     */
    public void setExpress(TBaseExpress express) {
        this.express = express;
        notifyDataSetChanged();
    }


    @Override
    protected void bindReadRepeciptView(TextView view, final Message data) {
        // When the base check does not allow the button, the view is left exactly as it was.
        if(!allowShowCheckButton(data)){
            return;
        }
        if( Conversation.ConversationType.PRIVATE.equals(data.getConversationType())){
            view.setVisibility(View.VISIBLE);
        } else if(RongContext.getInstance().isReadReceiptConversationType(data.getConversationType())
                && allowReadReceiptRequest(data)) {

            // For the owner client the view is not made visible here, but its text is still set
            // and the request is still sent.
            if(!TGroupHelper.isOwnerClient()){
                view.setVisibility(View.VISIBLE);
            }

            // Creates an empty receipt info so that the respondent map below can be read.
            if(data.getReadReceiptInfo() == null){
                data.setReadReceiptInfo(new ReadReceiptInfo());
            }
            ReadReceiptInfo readReceiptInfo = data.getReadReceiptInfo();
            if(express != null && express.getTargetInfo() instanceof TGroup){
                TGroup tGroup = (TGroup)express.getTargetInfo();
                // The keys of the respond map are passed as the user list; a result of -1 from
                // getExist selects the all-read branch.
                ArrayList<String> userList = new ArrayList<>(readReceiptInfo.getRespondUserIdList().keySet());
                int noReadNum = tGroup.getExist(userList);
                if(noReadNum != -1){
                    //显示未读人数
                    view.setText(String.format(view.getResources().getString(R.string.rc_read_receipt_status), noReadNum));
                }else{
                    //显示全部已读
                    view.setTextColor(view.getResources().getColor(com.lorvelia.im.R.color.rc_read_receipt_status));
                    view.setText(com.lorvelia.im.R.string.rc_read_receipt_status_allread);
                }
            }

            // The request is sent on every bind of a qualifying message. On success the message is
            // marked as a read receipt message; on error only a log line is written.
            RongIMClient.getInstance().sendReadReceiptRequest(data, new RongIMClient.OperationCallback() {
                @Override
                public void onSuccess() {
                    data.getReadReceiptInfo().setIsReadReceiptMessage(true);
                }

                @Override
                public void onError(RongIMClient.ErrorCode errorCode) {
                    RLog.e("TConversationAdapter", "sendReadReceiptRequest failed, errorCode = " + errorCode);
                }
            });

        }
    }

    @Override
    protected void bindView(View v, int position, UIMessage data) {
        super.bindView(v, position, data);
        if(express != null) {
            // Relies on the base bindView having stored its ViewHolder as the view's tag.
            ViewHolder holder = (ViewHolder) v.getTag();
            express.bindExpressView(v, data, holder);
        }
    }

}
