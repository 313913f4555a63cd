/*
 * Shows recommended cards below a strategy detail, filtered by a horizontal tag bar.
 * onCreateLazyView builds a fragment-local view model, registers LiveData observers that switch
 * between the loading, empty, error and normal views and feed loaded pages to a FlowCardManager,
 * and then creates that manager. When a tag is chosen, it is stored in the view model and a
 * selected event fires. The event shows the loading view and resets paging, and the manager's page
 * callback then calls viewModel.requestData with the scope and page number. Card clicks and card
 * impressions are reported with the strategy id, tab bar name and current tag name.
 */
package com.lorvelia.housekeeper.strategy.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvelia.api.entity.SearchResultTagBean;
import com.lorvelia.api.entity.filter.TBaseFilter;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.TRealLazyAndroidXFragment;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.custom.filterview.TFilterHorizontalView;
import com.lorvelia.housekeeper.base.flowcard.FlowCardAdapter;
import com.lorvelia.housekeeper.base.flowcard.FlowCardManager;
import com.lorvelia.housekeeper.base.flowcard.bean.FlowCardReport;
import com.lorvelia.housekeeper.base.flowcard.bean.FlowItem;
import com.lorvelia.housekeeper.base.flowcard.search.TSearchResultItemModel;
import com.lorvelia.housekeeper.base.util.ActionThrottle;
import com.lorvelia.housekeeper.strategy.bean.Event;
import com.lorvelia.housekeeper.strategy.viewmodel.TStrategyDetailRecommendViewModel;
import com.lorvelia.housekeeper.strategy.controller.TStrategyDetailViewModel;
import com.lorvelia.tianeye.event.AppEvent;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;
import com.lorvelia.tianeye.event.AppWidgetShowEvent;

import java.util.ArrayList;
import java.util.List;

import flowcard.listener.FlowClickListener;
import flowcard.listener.FlowPageLoader;
import flowcard.listener.FlowTrackListener;

public class TStrategyDetailRecommendFragment extends TRealLazyAndroidXFragment {

    /**
     * 引导图文攻略的id
     */
    private static final String ARG_ITEM_ID = "itemId";

    /**
     * Bundle key for the scope that every page request is sent with; onCreate falls back to "0"
     * when it is absent or null.
     */
    private static final String ARG_SCOPE = "cate";

    private static final String ARG_STRATEGY_NAME = "arg_strategy_name";

    private static final String ARG_TAB_BAR_NAME = "tabBarName";

    /**
     * Read from ARG_ITEM_ID and sent as article_id in every reported event.
     */
    private String strategyId;
    //攻略列表Tag选项卡
    TFilterHorizontalView tFilterHorizontalView;
    /**
     * Stays visible until the tag list arrives, then initTagListView hides it.
     */
    private View whiteBlock;
    private RecyclerView recyclerView;

    private String scope;
    private String tabBarName;// 底部攻略列表的名称
    /**
     * Canonical class name used as the page id of each reported event; FlowCardReport is given the
     * same value through getClass().
     */
    private final String pageUid = this.getClass().getCanonicalName();
    private FlowCardManager<TSearchResultItemModel> mFlowCardManager;
    /**
     * Created directly in onCreateLazyView rather than through ViewModelProviders, so its state
     * lasts only as long as this fragment instance.
     */
    TStrategyDetailRecommendViewModel viewModel;
    /**
     * Activity-scoped model shared with the surrounding detail screen; only the strategy name is
     * read from it.
     */
    TStrategyDetailViewModel detailViewModel;

