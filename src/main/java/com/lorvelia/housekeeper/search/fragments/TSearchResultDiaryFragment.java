/*
 * Shows the diary tab of search results: a paged card feed with a horizontal style-tag filter
 * header, recommend cards inserted into the feed, and video playback that opens a slide detail
 * screen. Each kind of state change (init loading, init success, load more, no more, empty, error)
 * arrives as its own ViewModel LiveData observed in onCreate, and each one drives the
 * FlowCardManager adapter and the page status views. Picking a tag sets a new style tag on the
 * ViewModel, whose observer switches back to init loading and resets paging. Tag and
 * recommend-card impressions and clicks are reported as widget events built from pageUid, mKey and
 * mSearchMethod.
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
import com.lorvelia.housekeeper.base.flowcard.bean.FlowContentBean;
import com.lorvelia.housekeeper.base.flowcard.bean.FlowItem;
import com.lorvelia.housekeeper.base.flowcard.bean.FlowRecommendCardBean;
import com.lorvelia.housekeeper.base.flowcard.search.TSearchResultItemModel;
import com.lorvelia.housekeeper.base.flowcard.ui.UiTypeEnum;
import com.lorvelia.housekeeper.base.ui.commonslide.CodeMessageHolder;
import com.lorvelia.housekeeper.search.TSearchTabInterface;
import com.lorvelia.housekeeper.search.adapter.TSearchAllFilterHorizontalAdapter;
import com.lorvelia.housekeeper.search.bean.TSearchResultFilterBean;
import com.lorvelia.housekeeper.search.model.TSearchResultBaseModel;
import com.lorvelia.housekeeper.search.model.TSearchResultDiaryModel;
import com.lorvelia.housekeeper.search.util.SearchResultRouterParser;
import com.lorvelia.housekeeper.strategy.bean.Event;
import com.lorvelia.housekeeper.video.entity.TVideoItemInfo;
import com.lorvelia.housekeeper.video.player.TVideoSlideDetailActivity;
import com.lorvelia.housekeeper.viewmodle.TSearchResultBaseController;
import com.lorvelia.housekeeper.viewmodle.TSearchResultDiaryController;
import com.lorvelia.housekeeper.viewmodle.TSearchResultDiaryViewModel;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;
import com.lorvelia.tianeye.event.AppWidgetShowEvent;

import java.util.ArrayList;
import java.util.List;

import common.DensityUtil;

import app.lib.event.bus.EventDispatcher;
import org.greenrobot.eventbus.Subscribe;

public class TSearchResultDiaryFragment extends TSearchResultBaseFragment<TSearchResultDiaryController, TSearchResultDiaryModel>
        implements TSearchTabInterface<String> {

    private TFilterHorizontalView mFilterHorizontalView;
    /**
     * The tag tapped most recently, kept even after it is deselected, so a second tap on the same
     * value toggles it rather than reselecting it.
     */
    private TBaseFilter lastSelectFilter;
    private TSearchResultDiaryViewModel viewModel;
    private RecyclerView mRecyclerView;

    /**
     * Set to the canonical class name plus the current time on each video click, and matched
     * against incoming CodeMessageHolder messages so only replies for that launch are handled.
     */
    private String mOriginPageWithTime;
    private final static String PAGE_UID = "com.lorvelia.housekeeper.search.TSearchDiaryFragment";

    private TSearchResultDiaryController controller;
    /**
     * Set to true when a page request is started on behalf of the video detail screen.
     */
    private boolean hasPendingEvent;
    /**
     * Held in a field so try2ReportShowEvent can remove this exact instance from the filter view's
     * tree observer.
     */
    private final ViewTreeObserver.OnGlobalLayoutListener
            onGlobalLayoutListener = () -> {
        try2ReportShowEvent();
    };

    class DeliveryList2VideoDetailPendingEvent {
    }

    @Override
    protected TSearchResultDiaryController getController() {
        return null;
    }


    @Override
    protected RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @Override
    protected String getWidgetType() {
        return getTabTile();
    }

    @Nullable
    @Override
    protected Bundle getReportBundleForRecommendCard() {
        // A new Bundle is built on every call, so each recommend card that receives one gets its
        // own instance.
        Bundle bundle = new Bundle();
        bundle.putString("page_uid", pageUid);
        bundle.putString("widget_uid", "list");
        bundle.putString("ad_type", "search_recommend");
        bundle.putString("search_key_word", mKey);
        bundle.putString("search_method", mSearchMethod);
        return bundle;
    }

    @Override
    public List<String> getSourceId() {
        // Returns a new single-element list on every call.
        List<String> sources = new ArrayList<>();
        sources.add("DiaryDetailFragment");
        return sources;
    }

    @Override
    public void refreshAllData(String s) {

    }

    @Override
    public String getTabTile() {
        return "日记";
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The ViewModel is scoped to this fragment, and every observer below is tied to the
        // fragment lifecycle rather than to the lazily created view.
        viewModel = ViewModelProviders.of(this).get(TSearchResultDiaryViewModel.class);

        viewModel.getStyleTag().observe(this, new Observer<TSearchResultFilterBean>() {
            @Override
            public void onChanged(TSearchResultFilterBean searchResultStyleTagBean) {
                // A new style tag restarts loading: the dataIniting observer clears the adapter
                // and shows status view 2, and the paging reset starts again from the first page.
                viewModel.getDataIniting().setValue(true);
                if (mFlowCardManager != null) {
                    mFlowCardManager.resetPaging();
                }
            }
        });

        viewModel.getDataInitSuccess().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean dataInitSuccess) {
                TSearchResultBaseModel model = viewModel.getSearchResultData();
                // model is only read when the flag is true; a false value leaves the list and the
                // status views as they are.
                if (dataInitSuccess) {
                    showNormalView();
                    hideDefaultTipView(R.id.fragment_search_result_all_list_empty_fragment);
                    mFlowCardManager.onPagingLoadSuccess(model.getCommonFeedVos());
                }
            }
        });

        viewModel.getDataLoadMoreSuccess().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean dataLoadMoreSuccess) {
                TSearchResultBaseModel model = viewModel.getLoadMoreCardList();
                // The load-more list is cleared after it is appended, so if this observer sees the
                // same success value again the page is not appended twice.
                if (dataLoadMoreSuccess && model != null) {
                    mFlowCardManager.onPagingLoadSuccess(model.getCommonFeedVos());
                    viewModel.setLoadMoreCardList(null);
                }
                if (dataLoadMoreSuccess) {
                    try2InsertRecommendCard();
                }
            }
        });

        viewModel.getDataNoMore().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean dataNoMore) {
                if (dataNoMore) {
                    // When there is no more data, null is passed as the page result to the card
                    // manager.
                    mFlowCardManager.onPagingLoadSuccess(null);
                }
            }
        });

        viewModel.getDataInitEmpty().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean dataInitEmpty) {
                if (dataInitEmpty) {
                    showDefaultTipView(R.id.fragment_search_result_all_list_empty_fragment, 5);
                }
            }
        });

        viewModel.getDataInitError().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean dataInitError) {
                if (dataInitError) {
                    showNoNetErrorView();
                }
            }
        });

        viewModel.getDataIniting().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean dataIniting) {
                if (dataIniting) {
                    if (mFlowCardManager != null) {
                        // Passing null to setNewData empties the adapter, so the old results do
                        // not stay on screen under the loading status.
                        mFlowCardManager.getAdapter().setNewData(null);
                    }
                    showCustomStatusView(2);
                } else {
                    hideLoadView();
                }
            }
        });

        viewModel.getRecommendCardList().observe(this, new Observer<List<FlowRecommendCardBean>>() {
            @Override
            public void onChanged(List<FlowRecommendCardBean> recommendList) {
                // A null or empty list skips setup, but try2InsertRecommendCard still runs
                // afterwards.
                if (recommendList != null && recommendList.size() > 0) {

                    for (int i = 0; i < recommendList.size(); i++) {
                        FlowRecommendCardBean flowRecommendCardBean = recommendList.get(i);
                        // Cards are placed every ten positions in list order: the first gets 10,
                        // the second 20, the third 30.
                        flowRecommendCardBean.setPos(10 * (i + 1));
                        flowRecommendCardBean.setStyle(UiTypeEnum.INSERT_SEARCH.style);
                        Bundle cardReportBundle = getReportBundleForRecommendCard();
                        if (cardReportBundle != null) {
                            flowRecommendCardBean.setReportBundle(cardReportBundle);
                        }
                    }
                }
                try2InsertRecommendCard();
            }
        });

        viewModel.getAllTagList().observe(this, new Observer<List<TSearchResultFilterBean>>() {
            @Override
            public void onChanged(List<TSearchResultFilterBean> tags) {
                // The filter view is shown as soon as the tag list arrives, no matter whether the
                // fragment is currently visible.
                mFilterHorizontalView.setVisibility(View.VISIBLE);
                mFilterHorizontalView.setFilterData(getBaseFilerData(tags));
            }
        });
    }

    @Override
    protected void onCreateLazyView(Bundle savedInstanceState) {
        setContentView(R.layout.fragment_search_result_diary);
        // The view is created lazily, so mRecyclerView stays null until this runs, and
        // getRecyclerView returns null before then.
        mRecyclerView = mBaseRootView.findViewById(R.id.fragment_search_result_diary_recycler_view);
        // The header is inflated with no parent because the adapter attaches it.
        // setHeaderAndEmpty(true) keeps the header visible while the empty view is shown.
        layoutHeader = LayoutInflater.from(getContext()).inflate(R.layout.search_result_header, null);
        if (mFlowCardManager != null && layoutHeader != null) {
            mFlowCardManager.getAdapter().setHeaderAndEmpty(true);
            mFlowCardManager.getAdapter().addHeaderView(layoutHeader);

            mFilterHorizontalView = layoutHeader.findViewById(R.id.search_result_tag_filter);
        }

        // The filter view comes from the header, so it is null whenever the card manager or the
        // header was not available above.
        if (mFilterHorizontalView != null) {
            mFilterHorizontalView.setAdapter(new TFilterHorizontalView.AdapterFactory() {
                @Override
                public TFilterHorizontalAdapter onCreatedAdapter(List<TBaseFilter> list) {
                    // The adapter gets the complete tag list from the current search result data
                    // together with the filter list it is asked to show.
                    return new TSearchAllFilterHorizontalAdapter(list, viewModel.getSearchResultData().getAllTags());
                }
            });

            mFilterHorizontalView.setListener(new TFilterHorizontalView.FilterSelectListener() {
                @Override
                public void onFilterSelect(int groupPosition, int childPosition, TBaseFilter item) {
                    // Tags are matched by value. Example: tap A, and lastSelectFilter is null, so
                    // A is selected with its type id. Tap A again, and the values match, so A
                    // toggles off and an empty type id is sent. Tap A a third time, and it toggles
                    // back on.
                    if (lastSelectFilter != null && lastSelectFilter.getValue().equals(item.getValue())) {
                        item.setSelected(!item.isSelected());
                        lastSelectFilter.setSelected(item.isSelected());
                        mFilterHorizontalView.updateItemSelected(groupPosition, childPosition, item.isSelected());
                        // A deselect sends an empty type id, which requests results with no style
                        // tag. lastSelectFilter is kept, so the next tap on the same tag toggles
                        // it back on with its type id.
                        viewModel.setStyleTag(new TSearchResultFilterBean(item.isSelected() ? item.getTypeId() : "", item.toString()));
                    } else {
                        item.setSelected(true);
                        lastSelectFilter = item;

                        mFilterHorizontalView.updateItemSelected(groupPosition, childPosition, item.isSelected());
                        viewModel.setStyleTag(new TSearchResultFilterBean(item.getTypeId(), item.toString()));

                        // Only a tap that selects a tag is reported as a click; a tap that toggles
                        // the same tag sends no click event.
                        AppWidgetClickEvent.build().setEventName("selectContentMore").setWidgetUid("search_select_bar")
                                .setPageUid(pageUid).putString("widget_value", item.getValue())
                                .putString("search_key_word", mKey)
                                .putString("search_method", mSearchMethod)
                                .report();
                    }
                }
            });
            // Impressions can only be measured after the tag items are laid out, so reporting
            // waits for global layout passes.
            mFilterHorizontalView.getViewTreeObserver().addOnGlobalLayoutListener(onGlobalLayoutListener);
        }


        initFlowCardManager(new OnRequestDataCallback() {

            @Override
            public void onRequest(int requestType) {
                // Request type 1 is the initial load and shows the full loading state. Any other
                // type is a load-more request and only sets the loading flag.
                if (requestType == 1) {
                    viewModel.getDataIniting().setValue(true);
                } else {
                    viewModel.getDataLoading().setValue(true);
                }
                viewModel.requestData(getContext(), requestType, mKey);
            }
        });

        mRecyclerView.setOnFlingListener(new RecyclerView.OnFlingListener() {
            @Override
            public boolean onFling(int velocityX, int velocityY) {
                // A negative vertical velocity is a fling toward the top of the list, which asks
                // the activity to show its app bar again.
                if (velocityY < 0) {
                    activityViewModel.showAppBarEvent.setValue(new Event<Object>(new Object()));
                }
                // Returning false leaves the fling unhandled, so the RecyclerView still scrolls
                // normally.
                return false;
            }
        });
    }

    /**
     * Puts every tag into group 0 in the same order as the input list. try2ReportShowEvent depends
     * on this, because it reads recycler view 0 and uses its adapter positions as indexes into the
     * ViewModel's tag list.
     */
    private SparseArray<List<TBaseFilter>> getBaseFilerData(List<TSearchResultFilterBean> filterBeans) {
        SparseArray<List<TBaseFilter>> filterData = new SparseArray<>();
        List<TBaseFilter> styleTagList = new ArrayList<>();
        for (TSearchResultFilterBean ftag : filterBeans) {
            styleTagList.add(new TBaseFilter(ftag.getId(), ftag.getName()));
        }
        filterData.put(0, styleTagList);
        return filterData;
    }

    /**
     * Only visibility changes here; the tag data and the selection stay as they are.
     */
    private void hideFilterView(boolean isHidden) {
        if (mFilterHorizontalView != null) {
            mFilterHorizontalView.setVisibility(isHidden ? View.GONE : View.VISIBLE);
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
        // Under a pager the filter header is hidden while this tab is not the one the user sees.
        hideFilterView(!isVisibleToUser);
    }

    @Override
    protected void onChildItemClicked(FlowItem cardView, int viewType) {
        if (!(cardView instanceof TSearchResultItemModel)) {
            return;
        }
        if (cardView == null) {
            return;
        }

        TSearchResultItemModel item = (TSearchResultItemModel) cardView;

        if (item.getContent() == null) {
            return;
        }

        if (SearchResultRouterParser.isVideo(item.getContent().router)) {
            // Only video items are collected, so the position used below is the card's index among
            // videos and not its index in the adapter.
            List<TSearchResultItemModel> rowList = getVideoDataNoAd(mFlowCardManager.getAdapter().getData());
            if (rowList == null || rowList.isEmpty()) {
                return;
            }
            // The timestamp makes this origin unique for each launch, so CodeMessageHolder replies
            // from an earlier detail screen no longer match.
            mOriginPageWithTime = getClass().getCanonicalName() + System.currentTimeMillis();
            int currentPostion = rowList.indexOf(cardView);
            // transformVideo returns exactly one entry per input item, in the same order, so
            // currentPostion indexes the matching video.
            ArrayList<TVideoItemInfo> videoList = transformVideo(rowList);
            TVideoItemInfo videoInfo = videoList.get(currentPostion);
            TVideoSlideDetailActivity.startActivity(getActivity(), String.valueOf(videoInfo.getVideoId()),
                    0, rowList.indexOf(cardView),
                    videoInfo.getBizId(), videoInfo.getBizType(), mKey, 10, mOriginPageWithTime, pageUid);
        } else {
            // Cards that are not videos are opened through their router string.
            TRoute.go(cardView.getContent().getRouter());
        }
    }

    /**
     * Keeps only TSearchResultItemModel entries whose router parses as a video. Headers, recommend
     * cards and any other item types are skipped.
     */
    public List<TSearchResultItemModel> getVideoDataNoAd(List list) {
        List<TSearchResultItemModel> rowList = new ArrayList<>();
        for (Object obj : list) {
            if (!(obj instanceof TSearchResultItemModel)) {
                continue;
            }
            TSearchResultItemModel searchCardVo = ((TSearchResultItemModel) obj);
            if (SearchResultRouterParser.isVideo(searchCardVo.getContent().router)) {
                rowList.add(searchCardVo);
            }
        }
        return rowList;
    }

    /**
     * Returns null for null or empty input. Otherwise it returns the result items whose content
     * source is "0", keeping their order.
     */
    private List<TSearchResultItemModel> filterPicDiaryList(List<FlowItem> data) {
        if (data == null || data.isEmpty()) {
            return null;
        }
        List<TSearchResultItemModel> picDiaryList = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            FlowItem flowCardBean = data.get(i);
            if (flowCardBean instanceof TSearchResultItemModel) {
                TSearchResultItemModel searchCardVo = ((TSearchResultItemModel) flowCardBean);
                FlowContentBean content = searchCardVo.getContent();
                if (content != null && "0".equals(content.source)) {
                    picDiaryList.add(searchCardVo);
                }
            }
        }
        return picDiaryList;
    }


    @Subscribe
    public void onEvent(CodeMessageHolder msg) {
        if (msg == null) {
            return;
        }
        // Code 3 paired with the origin string from the latest video click means the detail screen
        // is asking for more items; any other message is ignored.
        if (msg.getCode() == 3 && msg.message.equals(mOriginPageWithTime)) {
            TSearchResultBaseController controller = this.controller;
            if (controller != null) {
                // The page index is advanced before the request, so the request asks for the page
                // after the last one loaded.
                mPageIndex++;
                hasPendingEvent = true;
                controller.requestDataWithTag(getContext(), mPageIndex,
                        mKey, getRequestTag());
                // The event's delivery is cancelled only after the request has started, so further
                // subscribers do not also handle it; when controller is null the event passes on
                // untouched.
                EventDispatcher.getDefault().cancelEventDelivery(msg);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The fragment is unregistered from the event dispatcher when it is destroyed, so onEvent
        // is no longer delivered to it after that.
        EventDispatcher.getDefault().unregister(this);
    }

    public static ArrayList<TVideoItemInfo> transformVideo(List<TSearchResultItemModel> dataList) {
        ArrayList<TVideoItemInfo> videoList = new ArrayList<>();
        for (TSearchResultItemModel item : dataList) {
            String bizType = SearchResultRouterParser.parseBizType(item.getContent().router);
            String bizId = SearchResultRouterParser.parseBizId(item.getContent().router);
            String contentId = SearchResultRouterParser.parseContentId(item.getContent().router);
            TVideoItemInfo videoItemInfo;
            // When either the biz id or the biz type is empty, the video info is built from the
            // content id alone. Only when both are present does it carry them as well.
            if (TextUtils.isEmpty(bizId) || TextUtils.isEmpty(bizType)) {
                videoItemInfo = TVideoItemInfo.valueOfId(contentId);
            } else {
                videoItemInfo = TVideoItemInfo.valueOfBizId(contentId, bizId, bizType);
            }
            // Any exception while copying the cover is printed and swallowed. The item is still
            // added, so the output stays aligned one to one with the input.
            try {
                videoItemInfo.getCover().coverUrl = item.getCover().getImgUrl();
                videoItemInfo.getCover().width = item.getCover().getWidth();
                videoItemInfo.getCover().height = item.getCover().getHeight();
            } catch (Exception e) {
                e.printStackTrace();
            }
            videoList.add(videoItemInfo);
        }
        return videoList;
    }

    @Override
    public BaseQuickAdapter getPageStatusBaseQuickAdapter() {
        // Null until the card manager exists.
        return mFlowCardManager != null ? mFlowCardManager.getAdapter() : null;
    }


    @Override
    public boolean onRetryStatusClick(int currentFrameType) {
        // A retry repeats the style-tag reload path: loading state, cleared list, paging reset.
        // Returning false lets the caller carry on with its default handling.
        viewModel.getDataIniting().setValue(true);
        if (mFlowCardManager != null) {
            mFlowCardManager.resetPaging();
        }
        return false;
    }

    // Reports a show event once for each filter tag that is laid out within the visible width.
    private void try2ReportShowEvent() {
        if (mFilterHorizontalView == null) {
            return;
        }
        // The right edge of the filter view is the visibility limit. Item lefts are relative to
        // the inner recycler view, so the comparison assumes that list starts at the container's
        // left.
        int mFilterListContainerWidth = mFilterHorizontalView.getRight();
        SparseArray<RecyclerView> recyclerViews = mFilterHorizontalView.getRecyclerViews();
        if (recyclerViews.size() == 0) {
            return;
        }
        RecyclerView recyclerView_0 = recyclerViews.get(0);
        List<TSearchResultFilterBean> styleTagBeanList = viewModel.getAllTagList().getValue();
        for (int i = 0; i < recyclerView_0.getChildCount(); i++) {
            View itemView = recyclerView_0.getChildAt(i);
            int position = recyclerView_0.getChildAdapterPosition(itemView);
            // Items with no adapter position, such as those being removed, are skipped.
            if (position == RecyclerView.NO_POSITION) continue;
            int left = itemView.getLeft();
            TSearchResultFilterBean filter = styleTagBeanList.get(position);
            // An item counts as shown when its left edge is more than 10dp inside that limit. For
            // example, with a right edge of 1080px and 10dp at 30px, any left edge below 1050px
            // qualifies. isHasShown stops a tag from being reported twice.
            if (left < mFilterListContainerWidth - DensityUtil.dp2px(10) && !filter.isHasShown()) {
                filter.setHasShown(true);
                AppWidgetShowEvent.build().setWidgetUid("search_select_bar")
                        .setWidgetIndex(String.valueOf(position))
                        .setPageUid(pageUid)
                        .putString("widget_value", filter.getName())
                        .putString("search_key_word", mKey)
                        .putString("search_method", mSearchMethod)
                        .report();
                // The listener is removed as soon as one tag is reported in a pass. The rest of
                // this pass still reports its visible tags, but later layouts, such as after
                // horizontal scrolling, no longer trigger any reports.
                mFilterHorizontalView.getViewTreeObserver().removeOnGlobalLayoutListener(onGlobalLayoutListener);
            }
        }
    }
}
