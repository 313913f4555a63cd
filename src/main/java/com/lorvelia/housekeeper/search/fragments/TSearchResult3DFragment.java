/*
 * Shows search results for the 3D design tab as a paged card list whose header holds a one-row
 * horizontal tag filter. Almost all page state comes from LiveData on
 * TSearchResult3DCaseViewModel, so onCreate registers the observers before onCreateLazyView builds
 * the views and paging callback. Picking a tag sets the style tag, and its observer clears the
 * list, shows loading and resets the card manager's paging. The paging callback asks the view
 * model for each page, and the success, empty, error and no-more observers pass the results to
 * FlowCardManager or switch the status view. Recommend cards are numbered and tagged before
 * insertion, and tag chips report a one-off exposure event once laid out on screen.
 */
package com.lorvelia.housekeeper.search.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvelia.api.entity.filter.TBaseFilter;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.custom.filterview.TFilterHorizontalAdapter;
import com.lorvelia.housekeeper.base.custom.filterview.TFilterHorizontalView;
import com.lorvelia.housekeeper.base.flowcard.FlowCardManager;
import com.lorvelia.housekeeper.base.flowcard.bean.FlowItem;
import com.lorvelia.housekeeper.base.flowcard.bean.FlowRecommendCardBean;
import com.lorvelia.housekeeper.base.flowcard.ui.UiTypeEnum;
import com.lorvelia.housekeeper.search.TSearchTabInterface;
import com.lorvelia.housekeeper.search.adapter.TSearchAllFilterHorizontalAdapter;
import com.lorvelia.housekeeper.search.bean.TSearchBehaviorBean;
import com.lorvelia.housekeeper.search.bean.TSearchResultFilterBean;
import com.lorvelia.housekeeper.search.model.TSearchResultBaseModel;
import com.lorvelia.housekeeper.search.model.TSearchResultCaseModel;
import com.lorvelia.housekeeper.strategy.bean.Event;
import com.lorvelia.housekeeper.viewmodle.TSearchResult3DCaseViewModel;
import com.lorvelia.housekeeper.viewmodle.TSearchResult3DController;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;
import com.lorvelia.tianeye.event.AppWidgetShowEvent;

import java.util.ArrayList;
import java.util.List;

import common.DensityUtil;

import app.lib.event.bus.EventDispatcher;

public class TSearchResult3DFragment extends TSearchResultBaseFragment<TSearchResult3DController, TSearchResultCaseModel> implements TSearchTabInterface<String> {

    private TSearchResult3DController controller;

    private TFilterHorizontalView mFilterHorizontalView;
    private RecyclerView mRecyclerView;
    /**
     * Read from the arguments and used once, on the first page-1 request, to preselect a tag; it
     * is then set to null so later page-1 requests load directly.
     */
    protected TSearchBehaviorBean mSearchInfo;

    private TSearchResult3DCaseViewModel viewModel;
    /**
     * Filter chosen last, kept so that tapping a chip with the same value again can be told apart
     * from choosing a new one and toggle its selection.
     */
    private TBaseFilter              lastSelectFilter;

    @Override
    public BaseQuickAdapter getPageStatusBaseQuickAdapter() {
        // Returns null until the flow card manager exists, so callers must handle a missing
        // adapter.
        return null != mFlowCardManager ? mFlowCardManager.getAdapter() : null;
    }

    @Override
    protected RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @Override
    protected Bundle getReportBundleForRecommendCard() {
        // Every recommend card gets this bundle for reporting: fixed widget and ad type values,
        // plus the current keyword and search method.
        Bundle bundle = new Bundle();
        bundle.putString("page_uid", pageUid);
        bundle.putString("widget_uid", "list");
        bundle.putString("ad_type", "search_recommend");
        bundle.putString("search_key_word", mKey);
        bundle.putString("search_method", mSearchMethod);
        return bundle;
    }

    @Override
    public String getTabTile() {
        return "3D设计";
    }

    @Override
    protected String getWidgetTag() {
        // Uses the selected style tag's name, falling back to the first entry of the full tag list
        // when none is selected; for example, no selection and tags [A, B] gives "A". An empty
        // name or an empty or missing list falls through to the base class.
        TSearchResultFilterBean mCurrentTag = viewModel.getStyleTag().getValue();
        if (mCurrentTag == null) {
            List<TSearchResultFilterBean> mList = viewModel.getAllTagList().getValue();
            if (mList != null && !mList.isEmpty()) {
                mCurrentTag = mList.get(0);
            }
        }
        if (mCurrentTag != null && !TextUtils.isEmpty(mCurrentTag.getName())) {
            return mCurrentTag.getName();
        }
        return super.getWidgetTag();
    }

