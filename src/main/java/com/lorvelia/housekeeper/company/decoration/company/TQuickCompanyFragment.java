/*
 * Shows a paged, filterable list of decoration companies with ad banners spliced into it, using
 * two view models: one scoped to the activity that holds the filter state and filter configs, and
 * one scoped to the fragment that loads company pages and banners. PagingManager calls request for
 * each page, the view model publishes the result through LiveData, and the observer hands it back
 * to PagingManager, whose first-load callbacks switch between the loading, empty, error and normal
 * views. Filter callbacks change the shared filter object and then call refreshData, which resets
 * paging and marks the banners for reloading. The arguments choose the mode: a fixed company type
 * hides the filter row, while isHalf sends item clicks to a half-screen panel. The views, the
 * adapter and the event-bus registration exist only after onCreateLazyView has run.
 */
package com.lorvelia.housekeeper.company.decoration.company;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.android.material.appbar.AppBarLayout;
import com.lorvelia.api.network.CommonParams;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.abtest.ABConfigCache;
import com.lorvelia.housekeeper.ad.bean.TNewAdEntity;
import com.lorvelia.housekeeper.base.analysis.event.SelectCompanyEvent;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.paging.DataRequester;
import com.lorvelia.housekeeper.base.paging.FirstLoadListener;
import com.lorvelia.housekeeper.base.paging.PagingConfig;
import com.lorvelia.housekeeper.base.paging.PagingLoadMoreView;
import com.lorvelia.housekeeper.base.paging.PagingManager;
import com.lorvelia.housekeeper.base.util.CityUtils2;
import com.lorvelia.housekeeper.base.util.CollectionUtils;
import com.lorvelia.housekeeper.base.web.PkCompanyHalfPanel;
import com.lorvelia.housekeeper.company.decoration.TDecorationTabFragment;
import com.lorvelia.housekeeper.company.decoration.entity.TCompanyList;
import com.lorvelia.housekeeper.company.decoration.entity.TFilterConfigs;
import com.lorvelia.housekeeper.company.decoration.filter.FilterStateListener;
import com.lorvelia.housekeeper.company.decoration.filter.TCompanyFilterHelperNew;
import com.lorvelia.housekeeper.company.decoration.model.TDecorationTabViewModel;
import com.lorvelia.housekeeper.company.decoration.model.TQuickViewModel;
import com.lorvelia.housekeeper.company.entity.TCompanyListRefreshEvent;
import com.lorvelia.housekeeper.company.entity.vm.TDataResource;
import com.lorvelia.housekeeper.company.entity.vo.TCompanyFilterVo;
import com.lorvelia.housekeeper.index.helper.TAppBarStateChangeListener;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;
import com.lorvelia.tianeye.event.AppWidgetShowEvent;
import com.lorvelia.tianeye.util.OnScrollListenerVisibleTrack;

import app.util.toast.TsdkLogger;
import common.DensityUtil;
import common.PreferenceStore;
import app.lib.event.bus.EventDispatcher;
import org.greenrobot.eventbus.Subscribe;
import company.data.OwnerCommentRepository;
import pagestatus2.PageStatusConfig;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/decoration/company/list")
public class TQuickCompanyFragment extends TCompanyTabFragment implements DataRequester, FirstLoadListener, TCompanyFilterHelperNew.CompanyFilterListener {

    /**
     * Created in onCreateLazyView, so it stays null until the lazy view exists; onRefresh and
     * fakeEvent use that null to tell whether the list is ready.
     */
    private TQuickCompanyAdapter mAdapter;

    /**
     * Drives paging: it calls request for each page and is fed back through onPagingLoadSuccess or
     * onPagingLoadFail. It is null before the lazy view is built, which the LiveData observer and
     * refreshData both check.
     */
    private PagingManager mHelper;
    private TCompanyFilterHelperNew mCompanyFilterHelper;

    /**
     * True when the arguments carry "type": the list is fixed to one company type, the filter row
     * stays hidden, no filter helper is created, and retries reset paging here instead of asking
     * the host.
     */
    private boolean isFilter;
    private LinearLayoutCompat mCompanyFilterLl;
    private LinearLayoutManager mLayoutManager;

    private View bubbleLayout2;
    private PageStatusConfig config;
    /**
     * True when the isHalf argument equals 1; it sends item clicks to the half panel, collapses
     * the filter, forces a city id and adds page labels to the life bundle.
     */
    private boolean isHalf;
    /**
     * City passed to every page request. It comes from the arguments or, in half mode, from the
     * public request params when it is missing or "-1"; otherwise it can stay null.
     */
    private String cityId;
    /**
     * Created whenever the fragment has arguments and null otherwise, so every use checks it
     * first.
     */
    private PkCompanyHalfPanel halfUrlParam;
    /**
     * Built lazily by getFakeScrollListener and kept so that the instance added to the
     * RecyclerView is the same one later removed.
     */
    private RecyclerView.OnScrollListener fakeScrollListener = null;

