/*
 * A list row for one entrance item whose getItemType always returns 2, so every instance uses the
 * same layout; the rest of its state comes from TPointShow.
 */
package com.lorvelia.housekeeper.company.decoration.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.lorvelia.housekeeper.company.entity.detail.TPointShow;
import com.lorvelia.housekeeper.index.bean.THomeKingKongBean;

/**
 * 金刚位
 */
public class TDecorationKingKong extends TPointShow implements MultiItemEntity {
    public THomeKingKongBean.EntrancesBean.Entrances kingkong;

    @Override
    public int getItemType() {
        return 2;
    }
}
