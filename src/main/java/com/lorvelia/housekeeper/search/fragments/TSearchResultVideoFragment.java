/*
 * Shows the video tab of search results: a horizontal row of style-tag filters above a staggered
 * RecyclerView that the inherited flow-card manager fills page by page. Lifecycle observers on
 * TSearchResultVideoViewModel switch the page between loading, empty, error and normal states and
 * hand each first page to the manager, while two forever-observers handle load-more pages and the
 * end of data. Picking a filter, or a search target passed in, goes to the view model as a style
 * tag; the manager's page requests call requestData with the current keyword. Item clicks open the
 * slide detail screen with a time-stamped tag, and EventBus messages carrying that tag come back
 * to reload data or scroll the list.
 */
package com.lorvelia.housekeeper.search.fragments;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvelia.api.entity.filter.TBaseFilter;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.filterview.TFilterHorizontalView;
import com.lorvelia.housekeeper.base.flowcard.FlowCardManager;
import com.lorvelia.housekeeper.base.flowcard.bean.FlowItem;
import com.lorvelia.housekeeper.base.flowcard.bean.FlowRecommendCardBean;
import com.lorvelia.housekeeper.base.flowcard.search.TSearchResultItemModel;
import com.lorvelia.housekeeper.base.flowcard.ui.UiTypeEnum;
import com.lorvelia.housekeeper.base.ui.commonslide.TypedValueHolder;
import com.lorvelia.housekeeper.search.TSearchTabInterface;
import com.lorvelia.housekeeper.search.bean.TSearchBehaviorBean;
import com.lorvelia.housekeeper.search.bean.TSearchResultFilterBean;
import com.lorvelia.housekeeper.search.model.TSearchResultBaseModel;
import com.lorvelia.housekeeper.search.model.TSearchResultVideoModel;
import com.lorvelia.housekeeper.strategy.bean.Event;
import com.lorvelia.housekeeper.video.player.TVideoSlideDetailActivity;
import com.lorvelia.housekeeper.viewmodle.TSearchResultVideoController;
import com.lorvelia.housekeeper.viewmodle.TSearchResultVideoViewModel;
import com.lorvelia.tianeye.event.AppWidgetEvent;
import com.lorvelia.tianeye.event.AppWidgetShowEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import event.VideoEventMessage;

import common.DensityUtil;

public class TSearchResultVideoFragment extends TSearchResultBaseFragment<TSearchResultVideoController, TSearchResultVideoModel> implements TSearchTabInterface<String> {


    private RecyclerView mRecyclerView;
    private TFilterHorizontalView mFilterHorizontalView;


    private TSearchResultVideoViewModel viewModel;
    /**
     * Search target passed in under "search_info". It is read once in onCreate and nulled after
     * the first page-1 request uses it, so later first-page loads skip it.
     */
    protected TSearchBehaviorBean mSearchInfo;

    /**
     * Class name plus click time in millis, set on each item click. Both onEvent and
     * onTSlidePositionEvent act only on events whose title matches it, so messages from detail
     * screens opened elsewhere are ignored.
     */
    private String mOriginPageWithTime;

