/*
 * Shows a plain community tip message: newView inflates the row and caches its title TextView,
 * bindView writes the message content into it, and the list summary comes from the message's trip
 * text.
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
import com.lorvelia.im.custom.message.design.TCommunityTripMsg;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;

/**
 * 作用：显示社区提示文字消息
 */
@ProviderTag(messageContent = TCommunityTripMsg.class)
public class TCommunityTripMsgProvider extends IContainerItemProvider.MessageProvider<TCommunityTripMsg> {

    /**
     * Caches the one TextView so bindView can reuse it on recycled rows.
     */
    private static class ViewHolder {
        TextView tvTitle;   //  消息
    }

    @Override
    public View newView(Context context, ViewGroup viewGroup) {
        // Inflated with a null parent; the container that hosts the row supplies its layout
        // params.
        View view = LayoutInflater.from(context).inflate(R.layout.im_view_quick_text_info, null);

        ViewHolder holder = new ViewHolder();
        holder.tvTitle = view.findViewById(R.id.tv_title);
        view.setTag(holder);
        return view;
    }


    @Override
    public void onItemClick(View view, int i, TCommunityTripMsg designQuickText, UIMessage uiMessage) {
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void bindView(View v, int position, TCommunityTripMsg content, UIMessage message) {
        // The tag was set in newView; a view from elsewhere would fail this cast.
        TCommunityTripMsgProvider.ViewHolder holder = (TCommunityTripMsgProvider.ViewHolder) v.getTag();

        holder.tvTitle.setText(content.getContent());
    }

    @Override
    public Spannable getContentSummary(TCommunityTripMsg data) {
        // A null message yields a null summary instead of an empty one.
        return data != null ? new SpannableString(data.getTrip()) : null;
    }
}
