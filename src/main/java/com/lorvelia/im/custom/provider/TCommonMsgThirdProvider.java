/*
 * Shows a horizontally centred card with no portrait, progress or warning indicator. The card
 * holds a cover image, a title, a description and a source line, and taps are routed through
 * IMRouter by msgType. newView stores the four views in a ViewHolder tag, and bindView reads it
 * back.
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
import com.lorvelia.im.custom.message.TCommonMsgThird;
import com.lorvelia.im.ui.IMRouter;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.AsyncImageView;
import io.rong.imkit.widget.provider.IContainerItemProvider;

import common.StringUtils;

@ProviderTag(
        messageContent = TCommonMsgThird.class,
        showProgress = false,
        showWarning = false,
        showPortrait = false,
        showSummaryWithName = false,
        centerInHorizontal = true)
public class TCommonMsgThirdProvider extends IContainerItemProvider.MessageProvider<TCommonMsgThird> {
    static class ViewHolder {
        AsyncImageView ivHeader;
        TextView tvTitle, tvDesc, tvRemark;
    }

    @Override
    public View newView(Context context, ViewGroup group) {
        View v = LayoutInflater.from(context).inflate(R.layout.rc_item_pic_message, null);
        ViewHolder holder = new ViewHolder();
        holder.ivHeader = v.findViewById(R.id.iv_header);
        holder.tvTitle = v.findViewById(R.id.tv_title);
        holder.tvDesc = v.findViewById(R.id.tv_desc);
        holder.tvRemark = v.findViewById(R.id.tv_remark);
        v.setTag(holder);
        return v;
    }

    @Override
    public void bindView(View v, int position, TCommonMsgThird msgThird, UIMessage message) {
        ViewHolder holder = (ViewHolder) v.getTag();
        // The cover loads into the header image. Title and description come from their getters,
        // while the remark line shows the source field as it is.
        holder.ivHeader.setAvatar(msgThird.coverUrl, 0);
        holder.tvTitle.setText(msgThird.getTitle());
        holder.tvDesc.setText(msgThird.getCoverInfo());
        holder.tvRemark.setText(msgThird.source);
    }

    @Override
    public Spannable getContentSummary(TCommonMsgThird msgThird) {
        // The summary reads the title field directly and turns null into an empty string, while
        // the card itself displays getTitle.
        return new SpannableString(StringUtils.nullToEmpty(msgThird.title));
    }

    @Override
    public void onItemClick(View view, int i, TCommonMsgThird msgThird, UIMessage message) {
        // IMRouter selects the target screen from msgType and receives the message as JSON.
        IMRouter.start(view.getContext(), msgThird.msgType, msgThird.toJson());
    }

    @Override
    public void onItemLongClick(View view, int i, TCommonMsgThird msgThird, UIMessage message) {

    }
}
