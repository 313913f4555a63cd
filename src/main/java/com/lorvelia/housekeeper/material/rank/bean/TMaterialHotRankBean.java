package com.lorvelia.housekeeper.material.rank.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.lorvelia.housekeeper.material.index.bean.HotRankDataBean;

/**
 * A row of the hot ranking (tls/material/hot/list): the head (type 0) or a category's card with its
 * top brands (type 1). {@code report} is set once the card was reported shown.
 */
public class TMaterialHotRankBean implements MultiItemEntity {
    public int itemType;
    public HotRankDataBean.HotRankContent hotRankDataBean;
    public boolean report;

    public TMaterialHotRankBean(int itemType, HotRankDataBean.HotRankContent hotRankDataBean) {
        this.itemType = itemType;
        this.hotRankDataBean = hotRankDataBean;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
