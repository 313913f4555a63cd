/*
 * Shows company search results for the key passed in the fragment arguments as a paged list.
 * onCreate reads the key and search method and builds the controller. onCreateLazyView then sets
 * up the list, adapter and click and visibility tracking, and starts paging. PagingManager asks
 * for pages through request(), which forwards to the controller and hands the results back to the
 * manager; first-page outcomes switch the page between normal, network-error and empty views. A
 * tap opens one of two detail screens depending on whether the company is registered, and both
 * taps and first views are reported with the search key and method.
 */
package com.lorvelia.housekeeper.search;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.database.entity.TLocation;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.aroute.TRouteTable;
import com.lorvelia.housekeeper.base.core.LocationManager2;
import com.lorvelia.housekeeper.base.flowcard.bean.FlowItem;
import com.lorvelia.housekeeper.base.paging.PagingManager;
import com.lorvelia.housekeeper.base.paging.FirstLoadListener;
import com.lorvelia.housekeeper.base.paging.PagingConfig;
import com.lorvelia.housekeeper.base.paging.DataRequester;
import com.lorvelia.housekeeper.base.util.CompareQaClickEvents;
import com.lorvelia.housekeeper.base.util.CityUtils2;
import com.lorvelia.housekeeper.base.util.CityUtils;
import com.lorvelia.housekeeper.base.util.CompareQaShowEvents;
import com.lorvelia.housekeeper.company.decoration.company.TQuickCompanyAdapter;
import com.lorvelia.housekeeper.company.decoration.entity.TCompanyList;
import com.lorvelia.housekeeper.company.entity.detail.TCompanyDetailHead;
import com.lorvelia.housekeeper.search.fragments.TSearchResultBaseFragment;
import com.lorvelia.housekeeper.search.model.TSearchResultCompanyModel;
import com.lorvelia.housekeeper.search.util.SearchReportScrollTrackHelper;
import com.lorvelia.housekeeper.viewmodle.TSearchResultCompanyController;
import com.lorvelia.housekeeper.viewmodle.TSearchResultViewModel;
import com.lorvelia.tianeye.util.OnScrollListenerVisibleTrack;

import common.CollectionUtils;
import common.DensityUtil;
import pagestatus2.PageStatusConfig;

/**
 * 装修公司 搜索结果页
 */
