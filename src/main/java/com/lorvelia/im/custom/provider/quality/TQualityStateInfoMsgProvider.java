/*
 * Renders a quality status line as one horizontally centered text item with no portrait, progress
 * or warning. newView stores the single TextView in a ViewHolder tag, and bindView sets it from
 * getQualityStateInfo().content.
 */
package com.lorvelia.im.custom.provider.quality;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorvelia.im.R;
import com.lorvelia.im.custom.message.TQualityStateInfoMsg;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;

import common.StringUtils;

/**
 * centerInHorizontal asks the container to center the item horizontally rather than place it on a
 * sender's side.
 */
@ProviderTag(
        messageContent = TQualityStateInfoMsg.class,
        centerInHorizontal = true,
        showPortrait = false,
        showProgress = false,
        showSummaryWithName = false,
        showWarning = false
)
public class TQualityStateInfoMsgProvider extends IContainerItemProvider.MessageProvider<TQualityStateInfoMsg> {
    static class ViewHolder {
        TextView content;
    }

    @Override
    public View newView(Context context, ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.rc_item_local_quality_state_message, null);
        ViewHolder holder = new ViewHolder();
        holder.content = view.findViewById(R.id.rc_content);
        view.setTag(holder);
        return view;
    }

    @Override
    public void bindView(View v, int position, TQualityStateInfoMsg content, UIMessage data) {
        ViewHolder holder = (ViewHolder) v.getTag();
        // The bubble shows the content field, while the summary below uses the trip field, so the
        // two texts can differ.
        holder.content.setText(content.getQualityStateInfo().content);
    }

    @Override
    public Spannable getContentSummary(TQualityStateInfoMsg data) {
        return new SpannableString(StringUtils.safeString(data.getQualityStateInfo().trip));
    }

    @Override
    public void onItemClick(View view, int position, TQualityStateInfoMsg content, UIMessage data) {

    }

    @Override
    public void onItemLongClick(View view, int position, TQualityStateInfoMsg content, UIMessage data) {

    }
}
