/*
 * Shows a scrollable, pull-to-refresh list of results for one filter that arrives through the
 * fragment arguments. onViewCreated reads the filter and its type, builds the refresh layout, the
 * RecyclerView and a TWelnoVikListAdapter, then asks the adapter for the first load. Three
 * triggers lead to later loads: the scroll position, the adapter's load-more callback and a swipe
 * refresh. All three go through loadData. The adapter calls back into this fragment to get the
 * selected filter id and to stop the refresh spinner.
 */
package com.lorvelia.housekeeper.welnovik;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.lorvelia.api.entity.filter.TBaseFilter;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.TBaseUiFragment;
import com.lorvelia.housekeeper.welnovik.View.TLoadMoreAdapter;

import java.io.Serializable;

public class TFilterResultListFragment extends TBaseUiFragment implements CaseListCallback, TLoadMoreAdapter.OnLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {
    public RecyclerView recyclerView;
    public SwipeRefreshLayout mRefreshLayout;
    public TWelnoVikListAdapter welnoVikListAdapter;

    public static final String FILTER = "filter";
    public static final String FILTER_TYPE = "type";

    /**
     * Null when the arguments carry no filter, and then getSelectedFilterItem answers "0".
     */
    private TBaseFilter mFilter;
    private int mFilterType;

    /**
     * Must run after getIntentParams and before loadData. The refresh view is found first so
     * proxyHideLoadingView has a target, and recyclerView must be found before getAdapter, which
     * passes it to the adapter.
     */
    private void initView() {

        initRefreshView();

        recyclerView = (RecyclerView) findView(R.id.recycler_view);
        recyclerView.addOnScrollListener(new ScrollerImpl());

        getAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(welnoVikListAdapter);

        // Item clicks are routed to onItemClick, which hands them to the adapter with an empty
        // extra argument.
        welnoVikListAdapter.setItemTouchListener(new TCommonOnItemTouchListener.CommonItemTouchCallback() {
            @Override
            public void onItemClick(int position, RecyclerView.ViewHolder viewHolder) {
                TFilterResultListFragment.this.onItemClick(position, viewHolder);
            }

            @Override
            public void onItemLongClick(int position, RecyclerView.ViewHolder viewHolder) {
                TFilterResultListFragment.this.onLongPress(position, viewHolder);
            }
        });
    }

    /**
     * The type and filter travel in the arguments Bundle, so they are restored if the system
     * recreates the fragment. The filter is stored with putSerializable.
     */
    public static TFilterResultListFragment newInstance(int filterType, TBaseFilter filter) {
        TFilterResultListFragment f = new TFilterResultListFragment();
        Bundle args = new Bundle();
        args.putInt(FILTER_TYPE, filterType);
        args.putSerializable(FILTER, filter);
        f.setArguments(args);
        return f;
    }


    @Override
    public void OnLoadMore() {
        loadData(false);
    }

    /**
     * Answers the adapter's query with the stored filter's type id, but only when the asked type
     * matches this fragment's type. For example, with mFilterType 3, asking for 3 returns the
     * filter's id and asking for 5 returns "0".
     */
    @Override
    public String getSelectedFilterItem(int filterType) {
        if (filterType == mFilterType && mFilter != null) {
            return mFilter.getTypeId();
        }

        return "0";
    }

    public class ScrollerImpl extends RecyclerView.OnScrollListener {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
            int total = manager.getItemCount();//总条目
            int lastVisible = manager.findLastCompletelyVisibleItemPosition();//最后一个完全可见条目位置

            // Loads more when the last fully visible row hits a fixed point in the current page,
            // or when it is the final row. With mPage 2 the first test is position (2 - 1) * 30 +
            // 15 = 45. With 50 items the second test matches at position 49.
            if ((welnoVikListAdapter != null && lastVisible == (welnoVikListAdapter.mPage - 1) * 30 + 15) || lastVisible == total - 1) {
                loadData(false);
            }
        }
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.house_case_filter_result_list_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Glide.with(this);

        getIntentParams();

        initView();
        // The first load runs only once the view and the adapter exist.
        loadData(true);
    }

    public void initRefreshView() {
        mRefreshLayout = (SwipeRefreshLayout) findView(R.id.refresh_view);
        mRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.main_color));
        mRefreshLayout.setOnRefreshListener(this);
    }


    @Override
    public void onRefresh() {
        loadData(true);
    }

    /**
     * Passes the same flag twice. It is true for the first load and for pull-to-refresh, and false
     * for scroll and load-more paging.
     */
    public void loadData(boolean isFirst) {
        welnoVikListAdapter.loadData(isFirst, isFirst);
    }

    /**
     * Called through the callback when loading ends, and stops the spinner that a swipe started.
     */
    @Override
    public void proxyHideLoadingView() {
        mRefreshLayout.setRefreshing(false);
    }

    /**
     * Without arguments both fields keep their Java defaults, a null filter and type 0. The -1
     * fallback applies only when arguments exist but lack the type.
     */
    public void getIntentParams() {
        if (getArguments() != null) {
            Serializable e = getArguments().getSerializable(FILTER);
            mFilterType = getArguments().getInt(FILTER_TYPE, -1);
            if (e != null) {
                mFilter = (TBaseFilter) e;
            }
        }
    }


    /**
     * Builds the adapter with this fragment as both its callback and its load-more listener.
     */
    public void getAdapter() {
        welnoVikListAdapter = new TWelnoVikListAdapter(this, getActivity(), 2, recyclerView);
        welnoVikListAdapter.setLoadMoreListener(this);
    }

    public void onItemClick(int position, RecyclerView.ViewHolder holder) {
        if (null != welnoVikListAdapter) {
            welnoVikListAdapter.onItemClick(position, holder, "");
        }
    }

    public void onLongPress(int position, RecyclerView.ViewHolder holder) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Glide.with(this).onDestroy();
    }
}
