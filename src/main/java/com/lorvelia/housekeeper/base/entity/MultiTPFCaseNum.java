/*
 * List row that reports TYPE_TPF_CASE_NUM and carries a case count, a diary count and the case
 * list.
 */
package com.lorvelia.housekeeper.base.entity;

import java.util.List;

/*
 * 描述：TPF中的案例数和日记数
 */
public class MultiTPFCaseNum extends ComMultiItemEntity {

    public int caseNum;
    public int desNum;
    public List<BaseCompanyBean.Cases> cases;

    @Override
    public int getItemType() {
        return TYPE_TPF_CASE_NUM;
    }
}
