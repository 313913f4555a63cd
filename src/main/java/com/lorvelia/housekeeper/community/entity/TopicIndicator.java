/*
 * Holds one topic category entry with its name, cover and icon images, and a resource id whose
 * positive value marks the entry as navigable.
 */
package com.lorvelia.housekeeper.community.entity;

import com.lorvelia.api.entity.base.TBaseEntity;

public class TopicIndicator extends TBaseEntity {
    public String classifyId;

    /**
     * 目前分类名称
     */
    public String classifyName;

    /**
     * 封面
     */
    public String cover;

    /**
     * icon
     */
    public String icon;

    /**
     * 大于0表示可以跳转
     */
    public int resId;

    public boolean canJump() {
        return resId > 0;
    }

}
