/*
 * Renders message items of view type 18 from the msg_item_building layout. createViewHolder
 * inflates the layout into an MSgViewHolder, and bindViewHolder hands each TMsg to the holder's
 * setData. setData fills the title and body. It shows the send time only on the first message that
 * claims a given formatted time. It then picks a clipped layout with a detail button or an
 * unclipped one, depending on canJump.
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

public class BuildingMaterialsMsgViewRenderer extends BaseMsgViewRenderer<TMsg, BuildingMaterialsMsgViewRenderer.MSgViewHolder> {

    @Override
    public int getViewType() {
        return 18;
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

            // The long literal keeps the scaling in long arithmetic. The resulting string is the
            // key tracked in the shared MsgTimeFormatter.shownTimes collection.
            String time = MsgTimeFormatter.formatTime(msg.getSendTime() * 1000L);
            // A time string already shown is hidden unless this message claimed it on an earlier
            // bind. For example, when two messages format to the same string, the first one bound
            // shows it and sets canShowTime, and the second is hidden. Rebinding the first one
            // after a scroll still shows it. INVISIBLE keeps the label's space.
            if (MsgTimeFormatter.shownTimes.contains(time) && !msg.canShowTime) {
                tvTime.setVisibility(View.INVISIBLE);
            } else {
                tvTime.setVisibility(View.VISIBLE);
                tvTime.setText(time);
                MsgTimeFormatter.shownTimes.add(time);
                msg.setCanShowTime(true);
            }

            // Both branches set line limits because holders are recycled. The holder itself is the
            // click listener, and its onClick comes from TBaseMSgViewHolder.
            if (msg.canJump()) {
                tvDetail.setVisibility(View.VISIBLE);
                tvDetail.setOnClickListener(this);
                tvTitle.setMaxLines(2);
                tvDesc.setMaxLines(10);
                tvTitle.setEllipsize(TextUtils.TruncateAt.END);
                tvDesc.setEllipsize(TextUtils.TruncateAt.END);
            } else {
                // 1000 lines is no practical limit, so the full text shows when there is no detail
                // button.
                tvDesc.setMaxLines(1000);
                tvTitle.setMaxLines(1000);
                tvDetail.setVisibility(View.GONE);
            }
        }

    }

}
