/*
 * Draws TSystemMsg notices as centred cards with no portrait or sender name in the chat list.
 * newView inflates the card and caches its child views in a holder stored as the view tag.
 * bindView reads that holder back and fills it from the message's MessageContent: an optional
 * cover image, the subject with an urgency icon, HTML-rendered body and description, and a details
 * link for page types above 4. getContentSummary supplies the conversation-list preview, falling
 * back to a fixed prompt. Taps and long presses on the card itself do nothing.
 */
package com.lorvelia.im.custom;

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
import com.lorvelia.supreme.sdk.utils.StringUtils;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.AsyncImageView;
import io.rong.imkit.widget.provider.IContainerItemProvider;

@ProviderTag(messageContent = TSystemMsg.class,showProgress = false,centerInHorizontal = true,showPortrait = false,showSummaryWithName = false,showWarning = false)
public class TSystemMessageItemProvider extends IContainerItemProvider.MessageProvider<TSystemMsg> {
    /**
     * Preview text used when the content is missing or its des field is empty.
     */
    private final String PROMPT_MESSAGE_EMPTY = "你好，你有一条通知消息";

    protected class ViewHolder {
        private TextView tvTitle;
        private TextView tvBody;
        private TextView tvDesc;
        private AsyncImageView ivNotify;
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
        holder.tvDesc = view.findViewById(R.id.tv_desc);
        holder.tvDetail = (TextView) view.findViewById(R.id.tv_detail_more);
        holder.vLine = view.findViewById(R.id.v_line);

        // bindView casts the tag back to ViewHolder, so it only works on views made by newView.
        view.setTag(holder);
        return view;
    }

    @Override
    public void bindView(View view, int i, TSystemMsg sys_message, UIMessage uiMessage) {
        ViewHolder holder = (ViewHolder) view.getTag();
        TSystemMsg.MessageContent messageContent = sys_message.getMessageContent();

        if (messageContent != null) {
            if(TextUtils.isEmpty(messageContent.getCoverImg())){
                holder.ivNotify.setVisibility(View.GONE);
            }else {
                // Setting the placeholder first keeps a recycled view from showing the previous
                // message's image while the new one loads.
                holder.ivNotify.setImageResource(R.drawable.im_gray);
                holder.ivNotify.setAvatar(messageContent.getCoverImg(),R.drawable.im_gray);
                holder.ivNotify.setVisibility(View.VISIBLE);
            }
            holder.tvTitle.setText(StringUtils.safeString(messageContent.getSubject()));
            // Only an urgency of exactly "1" puts the icon in the right-hand slot. Passing 0
            // clears it, which recycled views need.
            holder.tvTitle.setCompoundDrawablesWithIntrinsicBounds(0,0,"1".equals(messageContent.getUrgency())?R.drawable.icon_urgency:0,0);
            holder.tvBody.setText(Html.fromHtml(StringUtils.safeString(messageContent.getDes())));
            if(TextUtils.isEmpty(messageContent.getContent())){
                holder.tvDesc.setVisibility(View.GONE);
            }else {
                holder.tvDesc.setVisibility(View.VISIBLE);
                holder.tvDesc.setText(Html.fromHtml(messageContent.getContent()));
            }
            // For example, page type 5 shows the details link and 4 hides it; the divider line
            // always follows the link's visibility.
            holder.tvDetail.setVisibility(messageContent.getPageType()>4?View.VISIBLE:View.GONE);
            holder.vLine.setVisibility(holder.tvDetail.getVisibility());
            // The listener is set on every bind, so the captured messageContent always belongs to
            // the row now shown. Every other page type opens IMRouter with the code 101 and the
            // whole content as Gson JSON.
            holder.tvDetail.setOnClickListener(view1 -> {
                // page type 29 also opens the report detail page
                if(messageContent.getPageType()==29){
                    // A missing id becomes "0". The parsed float is cast to int, so an id of 12.0
                    // is sent as reportId "12".
                    Object o=messageContent.getData().get("id");
                    float id = StringUtils.parseFloat(o==null?"0":o.toString());
                    ARouter.getInstance().build("/report/detail").withString("reportId", String.valueOf((int)id)).navigation(view1.getContext());
                    return;
                }
                // This runs for every page type except 29, which opens only the report page.
                IMRouter.start(view1.getContext(),101,new Gson().toJson(messageContent));
            });
        } else {
            // Resets the card so a recycled view shows none of the previous message's data.
            holder.ivNotify.setVisibility(View.GONE);
            holder.tvTitle.setText("");
            holder.tvTitle.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
            holder.tvBody.setText("");
            holder.tvDesc.setText("");
            holder.vLine.setVisibility(View.GONE);
            holder.tvDetail.setVisibility(View.GONE);
        }
    }

    @Override
    public Spannable getContentSummary(TSystemMsg sys_message) {
        TSystemMsg.MessageContent messageContent = sys_message.getMessageContent();
        if (messageContent != null && !TextUtils.isEmpty(messageContent.getDes()))
            return new SpannableString(Html.fromHtml(messageContent.getDes()));
        return new SpannableString(PROMPT_MESSAGE_EMPTY);
    }

    @Override
    public void onItemClick(View view, int i, TSystemMsg sys_message, UIMessage uiMessage) {
    }

    @Override
    public void onItemLongClick(View view, int i, TSystemMsg sys_message, UIMessage uiMessage) {
    }
}
