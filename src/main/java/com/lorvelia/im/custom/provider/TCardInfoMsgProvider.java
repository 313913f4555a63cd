/*
 * Renders a phone-contact card whose text and button action depend on TSDKIMKit.appInfo and on the
 * message direction. Received messages show the card with its action button, and sent messages
 * show only the request bubble. In TO8TO mode, the button reflects the agree state stored for the
 * message's imKey; when the state is not yet agreed, an asynchronous sync is started that
 * refreshes the chat list. Tapping the button in that mode sends a "call_phone_agree" operation.
 * In BUSINESS mode, the card becomes a call action that sends "call_phone" with the appointment id
 * attached.
 */
package com.lorvelia.im.custom.provider;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorvelia.contact.common.TConstact;
import com.lorvelia.im.R;
import com.lorvelia.im.TSDKIMKit;
import com.lorvelia.im.custom.message.TCardInfoMsg;
import com.lorvelia.im.repository.TImMsgStateEngine;
import com.lorvelia.im.repository.TImMsgStateModel;
import com.lorvelia.im.repository.entity.IMParameterInfo;
import com.lorvelia.im.repository.provider.TIMProvider;
import com.lorvelia.im.ui.chat.IChat;
import com.lorvelia.im.ui.chat.IChatProvider;
import com.lorvelia.im.ui.chat.TConversationFragment;
import com.lorvelia.im.utils.TGsonHelper;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.AutoLinkTextView;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.model.Message;

import java.util.List;
import java.util.Map;

import common.StringUtils;

@ProviderTag(messageContent = TCardInfoMsg.class, showPortrait = true)
public class TCardInfoMsgProvider extends IContainerItemProvider.MessageProvider<TCardInfoMsg> {

    /**
     * content and agree belong to the card shown for received messages, and left is shown
     * alongside it. request is the bubble shown for sent messages.
     */
    static class ViewHolder {
        TextView content, agree;
        View card, left;
        AutoLinkTextView request;
    }

    /**
     * Passes the model to the state engine's callback overload, with the chat's
     * notifyDataSetChanged as the callback. The resulting rebind lets the ViewHolder overload
     * repaint the button.
     */
    private synchronized void handleAgreeState(Context context, TImMsgStateModel stateModel) {
        TImMsgStateEngine.getInstance().syncImMsgState(stateModel, IChatProvider.getIChat()::notifyDataSetChanged);
    }

