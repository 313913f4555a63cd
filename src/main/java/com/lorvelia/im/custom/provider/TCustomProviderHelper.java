/*
 * Shared view code for custom card messages that carry a TCommonMsgOne. createCustomView inflates
 * the card and stores a ViewHolder as the view's tag, and both bind methods read that tag, so a
 * view must come from createCustomView before it is bound. Both binders pick a right or left
 * bubble background by message direction. They show the optional cover caption and source lines
 * only when those are non-empty. getContentSummary turns a possibly null text into a
 * conversation-list summary.
 */
package com.lorvelia.im.custom.provider;

import android.content.Context;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.lorvelia.im.custom.message.TCommonMsgOne;

import io.rong.imkit.R;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.AsyncImageView;
import io.rong.imlib.model.Message;

public class TCustomProviderHelper {

    /**
     * Binds a card whose title and cover are always set. Source and content are set as plain text
     * and not parsed as HTML.
     */
    public static void bindCustomViewStyleOne(View v, TCommonMsgOne data, UIMessage message) {
        ViewHolder holder = (ViewHolder) v.getTag();
        if (message.getMessageDirection() == Message.MessageDirection.SEND) {
            v.setBackgroundResource(R.drawable.rc_ic_bubble_right_file);
        } else {
            v.setBackgroundResource(R.drawable.rc_ic_bubble_left_file);
        }
        holder.mTitle.setText(data.title);
        holder.mCover.setAvatar(data.coverUrl, com.lorvelia.im.R.drawable.im_custom_msg_default_cover);
        if (!TextUtils.isEmpty(data.converInfo)) {
            holder.mCoverTitle.setText(data.converInfo);
            holder.mCoverTitle.setVisibility(View.VISIBLE);
        } else {
            // The text is cleared as well as hidden, so no earlier caption stays on the view if it
            // is bound again.
            holder.mCoverTitle.setText("");
            holder.mCoverTitle.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(data.source)) {
            holder.mSource.setText(data.source);
            holder.mSource.setVisibility(View.VISIBLE);
        } else {
            holder.mSource.setText("");
            holder.mSource.setVisibility(View.GONE);
        }

        // customInfo is set unconditionally, and a null value shows as empty text.
        holder.mCustomContent.setText(data.customInfo);
    }

    /**
     * Unlike style one, an empty title or cover URL hides that element, and source and content are
     * parsed as HTML. An empty customInfo clears the content text.
     */
    public static void bindCustomView(View v, TCommonMsgOne data, UIMessage message) {
        ViewHolder holder = (ViewHolder) v.getTag();
        if (message.getMessageDirection() == Message.MessageDirection.SEND) {
            v.setBackgroundResource(R.drawable.rc_ic_bubble_right_file);
        } else {
            v.setBackgroundResource(R.drawable.rc_ic_bubble_left_file);
        }

        if (!TextUtils.isEmpty(data.title)) {
            holder.mTitle.setText(data.title);
            holder.mTitle.setVisibility(View.VISIBLE);
        } else {
            // Only the visibility changes here, so a hidden title keeps whatever text the view
            // last held.
            holder.mTitle.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(data.coverUrl)) {
            holder.mCover.setAvatar(data.coverUrl, com.lorvelia.im.R.drawable.im_custom_msg_default_cover);
            // The visibility is toggled on the rl_cover container rather than on the image itself.
            // Style one never touches this container.
            holder.mRlCover.setVisibility(View.VISIBLE);
        } else {
            holder.mRlCover.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(data.converInfo)) {
            holder.mCoverTitle.setText(data.converInfo);
            holder.mCoverTitle.setVisibility(View.VISIBLE);
        } else {
            holder.mCoverTitle.setText("");
            holder.mCoverTitle.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(data.source)) {
            // Html.fromHtml interprets markup in source, so tags such as <b> display as formatting
            // instead of as literal text.
            holder.mSource.setText(Html.fromHtml(data.source));
            holder.mSource.setVisibility(View.VISIBLE);
        } else {
            holder.mSource.setText("");
            holder.mSource.setVisibility(View.GONE);
        }
        // A null or empty customInfo becomes an empty string, because Html.fromHtml is only called
        // on non-empty text.
        holder.mCustomContent.setText(TextUtils.isEmpty(data.customInfo) ? "" : Html.fromHtml(data.customInfo));
    }

    public static View createCustomView(Context context) {
        View view = LayoutInflater.from(context).inflate(com.lorvelia.im.R.layout.rc_item_custom_message, null);
        ViewHolder holder = new ViewHolder();
        holder.mTitle = view.findViewById(com.lorvelia.im.R.id.im_custom_title);
        holder.mCover = view.findViewById(com.lorvelia.im.R.id.im_custom_cover);
        holder.mCoverTitle = view.findViewById(com.lorvelia.im.R.id.im_custom_cover_title);
        holder.mCustomContent = view.findViewById(com.lorvelia.im.R.id.im_custom_content);
        holder.mSource = view.findViewById(com.lorvelia.im.R.id.im_custom_source);
        holder.mRlCover = view.findViewById(com.lorvelia.im.R.id.rl_cover);
        view.setTag(holder);
        return view;
    }

    public static Spannable getContentSummary(String text) {
        // A null text gives an empty summary instead of a null Spannable.
        return new SpannableString(text == null ? "" : text);
    }


    /**
     * The fields match the ids looked up in createCustomView. Only bindCustomView uses mRlCover.
     */
    public static class ViewHolder {
        TextView mTitle;
        AsyncImageView mCover;
        TextView mCoverTitle;
        TextView mCustomContent;
        TextView mSource;
        View mRlCover;
    }
}
