/*
 * Renders a card message as a title plus one "key：value" row per entry of the JSON array in
 * customInfo, with an optional call button. bindView parses customInfo and turns on the call path
 * when any entry's key is the phone-number label. It then copies call data from bizObj into the
 * holder's callInfo list. handleCall shows the button only on received messages and, on tap, sends
 * callInfo through the chat's TIMProvider. handleReport fires a show event once per content
 * object, and getContentSummary uses the title.
 */
package com.lorvelia.im.custom.provider;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvelia.im.R;
import com.lorvelia.im.custom.message.THouseInfoMsg;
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

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import common.StringUtils;

@ProviderTag(messageContent = THouseInfoMsg.class, showReadState = false, showPortrait = false)
public class THouseInfoMsgProvider extends IContainerItemProvider.MessageProvider<THouseInfoMsg> {

    /**
     * Created in newView and stored as the view tag. bindView replaces callInfo on every bind, so
     * a recycled view never keeps the previous message's call data.
     */
    static class ViewHolder {
        List<String> callInfo = new ArrayList<>();
        TextView tvTitle;
        TextView tvCall;
        LinearLayout llBody;
    }

    @Override
    public View newView(Context context, ViewGroup group) {
        View view = LayoutInflater.from(context).inflate(R.layout.im_view_card_text, null);
        ViewHolder holder = new ViewHolder();
        holder.tvTitle = view.findViewById(R.id.tv_title);
        holder.tvCall = view.findViewById(R.id.tv_call);
        holder.llBody = view.findViewById(R.id.ll_body);
        view.setTag(holder);
        return view;
    }

    @Override
    public void onItemClick(View view, int position, THouseInfoMsg content, UIMessage message) {

    }

    @Override
    public void onItemLongClick(View view, int position, THouseInfoMsg content, UIMessage message) {

    }

    @Override
    public void bindView(View v, int position, THouseInfoMsg content, UIMessage message) {
        // Assumes v was built by newView, so its tag is a ViewHolder.
        ViewHolder holder = (ViewHolder) v.getTag();
        holder.tvTitle.setText(content.title);
        LinearLayout linearLayout = holder.llBody;
        // Views are recycled, so rows from the previous binding must be dropped. Without this,
        // rows from earlier messages would pile up.
        linearLayout.removeAllViews();
        // The call button's listener reads holder.callInfo when it is clicked, not when it is
        // bound, so it sees whatever list this bind leaves here.
        holder.callInfo = new ArrayList<>();

        boolean isShowCall = false;

        try {
            // Text that is not a valid JSON array throws here. The catch below then leaves the
            // body empty and isShowCall false, so no call button appears.
            JSONArray jsonArray = new JSONArray(content.customInfo);

            for (int i = 0; i < jsonArray.length(); i++) {
                // optJSONObject gives null for an element that is not an object. The optString
                // call then throws, and parsing stops with the rows added so far kept.
                JSONObject jsonObject = jsonArray.optJSONObject(i);
                // Any entry carrying the phone-number key turns on the call path; that entry is
                // still shown as a normal row.
                if ("手机号码".equals(jsonObject.optString("key"))) {
                    isShowCall = true;
                }
                TextView tv = (TextView) View.inflate(v.getContext(), R.layout.im_quick_send_txt, null);
                // An ARGB literal; the leading FF makes the colour fully opaque.
                tv.setTextColor(0xFF5F6277);
                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                // Uses a full-width colon, e.g. key "A" and value "1" give "A：1". A missing key or
                // value shows as empty text.
                tv.setText(String.format("%s：%s", jsonObject.optString("key"), jsonObject.optString("value")));
                linearLayout.addView(tv);
            }

            // bizObj is consulted only after a phone-number entry was found. Without bizObj, the
            // button still shows with an empty callInfo.
            if (isShowCall && content.bizObj != null) {
                Object appointmentIds = content.bizObj.get("appointment_id");
                String appointmentId = "";
                if (appointmentIds != null) {


                    // A numeric id arrives as a Double after JSON conversion, so it is turned
                    // back into its whole-number text here. Any other type leaves the id empty.
                    if (appointmentIds instanceof Double) {
                        appointmentId = String.valueOf(((Double) appointmentIds).longValue());
                    }

                    // A String id is taken unchanged; an empty string counts as no id below.
                    if (appointmentIds instanceof String) {
                        appointmentId = (String) appointmentIds;
                    }
                }

                // Both values are cast to String. Any other type throws, and the catch below
                // leaves isShowCall true, so the button appears with callInfo as filled so far.
                String design_im_key = (String) content.bizObj.get("design_im_key");
                String phone_id = (String) content.bizObj.get("phone_id");
                if (!TextUtils.isEmpty(appointmentId)) {
                    isShowCall = true;
                    holder.callInfo.clear();
                    holder.callInfo.add(appointmentId);
                }
                // When both are present, the key/phone pair replaces the appointment id, because
                // the list is cleared again.
                if (!TextUtils.isEmpty(design_im_key)
                        && !TextUtils.isEmpty(phone_id)) {
                    isShowCall = true;
                    holder.callInfo.clear();
                    holder.callInfo.add(design_im_key);
                    holder.callInfo.add(phone_id);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Hidden first so a recycled view does not keep a button from an earlier message;
        // handleCall turns it back on when it applies.
        holder.tvCall.setVisibility(View.GONE);
        if (isShowCall) {
            handleCall(message, holder);
            handleReport(v, content, message);
        }
    }

    /**
     * 处理拨打电话
     */
    private void handleCall(UIMessage message, ViewHolder holder) {
        // Sent messages keep the button hidden, but the click listener is still attached.
        boolean showCall = message.getMessageDirection() == Message.MessageDirection.RECEIVE;
        holder.tvCall.setVisibility(showCall ? View.VISIBLE : View.GONE);
        holder.tvCall.setOnClickListener(view -> {

            // The chat, provider and fragment are looked up at click time, so a tap uses whatever
            // conversation is current then.
            IChat iChat = IChatProvider.getIChat();
            TIMProvider provider = iChat.getTIMProvider();
            TConversationFragment fragment = iChat.getTConversationFragment();

            if (provider != null && fragment != null) {
                IMParameterInfo info = fragment.getImParameterInfo();
                if (info != null) {
                    // data becomes either [appointmentId], [design_im_key, phone_id] or an empty
                    // list, depending on what bindView found.
                    info.data = holder.callInfo;
                    // The result passed to the callback is ignored.
                    provider.operation("call_mobile_phone", "call_phone", TGsonHelper.toJson(info), s -> {

                    });

                    TIMUpdateReportEvent.reportHouseSendInfoClickEvent(getClass(), message.getConversationType(), info);
                }
            }
        });
    }

    /**
     * 处理一次上报事件
     */
    private void handleReport(View v, THouseInfoMsg content, UIMessage message) {
        // The flag lives on the content object, so rebinding the same message does not report the
        // show event again.
        if (!content.isReport) {
            content.isReport = true;

            IChat iChat = IChatProvider.getIChat();
            TIMProvider provider = iChat.getTIMProvider();
            TConversationFragment fragment = iChat.getTConversationFragment();

            if (provider != null && fragment != null) {

                IMParameterInfo info = fragment.getImParameterInfo();
                if (info != null) {
                    TIMUpdateReportEvent.reportHouseSendInfoShowEvent(getClass(), message.getConversationType(), info);
                }
            }
        }
    }

    @Override
    public Spannable getContentSummary(THouseInfoMsg content) {

        // A null title gives an empty summary instead of failing.
        return new SpannableString(StringUtils.emptyIfNull(content.title));
    }
}
