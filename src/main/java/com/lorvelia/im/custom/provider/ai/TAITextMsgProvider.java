/*
 * Shows a text message in one of two layouts, sent or received, and picks one by the message
 * direction. Received messages report a show event once per message object, choosing between an
 * opening-remark event and a QA event.
 */
package com.lorvelia.im.custom.provider.ai;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorvelia.im.R;
import com.lorvelia.im.custom.message.ai.TAITextMsg;
import com.lorvelia.im.repository.ai.TAiEventReport;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.model.Message;

@ProviderTag(messageContent = TAITextMsg.class, showSummaryWithName = false)
public class TAITextMsgProvider extends IContainerItemProvider.MessageProvider<TAITextMsg> {
    @Override
    public View newView(Context context, ViewGroup group) {
        View view = LayoutInflater.from(context).inflate(R.layout.im_view_ai_text, null);
        ViewHolder holder = new ViewHolder();
        holder.tvTitleSend = view.findViewById(R.id.tv_title_send);
        holder.tvTitleReceive = view.findViewById(R.id.tv_title_receive);
        holder.rootViewSend = view.findViewById(R.id.root_send);
        holder.rootViewReceive = view.findViewById(R.id.root_receive);
        view.setTag(holder);
        return view;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void bindView(View view, int i, TAITextMsg content, UIMessage uiMessage) {
        ViewHolder holder = (ViewHolder) view.getTag();
        String title = content.getContent();
        // Both text views get the text, and only the visibility switch below decides which one is
        // shown.
        holder.tvTitleSend.setText(title);
        holder.tvTitleReceive.setText(title);
        // Any direction other than RECEIVE is treated as sent.
        boolean isReceive = uiMessage.getMessageDirection() == Message.MessageDirection.RECEIVE;
        holder.rootViewSend.setVisibility(isReceive ? View.GONE : View.VISIBLE);
        holder.rootViewReceive.setVisibility(isReceive ? View.VISIBLE : View.GONE);
        // The flag on the message prevents repeat reports when the view is rebound. Sent messages
        // never report.
        if (isReceive && !content.isReceiveReport){
            content.isReceiveReport = true;
            // An opening remark reports its own event, and every other received text counts as QA
            // content.
            if (content.openingRemarks()) {
                TAiEventReport.openingRemarkShowEvent(title);
            }else {
                TAiEventReport.QAContentShowEvent(title);
            }
        }
    }

    @Override
    public void onItemClick(View view, int i, TAITextMsg data, UIMessage uiMessage) {
    }

    @Override
    public Spannable getContentSummary(TAITextMsg data) {
        // A null message gives a null summary. Otherwise the text from getTrip() is wrapped as a
        // Spannable.
        return data != null ? new SpannableString(data.getTrip()) : null;
    }


    private static class ViewHolder {
        TextView tvTitleSend;
        TextView tvTitleReceive;
        View rootViewSend;
        View rootViewReceive;

    }
}
