// Stand-in for the chat SDK's io.rong.imkit.widget.provider.GroupConversationProvider: binds a group
// conversation row; title and portrait come from the group cache.
package io.rong.imkit.widget.provider;

import android.net.Uri;

import io.rong.imkit.model.ConversationProviderTag;
import io.rong.imkit.userInfoCache.RongUserInfoManager;
import io.rong.imlib.model.Group;

@ConversationProviderTag(conversationType = "group", portraitPosition = 1)
public class GroupConversationProvider extends PrivateConversationProvider {
    @Override
    public String getTitle(String id) {
        Group group = RongUserInfoManager.getInstance().getGroupInfo(id);
        return group == null ? id : group.getName();
    }

    @Override
    public Uri getPortraitUri(String id) {
        Group group = RongUserInfoManager.getInstance().getGroupInfo(id);
        return group == null ? null : group.getPortraitUri();
    }
}