    @Override
    public View newView(Context context, ViewGroup group) {
        View v = LayoutInflater.from(context).inflate(R.layout.im_view_card_info, null);
        ViewHolder holder = new ViewHolder();
        holder.content = v.findViewById(R.id.content);
        holder.agree = v.findViewById(R.id.agree);
        holder.card = v.findViewById(R.id.card_info);
        holder.left = v.findViewById(R.id.left);
        holder.request = v.findViewById(R.id.request);
        v.setTag(holder);
        return v;
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void bindView(View view, int i, TCardInfoMsg card, UIMessage message) {
        ViewHolder holder = (ViewHolder) view.getTag();
        // Nothing is bound when bizObj is absent.
        if (card.bizObj == null) return;
        final String imKey = (String) card.bizObj.get("imKey");
        Object appointmentIdObj = card.bizObj.get("appointmentId");
        String appointmentId = "";
        if (appointmentIdObj != null) {
            // The appointment id may arrive as a Double or as a String. A Double becomes text
            // through concatenation, so 123 turns into "123.0". Any other type leaves the id
            // empty.
            if (appointmentIdObj instanceof Double) {
                appointmentId = appointmentIdObj + "";
            }
            if (appointmentIdObj instanceof String) {
                appointmentId = (String) appointmentIdObj;
            }
        }

        final String finalAppointmentId = appointmentId;
        TImMsgStateModel stateModel = new TImMsgStateModel();
        stateModel.setImKey(imKey);
        if (TConstact.TAppInfo.TO8TO == TSDKIMKit.appInfo) {
            //设置默认状态
            boolean isAgree = TImMsgStateEngine.getInstance().syncImMsgState(stateModel);
            // The selected state also acts as the "already agreed" flag that the click handler
            // checks.
            handleAgreeState(holder, isAgree);
            if (!isAgree)
                handleAgreeState(view.getContext(), stateModel);
        }

        // BUSINESS mode replaces the layout's texts and puts the green call icon to the left of
        // the button text.
        if (TConstact.TAppInfo.BUSINESS == TSDKIMKit.appInfo) {
            holder.content.setText("对方同意您电话联系");
            holder.agree.setText("呼叫");
            holder.agree.setCompoundDrawablesWithIntrinsicBounds(view.getResources().getDrawable(R.drawable.im_call_green), null, null, null);
        }

        // Direction decides which half of the layout is visible. Each branch sets all three
        // visibilities, so a recycled view switches fully between the two layouts.
        if (message.getMessageDirection() == Message.MessageDirection.RECEIVE) {
            // 接收到的消息	card_info
            holder.card.setBackgroundResource(io.rong.imkit.R.drawable.rc_ic_bubble_left_file);
            holder.left.setVisibility(View.VISIBLE);
            holder.card.setVisibility(View.VISIBLE);
            holder.request.setVisibility(View.GONE);
        }
        if (message.getMessageDirection() == Message.MessageDirection.SEND) {
            // 自己发送的消息
            holder.request.setBackgroundResource(io.rong.imkit.R.drawable.rc_ic_bubble_right);
            holder.request.setVisibility(View.VISIBLE);
            holder.left.setVisibility(View.GONE);
            holder.card.setVisibility(View.GONE);
        }
        // A new listener is attached on every bind so that it captures this message's appointment
        // id.
        holder.agree.setOnClickListener(v -> {
            if (TConstact.TAppInfo.TO8TO == TSDKIMKit.appInfo) {
                //已选中时不再处理
                if (holder.agree.isSelected()) return;
                // The earlier isSelected return stops a second agree request once the card is
                // agreed. The operation sends the fragment's IMParameterInfo as JSON and ignores
                // the result.
                IChat iChat = IChatProvider.getIChat();
                TIMProvider timProvider = iChat.getTIMProvider();
                TConversationFragment tConversationFragment = iChat.getTConversationFragment();
                if (timProvider != null && tConversationFragment != null) {
                    timProvider.operation("call_mobile_phone", "call_phone_agree", TGsonHelper.toJson(tConversationFragment.getImParameterInfo()), result -> {

                    });
                }
            }
            if (TConstact.TAppInfo.BUSINESS == TSDKIMKit.appInfo) {
                //拨打电话
                IChat iChat = IChatProvider.getIChat();
                TIMProvider timProvider = iChat.getTIMProvider();
                TConversationFragment tConversationFragment = iChat.getTConversationFragment();
                if (timProvider != null && tConversationFragment != null) {
                    // Nothing is sent when the fragment has no parameter info. Otherwise, data is
                    // set to the appointment id captured at bind time before the info is
                    // serialized.
                    IMParameterInfo parameterInfo = tConversationFragment.getImParameterInfo();
                    if (parameterInfo != null) {
                        parameterInfo.data = finalAppointmentId;
                        timProvider.operation("call_mobile_phone", "call_phone", TGsonHelper.toJson(parameterInfo), result -> {
                        });
                    }
                }
            }
        });
    }

    @Override
    public Spannable getContentSummary(TCardInfoMsg card) {
        // notice is read as a two-item list, using index 1 for BUSINESS and index 0 for TO8TO. Any
        // other size, or any other app, gives an empty summary.
        List<String> notice = (List<String>) card.bizObj.get("notice");
        String content = "";
        if (notice != null && notice.size() == 2) {
            if (TConstact.TAppInfo.BUSINESS == TSDKIMKit.appInfo)
                content = notice.get(1);
            if (TConstact.TAppInfo.TO8TO == TSDKIMKit.appInfo)
                content = notice.get(0);
        }

        return new SpannableString(StringUtils.nullToEmpty(content));
    }

    /**
     * An agreed state shows grey text and marks the button selected; otherwise the text is green
     * and the button is unselected.
     */
    private void handleAgreeState(ViewHolder holder, boolean isAgree) {
        if (isAgree) {
            holder.agree.setTextColor(Color.parseColor("#CBCDD4"));
        } else {
            holder.agree.setTextColor(Color.parseColor("#24C77E"));
        }
        holder.agree.setSelected(isAgree);
    }

    @Override
    public void onItemClick(View view, int i, TCardInfoMsg tAddWXGuideMsg, UIMessage message) {

    }

    @Override
    public void onItemLongClick(View view, int i, TCardInfoMsg tAddWXGuideMsg, UIMessage message) {

    }
}
