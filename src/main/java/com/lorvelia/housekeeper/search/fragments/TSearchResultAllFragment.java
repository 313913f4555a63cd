/*
 * Runs the "all" tab of search results. Arguments read in onCreate pick the keyword, search
 * method, ask id and half mode. onCreate ties the view model's LiveData to the feed held by
 * mFlowCardManager and drives its loading, empty, error, first-page and load-more states.
 * onCreateLazyView then builds the views: a two-option sort switch, a horizontal tag filter and
 * header sections, and it wires the manager's request callback to viewModel.requestData. A
 * floating bottom ad is fetched early but shown only once the feed scrolls near AD_EVENT_INDEX, at
 * most once per ad id. Item clicks open a pretty-detail list, a video slider or a plain route, and
 * the widget events are reported along the way.
 */
package com.lorvelia.housekeeper.search.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvelia.api.entity.filter.TBaseFilter;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.ad.bean.AdEntity;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.custom.filterview.TFilterHorizontalAdapter;
import com.lorvelia.housekeeper.base.custom.filterview.TFilterHorizontalView;
import com.lorvelia.housekeeper.base.custom.filterview.TFilterSwitchView;
import com.lorvelia.housekeeper.base.flowcard.bean.FlowItem;
import com.lorvelia.housekeeper.base.flowcard.bean.FlowRecommendCardBean;
import com.lorvelia.housekeeper.base.flowcard.search.TSearchResultItemModel;
import com.lorvelia.housekeeper.base.flowcard.ui.UiTypeEnum;
import com.lorvelia.housekeeper.base.ui.commonslide.TPrettyDetailActivity;
import com.lorvelia.housekeeper.company.decoration.entity.TCompanyList;
import com.lorvelia.housekeeper.search.TSearchTabInterface;
import com.lorvelia.housekeeper.search.adapter.TSearchAllFilterHorizontalAdapter;
import com.lorvelia.housekeeper.search.bean.TSearchAllStrategyBean;
import com.lorvelia.housekeeper.search.bean.TSearchResultFilterBean;
import com.lorvelia.housekeeper.search.bean.TSearchResultInspectionDetail;
import com.lorvelia.housekeeper.search.bean.TSearchResultRecommend;
import com.lorvelia.housekeeper.search.model.TSearchResultAllModel;
import com.lorvelia.housekeeper.search.model.TSearchResultBaseModel;
import com.lorvelia.housekeeper.search.util.SearchResultRouterParser;
import com.lorvelia.housekeeper.video.entity.TVideoItemInfo;
import com.lorvelia.housekeeper.video.player.TVideoSlideDetailActivity;
import com.lorvelia.housekeeper.viewmodle.TSearchResultAllViewModel;
import com.lorvelia.housekeeper.viewmodle.TSearchResultBaseController;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;
import com.lorvelia.tianeye.event.AppWidgetShowEvent;
import com.lorvelia.tianeye.util.OnScrollListenerVisibleTrack;

import common.DensityUtil;
import common.PreferenceStore;

import imageload.ImageLoader;

import image.callback.LoadCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页搜索结果-全部tab fragment
 */
@Route(path = "/search/result/all")
public class TSearchResultAllFragment extends TSearchResultBaseFragment implements TSearchTabInterface<String> {

    /**
     * Sort switch filled from filterHotBeanList; tapping an option reports a click and pushes that
     * option's type id into the view model's hot tag.
     */
    private TFilterSwitchView filterHotView;
    /**
     * Horizontal tag filter found inside the header layout; its adapter, listener and exposure
     * tracking are set up only outside half mode.
     */
    private TFilterHorizontalView mFilterHorizontalView;
    /**
     * Made visible by showTagWrapperView after a successful first load, unless in half mode.
     */
    private View tagWrapperView;
    /**
     * Header container handed to tSearchAllTabHelper, which fills the company, brand, strategy,
     * service and recommendation sections into it.
     */
    private FrameLayout mStrategyView;
    /**
     * Static, so the value is shared by every instance; it is overwritten from getShowAdPosition
     * on each successful first load. The scroll tracker fires the ad event for this position or
     * its neighbours, so with 15 the positions 14, 15 and 16 trigger it.
     */
    public static int AD_EVENT_INDEX = 15;

    /**
     * Canonical class name, used as the page uid of every widget event and recommend-card report
     * bundle this fragment sends.
     */
    protected String pageUid = getClass().getCanonicalName();

    //* start: 传递过来的数据
    private String mKey;
    /**
     * Accepted as either an int or a string argument; in half mode a non-empty askId replaces the
     * keyword in requests.
     */
    private String askId;
    private String mSearchMethod;
    /**
     * True only when the int argument "isHalf" equals 1; half mode hides the sort switch, header
     * and tag filter and skips the header sections.
     */
    private boolean isHalf;

