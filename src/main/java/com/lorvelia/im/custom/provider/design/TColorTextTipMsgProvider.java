/*
 * Renders a centred tip whose trailing highlighted text is clickable: newView inflates the layout
 * and caches its TextView in a ViewHolder, and bindView reads the holder back, attaches a
 * MyClickSpan over the highlighted suffix and reports a one-time exposure event. Tapping the span
 * asks the current conversation fragment to show its binding dialog and reports a click event.
 * Both events use the same widget uid and title, so show and click counts can be paired.
 */
package com.lorvelia.im.custom.provider.design;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lorvelia.im.R;
import com.lorvelia.im.custom.message.design.TColorTextTipMsg;
import com.lorvelia.im.ui.chat.IChat;
import com.lorvelia.im.ui.chat.IChatProvider;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;
import com.lorvelia.tianeye.event.AppWidgetShowEvent;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;

/**
 * 彩色文字提示消息，末尾高亮文字可点击开启消息提醒
 */
@ProviderTag(messageContent = TColorTextTipMsg.class,
        showPortrait = false,
        centerInHorizontal = true,
        showProgress = false,
        showWarning = false,
        showSummaryWithName = false)
public class TColorTextTipMsgProvider extends IContainerItemProvider.MessageProvider<TColorTextTipMsg> {
    private int designerId;

    /**
     * Holds the TextView found in newView so that bindView can skip findViewById when a row is
     * reused.
     */
    public static class ViewHolder {
        TextView text;
    }

    @Override
    public View newView(Context context, ViewGroup group) {
        // Inflated with a null parent, so the root's layout params come from the list container
        // rather than from a parent here.
        View view = LayoutInflater.from(context).inflate(R.layout.im_color_text_tip, null);
        ViewHolder viewHolder = new ViewHolder();
        viewHolder.text = view.findViewById(R.id.text);
        // bindView relies on this tag; it casts getTag() straight to ViewHolder.
        view.setTag(viewHolder);
        return view;
    }

    @Override
    public void onItemClick(View view, int i, TColorTextTipMsg colorTextTipMsg, UIMessage uiMessage) {
    }

    @Override
    public void bindView(View view, int i, TColorTextTipMsg content, UIMessage uiMessage) {
        ViewHolder holder = (ViewHolder) view.getTag();

        String text = content.getContent();
        String tip = content.getHighTxt();

        // 点击绑定之后，直接弹出绑定框
        holder.text.setMovementMethod(LinkMovementMethod.getInstance());

        // A null content text becomes an empty string, so the length check below sees 0 and then
        // only an empty tip can get a span.
        SpannableString spannableString = new SpannableString(text == null ? "" : text);
        // A new span is built on every bind so it captures the message currently shown in this
        // reused row, not an earlier one.
        ClickableSpan clickableSpan = new MyClickSpan(view, content);
        // The highlight covers the last tip.length() characters, so the high text must be a suffix
        // of the content; a missing tip or one longer than the text leaves the text without a span.
        if (tip != null && tip.length() <= spannableString.length()) {
            // For example, text "Turn on reminders now" (21 characters) with tip "now" (3) gives a
            // span from 18 to 21.
            spannableString.setSpan(clickableSpan, spannableString.length() - tip.length(), spannableString.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        }
        holder.text.setText(spannableString);

        // 曝光
        if (!content.hasShow) {
            // The hasShow flag lives on the message content object, so the exposure is reported
            // once per content instance even though bindView runs each time the row scrolls back
            // into view.
            AppWidgetShowEvent.build()
                    .setWidgetUid("turnon_message_btn")
                    .setWidgetTitle("开启消息提醒")
                    .putInt("designer_id", content.getDesignerId())
                    .report();
            content.hasShow = true;
        }


    }

    @Override
    public Spannable getContentSummary(TColorTextTipMsg colorTextTipMsg) {
        // The list summary uses the message's trip text rather than the displayed content.
        return colorTextTipMsg != null ? new SpannableString(colorTextTipMsg.getTrip()) : null;
    }

    /**
     * The span keeps the bound row and its message so the click handler can check the row's
     * context and report the designer id of that message.
     */
    public static class MyClickSpan extends ClickableSpan {

        private final View clickView;
        private final TColorTextTipMsg content;

        public MyClickSpan(View view, TColorTextTipMsg content) {
            this.clickView = view;
            this.content = content;
        }

        @Override
        public void onClick(@NonNull View view) {

            // Nothing is shown or reported when the row has no context.
            if (clickView.getContext() != null) {

                IChat IChat = IChatProvider.getIChat();

                // The dialog opens only when a conversation fragment is present, but the click
                // event below is reported either way.
                if (IChat.getTConversationFragment() != null) {
                    // 点击高亮文字，弹出微信绑定弹窗
                    IChat.getTConversationFragment().setHasClickFormMsg(true);
                    IChat.getTConversationFragment().showWechatDialog();
                }

                // 点击
                AppWidgetClickEvent.build()
                        .setWidgetUid("turnon_message_btn")
                        .setWidgetTitle("开启消息提醒")
                        .putInt("designer_id", content.getDesignerId())
                        .report();

            }
        }

        /**
         * Only the colour is set here, so the span does not draw the default link underline.
         */
        @Override
        public void updateDrawState(@NonNull TextPaint paint) {
            //设置文字颜色
            paint.setColor(Color.parseColor("#22C787"));
        }
    }
}
