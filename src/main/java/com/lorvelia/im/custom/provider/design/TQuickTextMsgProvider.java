/*
 * Shows a quick-text message in the chat list. newView inflates the item layout and caches its
 * title TextView in a ViewHolder stored as the view's tag. bindView reads that tag back to set the
 * message title. The conversation summary uses the message's getTrip() text, and item clicks do
 * nothing.
 */
package com.lorvelia.im.custom.provider.design;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorvelia.im.R;
import com.lorvelia.im.custom.message.design.TQuickTextMsg;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;

@ProviderTag(messageContent = TQuickTextMsg.class)
public class TQuickTextMsgProvider extends IContainerItemProvider.MessageProvider<TQuickTextMsg>{

    /**
     * Keeps the title lookup so bindView does not call findViewById again when a row is reused.
     */
    private static class ViewHolder {
        TextView tvTitle;
    }

    @Override
    public View newView(Context context, ViewGroup group) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.im_view_quick_text_info, null);
        ViewHolder holder = new ViewHolder();
        holder.tvTitle = (TextView) contentView.findViewById(R.id.tv_title);
        contentView.setTag(holder);
        return contentView;
    }

    @Override
    public void onItemClick(View view, int i, TQuickTextMsg tQuickTextMsg, UIMessage uiMessage) {

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void bindView(View v, int position, TQuickTextMsg content, UIMessage message) {
        // Assumes the view came from newView, because only that method sets a ViewHolder tag; any
        // other view would fail the cast or give a null holder.
        ViewHolder holder = (ViewHolder) v.getTag();
        holder.tvTitle.setText(content.getTitle());
    }

    @Override
    public Spannable getContentSummary(TQuickTextMsg content) {
        // A null message gives a null summary instead of an empty span.
        return content != null ? new SpannableString(content.getTrip()) : null;
    }
}
