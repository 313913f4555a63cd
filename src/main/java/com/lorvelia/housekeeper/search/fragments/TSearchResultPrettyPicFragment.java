/*
 * Shows one search-result tab as a staggered grid of flow cards, with a horizontal row of tag
 * filters in the list header, driven by a fragment-scoped view model. Choosing a tag sets the view
 * model's style tag. Its observer marks the data as initialising and resets paging, so the
 * flow-card manager requests page 1, and the init observers then switch between the content, empty
 * and error views. Later pages arrive through the load-more observers, and recommend cards are
 * positioned and tagged whenever their list changes. Picture items open a detail screen holding
 * only the picture items of the list; that screen asks for more pages or a scroll position over
 * the event bus, matched by a per-click tag.
 */
package com.lorvelia.housekeeper.search.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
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
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.custom.filterview.TFilterHorizontalAdapter;
import com.lorvelia.housekeeper.base.custom.filterview.TFilterHorizontalView;
import com.lorvelia.housekeeper.base.flowcard.bean.FlowContentBean;
import com.lorvelia.housekeeper.base.flowcard.bean.FlowItem;
import com.lorvelia.housekeeper.base.flowcard.bean.FlowRecommendCardBean;
import com.lorvelia.housekeeper.base.flowcard.search.TSearchResultItemModel;
import com.lorvelia.housekeeper.base.flowcard.ui.UiTypeEnum;
import com.lorvelia.housekeeper.base.ui.commonslide.TPrettyDetailActivity;
import com.lorvelia.housekeeper.base.ui.commonslide.CodeMessageHolder;
import com.lorvelia.housekeeper.base.ui.commonslide.TypedValueHolder;
import com.lorvelia.housekeeper.search.TSearchTabInterface;
import com.lorvelia.housekeeper.search.adapter.TSearchAllFilterHorizontalAdapter;
import com.lorvelia.housekeeper.search.bean.TSearchBehaviorBean;
import com.lorvelia.housekeeper.search.bean.TSearchResultFilterBean;
import com.lorvelia.housekeeper.search.model.TSearchResultBaseModel;
import com.lorvelia.housekeeper.search.model.TSearchResultPrettyPicModel;
import com.lorvelia.housekeeper.strategy.bean.Event;
import com.lorvelia.housekeeper.viewmodle.TSearchResultPrettyPicController;
import com.lorvelia.housekeeper.viewmodle.TSearchResultPrettyPicViewModel;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;
import com.lorvelia.tianeye.event.AppWidgetShowEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import common.DensityUtil;

import app.lib.event.bus.EventDispatcher;
import org.greenrobot.eventbus.Subscribe;

public class TSearchResultPrettyPicFragment extends TSearchResultBaseFragment<TSearchResultPrettyPicController, TSearchResultPrettyPicModel> implements TSearchTabInterface<String> {


    /**
     * Header row of tag filters. It stays null until onCreateLazyView finds it in the inflated
     * header, so each use checks for null.
     */
    private TFilterHorizontalView mFilterHorizontalView;
    /**
     * Obtained in onCreate; holds the style tag, the tag list, paging results and the status flags
     * that the observers below react to.
     */
    private TSearchResultPrettyPicViewModel viewModel;
    /**
     * Last tag chosen in the filter row. A later tap on a tag with the same value is treated as a
     * toggle rather than a new choice.
     */
    private TBaseFilter lastSelectFilter;
    /**
     * Search arguments from the fragment arguments. They seed the style tag and are set to null by
     * the first page-1 request, so they apply only once.
     */
    protected TSearchBehaviorBean mSearchInfo;

    private RecyclerView mRecyclerView;
    /**
     * Tag created on each picture click. onTSlideLoadMoreEvent acts only on events whose message
     * equals it.
     */
    private String mOriginPageWithTime;


    @Override
    protected TSearchResultPrettyPicController getController() {
        return null;
    }

    public TSearchResultPrettyPicFragment() {
    }


