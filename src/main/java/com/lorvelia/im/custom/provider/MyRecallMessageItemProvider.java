/*
 * Renders recall notifications as a centered line of text and builds their list summary. newView
 * inflates the kit's information-notification layout with clickable links. bindView names who
 * recalled the message: the current user gets the kit's "you recalled" string, and an owner client
 * in a private group gets a generic sentence with no name. Anyone else gets the user name, or the
 * operator id, followed by the kit's "recalled" string. getContentSummary(Context, ...) builds the
 * same text without the private-group rule.
 */
package com.lorvelia.im.custom.provider;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorvelia.im.repository.entity.TGroup;
import com.lorvelia.im.repository.impl.TGroupRepository;
import com.lorvelia.im.utils.TGroupHelper;

import io.rong.imkit.R;
import io.rong.imkit.RongContext;
import io.rong.imkit.RongIM;
import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.userInfoCache.RongUserInfoManager;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.model.UserInfo;
import io.rong.message.RecallNotificationMessage;

/**
 * The tag registers this provider for RecallNotificationMessage, centered, with no portrait, name
 * prefix, warning or progress.
 */
@ProviderTag(messageContent = RecallNotificationMessage.class, showSummaryWithName = false, showWarning = false, showProgress = false, showPortrait = false, centerInHorizontal = true)
public class MyRecallMessageItemProvider extends IContainerItemProvider.MessageProvider<RecallNotificationMessage> {
    @Override
    public View newView(Context context, ViewGroup group) {
        View view = LayoutInflater.from(context).inflate(R.layout.rc_item_information_notification_message, null);
        ViewHolder holder = new ViewHolder();
        holder.contentTextView = view.findViewById(R.id.rc_msg);
        // LinkMovementMethod makes link spans in the text clickable.
        holder.contentTextView.setMovementMethod(LinkMovementMethod.getInstance());
        view.setTag(holder);
        return view;
    }

    @Override
    public void bindView(View v, int position, RecallNotificationMessage content, UIMessage message) {
        ViewHolder holder = (ViewHolder) v.getTag();
        // With null content or message, or an empty operator id, bindView returns without setting
        // any text.
        if (content == null || message == null || TextUtils.isEmpty(content.getOperatorId())) {
            return;
        }
        String sendId = content.getOperatorId();
        String str;
        // The group is looked up by the message's target id and is used only for the private-group
        // check, where it is passed as is, even if null.
        TGroup currentGroupInfo = TGroupRepository.getInstance().getGroupSync(message.getTargetId());
        if (sendId.equals(RongIM.getInstance().getCurrentUserId())) {
            str = RongContext.getInstance().getString(R.string.rc_you_recalled_a_message);
        } else {
            UserInfo userInfo = RongUserInfoManager.getInstance().getUserInfo(sendId);
            if (TGroupHelper.isOwnerClient() && TGroupHelper.isPrivateGroup(currentGroupInfo)) { //业主群单聊不需要显示对方名称
                str = "对方撤回了一条消息";
            }else {
                // If the user info is missing or has no name, the raw operator id is used; for
                // example id "u42" shows "u42" followed by the recalled string.
                if (userInfo != null && userInfo.getName() != null) {
                    str = userInfo.getName() + RongContext.getInstance().getString(R.string.rc_recalled_a_message);
                } else {
                    str = sendId + RongContext.getInstance().getString(R.string.rc_recalled_a_message);
                }
            }

        }
        holder.contentTextView.setText(str);
    }

    @Override
    public void onItemClick(View view, int position, RecallNotificationMessage data, UIMessage message) {

    }

    @Override
    public void onItemLongClick(View view, int position, RecallNotificationMessage data, UIMessage message) {

    }

    @Override
    public Spannable getContentSummary(RecallNotificationMessage data) {
        // Returns null here; summary text comes from the Context overload.
        return null;
    }

    @Override
    public Spannable getContentSummary(Context context, RecallNotificationMessage data) {
        if (data == null || TextUtils.isEmpty(data.getOperatorId())) {
            return null;
        }
        String str;
        // This mirrors bindView but does no group lookup, so in a private group the summary still
        // shows the operator's name.
        if (data.getOperatorId().equals(RongIM.getInstance().getCurrentUserId())) {
            str = context.getString(R.string.rc_you_recalled_a_message);
        } else {
            UserInfo userInfo = RongUserInfoManager.getInstance().getUserInfo(data.getOperatorId());
            if (userInfo != null && userInfo.getName() != null) {
                str = userInfo.getName() + context.getString(R.string.rc_recalled_a_message);
            } else {
                str = data.getOperatorId() + context.getString(R.string.rc_recalled_a_message);
            }
        }
        return new SpannableString(str);
    }

    private static class ViewHolder {
        TextView contentTextView;
    }
}
