/*
 * Shows a paged list of strategy articles for one material type, chosen through a two-level filter
 * bar built from the cached material-manual filter collection. onCreate creates the presenter and
 * adapter, turns the cached groups into parent filters, wires the bar to filterArea and listener,
 * and asks for a first load of the default child type. Half a second later a saved or default
 * selection is applied. Every selection updates currType, which refresh() and the near-end scroll
 * check reuse. Presenter callbacks fill mData and switch the loading, error and refresh views.
 */
package com.lorvelia.steward.ui.strategy.notebook;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lorvelia.api.entity.filter.TBaseFilter;
import com.lorvelia.api.entity.filter.TDecorateProgress;
import com.lorvelia.api.entity.filter.TFilterCollection;
import com.lorvelia.api.entity.strategy.TStrategy;
import com.lorvelia.housekeeper.R;
import com.lorvelia.steward.BaseActivity;
import com.lorvelia.housekeeper.base.custom.TRefreshView;
import com.lorvelia.housekeeper.base.custom.bar.TActionBarLayout;
import com.lorvelia.housekeeper.base.custom.bar.filter.FilterDataProvider;
import com.lorvelia.housekeeper.base.util.globalconfig.GlobalFilterItem;
import com.lorvelia.housekeeper.base.custom.bar.filter.TFilterBarLayout;
import com.lorvelia.steward.ui.strategy.adapter.StrategyListAdapter;
import com.lorvelia.media.BasePresenter;
import com.lorvelia.steward.ui.strategy.tracker.DecorateTabTracker;
import com.lorvelia.steward.ui.strategy.detail.TDecorateDetailActivity;
import com.lorvelia.steward.ui.strategy.notebook.contract.NoteBookPresenter;
import com.lorvelia.steward.ui.strategy.notebook.contract.NoteBookView;
import com.lorvelia.steward.ui.strategy.search.TDecorateSearchActivity;
import app.config.cache.CacheManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 选材手册
 */
public class TDecorateNoteBookActivity extends BaseActivity implements AbsListView.OnScrollListener, AdapterView.OnItemClickListener, TRefreshView.OnRefreshListener, NoteBookView {

    private ListView mListView;
    private RelativeLayout mLayoutLoading;
    private LinearLayout mLayoutError;
    private TRefreshView mRefreshView;
    private TActionBarLayout mActionBarLayout;
    private TFilterBarLayout mFilterBarLayout;

    /**
     * Backing list handed to the adapter; it is cleared and appended in place so the adapter keeps
     * the same reference.
     */
    private List<TStrategy> mData;
    private StrategyListAdapter adapter;
    private NoteBookPresenter presenter;
    /**
     * Parent-level filters built from noteFilters in initParam; filterArea serves them as the
     * bar's titles.
     */
    private List<TBaseFilter> mPFilter;

    /**
     * Type id used by every load; it starts as the first child's btype of the first parent and is
     * replaced on each filter selection.
     */
    private int currType;
    /**
     * Cached parent groups with their children; getFilters searches it by type_pid.
     */
    private List<TDecorateProgress> noteFilters;

    /**
     * The cast makes overload resolution pick the NoteBookPresenterImpl overload below, whose body
     * is empty, so the presenter created in initData stays in use.
     */
    public void setPresenter(BasePresenter basePresenter) {
        setPresenter((NoteBookPresenterImpl) basePresenter);
    }

    public static void startActivity(Activity activity) {
        Intent intent = new Intent(activity, TDecorateNoteBookActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_decorate_notebook);
        actionBar.hide();

        // initData must run first: initView binds the adapter, and the delayed selection and the
        // listener call the presenter.
        initData();
        initView();
        // currType was set by initParam inside initView, so this first load asks for the default
        // child type before the delayed selection loads again.
        presenter.loadData(currType, true);
        showLoadView();
    }

    @Override
    public void initData() {
        presenter = new NoteBookPresenterImpl(this, this);
        mData = new ArrayList<>();
        adapter = new StrategyListAdapter(this, mData);
    }