    /**
     * Wraps the server tags as one filter group at key 0, keeping each tag's id and name in order,
     * so list indices match filter item indices. Empty input gives group 0 with an empty list.
     */
    private SparseArray<List<TBaseFilter>> getBaseFilerData(List<TSearchResultFilterBean> mAllTags) {
        SparseArray<List<TBaseFilter>> mTestTags = new SparseArray<>();
        List<TBaseFilter> tagList = new ArrayList<>();

        for (TSearchResultFilterBean tag : mAllTags) {
            tagList.add(new TBaseFilter(tag.getId(), tag.getName()));
        }
        mTestTags.put(0, tagList);
        return mTestTags;
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    protected List<FlowRecommendCardBean> getRecommendCardList() {
        // May return null before the view model has posted any recommend cards.
        return viewModel.getRecommendCardList().getValue();
    }

    /**
     * Reads the arguments, registers on the event bus (paired with the unregister in onDestroy)
     * and wires the view-model observers. Observers bound to this fragment only fire while it is
     * at least started.
     */
    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mSearchInfo = (TSearchBehaviorBean) getArguments().getSerializable("search_info");
        EventDispatcher.getDefault().register(this);

        viewModel = ViewModelProviders.of(this).get(TSearchResultPrettyPicViewModel.class);
        // When the arguments carry a target, it becomes the initial style tag, so the first load
        // is already filtered by it.
        if (mSearchInfo != null) {
            viewModel.setStyleTag(new TSearchResultFilterBean(mSearchInfo.getTargetCode(), mSearchInfo.getTargetTag()));
        }
        // Any new style tag starts a fresh load. The initialising flag clears the adapter and
        // shows the loading status, and resetting paging makes the manager request page 1 again.
        viewModel.getStyleTag().observe(this, new Observer<TSearchResultFilterBean>() {
            @Override
            public void onChanged(TSearchResultFilterBean tSearchResultFilterBean) {
                viewModel.getDataIniting().setValue(true);
                if (mFlowCardManager != null) {
                    mFlowCardManager.resetPaging();
                }
            }
        });
        // Only a true value has an effect: it shows the list, hides the empty tip and hands the
        // first page's feed items to the manager as a successful page load.
        viewModel.getDataInitSuccess().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean integer) {
                TSearchResultBaseModel model = viewModel.getSearchResultData();
                if (integer) {
                    showNormalView();
                    showContentView();
                    hideDefaultTipView(R.id.fragment_search_result_all_list_empty_fragment);
                    mFlowCardManager.onPagingLoadSuccess(model.getCommonFeedVos());
                }
            }
        });

        // Registered with observeForever, so it fires regardless of lifecycle until
        // onDestroyViewLazy removes it.
        viewModel.getDataLoadMoreSuccess().observeForever(loadMoreSuccessObserver);
        viewModel.getDataNoMore().observe(this, noMoreDataObserver);
        viewModel.getDataLoadMoreError().observe(this, loadMoreErrorObserver);
        // A true value means the first page came back empty: the list is hidden and the empty tip
        // is shown in its place with status 2.
        viewModel.getDataInitEmpty().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    showNormalView();
                    hideContentView();
                    showDefaultTipView(R.id.fragment_search_result_all_list_empty_fragment, 2);
                }
            }
        });

        viewModel.getDataInitError().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // 网络错误
                if (aBoolean) {
                    showNoNetErrorView();
                }
            }
        });

        // Set true before every first-page load, from the style-tag observer, the page-1 request
        // and retry. It drops the adapter's data and shows custom status 2 until a result flag
        // arrives.
        viewModel.getDataIniting().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    if (mFlowCardManager != null) {
                        mFlowCardManager.getAdapter().setNewData(null);
                    }
                    hideDefaultTipView(R.id.fragment_search_result_all_list_empty_fragment);
                    showCustomStatusView(2);
                }
            }
        });
        // Cards at indices 0, 1 and 2 get positions 10, 20 and 30, plus the insert-search style
        // and a report bundle. Insertion is then tried even when the list is null or empty.
        viewModel.getRecommendCardList().observe(this, new Observer<List<FlowRecommendCardBean>>() {
            @Override
            public void onChanged(List<FlowRecommendCardBean> flowRecommendCardBeans) {
                if (null != flowRecommendCardBeans && flowRecommendCardBeans.size() > 0) {
                    for (int i = 0; i < flowRecommendCardBeans.size(); i++) {
                        FlowRecommendCardBean cardBean = flowRecommendCardBeans.get(i);
                        cardBean.setPos((i + 1) * 10);
                        cardBean.setStyle(UiTypeEnum.INSERT_SEARCH.style);
                        Bundle bundle = getReportBundleForRecommendCard();
                        if (null != bundle) {
                            cardBean.setReportBundle(bundle);
                        }

                    }
                }

                try2InsertRecommendCard();

            }
        });

        // Rebuilds the filter row whenever the tag list changes and selects the item whose id
        // equals the current style tag's id. If no id matches, nothing is selected. It returns at
        // once when the header was never inflated.
        viewModel.getAllTagList().observe(this, new Observer<List<TSearchResultFilterBean>>() {
            @Override
            public void onChanged(List<TSearchResultFilterBean> tSearchResultFilterBeans) {
                if (mFilterHorizontalView == null) {
                    return;
                }
                mFilterHorizontalView.setVisibility(View.VISIBLE);
                mFilterHorizontalView.setFilterData(getBaseFilerData(tSearchResultFilterBeans));
                TSearchResultFilterBean selectTag = viewModel.getStyleTag().getValue();
                List<TSearchResultFilterBean> allTagList = viewModel.getAllTagList().getValue();
                // Without a chosen tag or a list, the row is shown with no item selected.
                if (selectTag == null || allTagList == null) {
                    return;
                }
                for (int i = 0; i < allTagList.size(); i++) {
                    if (viewModel.getAllTagList().getValue().get(i).getId().equals(selectTag.getId())) {
                        mFilterHorizontalView.selectItem(0, i);
                        break;
                    }
                }

            }
        });
    }

    /**
     * A null page tells the manager that paging has reached its end.
     */
    Observer<Boolean> noMoreDataObserver = new Observer<Boolean>() {
        @Override
        public void onChanged(Boolean aBoolean) {
            if (aBoolean) {
                mFlowCardManager.onPagingLoadSuccess(null);
            }
        }
    };

    Observer<Boolean> loadMoreErrorObserver = new Observer<Boolean>() {
        @Override
        public void onChanged(Boolean aBoolean) {
        }


    };

    /**
     * Appends the page the view model stored for load-more, then clears it so a repeated true
     * value cannot append the same page twice. Recommend-card insertion is retried after every
     * true value, even when no page was stored.
     */
    Observer<Boolean> loadMoreSuccessObserver = new Observer<Boolean>() {
        @Override
        public void onChanged(Boolean aBoolean) {
            TSearchResultBaseModel model = viewModel.getLoadMoreCardList();
            if (aBoolean && model != null) {
                List<TSearchResultItemModel> temp = model.getCommonFeedVos();
                mFlowCardManager.onPagingLoadSuccess(temp);
                viewModel.setLoadMoreCardList(null);
            }
            if (aBoolean) {
                try2InsertRecommendCard();
            }

        }
    };


    /**
     * Builds the view when the tab is shown lazily: layout, filter header, paging callback, and
     * fling and scroll handling. The header and filter row are set up only if the flow-card
     * manager already exists at this point; otherwise mFilterHorizontalView stays null and the
     * filter setup below is skipped.
     */
    @Override
    protected void onCreateLazyView(Bundle savedInstanceState) {
        setContentView(R.layout.fragment_search_result_pretty_pic);
        mRecyclerView = mBaseRootView.findViewById(R.id.fragment_search_result_pretty_pic_recycler_view);
        layoutHeader = LayoutInflater.from(getContext()).inflate(R.layout.search_result_header, null);
        if (mFlowCardManager != null && layoutHeader != null) {
            // Keeps the header visible alongside the adapter's empty view, so the filter row stays
            // on screen when there are no results.
            mFlowCardManager.getAdapter().setHeaderAndEmpty(true);
            mFlowCardManager.getAdapter().addHeaderView(layoutHeader);
            mFilterHorizontalView = layoutHeader.findViewById(R.id.search_result_tag_filter);
        }

        if (mFilterHorizontalView != null) {
            // Each adapter the filter view builds reads all tags from the latest search result, so
            // search data must exist whenever filter data is set.
            mFilterHorizontalView.setAdapter(new TFilterHorizontalView.AdapterFactory() {
                @Override
                public TFilterHorizontalAdapter onCreatedAdapter(List<TBaseFilter> list) {
                    return new TSearchAllFilterHorizontalAdapter(list, viewModel.getSearchResultData().getAllTags());
                }
            });
            mFilterHorizontalView.setListener(new TFilterHorizontalView.FilterSelectListener() {

                @Override
                public void onFilterSelect(int groupIndex, int itemIndex, TBaseFilter baseFilter) {
                    // Tapping the tag that is already selected toggles its selection. When it is
                    // turned off the style tag is set with an empty first field, which drops the
                    // type id while keeping the filter text.
                    if (lastSelectFilter != null && lastSelectFilter.getValue().equals(baseFilter.getValue())) {
                        baseFilter.setSelected(!baseFilter.isSelected());
                        lastSelectFilter.setSelected(baseFilter.isSelected());
                        mFilterHorizontalView.updateItemSelected(groupIndex, itemIndex, baseFilter.isSelected());
                        viewModel.setStyleTag(new TSearchResultFilterBean(baseFilter.isSelected() ? baseFilter.getTypeId() : "", baseFilter.toString()));
                        return;
                    }
                    // A different tag is selected and remembered for toggling. The row is
                    // refreshed and the style tag is set, which reloads from page 1. A click event
                    // is reported with the tag value, keyword and search method.
                    baseFilter.setSelected(true);
                    lastSelectFilter = baseFilter;

                    mFilterHorizontalView.updateItemSelected(groupIndex, itemIndex, baseFilter.isSelected());

                    viewModel.setStyleTag(new TSearchResultFilterBean(baseFilter.getTypeId(), baseFilter.toString()));
                    AppWidgetClickEvent.build()
                            .setEventName("selectContentMore")
                            .setWidgetIndex(String.valueOf(itemIndex))
                            .setWidgetUid("search_select_bar")
                            .setPageUid(pageUid)
                            .putString("widget_value", baseFilter.getValue())
                            .putString("search_key_word", mKey)
                            .putString("search_method", mSearchMethod)
                            .report();
                }

            });

            // Reports show events for tags after the filter row is laid out; try2ReportShowEvent
            // removes this listener once it has reported one.
            mFilterHorizontalView.getViewTreeObserver().addOnGlobalLayoutListener(onGlobalLayoutListener);

        }
        initFlowCardManager(new OnRequestDataCallback() {
            @Override
            public void onRequest(int currentPage) {
                // Page 1 is the first load or a reset. If search arguments are still pending,
                // setting the style tag starts the load instead: its observer shows the loading
                // state and resets paging. mSearchInfo is cleared so this path runs only once.
                // Code and tag are passed in the same order as in onCreate.
                if (currentPage == 1) {
                    if (null == mSearchInfo) {
                        viewModel.getDataIniting().setValue(true);
                        viewModel.requestData(getContext(), currentPage, mKey);
                    } else {
                        viewModel.setStyleTag(new TSearchResultFilterBean(mSearchInfo.getTargetCode(), mSearchInfo.getTargetTag()));
                        mSearchInfo = null;
                    }

                } else {
                    // Later pages raise the loading flag and request that page directly with the
                    // current keyword.
                    viewModel.getDataLoading().setValue(true);
                    viewModel.requestData(getContext(), currentPage, mKey);
                }

            }
        });


        // onDestroyViewLazy removes these three observers, so they are added again here each time
        // the view is rebuilt. LiveData ignores a repeat registration of an observer that is still
        // attached to the same owner.
        viewModel.getDataLoadMoreSuccess().observeForever(loadMoreSuccessObserver);
        viewModel.getDataNoMore().observe(this, noMoreDataObserver);
        viewModel.getDataLoadMoreError().observe(this, loadMoreErrorObserver);

        // With gap handling off, the staggered layout does not move items between spans on its
        // own; the scroll listener below recomputes span assignments instead.
        RecyclerView.LayoutManager layoutManager = mRecyclerView.getLayoutManager();
        if (null != layoutManager && layoutManager instanceof StaggeredGridLayoutManager) {
            ((StaggeredGridLayoutManager) layoutManager).setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        }
        mRecyclerView.setOnFlingListener(new RecyclerView.OnFlingListener() {
            @Override
            public boolean onFling(int velocityX, int velocityY) {

                // A fling toward the top of the list posts a one-shot event asking the activity to
                // show its app bar. Returning false lets the RecyclerView fling as usual.
                if (velocityY < 0) {
                    activityViewModel.showAppBarEvent.setValue(new Event<>(new Object()));
                }
                return false;
            }
        });
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Sized for two spans, one first-visible position per span.
                final int[] firstPositions = new int[2];
                RecyclerView.LayoutManager manager = mRecyclerView.getLayoutManager();
                if (null != manager && manager instanceof StaggeredGridLayoutManager) {
                    StaggeredGridLayoutManager layoutManager = (StaggeredGridLayoutManager) manager;
                    layoutManager.findFirstCompletelyVisibleItemPositions(firstPositions);
                    // When scrolling stops (state 0) with adapter position 1, the first item after
                    // the header at 0, fully visible in either span, spans are reassigned so the
                    // top rows line up again.
                    if (newState == 0 && (firstPositions[0] == 1 || firstPositions[1] == 1)) {
                        layoutManager.invalidateSpanAssignments();
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends the event-bus registration made in onCreate.
        EventDispatcher.getDefault().unregister(this);
    }

    @Override
    public String getTabTile() {
        return "美图";
    }

    @Override
    protected void onDestroyViewLazy() {
        super.onDestroyViewLazy();
        // loadMoreSuccessObserver was registered with observeForever and would outlive the view if
        // not removed here. The other two are removed so onCreateLazyView can attach them to the
        // new view.
        viewModel.getDataLoadMoreSuccess().removeObserver(loadMoreSuccessObserver);
        viewModel.getDataNoMore().removeObserver(noMoreDataObserver);
        viewModel.getDataLoadMoreError().removeObserver(loadMoreErrorObserver);
    }

    @Override
    public void refreshAllData(String key) {
    }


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

    private void hideFilterView(boolean hide) {
        if (mFilterHorizontalView != null) {
            mFilterHorizontalView.setVisibility(hide ? View.GONE : View.VISIBLE);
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
    protected void onPauseLazy() {
        super.onPauseLazy();
    }


    /**
     * Adapter used for the page-status views; null until the flow-card manager has been set up.
     */
    @Override
    public BaseQuickAdapter getPageStatusBaseQuickAdapter() {
        return mFlowCardManager != null ? mFlowCardManager.getAdapter() : null;
    }

    /**
     * Retry restarts loading from page 1 the same way a new style tag does.
     */
    @Override
    public boolean onRetryStatusClick(int state) {
        viewModel.getDataIniting().setValue(true);
        if (mFlowCardManager != null) {
            mFlowCardManager.resetPaging();
        }
        return false;

    }

    @Override
    protected RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @Override
    public List<String> getSourceId() {
        List<String> list = new ArrayList<String>();
        list.add("TPrettyDetailBottomView");
        return list;
    }


    /**
     * Handles a load-more request from the detail screen. Only code 1 whose message matches the
     * tag of the latest picture click counts. A pending-delivery marker is set and the manager's
     * current page is requested again; delivery of the event is then cancelled, so later
     * subscribers do not receive it.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onTSlideLoadMoreEvent(CodeMessageHolder holder) {
        if (holder != null && holder.getCode() == 1 && holder.message.equals(mOriginPageWithTime)) {
            viewModel.setPendingDeliveryEvent(new Object());
            viewModel.requestData(getContext(), mFlowCardManager.getCurrentPage(), mKey);
            EventDispatcher.getDefault().cancelEventDelivery(holder);
        }
    }

    /**
     * Position event from the detail screen. It is removed as a sticky event so it is not
     * delivered again, and the list scrolls to the holder's type value. Any exception is printed
     * and ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTSlidePositionEvent(TypedValueHolder holder) {
        try {
            if (holder != null && mFlowCardManager.getAdapter() != null) {
                EventDispatcher.getDefault().removeStickyEvent(holder);
                mRecyclerView.scrollToPosition(holder.getType());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Collects the picture items, those with the beautyChart module or content type b0001,
     * skipping recommend cards. The detail screen opens at the clicked item's index in that list.
     * Example: clicked position 4 with a recommend card at 2, all other items pictures, gives
     * index 3. Clicks on non-search items return early, and any exception ends the click silently.
     */
    private void onPrettyItemClicked(int position) {
        try {
            // The canonical class name plus the click time is the tag passed to the detail screen.
            // onTSlideLoadMoreEvent matches incoming load-more events against it.
            mOriginPageWithTime = this.getClass().getCanonicalName() + System.currentTimeMillis();

            BaseQuickAdapter adapter = mFlowCardManager.getAdapter();

            List<TSearchResultItemModel> _list = new ArrayList<>();
            if (adapter != null) {
                List<FlowItem> list = adapter.getData();
                FlowItem item = list.get(position);
                if (!(item instanceof TSearchResultItemModel)) {
                    return;
                }
                TSearchResultItemModel tItem = (TSearchResultItemModel) item;
                for (int i = 0; i < list.size(); i++) {
                    FlowItem flowItem = list.get(i);
                    if (flowItem instanceof FlowRecommendCardBean) {
                        continue;
                    }
                    TSearchResultItemModel fItem = (TSearchResultItemModel) flowItem;
                    FlowItem.InteractionBean inter = fItem.getInteraction();
                    FlowContentBean content = fItem.getContent();

                    boolean isBeautyPic = inter != null && "beautyChart".equals(inter.getModuleCode());
                    boolean isBeautyPic2 = content != null && "b0001".equals(content.getType());
                    if (isBeautyPic || isBeautyPic2) {
                        _list.add(fItem);
                    }

                }
                // indexOf relies on the clicked item itself having passed the picture test above;
                // otherwise it yields -1.
                int itemPos = _list.indexOf(tItem);
                TPrettyDetailActivity.start(getContext(), _list, itemPos, true, false, mOriginPageWithTime);
            }

        } catch (Exception ex) {

        }
    }

    /**
     * Picture items open the detail screen by adapter position; any other item follows its content
     * router.
     */
    @Override
    protected void onChildItemClicked(FlowItem item, int pos) {
        if ((item.getInteraction() != null && "beautyChart".equals(item.getInteraction().getModuleCode())) || "b0001".equals(item.getContent().getType())) {
            onPrettyItemClicked(pos);
        } else {
            TRoute.go(item.getContent().getRouter());
        }
    }

    /**
     * Kept in a field so this exact instance can be removed from the tree observer after a show
     * event is reported.
     */
    private final ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener = this::try2ReportShowEvent;

    /**
     * Reports each laid-out tag chip whose left edge lies more than 10 dp inside the row's right
     * edge and that has not been reported before. Example: right edge 1080 px at 3x density gives
     * a limit of 1050, so a chip at 1040 is reported and one at 1060 is not. The listener is
     * removed after the first report, but the current pass still checks every child.
     */
    private void try2ReportShowEvent() {

        if (mFilterHorizontalView == null) {
            return;
        }
        int dm = mFilterHorizontalView.getRight();
        SparseArray<RecyclerView> recyclerViewHashMap = mFilterHorizontalView.getRecyclerViews();
        if (recyclerViewHashMap.size() == 0) {
            return;
        }
        RecyclerView recyclerView = recyclerViewHashMap.get(0);

        List<TSearchResultFilterBean> filterCardBeans = viewModel.getAllTagList().getValue();

        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            View view = recyclerView.getChildAt(i);
            int position = recyclerView.getChildAdapterPosition(view);
            if (position == RecyclerView.NO_POSITION) continue;
            int left = view.getLeft();
            // The adapter position indexes the view model's tag list, which holds because
            // getBaseFilerData keeps the same order.
            TSearchResultFilterBean filterCardBean = filterCardBeans.get(position);
            if (left < dm - DensityUtil.dpToPx(10) && !filterCardBean.isHasShown()) {
                filterCardBean.setHasShown(true);
                AppWidgetShowEvent.build().setWidgetUid("search_select_bar")
                        .setWidgetIndex(String.valueOf(position))
                        .setPageUid(pageUid)
                        .putString("widget_value", filterCardBean.getName())
                        .putString("search_key_word", mKey)
                        .putString("search_method", mSearchMethod)
                        .report();
                mFilterHorizontalView.getViewTreeObserver().removeOnGlobalLayoutListener(onGlobalLayoutListener);
            }
        }

    }

    @Override
    protected String getWidgetType() {
        return getTabTile();
    }

    /**
     * Tag name for reporting: the current style tag, else the first tag in the list, falling back
     * to the superclass when neither exists or the name is empty. A toggled-off style tag keeps
     * its text, so its name is still reported.
     */
    @Override
    protected String getWidgetTag() {
        TSearchResultFilterBean styleTag = viewModel.getStyleTag().getValue();
        if (styleTag == null) {
            List<TSearchResultFilterBean> allTagList = viewModel.getAllTagList().getValue();
            if (allTagList == null || allTagList.isEmpty()) {
                return super.getWidgetTag();
            }
            styleTag = allTagList.get(0);
            if (styleTag == null) {
                return super.getWidgetTag();
            }
        }
        if (TextUtils.isEmpty(styleTag.getName())) {
            return super.getWidgetTag();
        }
        return styleTag.getName();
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
}