    @Override
    protected TSearchResultVideoController getController() {
        return null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment must be created with arguments, since a missing bundle throws here; a
        // missing key only leaves mSearchInfo null.
        mSearchInfo = (TSearchBehaviorBean) getArguments().getSerializable("search_info");
        viewModel = ViewModelProviders.of(this).get(TSearchResultVideoViewModel.class);

        // Every new style tag shows the loading state and resets paging. mFlowCardManager is
        // null-checked because onCreate runs before onCreateLazyView, where initFlowCardManager is
        // called.
        viewModel.getStyleTag().observe(this, new Observer<TSearchResultFilterBean>() {
            @Override
            public void onChanged(TSearchResultFilterBean searchResultFilterBean) {
                viewModel.getDataIniting().setValue(true);
                if (mFlowCardManager != null) {
                    mFlowCardManager.resetPaging();
                }
            }
        });
        viewModel.getDataInitSuccess().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Only a true value acts; false leaves the current view as it is. The page itself
                // comes from getSearchResultData, not from the observed value.
                TSearchResultBaseModel resultBaseModel = viewModel.getSearchResultData();
                if (aBoolean) {
                    showNormalView();
                    hideDefaultTipView(R.id.fragment_search_result_all_list_empty_fragment);
                    mFlowCardManager.onPagingLoadSuccess(resultBaseModel.getCommonFeedVos());
                }
            }
        });
        // These two observers use observeForever, so they survive lifecycle changes. They must be
        // removed in onDestroy or they keep this fragment alive.
        viewModel.getDataLoadMoreSuccess().observeForever(loadMoreSuccessObserver);
        viewModel.getDataNoMore().observeForever(noMoreDataObserver);
        viewModel.getDataInitEmpty().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    showDefaultTipView(R.id.fragment_search_result_all_list_empty_fragment, 7);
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
        viewModel.getDataIniting().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    showLoadView();
                } else {
                    hideLoadView();
                }
            }
        });
        // Cards are placed ten positions apart starting at 10, so three cards land at 10, 20 and
        // 30. Each also gets the search-insert style and a fresh report bundle.
        // try2InsertRecommendCard runs even when the list is null or empty.
        viewModel.getRecommendCardList().observe(this, new Observer<List<FlowRecommendCardBean>>() {
            @Override
            public void onChanged(List<FlowRecommendCardBean> flowRecommendCardBeans) {
                if (flowRecommendCardBeans != null && flowRecommendCardBeans.size() > 0) {
                    for (int i = 0; i < flowRecommendCardBeans.size(); i++) {
                        FlowRecommendCardBean bean = flowRecommendCardBeans.get(i);
                        bean.setPos(10 * (i + 1));
                        bean.setStyle(UiTypeEnum.INSERT_SEARCH.style);
                        Bundle bundle = getReportBundleForRecommendCard();
                        if (bundle != null) {
                            bean.setReportBundle(bundle);
                        }
                    }
                }
                try2InsertRecommendCard();
            }
        });

        viewModel.getAllTagList().observe(this, new Observer<List<TSearchResultFilterBean>>() {
            @Override
            public void onChanged(List<TSearchResultFilterBean> dataBeanList) {

                // The filter row becomes visible only once tags arrive, and all tags go into group
                // 0 through getBaseFilerData.
                mFilterHorizontalView.setVisibility(View.VISIBLE);
                mFilterHorizontalView.setFilterData(getBaseFilerData(dataBeanList));
                //默认选中
                TSearchResultFilterBean value = viewModel.getStyleTag().getValue();
                List<TSearchResultFilterBean> allTagList = viewModel.getAllTagList().getValue();

                // The chip whose id matches the current style tag is selected in group 0. With no
                // tag yet, or no match, nothing is selected.
                if (value == null || allTagList == null) {
                    return;
                }

                for (int i = 0; i < allTagList.size(); i++) {
                    if (viewModel.getAllTagList().getValue().get(i).getId().equals(value.getId())) {
                        mFilterHorizontalView.selectItem(0, i);
                        return;
                    }
                }

            }
        });
    }

    /**
     * Runs on each layout of the filter row until try2ReportShowEvent removes it after a report.
     */
    private ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener = () -> {
        try2ReportShowEvent();
    };

    /**
     * Reports a show event for each filter chip that has come on screen and was not reported
     * before. A chip counts as visible when its left edge is more than 10dp left of the filter
     * view's right edge. With a right edge of 1080px and 10dp at 30px, chips starting before
     * 1050px qualify. The hasShown flag on the tag bean limits each tag to one report. The layout
     * listener is removed as soon as any chip is reported, so chips scrolled in later are not
     * reported through this path.
     */
    private void try2ReportShowEvent() {
        int rightEdge = mFilterHorizontalView.getRight();
        SparseArray<RecyclerView> recyclerViewSparseArray = mFilterHorizontalView.getRecyclerViews();
        if (recyclerViewSparseArray.size() == 0) {
            return;
        }
        RecyclerView recyclerView = recyclerViewSparseArray.get(0);
        List<TSearchResultFilterBean> all = viewModel.getAllTagList().getValue();
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            View child = recyclerView.getChildAt(i);
            // Children being added or removed have no adapter position and are skipped. Other
            // positions index straight into the tag list, which relies on the row's adapter
            // holding the same tags in the same order.
            int position = recyclerView.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION) continue;
            int leftEdge = child.getLeft();
            TSearchResultFilterBean filterBean = all.get(position);
            if (leftEdge < rightEdge - DensityUtil.dp2px(10) && !filterBean.isHasShown()) {
                filterBean.setHasShown(true);
                AppWidgetShowEvent.build()
                        .setWidgetUid("search_select_bar")
                        .setWidgetIndex(String.valueOf(position))
                        .setPageUid(pageUid)
                        .putString("widget_value", filterBean.getName())
                        .putString("search_key_word", mKey)
                        .putString("search_method", mSearchMethod)
                        .report();
                mFilterHorizontalView.getViewTreeObserver().removeOnGlobalLayoutListener(onGlobalLayoutListener);
            }
        }
    }

    /**
     * Wraps all tags into a single group under key 0, the only group the row uses here. An empty
     * list gives group 0 with an empty list.
     */
    private SparseArray<List<TBaseFilter>> getBaseFilerData(List<TSearchResultFilterBean> orderBy) {
        SparseArray<List<TBaseFilter>> arrays = new SparseArray<>();
        List<TBaseFilter> baseFilters = new ArrayList<>();
        for (TSearchResultFilterBean obj : orderBy) {
            baseFilters.add(new TBaseFilter(obj.getId(), obj.getName()));
        }
        arrays.put(0, baseFilters);
        return arrays;

    }

    @Override
    protected void onCreateLazyView(Bundle savedInstanceState) {
        setContentView(R.layout.fragment_search_result_video);
        mRecyclerView = (RecyclerView) mBaseRootView.findViewById(R.id.fragment_search_result_video_recycler_view);
        mFilterHorizontalView = (TFilterHorizontalView) mBaseRootView.findViewById(R.id.fragment_search_result_video_view_filter);

        mFilterHorizontalView.setListener(new TFilterHorizontalView.FilterSelectListener() {
            @Override
            public void onFilterSelect(int typePosition, int itemPosition, TBaseFilter TBaseFilter) {
                TSearchResultVideoFragment.this.mFilterHorizontalView.selectItem(typePosition, itemPosition);
                AppWidgetEvent.build("selectContentMore")
                        .setWidgetUid("search_select_bar")
                        .setWidgetIndex(String.valueOf(itemPosition))
                        .setPageUid(pageUid)
                        .putString("widget_value", TBaseFilter.getValue())
                        .putString("search_key_word", mKey)
                        .putString("search_method", mSearchMethod)
                        .report();
                viewModel.setStyleTag(new TSearchResultFilterBean(TBaseFilter.getTypeId(), TBaseFilter.toString()));
            }
        });
        mRecyclerView.setOnFlingListener(new RecyclerView.OnFlingListener() {
            @Override
            public boolean onFling(int velocityX, int velocityY) {
                // Negative vertical velocity is a fling toward the top of the list, which asks the
                // activity to show its app bar. Returning false lets the RecyclerView fling as
                // usual.
                if (velocityY < 0) {
                    activityViewModel.showAppBarEvent.setValue(new Event<Object>(new Object()));
                }
                return false;
            }
        });
        initFlowCardManager(new OnRequestDataCallback() {
            @Override
            public void onRequest(int page) {
                if (page == 1) {
                    if (mSearchInfo != null) {
                        viewModel.setStyleTag(new TSearchResultFilterBean(mSearchInfo.getTargetCode(), mSearchInfo.getTargetTag()));
                        mSearchInfo = null;
                    } else {
                        viewModel.getDataIniting().setValue(true);
                        viewModel.requestData(getContext(), page, mKey);
                    }
                } else {
                    viewModel.getDataLoading().setValue(true);
                    viewModel.requestData(getContext(), page, mKey);
                }
            }
        });
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Only the first two span entries are read. When scrolling stops with position 1
                // as the first fully visible item in either span, invalidateSpanAssignments makes
                // the layout reassign spans, closing gaps a staggered layout can leave near the
                // top.
                int[] pos = new int[2];
                RecyclerView.LayoutManager layoutManager = mRecyclerView.getLayoutManager();

                if (layoutManager == null) {
                    return;
                }
                if (layoutManager instanceof StaggeredGridLayoutManager) {
                    StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
                    staggeredGridLayoutManager.findFirstCompletelyVisibleItemPositions(pos);
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && (pos[0] == 1 || pos[1] == 1)) {
                        staggeredGridLayoutManager.invalidateSpanAssignments();
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        // Registered after the row is inflated, so chip show events start with the first layout
        // pass.
        mFilterHorizontalView.getViewTreeObserver().addOnGlobalLayoutListener(onGlobalLayoutListener);


    }


    @Override
    protected RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @Nullable
    @Override
    public View getPageStatusRootView() {
        return mRecyclerView;
    }

    /**
     * The load-more page is consumed and then cleared with setLoadMoreCardList(null), so a
     * repeated true value does not append the same page twice. Recommend cards are tried after
     * every true value, even when no page was pending.
     */
    Observer<Boolean> loadMoreSuccessObserver = new Observer<Boolean>() {
        @Override
        public void onChanged(Boolean aBoolean) {

            TSearchResultBaseModel resultBaseModel = viewModel.getLoadMoreCardList();
            if (aBoolean) {
                if (resultBaseModel != null) {
                    mFlowCardManager.onPagingLoadSuccess(resultBaseModel.getCommonFeedVos());
                    viewModel.setLoadMoreCardList(null);
                }
            }
            if (aBoolean) {
                try2InsertRecommendCard();
            }

        }
    };

    /**
     * A true value passes null to onPagingLoadSuccess in place of a page.
     */
    Observer<Boolean> noMoreDataObserver = new Observer<Boolean>() {
        @Override
        public void onChanged(Boolean aBoolean) {
            if (aBoolean) {
                mFlowCardManager.onPagingLoadSuccess(null);
            }
        }
    };

    /**
     * The reported widget type is the tab title.
     */
    @Override
    protected String getWidgetType() {
        return getTabTile();
    }

    /**
     * Uses the selected style tag, then the first tag in the list, then the base class when
     * neither has a non-empty name.
     */
    @Override
    protected String getWidgetTag() {
        TSearchResultFilterBean tag = viewModel.getStyleTag().getValue();
        if (tag == null) {
            List<TSearchResultFilterBean> allTagList = viewModel.getAllTagList().getValue();
            if (allTagList != null && !allTagList.isEmpty()) {
                tag = allTagList.get(0);
            }
        }
        if (tag != null && !TextUtils.isEmpty(tag.getName())) {
            return tag.getName();
        }
        return super.getWidgetTag();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        viewModel.getDataLoadMoreSuccess().removeObserver(loadMoreSuccessObserver);
        viewModel.getDataNoMore().removeObserver(noMoreDataObserver);
    }

    @Override
    public List<String> getSourceId() {
        List<String> sourceIds = new ArrayList<>();
        sourceIds.add("TVerticalLikeInteraction");
        return sourceIds;
    }

    @Override
    public String getTabTile() {
        return "视频";
    }

    @Override
    public void refreshAllData(String param) {

    }

    @Override
    protected void onChildItemClicked(FlowItem item, int position) {
        // dataList.indexOf(item) counts only search result items, since getDataNoAd drops other
        // adapter entries. It is -1 when the clicked item is not among them. A new tag is made for
        // each click, so events from earlier detail screens no longer match.
        if (item == null || item.getContent() == null) {
            return;
        }

        List<TSearchResultItemModel> dataList = getDataNoAd();
        mOriginPageWithTime = TSearchResultVideoFragment.class.getCanonicalName() + System.currentTimeMillis();
        TVideoSlideDetailActivity.searchStartActivity(getActivity(), 0, dataList.indexOf(item), viewModel.transformVideo(dataList), 10,mOriginPageWithTime);
    }

    /**
     * Copies the adapter's data, keeping only TSearchResultItemModel entries, so indices here can
     * differ from adapter positions. Returns an empty list when there is no adapter yet.
     */
    public List<TSearchResultItemModel> getDataNoAd() {
        List<TSearchResultItemModel> flowBaseVoList = new ArrayList<>();
        BaseQuickAdapter adapter = mFlowCardManager.getAdapter();
        if (adapter == null) {
            return flowBaseVoList;
        }
        for (Object item : adapter.getData()) {
            if (item instanceof TSearchResultItemModel) {
                flowBaseVoList.add((TSearchResultItemModel) item);
            }
        }
        return flowBaseVoList;
    }

    @Override
    public boolean onRetryStatusClick(int state) {
        // Same reset as a style-tag change: the loading view is shown and paging restarts.
        viewModel.getDataIniting().setValue(true);
        if (mFlowCardManager != null) {
            mFlowCardManager.resetPaging();
        }
        return false;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Registering in onAttach pairs with unregistering in onDetach, so events reach the
        // fragment for its whole attached time, even without a view.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(VideoEventMessage event) {
        // Events are matched by the tag built in onChildItemClicked, so only the detail screen
        // opened from this fragment is handled. Before any item click the tag is null and the
        // event is skipped.
        if (event == null || mOriginPageWithTime == null || !mOriginPageWithTime.equals(event.title)) {
            return;
        }
        // Type 514 reloads the manager's current page with the same keyword and marks a pending
        // delivery on the view model. cancelEventDelivery stops the message from reaching
        // lower-priority subscribers. EventBus allows that only in a posting-thread handler, which
        // is the default mode for this one.
        switch (event.getType()) {
            case 514:
                viewModel.requestData(getContext(), mFlowCardManager.getCurrentPage(), mKey);
                viewModel.setPendingDeliveryEvent(new Object());
                EventBus.getDefault().cancelEventDelivery(event);
                break;
        }
    }

    @Override
    protected Bundle getReportBundleForRecommendCard() {
        Bundle bundle = new Bundle();
        bundle.putString("page_uid", pageUid);
        bundle.putString("widget_uid", "list");
        bundle.putString("ad_type", "search_recommend");
        bundle.putString("search_key_word", mKey);
        bundle.putString("search_method", mSearchMethod);
        return bundle;
    }

    /**
     * Runs on the main thread because it scrolls the list. The sticky event is removed once
     * matched, so a later registration does not receive it again, and getType() is used as the
     * position to scroll to. Any exception, such as one from a null title, is printed and ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTSlidePositionEvent(TypedValueHolder value) {
        try {
            if (value != null && mFlowCardManager.getAdapter() != null) {
                if (value.getTitle().equals(mOriginPageWithTime)) {
                    EventBus.getDefault().removeStickyEvent(value);
                    mRecyclerView.scrollToPosition(value.getType());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
