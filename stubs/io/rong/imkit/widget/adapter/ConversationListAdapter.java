// Stand-in for the chat SDK's io.rong.imkit.widget.adapter.ConversationListAdapter: the conversation
// list's rows, each made and bound by the provider registered for its conversation type.
package io.rong.imkit.widget.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import io.rong.imkit.R;
import io.rong.imkit.RongContext;
import io.rong.imkit.model.UIConversation;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imkit.widget.provider.PrivateConversationProvider;

import java.util.ArrayList;
import java.util.List;

public class ConversationListAdapter extends BaseAdapter {
    private final Context context;
    private final List<UIConversation> items = new ArrayList<>();
    private final IContainerItemProvider.ConversationProvider fallback = new PrivateConversationProvider();

    public ConversationListAdapter(Context context) {
        this.context = context;
    }

    /** Told after the rows change. */
    public interface OnDataChangeListener {
        void onDataChange();
    }

    private final List<UIConversation> added = new ArrayList<>();
    private OnDataChangeListener onDataChangeListener;

    public void setOnDataChangeListener(OnDataChangeListener listener) {
        this.onDataChangeListener = listener;
    }

    /** The stored conversations; the rows added with add() stay after them. */
    public void setItems(List<UIConversation> list) {
        items.clear();
        items.addAll(list);
        items.addAll(added);
        notifyDataSetChanged();
    }

    /** A row of the caller's own, kept through reloads until it is removed. */
    public void add(UIConversation item) {
        added.add(item);
        items.add(item);
    }

    public void remove(int position) {
        added.remove(items.remove(position));
    }

    public void removeAll() {
        items.clear();
        added.clear();
    }

    /** Orders the rows, pinned first, then the newest first, and redraws them. */
    public void refresh() {
        java.util.Collections.sort(items, (a, b) -> a.isTop() != b.isTop() ? (a.isTop() ? -1 : 1)
                : Long.compare(b.getUIConversationTime(), a.getUIConversationTime()));
        notifyDataSetChanged();
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        if (onDataChangeListener != null) {
            onDataChangeListener.onDataChange();
        }
    }

    public List<UIConversation> getData() {
        return items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public UIConversation getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    private IContainerItemProvider.ConversationProvider providerOf(UIConversation item) {
        IContainerItemProvider.ConversationProvider p = RongContext.getInstance().getConversationTemplate(item.getConversationType().getName());
        return p != null ? p : fallback;
    }

    @Override
    @SuppressWarnings("unchecked")
    public View getView(int position, View convertView, ViewGroup parent) {
        UIConversation item = getItem(position);
        IContainerItemProvider.ConversationProvider provider = providerOf(item);
        View v = convertView;
        if (v == null || v.getTag(R.id.rc_provider) != provider) {
            v = provider.newView(context, parent);
            v.setTag(R.id.rc_provider, provider);
        }
        provider.bindView(v, position, item);
        return v;
    }
}
