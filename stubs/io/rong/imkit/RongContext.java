// Stand-in for the chat SDK's io.rong.imkit.RongContext: the kit's context, its event bus and the
// registry of message and conversation providers, by message type and conversation type.
package io.rong.imkit;

import android.content.Context;
import android.content.ContextWrapper;

import io.rong.eventbus.EventBus;
import io.rong.imkit.model.ConversationProviderTag;
import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.MessageContent;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class RongContext extends ContextWrapper {
    private static RongContext instance;
    private final Map<Class<?>, IContainerItemProvider.MessageProvider> messageProviders = new HashMap<>();
    private final Map<String, IContainerItemProvider.ConversationProvider> conversationProviders = new HashMap<>();
    private final Set<Conversation.ConversationType> readReceiptTypes = EnumSet.of(Conversation.ConversationType.PRIVATE, Conversation.ConversationType.GROUP);

    private RongContext(Context base) {
        super(base);
    }

    public static void init(Context context) {
        if (instance == null || instance.getBaseContext() != context.getApplicationContext()) {
            instance = new RongContext(context.getApplicationContext());
        }
    }

    public static RongContext getInstance() {
        return instance;
    }

    private final Map<io.rong.imkit.model.ConversationKey, Conversation.ConversationNotificationStatus> notifyStatusCache = new HashMap<>();

    /** Keeps a conversation's notification status, which the list shows when it makes the row. */
    public void setConversationNotifyStatusToCache(io.rong.imkit.model.ConversationKey key, Conversation.ConversationNotificationStatus status) {
        notifyStatusCache.put(key, status);
    }

    public Conversation.ConversationNotificationStatus getConversationNotifyStatusFromCache(io.rong.imkit.model.ConversationKey key) {
        return notifyStatusCache.get(key);
    }

    public void clearConversationNotifyStatusCache() {
        notifyStatusCache.clear();
    }

    public EventBus getEventBus() {
        return EventBus.getDefault();
    }

    public void registerMessageTemplate(IContainerItemProvider.MessageProvider provider) {
        ProviderTag tag = provider.getClass().getAnnotation(ProviderTag.class);
        if (tag == null) throw new IllegalArgumentException("No ProviderTag on " + provider.getClass());
        messageProviders.put(tag.messageContent(), provider);
    }

    /** The provider of this type, else of its nearest registered supertype. */
    public IContainerItemProvider.MessageProvider getMessageTemplate(Class<? extends MessageContent> type) {
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            IContainerItemProvider.MessageProvider p = messageProviders.get(c);
            if (p != null) return p;
        }
        return null;
    }

    public ProviderTag getMessageProviderTag(Class<? extends MessageContent> type) {
        IContainerItemProvider.MessageProvider p = getMessageTemplate(type);
        return p == null ? null : p.getClass().getAnnotation(ProviderTag.class);
    }

    public void registerConversationTemplate(IContainerItemProvider.ConversationProvider provider) {
        ConversationProviderTag tag = provider.getClass().getAnnotation(ConversationProviderTag.class);
        if (tag == null) throw new IllegalArgumentException("No ConversationProviderTag on " + provider.getClass());
        conversationProviders.put(tag.conversationType(), provider);
    }

    public IContainerItemProvider.ConversationProvider getConversationTemplate(String type) {
        return conversationProviders.get(type);
    }

    public boolean isReadReceiptConversationType(Conversation.ConversationType type) {
        return readReceiptTypes.contains(type);
    }
}
