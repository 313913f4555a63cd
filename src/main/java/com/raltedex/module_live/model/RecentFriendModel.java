/*
 * Wraps a list of recent-friend UserModel entries as a single b_2 item with its own suspension tag
 * and icon, in the same way as MutualListModel. Construction sets the base index tag to "0".
 * getTarget gives null and isNeedToPinyin gives false, so no text is offered for conversion.
 * setSuspensionTag and setRecentFriendList return this for chained calls, while tagIcon stays as
 * constructed.
 */
package com.raltedex.module_live.model;

import com.raltedex.live.module.common.model.UserModel;
import com.mcxtzhang.indexlib.b.a.b_2;

import java.util.List;

public class RecentFriendModel extends b_2 {

    private String suspensionTag;
    private int tagIcon;

    private List<UserModel> recentFriendList;

    public RecentFriendModel(String suspensionTag, int tagIcon, List<UserModel> recentFriendList) {
        this.suspensionTag = suspensionTag;
        this.tagIcon = tagIcon;
        this.recentFriendList = recentFriendList;
        //首字母提取值 做排序使用
        setBaseIndexTag("0");
    }

    @Override
    public String getTarget() {
        return null;
    }

    @Override
    public boolean isNeedToPinyin() {
        return false;
    }

    @Override
    public String getSuspensionTag() {
        return suspensionTag;
    }

    @Override
    public int getTagIcon() {
        return tagIcon;
    }

    /**
     * Returns the list reference passed to the constructor or to the last setRecentFriendList
     * call.
     */
    public List<UserModel> getRecentFriendList() {
        return recentFriendList;
    }

    public RecentFriendModel setSuspensionTag(String suspensionTag) {
        this.suspensionTag = suspensionTag;
        return RecentFriendModel.this;
    }

    public RecentFriendModel setRecentFriendList(List<UserModel> recentFriendList) {
        this.recentFriendList = recentFriendList;
        return RecentFriendModel.this;
    }
}