    /**
     * Runs when the view model's init tag event fires. It expects a non-empty list, because the
     * first tag is selected by index 0 at the end.
     */
    private void initTagListView(List<SearchResultTagBean> list) {
        whiteBlock.setVisibility(View.GONE);
        // All tags go into a single filter row with key 0, in list order.
        SparseArray<List<TBaseFilter>> mCurrentSelectedFilters = getBaseFilerData(list);
        tFilterHorizontalView.setVisibility(View.VISIBLE);
        tFilterHorizontalView.setFilterData(mCurrentSelectedFilters);
        tFilterHorizontalView.setListener(new TFilterHorizontalView.FilterSelectListener() {
            @Override
            public void onFilterSelect(int i, int j, TBaseFilter filter) {
                // Any exception thrown inside, such as from a tag list with no value, ends the
                // handler silently, and no click is reported.
                try {
                    // j is the position inside the row, and it maps straight back to the tag list
                    // because getBaseFilerData keeps the list order.
                    SearchResultTagBean filterItem = viewModel.getTagList().getValue().get(j);
                    if (filterItem == null) {
                        return;
                    }

                    // A tag without an id gets an empty type id on its filter.
                    if (filterItem.getId() == null) {
                        filter.setTypeId("");
                    }

                    SearchResultTagBean oldFilterItem = viewModel.getTag().getValue();
                    // Tags are compared by reference. Tapping the already selected tag does not
                    // refetch, but the click below is still reported.
                    if (oldFilterItem == null || filterItem != oldFilterItem) {
                        viewModel.setTag(filterItem);
                        // The event reaches onTagSelected through the observer, which shows the
                        // loading view and restarts paging for the new tag.
                        viewModel.fireTagSelectedEvent();// 发送消息
                        //选中状态
                        tFilterHorizontalView.selectItem(i, j);
                    }

                    // Reported on every tap, with the tapped index and the filter's value as the
                    // class.
                    AppWidgetClickEvent.build().setPageUid(pageUid)
                            .setWidgetUid("bottom_tab_select_bar")
                            .putString("article_id", strategyId)
                            .putString("article_type", "strategy")
                            .putInt("widget_index", j)
                            .putString("widget_class", filter.getValue())
                            .putString("widget_title", tabBarName)
                            .report();

                } catch (Exception e) {
                }
            }
        });

        // 初始化选中第1个筛选项
        viewModel.setTag(list.get(0));
        // The first tag is stored with setTag but no selected event is fired, so this initial
        // choice does not go through onTagSelected.
        tFilterHorizontalView.selectItem(0, 0);
        // Turns off nested scrolling on every row RecyclerView that the filter bar exposes.
        SparseArray<RecyclerView> views = tFilterHorizontalView.getRecyclerViews();
        if (views != null && views.size() > 0) {
            for (int i = 0, size = views.size(); i < size; i++) {
                RecyclerView recyclerView = views.valueAt(i);
                recyclerView.setNestedScrollingEnabled(false);
            }
        }
    }

    /**
     * Turns each tag into a TBaseFilter of its id and name. For example, tags [A, B] become row 0
     * = [filter(A), filter(B)].
     */
    private SparseArray<List<TBaseFilter>> getBaseFilerData(List<SearchResultTagBean> tagList) {
        SparseArray<List<TBaseFilter>> array = new SparseArray<>();
        List<TBaseFilter> list = new ArrayList<>();
        for (SearchResultTagBean fetch : tagList) {
            list.add(new TBaseFilter(fetch.getId(), fetch.getName()));
        }

        array.put(0, list);
        return array;
    }

