/*
 * Binds the construction technology block through a TTechnologyHolder that is rebuilt only when
 * the bound item view changes.
 */
package com.lorvelia.housekeeper.company.detail.provider;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.company.detail.CompanyBlockProvider;
import com.lorvelia.housekeeper.company.detail.holder.TTechnologyHolder;
import com.lorvelia.housekeeper.company.entity.detail.TDetailTechnology;

/**
 * 施工技术
 * */
public class TechnologyProvider extends CompanyBlockProvider<TDetailTechnology, BaseViewHolder> {
    /**
     * The holder is created from the current itemView and reused while that same view is bound again.
     */
    private TTechnologyHolder technologyHolder;
    private View boundView;


    @Override
    public void convert(BaseViewHolder helper, TDetailTechnology data, int position) {
        // Comparing views, not only checking for null, keeps the holder tied to the view actually
        // being bound.
        if (technologyHolder == null || boundView != helper.itemView) {
            technologyHolder = new TTechnologyHolder(helper.itemView);
            boundView = helper.itemView;
        }
        // The last flag compares the position with the adapter's full data size: with 6 items,
        // position 5 is the last and gets true.
        technologyHolder.bindData(data, position, position == mData.size() - 1);

    }

    @Override
    public int viewType() {
        return 7;
    }

    @Override
    public int layout() {
        return R.layout.company_detail_technology;
    }

}
