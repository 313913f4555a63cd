// Stand-in for the chat SDK's io.rong.imkit.userInfoCache.RongUserInfoManager: the kit's cache of
// user, group and group-member names that the app refreshes; a name it lacks it asks of the app's
// provider (RongIM.setUserInfoProvider, setGroupInfoProvider, setGroupUserInfoProvider), and keeps the answer when told to.
package io.rong.imkit.userInfoCache;

import io.rong.imkit.RongIM;
import io.rong.imkit.model.GroupUserInfo;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.UserInfo;

import java.util.HashMap;
import java.util.Map;

public class RongUserInfoManager {
    private static final RongUserInfoManager INSTANCE = new RongUserInfoManager();
    private final Map<String, UserInfo> users = new HashMap<>();
    private final Map<String, Group> groups = new HashMap<>();
    private final Map<String, GroupUserInfo> members = new HashMap<>();

    public static RongUserInfoManager getInstance() {
        return INSTANCE;
    }

    private RongIM.UserInfoProvider userInfoProvider;
    private boolean cacheUserInfo;
    private RongIM.GroupInfoProvider groupInfoProvider;
    private boolean cacheGroupInfo;
    private RongIM.GroupUserInfoProvider groupUserInfoProvider;
    private boolean cacheGroupUserInfo;

    public synchronized void setUserInfoProvider(RongIM.UserInfoProvider provider, boolean cache) {
        userInfoProvider = provider;
        cacheUserInfo = cache;
    }

    public synchronized void setGroupInfoProvider(RongIM.GroupInfoProvider provider, boolean cache) {
        groupInfoProvider = provider;
        cacheGroupInfo = cache;
    }

    public synchronized void setGroupUserInfoProvider(RongIM.GroupUserInfoProvider provider, boolean cache) {
        groupUserInfoProvider = provider;
        cacheGroupUserInfo = cache;
    }

    /** The cached user, else the provider's answer (null while it does not know the user yet). */
    public UserInfo getUserInfo(String id) {
        if (id == null) return null;
        RongIM.UserInfoProvider provider;
        synchronized (this) {
            UserInfo cached = users.get(id);
            if (cached != null || userInfoProvider == null) return cached;
            provider = userInfoProvider;
        }
        UserInfo info = provider.getUserInfo(id);
        if (info != null && cacheUserInfo) setUserInfo(info);
        return info;
    }

    public synchronized void setUserInfo(UserInfo info) {
        if (info != null) users.put(info.getUserId(), info);
    }

    /** The cached group, else the provider's answer (null while it does not know the group yet). */
    public Group getGroupInfo(String id) {
        if (id == null) return null;
        RongIM.GroupInfoProvider provider;
        synchronized (this) {
            Group cached = groups.get(id);
            if (cached != null || groupInfoProvider == null) return cached;
            provider = groupInfoProvider;
        }
        Group group = provider.getGroupInfo(id);
        if (group != null && cacheGroupInfo) setGroupInfo(group);
        return group;
    }

    public synchronized void setGroupInfo(Group group) {
        if (group != null) groups.put(group.getId(), group);
    }

    /** The cached member of the group, else the provider's answer (null while it does not know the member yet). */
    public GroupUserInfo getGroupUserInfo(String groupId, String userId) {
        if (groupId == null || userId == null) return null;
        RongIM.GroupUserInfoProvider provider;
        synchronized (this) {
            GroupUserInfo cached = members.get(groupId + "|" + userId);
            if (cached != null || groupUserInfoProvider == null) return cached;
            provider = groupUserInfoProvider;
        }
        GroupUserInfo info = provider.getGroupUserInfo(groupId, userId);
        if (info != null && cacheGroupUserInfo) setGroupUserInfo(info);
        return info;
    }

    public synchronized void setGroupUserInfo(GroupUserInfo info) {
        if (info != null) members.put(info.getGroupId() + "|" + info.getUserId(), info);
    }
}
