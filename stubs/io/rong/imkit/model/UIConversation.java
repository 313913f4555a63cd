// Stand-in for the chat SDK's io.rong.imkit.model.UIConversation: a conversation as the conversation
// list shows it; its content line is the latest message's summary from that type's provider.
package io.rong.imkit.model;

import android.content.Context;
import android.net.Uri;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.SpannableString;

import io.rong.imkit.RongContext;
import io.rong.imkit.userInfoCache.RongUserInfoManager;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

import java.util.HashMap;
import java.util.Map;

public class UIConversation {
    private Conversation conversation;
    private String title;
    private Uri iconUrl;
    private int defRes;
    private Spanned content;
    private boolean hasShow;
    private final Map<String, Object> extra = new HashMap<>();
    private String extraText;
    private long time = -1;

    public static UIConversation obtain(Context context, Conversation conversation, boolean gathered) {
        UIConversation ui = new UIConversation();
        ui.conversation = conversation;
        String id = conversation.getTargetId();
        if (conversation.getConversationType() == Conversation.ConversationType.GROUP) {
            Group group = RongUserInfoManager.getInstance().getGroupInfo(id);
            ui.title = group != null ? group.getName() : id;
            ui.iconUrl = group != null ? group.getPortraitUri() : null;
        } else {
            UserInfo user = RongUserInfoManager.getInstance().getUserInfo(id);
            ui.title = user != null ? user.getName() : id;
            ui.iconUrl = user != null ? user.getPortraitUri() : null;
        }
        if (conversation.getConversationTitle() != null) ui.title = conversation.getConversationTitle();
        Conversation.ConversationNotificationStatus cached = RongContext.getInstance()
                .getConversationNotifyStatusFromCache(ConversationKey.obtain(id, conversation.getConversationType()));
        if (cached != null) conversation.setNotificationStatus(cached);
        ui.buildContent();
        return ui;
    }

    /** A row for a single message, as the list shows a conversation whose latest message it is. */
    public static UIConversation obtain(Context context, Message message, boolean gathered) {
        Conversation conversation = new Conversation();
        conversation.setConversationType(message.getConversationType());
        conversation.setTargetId(message.getTargetId());
        conversation.setLatestMessage(message);
        return obtain(context, conversation, gathered);
    }

    /** Makes the message the row's latest one. */
    public void updateConversation(Message message, boolean gathered) {
        conversation.setLatestMessage(message);
        buildContent();
    }

    /** Sets the content line from the latest message's summary, after the sender's name in a group. */
    public void buildContent() {
        MessageContent latest = conversation.getLatestMessageContent();
        if (latest == null) {
            content = new SpannableString("");
            return;
        }
        IContainerItemProvider.MessageProvider provider = RongContext.getInstance().getMessageTemplate(latest.getClass());
        Spanned summary = provider == null ? new SpannableString("") : provider.getContentSummary(RongContext.getInstance(), latest);
        if (summary == null) summary = new SpannableString("");
        ProviderTag tag = RongContext.getInstance().getMessageProviderTag(latest.getClass());
        String sender = conversation.getSenderUserId();
        if (conversation.getConversationType() == Conversation.ConversationType.GROUP && sender != null
                && (tag == null || tag.showSummaryWithName())) {
            UserInfo user = RongUserInfoManager.getInstance().getUserInfo(sender);
            content = new SpannableStringBuilder(user != null ? user.getName() : sender).append(": ").append(summary);
        } else {
            content = summary;
        }
    }

    public Conversation getConversation() {
        return conversation;
    }

    public String getConversationTargetId() {
        return conversation.getTargetId();
    }

    public Conversation.ConversationType getConversationType() {
        return conversation.getConversationType();
    }

    public String getConversationSenderId() {
        return conversation.getSenderUserId();
    }

    public boolean isTop() {
        return conversation.isTop();
    }

    public void setTop(boolean top) {
        conversation.setTop(top);
    }

    public String getUIConversationTitle() {
        return title;
    }

    public void setUIConversationTitle(String title) {
        this.title = title;
    }

    public Uri getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(Uri iconUrl) {
        this.iconUrl = iconUrl;
    }

    public int getDefRes() {
        return defRes;
    }

    public void setDefRes(int defRes) {
        this.defRes = defRes;
    }

    public int getUnReadMessageCount() {
        return conversation.getUnreadMessageCount();
    }

    public void setUnReadMessageCount(int count) {
        conversation.setUnreadMessageCount(count);
    }

    public Spanned getConversationContent() {
        return content;
    }

    public long getUIConversationTime() {
        return time >= 0 ? time : conversation.getSentTime();
    }

    public void setUIConversationTime(long time) {
        this.time = time;
    }

    public MessageContent getMessageContent() {
        return conversation.getLatestMessageContent();
    }

    public Conversation.ConversationNotificationStatus getNotificationStatus() {
        return conversation.getNotificationStatus();
    }

    public void setNotificationStatus(Conversation.ConversationNotificationStatus status) {
        conversation.setNotificationStatus(status);
    }

    public String getExtra() {
        return extraText;
    }

    public void setExtra(String extraText) {
        this.extraText = extraText;
    }

    public void setExtraMap(String key, Object value) {
        extra.put(key, value);
    }

    public Object getExtraMap(String key) {
        return extra.get(key);
    }

    public boolean isHasShow() {
        return hasShow;
    }

    public void setHasShow(boolean hasShow) {
        this.hasShow = hasShow;
    }
}