    /**
     * Sub tag name taken from the arguments and passed to the filter helper; when it is non-empty,
     * the app bar is collapsed at init.
     */
    private String secondSelectedStr = null;
    private final int itemDecoration = DensityUtil.dp2px(10);

    /**
     * Fragment-scoped: it loads company pages and ad banners and exposes each through its own
     * LiveData.
     */
    private TQuickViewModel quickViewModel;
    /**
     * Activity-scoped, so the host and any other fragment that asks the same activity get the same
     * filter object and filter configs.
     */
    private TDecorationTabViewModel mViewModel;
    /**
     * Set when a banner result arrives and cleared by refreshData; while it is false, each
     * successful page asks for banners again.
     */
    private boolean hasLoadedAd;

    @Override
    public void appBarScroll(AppBarLayout appBarLayout, TAppBarStateChangeListener.State state) {
        // Lets the base class react first, then passes the collapse or expand state to the filter
        // helper, which exists only outside fixed-type mode.
        super.appBarScroll(appBarLayout, state);
        TsdkLogger.debugTagged("TQuickCompanyFragment---", state.name());
        if (mCompanyFilterHelper != null) {
            mCompanyFilterHelper.onAppBarStateChanged(appBarLayout, state);
        }
    }

    @Override
    public void appBarScroll(AppBarLayout appBarLayout, int verticalOffset) {

    }

    @Override
    public void refreshCityInternal() {
        // A city change dismisses any open filter popup and clears its selection.
        if (mCompanyFilterHelper != null) {
            mCompanyFilterHelper.resetAndDismiss();
        }
    }

    @Override
    public boolean hideFilterPageAndResetSelect() {
        // Only an open popup is reset; with none showing, it returns false without touching the
        // helper.
        if (mCompanyFilterHelper != null && mCompanyFilterHelper.isPopupShowing()) {
            return mCompanyFilterHelper.resetAndDismiss();
        }
        return false;
    }

    @Override
    public void notifyDistanceSort(TFilterConfigs configs, boolean isDistanceSort) {
        // Passes new filter configs and the distance-sort flag on to the filter helper.
        if (mCompanyFilterHelper != null) {
            mCompanyFilterHelper.setFilterConfigs(configs, isDistanceSort);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // Keyed by the activity, so this filter state outlives the fragment and is shared with the
        // tab host.
        mViewModel = ViewModelProviders.of(getActivity()).get(TDecorationTabViewModel.class);
        // The AndroidViewModelFactory gives this view model access to the Application.
        quickViewModel = ViewModelProviders.of(this, ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().getApplication())).get(TQuickViewModel.class);
    }

