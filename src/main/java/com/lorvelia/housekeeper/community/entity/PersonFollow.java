/*
 * Describes one followed person as a list row: avatar, name, labels, fan and post counts, and
 * whether its exposure was already reported.
 */
package com.lorvelia.housekeeper.community.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.lorvelia.api.entity.base.TIdentifyEntity;

import java.util.List;

/**
 * 描述: 个人关注
 */
public class PersonFollow extends TIdentifyEntity implements MultiItemEntity {

    public String authorAvatar;
    public List<String> operationLabelList;
    public String authorName;
    public String authorIdentity;
    public String fansNum;
    public String releaseNum;
    public int uid;
    public boolean hasReportShow;

    @Override
    public int getItemType() {
        // This fixed type lets a multi-type list adapter give person rows their own layout, apart
        // from feed cards.
        return -3;
    }
}
