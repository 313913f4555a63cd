/*
 * Shows the empty-result tab of a search, which lists recommended items in a staggered grid below
 * a fixed header and reports show, click and slide events for them. onAttach gets the
 * activity-scoped result view model and the flow-card manager, and onCreate reads the keyword and
 * search method from the arguments. onViewCreated then binds the list, its decoration and header,
 * and observes the recommend list from the subclass's view model. The keyword, search method and
 * pageUid feed both getReportBundle and the click handler, so show, click and slide reports carry
 * the same search context. Subclasses supply the tab position and the view model holding the
 * recommend list.
 */
package com.lorvelia.housekeeper.search.fragments;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.TBaseUiFragment;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.dialog.BottomDialogActivity;
import com.lorvelia.housekeeper.base.flowcard.FlowCardAdapter;
import com.lorvelia.housekeeper.base.flowcard.FlowCardManager;
import com.lorvelia.housekeeper.base.flowcard.bean.FlowItem;
import com.lorvelia.housekeeper.base.flowcard.search.TSearchResultItemModel;
import com.lorvelia.housekeeper.base.paging.PagingConfig;
import com.lorvelia.housekeeper.base.paging.PagingManager;
import app.click.ClickGuard;
import com.lorvelia.housekeeper.search.util.SearchReportScrollTrackHelper;
import com.lorvelia.housekeeper.viewmodle.TSearchResultBaseViewModel;
import com.lorvelia.housekeeper.viewmodle.TSearchResultViewModel;
import com.lorvelia.tianeye.event.AppEvent;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;
import com.lorvelia.tianeye.event.AppWidgetShowEvent;
import com.lorvelia.tianeye.util.OnScrollListenerVisibleTrack;

import java.util.ArrayList;
import java.util.List;

import common.DensityUtil;

import flowcard.listener.FlowClickListener;
import flowcard.listener.FlowPageLoader;
import flowcard.listener.FlowTrackListener;

/**
 * 空数据tab
 */
public abstract class TSearchResultEmptyFragment extends TBaseUiFragment {

    private static final String TAG = "TSearchResultEmptyFragment";
    protected FlowCardManager mFlowCardManager;
    private TSearchResultViewModel searchResultViewModel;
    /**
     * Taken from the runtime class, so each subclass reports its own name; getCanonicalName gives
     * null for anonymous or local classes.
     */
    protected String pageUid = getClass().getCanonicalName();
    protected TSearchResultBaseViewModel tSearchViewModel;

    /**
     * Returns null for anything that is not a TSearchResultItemModel. The item's own bundle is
     * merged last, so its keys override page_uid, search_key_word or search_method if it uses the
     * same names.
     */
    protected Bundle getReportBundle(Object data) {
        Bundle bundle = null;
        if (data instanceof TSearchResultItemModel) {
            TSearchResultItemModel item = (TSearchResultItemModel) data;
            bundle = new Bundle();
            bundle.putString("page_uid", pageUid);
            bundle.putString("search_key_word", mKey);
            bundle.putString("search_method", mSearchMethod);
            Bundle insertData = item.getReportBundle();
            if (insertData != null) {
                bundle.putAll(insertData);
            }
        }
        return bundle;
    }

