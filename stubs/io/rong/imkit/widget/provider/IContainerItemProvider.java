// Stand-in for the chat SDK's io.rong.imkit.widget.provider.IContainerItemProvider: a provider makes
// a row's view and binds one message (MessageProvider) or one conversation (ConversationProvider).
package io.rong.imkit.widget.provider;

import android.content.Context;
import android.net.Uri;
import android.text.Spannable;
import android.view.View;
import android.view.ViewGroup;

import io.rong.imkit.model.UIConversation;
import io.rong.imkit.model.UIMessage;
import io.rong.imlib.model.MessageContent;

public interface IContainerItemProvider<T> {
    View newView(Context context, ViewGroup group);

    void bindView(View v, int position, T data);

    abstract class MessageProvider<K extends MessageContent> implements IContainerItemProvider<UIMessage> {
        @Override
        @SuppressWarnings("unchecked")
        public final void bindView(View v, int position, UIMessage data) {
            bindView(v, position, (K) data.getContent(), data);
        }

        public abstract void bindView(View v, int position, K content, UIMessage message);

        public abstract Spannable getContentSummary(K data);

        public Spannable getContentSummary(Context context, K data) {
            return getContentSummary(data);
        }

        public abstract void onItemClick(View view, int position, K content, UIMessage message);

        public void onItemLongClick(View view, int position, K content, UIMessage message) {
            onItemLongClickAction(view, position, message);
        }

        /** The kit's long-press menu of this message: its actions, highest priority first. */
        public void onItemLongClickAction(View view, int position, UIMessage message) {
            java.util.List<MessageItemLongClickAction> actions =
                    io.rong.imkit.RongMessageItemLongClickActionManager.getInstance().getMessageItemLongClickActions(message);
            actions.sort((a, b) -> b.priority - a.priority);
            String[] titles = new String[actions.size()];
            for (int i = 0; i < titles.length; i++) titles[i] = actions.get(i).getTitle(view.getContext());
            io.rong.imkit.utilities.OptionsPopupDialog.newInstance(view.getContext(), titles).setOptionsPopupDialogListener(
                    which -> actions.get(which).listener.onMessageItemLongClick(view.getContext(), message)).show();
        }
    }

    interface ConversationProvider<T extends UIConversation> extends IContainerItemProvider<T> {
        Spannable getSummary(T data);

        String getTitle(String id);

        Uri getPortraitUri(String id);
    }
}
