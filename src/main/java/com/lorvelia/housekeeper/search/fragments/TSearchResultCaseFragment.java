/*
 * Shows the case tab of search results: a RecyclerView fed by a flow card manager, with a header
 * row of style-tag filters above it. The view model drives the screen through LiveData observers
 * registered in onCreate. Picking a style tag sets it on the view model, whose observer marks
 * loading and resets paging, and the manager's page requests call requestData. Tapping a video
 * opens a slide detail screen with the list's video items, and a type-514 event coming back from
 * that screen loads the next page. Filter taps and filters scrolled into view are reported as
 * widget events.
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
import com.lorvelia.housekeeper.base.flowcard.search.TSearchResultItemModel;
import com.lorvelia.housekeeper.base.flowcard.ui.UiTypeEnum;
import com.lorvelia.housekeeper.search.TSearchTabInterface;
import com.lorvelia.housekeeper.search.adapter.TSearchAllFilterHorizontalAdapter;
import com.lorvelia.housekeeper.search.bean.TSearchBehaviorBean;
import com.lorvelia.housekeeper.search.bean.TSearchResultFilterBean;
import com.lorvelia.housekeeper.search.model.TSearchResultBaseModel;
import com.lorvelia.housekeeper.search.model.TSearchResultCaseModel;
import com.lorvelia.housekeeper.search.util.SearchResultRouterParser;
import com.lorvelia.housekeeper.strategy.bean.Event;
import com.lorvelia.housekeeper.video.entity.TVideoItemInfo;
import com.lorvelia.housekeeper.video.player.TVideoSlideDetailActivity;
import com.lorvelia.housekeeper.viewmodle.TSearchResultCaseController;
import com.lorvelia.housekeeper.viewmodle.TSearchResultCaseViewModel;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;
import com.lorvelia.tianeye.event.AppWidgetShowEvent;

import common.DensityUtil;

import event.VideoEventMessage;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.lib.event.bus.EventDispatcher;
import org.greenrobot.eventbus.Subscribe;

public class TSearchResultCaseFragment extends TSearchResultBaseFragment<TSearchResultCaseController, TSearchResultCaseModel> implements TSearchTabInterface<String> {

    private TSearchResultCaseController controller;
    private RecyclerView mRecyclerView;

    private static final String PAGE_UID = "com.lorvelia.housekeeper.search.TSearchCaseFragment";
    private TFilterHorizontalView mFilterHorizontalView;
    private TBaseFilter lastSelectFilter;
    protected TSearchBehaviorBean mSearchInfo;
    private TSearchResultCaseViewModel viewModel;
    private String mOriginPageWithTime;
    /**
     * Assigned each time a type-514 event from the video screen triggers a further page load.
     */
    private DeliveryList2VideoDetailPendingEvent pendingEvent;

    /**
     * Held in a field so that try2ReportShowEvent can remove this exact instance; a new lambda
     * passed to removeOnGlobalLayoutListener would not match the registered one.
     */
    private final ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener = () -> try2ReportShowEvent();

    class DeliveryList2VideoDetailPendingEvent {

    }

    /**
     * Puts every tag into group 0, in list order, so item index i in that group equals index i in
     * the view model's tag list; selectItem(0, i) and try2ReportShowEvent both rely on this. An
     * empty list gives group 0 with no items.
     */
    private SparseArray<List<TBaseFilter>> getBaseFilerData(List<TSearchResultFilterBean> filterBeans) {
        SparseArray<List<TBaseFilter>> result = new SparseArray<>();
        List<TBaseFilter> datas = new ArrayList<>();
        for (TSearchResultFilterBean bean : filterBeans) {
            datas.add(new TBaseFilter(bean.getId(), bean.getName()));
        }
        result.put(0, datas);

        return result;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mSearchInfo = (TSearchBehaviorBean) getArguments().getSerializable("search_info");
        viewModel = ViewModelProviders.of(this).get(TSearchResultCaseViewModel.class);
        // Every style tag change restarts the list from scratch, including the tag set from
        // search_info and a toggle-off to an empty id: the loading flag clears the adapter, and
        // paging is reset if the manager exists.
        viewModel.getStyleTag().observe(this, new Observer<TSearchResultFilterBean>() {
            @Override
            public void onChanged(@Nullable TSearchResultFilterBean styleTag) {
                viewModel.getDataIniting().setValue(true);
                if (mFlowCardManager != null)
                    mFlowCardManager.resetPaging();
            }
        });

        viewModel.getDataInitSuccess().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                // On a successful first load, the empty tip is hidden and the result's feed list
                // is handed to the manager as the page.
                TSearchResultBaseModel data = viewModel.getSearchResultData();
                if (aBoolean) {
                    showNormalView();
                    hideDefaultTipView(R.id.fragment_search_result_all_list_empty_fragment);
                    mFlowCardManager.onPagingLoadSuccess(data.getCommonFeedVos());
                }
            }
        });

        viewModel.getDataLoadMoreSuccess().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                // Load-more pages arrive through a separate field, not through the first-page
                // result.
                TSearchResultBaseModel data = viewModel.getLoadMoreCardList();
                if (aBoolean && data != null) {
                    mFlowCardManager.onPagingLoadSuccess(data.getCommonFeedVos());
                    // Clearing the stored page means a later true value without a fresh list
                    // appends nothing, so the same page is not added twice.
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
                if (aBoolean) {
                    // When there is no more data, the manager is called with null instead of a
                    // list.
                    mFlowCardManager.onPagingLoadSuccess(null);
                }
            }
        });

        viewModel.getDataInitEmpty().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                if (aBoolean) {
                    showDefaultTipView(R.id.fragment_search_result_all_list_empty_fragment, 3);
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
                //开始查询
                if (aBoolean) {
                    // The adapter may not exist yet on the first style-tag change, so clearing it
                    // is guarded; the status view and tip are updated either way.
                    if (mFlowCardManager != null)
                        mFlowCardManager.getAdapter().setNewData(null);
                    showCustomStatusView(2);
                    hideDefaultTipView(R.id.fragment_search_result_all_list_empty_fragment);

                }

            }
        });

        viewModel.getRecommendCardList().observe(this, new Observer<List<FlowRecommendCardBean>>() {
            @Override
            public void onChanged(@Nullable List<FlowRecommendCardBean> flowRecommendCardBeans) {
                if (flowRecommendCardBeans != null && flowRecommendCardBeans.size() > 0) {
                    for (int i = 0; i < flowRecommendCardBeans.size(); i++) {
                        FlowRecommendCardBean recommendCardBean = flowRecommendCardBeans.get(i);
                        // Cards are spaced ten apart by their order in the list: the first gets
                        // position 10, the second 20, the third 30.
                        recommendCardBean.setPos((i + 1) * 10);
                        recommendCardBean.setStyle(UiTypeEnum.INSERT_SEARCH.style);
                        Bundle bundle = getReportBundleForRecommendCard();
                        if (bundle != null)
                            recommendCardBean.setReportBundle(bundle);
                    }
                }
                // Insertion is attempted whether or not cards arrived, and again after each
                // successful load-more, so cards and pages can arrive in either order.
                try2InsertRecommendCard();
            }
        });

        viewModel.getAllTagList().observe(this, new Observer<List<TSearchResultFilterBean>>() {
            @Override
            public void onChanged(@Nullable List<TSearchResultFilterBean> tagList) {
                mFilterHorizontalView.setVisibility(View.VISIBLE);
                mFilterHorizontalView.setFilterData(getBaseFilerData(tagList));
                //筛选列表
                TSearchResultFilterBean styleTag = viewModel.getStyleTag().getValue();
                List<TSearchResultFilterBean> styleTagList = viewModel.getAllTagList().getValue();
                // With no current style tag, or no tag list, nothing is preselected. Otherwise the
                // first tag with a matching id is selected.
                if (styleTag == null || styleTagList == null) {
                    return;
                }
                for (int i = 0; i < styleTagList.size(); i++) {
                    TSearchResultFilterBean value = styleTagList.get(i);
                    if (value.getId().equals(styleTag.getId())) {
                        mFilterHorizontalView.selectItem(0, i);
                        return;
                    }
                }
            }
        });
        mSearchInfo = (TSearchBehaviorBean) getArguments().getSerializable("search_info");
        // Registration here is paired with the unregister in onDestroy, so onEvent only receives
        // events between the two.
        EventDispatcher.getDefault().register(this);
    }

    @Override
    public BaseQuickAdapter getPageStatusBaseQuickAdapter() {
        if (null != mFlowCardManager) {
            return mFlowCardManager.getAdapter();
        }
        return null;
    }

    /**
     * Returns null: this tab loads its pages through its view model, onEvent included.
     */
    @Override
    protected TSearchResultCaseController getController() {
        return null;
    }

    @Override
    public String getTabTile() {
        return "案例";
    }

    @Override
    protected String getWidgetTag() {
        // Falls back from the current style tag to the first tag in the list, and then to the base
        // class value when neither exists or the name is empty.
        TSearchResultFilterBean styleTag = viewModel.getStyleTag().getValue();
        if (styleTag == null) {
            List<TSearchResultFilterBean> styleTagList = viewModel.getAllTagList().getValue();
            if (styleTagList != null && !styleTagList.isEmpty()) {
                styleTag = styleTagList.get(0);
            }
        }
        if (styleTag != null && !TextUtils.isEmpty(styleTag.getName())) {
            return styleTag.getName();
        }
        return super.getWidgetTag();
    }

    @Override
    protected String getWidgetType() {
        return getTabTile();
    }

    @Override
    protected void onCreateLazyView(Bundle savedInstanceState) {
        setContentView(R.layout.fragment_search_result_case);
        mRecyclerView = mBaseRootView.findViewById(R.id.fragment_search_result_case_recycler_view);
        layoutHeader = LayoutInflater.from(getContext()).inflate(R.layout.search_result_header, null);
        // The header and filter view are only set up if mFlowCardManager already exists at this
        // point, since initFlowCardManager runs further down. If it does not,
        // mFilterHorizontalView stays null and every filter step guarded below is skipped.
        if (mFlowCardManager != null && layoutHeader != null) {
            // With header-and-empty on, BaseQuickAdapter keeps the filter header shown while the
            // empty view is displayed.
            mFlowCardManager.getAdapter().setHeaderAndEmpty(true);
            mFlowCardManager.getAdapter().addHeaderView(layoutHeader);
            mFilterHorizontalView = layoutHeader.findViewById(R.id.search_result_tag_filter);

        }

        if (mFilterHorizontalView != null) {
            mFilterHorizontalView.setAdapter(new TFilterHorizontalView.AdapterFactory() {
                @Override
                public TFilterHorizontalAdapter onCreatedAdapter(List<TBaseFilter> datas) {
                    // The tag list from the search result data is read when the filter view asks
                    // for its adapter.
                    return new TSearchAllFilterHorizontalAdapter(datas, viewModel.getSearchResultData().getAllTags());
                }
            });

            mFilterHorizontalView.setListener(new TFilterHorizontalView.FilterSelectListener() {
                @Override
                public void onFilterSelect(int groupPos, int itemPos, TBaseFilter filter) {
                    // Tapping the tag that is already selected toggles it. When it is turned off
                    // the new style tag has an empty id, so the request runs without a tag id, and
                    // no click is reported.
                    if (lastSelectFilter != null && lastSelectFilter.getValue().equals(filter.getValue())) {
                        filter.setSelected(!filter.isSelected());
                        // The remembered filter is set to the same flag, so the next tap on this
                        // tag toggles from the current state.
                        lastSelectFilter.setSelected(filter.isSelected());
                        mFilterHorizontalView.updateItemSelected(groupPos, itemPos, filter.isSelected());
                        viewModel.setStyleTag(new TSearchResultFilterBean(filter.isSelected() ? filter.getTypeId() : "", filter.toString()));
                        return;
                    }
                    // A different tag is always switched on rather than toggled, and it becomes
                    // the remembered filter.
                    filter.setSelected(true);
                    lastSelectFilter = filter;
                    mFilterHorizontalView.updateItemSelected(groupPos, itemPos, filter.isSelected());
                    viewModel.setStyleTag(new TSearchResultFilterBean(filter.getTypeId(), filter.toString()));

                    // Only picking a new tag is reported, with the tapped index, its value, the
                    // keyword and the search method.
                    AppWidgetClickEvent.build()
                            .setEventName("selectContentMore")
                            .setWidgetIndex(String.valueOf(itemPos))
                            .setWidgetUid("search_select_bar")
                            .setPageUid(pageUid)
                            .putString("widget_value", filter.getValue())
                            .putString("search_key_word", mKey)
                            .putString("search_method", mSearchMethod)
                            .report();
                }
            });

            // Each layout of the filter row re-checks which tags are visible, until
            // try2ReportShowEvent removes this listener.
            mFilterHorizontalView.getViewTreeObserver().addOnGlobalLayoutListener(onGlobalLayoutListener);
        }

        initFlowCardManager(new OnRequestDataCallback() {
            @Override
            public void onRequest(int pager) {

                //第一页代表重新请求
                if (pager == 1) {
                    // A first-page request with no search_info marks loading and fetches directly.
                    if (mSearchInfo == null) {
                        viewModel.getDataIniting().setValue(true);
                        viewModel.requestData(getContext(), pager, mKey);
                    } else {
                        // When search_info was passed, its tag is applied as the style tag
                        // instead, and the style-tag observer then restarts the list. Clearing
                        // mSearchInfo makes every later first-page request take the direct branch.
                        viewModel.setStyleTag(new TSearchResultFilterBean(mSearchInfo.getTargetCode(), mSearchInfo.getTargetTag()));
                        mSearchInfo = null;
                    }

                } else {
                    // Later pages set the loading-more flag rather than the initializing one, so
                    // the existing list is kept and extended.
                    viewModel.getDataLoading().setValue(true);
                    viewModel.requestData(getContext(), pager, mKey);
                }
            }
        });

        mRecyclerView.setOnFlingListener(new RecyclerView.OnFlingListener() {
            @Override
            public boolean onFling(int velocityX, int velocityY) {
                // A negative vertical velocity asks the activity to show the app bar. Returning
                // false leaves the fling itself to RecyclerView's default handling.
                if (velocityY < 0) {
                    activityViewModel.showAppBarEvent.setValue(new Event<>(new Object()));
                }

                return false;
            }
        });
    }

    @Override
    protected RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @Override
    protected Bundle getReportBundleForRecommendCard() {
        // A new bundle is built on each call, so every recommend card gets its own bundle.
        Bundle bundle = new Bundle();
        bundle.putString("page_uid", pageUid);
        bundle.putString("widget_uid", "list");
        bundle.putString("ad_type", "search_recommend");
        bundle.putString("search_key_word", mKey);
        bundle.putString("search_method", mSearchMethod);
        return bundle;
    }

    @Override
    protected void onChildItemClicked(FlowItem item, int position) {
        // A null item skips this return, but it also fails the instanceof test below, so nothing
        // happens for it.
        if (item != null && item.getContent() == null) return;
        //如果是视频
        if (item instanceof TSearchResultItemModel) {
            if (SearchResultRouterParser.isVideo(((TSearchResultItemModel) item).getContent().router)) {
                // The detail screen receives only the list's video items, and the start index is
                // the tapped item's place among them, not its adapter position.
                List data = mFlowCardManager.getAdapter().getData();
                List<TSearchResultItemModel> resultItemModels = getVideoDataNoAd(data);
                if (resultItemModels == null || resultItemModels.isEmpty()) return;
                // The tag combines the class name with the current time in milliseconds. onEvent
                // matches it against event.title to accept only events from the screen opened by
                // this launch.
                mOriginPageWithTime = getClass().getCanonicalName() + System.currentTimeMillis();
                TVideoSlideDetailActivity.startActivity(getActivity(), 0, resultItemModels.indexOf(item), transformVideo(resultItemModels), 10, mOriginPageWithTime);
            } else {
                TRoute.go(item.getContent().getRouter());
            }
        }
    }

    /**
     * Keeps, in adapter order, only the search result items whose router is a video. Other kinds
     * of adapter entries and non-video results are dropped, so indexes here can be smaller than
     * adapter positions.
     */
    public List<TSearchResultItemModel> getVideoDataNoAd(List allData) {
        List<TSearchResultItemModel> result = new ArrayList<>();
        Iterator iterator = allData.iterator();
        while (iterator.hasNext()) {
            Object o = iterator.next();
            if (!(o instanceof TSearchResultItemModel)) continue;

            TSearchResultItemModel model = (TSearchResultItemModel) o;
            if (SearchResultRouterParser.isVideo(model.getContent().router)) {
                result.add(model);
            }
        }
        return result;
    }


    public static ArrayList<TVideoItemInfo> transformVideo(List<TSearchResultItemModel> videoData) {
        ArrayList<TVideoItemInfo> list = new ArrayList<>();
        for (TSearchResultItemModel item : videoData) {
            String bizType = SearchResultRouterParser.parseBizType(item.getContent().router);
            String bizId = SearchResultRouterParser.parseBizId(item.getContent().router);
            String videoId = SearchResultRouterParser.parseContentId(item.getContent().router);
            TVideoItemInfo info;
            // If either the biz id or the biz type parsed from the router is empty, the item is
            // built from the content id alone; otherwise all three values are used.
            if (TextUtils.isEmpty(bizId) || TextUtils.isEmpty(bizType)) {
                info = TVideoItemInfo.valueOfId(videoId);
            } else {
                info = TVideoItemInfo.valueOfBizId(videoId, bizId, bizType);
            }

            //补全数据
            try {
                info.getCover().coverUrl = item.getCover().getImgUrl();
                info.getCover().width = item.getCover().getWidth();
                info.getCover().height = item.getCover().getHeight();
            } catch (Exception e) {
                e.printStackTrace();
            }

            list.add(info);
        }

        return list;
    }


    @Subscribe
    public void onEvent(VideoEventMessage event) {
        if (event != null && TextUtils.equals(event.title, mOriginPageWithTime)) {
            // Type 514 from the video screen this fragment opened loads the next page. The
            // delivery is then cancelled, so no lower-priority subscriber also loads it.
            if (event.getType() == 514) {
                // The page index is incremented before the request. For example, with mPageIndex
                // at 2, page 3 is requested and the field stays 3 afterwards.
                viewModel.requestData(getContext(), ++mPageIndex, mKey);
                //交付视频列表的处理工作
                pendingEvent = new DeliveryList2VideoDetailPendingEvent();
                EventDispatcher.getDefault().cancelEventDelivery(event);
            }
        }
    }


    @Override
    public boolean onRetryStatusClick(int status) {
        // Retrying restarts the list the same way a style-tag change does. Returning false is
        // passed back to the caller unchanged.
        viewModel.getDataIniting().setValue(true);
        if (mFlowCardManager != null)
            mFlowCardManager.resetPaging();
        return false;
    }

    @Override
    public void refreshAllData(String key) {
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The filter row is hidden whenever this tab is not visible, in both the pager and the
        // show/hide paths.
        hideFilterView(!isVisibleToUser);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        hideFilterView(hidden);
    }

    private void hideFilterView(boolean hidden) {
        if (mFilterHorizontalView != null) {
            mFilterHorizontalView.setVisibility(hidden ? View.GONE : View.VISIBLE);
        }
    }


    private void hideContentView() {
        if (mRecyclerView != null) {
            mRecyclerView.setVisibility(View.GONE);
        }

    }

    private void showContentView() {
        if (mRecyclerView != null) {
            mRecyclerView.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventDispatcher.getDefault().unregister(this);
    }

    private void try2ReportShowEvent() {
        if (mFilterHorizontalView == null) return;

        // A tag counts as shown once its left edge lies more than 10dp inside the filter view's
        // right edge. For example, on a 3x screen with the right edge at 1080px, the threshold is
        // 1050, so a tag at 1040 is reported and one at 1060 is not.
        int filterRecyclerViewEnd = mFilterHorizontalView.getRight();
        SparseArray<RecyclerView> mRecyclerViews = mFilterHorizontalView.getRecyclerViews();

        if (mRecyclerViews.size() == 0) return;

        RecyclerView recyclerView = mRecyclerViews.get(0);
        List<TSearchResultFilterBean> allTagList = viewModel.getAllTagList().getValue();
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            View childAt = recyclerView.getChildAt(i);
            int pos = recyclerView.getChildAdapterPosition(childAt);
            if (pos == RecyclerView.NO_POSITION) continue;
            int filterCardLeft = childAt.getLeft();

            // Adapter positions in group 0 index the view model's tag list directly, because
            // getBaseFilerData keeps the same order.
            TSearchResultFilterBean searchTagBean = allTagList.get(pos);
            if (filterCardLeft < filterRecyclerViewEnd - DensityUtil.dp2px(10) && !searchTagBean.isHasShown()) {
                // The hasShown flag on the tag bean keeps each tag to a single show report.
                searchTagBean.setHasShown(true);
                AppWidgetShowEvent.build()
                        .setWidgetUid("search_select_bar")
                        .setWidgetIndex(String.valueOf(pos))
                        .setPageUid(pageUid)
                        .putString("widget_value", searchTagBean.getName())
                        .putString("search_key_word", mKey)
                        .putString("search_method", mSearchMethod).report();
                // The listener is removed as soon as any tag is reported. The remaining children
                // in this pass are still checked, but later layouts no longer trigger reporting.
                mFilterHorizontalView.getViewTreeObserver().removeOnGlobalLayoutListener(onGlobalLayoutListener);
            }
        }
    }

}
