/*
 * Base for paged case lists: a RecyclerView with a pull-to-refresh view and an empty view, fed by
 * a ListLoaderImpl built around this fragment, while subclasses supply the page request. Loaded
 * items are copied into the adapter's list behind a placeholder header at index 0, so adapter
 * positions and list indexes match. Scroll events pass through ScrollDispatcher to an optional
 * observer and then to the loader's own scroll listener. Refresh starts, pull ratios and refresh
 * ends are mirrored to an optional RefreshCallback. Applying a filter updates the style or area
 * id, scrolls to the top and starts the refresh view's auto refresh.
 */
package com.lorvelia.housekeeper.designer.ui.index;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import com.lorvelia.design.netsdk.basenet.TBaseResult;
import com.lorvelia.design.netsdk.basenet.TErrorEntity;
import com.lorvelia.design.netsdk.entity.casebean.TCases;
import com.lorvelia.design.netsdk.entity.config.TFilterParameter;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.designer.base.TorreNorHelper;
import com.lorvelia.housekeeper.designer.base.TBaseNetFragment;
import com.lorvelia.housekeeper.designer.comm.loader.ListDataListener;
import com.lorvelia.housekeeper.designer.comm.loader.ListLoader;
import com.lorvelia.housekeeper.designer.comm.loader.ListLoaderImpl;
import common.ToastUtils;
import com.lorvelia.housekeeper.designer.view.TRefreshView;
import com.lorvelia.housekeeper.designer.adapter.CaseAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class TCaseBaseFragment extends TBaseNetFragment<List<TCases>> implements TorreNorHelper.Callback,
        ListDataListener<TCases>, TRefreshView.OnRefreshListener {

    private RecyclerView recyclerView;

    private CaseAdapter adapter;

    /**
     * Adapter backing list; index 0 always holds an empty TCases as the header placeholder, and
     * real cases follow it.
     */
    private List<TCases> cases;

    /**
     * Protected so subclasses can fill in their own message; it stays null until onViewCreated.
     */
    protected View emptyView;

    private TRefreshView refreshView;

    private RecyclerView.OnScrollListener scrollListener;

    private ScrollObserver scrollObserver;

    private RefreshCallback refreshCallback;

    private ListLoader dataLoader;

    public TFilterParameter filterStyle;

    public TFilterParameter filterArea;

    public TFilterParameter filterPrice;

    public TFilterParameter filterSpace;

    protected int sourceType;//0, 推荐 1，全部

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The adapter and its list are built only once per instance, so a recreated view reuses
        // them; the loader is rebuilt on every onCreate.
        if (adapter == null) {
            // the first entry is a placeholder for the header
            cases = new ArrayList<>();
            cases.add(new TCases());
            adapter = new CaseAdapter(activity, cases, this);
        }
        dataLoader = new ListLoaderImpl(this, this);
    }

    @Override
    public View createContentView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.case_fragment_list, null);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = (RecyclerView) findView(R.id.id_case_list_recycler_view);
        // The dispatcher reads scrollListener on each event, so the listener set at the end of
        // this method still receives events.
        recyclerView.setOnScrollListener(new ScrollDispatcher());
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);

        refreshView = (TRefreshView) findView(R.id.id_case_list_refresh);
        refreshView.setOnRefreshLister(this);
        refreshView.setHideAnim(true);

        emptyView = findView(R.id.id_case_list_empty);

        // Hands the loader's scroll listener to the dispatcher, which forwards each scroll event
        // to it after the observer.
        setScrollListener((RecyclerView.OnScrollListener)dataLoader.getScrollListener());
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The first page is requested here, after onCreate has built the adapter and loader.
        loadData();
    }

    @Override
    public void onResponse(TBaseResult<List<TCases>> entity) {
        super.onResponse(entity);
    }

    @Override
    public void onDataLoaded(TBaseResult<List<TCases>> entity) {
        // The list is rebuilt from the loader's data each time rather than appended to; with 20
        // loaded items, cases holds 21 entries, the header plus 20.
        cases.clear();
        cases.add(new TCases());
        cases.addAll(dataLoader.getData());
        adapter.notifyDataSetChanged();

        // An empty result shows the empty view only when it is not from cache; an empty cached
        // result hides it.
        if (dataLoader.getData().size() == 0 && !entity.isCache()) {
            showContent();
        } else {
            hideEmpty();
        }

    }

    protected void hideEmpty() {
        emptyView.setVisibility(View.GONE);
    }

    /**
     * Default empty state only reveals emptyView; TCaseAllFragment also sets a message first.
     */
    @Override
    public void showContent() {
        emptyView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onErrorResponse(TErrorEntity errorEntity) {
        hideEmpty();
        // Example: a failure while on page 2 is silent; on page 1 with 10 items already loaded it
        // shows a toast; on page 1 with no items it goes to the base error handling.
        if (dataLoader.getCurrentPage() > 1 || dataLoader.getData().size() > 0) {
            if (dataLoader.getCurrentPage() == 1) {
                ToastUtils.show(getActivity(), errorEntity.getErrorMsg());
            }
        } else {
            super.onErrorResponse(errorEntity);
        }
    }

    @Override
    public void onDataError(TErrorEntity entity) {

    }

    @Override
    public void onFinalizeResponse() {
        super.onFinalizeResponse();
        // Ends the pull indicator after each finished response and tells the callback, if one is
        // set.
        refreshView.stopRefresh();
        if (refreshCallback != null) {
            refreshCallback.stopRefresh();
        }
    }

    public void stopRefreshing() {
        refreshView.autoRefresh();
    }

    /**
     * 应用筛选
     */
    public void applyFilter(int type, TFilterParameter filter) {
        scrollToTop();
        updateFilter(type, filter);
        // The list is scrolled to the top and the filter updated before the refresh view's auto
        // refresh is called, so any request made then reads the new id.
        stopRefreshing();
    }

    public void setScrollListener(RecyclerView.OnScrollListener listener) {
        scrollListener = listener;
    }

    public void setRefreshCallback(RefreshCallback callback) {
        refreshCallback = callback;
    }

    private class ScrollDispatcher extends RecyclerView.OnScrollListener {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            // The observer receives every raw state before the idle check and before the loader's
            // listener.
            if (scrollObserver != null) {
                scrollObserver.onScrollStateChanged2(newState);
            }
            // On idle, reports whether the first visible item is position 0, the header
            // placeholder.
            if (newState == RecyclerView.SCROLL_STATE_IDLE && scrollObserver != null) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                boolean isTop = layoutManager.findFirstVisibleItemPosition() == 0;
                scrollObserver.onScrollTop(isTop);
            }
            if (scrollListener != null) {
                scrollListener.onScrollStateChanged(recyclerView, newState);
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            if (scrollObserver != null) {
                scrollObserver.onScrolled2(dy);
            }

            if (scrollListener != null) {
                scrollListener.onScrolled(recyclerView, dx, dy);
            }
        }
    }

    @Override
    public void onItemClick(View view, int position, long itemId) {
        // position 0 is the header
        if (position != 0) {
            Intent intent = new Intent(activity, TCaseDetailActivity.class);
            // No offset is needed, because cases holds the header at index 0 just as the adapter
            // does.
            intent.putExtra("detailId", cases.get(position).getId());
            // A source type other than 0 or 1 adds neither the recommend extra nor a tracker
            // event.
            if (sourceType == 0) {
                intent.putExtra("recommend", true);
                tracker.onEvent("3001225_48_18_3318");
            } else if (sourceType == 1) {
                intent.putExtra("recommend", false);
                tracker.onEvent("3001225_48_18_3322");
            }
            // Requires the host activity to be a TCaseListActivity; any other host throws
            // ClassCastException here.
            intent.putExtra("tubatu_uid", ((TCaseListActivity) getActivity()).getmTubatuUid());
            startActivity(intent);
        }
    }

    @Override
    public void loadData() {
        super.loadData();
        dataLoader.loadFirstPage();
    }


    @Override
    public void onRefresh() {
        // Pull-to-refresh restarts at the first page, the same as the initial load, then notifies
        // the callback.
        dataLoader.loadFirstPage();
        if (refreshCallback != null) {
            refreshCallback.refresh();
        }
    }

    @Override
    public void onRatioChanged(float from, float to, int state, float ratio) {
        if (refreshCallback != null) {
            refreshCallback.onRatioChange(from, to, state, ratio);
        }
    }

    public interface ScrollObserver {
        void onScrolled2(int yScrolled);

        void onScrollTop(boolean isReach);

        void onScrollStateChanged2(int status);

    }

    public interface RefreshCallback {
        void refresh();

        void stopRefresh();

        void onRatioChange(float from, float to, int state, float ratio);
    }

    private void updateFilter(int type, TFilterParameter filter) {
        // Type 0 sets style and type 1 sets area; any other type changes nothing, yet applyFilter
        // still scrolls and calls autoRefresh.
        switch (type) {
            case 0:
                filterStyle.setId(filter.getId());
                filterStyle.setName(filter.getName());
                break;
            case 1:
                filterArea.setId(filter.getId());
                filterArea.setName(filter.getName());
                break;
            default:
                break;
        }
    }

    private void scrollToTop() {
        RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
        // Jumps to position 0, the header, without smooth scrolling.
        lm.scrollToPosition(0);
    }

    public abstract String getListType();

    @LayoutRes
    public abstract int getLayoutRes();

    /**
     * 0 means recommended and 1 means all, as set by subclasses such as TCaseAllFragment.
     */
    public int getSourceType() {
        return sourceType;
    }
}
