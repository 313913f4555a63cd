// Stand-in for the chat SDK's io.rong.imkit.callback.ConversationCallback: told of an action taken on
// a conversation row.
package io.rong.imkit.callback;

import io.rong.imkit.model.UIConversation;

public interface ConversationCallback {
    void onConversationCallback(UIConversation conversation, int actionType, int targetId, int contentId);
}
