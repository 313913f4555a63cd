// Stand-in for the chat SDK's io.rong.imkit.widget.adapter.MessageListAdapter: the chat list's rows.
// Each row frames the view that the provider registered for the message's type makes and binds:
// portrait on the sender's side, name, time when it changed, read state for sent messages.
package io.rong.imkit.widget.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ImageView;

import io.rong.imkit.R;
import io.rong.imkit.RongContext;
import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.model.GroupUserInfo;
import io.rong.imkit.userInfoCache.RongUserInfoManager;
import io.rong.imkit.utils.RongDateUtils;
import io.rong.imkit.widget.AsyncImageView;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class MessageListAdapter extends BaseAdapter {
    /** Rows more than this far apart in time show the time again. */
    private static final long TIME_GAP = 3 * 60 * 1000;

    public class ViewHolder {
        public AsyncImageView leftIconView;
        public AsyncImageView rightIconView;
        public AsyncImageView leftAIView;
        public AsyncImageView leftFlagView;
        public AsyncImageView rightFlagView;
        public TextView nameView;
        public TextView labelView;
        public TextView tagView;
        public TextView time;
        public TextView readReceipt;
        public ProgressBar progressBar;
        public ImageView warning;
        public FrameLayout contentView;
        public LinearLayout layout;
    }

    private final Context context;
    private final List<UIMessage> items = new ArrayList<>();

    public MessageListAdapter(Context context) {
        this.context = context;
    }

    public void add(UIMessage message) {
        items.add(message);
    }

    public void add(UIMessage message, int position) {
        items.add(position, message);
    }

    public void remove(int position) {
        items.remove(position);
    }

    public void clear() {
        items.clear();
    }

    /** Position of the message with this id, or -1. */
    public int findPosition(int messageId) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getMessageId() == messageId) return i;
        }
        return -1;
    }

    public int findPosition(UIMessage message) {
        return items.indexOf(message);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public UIMessage getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return items.get(position).getMessageId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v = convertView != null ? convertView : newView(context, position, parent);
        bindView(v, position, getItem(position));
        return v;
    }

    protected View newView(Context context, int position, ViewGroup group) {
        View v = LayoutInflater.from(context).inflate(R.layout.rc_item_message, group, false);
        ViewHolder h = new ViewHolder();
        h.leftIconView = v.findViewById(R.id.rc_left);
        h.rightIconView = v.findViewById(R.id.rc_right);
        h.leftAIView = v.findViewById(R.id.rc_left_ai);
        h.leftFlagView = v.findViewById(R.id.rc_left_flag);
        h.rightFlagView = v.findViewById(R.id.rc_right_flag);
        h.nameView = v.findViewById(R.id.rc_title);
        h.labelView = v.findViewById(R.id.rc_label);
        h.tagView = v.findViewById(R.id.rc_tag);
        h.time = v.findViewById(R.id.rc_time);
        h.readReceipt = v.findViewById(R.id.rc_read_receipt);
        h.progressBar = v.findViewById(R.id.rc_progress);
        h.warning = v.findViewById(R.id.rc_warning);
        h.contentView = v.findViewById(R.id.rc_content);
        h.layout = v.findViewById(R.id.rc_layout);
        v.setTag(h);
        return v;
    }

    @SuppressWarnings("unchecked")
    protected void bindView(View v, int position, UIMessage data) {
        ViewHolder h = (ViewHolder) v.getTag();
        IContainerItemProvider.MessageProvider provider = data.getContent() == null ? null
                : RongContext.getInstance().getMessageTemplate(data.getContent().getClass());
        ProviderTag tag = provider == null ? null : provider.getClass().getAnnotation(ProviderTag.class);
        if (provider == null || tag.hide()) {
            h.layout.setVisibility(View.GONE);
            h.time.setVisibility(View.GONE);
            return;
        }
        h.layout.setVisibility(View.VISIBLE);
        View child = h.contentView.getChildCount() > 0 ? h.contentView.getChildAt(0) : null;
        if (child == null || child.getTag(R.id.rc_provider) != provider) {
            h.contentView.removeAllViews();
            child = provider.newView(context, h.contentView);
            child.setTag(R.id.rc_provider, provider);
            h.contentView.addView(child);
        }
        provider.bindView(child, position, data);
        final View content = child;
        child.setOnClickListener(view -> provider.onItemClick(content, position, data.getContent(), data));
        child.setOnLongClickListener(view -> {
            provider.onItemLongClick(content, position, data.getContent(), data);
            return true;
        });

        boolean send = data.getMessageDirection() == Message.MessageDirection.SEND;
        boolean portrait = tag.showPortrait() && !tag.centerInHorizontal();
        h.leftIconView.setVisibility(portrait && !send ? View.VISIBLE : View.GONE);
        h.rightIconView.setVisibility(portrait && send ? View.VISIBLE : View.GONE);
        UserInfo user = RongUserInfoManager.getInstance().getUserInfo(data.getSenderUserId());
        AsyncImageView icon = send ? h.rightIconView : h.leftIconView;
        icon.setAvatar(user == null || user.getPortraitUri() == null ? null : user.getPortraitUri().toString(), R.drawable.rc_default_portrait);
        boolean showName = !send && portrait && data.getConversationType() != Conversation.ConversationType.PRIVATE;
        h.nameView.setVisibility(showName ? View.VISIBLE : View.GONE);
        // In a group the member's name there comes first (asked of the app for each sender, the user too).
        GroupUserInfo member = data.getConversationType() == Conversation.ConversationType.GROUP
                ? RongUserInfoManager.getInstance().getGroupUserInfo(data.getTargetId(), data.getSenderUserId()) : null;
        h.nameView.setText(member != null && member.getNickname() != null ? member.getNickname()
                : user == null ? data.getSenderUserId() : user.getName());
        h.layout.setGravity(tag.centerInHorizontal() ? android.view.Gravity.CENTER_HORIZONTAL
                : send ? android.view.Gravity.END : android.view.Gravity.START);

        long previous = position > 0 ? getItem(position - 1).getSentTime() : 0;
        boolean showTime = position == 0 || data.getSentTime() - previous > TIME_GAP;
        h.time.setVisibility(showTime ? View.VISIBLE : View.GONE);
        h.time.setText(RongDateUtils.getConversationFormatDate(data.getSentTime(), context));

        h.progressBar.setVisibility(tag.showProgress() && data.getSentStatus() == Message.SentStatus.SENDING ? View.VISIBLE : View.GONE);
        h.warning.setVisibility(tag.showWarning() && data.getSentStatus() == Message.SentStatus.FAILED ? View.VISIBLE : View.GONE);
        h.readReceipt.setVisibility(View.GONE);
        if (tag.showReadState() && send && data.getSentStatus() != Message.SentStatus.FAILED) {
            bindReadRepeciptView(h.readReceipt, data.getMessage());
        }
    }

    /** Shows "read" on a sent one-to-one message once it is read. */
    protected void bindReadRepeciptView(TextView view, Message data) {
        if (data.getSentStatus() == Message.SentStatus.READ) {
            view.setText(R.string.rc_read_receipt);
            view.setVisibility(View.VISIBLE);
        }
    }

    protected boolean allowShowCheckButton(Message message) {
        return message.getSentStatus() != Message.SentStatus.FAILED && message.getSentStatus() != Message.SentStatus.SENDING;
    }

    protected boolean allowReadReceiptRequest(Message message) {
        return message.getMessageDirection() == Message.MessageDirection.SEND
                && (message.getReadReceiptInfo() == null || !message.getReadReceiptInfo().isReadReceiptMessage());
    }
}
