/*
 * Extends TSelectUserSimple, which receives the id and realName from the constructor, with public
 * avatar, fan count, identification type and subcategory fields that are set directly.
 */
package com.lorvelia.housekeeper.video.entity;

import com.lorvelia.api.entity.publish.TSelectUserSimple;

import java.io.Serializable;

public class TSelectUser extends TSelectUserSimple implements Serializable {

    public String authorAvatar;
    public int fansNum;
    public int identificationType;
    public int subCategory;

    public TSelectUser(int id, String realName) {
        super(id, realName);
    }
}
