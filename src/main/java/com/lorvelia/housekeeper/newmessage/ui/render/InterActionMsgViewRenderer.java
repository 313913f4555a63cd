package com.lorvelia.housekeeper.newmessage.ui.render;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.custom.headview.THeadView;
import com.lorvelia.housekeeper.newmessage.entity.TMsg;
import com.lorvelia.housekeeper.newmessage.ui.TBaseMSgViewHolder;
import app.util.toast.TsdkLogger;
import imageload.ImageLoader;

public class InterActionMsgViewRenderer extends BaseMsgViewRenderer<TMsg, InterActionMsgViewRenderer.MSgViewHolder> {

    @Override
    public int getViewType() {
        return 13;
    }

    @Override
    public void bindViewHolder(TMsg msg, MSgViewHolder viewHolder) {
        viewHolder.setData(msg);
    }

    @Override
    public MSgViewHolder createViewHolder(@Nullable ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.msg_item_interaction, parent, false);
        return new MSgViewHolder(view);
    }

    public static class MSgViewHolder extends TBaseMSgViewHolder {
        /**
         * Holds the message content when the comment layout is used.
         */
        private final TextView tvComment;
        private final TextView tvCommentReply;

        private final THeadView ivHead;
        private final TextView tvNick;
        /**
         * Text shown in place of ivPic when there is no image URL. It is filled from extra's
         * originContentDesc.
         */
        private final TextView ivPicText;
        private final TextView tvTime;
        private final TextView tvAction;
        private final TextView tvContent;
        /**
         * Container for the comment and reply texts. It is visible only when the message has
         * content.
         */
        private final View comentLayout;
        private final ImageView ivPic;
        private View line;


        public MSgViewHolder(View itemView) {
            super(itemView);
            tvComment = itemView.findViewById(R.id.tv_comment);
            tvCommentReply = itemView.findViewById(R.id.tv_comment_reply);
            comentLayout = itemView.findViewById(R.id.commentlayout);
            tvContent = itemView.findViewById(R.id.q_content);
            tvNick = itemView.findViewById(R.id.tv_username);
            tvAction = itemView.findViewById(R.id.tv_action);
            tvTime = itemView.findViewById(R.id.tv_time);
            ivPicText = itemView.findViewById(R.id.tv_pic_text);
            ivPic = itemView.findViewById(R.id.iv_pic);
            ivHead = itemView.findViewById(R.id.iv_icon);
        }

        /**
         * Holders are recycled, so text and the avatar click from a previous message are cleared
         * before the new one is bound.
         */
        private void reset() {
            tvCommentReply.setText("");
            tvContent.setText("");
            ivPicText.setText("");
            tvNick.setText("");
            ivHead.setOnClickListener(null);
        }

        @Override
        public void setData(TMsg msg) {
            super.setData(msg);
            reset();

            // Unlike the other message renderers, this one always shows the time and does not
            // consult MsgTimeFormatter.shownTimes.
            tvTime.setText(MsgTimeFormatter.formatTime(msg.getSendTime() * 1000L));
            tvAction.setText(msg.getTitle());
            if (!TextUtils.isEmpty(msg.getImageUrl())) {
                ivPic.setVisibility(View.VISIBLE);
                ivPicText.setVisibility(View.GONE);
                ImageLoader.with(itemView).load(msg.getImageUrl()).options().into(ivPic);
            } else {
                ivPicText.setVisibility(View.VISIBLE);
                ivPic.setVisibility(View.GONE);
            }
            JsonObject extra = msg.extra;

            // Exceptions from reading extra, such as a missing object or a non-string msgDesc, are
            // logged. Binding then continues with the avatar section.
            try {
                // With content present, the content goes to tvComment and msgDesc becomes the
                // reply line. Without content, msgDesc alone is shown in tvContent.
                if (!TextUtils.isEmpty(msg.getContent())) {
                    comentLayout.setVisibility(View.VISIBLE);
                    tvContent.setVisibility(View.GONE);
                    JsonObject json = msg.extra;
                    tvComment.setText(msg.getContent());
                    if (json.has("msgDesc")) {
                        tvCommentReply.setText(json.get("msgDesc").getAsString());
                    } else {
                        tvCommentReply.setText("");
                    }

                } else {
                    comentLayout.setVisibility(View.GONE);
                    // An absent or empty msgDesc hides tvContent entirely rather than leaving a
                    // blank line.
                    if (extra.has("msgDesc")) {
                        String content = extra.get("msgDesc").getAsString();
                        if (TextUtils.isEmpty(content)) {
                            tvContent.setVisibility(View.GONE);
                        } else {
                            tvContent.setVisibility(View.VISIBLE);
                            tvContent.setText(content);
                        }
                    } else {
                        tvContent.setVisibility(View.GONE);
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
                TsdkLogger.error("" + e.getMessage());
            }


            // The avatar section runs only with a non-null extra. Its keys are read in order, so a
            // missing userAvatar skips everything after it and leaves the cleared state from
            // reset. A missing nickName leaves only the nickname empty.
            final JsonObject json = msg.extra;
            if (json != null) {
                try {
                    final String icon = json.get("userAvatar").getAsString();
                    // The identification type and sub-category are passed along with the avatar
                    // URL so the head view can draw its badge.
                    ivHead.refreshIdentify(icon
                            , msg.identificationType, msg.subCategory);

                    // The listener reads msg's extra at tap time. Any exception during routing is
                    // logged, and the tap then does nothing.
                    ivHead.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            try {
                                // Gson's JsonObject.get returns null for an absent key, so a
                                // missing identityId falls to the plain user home page.
                                String type = msg.getExtra().get("userUid").getAsString();

                                if (msg.getExtra().get("identityId") != null) {
                                    int indentityId = msg.getExtra().get("identityId").getAsInt();

                                    // Routing by identityId works as follows. 0 opens the user
                                    // home page with target_uid. 1 opens designer detail with
                                    // companyId from extra and designerId set to userUid. 2 opens
                                    // the user home page with isSheJiBenDesigner set to true. 3
                                    // opens company detail, using userUid as companyId. Any other
                                    // value opens nothing.
                                    if (indentityId == 0) {
                                        TRoute.go("/ucenter/homePage" + "?target_uid=" + type);
                                    } else if (indentityId == 1) {
                                        TRoute.go("/company/designer/detail" + "?" + "companyId=" + msg.getExtra().get("companyId").getAsString() + "&" + "designerId=" + type);
                                    } else if (indentityId == 2) {
                                        ARouter.getInstance().build("/ucenter/homePage").withString("target_uid", type).withBoolean("isSheJiBenDesigner", true).navigation();
                                    } else if (indentityId == 3) {
                                        TRoute.go("/company/detail/act" + "?" + "companyId=" + msg.getExtra().get("userUid").getAsString());
                                    }
                                } else {
                                    TRoute.go("/ucenter/homePage" + "?target_uid=" + type);

                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                TsdkLogger.error(e.getMessage() + "");
                            }

                        }
                    });

                    if (json.has("originContentDesc")) {
                        ivPicText.setText(json.get("originContentDesc").getAsString());
                    } else {
                        ivPicText.setText("");
                    }
                    // nickName is required here. Without it, the exception skips the span building
                    // and tvNick stays empty.
                    String name = json.get("nickName").getAsString();
                    String action1 = msg.getTitle();
                    // Nickname and action are joined by two spaces. With the name "Ann" (length 3)
                    // and the action "liked" (length 5), the dark span covers 0 to 3, and the grey
                    // span covers 4 to 10 of a 10-character string.
                    String str = name + "  " + action1;
                    SpannableString sp = new SpannableString(str);
                    ForegroundColorSpan burn = new ForegroundColorSpan(Color.parseColor("#1A1C1A"));
                    int end = name.length();
                    // The dark span covers the whole name.
                    sp.setSpan(burn, 0, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    sp.setSpan(new ForegroundColorSpan(Color.parseColor("#878B99")), end + 1, end + 1 + action1.length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    tvNick.setText(sp);
                } catch (Exception e) {
                    e.printStackTrace();
                    TsdkLogger.error(e.getMessage() + "");
                }

            }

            final SpannableString sp = new SpannableString(msg.getTitle());

        }

    }
}
