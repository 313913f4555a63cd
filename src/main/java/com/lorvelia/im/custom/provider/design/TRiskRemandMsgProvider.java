/*
 * Shows a risk-reminder card, centered and without a portrait. In the BUSINESS app the risk layout
 * is hidden and its height forced to zero, so the card takes no space. In every other app the
 * title and description are filled from the message. The conversation summary is shown only in the
 * TO8TO app and only when the trip text is not empty; otherwise it is null.
 */
package com.lorvelia.im.custom.provider.design;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lorvelia.contact.common.TConstact;
import com.lorvelia.im.R;
import com.lorvelia.im.TSDKIMKit;
import com.lorvelia.im.custom.message.design.TRiskRemandCardMsg;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;

@ProviderTag(messageContent = TRiskRemandCardMsg.class, showPortrait = false, centerInHorizontal = true,
        showProgress = false, showSummaryWithName = false, showWarning = false)
public class TRiskRemandMsgProvider extends IContainerItemProvider.MessageProvider<TRiskRemandCardMsg> {

    public static class ViewHolder {
        public TextView tvTitle;
        public TextView tvDesc;
        public View layoutRisk;
    }

    @Override
    public View newView(Context context, ViewGroup group) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.rc_item_risk_remand_cark, null);
        ViewHolder holder = new ViewHolder();
        holder.tvTitle = (TextView) contentView.findViewById(R.id.tv_risk_title);
        holder.tvDesc = (TextView) contentView.findViewById(R.id.tv_risk_content);
        // Kept as a plain View because bindView only toggles its visibility and layout params.
        holder.layoutRisk = contentView.findViewById(R.id.layout_risk);
        contentView.setTag(holder);
        return contentView;
    }

    @Override
    public void onItemClick(View view, int i, TRiskRemandCardMsg card, UIMessage message) {

    }

    @Override
    public void bindView(View v, int position, TRiskRemandCardMsg card, UIMessage message) {
        // Relies on the ViewHolder tag set in newView.
        ViewHolder holder = (ViewHolder) v.getTag();
        if(TSDKIMKit.appInfo == TConstact.TAppInfo.BUSINESS){
            holder.layoutRisk.setVisibility(View.GONE);
            // The cast needs layoutRisk's parent to be a FrameLayout; with any other parent,
            // getLayoutParams returns another type and this line throws.
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) holder.layoutRisk.getLayoutParams();
            layoutParams.height = 0;
            holder.layoutRisk.setLayoutParams(layoutParams);
        }else {
            // Outside BUSINESS the visibility and height are left as inflated; only the text is
            // set.
            holder.tvTitle.setText(card.getTitle());
            holder.tvDesc.setText(card.getContent());
        }
    }

    @Override
    public Spannable getContentSummary(TRiskRemandCardMsg content) {
        // Returns null when the app is not TO8TO, the message is null, or the trip text is null or
        // empty. For example, in the BUSINESS app every risk card has no summary.
        if (TSDKIMKit.appInfo != TConstact.TAppInfo.TO8TO || content == null || TextUtils.isEmpty(content.getTrip())) {
            return null;
        }
        return new SpannableString(content.getTrip());
    }
}
