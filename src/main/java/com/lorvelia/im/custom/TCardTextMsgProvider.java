/*
 * Renders a card message as a title plus one text row for each key/value entry in its customInfo
 * JSON array. newView inflates the layout once and caches the title and body views in a ViewHolder
 * stored as the view's tag. bindView reads that holder back for each message shown in the view,
 * sets the title and rebuilds the rows. getContentSummary supplies the title as the message's
 * summary text.
 */
package com.lorvelia.im.custom;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvelia.im.R;
import com.lorvelia.im.custom.message.TCardTextMsg;
import common.StringUtils;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Description:文本消息
 */
@ProviderTag(messageContent = TCardTextMsg.class, showPortrait = false, showReadState = false)
public class TCardTextMsgProvider extends IContainerItemProvider.MessageProvider<TCardTextMsg> {

  @Override public View newView(Context context, ViewGroup group) {
    View view = LayoutInflater.from(context).inflate(R.layout.im_view_card_text, null);
    ViewHolder holder = new ViewHolder();
    holder.tvTitle = (TextView) view.findViewById(R.id.tv_title);
    holder.llBody = (LinearLayout) view.findViewById(R.id.ll_body);
    view.setTag(holder);
    return view;
  }

  @Override public void bindView(View v, int position, TCardTextMsg content, UIMessage message) {
    ViewHolder holder = (ViewHolder) v.getTag();
    holder.tvTitle.setText(content.title);
    // The view is reused across messages, so rows from the previous binding are cleared before new
    // ones are added.
    holder.llBody.removeAllViews();
    try {
      JSONArray customInfo = new JSONArray(content.customInfo);
      for (int i = 0; i < customInfo.length(); i++) {
        // A parse failure, or an entry that is not an object (optJSONObject then gives null),
        // throws into the catch below; rows added before it stay shown.
        JSONObject customItem = customInfo.optJSONObject(i);
        TextView tvBodyItem = (TextView) View.inflate(v.getContext(), R.layout.im_quick_send_txt, null);
        tvBodyItem.setTextColor(0xFF5F6277);
        tvBodyItem.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        // An entry {"key":"Area","value":"90"} shows as Area：90, and a missing field becomes an
        // empty string through optString.
        tvBodyItem.setText(String.format("%s：%s", customItem.optString("key"), customItem.optString("value")));
        holder.llBody.addView(tvBodyItem);
      }

    } catch (Exception e) {
      e.printStackTrace();
    }


  }

  @Override public Spannable getContentSummary(TCardTextMsg data) {
    return new SpannableString(StringUtils.nullToEmpty(data.title));
  }

  @Override public void onItemClick(View view, int position, TCardTextMsg content, UIMessage message) {
  }

  @Override public void onItemLongClick(View view, int position, TCardTextMsg content, UIMessage message) {
  }

  static class ViewHolder {
    TextView       tvTitle;
    LinearLayout   llBody;
  }
}
