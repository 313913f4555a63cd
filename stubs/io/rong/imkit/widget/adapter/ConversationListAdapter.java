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

    public void setItems(List<UIConversation> list) {
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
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