    /**
     * Must run after mRecyclerView is assigned, because both the manager binding and the scroll
     * listener attach to it. The paging callback is empty and auto-loading of the next page is
     * off, so items only arrive through the onPagingLoadSuccess calls in onViewCreated.
     */
    protected void initFlowCardManager() {
        mFlowCardManager.setPagingRequestCallback(new FlowPageLoader() {
            @Override
            public void request(int i, int i1, PagingManager pagingManager, FlowCardAdapter flowCardAdapter) {

            }
        }, null, PagingConfig.builder().setLoadMoreEnabled(true).setAutoLoadNextPage(false)).setOnViewCallback(new FlowClickListener<FlowItem>() {
            @Override
            public void onInteractionClick(FlowItem flowItem, int position, FlowCardAdapter flowCardAdapter) {
            }

            @Override
            public void onItemClick(FlowItem item, int i, FlowCardAdapter flowCardAdapter) {
                // A rapid repeat click skips both the click report and the navigation.
                if (!ClickGuard.isDoubleClick()) {
                    AppEvent event = AppWidgetClickEvent.build().setWidgetIndex(String.valueOf(i)).setPageUid(pageUid)
                            .putString("search_key_word", mKey)
                            .putString("search_method", mSearchMethod);
                    Bundle insertData = item.getReportBundle();
                    if (insertData != null) {
                        event.putAll(insertData);
                    }
                    event.report();
                    TRoute.go(item.getContent().getRouter());
                }
            }
        }).bindRecyclerView(mRecyclerView, new FlowTrackListener<FlowItem>() {
            @Override
            public void onTrack(View view, int position, FlowItem flowItem, FlowCardAdapter flowCardAdapter) {

            }
        }, 90L).flowing();

        // A separate visibility tracker with the same 90L setting as the flow tracker; it is the
        // one that actually sends show events, since the bound FlowTrackListener does nothing.
        mRecyclerView.addOnScrollListener(new OnScrollListenerVisibleTrack(90L) {
            @Override
            public void onTrack(View view, int position) {
                // Adapter position 0 is the header set in onViewCreated, so data index is position
                // minus one; for example position 3 reads data item 2, while the event keeps 3 as
                // its widget index.
                if (position > 0) {
                    FlowItem item = null;
                    // An out-of-range index or a failed cast is swallowed and leaves item null,
                    // which the instanceof check below then rejects.
                    try {
                        item = (FlowItem) mFlowCardManager.getAdapter().getData().get(position - 1);
                    } catch (Exception e) {
                    }
                    if (item instanceof TSearchResultItemModel) {
                        TSearchResultItemModel itemModel = (TSearchResultItemModel) item;
                        // The flag lives on the model, so each model instance is reported as shown
                        // once, even when it scrolls out and back in.
                        if (!itemModel.hasReport) {
                            itemModel.hasReport = true;
                            AppEvent event = AppWidgetShowEvent.build().setWidgetIndex(String.valueOf(position));
                            Bundle bundle = getReportBundle(itemModel);
                            if (bundle != null) {
                                event.putAll(bundle);
                            }
                            event.report();
                        }
                    }
                }
            }
        });

    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mFlowCardManager = FlowCardManager.from(getActivity());
        // Scoped to the activity, so the tab index and bottom-ad flag are shared with the other
        // tabs; an ad fetch starts on every attach.
        searchResultViewModel = ViewModelProviders.of(getActivity()).get(TSearchResultViewModel.class);
        searchResultViewModel.fetchAd(getContext());
        // Observed with the fragment as owner; when the selected tab matches this fragment's
        // position, the bottom ad is hidden.
        searchResultViewModel.getTabIndex().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                //隐藏底部广告
                if (integer == getTabPosition()) {
                    searchResultViewModel.getShouldHideBottomAd().setValue(true);
                }
            }
        });
    }

    /**
     * 获取tab位置
     */
    protected abstract Integer getTabPosition();

    /**
     * 数据
     */
    private String mKey;
    private String mSearchMethod;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments, mKey and mSearchMethod stay null and are reported as such.
        Bundle arguments = getArguments();
        if (getArguments() != null) {
            mKey = arguments.getString("key");
            // Falls back to an int-typed "key"; getInt returns 0 when absent, so mKey then becomes
            // "0".
            if (TextUtils.isEmpty(mKey)) {
                mKey = "" + arguments.getInt("key");
            }
            mSearchMethod = arguments.getString("extra_key_search_method");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_search_result_empty
                , container
                , false);
        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume forces the bottom ad hidden and re-registers the slide report on the current
        // list.
        if (searchResultViewModel!=null){
            searchResultViewModel.getShouldHideBottomAd().setValue(true);
        }
        //推荐页的上拉埋点
        reportAppPageSlide();
    }

    /**
     * 获取searchViewModel
     */
    protected abstract TSearchResultBaseViewModel getSearchViewModel();

    private RecyclerView mRecyclerView;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Has to be found before initFlowCardManager, which uses it.
        mRecyclerView = view.findViewById(R.id.fragment_search_result_empty_ll_strategy_list);
        initFlowCardManager();
        tSearchViewModel = getSearchViewModel();
        if (tSearchViewModel != null) {
            LiveData<List<TSearchResultItemModel>> data = tSearchViewModel.getEmptyRecommendList();
            if (data != null) {
                data.observe(getViewLifecycleOwner(), new Observer<List<TSearchResultItemModel>>() {
                    @Override
                    public void onChanged(List<TSearchResultItemModel> searchResultItemModels) {
                        // Inside BottomDialogActivity the recommendations are never loaded; the
                        // list only turns white, as it does for a null or empty list.
                        if (getContext() instanceof BottomDialogActivity) {
                            mRecyclerView.setBackgroundColor(Color.WHITE);
                        } else {
                            if (searchResultItemModels != null && !searchResultItemModels.isEmpty()) {
                                // The real items are followed at once by an empty load; with the
                                // paging callback doing nothing, no further page follows.
                                mFlowCardManager.onPagingLoadSuccess(searchResultItemModels);
                                mFlowCardManager.onPagingLoadSuccess(new ArrayList<TSearchResultItemModel>());
                            }else {
                                mRecyclerView.setBackgroundColor(Color.WHITE);
                            }
                        }
                    }
                });
            }

        }

        mRecyclerView.addItemDecoration(new EmptyItemDecoration());

        // The header takes adapter position 0, which is why onTrack subtracts one and
        // EmptyItemDecoration treats position 0 apart.
        mFlowCardManager.setAdapterHeaderView(LayoutInflater.from(getContext()).inflate(R.layout.layout_search_result_empty, null, false));
    }

    private SearchReportScrollTrackHelper helper;
    /**
     * 推荐页的滑动埋点
     */
    protected void reportAppPageSlide() {
        // Created once and reused on later resumes; each call passes the current RecyclerView and
        // a listener that reuses getReportBundle.
        if (helper == null) {
            helper = new SearchReportScrollTrackHelper();
        }
        helper.reportAppPageSlideHelper(mRecyclerView, new SearchReportScrollTrackHelper.ReportBundleListener() {
            @Override
            public Bundle getReportBundle(Object data) {
                return TSearchResultEmptyFragment.this.getReportBundle(data);
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Only the hidden case is handled: leaving the tab clears the forced hiding of the bottom
        // ad, while showing it is left to onResume and the tab-index observer.
        if (!isVisibleToUser){
            searchResultViewModel.getShouldHideBottomAd().setValue(isVisibleToUser);
        }
    }

    /**
     * Gives the header a 10dp bottom gap and gives grid items 8dp on their outer edge only: the
     * left column gets left padding, the right column gets right padding, with no gap between
     * columns. Non-header items must use StaggeredGridLayoutManager layout params or the cast
     * fails; a view with no adapter position gets -1 and takes the grid branch.
     */
    class EmptyItemDecoration extends RecyclerView.ItemDecoration{
        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            int pos = parent.getChildAdapterPosition(view);

            if (pos == 0){
                outRect.bottom = DensityUtil.dp2px(10);
            }else {
                int spanIndex = ((StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex();
                if (spanIndex == 0){
                    outRect.left = DensityUtil.dp2px(8);
                    outRect.right = 0;
                }else {
                    outRect.right = DensityUtil.dp2px(8);
                    outRect.left = 0;
                }
            }
        }
    }

}
