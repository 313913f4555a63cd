/*
 * Shows a quotation message as a title followed by "key：value" rows built from a JSON array stored
 * under bizObj's "customInfo". newView stores the title and the body container in a ViewHolder
 * tag. bindView empties the body and inflates one text row per array entry on each call, so rows
 * from earlier binds do not accumulate. The summary uses the message's title field, not the title
 * inside bizObj.
 */
package com.lorvelia.im.custom.provider;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvelia.im.R;
import com.lorvelia.im.custom.message.TBusinesQuotationMsg;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import common.StringUtils;

@ProviderTag(messageContent = TBusinesQuotationMsg.class)
public class TBusinessQuotationMsgProvider extends IContainerItemProvider.MessageProvider<TBusinesQuotationMsg> {
    static class ViewHolder {
        TextView tvTitle;
        LinearLayout llBody;
    }

    private List<String> info = new ArrayList<>();

    @Override
    public View newView(Context context, ViewGroup group) {
        View v = LayoutInflater.from(context).inflate(R.layout.im_view_business_quotation, null);
        ViewHolder holder = new ViewHolder();
        holder.tvTitle = v.findViewById(R.id.tv_title);
        holder.llBody = v.findViewById(R.id.ll_body);
        v.setTag(holder);
        return v;
    }

    @Override
    public void bindView(View v, int position, TBusinesQuotationMsg quotationMsg, UIMessage message) {
        ViewHolder holder = (ViewHolder) v.getTag();

        // When bizObj or its title is missing, the title shows an empty string rather than "null".
        Object title = quotationMsg.bizObj == null ? null : quotationMsg.bizObj.get("title");
        holder.tvTitle.setText(title == null ? "" : title.toString());
        // Clearing the body first keeps a reused view from showing rows left over from the
        // previous message.
        holder.llBody.removeAllViews();
        try {
            // customInfo is turned into text with toString and parsed again as a JSON array. For
            // example, [{"key":"Area","value":"90"}] produces one row, "Area：90". A null bizObj, a
            // missing key or text that is not an array throws inside this try, and the body stays
            // empty.
            JSONArray array = new JSONArray(quotationMsg.bizObj.get("customInfo").toString());
            for (int i = 0; i < array.length(); i++) {
                JSONObject jsonObject = array.optJSONObject(i);
                TextView textView = (TextView) View.inflate(v.getContext(), R.layout.im_quick_send_txt, null);
                // Colour and size are set in code on every row, overriding whatever the inflated
                // layout sets.
                textView.setTextColor(Color.WHITE);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                // optString returns an empty string for a missing "key" or "value", so that row
                // shows only the separator on that side.
                textView.setText(String.format("%s：%s", jsonObject.optString("key"), jsonObject.optString("value")));
                holder.llBody.addView(textView);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public Spannable getContentSummary(TBusinesQuotationMsg quotationMsg) {
        // The summary uses the top-level title, with null turned into an empty string.
        return new SpannableString(StringUtils.nullToEmpty(quotationMsg.title));
    }

    @Override
    public void onItemClick(View view, int i, TBusinesQuotationMsg content, UIMessage message) {
    }

    @Override
    public void onItemLongClick(View view, int i, TBusinesQuotationMsg content, UIMessage message) {

    }

}
