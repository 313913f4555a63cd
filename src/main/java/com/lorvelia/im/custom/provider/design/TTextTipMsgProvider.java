/*
 * Renders a tip message as centered text with no portrait, progress or warning, using the IM kit's
 * information-notification layout. The text view handles link taps, so clickable spans in the
 * content respond. The conversation summary is taken from the trip text through the context-taking
 * overload.
 */
package com.lorvelia.im.custom.provider.design;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorvelia.im.custom.message.design.TTextTipMsg;

import io.rong.imkit.R;
import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;

@ProviderTag(messageContent = TTextTipMsg.class,
        centerInHorizontal = true,
        showPortrait = false,
        showSummaryWithName = false,
        showProgress = false,
        showWarning = false)
public class TTextTipMsgProvider extends IContainerItemProvider.MessageProvider<TTextTipMsg> {
    /**
     * The single-argument summary always returns null; the text comes from the overload that takes
     * a Context.
     */
    @Override
    public Spannable getContentSummary(TTextTipMsg data) {
        return null;
    }

    @Override
    public Spannable getContentSummary(Context context, TTextTipMsg msg) {

        // A null message or empty trip text gives no summary.
        if (msg != null && !TextUtils.isEmpty(msg.getTrip())) {
            return new SpannableString(msg.getTrip());
        }
        return null;
    }


    @Override
    public View newView(Context context, ViewGroup viewGroup) {

        // R here is the IM kit's resource class, so both the layout and the rc_msg id come from
        // the kit.
        View view = LayoutInflater.from(context).inflate(R.layout.rc_item_information_notification_message, null);

        ViewHolder holder = new ViewHolder();
        holder.contentTextView = view.findViewById(R.id.rc_msg);
        // LinkMovementMethod makes clickable spans in the tip text respond to taps.
        holder.contentTextView.setMovementMethod(LinkMovementMethod.getInstance());

        view.setTag(holder);
        return view;
    }

    @Override
    public void bindView(View v, int position, TTextTipMsg content, UIMessage message) {
        final ViewHolder holder = (ViewHolder) v.getTag();
        // Empty content clears the text, so a recycled row does not keep showing the previous
        // message's tip.
        if (content != null && !TextUtils.isEmpty(content.getContent())) {
            holder.contentTextView.setText(content.getContent());
        } else {
            holder.contentTextView.setText("");
        }
    }

    /**
     * Taps on a tip do nothing.
     */
    @Override
    public void onItemClick(View view, int position, TTextTipMsg content, UIMessage message) {

    }

    /**
     * This override has an empty body, so a long press on a tip does nothing here.
     */
    @Override
    public void onItemLongClick(View view, int position, TTextTipMsg content, UIMessage message) {

    }

    private static class ViewHolder {
        TextView contentTextView;
    }
}
