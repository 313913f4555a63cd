/*
 * Renders the quality welcome card as a title, body text and a tappable picture. A tap on the
 * picture forwards its router value to the TIMProvider and logs a click report. newView stores the
 * three views in a ViewHolder tag, and bindView fills them from getQualityWelcomeInfo(), which it
 * reads without a null check.
 */
package com.lorvelia.im.custom.provider.quality;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorvelia.im.R;
import com.lorvelia.im.custom.message.TLocalQualityWelcomeInfoMsg;
import com.lorvelia.im.event.TIMUpdateReportEvent;
import com.lorvelia.im.repository.provider.TIMProvider;
import com.lorvelia.im.ui.chat.IChat;
import com.lorvelia.im.ui.chat.IChatProvider;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.AsyncImageView;
import io.rong.imkit.widget.provider.IContainerItemProvider;

import common.StringUtils;

/**
 * desc   : 口碑欢迎语
 */

@ProviderTag(
        messageContent = TLocalQualityWelcomeInfoMsg.class,
        showPortrait = false,
        showProgress = false,
        showSummaryWithName = false,
        showWarning = false
)
public class TLocalQualityWelcomeInfoMsgProvider extends IContainerItemProvider.MessageProvider<TLocalQualityWelcomeInfoMsg> {
    static class ViewHolder {
        TextView title;
        TextView content;
        AsyncImageView left;
    }

    /**
     * The flag belongs to the provider, not to a message. The first bindView on this instance
     * sends the show report and clears the flag, so later binds, including those for other
     * messages, send none.
     */
    private boolean isReport = true;

    @Override
    public View newView(Context context, ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.rc_item_local_quality_welcome_message, null);
        ViewHolder holder = new ViewHolder();
        holder.title = view.findViewById(R.id.rc_title);
        holder.left = view.findViewById(R.id.rc_left);
        holder.content = view.findViewById(R.id.rc_content);
        view.setTag(holder);
        return view;
    }

    @Override
    public void bindView(View v, int position, TLocalQualityWelcomeInfoMsg content, UIMessage data) {
        ViewHolder holder = (ViewHolder) v.getTag();
        holder.title.setText(content.getQualityWelcomeInfo().name);
        holder.content.setText(content.getQualityWelcomeInfo().content);
        // Unlike the other quality providers, which pass 0, this one passes im_ic_group_quality as
        // the resource argument.
        holder.left.setAvatar(content.getQualityWelcomeInfo().picUrl, R.drawable.im_ic_group_quality);
        holder.left.setOnClickListener(v2 -> {
            IChat iChat = IChatProvider.getIChat();
            TIMProvider timProvider = iChat.getTIMProvider();
            // The click report below is sent even when TIMProvider is null and the navigation call
            // is skipped.
            if (timProvider != null) {
                timProvider.clickQualityHead(content.getQualityWelcomeInfo().picRouter);
            }
            TIMUpdateReportEvent.reportQualityHeadClick();
        });
        if (isReport) {
            isReport = false;
            TIMUpdateReportEvent.reportQualityHeadShow();
        }
    }

    @Override
    public Spannable getContentSummary(TLocalQualityWelcomeInfoMsg data) {
        // The summary uses the body text, not the title.
        return new SpannableString(StringUtils.safeString(data.getQualityWelcomeInfo().content));
    }

    @Override
    public void onItemClick(View view, int position, TLocalQualityWelcomeInfoMsg content, UIMessage data) {

    }

    @Override
    public void onItemLongClick(View view, int position, TLocalQualityWelcomeInfoMsg content, UIMessage data) {

    }
}
