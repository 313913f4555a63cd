/*
 * Shows a static proposal-and-quotation card: each bind loads three fixed remote images into the
 * company, work-site and progress image views without reading the bean.
 */
package com.lorvelia.housekeeper.homemanager.provider;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.homemanager.bean.ProposalQuotationProviderBean;

import imageload.ImageLoader;

/**
 * 提案报价
 */
public class ProposalQuotationProvider extends BaseItemProvider<ProposalQuotationProviderBean, BaseViewHolder> {

    @Override
    public void convert(@NonNull BaseViewHolder helper, ProposalQuotationProviderBean item, int position) {
        // The images are reloaded on every bind, so a recycled row always ends up with these three
        // pictures.
        ImageLoader.with(mContext)
                .load("https://pic.lorvelia.com/te/osf/4d3040994bd548e6afcd91ebdfb372c8.png")
                .into(helper.getView(R.id.item_image_company));
        ImageLoader.with(mContext)
                .load("https://pic.lorvelia.com/te/osf/c6ccae35f4df4480b28e10dd1ca79288.png")
                .into(helper.getView(R.id.item_image_work_site));
        ImageLoader.with(mContext)
                .load("https://pic.lorvelia.com/te/osf/b7612646ea48409ba256ac92bdc41275.png")
                .into(helper.getView(R.id.item_image_project_dynamics_provider));
    }

    @Override
    public int viewType() {
        // The multi-type adapter registers this provider under this item type.
        return 17;
    }

    @Override
    public int layout() {
        return R.layout.hm_item_proposal_quotation;
    }
}
