/*
 * Renders system push rows of view type 150 from a TMsg: createViewHolder inflates the text
 * layout, and bindViewHolder hands the message to the holder's setData. setData fills the title,
 * warning icon, body, send time and detail link. It shares MsgTimeFormatter.shownTimes with the
 * other message renderers, so a time label repeated in the list is shown once. The holder
 * registers itself as the click listener of the detail link.
 */
package com.lorvelia.housekeeper.newmessage.ui.render;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.newmessage.entity.TMsg;
import com.lorvelia.housekeeper.newmessage.ui.TBaseMSgViewHolder;

import imageload.ImageLoader;
import common.DensityUtil;

/**
 * <p>系统推送 类型150<p>
 */
public class SysMsgTextViewRenderer extends BaseMsgViewRenderer<TMsg, SysMsgTextViewRenderer.MSgViewHolder> {
    @Override
    public int getViewType() {
        return 150;
    }

    @Override
    public void bindViewHolder(TMsg msg, MSgViewHolder holder) {
        holder.setData(msg);
    }

    @Override
    public MSgViewHolder createViewHolder(@Nullable ViewGroup parent) {
        // Inflates with attachToRoot false because RecyclerView adds the row to the parent itself;
        // the parent's context is read, so parent must be non-null here.
        return new MSgViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.msg_item_system_text, parent, false));
    }

    public static class MSgViewHolder extends TBaseMSgViewHolder implements View.OnClickListener {
        private final ImageView ivWarning;
        private final TextView tvTitle;
        private final TextView tvDesc;
        private final TextView tvTime;
        private final TextView tvDetail;
        private final View line;

        public MSgViewHolder(View itemView) {
            super(itemView);
            ivWarning = itemView.findViewById(R.id.iv_warning);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvDesc = itemView.findViewById(R.id.tv_desc);
            tvTime = itemView.findViewById(R.id.tv_time);
            line = itemView.findViewById(R.id.line);
            tvDetail = itemView.findViewById(R.id.tv_detail);
            tvDetail.setOnClickListener(this);
        }

        @Override
        public void setData(TMsg msg) {
            super.setData(msg);
            // With no title, both the title and the icon are hidden; the icon step below re-shows
            // the icon only when a title exists.
            if (TextUtils.isEmpty(msg.getTitle())) {
                tvTitle.setVisibility(View.GONE);
                ivWarning.setVisibility(View.GONE);
            } else {
                tvTitle.setVisibility(View.VISIBLE);
                ivWarning.setVisibility(View.VISIBLE);
                tvTitle.setText(msg.getTitle());
            }
            String ligeUrl = null;
            // The icon URL comes from the extra field named icon; a missing extra or field leaves
            // the URL null, which hides the icon.
            if (msg.getExtra()!=null&&msg.getExtra().get("icon")!=null){
                ligeUrl = msg.getExtra().get("icon").getAsString();
            }

            if(TextUtils.isEmpty(ligeUrl)){
                ivWarning.setVisibility(View.GONE);
            }else{
                if (!TextUtils.isEmpty(msg.getTitle())){
                    ImageLoader.with(ivWarning).load(ligeUrl).into(ivWarning);
                    ivWarning.setVisibility(View.VISIBLE);
                }
            }

            if (TextUtils.isEmpty(msg.getContent())) {
                tvDesc.setVisibility(View.GONE);
            } else {
                tvDesc.setVisibility(View.VISIBLE);
                tvDesc.setText(msg.getContent());
            }

            // getSendTime is multiplied by 1000, so it is treated as seconds. A time already in
            // shownTimes is hidden unless this message set canShowTime when it was first shown, so
            // the message keeps its label when rebound after scrolling. Example: two messages from
            // 9:05 today both format to 09:05; the first one bound shows it and is flagged, and
            // the second hides it.
            String time = MsgTimeFormatter.formatTime(msg.getSendTime() * 1000L);
            if (MsgTimeFormatter.shownTimes.contains(time) && !msg.canShowTime) {
                tvTime.setVisibility(View.GONE);
            } else {
                tvTime.setVisibility(View.VISIBLE);
                tvTime.setText(time);
                MsgTimeFormatter.shownTimes.add(time);
                msg.setCanShowTime(true);
            }

            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tvTime.getLayoutParams();
            // The first row gets a 4dp top margin above its time and later rows get 20dp; a
            // position of -1 during layout changes also gets 20dp.
            if (getAdapterPosition() == 0) {
                params.topMargin = DensityUtil.dip2px(tvTime.getContext(), 4.0F);
            } else {
                params.topMargin = DensityUtil.dip2px(tvTime.getContext(), 20.0F);
            }
            tvTime.setLayoutParams(params);


            // Jumpable messages show the detail link and the divider, and cap the title at 2 lines
            // and the body at 10 lines with an end ellipsis; otherwise both get 1000 lines, which
            // lifts a cap left by an earlier bind of a recycled holder.
            if (msg.canJump()) {
                tvDetail.setVisibility(View.VISIBLE);
                line.setVisibility(View.VISIBLE);
                tvDetail.setOnClickListener(this);
                tvTitle.setMaxLines(2);
                tvDesc.setMaxLines(10);
                tvTitle.setEllipsize(TextUtils.TruncateAt.END);
                tvDesc.setEllipsize(TextUtils.TruncateAt.END);
            } else {
                tvDetail.setVisibility(View.GONE);
                line.setVisibility(View.GONE);
                tvTitle.setMaxLines(1000);
                tvDesc.setMaxLines(1000);
            }

        }
    }
}
