/*
 * Renders live notification messages of view type 20 from the msg_item_live_notif layout.
 * bindViewHolder passes each TMsg to the holder's setData. setData hides the empty title or
 * description and loads the image. It shows the send time only for the message that first claims
 * that formatted time string. It uses canJump only to show or hide a divider line and to add an
 * ellipsis.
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

public class LiveNotifyMsgViewRender extends BaseMsgViewRenderer<TMsg, LiveNotifyMsgViewRender.MSgViewHolder> {

    @Override
    public int getViewType() {
        return 20;
    }

    @Override
    public void bindViewHolder(TMsg msg, MSgViewHolder viewHolder) {
        viewHolder.setData(msg);


    }

    @Override
    public MSgViewHolder createViewHolder(@Nullable ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.msg_item_live_notif, parent, false);
        return new MSgViewHolder(view);
    }

    public static class MSgViewHolder extends TBaseMSgViewHolder {

        private final ImageView ivPic;
        private final TextView tvDesc;
        private final TextView tvTime;
        private final TextView tvTitle;
        /**
         * Divider drawn only for messages that can jump. This layout has no separate detail
         * button.
         */
        private final View line;

        public MSgViewHolder(View itemView) {
            super(itemView);
            ivPic = itemView.findViewById(R.id.iv_pic);
            tvDesc = itemView.findViewById(R.id.tv_dec);
            tvTime = itemView.findViewById(R.id.tv_time);
            tvTitle = itemView.findViewById(R.id.tv_title);
            line = itemView.findViewById(R.id.line);
        }

        @Override
        public void setData(TMsg msg) {
            super.setData(msg);
            // Empty text collapses its view with GONE, so no blank row is left between title and
            // time.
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
            // The image load runs on every bind, whatever the URL, so a recycled holder's picture
            // is replaced.
            ImageLoader.with(itemView).load(msg.getImageUrl()).into(ivPic);
            // The long literal 1000 keeps the scaling in long arithmetic. The string becomes the
            // key in MsgTimeFormatter.shownTimes.
            String time = MsgTimeFormatter.formatTime(msg.getSendTime() * 1000L);
            // A repeated time string is hidden unless this message claimed it before. Here GONE
            // collapses the label's space, unlike the INVISIBLE used by the building layout.
            // Setting canShowTime lets the claiming message show the time again on rebind.
            if (MsgTimeFormatter.shownTimes.contains(time) && !msg.canShowTime) {
                tvTime.setVisibility(View.GONE);
            } else {
                tvTime.setVisibility(View.VISIBLE);
                tvTime.setText(time);
                MsgTimeFormatter.shownTimes.add(time);
                msg.setCanShowTime(true);
            }
            // Title is capped at 2 lines and description at 3 in both branches. Only the jumpable
            // case also sets the end ellipsis.
            if (msg.canJump()) {
                line.setVisibility(View.VISIBLE);
                tvTitle.setMaxLines(2);
                tvDesc.setMaxLines(3);
                tvTitle.setEllipsize(TextUtils.TruncateAt.END);
                tvDesc.setEllipsize(TextUtils.TruncateAt.END);
            } else {
                line.setVisibility(View.GONE);
                tvTitle.setMaxLines(2);
                tvDesc.setMaxLines(3);
            }
        }

    }

}
