// Stand-in for the chat SDK's io.rong.imkit.widget.provider.SystemConversationProvider: binds a
// system conversation row like a one-to-one one.
package io.rong.imkit.widget.provider;

import io.rong.imkit.model.ConversationProviderTag;

@ConversationProviderTag(conversationType = "system", portraitPosition = 1)
public class SystemConversationProvider extends PrivateConversationProvider {
}
