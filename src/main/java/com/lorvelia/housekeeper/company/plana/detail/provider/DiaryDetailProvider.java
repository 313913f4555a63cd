/*
 * Binds diary rows, view type 11, by handing each item to a TDiaryHolder built around the bound
 * item view. It tells the holder whether the row is the last in the adapter's data.
 */
package com.lorvelia.housekeeper.company.plana.detail.provider;

import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.company.plana.detail.CompanyHeadItemProvider;
import com.lorvelia.housekeeper.company.plana.detail.holder.TDiaryHolder;
import com.lorvelia.housekeeper.company.plana.entity.detail.TDetailDiary;

public class DiaryDetailProvider extends CompanyHeadItemProvider<TDetailDiary, BaseViewHolder> {
    /**
     * A single cached holder per provider, paired with boundHelper to know which view holder it
     * wraps.
     */
    private TDiaryHolder diaryHolder;

    private BaseViewHolder boundHelper;

    @Override
    public int layout() {
        return R.layout.company_detail_case_plan_a;
    }

    @Override
    public int viewType() {
        return 11;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, TDetailDiary tDetailDiary, int i) {
        // The holder wraps the bound item view and is made again when a different view holder is
        // bound.
        if (diaryHolder == null || boundHelper != baseViewHolder) {
            diaryHolder = new TDiaryHolder(baseViewHolder.itemView);
            boundHelper = baseViewHolder;
        }
        // The flag is true only for the final index. With 5 items, it is true only at position 4.
        diaryHolder.bindData(tDetailDiary, i, i == mData.size() - 1);
    }
}
