/*
 * Renders a guarantee card. Received messages use the left half and sent messages use the right
 * half. Both halves get the same title and description, but only the visible half gets the icon.
 * bindView reads guaranteeData from the message's bizObj and falls back to clearRow when it is
 * missing. It prefers imgUrlV2 over imgUrl and reports a show event the first time a given message
 * object is bound. A tap sends the link URL through TIMProvider.operation with the conversation's
 * serialized parameter info and then reports a click event. Both reports pass channel "1" or "2"
 * according to TSDKIMKit.appInfo.
 */
package com.lorvelia.im.custom.provider;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvelia.contact.common.TConstact;
import com.lorvelia.im.R;
import com.lorvelia.im.TSDKIMKit;
import com.lorvelia.im.custom.message.TGuaranteeMsg;
import com.lorvelia.im.event.TIMUpdateReportEvent;
import com.lorvelia.im.repository.entity.IMParameterInfo;
import com.lorvelia.im.repository.provider.TIMProvider;
import com.lorvelia.im.ui.chat.IChat;
import com.lorvelia.im.ui.chat.IChatProvider;
import com.lorvelia.im.ui.chat.TConversationFragment;
import com.lorvelia.im.utils.TGsonHelper;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.model.Message;

import java.util.Map;

import imageload.ImageLoader;

import common.StringUtils;

@ProviderTag(messageContent = TGuaranteeMsg.class)
public class TGuaranteeMsgProvider extends IContainerItemProvider.MessageProvider<TGuaranteeMsg> {

    /**
     * Holds two mirrored card halves. The message direction decides which half is visible.
     */
    static class ViewHolder {
        View guaranteeRightRoot;
        View guaranteeLeftRoot;
        ImageView guaranteeLeftIv;
        ImageView guaranteeRightIv;
        TextView guaranteeTitleLeft;
        TextView guaranteeDescLeft;
        TextView guaranteeTitleRight;
        TextView guaranteeDescRight;
    }

    @Override
    public View newView(Context context, ViewGroup group) {
        View view = LayoutInflater.from(context).inflate(R.layout.im_view_guarantee_info, null);
        ViewHolder holder = new ViewHolder();
        holder.guaranteeLeftRoot = view.findViewById(R.id.guarantee_left);
        holder.guaranteeRightRoot = view.findViewById(R.id.guarantee_right);
        holder.guaranteeLeftIv = view.findViewById(R.id.guarantee_icon_left);
        holder.guaranteeRightIv = view.findViewById(R.id.guarantee_icon_right);
        holder.guaranteeTitleLeft = view.findViewById(R.id.guarantee_title_left);
        holder.guaranteeDescLeft = view.findViewById(R.id.guarantee_desc_left);
        holder.guaranteeTitleRight = view.findViewById(R.id.guarantee_title_right);
        holder.guaranteeDescRight = view.findViewById(R.id.guarantee_desc_right);
        view.setTag(holder);
        return view;
    }

