package com.raltedex.live.module.chat.viewholder.chat;

import android.view.View;

import com.sd.lib.adapter.viewholder.FRecyclerViewHolder;
import com.sd.lib.im.msg.IMMessage;

/**
 * Base of the private chat's message rows: the item carries the IM message it shows, and the
 * message callbacks go through a holder that the adapter joins to its own.
 */
public abstract class IMChatViewHolder<T extends IMChatViewHolder.ChatItem> extends FRecyclerViewHolder<T>
{
    public final com.sd.lib.holder.proxy.b_2<MessageCallback> mCallbackHolderBase = new com.sd.lib.holder.proxy.b_2<>(MessageCallback.class);

    public IMChatViewHolder(View itemView)
    {
        super(itemView);
    }

    /**
     * One row's item: the message it shows.
     */
    public static class ChatItem
    {
        private com.sd.lib.im.msg.b_2 message;

        public com.sd.lib.im.msg.b_2 getMessage()
        {
            return message;
        }

        public ChatItem setMessage(com.sd.lib.im.msg.b_2 message)
        {
            this.message = message;
            return this;
        }
    }

    public interface MessageCallback
    {
        void onMessageLongClick(IMMessage message, View view);

        void onClickMessage(com.sd.lib.im.msg.b_2 message, View view);

        void onLongClickMessage(com.sd.lib.im.msg.b_2 message, View view);
    }
}
