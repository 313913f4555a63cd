// Stand-in for the chat SDK's chat screen io.rong.imkit.fragment.ConversationFragment: shows the
// stored messages of the conversation that its rong://<package>/conversation/<type>?targetId=
// uri names, oldest first, marks them read, sends what is typed in its input bar, and follows
// sends, receipts, status changes and deletions through the kit's event bus.
package io.rong.imkit.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import io.rong.imkit.R;
import io.rong.imkit.RongContext;
import io.rong.imkit.RongExtension;
import io.rong.imkit.RongIM;
import io.rong.imkit.actions.IClickActions;
import io.rong.imkit.model.Event;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.AutoRefreshListView;
import io.rong.imkit.widget.adapter.MessageListAdapter;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.ImageMessage;
import io.rong.message.TextMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

public class ConversationFragment extends Fragment implements RongExtension.IExtensionClickListener, AbsListView.OnScrollListener {
    /** Told of the messages the screen loads (local) and receives (remote) before they are listed. */
    public interface OnReceiveMessagesListener {
        void onReceiveLocalMessages(List<Message> list);

        void onReceiveRemoteMessages(List<Message> list);
    }

    /** Set by a screen that sends into the open chat from outside it; here a new message is always followed to the end. */
    public static boolean NEED_TO_SCROLL_TO_END;
    private static final int PAGE = 20;
    private Uri uri;
    private String targetId;
    private Conversation.ConversationType conversationType;
    private AutoRefreshListView list;
    private int messageRootPadding = -1;
    private MessageListAdapter adapter;
    private RongExtension extension;
    private OnReceiveMessagesListener receiveListener;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    public Uri getUri() {
        return uri;
    }

    protected void initFragment(Uri uri) {
        targetId = uri.getQueryParameter("targetId");
        String type = uri.getLastPathSegment();
        for (Conversation.ConversationType t : Conversation.ConversationType.values()) {
            if (t.getName().equalsIgnoreCase(type)) conversationType = t;
        }
    }

    public String getTargetId() {
        return targetId;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    /** Room kept under the message list (for a bar laid over the bottom of the screen). */
    public void setMessageRootViewPadding(int bottom) {
        messageRootPadding = bottom;
        if (list != null) list.setPadding(list.getPaddingLeft(), list.getPaddingTop(), list.getPaddingRight(), bottom);
    }

    public Conversation.ConversationType getConversationType() {
        return conversationType;
    }

    public void setOnReceiveMessagesListener(OnReceiveMessagesListener listener) {
        receiveListener = listener;
    }

    public MessageListAdapter onResolveAdapter(Context context) {
        return new MessageListAdapter(context);
    }

    public MessageListAdapter getMessageAdapter() {
        return adapter;
    }

    public RongExtension getmRongExtension() {
        return extension;
    }

    public Handler getHandler() {
        return handler;
    }

    /** This conversation as stored, or null before it has a message. */
    public Conversation getConversation() {
        return RongIM.getInstance().getConversationList(conversationType).stream()
                .filter(c -> c.getTargetId().equals(targetId)).findFirst().orElse(null);
    }

    /** Scrolls the list to its newest message. */
    public void setSelection() {
        list.setSelection(adapter.getCount());
    }

    /** Leaves the "more" (multi-select) state; the input bar shows again. */
    public void resetMoreActionState() {
        extension.setVisibility(View.VISIBLE);
    }

    /** The manager of this fragment's host, as AndroidX Fragment 1.2 names it. */
    public androidx.fragment.app.FragmentManager getParentFragmentManager() {
        return requireFragmentManager();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (uri != null) initFragment(uri);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.rc_fr_conversation, container, false);
        list = view.findViewById(R.id.rc_list);
        if (messageRootPadding >= 0) setMessageRootViewPadding(messageRootPadding);
        extension = view.findViewById(R.id.rc_extension);
        extension.setFragment(this, conversationType, targetId, this);
        adapter = onResolveAdapter(getContext());
        list.setAdapter(adapter);
        list.addOnScrollListener(this);
        list.addOnRefreshListener(new AutoRefreshListView.OnRefreshListener() {
            @Override
            public void onRefreshFromStart() {
                loadOlder();
            }
        });
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RongContext.getInstance().getEventBus().register(this);
        List<Message> latest = new ArrayList<>(RongIM.getInstance().getLatestMessages(conversationType, targetId, PAGE));
        Collections.reverse(latest);
        if (receiveListener != null) receiveListener.onReceiveLocalMessages(latest);
        for (Message m : latest) adapter.add(UIMessage.obtain(m));
        adapter.notifyDataSetChanged();
        list.setSelection(adapter.getCount());
        RongIM.getInstance().clearMessagesUnreadStatus(conversationType, targetId, null);
    }

