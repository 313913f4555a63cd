package com.raltedex.live.module.msg.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.raltedex.live.module.common.image.ImageLoader;
import com.raltedex.live.module.msg.R;
import com.raltedex.live.module.msg.model.ConversationListModel;
import com.sd.lib.adapter.CallbackHolder;
import com.sd.lib.adapter.annotation.ViewHolderLayout;
import com.sd.lib.adapter.viewholder.FRecyclerViewHolder;

/**
 * A conversation row: the peer's avatar and nick name, the last message, its time and the unread count; a tap or a
 * long press goes to the row's callbacks.
 */
@ViewHolderLayout(layoutName = "msg_item_conversation")
public class ConversationListViewHolder extends FRecyclerViewHolder<ConversationListModel>
{
    private final CallbackHolder<ConversationListModel> mCallbackHolder = new CallbackHolder<>();

    public ConversationListViewHolder(View itemView)
    {
        super(itemView);
        itemView.setOnClickListener(v -> mCallbackHolder.notifyItemClick(getModel(), v));
        itemView.setOnLongClickListener(v -> mCallbackHolder.notifyItemLongClick(getModel(), v));
    }

    public CallbackHolder<ConversationListModel> getCallbackHolder()
    {
        return mCallbackHolder;
    }

    @Override
    public void onBindData(int position, ConversationListModel model)
    {
        final ImageView head = findViewById(R.id.iv_head);
        if (!TextUtils.isEmpty(model.getHead_image()))
        {
            ImageLoader.loadHead(model.getHead_image()).into(head);
        }
        ((TextView) findViewById(R.id.tv_nickname)).setText(model.getNick_name());
        ((TextView) findViewById(R.id.tv_content)).setText(model.getText());
        ((TextView) findViewById(R.id.tv_time)).setText(model.getTimeFormat());
        final TextView unread = findViewById(R.id.tv_unread);
        unread.setText(String.valueOf(model.getUnreadNum()));
        unread.setVisibility(model.getUnreadNum() > 0 ? View.VISIBLE : View.GONE);
    }
}
