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
 * QC message renderer, using the msg_item_building layout and binding exactly as the
 * building-materials renderer does, under view type 22.
 */
public class QCMsgViewRenderer extends BaseMsgViewRenderer<TMsg, QCMsgViewRenderer.MSgViewHolder> {

    @Override
    public int getViewType() {
        return 22;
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

            // The long multiply turns seconds into milliseconds without int overflow, so
            // 1700000000 becomes 1700000000000.
            String time = MsgTimeFormatter.formatTime(msg.getSendTime() * 1000L);
            // Only the first row bound with a given formatted time shows it. INVISIBLE keeps the
            // row from shifting.
            if (MsgTimeFormatter.shownTimes.contains(time) && !msg.canShowTime) {
                tvTime.setVisibility(View.INVISIBLE);
            } else {
                tvTime.setVisibility(View.VISIBLE);
                tvTime.setText(time);
                MsgTimeFormatter.shownTimes.add(time);
                // The flag lets this message keep its label after rebinding, even though the time
                // is now in shownTimes.
                msg.setCanShowTime(true);
            }

            if (msg.canJump()) {
                tvDetail.setVisibility(View.VISIBLE);
                tvDetail.setOnClickListener(this);
                // The 2-line title and 10-line body caps apply only to rows that can jump.
                tvTitle.setMaxLines(2);
                tvDesc.setMaxLines(10);
                tvTitle.setEllipsize(TextUtils.TruncateAt.END);
                tvDesc.setEllipsize(TextUtils.TruncateAt.END);
            } else {
                // Caps are raised back to 1000 because holders are recycled between jumpable and
                // plain rows.
                tvDesc.setMaxLines(1000);
                tvTitle.setMaxLines(1000);
                tvDetail.setVisibility(View.GONE);
            }
        }

    }

}
