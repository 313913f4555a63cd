/*
 * Multi-type list adapter for the case page; it picks a view provider for each FlowCommonItem by
 * that item's type. The constructor stores isSchemeMatching before finishInitialize, because
 * registering the providers builds the candidates provider from that value. The banner provider is
 * kept in a field so the page can drive the banner carousel through scrollBannerTo.
 */
package com.lorvelia.housekeeper.welnovik.pkscheme;

import flowcard.provider.PkSchemeProvider;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.MultipleItemRvAdapter;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.lorvelia.housekeeper.base.flowcard.bean.FlowCommonItem;
import com.lorvelia.housekeeper.welnovik.pkscheme.providers.TPKSchemeBannerProvider;
import com.lorvelia.housekeeper.welnovik.pkscheme.providers.TPKSchemeCandidatesProvider;
import com.lorvelia.housekeeper.welnovik.pkscheme.providers.PKSchemeContentProvider;
import com.lorvelia.housekeeper.welnovik.pkscheme.providers.PKSchemeRecommendProvider;
import com.lorvelia.housekeeper.welnovik.pkscheme.providers.PKSchemeVoteProvider;

import java.util.ArrayList;
import java.util.List;

public class TPKCaseDetailAdapter extends MultipleItemRvAdapter<FlowCommonItem, BaseViewHolder> {

    private final int isSchemeMatching;
    private TPKSchemeBannerProvider bannerProvider;
    private PKSchemeVoteProvider voteProvider;

    public TPKCaseDetailAdapter(int isSchemeMatching) {
        // Starts with no data; the fragment supplies the list later through setNewData.
        super(null);
        this.isSchemeMatching = isSchemeMatching;
        // Must come after isSchemeMatching is assigned, because provider registration reads it.
        finishInitialize();
    }

    @Override
    protected int getViewType(FlowCommonItem flowCommonItem) {
        // The bean's own item type selects the provider registered for that type.
        return flowCommonItem.getItemType();
    }

    @Override
    public void registerItemProvider() {
        List<BaseItemProvider> providers = getProviders();
        for (BaseItemProvider provider : providers) {
            mProviderDelegate.registerProvider(provider);
        }
    }

    /**
     * Creates six new provider instances and overwrites the banner and vote fields each time it is
     * called.
     */
    private List<BaseItemProvider> getProviders() {
        List<BaseItemProvider> baseItemProviders = new ArrayList<>();
        bannerProvider = new TPKSchemeBannerProvider(true);
        baseItemProviders.add(bannerProvider);
        baseItemProviders.add(new PKSchemeContentProvider(true));
        baseItemProviders.add(new TPKSchemeCandidatesProvider(true, isSchemeMatching));
        baseItemProviders.add(voteProvider = new PKSchemeVoteProvider(true));
        baseItemProviders.add(new PKSchemeRecommendProvider(true));
        baseItemProviders.add(new PkSchemeProvider());
        return baseItemProviders;
    }

    public void scrollBannerTo(int position) {
        // Does nothing if no banner provider has been created.
        if (bannerProvider != null) {
            bannerProvider.scrollToBanner(position);
        }
    }
}
