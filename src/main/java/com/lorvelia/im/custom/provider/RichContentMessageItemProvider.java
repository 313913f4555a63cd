/*
 * Shows rich-content messages (title, text and an optional image) as a chat bubble and handles
 * taps on them. newView inflates a custom layout, finds views by the kit's ids and caches them in
 * ViewHolder. bindView fills those views and picks the bubble side from the message direction.
 * onItemClick, for one app-info value, routes extras that carry an app scheme through TIMProvider.
 * In every other case it opens the message URL with the kit's webview action.
 */
package com.lorvelia.im.custom.provider;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvelia.im.R;
import com.lorvelia.im.TSDKIMKit;
import com.lorvelia.im.repository.provider.TIMProvider;
import com.lorvelia.im.ui.chat.IChatProvider;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.AsyncImageView;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.model.Message;
import io.rong.message.RichContentMessage;

/**
 * showReadState lets the kit show read state for this message type.
 */
@ProviderTag(messageContent = RichContentMessage.class, showReadState = true)
public class RichContentMessageItemProvider extends IContainerItemProvider.MessageProvider<RichContentMessage> {

    private static final String TAG = "RichContentMessageItemProvider";

    private static class ViewHolder {
        RelativeLayout mLayout;
        TextView title;
        TextView content;
        AsyncImageView img;
    }

    @Override
    public View newView(Context context, ViewGroup group) {
        View view = LayoutInflater.from(context).inflate(R.layout.rc_item_rich_content_message_custom, null);

        ViewHolder holder = new ViewHolder();
        // The custom layout must declare these io.rong.imkit ids; findViewById returns null for
        // any id it lacks.
        holder.title = (TextView) view.findViewById(io.rong.imkit.R.id.rc_title);
        holder.content = (TextView) view.findViewById(io.rong.imkit.R.id.rc_content);
        holder.img = (AsyncImageView) view.findViewById(io.rong.imkit.R.id.rc_img);
        holder.mLayout = (RelativeLayout) view.findViewById(io.rong.imkit.R.id.rc_layout);
        view.setTag(holder);

        return view;
    }

    @Override
    public void bindView(View v, int position, RichContentMessage content, UIMessage message) {

        ViewHolder holder = (ViewHolder) v.getTag();

        holder.title.setText(content.getTitle());
        holder.content.setText(content.getContent());
        // Without an image URL the image a reused view showed before is cleared.
        if (content.getImgUrl() != null)
            holder.img.setResource(content.getImgUrl(), 0);
        else
            holder.img.setImageDrawable(null);
        // Sent messages get the right-side bubble, received ones the left.
        if (message.getMessageDirection() == Message.MessageDirection.SEND) {
            holder.mLayout.setBackgroundResource(io.rong.imkit.R.drawable.rc_ic_bubble_right_file);
        } else {
            holder.mLayout.setBackgroundResource(io.rong.imkit.R.drawable.rc_ic_bubble_left_file);
        }

    }

    @Override
    public void onItemClick(View view, int position, RichContentMessage content, UIMessage message) {
        switch (TSDKIMKit.appInfo){
            case TO8TO:
                // The route is taken only for a non-empty extra with the scheme prefix; routePath
                // receives the view's context cast to Activity, so the view must sit in an
                // activity context.
                if (!TextUtils.isEmpty(content.getExtra()) && content.getExtra().startsWith("to8to://")){
                    if (view.getContext() != null){
                        TIMProvider timProvider = IChatProvider.getIChat().getTIMProvider();
                        if(timProvider!=null){
                            timProvider.routePath((Activity)view.getContext(),content.getExtra());
                        }else {
                            // Without a TIMProvider the tap is only logged and nothing opens.
                            Log.e("RichContent","provider is not init");
                        }
                    }else {
                        Log.e("RichContent","context not conver TConversationActivity");
                    }
                }else {
                    // The fallback opens the message URL in the kit's webview action; setPackage
                    // keeps the intent inside this app, and NEW_TASK allows starting from a
                    // non-activity context.
                    Intent intent = new Intent("io.rong.imkit.intent.action.webview").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("url", content.getUrl());
                    intent.setPackage(view.getContext().getPackageName());
                    view.getContext().startActivity(intent);
                }
                break;
            default:
                // For any other app-info value the extra is ignored and the URL always opens in
                // the webview.
                Intent intent = new Intent("io.rong.imkit.intent.action.webview").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("url", content.getUrl());
                intent.setPackage(view.getContext().getPackageName());
                view.getContext().startActivity(intent);
                break;
        }

    }

    @Override
    public Spannable getContentSummary(RichContentMessage data) {
        // Returns null; the list summary comes from the Context overload.
        return null;
    }

    @Override
    public Spannable getContentSummary(Context context, RichContentMessage data) {
        // The summary is always the kit's fixed rich-text string, whatever the message holds.
        String summaryString = context.getResources().getString(io.rong.imkit.R.string.rc_message_content_rich_text);
        return new SpannableString(summaryString);
    }
}
