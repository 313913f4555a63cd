/*
 * Page of company diaries, a total and rows, shown as one entry of type 11, the same type that
 * TCompanyDiary rows report.
 */
package com.lorvelia.housekeeper.company.plana.entity.detail;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class TDetailDiary  implements MultiItemEntity{

    public int total;
    public List<TCompanyDiary> rows;

    @Override
    public int getItemType() {
        return 11;
    }

    public int getTotal() {
        return total;
    }
}
