// Stand-in for the chat SDK's io.rong.imkit.fragment.ConversationListFragment: lists the signed-in
// user's conversations of the types its rong://<package>/conversationlist?<type>=false uri names,
// as stored, and follows sends, receipts, pins, removals and the names that the app hands the kit
// (refreshed users and groups) through the kit's event bus. A tap
// opens the conversation; a long press offers pin and remove. A subclass may name the default
// types and hide conversations (getDefConversationTypes, shouldFilterConversation), add header rows
// (onAddHeaderView) and follow the list's scrolling; rows that a subclass adds to the adapter stay
// through reloads.
package io.rong.imkit.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import io.rong.imkit.R;
import io.rong.imkit.RongContext;
import io.rong.imkit.RongIM;
import io.rong.imkit.callback.ConversationCallback;
import io.rong.imkit.model.Event;
import io.rong.imkit.model.UIConversation;
import io.rong.imkit.utilities.OptionsPopupDialog;
import io.rong.imkit.widget.adapter.ConversationListAdapter;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.List;

public class ConversationListFragment extends Fragment implements AdapterView.OnItemClickListener,
        AdapterView.OnItemLongClickListener, AbsListView.OnScrollListener {
    protected String TAG = "ConversationListFragment";
    protected ConversationCallback callback;
    private Uri uri;
    private ListView listView;
    private ConversationListAdapter adapter;
    protected ConversationListAdapter mAdapter;

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    public Uri getUri() {
        return uri;
    }

    public void setCallback(ConversationCallback callback) {
        this.callback = callback;
    }

    protected int getLayoutRes() {
        return R.layout.rc_fr_conversationlist;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutRes(), container, false);
        listView = view.findViewById(R.id.rc_list);
        adapter = onResolveAdapter();
        mAdapter = adapter;
        List<View> headers = onAddHeaderView();
        if (headers != null) {
            for (View header : headers) listView.addHeaderView(header);
        }
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        listView.setOnItemLongClickListener(this);
        listView.setOnScrollListener(this);
        return view;
    }

    /** Rows shown above the conversations; none by default. */
    protected List<View> onAddHeaderView() {
        return null;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        Object item = parent.getItemAtPosition(position);
        if (!(item instanceof UIConversation)) return false;
        buildMultiDialog((UIConversation) item);
        return true;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

    /** A tap on a row's portrait opens the conversation, as a tap on the row does. */
    public void onPortraitItemClick(View view, UIConversation item) {
        onConversationClick(item);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Object item = parent.getItemAtPosition(position);
        if (item instanceof UIConversation) onConversationClick((UIConversation) item);
    }

    /** The types listed when the uri names none; null lists all. */
    protected Conversation.ConversationType[] getDefConversationTypes() {
        return null;
    }

    /** True hides the conversation from the list. */
    public boolean shouldFilterConversation(Conversation.ConversationType type, String targetId) {
        return false;
    }

    protected ConversationListAdapter onResolveAdapter() {
        return new ConversationListAdapter(getContext());
    }

    public ConversationListAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RongContext.getInstance().getEventBus().register(this);
        initFragment(uri);
    }

    /** Lists the conversations of the types the uri names. */
    protected void initFragment(Uri uri) {
        this.uri = uri;
        loadConversations();
    }

    @Override
    public void onDestroyView() {
        RongContext.getInstance().getEventBus().unregister(this);
        super.onDestroyView();
    }

    /** The types that the uri names, or all when it names none. */
    private Conversation.ConversationType[] types() {
        List<Conversation.ConversationType> list = new ArrayList<>();
        if (uri != null) {
            for (Conversation.ConversationType type : Conversation.ConversationType.values()) {
                if (uri.getQueryParameter(type.getName()) != null) list.add(type);
            }
        }
        if (list.isEmpty() && getDefConversationTypes() != null) return getDefConversationTypes();
        return list.toArray(new Conversation.ConversationType[0]);
    }

    /** Reads the conversation list again from the store. */
    public void refresh() {
        loadConversations();
    }

    private void loadConversations() {
        if (adapter == null) return;
        List<UIConversation> items = new ArrayList<>();
        for (Conversation c : RongIM.getInstance().getConversationList(types())) {
            if (shouldFilterConversation(c.getConversationType(), c.getTargetId())) continue;
            items.add(UIConversation.obtain(getContext(), c, false));
        }
        adapter.setItems(items);
        onUnreadCountChanged();
    }

    public void onUnreadCountChanged() {
    }

    /** A conversation's unread count changed with the message just received. */
    public void onUnreadCountChanged(String targetId, int unreadCount, Message lastMessage) {
    }

    protected void onConversationClick(UIConversation item) {
        Uri target = Uri.parse("rong://" + requireContext().getApplicationInfo().packageName).buildUpon()
                .appendPath("conversation").appendPath(item.getConversationType().getName())
                .appendQueryParameter("targetId", item.getConversationTargetId())
                .appendQueryParameter("title", item.getUIConversationTitle()).build();
        startActivity(new Intent(Intent.ACTION_VIEW, target).setPackage(requireContext().getPackageName()));
    }

    protected void buildMultiDialog(final UIConversation item) {
        String[] items = {getString(item.isTop() ? R.string.rc_conversation_list_dialog_cancel_top
                : R.string.rc_conversation_list_dialog_set_top), getString(R.string.rc_conversation_list_dialog_remove)};
        OptionsPopupDialog.newInstance(getActivity(), items).setOptionsPopupDialogListener(which -> {
            if (which == 0) {
                RongIM.getInstance().setConversationToTop(item.getConversationType(), item.getConversationTargetId(), !item.isTop(), null);
            } else {
                RongIM.getInstance().removeConversation(item.getConversationType(), item.getConversationTargetId(), null);
            }
        }).show();
    }

    public void onEventMainThread(Message message) {
        loadConversations();
    }

    public void onEventMainThread(Event.OnReceiveMessageEvent event) {
        loadConversations();
        Message message = event.getMessage();
        if (message != null) {
            for (UIConversation item : adapter == null ? new ArrayList<UIConversation>() : adapter.getData()) {
                if (message.getTargetId() != null && message.getTargetId().equals(item.getConversationTargetId())) {
                    onUnreadCountChanged(item.getConversationTargetId(), item.getUnReadMessageCount(), message);
                }
            }
        }
    }

    /** Names that come while the list binds its rows are shown by one reload after it. */
    private final Handler names = new Handler(Looper.getMainLooper());
    private final Runnable showNames = () -> {
        if (isAdded()) loadConversations();
    };

    public void onEventMainThread(UserInfo info) {
        names.removeCallbacks(showNames);
        names.post(showNames);
    }

    public void onEventMainThread(Group group) {
        names.removeCallbacks(showNames);
        names.post(showNames);
    }

    public void onEventMainThread(Event.ConversationTopEvent event) {
        loadConversations();
    }

    public void onEventMainThread(Event.ConversationRemoveEvent event) {
        loadConversations();
    }

    public void onEventMainThread(Event.MessageDeleteEvent event) {
        loadConversations();
    }

    public void onEventMainThread(Event.ConversationUnreadEvent event) {
        loadConversations();
    }
}
