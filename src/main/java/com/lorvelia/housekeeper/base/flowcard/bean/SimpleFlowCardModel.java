package com.lorvelia.housekeeper.base.flowcard.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 流卡片基类
 */
public interface SimpleFlowCardModel extends MultiItemEntity {

}