    /**
     * Ad slot key passed unchanged to viewModel.fetchAd by fetchAdData.
     */
    private static final String AD_KEY = "a2ec13ffaaabbb96";
    //* end: 传递过来的数据

    private FrameLayout adWrapper;

    /**
     * Created in onCreate; every observer is registered with this fragment as lifecycle owner, so
     * callbacks stop when it is destroyed.
     */
    private TSearchResultAllViewModel viewModel;

    RecyclerView recyclerView;
    private static final String TAG = "TSearchResultAllFragment";

    /**
     * Holds the two sort options added in onCreate, before onCreateLazyView turns them into the
     * switch's filters.
     */
    List<TSearchResultFilterBean> filterHotBeanList = new ArrayList<>();
    /**
     * Most recently tapped tag filter; used to detect a re-tap that toggles it and to restore its
     * selection when the tag list is delivered again.
     */
    private TBaseFilter lastSelectFilter;
    /**
     * Index of lastSelectFilter in the latest tag list, recomputed (reset to 0 first) by every
     * getBaseFilerData call.
     */
    private int lastSelectPosition = 0;
    /**
     * Class name plus current milliseconds, rebuilt on each click and passed to the video and
     * pretty-detail screens as the origin page.
     */
    private String mOriginPageWithTime;
    /**
     * Created in onCreateLazyView only when the header inflates and mFlowCardManager exists, so
     * header handlers check it for null.
     */
    private TSearchAllTabHelper tSearchAllTabHelper;

    @Override
    public void refreshAllData(String key) {

    }

