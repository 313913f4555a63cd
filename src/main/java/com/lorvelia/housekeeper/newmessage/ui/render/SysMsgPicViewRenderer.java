/*
 * Renders system picture messages of view type 151 from the msg_item_system_pic layout.
 * bindViewHolder delegates to the holder's setData. setData hides empty title and description
 * views and loads the image. It shows the send time only for the message that first claimed that
 * formatted string. It then chooses between a clipped layout with a detail button and divider, and
 * an unclipped one, by canJump.
 */
package com.lorvelia.housekeeper.newmessage.ui.render;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.newmessage.entity.TMsg;
import com.lorvelia.housekeeper.newmessage.ui.TBaseMSgViewHolder;
import imageload.ImageLoader;

public class SysMsgPicViewRenderer extends BaseMsgViewRenderer<TMsg, SysMsgPicViewRenderer.MSgViewHolder> {

    @Override
    public int getViewType() {
        return 151;
    }

    @Override
    public MSgViewHolder createViewHolder(@Nullable ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.msg_item_system_pic, parent, false);
        return new MSgViewHolder(view);
    }

    @Override
    public void bindViewHolder(TMsg msg, MSgViewHolder viewHolder) {
        viewHolder.setData(msg);


    }

    public static class MSgViewHolder extends TBaseMSgViewHolder {

        private final ImageView ivPic;
        private final TextView tvDesc;
        private final TextView tvTime;
        private final TextView tvTitle;
        private final TextView tvDetail;
        /**
         * Divider shown together with the detail button and hidden with it.
         */
        private final View line;

        public MSgViewHolder(View itemView) {
            super(itemView);
            ivPic = itemView.findViewById(R.id.iv_pic);
            tvDesc = itemView.findViewById(R.id.tv_desc);
            tvDetail = itemView.findViewById(R.id.tv_detail);
            tvTime = itemView.findViewById(R.id.tv_time);
            tvTitle = itemView.findViewById(R.id.tv_title);
            line = itemView.findViewById(R.id.line);
        }

        @Override
        public void setData(TMsg msg) {
            super.setData(msg);
            // GONE collapses an empty description or title so the layout closes up around the
            // picture.
            if (TextUtils.isEmpty(msg.getContent())) {
                tvDesc.setVisibility(View.GONE);
            } else {
                tvDesc.setVisibility(View.VISIBLE);
                tvDesc.setText(msg.getContent());
            }
            if (TextUtils.isEmpty(msg.getTitle())) {
                tvTitle.setVisibility(View.GONE);
            } else {
                tvTitle.setVisibility(View.VISIBLE);
                tvTitle.setText(msg.getTitle());
            }
            // The image is reloaded on each bind so a recycled holder never keeps a previous
            // message's picture.
            ImageLoader.with(itemView).load(msg.getImageUrl()).into(ivPic);
            // The long literal 1000 makes the scaling long arithmetic. The formatted string is
            // what MsgTimeFormatter.shownTimes collects across bindings.
            String time = MsgTimeFormatter.formatTime(msg.getSendTime() * 1000L);
            // The label is hidden when the same string is already recorded and this message never
            // claimed it. Claiming sets canShowTime, so the first message keeps its time across
            // rebinds while later ones with that string stay hidden.
            if (MsgTimeFormatter.shownTimes.contains(time) && !msg.canShowTime) {
                tvTime.setVisibility(View.GONE);
            } else {
                tvTime.setVisibility(View.VISIBLE);
                tvTime.setText(time);
                MsgTimeFormatter.shownTimes.add(time);
                msg.setCanShowTime(true);
            }
            // Clipped layout: title and description are each capped at 2 lines with an end
            // ellipsis. The holder is the detail click listener, with onClick inherited from
            // TBaseMSgViewHolder.
            if (msg.canJump()) {
                tvDetail.setVisibility(View.VISIBLE);
                line.setVisibility(View.VISIBLE);
                tvDetail.setOnClickListener(this);
                tvTitle.setMaxLines(2);
                tvDesc.setMaxLines(2);
                tvTitle.setEllipsize(TextUtils.TruncateAt.END);
                tvDesc.setEllipsize(TextUtils.TruncateAt.END);
            } else {
                // Without a detail target, both the button and the divider go, and 1000 lines
                // leaves the texts effectively unlimited. Both limits are set because a recycled
                // holder may carry the 2-line caps.
                tvDetail.setVisibility(View.GONE);
                line.setVisibility(View.GONE);
                tvTitle.setMaxLines(1000);
                tvDesc.setMaxLines(1000);
            }
        }

    }

}
