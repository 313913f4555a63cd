/*
 * Renders an activity-card chat message and reports taps on it. newView inflates the card layout
 * and keeps its two images and two texts in a ViewHolder stored as the view's tag. bindView reads
 * that tag back and fills it from the message's bizObj.activityCardData map, so it relies on a
 * view produced by newView. onItemClick reads activityType from the same map and sends it through
 * the chat's TIMProvider as the data of the conversation fragment's IMParameterInfo. The
 * conversation list shows one fixed summary text for every card of this type.
 */
package com.lorvelia.im.custom.provider;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvelia.contact.common.TConstact;
import com.lorvelia.im.R;
import com.lorvelia.im.TSDKIMKit;
import com.lorvelia.im.custom.message.TCompanyActivityMsg;
import com.lorvelia.im.repository.entity.IMParameterInfo;
import com.lorvelia.im.repository.provider.TIMProvider;
import com.lorvelia.im.ui.chat.IChat;
import com.lorvelia.im.ui.chat.IChatProvider;
import com.lorvelia.im.ui.chat.TConversationFragment;
import com.lorvelia.im.utils.TGsonHelper;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;

import java.util.Collections;
import java.util.Map;

import imageload.ImageLoader;

import common.StringUtils;

/**
 * 企业活动消息
 */
@ProviderTag(messageContent = TCompanyActivityMsg.class)
public class TCompanyActivityMsgProvider extends IContainerItemProvider.MessageProvider<TCompanyActivityMsg> {

    @Override
    public View newView(Context context, ViewGroup group) {
        // Inflated with a null parent, so the list container's layout parameters are not applied
        // to the root here.
        View view = LayoutInflater.from(context).inflate(R.layout.im_view_company_activity_info, null);
        ViewHolder viewHolder = new ViewHolder();
        viewHolder.giftBg = view.findViewById(R.id.company_activity_bg);
        viewHolder.giftIv = view.findViewById(R.id.company_activity_icon);
        viewHolder.titleTv = view.findViewById(R.id.company_activity_title);
        viewHolder.descTv = view.findViewById(R.id.company_activity_desc);
        // bindView gets the holder back from this tag instead of repeating the findViewById
        // lookups on each bind.
        view.setTag(viewHolder);
        return view;
    }

    @Override
    public void onItemLongClick(View view, int i, TCompanyActivityMsg mCompanyActivityMsg, UIMessage uiMessage) {

    }

    /**
     * Fills the card from bizObj.activityCardData. If bizObj or activityCardData is absent, the
     * row shows the placeholders and empty texts.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void bindView(View view, int i, TCompanyActivityMsg mCompanyActivityMsg, UIMessage uiMessage) {
        // Empty maps replace a missing bizObj or activityCardData, so the lookups below return
        // null instead of throwing.
        Map bizObj = mCompanyActivityMsg.bizObj;
        if (bizObj == null) {
            bizObj = Collections.emptyMap();
        }
        Map activityCardData = (Map) bizObj.get("activityCardData");
        if (activityCardData == null) {
            activityCardData = Collections.emptyMap();
        }
        String bgUrl = (String) activityCardData.get("imgBgUrl");//背景Url
        String giftUrl = (String) activityCardData.get("imgGiftUrl");//礼物Url
        String title = (String) activityCardData.get("title");//标题
        String desc = (String) activityCardData.get("desc");//描述

        ViewHolder viewHolder = (ViewHolder) view.getTag();
        ImageLoader.with(view).load(giftUrl).placeholder(R.drawable.ic_company_activity_gift).into(viewHolder.giftIv);
        ImageLoader.with(view).load(bgUrl).placeholder(R.drawable.ic_company_activity_bg).into(viewHolder.giftBg);
        viewHolder.titleTv.setText(title);
        viewHolder.descTv.setText(desc);

    }

    @Override
    public Spannable getContentSummary(TCompanyActivityMsg data) {
        // The summary ignores the message content, so every activity card shows the same text in
        // the conversation list.
        return new SpannableString(StringUtils.getString("平台活动"));
    }

    @Override
    public void onItemClick(View view, int i, TCompanyActivityMsg mCompanyActivityMsg, UIMessage uiMessage) {
        // Any exception is caught and printed, so a malformed card makes the tap do nothing
        // instead of crashing. For example, a missing activityType fails when its null is unboxed,
        // and a non-Double value fails on the cast.
        try {
            Map bizObj = mCompanyActivityMsg.bizObj;
            if (bizObj == null) {
                return;
            }
            Map activityCardData = (Map) bizObj.get("activityCardData");
            if (activityCardData == null) {
                return;
            }
            // The value must be a Double. Math.ceil rounds up before the int cast, so 2.0 gives 2
            // and 2.3 gives 3.
            double activityType1 = (Double) activityCardData.get("activityType");//活动类型
            int activityType = (int) Math.ceil(activityType1);


            IChat iChat = IChatProvider.getIChat();
            TIMProvider timProvider = iChat.getTIMProvider();
            final TConversationFragment tConversationFragment = iChat.getTConversationFragment();
            // The tap is ignored unless both the provider and a conversation fragment are
            // available.
            if (timProvider != null&&tConversationFragment!=null) {
                final IMParameterInfo imParameterInfo = tConversationFragment.getImParameterInfo();
                // The activity type is written into the fragment's own IMParameterInfo object, and
                // that whole object is serialized to JSON for the operation.
                imParameterInfo.data = activityType;
                // Only the TO8TO app sends the click operation, and its result callback does
                // nothing.
                if (TSDKIMKit.appInfo == TConstact.TAppInfo.TO8TO) {
                    timProvider.operation("company_activity", "company_activity_card_click", TGsonHelper.toJson(imParameterInfo), result -> {
                    });
                }
            }

        }catch (Exception e){
            e.printStackTrace();

        }


    }

    /**
     * Holds the views found in newView so bindView can reuse them.
     */
    static class ViewHolder {
        ImageView giftBg;
        ImageView giftIv;
        TextView titleTv;
        TextView descTv;
    }
}