public class TSearchCompanyNewFragment extends TSearchResultBaseFragment<TSearchResultCompanyController, TSearchResultCompanyModel> implements TSearchTabInterface<String>,
        DataRequester, FirstLoadListener {
    /**
     * Built in initData and replaced with a new instance on every retry; the load callbacks check
     * it for null before using it.
     */
    private PagingManager mHelper;

    private RecyclerView mRecyclerView;


    private TQuickCompanyAdapter adapter;
    /**
     * Read from the "extra_key_search_method" argument and sent with every click, show and slide
     * report.
     */
    private String mSearchMethod;
    private TSearchResultViewModel searchResultViewModel;
    /**
     * Created in onCreate, so request() depends on onCreate having run before paging starts.
     */
    private TSearchResultCompanyController controller;

    @Override
    protected void onCreateLazyView(Bundle bundle) {
        setContentView(R.layout.fragment_search_result_company);
        mRecyclerView = mBaseRootView.findViewById(R.id.fragment_search_result_company_recycler_view);
        mRecyclerView.setPadding(0, 0, 0, 0);
        mRecyclerView.addItemDecoration(TSearchUtil.getRecyclerViewHead(16));

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Starts with no data; the PagingManager fills it page by page.
        adapter = new TQuickCompanyAdapter(null);

        // Stays 0 when there is no last location, which keeps the distance hidden.
        double longitude = 0;
        try {
            TLocation mLocation = LocationManager2.getInstance().with(TBaseModuleApplication.getContext()).getLastLocation();
            longitude = null == mLocation ? 0 : Double.parseDouble(mLocation.getLongitude());
            // Distance shows only when the selected city equals the GPS city and longitude is
            // positive; for example, a parsed longitude of 0 hides it even in the same city.
            adapter.setShowDistance(TextUtils.equals(CityUtils.getCity(), CityUtils2.getGpsCityName()) && longitude > 0);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter1, View view, int position) {
                // Ignores taps whose position no longer fits the adapter's data.
                if (CollectionUtils.isOutOfRange(adapter1.getData(), position)) return;
                TCompanyList item = (TCompanyList) adapter1.getData().get(position);
                if (item == null) return;
                // Unregistered companies are opened with default detail data built from the list
                // item and companyId 0, not through their id.
                if (item.isUnregisterCompany()) {
                    //未入驻商家
                    String address = item.address;
                    String distance = item.distanceStr;
                    String companyName = item.cname;
                    String phone = item.cname; //初始化phone-》 companyName
                    int customerId = item.customerId;
                    startCompanyDetailV2(address, distance, companyName, phone, customerId);
                } else {
                    TRouteTable.Company.startCompanyDetail(item.id, CityUtils2.getSelectedCityId(), "");
                }
                // The card type is "design_agency_card" when the item has a middle image and
                // "cmp_list" otherwise.
                CompareQaClickEvents.reportCompareCardClick(TextUtils.isEmpty(item.middleImage) ? "cmp_list" : "design_agency_card", TSearchCompanyNewFragment.class, position, item.getCmpId(), item.cname,
                        mSearchMethod, mKey, adapter1.getData().size(), "装修公司", item.getCmpStatus());
            }
        });
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.addOnScrollListener(new OnScrollListenerVisibleTrack() {
            @Override
            public void onTrack(View view, int position) {
                if (adapter == null) return;
                TCompanyList item = (TCompanyList) adapter.getData().get(position);
                if (item == null) return;
                // The flag set below makes each item object report its show event only once, even
                // when it scrolls into view again.
                if (item.isEyeReport) return;
                CompareQaShowEvents.reportCompareCardShow(TextUtils.isEmpty(item.middleImage) ? "cmp_list" : "design_agency_card", TSearchCompanyNewFragment.class, position, item.getCmpId(), item.cname,
                        mSearchMethod, mKey, adapter.getData().size(), "装修公司", item.getCmpStatus());
                item.isEyeReport = true;
            }
        });
        // The loading view stays until one of the FirstLoadListener callbacks replaces it.
        showLoadView();
        initData();
    }

    private void initData() {
        // Pages are numbered from 1 with 20 items each; this fragment acts as both the data
        // requester and the first-load listener.
        PagingConfig pagingConfig = new PagingConfig.Builder().
                setFirstPage(1)
                .setPageSize(20)
                .setRequester(this)
                .setListener(this).build();
        mHelper = new PagingManager(pagingConfig, mRecyclerView, adapter);
        mHelper.startFirstLoad();
    }

    @Override
    protected void reportAppPageSlide() {
        // Created lazily and then reused on later calls.
        if (helper == null) {
            helper = new SearchReportScrollTrackHelper();
        }
        helper.reportAppPageSlideHelper(mRecyclerView, new SearchReportScrollTrackHelper.ReportBundleListener() {
            @Override
            public Bundle getReportBundle(Object item) {
                if (item instanceof TCompanyList) {
                    TCompanyList companyList = (TCompanyList) item;
                    // Passes position 0 and the id as a string, unlike the click and show reports.
                    return CompareQaShowEvents.buildCompareBundle(TSearchCompanyNewFragment.class, 0, String.valueOf(companyList.id),
                            companyList.cname, mSearchMethod, mKey, adapter.getData().size(), "装修公司");
                }
                // Items that are not companies give no bundle.
                return null;
            }
        });
    }

    public static void startCompanyDetailV2(String address, String distance, String companyName, String phone, int customerId) {
        TCompanyDetailHead companyDetailHead = TCompanyDetailHead.getDefaultNotCooperateData(address, distance, companyName, phone, customerId);
        // companyId 0 goes with the serialized default data, so the detail screen shows that data
        // instead of loading a company by id.
        TRoute.obtain("/company/detail/act").withInt("companyId", 0).
                withSerializable("defaultNotCooperateData", companyDetailHead).navigation();
    }

    @Nullable
    @Override
    protected Bundle getReportBundleForRecommendCard() {
        // This tab supplies no recommend-card report bundle.
        return null;
    }

    @NonNull
    @Override
    protected RecyclerView getRecyclerView() {
        return mRecyclerView;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments must be present; "key" becomes mKey, which is used for every page request
        // and report.
        mKey = getArguments().getString("key");
        mSearchMethod = getArguments().getString("extra_key_search_method");
        controller = new TSearchResultCompanyController();
    }

    @NonNull
    @Override
    protected TSearchResultCompanyController getController() {
        return controller;
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Scoped to the activity, so this instance is shared with other fragments of the same
        // activity.
        searchResultViewModel = ViewModelProviders.of(getActivity()).get(TSearchResultViewModel.class);
        searchResultViewModel.getTabIndex().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer tabIndex) {
                // Only index 9 sets the bottom-ad hide flag to false; other values leave the flag
                // unchanged.
                if (tabIndex == 9) {
                    searchResultViewModel.getShouldHideBottomAd().setValue(false);
                }
            }
        });
    }

    @Override
    public void refreshAllData(String key) {
    }

    @Override
    public String getTabTile() {
        return "装修公司";
    }

    @Override
    protected void onChildItemClicked(FlowItem item, int position) {
    }



    @Override
    public boolean onRetryStatusClick(int state) {
        showLoadView();
        initData();
        return true;
    }

    @Override
    public void onFirstLoadSuccess() {
        showNormalView();
    }

    @Override
    public void onFirstLoadFail() {
        showNetErrorView();
    }

    @Override
    public void onFirstLoadEmpty() {
        showEmptyView();
    }

    @Override
    public PageStatusConfig onCreatePageStatusConfig() {
        PageStatusConfig pageStatusConfig = new PageStatusConfig();
        // Pushes the status views 120dp down from the top.
        pageStatusConfig.setStatusTopMargin(common.DensityUtil.dp2px(120));
        pageStatusConfig.setEmptyText("暂无搜索结果");
        pageStatusConfig.setEmptySubText("没找到呢，换个关键词试试");
        pageStatusConfig.setEmptyIcon(R.drawable.base_icon_no_data_search);
        return pageStatusConfig;
    }

    @Override
    public void request(int currentPage, int count) {
        // Each page is requested with the current mKey and the page number and size given by the
        // manager.
        controller.loadData(currentPage, count, mKey, new TSearchResultCompanyController.LoadMoreListener() {
            @Override
            public void onLoadMoreSuccess(TSearchResultCompanyModel model) {
                if (mHelper != null) {
                    mHelper.onPagingLoadSuccess(model.getCompanyFeedVos());
                }
            }

            @Override
            public void onLoadMoreError() {
                if (mHelper != null) {
                    mHelper.onPagingLoadFail();
                }
            }

            @Override
            public void onLoadMoreEmpty() {
                if (mHelper != null) {
                    // An empty page is passed on as a successful load with null data, not as a
                    // failure.
                    mHelper.onPagingLoadSuccess(null);
                }
            }
        });
    }

}
