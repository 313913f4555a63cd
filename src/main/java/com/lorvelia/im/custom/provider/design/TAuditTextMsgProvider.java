/*
 * Renders audit-tip messages in the Rong IM conversation list as one line of text, with no
 * portrait, progress or warning. newView inflates the layout and stores its TextView in a
 * ViewHolder tag, and bindView reads that tag back on each row, including recycled ones. The list
 * preview comes from getTrip, not from getContent, which is what the row displays.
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

import com.lorvelia.im.R;
import com.lorvelia.im.custom.message.design.TAuditTextTipMsg;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;

@ProviderTag(messageContent = TAuditTextTipMsg.class, showProgress = false, showWarning = false, showPortrait = false, showSummaryWithName = false)
public class TAuditTextMsgProvider extends IContainerItemProvider.MessageProvider<TAuditTextTipMsg> {

    /**
     * The holder is stored as the row's tag, so bindView can reach the TextView without calling
     * findViewById on every bind.
     */
    private static class ViewHolder {
        TextView contentTextView;
    }

    @Override
    public View newView(Context context, ViewGroup viewGroup) {
        View view = LayoutInflater.from(context).inflate(R.layout.im_audit_text, null);
        ViewHolder holder = new ViewHolder();
        holder.contentTextView = (TextView) view.findViewById(R.id.tv_audit_state);
        // LinkMovementMethod lets clickable spans inside the content receive taps; without it,
        // link spans would be drawn but would not respond.
        holder.contentTextView.setMovementMethod(LinkMovementMethod.getInstance());
        view.setTag(holder);
        return view;
    }

    @Override
    public void bindView(View v, int position, TAuditTextTipMsg content, UIMessage message) {
        ViewHolder holder = (ViewHolder) v.getTag();
        // A null message or empty content clears whatever text the recycled view showed last.
        if(content != null && !TextUtils.isEmpty(content.getContent())){
            holder.contentTextView.setText(content.getContent());
        } else {
            holder.contentTextView.setText("");
        }
    }

    @Override
    public Spannable getContentSummary(TAuditTextTipMsg auditMsg) {
        // A null message gives a null preview instead of throwing.
        return auditMsg != null ? new SpannableString(auditMsg.getTrip()) : null;
    }

    /**
     * Taps on the row itself do nothing; only link spans in the text react, through the movement
     * method set in newView.
     */
    @Override
    public void onItemClick(View view, int position, TAuditTextTipMsg content, UIMessage message) {

    }
}
