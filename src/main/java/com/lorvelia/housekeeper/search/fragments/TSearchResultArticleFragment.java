/*
 * Shows article search results as a paged card list, with a row of tag filters in a header above
 * it. onCreate subscribes to the view model's LiveData flags. Changing the style tag or tapping
 * retry sets the initing flag, which clears the cards and shows a status view, and then resets
 * paging on the flow card manager. The manager asks for pages through the callback set up in
 * onCreateLazyView, which forwards each request to viewModel.requestData. The success, no-more,
 * empty and error flags then become card updates or status views. The tag list feeds the filter
 * row, taps on it push a new style tag back into the view model, and a layout listener reports
 * which tags have been shown.
 */
package com.lorvelia.housekeeper.search.fragments;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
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
import com.lorvelia.housekeeper.base.flowcard.bean.FlowItem;
import com.lorvelia.housekeeper.base.flowcard.search.TSearchResultItemModel;
import com.lorvelia.housekeeper.search.TSearchTabInterface;
import com.lorvelia.housekeeper.search.adapter.TSearchAllFilterHorizontalAdapter;
import com.lorvelia.housekeeper.search.bean.TSearchBehaviorBean;
import com.lorvelia.housekeeper.search.bean.TSearchResultFilterBean;
import com.lorvelia.housekeeper.search.model.TSearchResultArticleModel;
import com.lorvelia.housekeeper.search.model.TSearchResultBaseModel;
import com.lorvelia.housekeeper.strategy.bean.Event;
import com.lorvelia.housekeeper.viewmodle.TSearchResultArticleController;
import com.lorvelia.housekeeper.viewmodle.TSearchResultArticleViewModel;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;
import com.lorvelia.tianeye.event.AppWidgetShowEvent;