    /**
     * Stores the four values in the argument bundle so they survive fragment recreation; onCreate
     * reads back scope, id and tab bar name.
     */
    public static TStrategyDetailRecommendFragment newInstance(String scope, String strategyName, String strategyId, String tabBarName) {
        TStrategyDetailRecommendFragment detailRecommendFragment = new TStrategyDetailRecommendFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ARG_SCOPE, scope);
        bundle.putString(ARG_STRATEGY_NAME, strategyName);
        bundle.putString(ARG_ITEM_ID, strategyId);
        bundle.putString(ARG_TAB_BAR_NAME, tabBarName);
        detailRecommendFragment.setArguments(bundle);
        return detailRecommendFragment;
    }

    /**
     * Shows the loading view, then resets paging so the manager requests data again from the first
     * page. Nothing happens to the list if the manager is not built yet.
     */
    private void onTagSelected(SearchResultTagBean tag) {
        viewModel.getDataIniting().setValue(true);
        if (mFlowCardManager != null) {
            mFlowCardManager.resetPaging();
        }
    }

    /**
     * Supplies the list as the view that page status displays are shown for.
     */
    @Nullable
    @Override
    public View getPageStatusRootView() {
        return recyclerView;
    }


    /**
     * Must run after the views and viewModel exist, since it binds recyclerView and its callbacks
     * use viewModel.
     */
    protected void initFlowCardManager() {
        mFlowCardManager = FlowCardManager.from(getActivity());
        mFlowCardManager
                .setPagingRequestCallback(new FlowPageLoader() {
                    @Override
                    public void request(int page, int pageSize, com.lorvelia.housekeeper.base.paging.PagingManager pagingManager, FlowCardAdapter adapter) {
                        // Only the page number is passed on. Results come back asynchronously
                        // through the view model's LiveData observers, not through the
                        // pagingManager or adapter given here.
                        viewModel.requestData(getContext(), scope, page);
                    }
                }, null)
                .setOnViewCallback(new FlowClickListener<FlowItem>() {
                    @Override
                    public void onItemClick(FlowItem item, int position, FlowCardAdapter adapter) {
                        // Rapid repeated clicks are dropped before any navigation or reporting.
                        if (!ActionThrottle.allowClick()) {
                            return;
                        }
                        if (item != null) {
                            try {
                                // Navigation happens first. If routing throws, the click event is
                                // not reported.
                                TRoute.go(item.getContent().router);

                                AppEvent appWidgetClickEvent = AppWidgetClickEvent.build()
                                        .setWidgetUid("bottom_tab_information_list")
                                        .setWidgetIndex(String.valueOf(position))
                                        .setPageUid(pageUid)
                                        .putString("article_type", "strategy")
                                        .putString("widget_title", tabBarName)
                                        .putString("article_id", strategyId);
                                // widget_class is the name of the tag selected at click time, and
                                // it is omitted when no tag is set.
                                SearchResultTagBean tag = viewModel.getTag().getValue();
                                if (tag != null) {
                                    appWidgetClickEvent.putString("widget_class", tag.getName());
                                }
                                // The item's own report fields are merged in after the fixed ones,
                                // minus the search-related keys.
                                Bundle bundle = filterReportBundle(item.getReport());
                                if (bundle != null) {
                                    appWidgetClickEvent.putAll(bundle);
                                }
                                appWidgetClickEvent.report();
                            } catch (Exception e) {
                            }
                        }
                    }

                    @Override
                    public void onInteractionClick(FlowItem item, int position, FlowCardAdapter adapter) {
                    }
                })
                .bindRecyclerView(recyclerView, new FlowTrackListener<FlowItem>() {
                    @Override
                    public void onTrack(View view, int position, FlowItem item, FlowCardAdapter adapter) {
                        // Only TSearchResultItemModel items are reported. Their hasReport flag
                        // ensures that each item object sends its show event at most once, however
                        // often it scrolls into view.
                        if (item instanceof TSearchResultItemModel) {
                            TSearchResultItemModel res = (TSearchResultItemModel) item;
                            if (!res.hasReport) {
                                res.hasReport = true;

                                AppEvent appWidgetShowEvent = AppWidgetShowEvent.build()
                                        .setPageUid(pageUid)
                                        .setWidgetUid("bottom_tab_information_list").
                                        setWidgetIndex(String.valueOf(position))
                                        .putString("article_type", "strategy")
                                        .putString("widget_title", tabBarName)
                                        .putString("article_id", strategyId);
                                SearchResultTagBean tag = viewModel.getTag().getValue();
                                if (tag != null) {
                                    appWidgetShowEvent.putString("widget_class", tag.getName());
                                }
                                Bundle bundle = filterReportBundle(res.getReport());
                                if (bundle != null) {
                                    appWidgetShowEvent.putAll(bundle);
                                }
                                appWidgetShowEvent.report();
                            }
                        }
                    }
                })
                .setReport(FlowCardReport.newBuilder().setPageUid(getClass().getCanonicalName()))
                .flowing();
    }

    /**
     * Copies report key/value pairs into a Bundle, skipping search_content, search_key_word and
     * search_result_num. For example, [search_key_word=x, source=y] gives {source=y}, and a
     * repeated key keeps its last value. A null list returns null, so callers skip putAll.
     */
    private Bundle filterReportBundle(List<FlowItem.ReportBean> reportBeans) {
        if (reportBeans != null) {
            Bundle bundle = new Bundle();
            for (FlowItem.ReportBean reportBean : reportBeans) {
                if (reportBean.getKey().equals("search_content")
                        || reportBean.getKey().equals("search_key_word")
                        || reportBean.getKey().equals("search_result_num")) {
                    continue;

                }
                bundle.putString(reportBean.getKey(), reportBean.getValue());
            }
            return bundle;
        } else {
            return null;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Bundle.getString with a default also returns "0" when the stored value is null.
            scope = getArguments().getString(ARG_SCOPE, "0");
            strategyId = getArguments().getString(ARG_ITEM_ID);
            tabBarName = getArguments().getString(ARG_TAB_BAR_NAME);
        }
    }

    @Override
    protected void onCreateLazyView(Bundle savedInstanceState) {
        setContentView(R.layout.fragment_t_strategy_detail_recommend);

        //数据模型
        viewModel = new TStrategyDetailRecommendViewModel();
        // The strategy name is copied only when it is non-empty, leaving the view model's own
        // value otherwise.
        detailViewModel = ViewModelProviders.of(getActivity()).get(TStrategyDetailViewModel.class);
        //获取攻略名称
        if (!TextUtils.isEmpty(detailViewModel.getStrategyName())) {
            viewModel.setStrategyName(detailViewModel.getStrategyName());
        }

        //标签筛选栏
        tFilterHorizontalView = (TFilterHorizontalView) mBaseRootView.findViewById(R.id.fragment_strategy_detail_recommend_view_filter);
        //容纳列表
        recyclerView = (RecyclerView) mBaseRootView.findViewById(R.id.fragment_strategy_detail_recommend_recycler_view);
        whiteBlock = mBaseRootView.findViewById(R.id.fragment_strategy_detail_recommend_white_block);
        //监听标签选中
        viewModel.getTagSelectedEvent().observe(this, new Observer<Event<Object>>() {
            @Override
            public void onChanged(Event<Object> e) {
                onTagSelected(viewModel.getTag().getValue());
            }
        });
        //初始化标签列表
        viewModel.getInitTagEvent().observe(this, new Observer<Event<Object>>() {
            @Override
            public void onChanged(Event<Object> e) {
                // The tag list is read from the view model when the init event fires, not carried
                // by the event.
                initTagListView(viewModel.getTagList().getValue());
            }
        });
        //数据是否来了
        viewModel.getDataInitSuccess().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean loadSuccess) {
                // The normal view is shown before the first page is handed to the manager.
                if (loadSuccess) {
                    showNormalView();
                    mFlowCardManager.onPagingLoadSuccess(viewModel.getInitDataList());
                }
            }
        });
        //加载更多
        viewModel.getDataLoadMoreSuccess().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean loadMoreSuccess) {
                if (loadMoreSuccess) {
                    // Clearing the list after handing it over means a second delivery of the same
                    // success flag cannot append that page twice.
                    if (viewModel.getLoadMoreList().getValue() != null) {
                        mFlowCardManager.onPagingLoadSuccess(viewModel.getLoadMoreList().getValue());
                        viewModel.getLoadMoreList().setValue(null);
                    }
                }
            }
        });
        //没有更多数据了
        viewModel.getDataNoMore().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean loadNoMore) {
                if (loadNoMore) {
                    // When the view model reports no more data, the manager receives a null page
                    // instead of a list.
                    mFlowCardManager.onPagingLoadSuccess(null);

                }
            }
        });
        //空界面
        viewModel.getDataInitEmpty().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean dataInitEmpty) {
                if (dataInitEmpty) {
                    // Only a true value switches views. False leaves the current status view in
                    // place, and the same holds for the error and loading observers below.
                    showEmptyView();
                }
            }
        });
        //出错界面
        viewModel.getDataInitError().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean dataInitError) {
                if (dataInitError) {
                    showNoNetErrorView();
                }
            }
        });
        //加载界面
        viewModel.getDataIniting().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean dataIniting) {
                if (dataIniting) {
                    showLoadView();
                }
            }
        });

        // Called last, after the views are found and the observers that use mFlowCardManager are
        // registered.
        initFlowCardManager();
    }

    @Override
    public void onDestroy() {
        // Releases the manager's resources when the fragment is destroyed, if it was ever created.
        super.onDestroy();
        if (mFlowCardManager != null) {
            mFlowCardManager.onDestroy();
        }
    }

    @Override
    public boolean onRetryStatusClick(int status) {
        // Retry works like a tag change: it shows the loading view and restarts paging from the
        // first page. It returns true in every case, even when the manager is absent.
        if (mFlowCardManager != null) {
            viewModel.getDataIniting().setValue(true);
            mFlowCardManager.resetPaging();
        }
        return true;
    }
}
