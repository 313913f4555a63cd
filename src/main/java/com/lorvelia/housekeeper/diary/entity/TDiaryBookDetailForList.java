/*
 * Flow-card item for a diary book that adds a report flag and reads its id and router link from
 * the inherited card content.
 */
package com.lorvelia.housekeeper.diary.entity;

import com.lorvelia.housekeeper.base.flowcard.bean.FlowCommonItem;

public class TDiaryBookDetailForList extends FlowCommonItem {
    public boolean isReported;

    public String getId() {
        return getContent().getId();
    }

    public String getRouter() {
        return getContent().getRouter();
    }
}