    /** Puts the page of messages before the oldest shown at the top of the list. */
    private void loadOlder() {
        if (adapter.getCount() == 0) return;
        List<Message> older = RongIM.getInstance().getHistoryMessages(conversationType, targetId, null,
                adapter.getItem(0).getMessageId(), PAGE);
        int oldSize = adapter.getCount();
        for (Message m : older) adapter.add(UIMessage.obtain(m), 0);
        adapter.notifyDataSetChanged();
        list.onRefreshComplete(oldSize, adapter.getCount());
    }

    @Override
    public void onDestroy() {
        RongContext.getInstance().getEventBus().unregister(this);
        super.onDestroy();
    }

    private boolean isHere(Message message) {
        return message != null && message.getConversationType() == conversationType
                && targetId != null && targetId.equals(message.getTargetId());
    }

    /** Adds the message, or updates it when it is listed already. */
    public void addLocalMessage(UIMessage message) {
        show(message);
    }

    /** The kit's own listing of a stored message (screens that override addLocalMessage keep it). */
    private void show(UIMessage message) {
        int position = adapter.findPosition(message.getMessageId());
        if (position >= 0 && message.getMessageId() > 0) {
            adapter.getItem(position).setMessage(message.getMessage());
        } else {
            adapter.add(message);
        }
        adapter.notifyDataSetChanged();
        list.setSelection(adapter.getCount());
    }

    public void notifyDataSetChanged() {
        adapter.notifyDataSetChanged();
    }

    public void onEventMainThread(Message message) {
        if (isHere(message)) show(UIMessage.obtain(message));
    }

    public void onEventMainThread(Event.OnReceiveMessageEvent event) {
        Message message = event.getMessage();
        if (!isHere(message)) return;
        List<Message> received = new ArrayList<>(Collections.singletonList(message));
        if (receiveListener != null) receiveListener.onReceiveRemoteMessages(received);
        if (received.isEmpty()) return;
        show(UIMessage.obtain(message));
        if (isResumed()) RongIM.getInstance().clearMessagesUnreadStatus(conversationType, targetId, null);
    }

    public void onEventMainThread(Event.MessageSentStatusUpdateEvent event) {
        int position = adapter.findPosition(event.getMessage().getMessageId());
        if (position < 0) return;
        adapter.getItem(position).setSentStatus(event.getSentStatus());
        adapter.notifyDataSetChanged();
    }

    public void onEventMainThread(Event.MessageDeleteEvent event) {
        for (int id : event.getMessageIds()) {
            int position = adapter.findPosition(id);
            if (position >= 0) adapter.remove(position);
        }
        adapter.notifyDataSetChanged();
    }

    /** A text the screen handles itself returns true; the default sends it as it is. */
    public boolean checkText(String content) {
        return false;
    }

    @Override
    public void onSendToggleClick(View v, String text) {
        if (checkText(text)) return;
        RongIM.getInstance().sendMessage(Message.obtain(targetId, conversationType, TextMessage.obtain(text)), null, null, null);
    }

    /** Sends a picture that the user picked, as an image message naming the local file. */
    public void onUploadImageResult(String mediaUri, boolean isOrigin) {
        ImageMessage image = new ImageMessage();
        image.setLocalUri(Uri.parse(mediaUri));
        RongIM.getInstance().sendMessage(Message.obtain(targetId, conversationType, image), null, null, null);
    }

    @Override
    public void onImageResult(LinkedHashMap<String, Integer> list, boolean isOrigin) {
        for (String uri : list.keySet()) onUploadImageResult(uri, isOrigin);
    }

    @Override
    public void onSwitchToggleClick(View v, ViewGroup container) {
    }

    @Override
    public void onEmoticonToggleClick(View v, ViewGroup container) {
    }

    @Override
    public void onPluginToggleClick(View v, ViewGroup container) {
    }

    @Override
    public void onEditTextClick(EditText editText) {
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollState == SCROLL_STATE_TOUCH_SCROLL) extension.collapseExtension();
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

    public void onReadReceiptStateClick(Message message) {
    }

    /** Sends a failed message again, in place of the failed one. */
    public void onResendItemClick(Message message) {
        RongIM.getInstance().deleteMessages(new int[]{message.getMessageId()});
        RongIM.getInstance().sendMessage(Message.obtain(message.getTargetId(), message.getConversationType(), message.getContent()), null, null, null);
    }

    public List<IClickActions> getMoreClickActions() {
        return new ArrayList<>();
    }

    /** The messages ticked in multi-select; this screen has no multi-select, so none. */
    public List<Message> getCheckedMessages() {
        return new ArrayList<>();
    }

    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        extension.onActivityPluginResult(requestCode, resultCode, data);
    }
}
