/*
 * A list entry for a multi-type adapter that always reports view type 3 and carries the strings it
 * displays in mList.
 */
package com.lorvelia.housekeeper.company.entity.detail;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * 公司详情 横滚菜单
 */
public class TCompanyDetailScrollTab implements MultiItemEntity {


    public List<String> mList;

    @Override
    public int getItemType() {
        return 3;
    }
}