import common.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class TSearchResultArticleFragment extends TSearchResultBaseFragment<TSearchResultArticleController, TSearchResultArticleModel> implements TSearchTabInterface<String> {

    /**
     * Read from the "search_info" argument, so getArguments() must be non-null when onCreate runs.
     */
    protected TSearchBehaviorBean mSearchInfo;

    private RecyclerView mRecyclerView;
    private TFilterHorizontalView mFilterHorizontalView;
    /**
     * Obtained with ViewModelProviders.of(this), so it is scoped to this fragment, and every
     * observer below uses the fragment as its lifecycle owner.
     */
    private TSearchResultArticleViewModel viewModel;
    /**
     * The tag last chosen as a new selection; lets a later tap on the same tag be handled as a
     * toggle instead of a fresh selection.
     */
    private TBaseFilter lastSelectFilter;
    private String mOriginPageWithTime;
    private static final String PAGE_UID = "com.lorvelia.housekeeper.search.TSearchResultArticleFragment";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mSearchInfo = (TSearchBehaviorBean) getArguments().getSerializable("search_info");
        viewModel = ViewModelProviders.of(this).get(TSearchResultArticleViewModel.class);

        // A new style tag restarts the search: initing=true triggers the initing observer below,
        // and paging is reset only once the flow card manager exists.
        viewModel.getStyleTag().observe(this, new Observer<TSearchResultFilterBean>() {
            @Override
            public void onChanged(TSearchResultFilterBean s) {
                viewModel.getDataIniting().setValue(true);
                if (null != mFlowCardManager) {
                    mFlowCardManager.resetPaging();
                }
            }
        });

        // On a successful first page this shows the list, hides the empty tip and passes the
        // page's feed items to the manager; mFlowCardManager is not null-checked, so the list must
        // already be built.
        viewModel.getDataInitSuccess().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                TSearchResultBaseModel model = viewModel.getSearchResultData();
                if (aBoolean) {
                    showNormalView();
                    hideDefaultTipView(R.id.fragment_search_result_all_list_empty_fragment);
                    mFlowCardManager.onPagingLoadSuccess(model.getCommonFeedVos());
                }
            }
        });
        // Cached load-more results are used once and then cleared, so a repeated true value does
        // not append the same page twice; a recommend card insert is still attempted on every true
        // value, even when the cache was null.
        viewModel.getDataLoadMoreSuccess().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                TSearchResultBaseModel model = viewModel.getLoadMoreCardList();
                if (aBoolean && null != model) {
                    mFlowCardManager.onPagingLoadSuccess(model.getCommonFeedVos());
                    viewModel.setLoadMoreCardList(null);
                }

                if (aBoolean){
                    try2InsertRecommendCard();
                }
            }
        });

        // The end of paging is signalled to the manager by passing null to onPagingLoadSuccess.
        viewModel.getDataNoMore().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    mFlowCardManager.onPagingLoadSuccess(null);
                }
            }
        });
        // An empty first page shows the default tip inside the list's empty-fragment container.
        viewModel.getDataInitEmpty().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    showDefaultTipView(R.id.fragment_search_result_all_list_empty_fragment, 6);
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
        // True clears the current cards before a fresh first page, shows a custom status view and
        // hides the empty tip; false only hides the load view.
        viewModel.getDataIniting().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    if (null != mFlowCardManager) {
                        mFlowCardManager.getAdapter().setNewData(null);
                    }
                    showCustomStatusView(2);
                    hideDefaultTipView(R.id.fragment_search_result_all_list_empty_fragment);
                } else {
                    hideLoadView();
                }
            }
        });

        // Each new tag list makes the filter row visible and replaces its data, which assumes
        // mFilterHorizontalView was found in the header.
        viewModel.getAllTagList().observe(this, new Observer<List<TSearchResultFilterBean>>() {
            @Override
            public void onChanged(List<TSearchResultFilterBean> list) {
                mFilterHorizontalView.setVisibility(View.VISIBLE);
                mFilterHorizontalView.setFilterData(getBaseFilerData(list));
            }
        });

        mSearchInfo = (TSearchBehaviorBean) getArguments().getSerializable("search_info");
    }

    /**
     * Wraps the tags into a single filter group under key 0, one TBaseFilter per bean, built from
     * its id and name in list order. For example, tags [A, B] become {0: [A, B]}, so adapter
     * positions in group 0 match indexes in the tag list, which try2ReportShowEvent relies on.
     */
    private SparseArray<List<TBaseFilter>> getBaseFilerData(List<TSearchResultFilterBean> list){
        SparseArray<List<TBaseFilter>> sparseArray = new SparseArray<>();
        List<TBaseFilter> baseFilterList = new ArrayList<>();
        for (TSearchResultFilterBean tSearchResultFilterBean : list) {
            baseFilterList.add(new TBaseFilter(tSearchResultFilterBean.getId(),tSearchResultFilterBean.getName()));
        }
        sparseArray.put(0,baseFilterList);
        return sparseArray;
    }

    /**
     * A single fixed source id for this tab.
     */
    @Override
    public List<String> getSourceId() {
        List<String> idList = new ArrayList<>();
        idList.add("ArticleFragment");
        return idList;
    }

    @NonNull
    @Override
    protected TSearchResultArticleController getController() {
        return null;
    }

    @Override
    public void refreshAllData(String data) {

    }

    /**
     * The status-view adapter is the flow card manager's adapter, or null until the manager
     * exists.
     */
    @Override
    public BaseQuickAdapter getPageStatusBaseQuickAdapter() {
        return null == mFlowCardManager ? null : mFlowCardManager.getAdapter();
    }

    @Override
    public String getTabTile() {
        return "文章";
    }

    @Override
    protected RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    /**
     * The widget type reuses the tab title string.
     */
    @Override
    protected String getWidgetType() {
        return getTabTile();
    }

    /**
     * Items whose content is null are ignored. A null item also does nothing, because the
     * instanceof check fails. Only TSearchResultItemModel items navigate, through their content's
     * router.
     */
    @Override
    protected void onChildItemClicked(FlowItem item, int position) {
        if ((item != null && item.getContent() == null)) {
            return;
        }
        if (item instanceof TSearchResultItemModel) {
            TRoute.go(item.getContent().getRouter());
        }
    }

    @Override
    protected Bundle getReportBundleForRecommendCard() {
        // The recommend-card report carries the page uid, a fixed widget uid and ad type, and the
        // current keyword and search method.
        Bundle bundle = new Bundle();
        bundle.putString("page_uid", pageUid);
        bundle.putString("widget_uid", "list");
        bundle.putString("ad_type", "search_recommend");
        bundle.putString("search_key_word", mKey);
        bundle.putString("search_method", mSearchMethod);
        return bundle;
    }


    @Override
    protected void onCreateLazyView(Bundle savedInstanceState) {
        setContentView(com.lorvelia.housekeeper.R.layout.fragment_search_result_article);
        mRecyclerView = (RecyclerView) mBaseRootView.findViewById(R.id.fragment_search_result_article_recycler_view);
        // The header is inflated without a parent. It is attached only when the manager already
        // exists, and setHeaderAndEmpty(true) keeps it shown alongside the empty view; the filter
        // row is looked up only inside this header.
        layoutHeader = LayoutInflater.from(getContext()).inflate(com.lorvelia.housekeeper.R.layout.search_result_header, null);

        if (null != mFlowCardManager) {
            if (null != layoutHeader) {
                mFlowCardManager.getAdapter().setHeaderAndEmpty(true);
                mFlowCardManager.getAdapter().addHeaderView(layoutHeader);
                mFilterHorizontalView = layoutHeader.findViewById(R.id.search_result_tag_filter);
            }
        }
        if (null != mFilterHorizontalView) {
            mFilterHorizontalView.setAdapter(new TFilterHorizontalView.AdapterFactory() {
                @Override
                public TFilterHorizontalAdapter onCreatedAdapter(List<TBaseFilter> list) {
                    // Each adapter gets the filter list plus getAllTags() of the current search
                    // result, so getSearchResultData() must be non-null whenever the filter view
                    // builds an adapter.
                    return new TSearchAllFilterHorizontalAdapter(list,viewModel.getSearchResultData().getAllTags());
                }
            });
            mFilterHorizontalView.setListener(new TFilterHorizontalView.FilterSelectListener() {
                @Override
                public void onFilterSelect(int groupPosition, int itemPosition, TBaseFilter item) {
                    // Tapping the already-selected tag again flips its selection. When it ends up
                    // unselected, the style tag is sent with an empty id, so results reload without
                    // a tag filter, and no click event is reported.
                    if (null != lastSelectFilter && lastSelectFilter.getValue().equals(item.getValue()) ) {
                        // Example: tap A, and it is selected with styleTag(A's type id) and a
                        // click report. Tap A again, and it is unselected with styleTag(""). Tap A
                        // a third time: lastSelectFilter is still A, so it toggles back to
                        // selected with A's type id and no report.
                        item.setSelected(!item.isSelected());
                        lastSelectFilter.setSelected(item.isSelected());
                        mFilterHorizontalView.updateItemSelected(groupPosition, itemPosition, item.isSelected());
                        viewModel.setStyleTag(new TSearchResultFilterBean(item.isSelected() ? item.getTypeId() : "", item.toString()));
                        return;
                    }
                    // A different tag becomes selected and remembered, then results reload with
                    // its type id and a click event is reported with its value.
                    item.setSelected(true);
                    lastSelectFilter = item;
                    mFilterHorizontalView.updateItemSelected(groupPosition, itemPosition, item.isSelected());
                    viewModel.setStyleTag(new TSearchResultFilterBean(item.getTypeId(), item.toString()));
                    AppWidgetClickEvent
                            .build()
                            .setEventName("selectContentMore")
                            .setWidgetUid("search_select_bar")
                            .setPageUid(pageUid)
                            .putString("widget_value", item.getValue())
                            .putString("search_key_word", mKey)
                            .putString("search_method", mSearchMethod)
                            .report();
                }
            });
            // Tag exposure is checked after each layout pass of the filter row;
            // try2ReportShowEvent removes this listener again.
            mFilterHorizontalView.getViewTreeObserver().addOnGlobalLayoutListener(onGlobalLayoutListener);
        }
        // Page 1 sets initing, which clears the cards and shows a status view, while later pages
        // set the loading flag; both request with the current keyword mKey.
        initFlowCardManager(new TSearchResultBaseFragment.OnRequestDataCallback() {
            @Override
            public void onRequest(int page) {
                if (page == 1) {
                    viewModel.getDataIniting().setValue(true);
                    viewModel.requestData(getContext(), page, mKey);
                } else {
                    viewModel.getDataLoading().setValue(true);
                    viewModel.requestData(getContext(), page, mKey);
                }
            }
        });

        // A downward finger fling asks the shared activity view model to show the app bar;
        // returning false lets the RecyclerView perform its own fling as usual.
        mRecyclerView.setOnFlingListener(new RecyclerView.OnFlingListener() {
            @Override
            public boolean onFling(int velocityX, int velocityY) {
                if (velocityY < 0) {//dy< 0 表示手指向下滑，展示隐藏tab
                    activityViewModel.showAppBarEvent.setValue(new Event<>(new Object()));
                }
                return false;
            }
        });

    }

    @Override
    public boolean onRetryStatusClick(int id) {
        // Retry restarts the search the same way a style tag change does.
        viewModel.getDataIniting().setValue(true);
        if (null != mFlowCardManager) {
            mFlowCardManager.resetPaging();
        }
        return false;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Kept in a field so that the same listener instance can be passed to
     * removeOnGlobalLayoutListener later.
     */
    private final ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener = () -> try2ReportShowEvent();

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        hideFilterView(hidden);
    }

    /**
     * This can be called before the view exists; hideFilterView tolerates a null filter view.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        hideFilterView(!isVisibleToUser);
    }

    private void hideFilterView(boolean isHide) {
        if (null != mFilterHorizontalView) {
            mFilterHorizontalView.setVisibility(isHide ? View.GONE : View.VISIBLE);
        }
    }

    private void showContentView(){
        if (null != mRecyclerView){
            mRecyclerView.setVisibility(View.VISIBLE);
        }
    }

    private void hideContentView() {
        if (null != mRecyclerView) {
            mRecyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * Reports each tag once, tracked by its hasShown flag, when its child's left edge lies more
     * than 10dp left of the filter row's right edge. Example: with filterRight 1080 and 10dp =
     * 30px, the threshold is 1050, so a child at left 1000 is reported and one at 1060 is not.
     */
    private void try2ReportShowEvent(){
        if (null == mFilterHorizontalView) return;
        int filterRight = mFilterHorizontalView.getRight();
        SparseArray<RecyclerView> recyclerViews = mFilterHorizontalView.getRecyclerViews();
        // No RecyclerView means no tag rows yet, so nothing is checked.
        if (recyclerViews.size()==0) return;
        RecyclerView firstRecycle = recyclerViews.get(0);
        // Indexed by adapter position, which matches this list's order because getBaseFilerData
        // keeps it; the list must be non-null here.
        List<TSearchResultFilterBean> list = viewModel.getAllTagList().getValue();
        for (int i = 0; i < firstRecycle.getChildCount(); i++) {
            View view = firstRecycle.getChildAt(i);
            int adapterIndex = firstRecycle.getChildAdapterPosition(view);
            // Children being animated in or out have no adapter position and are skipped.
            if (adapterIndex == RecyclerView.NO_POSITION) {
                continue;
            }
            int left = view.getLeft();
            TSearchResultFilterBean filterBean = list.get(adapterIndex);
            if (left < filterRight - DensityUtil.dp2px(10) && !filterBean.isHasShown()) {
                filterBean.setHasShown(true);
                AppWidgetShowEvent.build()
                        .setWidgetUid("search_select_bar")
                        .setWidgetIndex(String.valueOf(adapterIndex))
                        .setPageUid(pageUid)
                        .putString("widget_value", filterBean.getName())
                        .putString("search_key_word", mKey)
                        .putString("search_method", mSearchMethod)
                        .report();
                // After the first pass that reports anything the listener is removed, and the loop
                // still finishes, so every tag visible in that pass is reported. Tags that come
                // into view later are not reported by this listener.
                mFilterHorizontalView.getViewTreeObserver().removeOnGlobalLayoutListener(onGlobalLayoutListener);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
