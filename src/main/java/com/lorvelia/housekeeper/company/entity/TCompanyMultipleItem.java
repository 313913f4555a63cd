package com.lorvelia.housekeeper.company.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * @Description 多样化Item
 */
public interface TCompanyMultipleItem extends MultiItemEntity {

    /**
     * 分类的标签
     */
    int ITEM_CLASSIFY_LABEL = 1;
    /**
     * 常规的公司信息的Item
     */
    int ITEM_NORMAL_INFO = 2;
    /**
     * 加载更多的Item
     */
    int ITEM_LOAD_MORE = 3;

}
