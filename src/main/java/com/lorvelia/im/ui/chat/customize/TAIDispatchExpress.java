/*
 * Group chat presentation for an AI dispatch conversation. It runs the TGroupExpress binding, then
 * hides the label and shows the AI avatar only on received messages. For a TAIHeadImgMsg whose
 * time row is visible, both the time and the AI avatar are hidden. The subtitle is the parent's,
 * unchanged.
 */
package com.lorvelia.im.ui.chat.customize;

import android.view.View;

import com.lorvelia.im.R;
import com.lorvelia.im.custom.message.ai.TAIHeadImgMsg;
import com.lorvelia.im.repository.entity.TGroup;
import com.lorvelia.im.ui.chat.TConversationFragment;

import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.adapter.MessageListAdapter;
import io.rong.imlib.model.Message;

public class TAIDispatchExpress extends TGroupExpress {

    public TAIDispatchExpress(TGroup data, TConversationFragment fragment) {
        super(data, fragment);
    }

    public TAIDispatchExpress(TConversationFragment fragment) {
        super(fragment);
    }

    @Override
    public void bindExpressView(View v, UIMessage message, MessageListAdapter.ViewHolder holder) {
        // The parent binding runs first so the visibility changes below take precedence over
        // whatever it set on these views.
        super.bindExpressView(v, message, holder);
        boolean isLeft = message.getMessageDirection() == Message.MessageDirection.RECEIVE;

        holder.labelView.setVisibility(View.GONE);
        holder.leftAIView.setAvatar(R.drawable.ai_head_cover);
        holder.leftAIView.setVisibility(isLeft ? View.VISIBLE : View.GONE);
        if (message.getContent() instanceof TAIHeadImgMsg && holder.time.getVisibility() == View.VISIBLE) {
            holder.time.setVisibility(View.GONE);
            holder.leftAIView.setVisibility(View.GONE);
        }
    }

    @Override
    public String getPageSubTitle() {
        return super.getPageSubTitle();
    }
}
