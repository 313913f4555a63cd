/*
 * Page of topic feed posts, a total and rows, shown as one multi-type list entry of item type 23.
 */
package com.lorvelia.housekeeper.company.plana.entity.detail;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.lorvelia.housekeeper.community.entity.TopicFeed;

import java.util.List;

public class TDetailPersonalAct implements MultiItemEntity {
    public int total;
    public List<TopicFeed> rows;

    @Override
    public int getItemType() {
        return 23;
    }
}