    @Override
    protected String getWidgetType() {
        // The widget type reported is the same string as the tab title.
        return getTabTile();
    }

    @Override
    protected void onChildItemClicked(FlowItem item, int position) {
        // Items without content carry no router, so the tap is ignored.
        if (null == item || null == item.getContent()) {
            return;
        }
        TRoute.go(item.getContent().getRouter());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mSearchInfo = ((TSearchBehaviorBean) getArguments().getSerializable("search_info"));
        viewModel   = ViewModelProviders.of(this).get(TSearchResult3DCaseViewModel.class);
        // Any style tag change, including a deselection that sets an empty id, restarts loading:
        // marking init in progress clears the list through the initing observer below.
        viewModel.getStyleTag().observe(this, new Observer<TSearchResultFilterBean>() {
            @Override
            public void onChanged(@Nullable TSearchResultFilterBean bean) {
                viewModel.getDataIniting().setValue(true);
                if (null != mFlowCardManager) {
                    mFlowCardManager.resetPaging();
                }
            }
        });
        viewModel.getDataInitSuccess().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                // On a successful first load the list view replaces the empty tip, and the feed
                // list of the current search result is handed to the card manager as a page.
                TSearchResultBaseModel mData = viewModel.getSearchResultData();
                if (aBoolean) {
                    showNormalView();
                    hideDefaultTipView(R.id.fragment_search_result_all_list_empty_fragment);
                    mFlowCardManager.onPagingLoadSuccess(mData.getCommonFeedVos());
                }
            }
        });
        viewModel.getDataLoadMoreSuccess().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                TSearchResultBaseModel listData = viewModel.getLoadMoreCardList();
                // The load-more list is cleared after use so a later emission of the same flag
                // does not append the page again. Recommend cards are tried after every successful
                // load-more, even when no list was stored.
                if (aBoolean && null != listData) {
                    mFlowCardManager.onPagingLoadSuccess(listData.getCommonFeedVos());
                    viewModel.setLoadMoreCardList(null);
                }
                if (aBoolean) {
                    try2InsertRecommendCard();
                }
            }
        });
        viewModel.getDataNoMore().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                // When no more data is reported, the manager is given null instead of a page list.
                if (aBoolean)
                    mFlowCardManager.onPagingLoadSuccess(null);
            }
        });
        viewModel.getDataInitEmpty().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                if (aBoolean) {
                    // Empty results show the default tip view with status 4 in the list's empty
                    // container.
                    showDefaultTipView(R.id.fragment_search_result_all_list_empty_fragment, 4);
                }
            }
        });
        viewModel.getDataInitError().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                if (aBoolean) {
                    showNoNetErrorView();
                }
            }
        });
        viewModel.getDataIniting().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                // Old cards are dropped before the loading status (2) shows, so results for a
                // previous tag don't stay visible while the new tag loads.
                if (aBoolean) {
                    if (null != mFlowCardManager) {
                        mFlowCardManager.getAdapter().setNewData(null);
                    }
                    showCustomStatusView(2);
                    hideDefaultTipView(R.id.fragment_search_result_all_list_empty_fragment);
                }
            }
        });
        viewModel.getRecommendCardList().observe(this, new Observer<List<FlowRecommendCardBean>>() {
            @Override
            public void onChanged(@Nullable List<FlowRecommendCardBean> flowRecommendCardBeans) {
                // Cards are spread through the list by index: the first goes to position 10, the
                // second to 20, the third to 30. Insertion is tried even when the list is null or
                // empty.
                if (null != flowRecommendCardBeans && flowRecommendCardBeans.size() > 0) {
                    for (int i = 0; i < flowRecommendCardBeans.size(); i++) {
                        FlowRecommendCardBean bean = flowRecommendCardBeans.get(i);
                        //设置位置
                        bean.setPos((i + 1) * 10);
                        //设置UI样式
                        bean.setStyle(UiTypeEnum.INSERT_SEARCH.style);
                        Bundle bundle = getReportBundleForRecommendCard();
                        if (null != bundle) {
                            bean.setReportBundle(bundle);
                        }
                    }
                }
                try2InsertRecommendCard();
            }
        });
        viewModel.getAllTagList().observe(this, new Observer<List<TSearchResultFilterBean>>() {
            @Override
            public void onChanged(@Nullable List<TSearchResultFilterBean> beans) {
                // The tags fill one filter group at key 0 in list order, so chip positions match
                // indexes in the all-tag list.
                mFilterHorizontalView.setVisibility(View.VISIBLE);
                mFilterHorizontalView.setFilterData(getBaseFilerData(beans));
                TSearchResultFilterBean currentTag = viewModel.getStyleTag().getValue();
                List<TSearchResultFilterBean> mList = viewModel.getAllTagList().getValue();
                // With no current tag or no tag list, no chip is preselected; otherwise the chip
                // whose id matches is selected, e.g. a match at index 2 selects child 2 of group
                // 0.
                if (null == currentTag || null == mList) return;
                for (int i = 0; i < mList.size(); i++) {
                    TSearchResultFilterBean bean = viewModel.getAllTagList().getValue().get(i);
                    if (bean.getId().equals(currentTag.getId())) {
                        mFilterHorizontalView.selectItem(0, i);
                        break;
                    }
                }
            }
        });
        mSearchInfo = ((TSearchBehaviorBean) getArguments().getSerializable("search_info"));
    }

    @Override
    protected void onCreateLazyView(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.fragment_search_result_3d_case);
        mRecyclerView = mBaseRootView.findViewById(R.id.fragment_search_result_case_recycler_view);
        // The header is added and the filter view looked up only when the card manager and header
        // both exist; otherwise mFilterHorizontalView stays null and all filter setup below is
        // skipped.
        layoutHeader = LayoutInflater.from(getContext()).inflate(R.layout.search_result_header, null);
        if (null != mFlowCardManager && null != layoutHeader) {
            mFlowCardManager.getAdapter().setHeaderAndEmpty(true);
            mFlowCardManager.getAdapter().addHeaderView(layoutHeader);
            mFilterHorizontalView = layoutHeader.findViewById(R.id.search_result_tag_filter);
        }

        if (null != mFilterHorizontalView) {
            mFilterHorizontalView.setAdapter(new TFilterHorizontalView.AdapterFactory() {
                @Override
                public TFilterHorizontalAdapter onCreatedAdapter(List<TBaseFilter> items) {
                    // The chip adapter also receives every tag from the current search result
                    // data, which must already be loaded when the bar builds its adapter.
                    return new TSearchAllFilterHorizontalAdapter(items, viewModel.getSearchResultData().getAllTags());
                }
            });
            mFilterHorizontalView.setListener(new TFilterHorizontalView.FilterSelectListener() {
                @Override
                public void onFilterSelect(int position, int childPosition, TBaseFilter result) {
                    // Tapping the chip with the same value as the last one toggles its selection;
                    // on deselection the style tag gets an empty id, so the list reloads without
                    // that tag. For example, tapping "A" twice selects it and then clears it.
                    if (lastSelectFilter != null && lastSelectFilter.getValue().equals(result.getValue())) {
                        result.setSelected(!result.isSelected());
                        lastSelectFilter.setSelected(result.isSelected());
                        mFilterHorizontalView.updateItemSelected(position, childPosition, result.isSelected());
                        viewModel.setStyleTag(new TSearchResultFilterBean(result.isSelected() ? result.getTypeId() : "", result.toString()));
                    } else {
                        // A different chip is selected and remembered, the style tag is set from
                        // its type id, and a click event is reported with the chip index.
                        result.setSelected(true);
                        lastSelectFilter = result;
                        mFilterHorizontalView.updateItemSelected(position, childPosition, result.isSelected());
                        viewModel.setStyleTag(new TSearchResultFilterBean(result.getTypeId(), result.toString()));
                        AppWidgetClickEvent.build()
                                .setEventName("selectContentMore")
                                .setWidgetIndex(String.valueOf(childPosition))
                                .setWidgetUid("search_select_bar")
                                .setPageUid(pageUid)
                                .putString("widget_value", result.getValue())
                                .putString("search_key_word", mKey)
                                .putString("search_method", mSearchMethod)
                                .report();
                    }
                }
            });
            // Chip exposure is checked after each layout pass until try2ReportShowEvent removes
            // this listener.
            mFilterHorizontalView.getViewTreeObserver().addOnGlobalLayoutListener(onGlobalLayoutListener);
        }

        initFlowCardManager(new OnRequestDataCallback() {
            @Override
            public void onRequest(int page) {
                // Page 1 either requests directly or, when search info was passed in, only sets
                // the style tag from it; that tag's observer then restarts loading. Clearing the
                // info makes later page-1 calls take the direct path.
                if (page == 1) {
                    if (mSearchInfo == null) {
                        viewModel.getDataIniting().setValue(true);
                        viewModel.requestData(getContext(), page, mKey);
                    } else {
                        viewModel.setStyleTag(new TSearchResultFilterBean(mSearchInfo.getTargetCode(), mSearchInfo.getTargetTag()));
                        mSearchInfo = null;
                    }
                } else {
                    // Later pages set the loading flag instead of the init flag, so the list is
                    // not cleared.
                    viewModel.getDataLoading().setValue(true);
                    viewModel.requestData(getContext(), page, mKey);
                }
            }
        });

        mRecyclerView.setOnFlingListener(new RecyclerView.OnFlingListener() {
            @Override
            public boolean onFling(int velocityX, int velocityY) {
                // A fling with negative vertical velocity (toward the top) posts an event to show
                // the app bar; returning false leaves the fling to the RecyclerView.
                if (velocityY < 0) {
                    activityViewModel.showAppBarEvent.setValue(new Event<Object>(new Object()));
                }
                return false;
            }
        });
    }

    @Override
    protected TSearchResult3DController getController() {
        return null;
    }

    /**
     * Builds a single group at key 0 with one filter per bean, keeping id, name and order.
     */
    private SparseArray<List<TBaseFilter>> getBaseFilerData(List<TSearchResultFilterBean> beans) {
        SparseArray<List<TBaseFilter>> sparseArray = new SparseArray<>();
        List<TBaseFilter> filters = new ArrayList<>();
        for (TSearchResultFilterBean item : beans) {
            TBaseFilter filter = new TBaseFilter(item.getId(), item.getName());
            filters.add(filter);
        }
        sparseArray.put(0, filters);
        return sparseArray;
    }

    @Override
    public boolean onRetryStatusClick(int viewId) {
        // Retrying restarts loading in the same way as a tag change; returning false passes the
        // click on.
        viewModel.getDataIniting().setValue(true);
        if (null != mFlowCardManager) {
            mFlowCardManager.resetPaging();
        }
        return false;
    }

    class DeliveryList2VideoDetailPendingEvent {

    }

    @Override
    public Bundle onLifeBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("page_uid", this.getClass().getCanonicalName());
        bundle.putString("page_name", "搜索结果页3D设计tab");
        bundle.putString("bizlevel", "搜索|搜索结果页|搜索结果页3D设计tab");
        bundle.putString("is_show", "1");
        bundle.putString("search_key_word", mKey);
        return bundle;
    }

    /**
     * True hides the bar with GONE, false shows it.
     */
    private void hideFilterView(boolean b) {
        if (null != mFilterHorizontalView) {
            mFilterHorizontalView.setVisibility(b ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        hideFilterView(hidden);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The flag is inverted because the bar should hide when the tab is not visible.
        hideFilterView(!isVisibleToUser);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters this fragment from the event dispatcher when it is destroyed.
        EventDispatcher.getDefault().unregister(this);
    }

    /**
     * Kept in a field so the same listener instance can be removed later.
     */
    private final ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener = () -> try2ReportShowEvent();

    /**
     * A chip counts as shown when its left edge lies more than 10dp left of the bar's right edge,
     * e.g. with a right edge of 1080px and 10dp = 30px, the left edge must be under 1050. Each tag
     * is reported at most once through its hasShown flag. The listener is removed as soon as one
     * chip is reported, though the rest of that pass still runs.
     */
    private void try2ReportShowEvent() {
        if (null == mFilterHorizontalView) return;
        int containerPositionX = mFilterHorizontalView.getRight();
        SparseArray<RecyclerView> sparseArray = mFilterHorizontalView.getRecyclerViews();
        if (sparseArray.size() == 0) return;
        RecyclerView recyclerView = sparseArray.get(0);
        List<TSearchResultFilterBean> mList = viewModel.getAllTagList().getValue();
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            View item = recyclerView.getChildAt(i);
            int position = recyclerView.getChildAdapterPosition(item);
            if (position == RecyclerView.NO_POSITION) continue;
            int itemLeft = item.getLeft();
            TSearchResultFilterBean bean = mList.get(position);
            if (itemLeft < (containerPositionX - DensityUtil.dp2px(10)) && !bean.isHasShown()) {
                bean.setHasShown(true);
                AppWidgetShowEvent.build()
                        .setWidgetUid("search_select_bar")
                        .setWidgetIndex(String.valueOf(position))
                        .setPageUid(pageUid)
                        .putString("widget_value", bean.getName())
                        .putString("search_key_word", mKey)
                        .putString("search_method", mSearchMethod)
                        .report();
                mFilterHorizontalView.getViewTreeObserver().removeOnGlobalLayoutListener(onGlobalLayoutListener);
            }
        }
    }

    @Override
    public void refreshAllData(String strKey) {

    }
}
