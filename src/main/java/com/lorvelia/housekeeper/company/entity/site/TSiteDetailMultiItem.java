/*
 * Shared view-type constants for the site detail list, so each row entity reports one of four
 * fixed values.
 */
package com.lorvelia.housekeeper.company.entity.site;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public interface TSiteDetailMultiItem extends MultiItemEntity {

    int TYPE_SUMMERY_INFO = 1;//基本信息
    int TYPE_REPORT_INFO = 2;//汇报
    int TYPE_MEMBER_INFO = 3;//成员
    /**
     * A placeholder type for a report section with no entries; no entity in this set returns it.
     */
    int TYPE_REPORT_INFO_EMPTY = 4;
}