    @Override
    public void initView() {
        mActionBarLayout = (TActionBarLayout) findViewById(R.id.actionbar_decorate_notebook);
        mActionBarLayout.setTitle("选材手册");
        mActionBarLayout.showRightButton(R.drawable.icon_search_dark_selector, new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Opens search with 2 as its moduleid, which the search screen passes to every
                // load.
                TDecorateSearchActivity.startActivity(TDecorateNoteBookActivity.this, 2);
            }
        });

        // Must run before setFilterArea so mPFilter and noteFilters are filled when the bar asks
        // filterArea for titles.
        initParam();
        mFilterBarLayout = (TFilterBarLayout) findViewById(R.id.layout_filterbar);
        mFilterBarLayout.setFilterArea(filterArea);
        mFilterBarLayout.setOnSelectListener(listener);
        // The first selection is made 500 ms after setup. If a saved type exists it is restored;
        // otherwise the first parent filter and its first child are selected. Either way
        // onFilterSelected fires and loads again for that child.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                int head, typeId;
                if (DecorateTabTracker.getSavedType() != 0) {
                    head = DecorateTabTracker.getSavedType();
                    typeId = DecorateTabTracker.getSavedPosition();
                } else {
                    // With nothing saved (0), the first parent's string type_pid is parsed, and
                    // then the btype of its first child, which getFilters returns as a string.
                    head = Integer.valueOf(mPFilter.get(0).getTypeId());
                    typeId = Integer.valueOf(filterArea.getFilters(head).get(0).getTypeId());
                }
                // The bar only marks the filter; the listener loads it.
                mFilterBarLayout.selectFilter(head, typeId);
                listener.onFilterSelected(head, typeId);

            }
        }, 500);

        mRefreshView = (TRefreshView) findView(R.id.refresh_decorate_notebook);
        mListView = (ListView) findView(R.id.list_decorate_notebook);
        mLayoutLoading = (RelativeLayout) findView(R.id.layout_loading);
        mLayoutError = (LinearLayout) findView(R.id.linear_net_error);

        // The refresh view is given the list to manage, and this activity's refresh() is
        // registered as its callback.
        mRefreshView.setShowView(mListView);
        mRefreshView.setOnRefreshLister(this);

        mListView.setAdapter(adapter);
        mListView.setOnScrollListener(this);
        mListView.setOnItemClickListener(this);
    }

    public void initParam() {
        // A null result is replaced by an empty list, so the loop below and getFilters see no
        // parents.
        noteFilters = ((TFilterCollection) CacheManager.getInstance().get(GlobalFilterItem.Companion.getKey())).getMaterialManual();
        if (noteFilters != null) {
            // Default type: the btype of the first child of the first parent.
            currType = noteFilters.get(0).getChild().get(0).getBtype();
        } else {
            noteFilters = new ArrayList<>();
        }

        mPFilter = new ArrayList<>();
        for (TDecorateProgress progress : noteFilters) {
            TBaseFilter filter = new TBaseFilter();
            // Each parent keeps its type_pid as a string typeId. getFilters later matches on
            // "" + the int id, so "12" matches 12 but "012" does not.
            filter.setTypeId(progress.getType_pid());
            filter.setValue(progress.getValue());
            mPFilter.add(filter);
        }
    }

    public void setPresenter(NoteBookPresenterImpl presenterImpl) {
    }

    /**
     * The filter bar takes its levels from here: getTitles gives the parent level (at most the
     * bar's four titles) and getFilters gives the children of one parent.
     */
    private FilterDataProvider filterArea = new FilterDataProvider() {
        @Override
        public int getTitleCount() {
            // Caps the visible parent titles at four, e.g. 6 parents give 4 titles and 2 parents
            // give 2.
            return Math.min(4, mPFilter.size());
        }

        @Override
        public List<TBaseFilter> getTitles() {
            return mPFilter;
        }

        @Override
        public List<TBaseFilter> getFilters(int filterTypeId) {
            List<TBaseFilter> result = new ArrayList<>();
            List<TDecorateProgress.TDecorateBaseFilter> filters = new ArrayList<>();
            for (TDecorateProgress progress : noteFilters) {
                // When no parent matches, filters stays the empty list created above, so the bar
                // gets no children.
                if (progress.getType_pid().equals("" + filterTypeId)) {
                    filters = progress.getChild();
                    break;
                }
            }

            for (TDecorateProgress.TDecorateBaseFilter filter : filters) {
                TBaseFilter baseFilter = new TBaseFilter();
                // The child's int btype becomes the string typeId that the delayed selection later
                // parses back.
                baseFilter.setTypeId(filter.getBtype() + "");
                baseFilter.setValue(filter.getValue());
                result.add(baseFilter);
            }

            return result;
        }
    };

    private TFilterBarLayout.FilterSelectListener listener = new TFilterBarLayout.FilterSelectListener() {
        @Override
        public void onColumnSelected(int type) {
            // Do nothing
        }

        @Override
        public void onFilterSelected(int level, int typeid) {
            // Stored first so that refresh() and onScroll paging use the new type.
            currType = typeid;
            mRefreshView.startRefresh();
            hideNetErrorView();
            // true marks a fresh load; onDataLoadSuccess clears mData when isRefresh is true, so
            // old rows from the previous type are dropped.
            presenter.loadData(typeid, true);

            DecorateTabTracker.trackSelect(level, typeid);
        }
    };

    @Override
    public void onDataLoadSuccess(List<TStrategy> data, boolean isRefresh) {
        // Null data leaves the current rows untouched, but the loading view is still hidden.
        if (data != null) {
            if (isRefresh) mData.clear();
            mData.addAll(data);
            adapter.notifyDataSetChanged();
        }
        hideLoadView();
    }

    @Override
    public void onDataLoadError(String msg) {
        hideLoadView();
        showNetErrorView();
    }

    @Override
    public void refresh() {
        // Reloads the current type from the start.
        presenter.loadData(currType, true);
    }

    @Override
    public void showLoadView() {
        mLayoutLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoadView() {
        // The refresh view's empty state is updated only while it is refreshing; the loading
        // overlay is then hidden whether or not it was showing.
        if (mRefreshView.isRefreshing()) mRefreshView.updateEmptyState();
        if (mLayoutLoading.getVisibility() == View.VISIBLE) mLayoutLoading.setVisibility(View.GONE);
    }

    @Override
    public void showNetErrorView() {
        mLayoutError.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideNetErrorView() {
        if (mLayoutError.getVisibility() == View.VISIBLE) mLayoutError.setVisibility(View.GONE);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Asks for the next page when ten or fewer rows remain past the first visible one, e.g. 30
        // rows with row 21 at the top gives 9 ≤ 10, so loadData(currType, false) is called.
        if (totalItemCount > 0 && totalItemCount - firstVisibleItem <= 10) {
            presenter.loadData(currType, false);
        }
    }

    @Override
    @Instrumented
    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
        VdsAgent.onItemClick(this, parent, v, position, id);
        // This list has no header views, so position indexes mData directly.
        TDecorateDetailActivity.startActivity(this, mData.get(position).getId(), mData.get(position).getTitle(), mData.get(position).getTag());
    }

}
