/*
 * Base class for the company-list item providers that ties them to BaseViewHolder. It also sets
 * lineWidth to 1 dp in pixels once, at construction.
 */
package com.lorvelia.housekeeper.company.decoration.company;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.provider.BaseItemProvider;

import common.DensityUtil;

/**
 * Provider 基类
 */

public abstract class TCompanyBaseProvider<T extends MultiItemEntity> extends BaseItemProvider<T, BaseViewHolder> {
    protected int lineWidth ;
    public TCompanyBaseProvider() {
        lineWidth = DensityUtil.dp2px(1);
    }
}