    @Override
    protected void onCreateLazyView(Bundle bundle) {
        setContentView(R.layout.company_fragment_tab_layout);

        // Registration happens here rather than in onCreate, so the fragment receives
        // TCompanyListRefreshEvent only after its views exist; onDestroy checks registration
        // before it unregisters.
        EventDispatcher.getDefault().register(this);

        mCompanyFilterLl = mBaseRootView.findViewById(R.id.company_filter_ll);


        mRecycler = mBaseRootView.findViewById(R.id.decoration_company_list);
        mLayoutManager = new LinearLayoutManager(getContext());
        mRecycler.setLayoutManager(mLayoutManager);

        // This local name hides the page-status config field; this object only sets paging to
        // start at page 1, 20 items per page, with this fragment as both requester and first-load
        // listener.
        PagingConfig config = new PagingConfig.Builder()
                .setFirstPage(1)
                .setPageSize(20)
                .setRequester(this)
                .setListener(this)
                .build();

        // The filter object is shared through the activity view model, so changes made here are
        // also seen by the adapter and by every request.
        TCompanyFilterVo companyFilterVo = mViewModel.getFilterVo();
        if (getArguments() != null) {
            // Fixed-type mode: the company type from the arguments is written into the shared
            // filter object, the filter row is hidden and the location-city data is reset.
            if (getArguments().containsKey("type")) {
                String companyTypeKey = getArguments().getString("type");
                boolean isPublicType = getArguments().getBoolean("isPublicType");
                isFilter = true;
                companyFilterVo.companyType = companyTypeKey;
                companyFilterVo.isPublicType = isPublicType;
                mCompanyFilterLl.setVisibility(View.GONE);
                companyFilterVo.resetLocationCityData();
            } else {
                if (getArguments().containsKey("selectedSubTagName")) {
                    secondSelectedStr = getArguments().getString("selectedSubTagName");
                }
                if (getArguments().containsKey("cityId")) {
                    // Bundle.getInt returns the default when the value is not an int. So an int 12
                    // gives "12", while a string "12" gives "-1", and the next check then reads it
                    // with getString.
                    cityId = getArguments().getInt("cityId", -1) + "";
                    if (TextUtils.equals("-1", cityId)) {
                        cityId = getArguments().getString("cityId");
                    }
                }

            }
            isHalf = getArguments().getInt("isHalf", 0) == 1;
            // In half mode, a missing city or "-1" is replaced by the cityId from the public
            // request params.
            if (isHalf && (TextUtils.isEmpty(cityId) || TextUtils.equals(cityId, "-1"))) {
                cityId = CommonParams.getPublicParams().get("cityId");
            }
            halfUrlParam = new PkCompanyHalfPanel();

            View fl_root = this.findView(R.id.fl_root);
            if (fl_root != null) {
                // The empty listener makes the root clickable, so taps on it are consumed rather
                // than passed to views behind it.
                fl_root.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
            }

            // The panel is initialised with the fragment arguments and the root view, and the same
            // object later receives the company selections.
            halfUrlParam.init2("", getArguments(), fl_root);
        }
        // Starts with no items; pages are filled in by PagingManager, and banners are inserted
        // later by bindAdData.
        mAdapter = new TQuickCompanyAdapter(null);
        mAdapter.setFilterVo(companyFilterVo);
        mAdapter.setHelper(halfUrlParam);
        mRecycler.setAdapter(mAdapter);

        // A blank 70dp footer leaves empty space below the last item.
        View footView = new View(getContext());
        footView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dp2px(70)));
        mAdapter.setFooterView(footView);

        PagingLoadMoreView loadMoreView = new PagingLoadMoreView();
        mAdapter.setLoadMoreView(loadMoreView);
        // PagingManager is created after the adapter has its load-more view, because it takes both
        // the RecyclerView and the adapter.
        mHelper = new PagingManager(config, mRecycler, mAdapter);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Positions index the adapter's data list, which mixes company items with inserted
                // ad wrappers, so the type is checked before any cast.
                Object data = adapter.getItem(position);
                if (data instanceof TCompanyList) {
                    // When the half panel is expanded, a tap picks the company for the panel and
                    // does not open the detail page.
                    if (isHalf && halfUrlParam != null && halfUrlParam.isExpanded()) {
                        TCompanyList itemData = (TCompanyList) data;
                        halfUrlParam.onCompanySelected(itemData.id, itemData.cname, itemData.headPhoto);
                    } else {
                        //半层url回调赋值
                        if (halfUrlParam != null) {
                            TCompanyList itemData = (TCompanyList) data;
                            halfUrlParam.setCompanyName(itemData.id, itemData.cname, itemData.headPhoto);
                        }
                        // Outside the expanded half panel, the company is recorded on the panel
                        // when one exists and the detail page is opened.
                        doCompanyClickAction((TCompanyList) data, position);
                    }
                } else if (data instanceof TNewAdEntity.TNewAdWrapperBean) {
                    doAdClickAction((TNewAdEntity.TNewAdWrapperBean) data, position);
                }
            }
        });

        mRecycler.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Adds 10dp on the left, the right and the bottom of every item, headers and
                // footer included.
                outRect.left = itemDecoration;
                outRect.right = itemDecoration;
                outRect.bottom = itemDecoration;
            }
        });

        // The header count is zeroed and the headers removed, so data indexes and adapter
        // positions line up at first.
        mAdapter.setHeadCount(0);
        mAdapter.removeAllHeaderView();

        quickViewModel.getCompanyLiveData().observe(this, new Observer<TDataResource<List<TCompanyList>>>() {
            @Override
            public void onChanged(@Nullable TDataResource<List<TCompanyList>> data) {
                // Results that arrive after the activity is finishing, after the fragment is
                // detached, or before paging exists are dropped.
                if (TQuickCompanyFragment.this.getActivity() == null || TQuickCompanyFragment.this.getActivity().isFinishing() || !isAdded() || mHelper == null || data == null) {
                    return;
                }
                // Status 1 is handled as success and 2 as failure; any other status is ignored.
                switch (data.status) {
                    case 1:
                        //ab实验埋点
                        if (data.data != null && !data.data.isEmpty()) {
                            TCompanyList firstData = data.data.get(0);
                            if (firstData != null) {
                                if (firstData.isPageStyleB()) {
                                    ABConfigCache.addEventCode(TQuickCompanyFragment.class.getCanonicalName(), "cmp_ab_code_20250427_2");
                                } else {
                                    ABConfigCache.addEventCode(TQuickCompanyFragment.class.getCanonicalName(), "cmp_ab_code_20250427_1");
                                }
                            }
                        }

                        if (mInteractionListener != null) {
                            mInteractionListener.endRefresh();
                        }
                        // While hasLoadedAd is false, each success starts a banner request, and
                        // bindAdData then places the banners into the data loaded so far.
                        if (!hasLoadedAd) {
                            quickViewModel.loadCompanyListAdBannerData(getContext());
                        }
                        mHelper.onPagingLoadSuccess(data.data, false);
                        // Only when totalNum equals 1 does the half panel get the size of this
                        // page's list.
                        if (halfUrlParam != null && data.totalNum == 1) {
                            halfUrlParam.updateInitLeftVisibility(data.data.size());
                        }
                        break;
                    case 2:
                        if (mInteractionListener != null) {
                            mInteractionListener.endRefresh();
                        }
                        // On failure, PagingManager decides whether this counts as a first-load
                        // failure, which reaches onFirstLoadFail.
                        mHelper.onPagingLoadFail();
                        break;
                }
            }
        });

        quickViewModel.getCompanyAdBannerLiveData().observe(this, new Observer<TDataResource<List<TNewAdEntity.TNewAdWrapperBean>>>() {
            @Override
            public void onChanged(TDataResource<List<TNewAdEntity.TNewAdWrapperBean>> listTDataResource) {
                // The flag is set even when the result carries no banners, so later pages do not
                // request them again until refreshData clears it.
                bindAdData(listTDataResource);
                hasLoadedAd = true;
            }
        });

        mRecycler.addOnScrollListener(new OnScrollListenerVisibleTrack() {
            @Override
            public void onTrack(View view, int position) {
                // Reports each item's exposure at most once: companies keep an isEyeReport flag
                // and ads a hasShow flag, both set right after the report.
                MultiItemEntity data = mAdapter.getData().get(position);
                if (CollectionUtils.isEmpty2(data)) {
                    return;
                }
                switch (data.getItemType()) {
                    // Types 1, 7 and 9 send a show report with the current filter values and
                    // company type.
                    case 1:
                    case 7:
                    case 9:
                        TCompanyList company = (TCompanyList) data;
                        if (company.isEyeReport) {
                            return;
                        }
                        DecorationCompanyProvider.reportCompanyShow("appWidgetShow",
                                company,
                                mViewModel.getFilterVo().getAllFilterValue(),
                                mViewModel.getFilterVo().companyTypeValue,
                                position);
                        company.isEyeReport = true;
                        break;
                    // Types 3 and 4 report exposure through reportCompanyClick with the
                    // "appWidgetShow" event name and a style label.
                    case 3:
                        if (((TCompanyList) data).isEyeReport) {
                            return;
                        }
                        DecorationCompanyProvider.reportCompanyClick("appWidgetShow",
                                (TCompanyList) data,
                                mViewModel.getFilterVo().getAllFilterValue(),
                                mViewModel.getFilterVo().companyTypeValue,
                                position, "案例样式");
                        ((TCompanyList) data).isEyeReport = true;
                        break;
                    case 4:
                        if (((TCompanyList) data).isEyeReport) {
                            return;
                        }
                        DecorationCompanyProvider.reportCompanyClick("appWidgetShow",
                                (TCompanyList) data,
                                mViewModel.getFilterVo().getAllFilterValue(),
                                mViewModel.getFilterVo().companyTypeValue,
                                position, "活动样式");
                        ((TCompanyList) data).isEyeReport = true;
                        break;
                    // Type 1001 is the ad wrapper that bindAdData inserts, and it is reported
                    // through the banner provider.
                    case 1001:
                        TNewAdEntity.TNewAdWrapperBean adEntity = (TNewAdEntity.TNewAdWrapperBean) data;
                        if (adEntity.hasShow){
                            return;
                        }
                        TCompanyAdBannerProvider.reportAdEvent("appWidgetShow", adEntity, mViewModel.getFilterVo().companyTypeValue, position);
                        adEntity.hasShow = true;
                        break;
                }

            }
        });

        // The filter helper and its row exist only outside fixed-type mode; in that mode
        // mCompanyFilterHelper stays null, and every caller checks for that.
        if (!isFilter) {
            //初始化筛选控件
            initFilterRelated(mBaseRootView);
            mCompanyFilterLl.setVisibility(View.VISIBLE);
        }

        mViewModel.getTFilterConfigs().observe(this, new Observer<TFilterConfigs>() {
            @Override
            public void onChanged(@Nullable TFilterConfigs configs) {
                if (TQuickCompanyFragment.this.getActivity() == null || configs == null || TQuickCompanyFragment.this.getActivity().isFinishing() || !isAdded()) {
                    return;
                }
                // The adapter only receives the ad-city flag from each non-null config.
                mAdapter.setAdCity(configs.isAdCity);
            }
        });
    }

    /**
     * Opens the company detail route and sends the click report; the report's form depends on the
     * item type, and other types do nothing.
     */
    public void doCompanyClickAction(TCompanyList companyList, int position) {
        if (CollectionUtils.isEmpty2(companyList)) {
            return;
        }
        switch (companyList.getItemType()) {
            case 1:
            case 7:
            case 9:
                // For CPC ads on types 1, 7 and 9, the company link is also opened through
                // OwnerCommentRepository before the detail route.
                if (companyList.isCpcAD()) {
                    OwnerCommentRepository.getInstance().openCompanyLink(getContext(), companyList);
                }
                CityUtils2.getCompanySelectedCity();
                Postcard postcard = TRoute.obtain("/company/detail/act")
                        .withInt("companyId", companyList.id)
                        .withString("adType", companyList.getADType());
                // CPC ads add a fixed adKey to the route; other items carry only companyId and
                // adType.
                if (companyList.isCpcAD()) {
                    postcard.withString("adKey", "9f6faa7f74a6f317");
                }
                postcard.navigation();

                // The click report is skipped when the filter state is unavailable, though
                // navigation has already happened.
                if (mViewModel == null || mViewModel.getFilterVo() == null) {
                    return;
                }

                DecorationCompanyProvider.reportCompanyShow("appWidgetClick",
                        companyList,
                        mViewModel.getFilterVo().getAllFilterValue(),
                        mViewModel.getFilterVo().companyTypeValue,
                        position);

                break;
            case 3:
                // Type 3 navigates the same way but reports with the case-style label and without
                // opening the CPC link.
                Postcard postBuilder = TRoute.obtain("/company/detail/act")
                        .withInt("companyId", companyList.id)
                        .withString("adType", companyList.getADType());
                if (companyList.isCpcAD()) {
                    postBuilder.withString("adKey", "9f6faa7f74a6f317");
                }
                postBuilder.navigation();

                if (mViewModel == null || mViewModel.getFilterVo() == null) {
                    return;
                }

                DecorationCompanyProvider.reportCompanyClick("appWidgetClick",
                        companyList,
                        mViewModel.getFilterVo().getAllFilterValue(),
                        mViewModel.getFilterVo().companyTypeValue,
                        position, "案例样式");
                break;
            case 4:
                // Type 4 uses the activity-style label and reads the filter object without the
                // null check used by the other types.
                Postcard actBuilder = TRoute.obtain("/company/detail/act")
                        .withInt("companyId", companyList.id)
                        .withString("adType", companyList.getADType());
                if (companyList.isCpcAD()) {
                    actBuilder.withString("adKey", "9f6faa7f74a6f317");
                }
                actBuilder.navigation();

                DecorationCompanyProvider.reportCompanyClick("appWidgetClick",
                        companyList,
                        mViewModel.getFilterVo().getAllFilterValue(),
                        mViewModel.getFilterVo().companyTypeValue,
                        position, "活动样式");
                break;
        }
    }

    private void initFilterRelated(View rootView) {
        // The helper reads and writes the shared filter object through mViewModel, and this
        // fragment receives its selection callbacks.
        mCompanyFilterHelper = new TCompanyFilterHelperNew(rootView, mViewModel, secondSelectedStr);

        //添加回调
        mCompanyFilterHelper.setFilterListener(this);
        mCompanyFilterHelper.setVisibilityListener(new FilterStateListener() {
            @Override
            public void onPanelVisibilityChanged(boolean isShow) {
                // Visibility changes of the filter panel are passed to the host as
                // onSubFilterShow.
                if (mInteractionListener != null) {
                    mInteractionListener.onSubFilterShow(isShow);
                }
            }
        });

        // A preselected sub tag collapses the app bar at once.
        if (mInteractionListener != null && CollectionUtils.isNotEmpty(secondSelectedStr)) {
            mInteractionListener.expandAppBar(false);
        }

        // Half mode starts with the filter collapsed and the filter data reset, then loads filter
        // configs for cityId.
        if (isHalf) {
            mCompanyFilterHelper.setCollapsed(true);
            mViewModel.getFilterVo().resetData();
            mViewModel.initFilterConfigs(cityId);
        }
    }

    @Override
    public PageStatusConfig onCreatePageStatusConfig() {
        // Kept in the field so showEmptyView can change the same object's empty icon and texts;
        // the status view sits 120dp from the top.
        config = new PageStatusConfig();
        config.setStatusTopMargin(DensityUtil.dp2px(120));
        return config;
    }

    /**
     * Builds fixed-type mode: "type" and "isPublicType" make onCreateLazyView hide the filter row.
     */
    public static TQuickCompanyFragment newInstance(String companyTypeKey, boolean isPublicType) {
        TQuickCompanyFragment quickFragment = new TQuickCompanyFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", companyTypeKey);
        bundle.putBoolean("isPublicType", isPublicType);
        quickFragment.setArguments(bundle);
        return quickFragment;
    }

    @Override
    public void onVisibleToUserChanged(boolean isVisibleToUser, boolean invokeInResumeOrPause) {
        super.onVisibleToUserChanged(isVisibleToUser, invokeInResumeOrPause);
        if (mAdapter != null) {
            // The adapter's runnable state follows whether the page is visible to the user.
            mAdapter.setRunnableState(isVisibleToUser);
        }
    }

    @Override
    public void onDestroy() {
        // The half panel's price-guide event is sent before the base class tears down.
        if (halfUrlParam != null) {
            halfUrlParam.sendPriceGuideEvent();
        }
        super.onDestroy();
        // The registration check covers the case where onCreateLazyView never ran and so never
        // registered.
        if(EventDispatcher.getDefault().isRegistered(this)) {
            EventDispatcher.getDefault().unregister(this);
        }
    }

    @Override
    public void onRefresh() {
        // If the lazy view is not built yet, the refresh is deferred with a flag that onResumeLazy
        // consumes.
        if (mAdapter == null) {
            needLoadDataAfterInit = true;
        } else {
            refreshData();
        }
    }

    @Override
    public void request(int page, int pageSize) {
        // The page number, the shared filter object and cityId are passed on; the result comes
        // back through the company LiveData observer.
        quickViewModel.loadCompanyData(page, mViewModel.getFilterVo(), cityId);
    }

    @Override
    public void onFirstFilterSelect(int index, String text, String key) {
        // The first-level filter writes the chosen company type into the shared filter object
        // before reloading.
        mViewModel.getFilterVo().setCompanyType(key, text);
        refreshCompanyList();
    }

    @Override
    public void secondFilterSelect() {
        refreshCompanyList();
    }

    @Override
    public void onCompanyFilterClick(View view) {
        if (mInteractionListener != null) {
            mInteractionListener.expandAppBar(false);
        }
    }

    /**
     * Stores the area and reloads, then reports the district value.
     */
    public void onCompanyAreaClick(String mapValue, String name) {
        mViewModel.getFilterVo().setArea(mapValue, name);
        refreshCompanyList();
        SelectCompanyEvent.build("appWidgetClick")
                .setWidgetValue(mapValue)
                .setWidgetUid(SelectCompanyEvent.SELECT_COMPANY_DISTRICT)
                .setPageUid(TDecorationTabFragment.class)
                .report();
    }

    @Override
    public void onCompanyComplexClick(String name, String mapValue) {
        // Stores the sort choice and reloads, then reports the sort value.
        mViewModel.getFilterVo().setSortType(mapValue, name);
        refreshCompanyList();
        SelectCompanyEvent.build("appWidgetClick")
                .setWidgetValue(mapValue)
                .setWidgetUid(SelectCompanyEvent.SELECT_COMPANY_ORDER)
                .setPageUid(TDecorationTabFragment.class)
                .report();
    }

    @Override
    public void onCompanyMoreClick() {
        // Reads the combined "more" selection before reloading; when it is empty, the report uses
        // the default "more" label.
        String morePoint = mViewModel.getFilterVo().getMorePoint();
        refreshCompanyList();
        SelectCompanyEvent.build("appWidgetClick")
                .setWidgetUid(SelectCompanyEvent.SELECT_COMPANY_MORE)
                .setPageUid(TDecorationTabFragment.class)
                .setWidgetValue(TextUtils.isEmpty(morePoint) ? getResources().getString(R.string.decoration_filter_more) : morePoint)
                .report();
    }

    private void refreshCompanyList() {
        refreshData();
    }

    public void refreshData() {
        // Clearing the flag makes the next successful page request banners again, because the old
        // list and its banners are replaced.
        hasLoadedAd = false;
        if (mHelper != null) {
            showLoadView();
            // Before the lazy view exists, mHelper is null and nothing happens.
            mHelper.resetPaging();
        }
    }

    @Subscribe
    public void fakeEvent(TCompanyListRefreshEvent e) {
        if (mAdapter == null || mRecycler == null) {
            return;
        }
        // Headers are cleared and the head count zeroed first, so the count set later matches the
        // headers actually present.
        mAdapter.removeAllHeaderView();
        mAdapter.setHeadCount(0);
        // The old listener is removed before the style check, so repeated events never add it
        // twice.
        if (fakeScrollListener != null) {
            mRecycler.removeOnScrollListener(getFakeScrollListener());
        }
        if (e.isNewStyle){
            mRecycler.addOnScrollListener(getFakeScrollListener());
        }

        // Rebuilds the bubble state; it adds no headers, so the count read next reflects the
        // headers that are left.
        getFakeViewLp();
        //重新设置头部
        mAdapter.setHeadCount(mAdapter.getHeaderLayoutCount());

        mAdapter.notifyDataSetChanged();
        // The list is redrawn and scrolled to the top, then its top margin is measured again
        // against the filter area.
        mRecycler.scrollToPosition(0);

        //重新设置list的位置
        resetRecyclerViewMarginTop();
    }

    private RecyclerView.OnScrollListener getFakeScrollListener() {
        // One instance is kept so that removeOnScrollListener finds the same object that was
        // added.
        if (fakeScrollListener == null) {
            fakeScrollListener = new RecyclerView.OnScrollListener() {
                private int scrollOffset = 0;

                @Override
                public void onScrolled(@androidx.annotation.NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                }
            };
        }

        return fakeScrollListener;
    }

    private void getFakeViewLp() {
        if (mBaseRootView == null) {
            return;
        }

        // The stored flag records whether the bubble was closed; once it is true, the bubble stays
        // hidden and no show event is sent.
        boolean showBubble = PreferenceStore.getInstance().getBoolean("company_bubble_show_ed", false);

        bubbleLayout2 = mBaseRootView.findViewById(R.id.bubble_layout2);

        if (bubbleLayout2 != null) {
            bubbleLayout2.setVisibility(showBubble ? View.GONE : View.VISIBLE);
            bubbleLayout2.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Closing stores the flag, hides the bubble, reports the click and
                    // recalculates the list's top margin.
                    PreferenceStore.getInstance().putBoolean("company_bubble_show_ed", true);
                    bubbleLayout2.setVisibility(View.GONE);
                    AppWidgetClickEvent.build()
                            .setWidgetUid("v11_company_position_note_close_btn")
                            .report();
                    resetRecyclerViewMarginTop();
                }
            });

            //展示事件
            if (!showBubble) {
                AppWidgetShowEvent.build()
                        .setWidgetUid("v11_company_position_note_close_btn")
                        .report();
            }
        }
    }

    /**
     * 按筛选区域的高度设置列表的顶部间距
     */
    private void resetRecyclerViewMarginTop() {

        // Nothing happens before the views exist or when the filter row is missing.
        if (mRecycler != null && mBaseRootView != null) {

            if (mCompanyFilterLl == null) {
                return;
            }

            // The filter row's height is read in a pre-draw pass, once layout has measured it.
            mCompanyFilterLl.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {

                    //一定要移除
                    mCompanyFilterLl.getViewTreeObserver().removeOnPreDrawListener(this);
                    // The listener was removed first, so this runs once per call instead of on
                    // every frame.
                    ViewGroup.LayoutParams layoutParams = mRecycler.getLayoutParams();

                    // The margin is applied only when the RecyclerView sits in a FrameLayout; with
                    // other parents, the layout is left as it is.
                    if (layoutParams instanceof FrameLayout.LayoutParams) {
                        ((FrameLayout.LayoutParams) layoutParams).topMargin = mCompanyFilterLl.getMeasuredHeight();
                        mRecycler.setLayoutParams(layoutParams);
                    }

                    // Returning false cancels this draw pass, so the next frame is drawn with the
                    // new margin.
                    return false;
                }
            });
        }
    }

    @Override
    protected void onResumeLazy() {
        super.onResumeLazy();
        // Runs a refresh that onRefresh deferred before the adapter existed, then clears the flag.
        if (needLoadDataAfterInit) {
            refreshData();
            needLoadDataAfterInit = false;
        }
    }

    @Override
    public BaseQuickAdapter getPageStatusBaseQuickAdapter() {
        return mAdapter;
    }

    @Override
    public boolean onRetryStatusClick(int statusType) {
        // Fixed-type mode resets its own paging; otherwise the host is asked to refresh. Either
        // way, the click counts as handled.
        if (isFilter && mHelper != null) {
            showLoadView();
            mHelper.resetPaging(true);
        } else if (mInteractionListener != null) {
            mInteractionListener.onRefresh();
        }
        return true;
    }

    @Override
    public void showNetErrorView() {
        // When the host is TCompanyNoFilterActivity, the status views are handed to the activity;
        // the same rule applies to the empty, normal and loading views below.
        if (getActivity() instanceof TCompanyNoFilterActivity) {
            ((TCompanyNoFilterActivity) getActivity()).showNetErrorView();
        } else {
            super.showNetErrorView();
        }
    }

    @Override
    public void showEmptyView() {
        if (getActivity() instanceof TCompanyNoFilterActivity) {
            ((TCompanyNoFilterActivity) getActivity()).showEmptyView();
        } else {
            // Without a status manager, the base empty view is shown first; the config is built
            // lazily if it does not exist yet.
            if (getTMUIPageStatusManager() == null) {
                super.showEmptyView();
            }
            if (config == null) {
                config = onCreatePageStatusConfig();
            }
            // With default filters, the empty text says the city is not covered; with user
            // filters, it says no company matches.
            if (mViewModel.getFilterVo().defaultSelectValue()) {
                config.setEmptyIcon(R.drawable.base_icon_no_data_common);
                config.setEmptyText("服务尚未覆盖到当前城市");
                config.setEmptySubText("敬请期待");
            } else {
                config.setEmptyIcon(R.drawable.base_icon_no_data_search);
                config.setEmptyText("暂无符合条件的装修公司");
                config.setEmptySubText("没找到呢，换个关键词试试");
            }
            getTMUIPageStatusManager().switchStatus(3, config);
        }
    }

    @Override
    public void showNormalView() {
        if (getActivity() instanceof TCompanyNoFilterActivity) {
            ((TCompanyNoFilterActivity) getActivity()).showNormalView();
        } else {
            super.showNormalView();
        }
    }

    @Override
    public void showLoadView() {
        if (getActivity() instanceof TCompanyNoFilterActivity) {
            ((TCompanyNoFilterActivity) getActivity()).showLoadView();
        } else {
            super.showLoadView();
        }
    }

    @Override
    public void onFirstLoadFail() {
        // Each first-load callback is ignored once the fragment is detached; on failure, the list
        // is cleared before the error view is shown.
        if (isAdded() && !isDetached()) {
            mAdapter.setNewData(null);
            showNetErrorView();
        }
    }

    @Override
    public void onFirstLoadEmpty() {
        if (isAdded() && !isDetached()) {
            showEmptyView();
        }
    }

    @Override
    public void onFirstLoadSuccess() {
        if (isAdded() && !isDetached()) {
            showNormalView();
        }
    }

    @Override
    public List getData() {
        // Returns null until the adapter is built.
        if (mAdapter != null) {
            return mAdapter.getData();
        }
        return null;
    }

    @Nullable
    @Override
    public Bundle onLifeBundle() {
        Bundle bundle = super.onLifeBundle();
        // In half mode, page name, business level and is_show labels are added, and a bundle is
        // created when the base class returns none.
        if (isHalf) {
            if (bundle == null) {
                bundle = new Bundle();
            }
            bundle.putString("page_name", "装企列表页");
            bundle.putString("bizlevel", "AI在线设计师|装企公司|装企列表页");
            bundle.putInt("is_show", 1);
        }
        return bundle;
    }

    // 处理广告数据绑定
    private void bindAdData(TDataResource<List<TNewAdEntity.TNewAdWrapperBean>> resource) {
        // Only a successful result with data changes the list; banners are matched to slots 9 and
        // 14 by their ads key, and keys that match neither are ignored.
        if (CollectionUtils.isNotEmpty(resource)) {
            if (resource.status == 1 && CollectionUtils.isNotEmpty(resource.data)) {
                Map<String, TNewAdEntity.TNewAdWrapperBean> entityMap = new HashMap<>();
                for (TNewAdEntity.TNewAdWrapperBean item : resource.data) {
                    switch (item.newAdEntity.getAdsKey()) {
                        case "4ef5fee1ee956357":
                            entityMap.put("9", item);
                            break;
                        case "2b05edbc23097fe2":
                            entityMap.put("14", item);
                            break;
                    }
                }
                // The inserts change the adapter's own data list directly, then report each
                // insertion at its adapter position.
                List<MultiItemEntity> datas = mAdapter.getData();
                TNewAdEntity.TNewAdWrapperBean item;
                // Slot 9 needs at least nine items and no ad already at that position. With 20
                // companies, the banner goes in at index 9 and the list grows to 21.
                if (datas.size() >= 9 && CollectionUtils.isNotEmpty(item = entityMap.get("9"))
                        && mAdapter.getItemViewType(9) != 1001) {
                    datas.add(9, item);
                    mAdapter.notifyItemInserted(9 + mAdapter.getHeaderLayoutCount());
                }
                // Checked after the first insert, so index 14 counts the ad at 9: with 20
                // companies, the item that was at 13 now sits at 14, and this banner goes in front
                // of it.
                if (datas.size() >= 14 && CollectionUtils.isNotEmpty(item = entityMap.get("14"))
                        && mAdapter.getItemViewType(14) != 1001) {
                    datas.add(14, item);
                    mAdapter.notifyItemInserted(14 + mAdapter.getHeaderLayoutCount());
                }
            }
        }
    }

    // 广告点击处理
    private void doAdClickAction(TNewAdEntity.TNewAdWrapperBean adWrapper, int pos) {
        // Navigates to the link and reports the click only when the ad entity, its inner entity
        // and the link are all non-empty.
        if (!CollectionUtils.isEmpty2(adWrapper.newAdEntity) && !CollectionUtils.isEmpty2(adWrapper.newAdEntity.getAdEntity())
                && !CollectionUtils.isEmpty2(adWrapper.newAdEntity.getAdEntity().getLinkUrl())) {
            TRoute.go(adWrapper.newAdEntity.getAdEntity().getLinkUrl());
            TCompanyAdBannerProvider.reportAdEvent("appWidgetClick", adWrapper, mViewModel.getFilterVo().companyTypeValue, pos);
        }
    }
}
