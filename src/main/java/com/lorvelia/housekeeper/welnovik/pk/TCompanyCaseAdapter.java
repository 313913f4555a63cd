/*
 * Multi-type adapter for the company case list. It dispatches on each entity's itemType to one of
 * three providers: banner, head or UGC. It keeps the banner provider so callers can page the
 * banner through scrollBannerTo.
 */
package com.lorvelia.housekeeper.welnovik.pk;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.MultipleItemRvAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.provider.BaseItemProvider;

import java.util.ArrayList;
import java.util.List;

public class TCompanyCaseAdapter extends MultipleItemRvAdapter<MultiItemEntity, BaseViewHolder> {
    private CompanyCaseBannerProvider bannerProvider;
    private boolean isSingleCase;

    public TCompanyCaseAdapter(boolean isSingleCase) {
        // Starts with no data. isSingleCase must be assigned before finishInitialize, because
        // registration calls getProviders, which passes the flag into the banner provider's
        // constructor.
        super(null);
        this.isSingleCase = isSingleCase;
        finishInitialize();
    }

    @Override
    protected int getViewType(MultiItemEntity item) {
        return item.getItemType();
    }

    private List<BaseItemProvider> getProviders() {
        List<BaseItemProvider> data = new ArrayList<>();
        // The assignment keeps a reference to the registered banner instance for scrollBannerTo.
        data.add(bannerProvider = new CompanyCaseBannerProvider(isSingleCase));//轮播banner
        data.add(new CompanyCaseHeadProvider());
        data.add(new CompanyCaseUgcProvider());
        return data;
    }

    @Override
    public void registerItemProvider() {
        for (BaseItemProvider provider : getProviders()) {
            mProviderDelegate.registerProvider(provider);
        }
    }

    public void scrollBannerTo(int position) {
        // bannerProvider is null only if registration has not run, so the call is skipped then.
        if (bannerProvider != null) bannerProvider.setCurrentPage(position);
    }
}
