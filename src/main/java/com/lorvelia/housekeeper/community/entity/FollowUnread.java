/*
 * Carries one server flag telling whether the followed tab has new updates the user has not seen.
 */
package com.lorvelia.housekeeper.community.entity;

import com.lorvelia.api.entity.base.TBaseEntity;

/**
 * 描述: 关注tab下的动态更新
 */
public class FollowUnread extends TBaseEntity {

    private int hasUnread; //0-无更新 1-有更新

    public int getHasUnread() {
        return hasUnread;
    }

    public void setHasUnread(int hasUnread) {
        this.hasUnread = hasUnread;
    }
}
