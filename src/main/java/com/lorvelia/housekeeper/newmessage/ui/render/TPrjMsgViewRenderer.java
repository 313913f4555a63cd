/*
 * Renders building message rows of view type 17 from a TMsg into the building layout, where the
 * body sits in the q_content view. setData fills the title, the body, a send time deduplicated
 * through the shared MsgTimeFormatter.shownTimes list, and the detail link. A repeated time here
 * is made invisible rather than gone, so the row keeps the label's space.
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

/**
 * <p>楼盘布局类型17<p>
 */
public class TPrjMsgViewRenderer extends BaseMsgViewRenderer<TMsg, TPrjMsgViewRenderer.MSgViewHolder> {
    @Override
    public int getViewType() {
        return 17;
    }

    @Override
    public void bindViewHolder(TMsg msg, MSgViewHolder holder) {
        holder.setData(msg);
    }

    @Override
    public MSgViewHolder createViewHolder(@Nullable ViewGroup parent) {
        return new MSgViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.msg_item_building, parent, false));
    }

    public static class MSgViewHolder extends TBaseMSgViewHolder implements View.OnClickListener {
        private final TextView tvTitle;
        private final TextView tvTime;
        private final TextView tvDesc;
        private final TextView tvDetail;

        public MSgViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvTime = itemView.findViewById(R.id.tv_time);
            tvDesc = itemView.findViewById(R.id.q_content);
            tvDetail = itemView.findViewById(R.id.tv_detail);
        }

        TMsg msg;

        @Override
        public void setData(TMsg msg) {
            super.setData(msg);
            if (TextUtils.isEmpty(msg.getTitle())) {
                tvTitle.setVisibility(View.GONE);
            } else {
                tvTitle.setVisibility(View.VISIBLE);
                tvTitle.setText(msg.getTitle());
            }

            if (TextUtils.isEmpty(msg.getContent())) {
                tvDesc.setVisibility(View.GONE);
            } else {
                tvDesc.setVisibility(View.VISIBLE);
                tvDesc.setText(msg.getContent());
            }

            // A time already shown by an earlier row stays hidden unless this message was flagged
            // when first shown; adding the string and setting canShowTime here lets the same
            // message show it again when rebound.
            String time = MsgTimeFormatter.formatTime(msg.getSendTime() * 1000L);
            if (MsgTimeFormatter.shownTimes.contains(time) && !msg.canShowTime) {
                tvTime.setVisibility(View.INVISIBLE);
            } else {
                tvTime.setVisibility(View.VISIBLE);
                tvTime.setText(time);
                MsgTimeFormatter.shownTimes.add(time);
                msg.setCanShowTime(true);
            }
            // The click listener is attached only for jumpable messages, which also cap the title
            // at 2 lines and the body at 10; other messages get 1000 lines to undo a cap left on a
            // reused holder.
            if (msg.canJump()) {
                tvDetail.setOnClickListener(this);
                tvDetail.setVisibility(View.VISIBLE);
                tvTitle.setMaxLines(2);
                tvDesc.setMaxLines(10);
                tvTitle.setEllipsize(TextUtils.TruncateAt.END);
                tvDesc.setEllipsize(TextUtils.TruncateAt.END);
            } else {
                tvDetail.setVisibility(View.GONE);
                tvTitle.setMaxLines(1000);
                tvDesc.setMaxLines(1000);
            }
        }
    }
}
