/*
 * Diary detail entry that reports item type 11, the same type that TDetailDiary uses.
 */
package com.lorvelia.housekeeper.company.plana.entity.detail;

import com.lorvelia.housekeeper.base.entity.TDiaryDetail;

public class TCompanyDiary   extends TDiaryDetail{


    @Override
    public int getItemType() {
        return 11;
    }
}
