/*
 * Drives the home manager page as one mixed-type list. Each HomeManagerMultiBean carries an item
 * type, and the row is handed to whichever registered provider declares that type, so every page
 * section is drawn by a provider rather than by a layout here. The constructor passes the data to
 * the base class and then calls finishInitialize, which creates the provider delegate and calls
 * registerItemProvider. Adding a section means adding a bean type, a provider for it and a
 * registration below.
 */
package com.lorvelia.housekeeper.homemanager.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.MultipleItemRvAdapter;
import com.lorvelia.housekeeper.homemanager.bean.HomeManagerMultiBean;
import com.lorvelia.housekeeper.homemanager.provider.CollectionDecorationProvider;
import com.lorvelia.housekeeper.homemanager.provider.CompanyWorkSiteProvider;
import com.lorvelia.housekeeper.homemanager.provider.DecorationQuotationProvider;
import com.lorvelia.housekeeper.homemanager.provider.DecorationStrategyProvider;
import com.lorvelia.housekeeper.homemanager.provider.Designer3DStyleProvider;
import com.lorvelia.housekeeper.homemanager.provider.EnjoyableValuePointsProvider;
import com.lorvelia.housekeeper.homemanager.provider.FindCompanyProgressProvider;
import com.lorvelia.housekeeper.homemanager.provider.HomeQuotationItemProvider;
import com.lorvelia.housekeeper.homemanager.provider.MyHomeHouseTypeItemProvider;
import com.lorvelia.housekeeper.homemanager.provider.NeighborsLayoutCaseProvider;
import com.lorvelia.housekeeper.homemanager.provider.PreparationAdvanceProvider;
import com.lorvelia.housekeeper.homemanager.provider.ProjectDynamicsDefaultProvider;
import com.lorvelia.housekeeper.homemanager.provider.ProjectDynamicsProvider;
import com.lorvelia.housekeeper.homemanager.provider.ProjectManagerProvider;
import com.lorvelia.housekeeper.homemanager.provider.ProposalQuotationProvider;
import com.lorvelia.housekeeper.homemanager.provider.ServiceCompanyProvider;
import com.lorvelia.housekeeper.homemanager.provider.ServiceCompanyProvider2;
import com.lorvelia.housekeeper.homemanager.provider.ServiceDesignerProvider;
import com.lorvelia.housekeeper.homemanager.provider.SimilarLayoutCaseProvider;
import com.lorvelia.housekeeper.homemanager.provider.WarrantyBannerProvider;
import com.lorvelia.housekeeper.homemanager.provider.CompanyReportProvider;
import com.lorvelia.housekeeper.homemanager.provider.SearchBoxProvider;

import java.util.List;

public class HomeManagerRvAdapter extends MultipleItemRvAdapter<HomeManagerMultiBean, BaseViewHolder> {

    public HomeManagerRvAdapter(List<HomeManagerMultiBean> data) {
        super(data);
        // Must come after super(data). finishInitialize sets up mProviderDelegate before it calls
        // registerItemProvider, so skipping it leaves the delegate unset and no row type bound.
        finishInitialize();
    }

    @Override
    public void registerItemProvider() {
        // Twenty-two providers are registered, one per section type. The order here does not
        // decide where sections appear on the page; row order comes from the data list.
        mProviderDelegate.registerProvider(new ProjectDynamicsProvider());
        mProviderDelegate.registerProvider(new ProjectManagerProvider());
        mProviderDelegate.registerProvider(new EnjoyableValuePointsProvider());
        mProviderDelegate.registerProvider(new SimilarLayoutCaseProvider());
        mProviderDelegate.registerProvider(new SearchBoxProvider());
        mProviderDelegate.registerProvider(new NeighborsLayoutCaseProvider());
        mProviderDelegate.registerProvider(new ServiceCompanyProvider2());
        mProviderDelegate.registerProvider(new ServiceDesignerProvider());
        mProviderDelegate.registerProvider(new CompanyWorkSiteProvider());
        mProviderDelegate.registerProvider(new ServiceCompanyProvider());
        mProviderDelegate.registerProvider(new PreparationAdvanceProvider());
        mProviderDelegate.registerProvider(new ProposalQuotationProvider());
        mProviderDelegate.registerProvider(new ProjectDynamicsDefaultProvider());
        mProviderDelegate.registerProvider(new DecorationQuotationProvider());
        mProviderDelegate.registerProvider(new DecorationStrategyProvider());
        mProviderDelegate.registerProvider(new Designer3DStyleProvider());
        mProviderDelegate.registerProvider(new CollectionDecorationProvider());
        mProviderDelegate.registerProvider(new HomeQuotationItemProvider());
        mProviderDelegate.registerProvider(new MyHomeHouseTypeItemProvider());
        mProviderDelegate.registerProvider(new FindCompanyProgressProvider());
        mProviderDelegate.registerProvider(new CompanyReportProvider());
        mProviderDelegate.registerProvider(new WarrantyBannerProvider());
    }

    @Override
    protected int getViewType(HomeManagerMultiBean bean) {
        // The returned value is matched against each provider's view type, so a bean's item type
        // must equal the type of a provider registered above.
        return bean.getItemType();
    }
}
