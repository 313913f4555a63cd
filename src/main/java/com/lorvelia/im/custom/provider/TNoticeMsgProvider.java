/*
 * Renders group notice messages in the conversation as a bubble with a fixed title above the
 * notice text, and gives conversation previews a fixed summary string. newView inflates the layout
 * and stores a ViewHolder as the view's tag. bindView reads that tag back, so it only works on
 * views that newView created.
 */
package com.lorvelia.im.custom.provider;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorvelia.im.R;
import com.lorvelia.im.custom.message.TGroupNoticeMsg;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.model.Message;

@ProviderTag(messageContent = TGroupNoticeMsg.class, showReadState = true)
public class TNoticeMsgProvider extends IContainerItemProvider.MessageProvider<TGroupNoticeMsg> {

    /**
     * Caches the two text views found once in newView so bindView can skip repeated lookups on
     * recycled item views.
     */
    public static class ViewHolder {
        TextView mTitle;
        TextView mCustomContent;
    }

    @Override
    public View newView(Context context, ViewGroup viewGroup) {
        View view = LayoutInflater.from(context).inflate(R.layout.rc_item_group_noticemessage, null);
        TNoticeMsgProvider.ViewHolder holder = new TNoticeMsgProvider.ViewHolder();
        holder.mTitle = (TextView) view.findViewById(R.id.im_custom_title);
        holder.mCustomContent = (TextView) view.findViewById(R.id.im_custom_content);
        view.setTag(holder);
        return view;
    }

    @Override
    public void onItemClick(View view, int i, TGroupNoticeMsg tGroupNoticeMsg, UIMessage uiMessage) {

    }

    @Override
    public void bindView(View v, int i, TGroupNoticeMsg content, UIMessage data) {
        TNoticeMsgProvider.ViewHolder holder = (TNoticeMsgProvider.ViewHolder) v.getTag();
        // Outgoing messages get the right-side bubble and incoming ones the left. The background
        // is set on every bind because a reused view may have shown a message from the other
        // direction.
        if (data.getMessageDirection() == Message.MessageDirection.SEND) {
            v.setBackgroundResource(io.rong.imkit.R.drawable.rc_ic_bubble_right);
        } else {
            v.setBackgroundResource(io.rong.imkit.R.drawable.rc_ic_bubble_left);
        }
        holder.mCustomContent.setText(content.notice);
        holder.mTitle.setText("# 群公告 #");
    }

    /**
     * Returns the same fixed text for every notice and ignores its content.
     */
    @Override
    public Spannable getContentSummary(TGroupNoticeMsg data) {
        return new SpannableString("[ 群公告 ]");
    }
}
