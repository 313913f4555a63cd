/*
 * Shows a centred card asking the user to add a consultant on WeChat, with avatar, title, text and
 * a button. newView caches the views in a ViewHolder; bindView fills them, reports exposure once
 * per message object, and in the TO8TO app wires the button to report the click, tell the server
 * and follow the card's router path. The summary shows only in the TO8TO app and only when the
 * card has trip text.
 */
package com.lorvelia.im.custom.provider.design;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvelia.contact.common.TConstact;
import com.lorvelia.im.R;
import com.lorvelia.im.TSDKIMKit;
import com.lorvelia.im.custom.message.design.TOaAddMyWXCardMsg;
import com.lorvelia.im.repository.api.TImDesignApi;
import com.lorvelia.im.repository.provider.TIMProvider;
import com.lorvelia.im.ui.chat.IChat;
import com.lorvelia.im.ui.chat.IChatProvider;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;
import com.lorvelia.tianeye.event.AppWidgetShowEvent;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;

import imageload.ImageLoader;

/**
 * Description: 显示添加微信的卡片消息
 */
@ProviderTag(messageContent = TOaAddMyWXCardMsg.class,
        showPortrait = false,
        centerInHorizontal = true,
        showProgress = false,
        showWarning = false,
        showSummaryWithName = false)
public class TOaAddMyWxMsgProvider extends IContainerItemProvider.MessageProvider<TOaAddMyWXCardMsg> {


    /**
     * Holds the four views looked up in newView, reused on each bind.
     */
    public static class ViewHolder {
        public TextView tvTitle;    //  标题
        public TextView tvDesc;
        public Button button;
        public ImageView ivAvatar;
    }


    @Override
    public View newView(Context context, ViewGroup viewGroup) {
        // Inflated without a parent; the list container sets the layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.rc_item_add_my_wx_cark, null);

        ViewHolder holder = new ViewHolder();

        // The title and text map to the tv_risk_title and tv_risk_content views in this layout.
        holder.tvTitle = view.findViewById(R.id.tv_risk_title);
        holder.tvDesc = view.findViewById(R.id.tv_risk_content);
        holder.button = view.findViewById(R.id.btn_add);
        holder.ivAvatar = view.findViewById(R.id.iv_avatar);

        view.setTag(holder);
        return view;
    }


    @Override
    public void onItemClick(View view, int position, TOaAddMyWXCardMsg data, UIMessage message) {
    }

    @Override
    public void bindView(View v, int position, TOaAddMyWXCardMsg content, UIMessage message) {
        TOaAddMyWxMsgProvider.ViewHolder viewHolder = (TOaAddMyWxMsgProvider.ViewHolder) v.getTag();

        viewHolder.tvTitle.setText(content.getTitle());
        viewHolder.tvDesc.setText(content.getContent());


        // The button label comes from the message, so each card can show its own text.
        String mTitle = content.getButtonTxt();

        viewHolder.button.setText(mTitle);

        // The default WeChat icon shows while the avatar loads, and the avatar is cropped to a
        // circle.
        ImageLoader.with(viewHolder.ivAvatar)
                .placeholder(R.drawable.ic_wechat_default)
                .load(content.getAvatar())
                .circleCrop()
                .into(viewHolder.ivAvatar);

        // Only the TO8TO app gets a click listener; elsewhere the button has none set here.
        if (TSDKIMKit.appInfo == TConstact.TAppInfo.TO8TO) {
            viewHolder.button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The click is reported before the server call and navigation, so it is
                    // counted even if those fail.
                    AppWidgetClickEvent.build()
                            .setWidgetUid("IMgroup_consultant_card")
                            .setWidgetTitle("立即加微")
                            .putString("widget_type", "在线设计线索版")
                            .report();

                    // Sends the operation to the server with code 2 and the card's router, tied to
                    // this conversation's target id.
                    TImDesignApi.operateReport(message.getTargetId(), 2, content.getRouter());

                    IChat IChat = IChatProvider.getIChat();
                    TIMProvider timProvider = IChat.getTIMProvider();
                    // Without a provider the report still happens but no page opens.
                    if (timProvider != null) {
                        timProvider.routePath(IChat.getActivity(), content.getRouter());
                    }

                }
            });

        }

        // 曝光上报
        if (!content.hasShow) {
            // hasShow on the message object makes this exposure fire once per object across
            // rebinds.
            AppWidgetShowEvent.build()
                    .setWidgetUid("IMgroup_consultant_card")
                    .setWidgetTitle("立即加微")
                    .putString("widget_type", "在线设计线索版")
                    .report();

            content.hasShow = true;
        }
    }

    @Override
    public Spannable getContentSummary(TOaAddMyWXCardMsg data) {
        // Any other app, a null message or empty trip text gives a null summary.
        if (TSDKIMKit.appInfo == TConstact.TAppInfo.TO8TO && data != null && !TextUtils.isEmpty(data.getTrip())) {
            return new SpannableString(data.getTrip());
        }
        return null;
    }
}
