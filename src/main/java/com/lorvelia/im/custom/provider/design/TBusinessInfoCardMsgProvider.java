/*
 * Draws a business info card with a title and a body of key-value lines parsed from a JSON array
 * in the message's customInfo. For company-PK messages on the owner client it also shows a tip and
 * a button that reports a click event and routes to getButtonRouter. newView caches the views in a
 * ViewHolder. bindView clears the body and hides the PK views before rebuilding them, so every
 * bind starts from the same state whatever the recycled row showed before. The list preview is
 * getTrip passed through StringUtils.toDisplayText.
 */
package com.lorvelia.im.custom.provider.design;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mirovo.tmui.widget.round.TMUIRoundSimpleButton;
import com.lorvelia.im.R;
import com.lorvelia.im.custom.message.design.TBusinessInfoCardMsg;
import com.lorvelia.im.ui.chat.IChatProvider;
import com.lorvelia.im.utils.TGroupHelper;
import com.lorvelia.im.utils.TRouterHelper;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import common.StringUtils;

@ProviderTag(messageContent = TBusinessInfoCardMsg.class, showProgress = false, showWarning = false, showPortrait = false, showSummaryWithName = false, centerInHorizontal = true)
public class TBusinessInfoCardMsgProvider extends IContainerItemProvider.MessageProvider<TBusinessInfoCardMsg> {

    /**
     * The holder is kept as the row tag; the click listener goes on companyPkContent, while
     * companyPkAddWechat only receives its label text.
     */
    public static class ViewHolder {
        public TextView tvTitle;
        public LinearLayout llBody;
        public TMUIRoundSimpleButton companyPkTrip;
        public TMUIRoundSimpleButton companyPkAddWechat;
        public FrameLayout companyPkContent;
    }

    @Override
    public View newView(Context context, ViewGroup viewGroup) {
        View view = LayoutInflater.from(context).inflate(R.layout.rc_item_bussiness_info_card, null);
        ViewHolder holder = new ViewHolder();
        holder.tvTitle = view.findViewById(R.id.tv_title);
        holder.llBody = view.findViewById(R.id.ll_body);
        holder.companyPkTrip = view.findViewById(R.id.company_pk_trip);
        holder.companyPkContent = view.findViewById(R.id.company_pk_btn_content);
        holder.companyPkAddWechat = view.findViewById(R.id.company_pk_add_wechat);
        view.setTag(holder);
        return view;
    }

    @Override
    public void bindView(View v, int position, TBusinessInfoCardMsg content, UIMessage message) {
        try {
            ViewHolder holder = (ViewHolder) v.getTag();
            holder.tvTitle.setText(content.getTitle());
            // Body rows are added on every bind, so the old ones are removed first; otherwise
            // lines would pile up each time the row is rebound.
            holder.llBody.removeAllViews();
            // Reset the PK views and their listener before parsing, so a recycled view never
            // keeps another message's visible button or click target.
            holder.companyPkTrip.setVisibility(View.GONE);
            holder.companyPkContent.setVisibility(View.GONE);
            holder.companyPkContent.setOnClickListener(null);
            // A malformed customInfo throws JSONException, which skips the rest of this method.
            JSONArray array = new JSONArray(content.getCustomInfo());
            for (int i = 0; i < array.length(); i++) {
                // optJSONObject gives null for a non-object entry; such entries are skipped.
                JSONObject object = array.optJSONObject(i);
                if (object == null) {
                    continue;
                }
                // Each entry gets a newly inflated row, and optString turns a missing key or value
                // into an empty string. For example, {"key":"Area","value":"90"} is shown as
                // "Area：90", with a full-width colon.
                TextView textView = (TextView) View.inflate(v.getContext(), R.layout.im_quick_send_txt, null);
                textView.setTextColor(0xFF5F6277);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                textView.setText(String.format("%s：%s", object.optString("key"), object.optString("value")));
                holder.llBody.addView(textView);
            }
            // 装企PK消息，仅业主端展示
            if (content.isCompanyPkMsg() && TGroupHelper.isOwnerClient()) {
                holder.companyPkTrip.setVisibility(View.VISIBLE);
                holder.companyPkContent.setVisibility(View.VISIBLE);
                holder.companyPkTrip.setText(content.getTextTip());
                holder.companyPkAddWechat.setText(content.getButtonTip());
                // The listener captures content, so each rebind replaces it with one tied to the
                // message now shown.
                holder.companyPkContent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        AppWidgetClickEvent.build()
                                .setWidgetUid("PK_IM_info_card")
                                .setWidgetTitle("加入效果图微信PK群")
                                .putString("page_tag", "装企在线PK")
                                .report();
                        // The IChat is looked up from IChatProvider when the button is tapped, not
                        // when the row is bound.
                        TRouterHelper.go(IChatProvider.getIChat(), content.getButtonRouter());
                    }
                });
            }
        } catch (JSONException e) {
            // A parse failure is only logged: the title stays set, the body stays empty and the PK
            // views stay hidden.
            e.printStackTrace();
        }

    }

    @Override
    public Spannable getContentSummary(TBusinessInfoCardMsg businessInfoCard) {
        return new SpannableString(StringUtils.toDisplayText(businessInfoCard.getTrip()));
    }

    @Override
    public void onItemClick(View view, int position, TBusinessInfoCardMsg content, UIMessage message) {

    }
}
