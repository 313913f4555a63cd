/*
 * Renders system notification messages as a centered card without a portrait. The card has an
 * optional cover image, a subject with an urgency marker, an HTML description and content, and a
 * details link shown only for some page types. The link opens either a report detail page through
 * ARouter or a page through IMRouter with the content serialized to JSON. The preview summary uses
 * the HTML description, or a fixed prompt when there is none.
 */
package com.lorvelia.im.custom.provider;

import android.content.Context;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.lorvelia.im.R;
import com.lorvelia.im.custom.message.TSystemMsg;
import com.lorvelia.im.ui.IMRouter;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.AsyncImageView;
import io.rong.imkit.widget.provider.IContainerItemProvider;

import common.StringUtils;

/**
 * 系统消息provider
 */
@ProviderTag(messageContent = TSystemMsg.class, showSummaryWithName = false, centerInHorizontal = true, showProgress = false, showWarning = false, showPortrait = false)
public class TSystemMessageItemProvider extends IContainerItemProvider.MessageProvider<TSystemMsg> {
    /**
     * Fallback preview text used when the message has no content or an empty description.
     */
    private final String PROMPT_MESSAGE_EMPTY = "你好，你有一条通知消息";

    protected class ViewHolder {
        private AsyncImageView ivNotify;
        private TextView tvTitle;
        private TextView tvBody;
        private TextView tvDesc;
        private TextView tvDetail;
        private View vLine;
    }

    @Override
    public View newView(Context context, ViewGroup group) {
        View view = View.inflate(context, R.layout.rc_item_sys_msg, null);
        ViewHolder holder = new ViewHolder();
        holder.ivNotify = (AsyncImageView) view.findViewById(R.id.iv_nofity);
        holder.tvTitle = (TextView) view.findViewById(R.id.tv_title);
        holder.tvBody = (TextView) view.findViewById(R.id.tv_body);
        holder.tvDesc = (TextView) view.findViewById(R.id.tv_desc);
        holder.tvDetail = (TextView) view.findViewById(R.id.tv_detail_more);
        holder.vLine = view.findViewById(R.id.v_line);
        view.setTag(holder);
        return view;
    }

    @Override
    public void onItemClick(View view, int position, TSystemMsg content, UIMessage message) {
    }

    @Override
    public void onItemLongClick(View view, int position, TSystemMsg content, UIMessage message) {
    }


    @Override
    public void bindView(View v, int position, TSystemMsg content, UIMessage data) {
        ViewHolder holder = (ViewHolder) v.getTag();
        TSystemMsg.MessageContent messageContent = content.getMessageContent();
        if (messageContent != null) {
            // With no cover URL the image is hidden. Otherwise the gray placeholder is set first,
            // then the URL and the same placeholder go to setAvatar.
            if (TextUtils.isEmpty(messageContent.getCoverImg())) {
                holder.ivNotify.setVisibility(View.GONE);
            } else {
                holder.ivNotify.setImageResource(R.drawable.im_gray);
                holder.ivNotify.setAvatar(messageContent.getCoverImg(), R.drawable.im_gray);
                holder.ivNotify.setVisibility(View.VISIBLE);
            }
            holder.tvTitle.setText(StringUtils.nullToEmpty(messageContent.getSubject()));
            // An urgency of exactly "1" puts the urgency icon at the right of the title. Any other
            // value passes 0, which removes an icon left by an earlier bind.
            holder.tvTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, ("1".equals(messageContent.getUrgency()) ? R.drawable.icon_urgency : 0), 0);
            holder.tvBody.setText(Html.fromHtml(StringUtils.nullToEmpty(messageContent.getDes())));
            if (TextUtils.isEmpty(messageContent.getContent())) {
                holder.tvDesc.setVisibility(View.GONE);
            } else {
                holder.tvDesc.setVisibility(View.VISIBLE);
                holder.tvDesc.setText(Html.fromHtml(messageContent.getContent()));
            }
            // The details link shows for page types above 4 except 36: 5 and 29 show it, while 4
            // and 36 hide it. The separator follows the link's visibility.
            holder.tvDetail.setVisibility(messageContent.getPageType() > 4 && messageContent.getPageType() != 36 ? View.VISIBLE : View.GONE);
            holder.vLine.setVisibility(holder.tvDetail.getVisibility());
            // The listener is set on every bind, replacing the one from the previous message this
            // view showed.
            holder.tvDetail.setOnClickListener(v1 -> {
                if (messageContent.getPageType() == 29) {
                    Object id = messageContent.getData().get("id");
                    // The id is parsed as a float and truncated to int, so a value such as 12.0
                    // becomes "12". A missing id becomes "0".
                    float floatVal = StringUtils.parseFloat(id == null ? "0" : id.toString());
                    ARouter.getInstance().build("/report/detail")
                            .withString("reportId", String.valueOf((int) floatVal))
                            .navigation(v1.getContext());
                    return;
                }
                // Runs for every page type except 29, which opens only the report detail.
                IMRouter.start(v1.getContext(), 101, new Gson().toJson(messageContent));
            });
        } else {
            // With no message content, the text fields are blanked and the image, link and
            // separator are hidden, so a recycled view keeps nothing of its previous message in
            // them.
            holder.ivNotify.setVisibility(View.GONE);
            holder.tvTitle.setText("");
            holder.tvTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            holder.tvBody.setText("");
            holder.tvDesc.setText("");
            holder.vLine.setVisibility(View.GONE);
            holder.tvDetail.setVisibility(View.GONE);
        }
    }

    @Override
    public Spannable getContentSummary(TSystemMsg data) {
        TSystemMsg.MessageContent content = data.getMessageContent();
        if (content != null && !TextUtils.isEmpty(content.getDes())) {
            // The description is rendered from HTML, so the summary carries styled spans instead
            // of raw tags.
            return new SpannableString(Html.fromHtml(content.getDes()));
        } else {
            return new SpannableString(PROMPT_MESSAGE_EMPTY);
        }
    }
}
