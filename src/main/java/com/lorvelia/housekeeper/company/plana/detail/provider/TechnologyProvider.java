/*
 * Binds the technology row, view type 7, through a TTechnologyHolder built on the bound item view
 * and reused while that view stays the same. When the provider's state is cleared, the holder is
 * asked to report its tracking.
 */
package com.lorvelia.housekeeper.company.plana.detail.provider;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.company.entity.detail.TDetailTechnology;
import com.lorvelia.housekeeper.company.plana.detail.CompanyHeadItemProvider;
import com.lorvelia.housekeeper.company.plana.detail.holder.TTechnologyHolder;

public class TechnologyProvider extends CompanyHeadItemProvider<TDetailTechnology, BaseViewHolder> {

    /**
     * One holder per provider; technologyView records which item view it was built on.
     */
    private TTechnologyHolder technologyHolder;
    private View technologyView;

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
        // The holder is made from the bound view and reused while that same view is bound again.
        if (technologyHolder == null || technologyView != baseViewHolder.itemView) {
            technologyHolder = new TTechnologyHolder(baseViewHolder.itemView);
            technologyView = baseViewHolder.itemView;
        }
        // The last argument is true only for the final row of the adapter's data.
        technologyHolder.bindData(tDetailTechnology, i, i == mData.size() - 1);
    }

    @Override
    public void clearState() {
        super.clearState();
        // Runs after the parent's cleanup, and only once a bind has created the holder.
        if (technologyHolder != null) technologyHolder.onTrackReport();
    }
}