    @Override
    public void onItemLongClick(View view, int i, TGuaranteeMsg guaranteeMsg, UIMessage uiMessage) {

    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void bindView(View v, int position, TGuaranteeMsg content, UIMessage data) {
        // Missing bizObj or guaranteeData clears the row before returning, so a recycled row
        // does not keep the previous message's content.
        Map bizObj = content.bizObj;
        if (bizObj == null) {
            clearRow(v, data);
            return;
        }

        Map guarantee = (Map) bizObj.get("guaranteeData");
        if (guarantee == null) {
            clearRow(v, data);
            return;
        }

        String title = (String) guarantee.get("title");
        String desc = (String) guarantee.get("desc");
        String imgUrlV1 = (String) guarantee.get("imgUrl");
        String imgUrlV2 = (String) guarantee.get("imgUrlV2");
        // Example: imgUrlV2 null or "" with imgUrl "a" gives "a". A non-empty imgUrlV2 always
        // wins.
        String imgUrl = TextUtils.isEmpty(imgUrlV2) ? imgUrlV1 : imgUrlV2;
        String linkUrl = (String) guarantee.get("linkUrl");


        ViewHolder holder = (ViewHolder) v.getTag();
        holder.guaranteeTitleLeft.setText(title);
        holder.guaranteeDescLeft.setText(desc);

        holder.guaranteeTitleRight.setText(title);
        holder.guaranteeDescRight.setText(desc);

        boolean isReceive = data.getMessageDirection() == Message.MessageDirection.RECEIVE;

        // The placeholder and error drawable stand in while loading, when the URL is null, or when
        // the load fails.
        ImageLoader.with(v).placeholder(R.drawable.guarantee_icon).uri(imgUrl).error(R.drawable.guarantee_icon).into(isReceive ? holder.guaranteeLeftIv : holder.guaranteeRightIv);


        holder.guaranteeLeftRoot.setVisibility(isReceive ? View.VISIBLE : View.GONE);
        holder.guaranteeRightRoot.setVisibility(isReceive ? View.GONE : View.VISIBLE);

        // Reporting needs the provider, the fragment and its parameter info. If any of them is
        // missing, nothing is reported and isReport stays false, so a later bind can still report.
        IChat iChat = IChatProvider.getIChat();
        TIMProvider timProvider = iChat.getTIMProvider();
        TConversationFragment tConversationFragment = iChat.getTConversationFragment();
        if (timProvider != null && tConversationFragment != null) {
            IMParameterInfo parameterInfo = tConversationFragment.getImParameterInfo();
            // isReport is set before reporting so rebinding the same message object while
            // scrolling reports at most once. An appInfo other than the two checked values still
            // sets the flag but sends nothing.
            if (parameterInfo != null && !content.isReport) {
                content.isReport = true;
                if (TConstact.TAppInfo.TO8TO == TSDKIMKit.appInfo) {
                    TIMUpdateReportEvent.reportGuaranteeInfoShowEvent("1", title, desc, linkUrl, parameterInfo.companyId);
                }

                if (TConstact.TAppInfo.BUSINESS == TSDKIMKit.appInfo) {
                    TIMUpdateReportEvent.reportGuaranteeInfoShowEvent("2", title, desc, linkUrl, parameterInfo.companyId);
                }
            }
        }
    }


    /**
     * Repeats bindView's layout steps with null text and a null URI, so the icon falls back to the
     * placeholder and the correct half is still visible.
     */
    private static void clearRow(View v, UIMessage data) {
        ViewHolder holder = (ViewHolder) v.getTag();
        holder.guaranteeTitleLeft.setText(null);
        holder.guaranteeDescLeft.setText(null);
        holder.guaranteeTitleRight.setText(null);
        holder.guaranteeDescRight.setText(null);
        boolean isReceive = data.getMessageDirection() == Message.MessageDirection.RECEIVE;
        ImageLoader.with(v).placeholder(R.drawable.guarantee_icon).uri((String) null).error(R.drawable.guarantee_icon).into(isReceive ? holder.guaranteeLeftIv : holder.guaranteeRightIv);
        holder.guaranteeLeftRoot.setVisibility(isReceive ? View.VISIBLE : View.GONE);
        holder.guaranteeRightRoot.setVisibility(isReceive ? View.GONE : View.VISIBLE);
    }

    @Override
    public Spannable getContentSummary(TGuaranteeMsg tGuaranteeMsg) {
        return new SpannableString(StringUtils.translate("装修保障"));
    }

    @Override
    public void onItemClick(View view, int i, TGuaranteeMsg content, UIMessage uiMessage) {

        // A tap on a card without bizObj or guaranteeData does nothing.
        Map bizObj = content.bizObj;
        if (bizObj == null) {
            return;
        }

        Map guarantee = (Map) bizObj.get("guaranteeData");
        if (guarantee == null) {
            return;
        }

        String title = (String) guarantee.get("title");
        String desc = (String) guarantee.get("desc");
        String linkUrl = (String) guarantee.get("linkUrl");

        IChat iChat = IChatProvider.getIChat();
        TIMProvider timProvider = iChat.getTIMProvider();
        TConversationFragment tConversationFragment = iChat.getTConversationFragment();
        if (timProvider != null && tConversationFragment != null) {
            IMParameterInfo parameterInfo = tConversationFragment.getImParameterInfo();
            if (parameterInfo != null) {
                // Writes linkUrl into the object returned by getImParameterInfo before it is
                // serialized, and the value stays on that object after the click.
                parameterInfo.data = linkUrl;
                // The operation's result callback is empty, so the click event below is reported
                // without waiting for the operation.
                timProvider.operation("guarantee", "guarantee_card_click", TGsonHelper.toJson(parameterInfo), result -> {

                });

                if (TConstact.TAppInfo.TO8TO == TSDKIMKit.appInfo) {
                    TIMUpdateReportEvent.reportGuaranteeInfoClickEvent("1", title, desc, linkUrl, parameterInfo.companyId);
                }

                if (TConstact.TAppInfo.BUSINESS == TSDKIMKit.appInfo) {
                    TIMUpdateReportEvent.reportGuaranteeInfoClickEvent("2", title,desc, linkUrl, parameterInfo.companyId);
                }
            }
        }
    }
}
