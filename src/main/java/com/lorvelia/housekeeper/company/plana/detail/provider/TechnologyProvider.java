package com.lorvelia.housekeeper.company.plana.detail.provider;

import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.company.entity.detail.TDetailTechnology;
import com.lorvelia.housekeeper.company.plana.detail.CompanyHeadItemProvider;
import com.lorvelia.housekeeper.company.plana.detail.holder.TTechnologyHolder;

public class TechnologyProvider extends CompanyHeadItemProvider<TDetailTechnology, BaseViewHolder> {

    private TTechnologyHolder technologyHolder;

    @Override
    public int layout() {
        return R.layout.company_detail_technology;
    }

    @Override
    public int viewType() {
        return 7;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, TDetailTechnology tDetailTechnology, int i) {
        // The holder is made once from the first bound view and reused afterwards.
        if (technologyHolder == null) {
            technologyHolder = new TTechnologyHolder(baseViewHolder.itemView);
        }
        technologyHolder.bindData(tDetailTechnology, i, i == mData.size() - 1);
    }

    @Override
    public void clearState() {
        // After the base state is cleared, the holder sends its tracking report.
        super.clearState();
        if (technologyHolder != null) technologyHolder.onTrackReport();
    }
}
