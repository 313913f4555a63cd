// Stand-in for the chat SDK's io.rong.imkit.userInfoCache.RongUserInfoManager: the kit's cache of
// user, group and group-member names that the app refreshes.
package io.rong.imkit.userInfoCache;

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

    public synchronized UserInfo getUserInfo(String id) {
        return id == null ? null : users.get(id);
    }

    public synchronized void setUserInfo(UserInfo info) {
        if (info != null) users.put(info.getUserId(), info);
    }

    public synchronized Group getGroupInfo(String id) {
        return id == null ? null : groups.get(id);
    }

    public synchronized void setGroupInfo(Group group) {
        if (group != null) groups.put(group.getId(), group);
    }

    public synchronized void setGroupUserInfo(GroupUserInfo info) {
        if (info != null) members.put(info.getGroupId() + "|" + info.getUserId(), info);
    }
}
