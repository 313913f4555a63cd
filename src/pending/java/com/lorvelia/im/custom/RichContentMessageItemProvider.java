/*
 * Renders rich content messages as a card and routes taps on it. newView inflates the custom
 * layout and caches four views in a ViewHolder tag. bindView fills the title, text and image from
 * the message, and picks the bubble by message direction. getContentSummary with a context returns
 * one fixed resource string for every message. onItemClick either routes a custom-scheme extra
 * through the conversation activity's TIMProvider or opens the SDK webview action with the message
 * URL.
 */
package com.lorvelia.im.custom;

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
import com.lorvelia.im.ui.chat.TConversationActivity;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.AsyncImageView;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.model.Message;
import io.rong.message.RichContentMessage;

/**
 * Renders rich content messages as a title, text and image card with a direction-dependent bubble.
 */
@ProviderTag(messageContent = RichContentMessage.class,
        showReadState = true)
public class RichContentMessageItemProvider extends IContainerItemProvider.MessageProvider<RichContentMessage> {

    private static final String TAG = "RichContentMessageItemProvider";


    @Override
    public View newView(Context context, ViewGroup group) {

        // The layout comes from this app's resources, but the views are found by imkit ids, so the
        // custom layout must declare those ids or the holder fields become null.
        View view = LayoutInflater.from(context).inflate(R.layout.rc_item_rich_content_message_custom, null);
        ViewHolder holder = new ViewHolder();
        holder.title = (TextView) view.findViewById(io.rong.imkit.R.id.rc_title);
        holder.content = (TextView) view.findViewById(io.rong.imkit.R.id.rc_content);
        holder.img = (AsyncImageView) view.findViewById(io.rong.imkit.R.id.rc_img);
        holder.mLayout = (RelativeLayout) view.findViewById(io.rong.imkit.R.id.rc_layout);
        // bindView reads this holder back through the tag.
        view.setTag(holder);
        return view;
    }


    @Override
    public void bindView(View v, int position, RichContentMessage data, UIMessage message) {

        ViewHolder holder = (ViewHolder) v.getTag();

        // Title and text are set on every bind, so a recycled row never keeps stale text.
        holder.title.setText(data.getTitle());
        holder.content.setText(data.getContent());
        // When there is no image URL, the image left from a previous message is cleared.
        if (data.getImgUrl() != null)
            holder.img.setResource(data.getImgUrl(), 0);
        else
            holder.img.setImageDrawable(null);

        // Sent messages use the right-hand bubble; received ones use the left-hand bubble.
        if (message.getMessageDirection() == Message.MessageDirection.SEND) {
            // For example, direction SEND gives the right-hand file bubble; any other direction
            // gives the left one.
            holder.mLayout.setBackgroundResource(io.rong.imkit.R.drawable.rc_ic_bubble_right_file);
        } else {
            holder.mLayout.setBackgroundResource(io.rong.imkit.R.drawable.rc_ic_bubble_left_file);
        }
    }


    @Override
    public Spannable getContentSummary(RichContentMessage data) {
        // Returns no summary; only the context overload produces text.
        return null;
    }

    @Override
    public Spannable getContentSummary(Context context, RichContentMessage data) {
        // The summary ignores the title and content, so every rich message shows the same list
        // text.
        String content = context.getResources().getString(io.rong.imkit.R.string.rc_message_content_rich_text);
        return new SpannableString(content);
    }

    @Override
    public void onItemClick(View view, int position, RichContentMessage content, UIMessage message) {
        // The first case returns only when the extra has the custom-scheme prefix. Otherwise there
        // is no break, so it falls through into default and opens the webview.
        switch (TSDKIMKit.appInfo){
            case TO8TO:
                if(!TextUtils.isEmpty(content.getExtra())&&content.getExtra().startsWith("to8to://")){

                    // Routing needs the provider held by the conversation activity. Without it the
                    // click only logs and returns, and no webview opens.
                    if(view.getContext() instanceof TConversationActivity){
                        // The instanceof check above guarantees that this cast succeeds.
                        TConversationActivity activity = (TConversationActivity)view.getContext();
                        TIMProvider provider = activity.getTIMProvider();
                        if(provider!=null){
                            // The whole extra string, scheme included, is passed as the route
                            // path.
                            provider.routePath((Activity)view.getContext(),content.getExtra());
                        }else {
                            Log.e("RichContent","provider is not init");
                        }
                    }else {
                        Log.e("RichContent","context not conver TConversationActivity");
                    }

                    // Returning here keeps the routed case from also reaching the webview branch,
                    // even when it only logged an error.
                    return;
                }
            default:
                // An implicit action, resolved by whichever activity in this package declares it.
                Intent intent1 = new Intent("io.rong.imkit.intent.action.webview");
                // NEW_TASK is set because the context may not be an activity.
                intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // The webview gets the message URL, not the extra used for routing.
                intent1.putExtra("url", content.getUrl());
                // Restricting the package keeps the implicit action inside this app.
                intent1.setPackage(view.getContext().getPackageName());
                // startActivity throws ActivityNotFoundException if no activity in the package
                // handles the action.
                view.getContext().startActivity(intent1);
                break;
        }
    }


    /**
     * Fields are filled once in newView and reused on every bind.
     */
    private static class ViewHolder {
        TextView title;
        TextView content;
        AsyncImageView img;
        RelativeLayout mLayout;

    }
}