    /**
     * Observers are registered before any view exists, so their handlers guard against a null
     * mFlowCardManager or mBaseRootView where the view may not be built yet.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //获取要搜索的关键字
        Bundle arguments = getArguments();
        if (arguments != null) {
            this.mKey = arguments.getString("key");
            // A key passed as an int comes back empty from getString, so the int form is used;
            // Bundle.getInt returns 0 when absent, so a missing key becomes "0", and an int 42
            // becomes "42".
            if (TextUtils.isEmpty(this.mKey)) {
                this.mKey = arguments.getInt("key") + "";
            }
            mSearchMethod = arguments.getString("extra_key_search_method");
            isHalf = arguments.getInt("isHalf") == 1;
            // -1 marks "no int ask id", and the string form is used instead; an int 7 becomes "7".
            int intAskId = arguments.getInt("askId", -1);
            if (intAskId == -1) {
                askId = arguments.getString("askId");
            } else {
                askId = intAskId + "";
            }
        }

        // Type ids "0" and "1" are what the sort switch sends as the hot tag.
        filterHotBeanList.add(new TSearchResultFilterBean("0", "最热"));
        filterHotBeanList.add(new TSearchResultFilterBean("1", "最新"));

        viewModel = ViewModelProviders.of(this).get(TSearchResultAllViewModel.class);
        // Changing the sort sets dataIniting to true, whose observer below clears the adapter and
        // shows the loading view, before the manager's paging is reset.
        viewModel.getHotTag().observe(this, new Observer<TSearchResultFilterBean>() {
            @Override
            public void onChanged(TSearchResultFilterBean tSearchResultFilterBean) {
                viewModel.getDataIniting().setValue(true);
                if (mFlowCardManager != null) {
                    mFlowCardManager.resetPaging();
                }

            }
        });
        // A tag selection or deselection in the horizontal filter reloads the same way as a sort
        // change.
        viewModel.getStyleTag().observe(this, new Observer<TSearchResultFilterBean>() {
            @Override
            public void onChanged(TSearchResultFilterBean tSearchResultFilterBean) {
                viewModel.getDataIniting().setValue(true);
                if (mFlowCardManager != null) {
                    mFlowCardManager.resetPaging();
                }
            }
        });
        // First-page result: the ad index is taken from the model before the view check, so it
        // applies even if the view is not built yet. The page is handed to the manager, then the
        // header sections are filled.
        viewModel.getDataInitSuccess().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {

                TSearchResultAllModel tSearchResultAllModel = viewModel.getSearchResultData();

                if (aBoolean) {
                    if (tSearchResultAllModel != null) {
                        AD_EVENT_INDEX = tSearchResultAllModel.getShowAdPosition();
                    }
                    if (mBaseRootView == null) return;
                    //构造完成后数据重置，加载完成，显示到界面
                    showNormalView();
                    showTagWrapperView();
                    hideDefaultTipView(R.id.fragment_search_result_all_list_empty_fragment);
                    mFlowCardManager.onPagingLoadSuccess(tSearchResultAllModel.getCommonFeedVos());
                }

                // Half mode stops here, so no header section is filled.
                if (isHalf) return;

                // Each header section is filled only when its data is non-null and, for lists,
                // non-empty; the company header uses just the first company in the list.
                if (aBoolean && tSearchAllTabHelper != null) {
                    List<TCompanyList> searchCompanyBean = tSearchResultAllModel.getSearchCompanyBean();
                    if (searchCompanyBean != null && !searchCompanyBean.isEmpty()) {
                        tSearchAllTabHelper.handleCompanyInfoHeader(searchCompanyBean.get(0));
                    }

                    TSearchResultAllModel.BranchMerchant brandMerchant = tSearchResultAllModel.getBrandMerchant();
                    if (brandMerchant != null) {
                        tSearchAllTabHelper.handleBrandMerchantHeader(brandMerchant);
                    }

                    TSearchAllStrategyBean strategyBean = viewModel.getSearchResultData().getStrategyBean();
                    if (strategyBean != null) {
                        tSearchAllTabHelper.handleStrategyHeader(strategyBean);
                    }

                    List<TSearchResultInspectionDetail> inspectionDetailsVOS = viewModel.getSearchResultData().getInspectionDetailsVOS();
                    if (inspectionDetailsVOS != null && !inspectionDetailsVOS.isEmpty()) {
                        tSearchAllTabHelper.handleRecommendServiceHeader(inspectionDetailsVOS);
                    }

                    List<TSearchResultRecommend> recommendBeans = viewModel.getSearchResultData().getRecommendList();
                    if (recommendBeans != null && !recommendBeans.isEmpty()) {
                        tSearchAllTabHelper.handleRecommendContentHeader(recommendBeans);
                    }
                }
            }
        });
        // Appends a loaded page, then clears the stored page so that a later redelivery of the
        // same true value finds null and does not append the cards twice.
        viewModel.getDataLoadMoreSuccess().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                TSearchResultBaseModel tSearchResultAllModel = viewModel.getLoadMoreCardList();
                if (aBoolean && tSearchResultAllModel != null) {
                    mFlowCardManager.onPagingLoadSuccess(tSearchResultAllModel.getCommonFeedVos());
                    viewModel.setLoadMoreCardList(null);
                }

                // After every successful load more, recommend card insertion is tried again on the
                // longer list.
                if (aBoolean) {
                    try2InsertRecommendCard();
                }
            }
        });
        // End of data is signalled to the manager by a null page.
        viewModel.getDataNoMore().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    mFlowCardManager.onPagingLoadSuccess(null);
                }

            }
        });
        // An empty first result shows tip view 1 in the list's empty-fragment slot; an error shows
        // the no-network view.
        viewModel.getDataInitEmpty().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    showDefaultTipView(R.id.fragment_search_result_all_list_empty_fragment, 1);
                }
            }
        });
        viewModel.getDataInitError().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    showNoNetErrorView();
                }
            }
        });
        // true clears the adapter's data and shows status view 2; false hides the loading view.
        viewModel.getDataIniting().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    if (mFlowCardManager != null) {
                        mFlowCardManager.getAdapter().setNewData(null);
                    }
                    showCustomStatusView(2);
                } else {
                    hideLoadView();
                }
            }
        });
        // Each recommend card gets position 10 × (index + 1), so three cards land at 10, 20 and
        // 30, plus the INSERT_SEARCH style and its own fresh report bundle. Insertion is then
        // attempted even for a null or empty list.
        viewModel.getRecommendCardList().observe(this, new Observer<List<FlowRecommendCardBean>>() {
            @Override
            public void onChanged(List<FlowRecommendCardBean> flowRecommendCardBeans) {

                if (flowRecommendCardBeans != null && flowRecommendCardBeans.size() > 0) {
                    for (int i = 0; i < flowRecommendCardBeans.size(); i++) {
                        FlowRecommendCardBean flowRecommendCardBean = flowRecommendCardBeans.get(i);
                        flowRecommendCardBean.setPos(10 * (i + 1));
                        flowRecommendCardBean.setStyle(UiTypeEnum.INSERT_SEARCH.style);
                        Bundle bundle = getReportBundleForRecommendCard();
                        if (bundle != null) {
                            flowRecommendCardBean.setReportBundle(bundle);
                        }
                    }
                }

                try2InsertRecommendCard();
            }
        });
        // getBaseFilerData must run before the check, because it recomputes lastSelectPosition. If
        // the remembered tag is found at index 3, container 0's items are replaced keeping
        // position 3; at index 0 or not found, the whole filter data is set.
        viewModel.getAllTagList().observe(this, new Observer<List<TSearchResultFilterBean>>() {
            @Override
            public void onChanged(List<TSearchResultFilterBean> tSearchResultFilterBeans) {
                if (mFilterHorizontalView == null)
                    return;

                if (tSearchResultFilterBeans != null && tSearchResultFilterBeans.size() > 0) {
                    mFilterHorizontalView.setVisibility(View.VISIBLE);
                    SparseArray<List<TBaseFilter>> baseFilterData = getBaseFilerData(tSearchResultFilterBeans);
                    if (lastSelectPosition != 0 && lastSelectFilter != null) {
                        mFilterHorizontalView.replaceItems(0, baseFilterData.get(0), lastSelectPosition);
                    } else {
                        mFilterHorizontalView.setFilterData(baseFilterData);
                    }
                } else {
                    mFilterHorizontalView.setVisibility(View.GONE);
                }
            }
        });

        // The scroll event shows the ad: with no ad loaded yet it fetches one with isScroll true
        // and the ad observer shows it when it arrives; otherwise the loaded ad is shown at once.
        viewModel.getShowAdEntityEvent().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                //有滚动事件，显示广告，判断当前广告和数据
                if (aBoolean && viewModel.getAdEntityData().getValue() == null) {
                    fetchAdData(true);
                } else if (aBoolean) {
                    showBottomAdDialog(viewModel.getAdEntityData().getValue());
                }
            }
        });
        // Boolean.TRUE.equals treats a never-set scroll event as false, so an ad fetched up front
        // waits until the scroll trigger.
        viewModel.getAdEntityData().observe(this, new Observer<AdEntity>() {
            @Override
            public void onChanged(AdEntity adEntity) {
                // 有滚动事件后才显示广告
                if (Boolean.TRUE.equals(viewModel.getShowAdEntityEvent().getValue())) {
                    showBottomAdDialog(adEntity);
                }
            }
        });
        // Prefetches the ad with isScroll false so it is often ready by the time the scroll
        // trigger fires.
        initData();
    }

    /**
     * true hides the tag filter and false shows it; callers pass the hidden state, not the visible
     * one.
     */
    private void hideFilterView(boolean isVisible) {
        if (mFilterHorizontalView != null) {
            mFilterHorizontalView.setVisibility(isVisible ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Builds the view, sort switch, header, tag filter, request callback and ad scroll trigger.
     * The header and helper are set up only if mFlowCardManager already exists at this point,
     * ahead of initFlowCardManager below.
     */
    @Override
    protected void onCreateLazyView(Bundle savedInstanceState) {
        //初始化界面
        this.setContentView(R.layout.fragment_search_result_all);
        recyclerView = mBaseRootView.findViewById(R.id.fragment_search_result_all_recycler_view);
        tagWrapperView = mBaseRootView.findViewById(R.id.fragment_search_result_tag_wrapper);
        filterHotView = mBaseRootView.findViewById(R.id.fragment_search_result_hot_filter);
        // getBaseFilerData stores every filter under key 0, hence get(0); the call also resets
        // lastSelectPosition as a side effect.
        filterHotView.setFilterData(getBaseFilerData(filterHotBeanList).get(0));
        filterHotView.setListener(new TFilterSwitchView.ClickListener() {
            @Override
            public void onClicked(TBaseFilter tBaseFilter) {
                AppWidgetClickEvent.build()
                        .setWidgetUid("select_btn")
                        .setPageUid(pageUid)
                        .putString("widget_title", tBaseFilter.getValue())
                        .putString("search_method", mSearchMethod)
                        .report();
                viewModel.setHotTag(new TSearchResultFilterBean(tBaseFilter.getTypeId(), tBaseFilter.toString()));
            }
        });
        if (isHalf) {
            filterHotView.setVisibility(View.GONE);
        }
        // Inflated without a parent. It is attached as the adapter header only outside half mode,
        // yet the tag filter and header container are still looked up from it.
        layoutHeader = LayoutInflater.from(getContext()).inflate(R.layout.search_result_header_all, null);
        if (mFlowCardManager != null && layoutHeader != null) {
            BaseQuickAdapter adapter = mFlowCardManager.getAdapter();
            // Lets the adapter show the header together with its empty view, instead of the empty
            // view alone.
            adapter.setHeaderAndEmpty(true);
            if (!isHalf) {
                adapter.setHeaderView(layoutHeader);

            }
            mFilterHorizontalView = layoutHeader.findViewById(R.id.search_result_tag_filter);
            mStrategyView = layoutHeader.findViewById(R.id.activity_search_result_header_wrapper);
            tSearchAllTabHelper = new TSearchAllTabHelper(mAttachContext, mStrategyView, mKey, mSearchMethod);
        }

        if (mFilterHorizontalView != null && !isHalf) {
            mFilterHorizontalView.setAdapter(new TFilterHorizontalView.AdapterFactory() {
                @Override
                public TFilterHorizontalAdapter onCreatedAdapter(List<TBaseFilter> viewList) {
                    // The adapter is given the full tag beans read from the current search result
                    // data at the moment the adapter is created.
                    return new TSearchAllFilterHorizontalAdapter(viewList, viewModel.getSearchResultData().getAllTags());
                }
            });
            mFilterHorizontalView.setListener(new TFilterHorizontalView.FilterSelectListener() {
                @Override
                public void onFilterSelect(int containerIndex, int selectedIndex, TBaseFilter filter) {
                    // Tapping the current tag toggles it; when toggled off, an empty type id is
                    // sent so the filter is cleared while the name is kept, and when toggled on
                    // the tag's type id is sent again.
                    if (lastSelectFilter != null && lastSelectFilter.getValue().equals(filter.getValue())) {
                        filter.setSelected(!filter.isSelected());
                        lastSelectFilter.setSelected(filter.isSelected());
                        mFilterHorizontalView.updateItemSelected(containerIndex, selectedIndex, filter.isSelected());
                        viewModel.setStyleTag(new TSearchResultFilterBean(filter.isSelected() ? filter.getTypeId() : "", filter.toString()));
                    } else {
                        // A different tag is selected, remembered as lastSelectFilter and reloaded
                        // with its type id; the click is reported with its index in the bar.
                        filter.setSelected(true);
                        lastSelectFilter = filter;
                        mFilterHorizontalView.updateItemSelected(containerIndex, selectedIndex, filter.isSelected());
                        viewModel.setStyleTag(new TSearchResultFilterBean(filter.getTypeId(), filter.toString()));
                        AppWidgetClickEvent.build()
                                .setEventName("selectContentMore")
                                .setWidgetUid("search_select_bar")
                                .setWidgetIndex(String.valueOf(selectedIndex))
                                .setPageUid(pageUid)
                                .putString("widget_value", filter.getValue())
                                .putString("search_method", mSearchMethod)
                                .putString("search_key_word", mKey)
                                .report();
                    }
                }
            });
            // Exposure of visible tags is reported on layout; try2ReportShowEvent removes this
            // listener once it reports a tag.
            mFilterHorizontalView.getViewTreeObserver().addOnGlobalLayoutListener(onGlobalLayoutListener);
        }

        // Type 1 is treated as a first load (dataIniting) and any other type as load more
        // (dataLoading). In half mode with an ask id, the request uses askId and ignores the type.
        initFlowCardManager(new OnRequestDataCallback() {
            @Override
            public void onRequest(int type) {
                if (type == 1) {
                    viewModel.getDataIniting().setValue(true);
                } else {
                    viewModel.getDataLoading().setValue(true);
                }

                if (isHalf && !TextUtils.isEmpty(askId)) {
                    viewModel.requestData(getContext(), askId);
                } else {
                    viewModel.requestData(getContext(), type, mKey);
                }


            }
        });

        // Any tracked visible position within one of AD_EVENT_INDEX sets the show-ad event;
        // repeats are harmless because showBottomAdDialog is guarded by isAdShowing and the stored
        // per-ad flag.
        recyclerView.addOnScrollListener(new OnScrollListenerVisibleTrack() {
            @Override
            public void onTrack(View view, int position) {
                if (position == AD_EVENT_INDEX || position == AD_EVENT_INDEX - 1 || position == AD_EVENT_INDEX + 1) {
                    viewModel.getShowAdEntityEvent().setValue(true);
                }
            }
        });
    }

    @NonNull
    @Override
    protected TSearchResultBaseController getController() {
        return null;
    }

    /**
     * Status views (loading, empty, error) are shown through the feed's adapter.
     */
    @Override
    public BaseQuickAdapter getPageStatusBaseQuickAdapter() {
        return mFlowCardManager.getAdapter();
    }


    /**
     * Both visibility hooks hide the tag filter while this tab is not visible and show it again
     * when it is.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        hideFilterView(!isVisibleToUser);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        hideFilterView(hidden);
    }

    /**
     * Pretty items open the pretty-detail list, video routes open the video slider, and anything
     * else follows its router. Any exception in this decision, such as a missing interaction or
     * content, falls back to the item's router when content exists.
     */
    @Override
    protected void onChildItemClicked(FlowItem flowItem, int adapterPosition) {
        if (flowItem == null) return;
        try {
            if (flowItem instanceof TSearchResultItemModel) {
                TSearchResultItemModel itemModel = (TSearchResultItemModel) flowItem;
                if ("beautyChart".equals(itemModel.getInteraction().getModuleCode()) || "b0001".equals(itemModel.getContent().getType())) {
                    onPrettyItemClicked(flowItem, adapterPosition);
                } else if (SearchResultRouterParser.isVideo(itemModel.getContent().router)) {
                    BaseQuickAdapter adapter_2 = mFlowCardManager.getAdapter();
                    // Only video search items are kept, so indexOf gives the position among
                    // videos: for [video A, article, video B], tapping B yields 1.
                    List<TSearchResultItemModel> videoData = getVideoDataNoAd(adapter_2.getData());

                    if (videoData != null && !videoData.isEmpty()) {
                        mOriginPageWithTime = this.getClass().getCanonicalName() + System.currentTimeMillis();
                        TVideoSlideDetailActivity.startActivity(getActivity(),
                                0, videoData.indexOf(flowItem), transformVideo(videoData), 10, mOriginPageWithTime);
                    }
                } else {
                    TRoute.go(flowItem.getContent().getRouter());
                }
            } else if (flowItem instanceof FlowRecommendCardBean) {
            }
        } catch (Exception e) {
            if (flowItem.getContent() != null) {
                TRoute.go(flowItem.getContent().getRouter());
            }
        }
    }

    /**
     * 广告相关
     */
    private void fetchAdData(boolean isScroll) {
        // isScroll is passed through so the view model knows whether the fetch came from the
        // scroll trigger or the up-front prefetch.
        viewModel.fetchAd(getContext(), AD_KEY, isScroll);
    }

    /**
     * Set while an ad view sits in adWrapper and cleared on close or cover tap, so repeated scroll
     * events do not inflate a second ad.
     */
    boolean isAdShowing = false;

    /**
     * Shows an ad at most once per ad id across sessions: the preference store records the id once
     * it is closed or tapped. Nothing happens until setAdWrapper has supplied a container.
     */
    private void showBottomAdDialog(AdEntity adEntity) {
        if (adEntity == null) return;

        boolean adShowed = PreferenceStore.getStore("key_search_result_all_ad").getBoolean(adEntity.getAdPicture().getAdId(), false);
        if (adWrapper != null && !adShowed && !isAdShowing) {
            isAdShowing = true;
            AppWidgetShowEvent.build().setPageUid(pageUid)
                    .setWidgetUid("search_ad_floating")
                    .putString("ad_type", "ad")
                    .putString("ad_id", adEntity.getAdPicture().getAdId())
                    .putString("ad_src", adEntity.getAdPicture().getPicUrl())
                    .putString("widget_href", adEntity.getLinkUrl())
                    .report();
            // With attachToRoot true, inflate returns adWrapper itself, so the lookups below
            // search the whole container.
            View inflate = LayoutInflater.from(getContext()).inflate(R.layout.dialog_search_result_all_bottom, adWrapper, true);
            ImageView ivCover = inflate.findViewById(R.id.dialog_search_result_all_bottom_iv_content);
            View ivClose = inflate.findViewById(R.id.dialog_search_result_all_bottom_iv_close);
            // The close button is made visible and both click handlers are attached only after the
            // image loads, so a failed load leaves them unset.
            ImageLoader.with(getContext()).load(adEntity.getAdPicture().getPicUrl()).listener(new LoadCallback() {
                @Override
                public void onReady() {
                    ivClose.setVisibility(View.VISIBLE);
                    ivClose.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            isAdShowing = false;
                            adWrapper.removeAllViews();
                            // Marks this ad id as seen so showBottomAdDialog skips it from now on.
                            PreferenceStore.getStore("key_search_result_all_ad").putBoolean(adEntity.getAdPicture().getAdId(), true);
                            AppWidgetClickEvent.build()
                                    .setPageUid(pageUid)
                                    .setWidgetUid("search_ad_floating_close_btn")
                                    .report();
                        }
                    });
                    ivCover.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            isAdShowing = false;
                            // A cover tap opens the ad link, then clears the view and records the
                            // id just as closing does.
                            TRoute.go(adEntity.getLinkUrl());
                            adWrapper.removeAllViews();
                            PreferenceStore.getStore("key_search_result_all_ad").putBoolean(adEntity.getAdPicture().getAdId(), true);
                            AppWidgetClickEvent.build()
                                    .setPageUid(pageUid)
                                    .setWidgetUid("search_ad_floating")
                                    .putString("ad_type", "ad")
                                    .putString("ad_id", adEntity.getAdPicture().getAdId())
                                    .putString("ad_src", adEntity.getAdPicture().getPicUrl())
                                    .putString("widget_href", adEntity.getLinkUrl())
                                    .report();
                        }
                    });
                }

                @Override
                public void onError(String e) {

                }
            }).into(ivCover);


        }
    }

    private void showTagWrapperView() {
        if (mBaseRootView != null && tagWrapperView != null) {
            if (!isHalf) {
                tagWrapperView.setVisibility(View.VISIBLE);
            } else {
                tagWrapperView.setVisibility(View.GONE);
            }
        }
    }

    private void initData() {
        fetchAdData(false);
    }

    /**
     * Turns beans into filters under key 0 and resets lastSelectPosition to 0. A filter matching
     * lastSelectFilter on both type id and value copies its selected state and records its index:
     * for [a, b, c] with c remembered, lastSelectPosition becomes 2.
     */
    private SparseArray<List<TBaseFilter>> getBaseFilerData(List<TSearchResultFilterBean> filterBeanList) {

        SparseArray<List<TBaseFilter>> baseFilterSparseArray = new SparseArray<>();
        List<TBaseFilter> fliterVos = new ArrayList<>();
        lastSelectPosition = 0;
        for (int i = 0; i < filterBeanList.size(); i++) {
            TSearchResultFilterBean bean = filterBeanList.get(i);
            TBaseFilter filter = new TBaseFilter(bean.getId(), bean.getName());
            if (lastSelectFilter != null && TextUtils.equals(lastSelectFilter.getTypeId(), filter.getTypeId()) && TextUtils.equals(lastSelectFilter.getValue(), filter.getValue())) {
                lastSelectPosition = i;
                filter.setSelected(lastSelectFilter.isSelected());
            }
            fliterVos.add(filter);
        }
        baseFilterSparseArray.put(0, fliterVos);
        return baseFilterSparseArray;
    }

    /**
     * itemPosition is used directly as an index into the adapter data. All pretty items, skipping
     * recommend cards, are gathered in feed order, and the detail screen opens at the target's
     * index in that list.
     */
    private void onPrettyItemClicked(FlowItem infoBean, int itemPosition) {
        try {
            mOriginPageWithTime = this.getClass().getCanonicalName() + System.currentTimeMillis();
            BaseQuickAdapter adapter_2 = mFlowCardManager.getAdapter();
            List<TSearchResultItemModel> prettyList = new ArrayList<>();
            if (adapter_2 != null) {
                List<FlowItem> dataList = adapter_2.getData();
                FlowItem flowItem = dataList.get(itemPosition);
                if (!(flowItem instanceof TSearchResultItemModel)) return;
                TSearchResultItemModel target = (TSearchResultItemModel) flowItem;
                for (int i = 0; i < dataList.size(); i++) {
                    FlowItem item = dataList.get(i);
                    if (item instanceof FlowRecommendCardBean) continue;
                    // Every non-recommend item is assumed to be a search result model; another
                    // type throws and the item's own router is opened instead.
                    TSearchResultItemModel itemModel = (TSearchResultItemModel) item;
                    boolean isPretty = false;
                    if (itemModel.getInteraction() != null) {
                        isPretty = "beautyChart".equals(itemModel.getInteraction().getModuleCode());
                    }
                    if (itemModel.getContent() != null && "b0001".equals(itemModel.getContent().getType())) {
                        isPretty = true;
                    }
                    if (isPretty) {
                        prettyList.add(itemModel);
                    }
                }
                TPrettyDetailActivity.start(getContext(), prettyList, prettyList.indexOf(target), true, false, mOriginPageWithTime);
            }
        } catch (Exception e) {
            if (infoBean.getContent() != null) {
                TRoute.go(infoBean.getContent().getRouter());
            }
        }
    }

    /**
     * Kept in a final field so the same instance can be removed after the first exposure report.
     */
    private final ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener = () -> {
        try2ReportShowEvent();
    };


    // 上报筛选标签的曝光事件，只上报一次
    private void try2ReportShowEvent() {
        // A tag counts as shown when its left edge is more than 10dp left of the filter's right
        // edge; with a right edge of 1080 and dp2px(10) giving 30, any left under 1050 qualifies.
        // Each bean's hasShown flag stops it from being reported twice.
        if (mFilterHorizontalView == null) return;
        int filterTagWidth = mFilterHorizontalView.getRight();
        SparseArray<RecyclerView> recyclerViews = mFilterHorizontalView.getRecyclerViews();
        if (recyclerViews.size() == 0) return;
        RecyclerView recyclerView = recyclerViews.get(0);
        List<TSearchResultFilterBean> tagList = viewModel.getAllTagList().getValue();
        for (int j = 0; j < recyclerView.getChildCount(); j++) {
            View childView = recyclerView.getChildAt(j);
            int position = recyclerView.getChildAdapterPosition(childView);
            // Views without an adapter position (such as ones being removed) are skipped.
            if (position == RecyclerView.NO_POSITION) continue;
            int left = childView.getLeft();
            // The adapter position indexes the view model's tag list, so the bar's order must
            // match that list.
            TSearchResultFilterBean searchResultFilterBean = tagList.get(position);
            if (left < filterTagWidth - DensityUtil.dp2px(10) && !searchResultFilterBean.isHasShown()) {
                searchResultFilterBean.setHasShown(true);
                AppWidgetShowEvent.build()
                        .setWidgetUid("search_select_bar")
                        .setWidgetIndex(String.valueOf(position))
                        .setPageUid(pageUid)
                        .putString("widget_value", searchResultFilterBean.getName())
                        .putString("search_key_word", mKey)
                        .putString("search_method", mSearchMethod)
                        .report();

                // The listener is removed after the first report, but the loop still reports the
                // other tags visible in this pass.
                mFilterHorizontalView.getViewTreeObserver().removeOnGlobalLayoutListener(onGlobalLayoutListener);
            }
        }
    }

    @Override
    protected List<FlowRecommendCardBean> getRecommendCardList() {
        // Lets the base class read the recommend cards that the observer above has positioned and
        // styled.
        return viewModel.getRecommendCardList().getValue();
    }

    @Override
    protected Bundle getReportBundleForRecommendCard() {
        // A new bundle on each call, so every recommend card gets its own copy of the report
        // fields.
        Bundle bundle = new Bundle();
        bundle.putString("page_uid", pageUid);
        bundle.putString("widget_uid", "recommend_list");
        bundle.putString("ad_type", "search_recommend");
        bundle.putString("search_key_word", mKey);
        bundle.putString("search_method", mSearchMethod);
        return bundle;
    }

    /**
     * Builds player entries from router fields: when both biz type and biz id parse non-empty it
     * uses valueOfBizId, otherwise valueOfId with the content id alone. A failed cover copy is
     * logged and the item is still added.
     */
    public static ArrayList<TVideoItemInfo> transformVideo(List<TSearchResultItemModel> list) {
        ArrayList<TVideoItemInfo> tVideoItemInfoList = new ArrayList<>();
        for (TSearchResultItemModel item : list) {
            String biz = SearchResultRouterParser.parseBizType(item.getContent().router);
            String bizId = SearchResultRouterParser.parseBizId(item.getContent().router);
            String contentId = SearchResultRouterParser.parseContentId(item.getContent().router);
            TVideoItemInfo videoItemInfo;
            if (!TextUtils.isEmpty(bizId) && !TextUtils.isEmpty(biz)) {
                videoItemInfo = TVideoItemInfo.valueOfBizId(contentId, bizId, biz);
            } else {
                videoItemInfo = TVideoItemInfo.valueOfId(contentId);
            }
            try {
                videoItemInfo.getCover().coverUrl = item.getCover().getImgUrl();
                videoItemInfo.getCover().width = item.getCover().getWidth();
                videoItemInfo.getCover().height = item.getCover().getHeight();
            } catch (Exception e) {
                e.printStackTrace();
            }
            tVideoItemInfoList.add(videoItemInfo);
        }
        return tVideoItemInfoList;
    }

    @NonNull
    @Override
    protected RecyclerView getRecyclerView() {
        return recyclerView;
    }

    /**
     * Keeps only search items with a video router, in feed order, so indices line up with the
     * output of transformVideo.
     */
    public List<TSearchResultItemModel> getVideoDataNoAd(List videoData) {
        List<TSearchResultItemModel> tSearchResultItemModels = new ArrayList<>();
        for (Object item : videoData) {
            if (!(item instanceof TSearchResultItemModel)) continue;
            TSearchResultItemModel temp = (TSearchResultItemModel) item;
            if (SearchResultRouterParser.isVideo(temp.getContent().router)) {
                tSearchResultItemModels.add(temp);
            }
        }
        return tSearchResultItemModels;
    }

    /**
     * Uses the selected style tag's name, else the first tag in the list, else the base value. A
     * tag toggled off still has its name, because only its type id was blanked.
     */
    @Override
    protected String getWidgetTag() {
        TSearchResultFilterBean selectResult = viewModel.getStyleTag().getValue();
        if (selectResult == null) {
            List<TSearchResultFilterBean> tSearchAllTagBeans = viewModel.getAllTagList().getValue();
            if (tSearchAllTagBeans != null && !tSearchAllTagBeans.isEmpty()) {
                selectResult = tSearchAllTagBeans.get(0);
            }
        }
        if (selectResult != null && !TextUtils.isEmpty(selectResult.getName())) {
            return selectResult.getName();
        }
        return super.getWidgetTag();
    }

    /**
     * Half mode adds fixed recommend-list fields and is_show 1, creating a bundle when the base
     * returns null.
     */
    @Override
    public Bundle onLifeBundle() {

        Bundle refreshBundle = super.onLifeBundle();
        if (isHalf) {
            if (refreshBundle == null) {
                refreshBundle = new Bundle();
            }
            refreshBundle.putString("widget_uid", "recommend_list");
            refreshBundle.putString("page_name", "搜索页-综合tab");
            refreshBundle.putString("bizlevel", "AI在线设计师|搜索页|综合tab");
            refreshBundle.putInt("is_show", 1);
        }
        return refreshBundle;
    }

    @Override
    protected String getWidgetType() {
        // The widget type reported for this tab is the tab title.
        return getTabTile();
    }

    @Override
    public String getTabTile() {
        return "综合";
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public boolean onRetryStatusClick(int tag) {
        // Retry reloads the same way as a sort or tag change: loading view, cleared list, reset
        // paging.
        viewModel.getDataIniting().setValue(true);
        if (mFlowCardManager != null) {
            mFlowCardManager.resetPaging();
        }
        return false;
    }

    /**
     * The host must call this before an ad can appear; showBottomAdDialog inflates the ad into
     * this container.
     */
    public void setAdWrapper(FrameLayout adWrapper) {
        this.adWrapper = adWrapper;
    }
}
