/*
 * Member row of the site detail list; it has no data fields and only reports TYPE_MEMBER_INFO.
 */
package com.lorvelia.housekeeper.company.entity.site;

public class TSiteDetailReportMemberInfo implements TSiteDetailMultiItem {
    @Override
    public int getItemType() {
        return TYPE_MEMBER_INFO;
    }
}
