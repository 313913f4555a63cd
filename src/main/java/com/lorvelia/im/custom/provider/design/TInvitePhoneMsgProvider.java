/*
 * Shows a request to share a phone number with an agree button whose state is kept per message
 * uid. bindView sets the title, text, button state and a bubble background by direction, and
 * reports exposure once per message object. In the TO8TO app tapping agree marks the button at
 * once, then sends the agreement for the current group and saves the agreed state; in the business
 * app the tap only shows a waiting toast until the other side agrees.
 */
package com.lorvelia.im.custom.provider.design;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.lorvelia.contact.common.TConstact;
import com.lorvelia.im.R;
import com.lorvelia.im.TSDKIMKit;
import com.lorvelia.im.custom.message.design.TInvitePhoneMsg;
import com.lorvelia.im.repository.api.TImDesignApi;
import com.lorvelia.im.repository.entity.TGroup;
import com.lorvelia.im.ui.chat.IChatProvider;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;
import com.lorvelia.tianeye.event.AppWidgetShowEvent;

import common.ToastUtils;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.model.Message;

/**
 * 作用：申请获取手机号的消息，可点击同意授权
 */
@ProviderTag(messageContent = TInvitePhoneMsg.class, showReadState = true)
public class TInvitePhoneMsgProvider extends IContainerItemProvider.MessageProvider<TInvitePhoneMsg> {
    /**
     * Log tag for errors caught in the agree click handler.
     */
    private static final String TAG = "TInvitePhoneMsgP>>>>>";

    /**
     * Caches the row's views so bindView can set text and button state without new lookups.
     */
    public static class ViewHolder {
        public TextView tvTitle;    //  标题
        public TextView tvDesc;
        public Button btnAgree;
        public View lineView;
    }


    @Override
    public View newView(Context context, ViewGroup viewGroup) {
        View view = LayoutInflater.from(context).inflate(R.layout.rc_item_invite_phone, null);

        ViewHolder holder = new ViewHolder();

        holder.tvTitle = view.findViewById(R.id.tv_title);
        holder.tvDesc = view.findViewById(R.id.tv_desc);
        holder.btnAgree = view.findViewById(R.id.btn_agree);
        holder.lineView = view.findViewById(R.id.line);

        view.setTag(holder);
        return view;
    }


    @Override
    public void onItemClick(View view, int position, TInvitePhoneMsg data, UIMessage message) {
    }

    @Override
    public void bindView(View v, int position, TInvitePhoneMsg data, UIMessage message) {
        ViewHolder viewHolder = (ViewHolder) v.getTag();

        // Agreement is looked up by message uid, not read from the message content, so it is read
        // on every bind.
        boolean agreeState = TInvitePhoneMsg.getAgreeState(message.getUId());
        // Without bizObj the title and description are cleared so a recycled view's text is not
        // shown.
        if (data.bizObj != null) {
            viewHolder.tvTitle.setText(data.getTitle());
            viewHolder.tvDesc.setText(data.getContent());
        } else {
            viewHolder.tvTitle.setText("");
            viewHolder.tvDesc.setText("");
        }
        // Selected state and label always move together: selected shows "已同意", unselected shows
        // "同意".
        viewHolder.btnAgree.setSelected(agreeState);
        viewHolder.btnAgree.setText(agreeState ? "已同意" : "同意");

        // 发送方使用右侧气泡背景，接收方使用左侧气泡背景
        if (message.getMessageDirection() == Message.MessageDirection.SEND) {
            // The background is set on every bind because rows are reused for messages from either
            // direction.
            v.setBackgroundResource(io.rong.imkit.R.drawable.rc_ic_bubble_right_file);
        } else {
            v.setBackgroundResource(io.rong.imkit.R.drawable.rc_ic_bubble_left_file);
        }

        // hasShow on the message object limits the exposure report to once per object.
        if (!data.isHasShow()) {
            AppWidgetShowEvent.build()
                    .setWidgetUid("request_number_btn")
                    .setWidgetTitle("同意")
                    .putInt("designer_id", data.getDesignerId())
                    .report();
            data.setHasShow(true);
        }

        if (TSDKIMKit.appInfo == TConstact.TAppInfo.TO8TO) {
            // A new listener is set on each bind so it refers to this row's current message and
            // holder.
            viewHolder.btnAgree.setOnClickListener(v1 -> {
                // The button turns to agreed before the request, so it looks agreed even when no
                // group is found or the call fails; only the stored state is left unchanged then.
                viewHolder.btnAgree.setSelected(true);
                viewHolder.btnAgree.setText("已同意");

                try {
                    // A missing fragment here raises a NullPointerException, which the catch below
                    // logs.
                    TGroup group = IChatProvider.getIChat().getTConversationFragment().getGroup();
                    if (group != null) {
                        // The request is sent and the local agree state is set only when a group
                        // is known.
                        TImDesignApi.reqAgreePhone(data.getCompanyId(), group.getGroupId(), true, message.getUId(), message.getSenderUserId(), group.getProjectId());
                        TInvitePhoneMsg.setAgreeState(message.getUId(), true);
                    }
                } catch (Exception e) {
                    Log.d(TAG, "ERROR: " + e.getMessage());
                }

                // The click is reported whether or not the request was sent.
                AppWidgetClickEvent.build()
                        .setWidgetUid("request_number_btn")
                        .setWidgetTitle("同意")
                        .putInt("designer_id", data.getDesignerId())
                        .report();
            });

        } else if (TSDKIMKit.appInfo == TConstact.TAppInfo.BUSINESS) {
            viewHolder.btnAgree.setOnClickListener(view -> {
                // agreeState is the value read at bind time, so the toast shows only if the
                // message was not yet agreed when the row was bound.
                if (!agreeState) {
                    ToastUtils.show("等待业主同意申请中");
                }
            });
        }

    }

    @Override
    public Spannable getContentSummary(TInvitePhoneMsg data) {
        // Empty or null content gives a null summary.
        if (data != null && !TextUtils.isEmpty(data.getContent())) {
            return new SpannableString(data.getContent());
        }

        return null;

    }
}
