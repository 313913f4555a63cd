/*
 * Renders hot recommendation rows of view type 16 from a TMsg into the picture layout. setData
 * shows a send time deduplicated through the shared MsgTimeFormatter.shownTimes list, then the
 * title, the body, an optional picture loaded with Glide, and the detail link with its divider.
 * The holder registers itself as the detail link's click listener in its constructor.
 */
package com.lorvelia.housekeeper.newmessage.ui.render;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.newmessage.entity.TMsg;
import com.lorvelia.housekeeper.newmessage.ui.TBaseMSgViewHolder;

/**
 * <p>热门推荐 类型16<p>
 */
public class ThotRecommend extends BaseMsgViewRenderer<TMsg, ThotRecommend.MSgViewHolder> {
    @Override
    public int getViewType() {
        return 16;
    }

    @Override
    public void bindViewHolder(TMsg msg, MSgViewHolder holder) {
        holder.setData(msg);
    }

    @Override
    public MSgViewHolder createViewHolder(@Nullable ViewGroup parent) {
        return new MSgViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.msg_item_system_pic, parent, false));
    }

    public static class MSgViewHolder extends TBaseMSgViewHolder implements View.OnClickListener {
        private final TextView tvTitle;
        private final TextView tvTime;
        private final TextView tvDesc;
        private final TextView tvDetail;
        private final ImageView ivPic;
        private final View line;

        public MSgViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvTime = itemView.findViewById(R.id.tv_time);
            tvDesc = itemView.findViewById(R.id.tv_desc);
            tvDetail = itemView.findViewById(R.id.tv_detail);
            tvDetail.setOnClickListener(this);
            ivPic = itemView.findViewById(R.id.iv_pic);
            line = itemView.findViewById(R.id.line);
        }

        @Override
        public void setData(TMsg msg) {
            super.setData(msg);
            // getSendTime is multiplied by 1000, so it is treated as seconds. A repeated time
            // string is gone unless this message was flagged canShowTime on an earlier bind, so
            // only the first message bound with a given label shows it; two rows that both format
            // to 09:05 show it once.
            String time = MsgTimeFormatter.formatTime(msg.getSendTime() * 1000L);
            if (MsgTimeFormatter.shownTimes.contains(time) && !msg.canShowTime) {
                tvTime.setVisibility(View.GONE);
            } else {
                tvTime.setVisibility(View.VISIBLE);
                tvTime.setText(time);
                MsgTimeFormatter.shownTimes.add(time);
                msg.setCanShowTime(true);
            }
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

            // Only URLs beginning with http, which includes https, are loaded; otherwise the
            // bitmap is cleared and the view hidden, so a recycled holder does not keep the
            // previous row's picture.
            if (msg.getImageUrl() != null && msg.getImageUrl().startsWith("http")) {
                Glide.with(ivPic).load(msg.getImageUrl()).into(ivPic);
                ivPic.setVisibility(View.VISIBLE);
            } else {
                ivPic.setImageBitmap(null);
                ivPic.setVisibility(View.GONE);
            }

            // Jumpable rows cap both the title and the body at 2 lines with an end ellipsis;
            // non-jumpable rows get 1000 lines to undo a cap left by an earlier bind.
            if (msg.canJump()) {
                tvDetail.setOnClickListener(this);
                line.setVisibility(View.VISIBLE);
                tvDetail.setVisibility(View.VISIBLE);
                tvTitle.setMaxLines(2);
                tvDesc.setMaxLines(2);
                tvTitle.setEllipsize(TextUtils.TruncateAt.END);
                tvDesc.setEllipsize(TextUtils.TruncateAt.END);
            } else {
                line.setVisibility(View.GONE);
                tvDetail.setVisibility(View.GONE);
                tvTitle.setMaxLines(1000);
                tvDesc.setMaxLines(1000);
            }
        }
    }
}
