/*
 * Renders message items of view type 19, reusing the msg_item_building layout and the same binding
 * steps as the renderers for types 18 and 22. bindViewHolder delegates to the holder's setData.
 * setData sets the title (hidden when empty) and the body. It shows the send time only for the
 * message that first claimed that formatted string, then sizes the texts by canJump.
 */
package com.lorvelia.housekeeper.newmessage.ui.render;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.newmessage.entity.TMsg;
import com.lorvelia.housekeeper.newmessage.ui.TBaseMSgViewHolder;

public class InstallmentMsgViewRenderer extends BaseMsgViewRenderer<TMsg, InstallmentMsgViewRenderer.MSgViewHolder> {

    @Override
    public int getViewType() {
        return 19;
    }

    @Override
    public MSgViewHolder createViewHolder(@Nullable ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.msg_item_building, parent, false);
        return new MSgViewHolder(view);
    }

    @Override
    public void bindViewHolder(TMsg msg, MSgViewHolder viewHolder) {
        viewHolder.setData(msg);
    }

    public static class MSgViewHolder extends TBaseMSgViewHolder {

        private final TextView tvTitle, tvTime, tvDesc, tvDetail;

        public MSgViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvTime = itemView.findViewById(R.id.tv_time);
            tvDesc = itemView.findViewById(R.id.q_content);
            tvDetail = itemView.findViewById(R.id.tv_detail);
        }

        @Override
        public void setData(TMsg msg) {
            super.setData(msg);
            if (TextUtils.isEmpty(msg.getTitle())) {
                tvTitle.setVisibility(View.GONE);
            } else {
                tvTitle.setVisibility(View.VISIBLE);
                tvTitle.setText(msg.getTitle());
            }
            tvDesc.setText(msg.getContent());

            // Scaling by the long literal 1000 is done in long arithmetic. The formatted string is
            // what MsgTimeFormatter.shownTimes records across all bound messages.
            String time = MsgTimeFormatter.formatTime(msg.getSendTime() * 1000L);
            // The label is hidden only when the string is already recorded and this message has
            // never claimed it. Setting canShowTime makes the same message show its time again
            // when it is rebound after recycling. INVISIBLE keeps the row height stable.
            if (MsgTimeFormatter.shownTimes.contains(time) && !msg.canShowTime) {
                tvTime.setVisibility(View.INVISIBLE);
            } else {
                tvTime.setVisibility(View.VISIBLE);
                tvTime.setText(time);
                MsgTimeFormatter.shownTimes.add(time);
                msg.setCanShowTime(true);
            }

            // With a detail target, the title is capped at 2 lines and the body at 10, both ending
            // in an ellipsis. The holder registers itself for the detail click, which
            // TBaseMSgViewHolder handles.
            if (msg.canJump()) {
                tvDetail.setVisibility(View.VISIBLE);
                tvDetail.setOnClickListener(this);
                tvTitle.setMaxLines(2);
                tvDesc.setMaxLines(10);
                tvTitle.setEllipsize(TextUtils.TruncateAt.END);
                tvDesc.setEllipsize(TextUtils.TruncateAt.END);
            } else {
                // Both limits are reset here because a recycled holder may still carry the clipped
                // limits from a previous message.
                tvDesc.setMaxLines(1000);
                tvTitle.setMaxLines(1000);
                tvDetail.setVisibility(View.GONE);
            }
        }

    }

}
