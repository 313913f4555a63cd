// Stand-in for the chat SDK's io.rong.imkit.widget.provider.PrivateConversationProvider: binds a
// one-to-one conversation row (portrait, title, latest message summary, time, unread count).
package io.rong.imkit.widget.provider;

import android.content.Context;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import io.rong.imkit.R;
import io.rong.imkit.model.ConversationProviderTag;
import io.rong.imkit.model.UIConversation;
import io.rong.imkit.userInfoCache.RongUserInfoManager;
import io.rong.imkit.utils.RongDateUtils;
import io.rong.imkit.widget.AsyncImageView;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;

@ConversationProviderTag(conversationType = "private", portraitPosition = 1)
public class PrivateConversationProvider implements IContainerItemProvider.ConversationProvider<UIConversation> {
    public class ViewHolder {
        public AsyncImageView iconImage;
        public TextView title;
        public TextView subTitle;
        public TextView type;
        public TextView tag;
        public TextView time;
        public TextView content;
        public TextView unReadMsgCount;
        public ImageView notificationBlockImage;
    }

    @Override
    public View newView(Context context, ViewGroup group) {
        View v = LayoutInflater.from(context).inflate(R.layout.rc_item_base_conversation, group, false);
        ViewHolder holder = new ViewHolder();
        holder.iconImage = v.findViewById(R.id.rc_left);
        holder.title = v.findViewById(R.id.rc_conversation_title);
        holder.subTitle = v.findViewById(R.id.rc_conversation_sub_title);
        holder.type = v.findViewById(R.id.rc_conversation_type);
        holder.tag = v.findViewById(R.id.rc_conversation_tag);
        holder.time = v.findViewById(R.id.rc_conversation_time);
        holder.content = v.findViewById(R.id.rc_conversation_content);
        holder.unReadMsgCount = v.findViewById(R.id.rc_unread_message);
        holder.notificationBlockImage = v.findViewById(R.id.rc_conversation_msg_block);
        v.setTag(holder);
        return v;
    }

    @Override
    public void bindView(View v, int position, UIConversation data) {
        ViewHolder holder = (ViewHolder) v.getTag();
        holder.title.setText(data.getUIConversationTitle());
        holder.content.setText(data.getConversationContent());
        holder.time.setText(data.getUIConversationTime() > 0
                ? RongDateUtils.getConversationFormatDate(data.getUIConversationTime(), v.getContext()) : "");
        int unread = data.getUnReadMessageCount();
        holder.unReadMsgCount.setText(unread > 99 ? "99+" : String.valueOf(unread));
        holder.unReadMsgCount.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
        holder.notificationBlockImage.setVisibility(
                data.getNotificationStatus() == Conversation.ConversationNotificationStatus.DO_NOT_DISTURB ? View.VISIBLE : View.GONE);
        holder.iconImage.setAvatar(data.getIconUrl() == null ? null : data.getIconUrl().toString(),
                data.getDefRes() != 0 ? data.getDefRes() : R.drawable.rc_default_portrait);
        v.setBackgroundResource(data.isTop() ? R.color.rc_conversation_top_bg : android.R.color.transparent);
    }

    @Override
    public Spannable getSummary(UIConversation data) {
        return new SpannableString(data.getConversationContent() == null ? "" : data.getConversationContent());
    }

    @Override
    public String getTitle(String id) {
        UserInfo info = RongUserInfoManager.getInstance().getUserInfo(id);
        return info == null ? id : info.getName();
    }

    @Override
    public Uri getPortraitUri(String id) {
        UserInfo info = RongUserInfoManager.getInstance().getUserInfo(id);
        return info == null ? null : info.getPortraitUri();
    }
}
