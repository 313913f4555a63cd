/*
 * Paged case list in a ListView with pull to refresh, loaded through CaseApi.getCaseList using a
 * type string that subclasses supply in getType. After the views are set up, loadData fills the
 * type, shows the loading view and requests page 1. Scrolling near the end requests the next page.
 * Each response passes through onResponse to handleResult, which appends the rows (clearing the
 * list first on page 1) and marks the last page when a page holds other than 9 rows. Tapping a row
 * opens TCaseMainActivity with that row's yid.
 */
package com.lorvelia.steward.ui.index.cases.fragment;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.android.volley.VolleyError;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lorvelia.api.CaseApi;
import com.lorvelia.api.entity.cases.TCaseListData;
import com.lorvelia.api.network.ResponseCallback;
import com.lorvelia.api.network.TDataResult;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TRefreshView;
import com.lorvelia.steward.ui.index.cases.adapter.ListCaseAdapter;
import com.lorvelia.steward.ui.index.cases.main.TCaseMainActivity;
import app.util.DebugLog;

import java.util.ArrayList;
import java.util.List;

@Instrumented
public abstract class TCaseListBaseFragment extends Fragment implements AbsListView.OnScrollListener, AdapterView.OnItemClickListener, ResponseCallback, TRefreshView.OnRefreshListener {
    /**
     * This stays null until loadData calls getType, and is sent with every page request.
     */
    protected String type;
    private ListCaseAdapter adapter;
    private List<TCaseListData> items;
    /**
     * This is the page number of the latest request, counted from 1.
     */
    private int page;
    /**
     * While this is true, scrolling will not start another page request.
     */
    private boolean loading;
    private TRefreshView refreshView;
    private RelativeLayout loadingLayout;
    private LinearLayout errorLayout;
    private boolean lastPage; //是否加载最后一页


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // With a null root, the layout_ attributes on the XML root are not applied against the
        // container.
        View view = inflater.inflate(R.layout.fragment_case_list_base, null);
        return view;


    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initViews(view);
        // This must run after initViews, because showLoading touches the loading and error layouts
        // that initViews finds.
        loadData();
    }

    public void initViews(View view) {
        items = new ArrayList<>();
        adapter = new ListCaseAdapter(getActivity(), items);
        refreshView = (TRefreshView) view.findViewById(R.id.refresh_view);
        ListView listView = (ListView) view.findViewById(R.id.id_list_view);
        loadingLayout = (RelativeLayout) view.findViewById(R.id.layout_loading);
        errorLayout = (LinearLayout) view.findViewById(R.id.linear_net_error);
        listView.setAdapter(adapter);
        listView.setOnScrollListener(this);
        refreshView.setShowView(listView);
        refreshView.setOnRefreshLister(this);
        listView.setOnItemClickListener(this);
    }

    @Override
    public void onResponse(Object response) {
        // The cast trusts the API to return a TDataResult whose data is a list of TCaseListData.
        TDataResult dataResult = (TDataResult) response;
        handleResult(dataResult);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // With 18 rows and row 14 first on screen, 4 rows remain and the next page is requested; a
        // total of 0 never pages before the first page fills the list.
        if (totalItemCount > 0 && totalItemCount - firstVisibleItem <= 4) {

            if (!loading && !lastPage) {
                loadNextPage();
            }

        }
    }

    @Override
    public void refresh() {
        // Pull to refresh always restarts from page 1, whatever page was loaded before.
        loadFirstPage();
    }

    @Override
    @Instrumented
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        VdsAgent.onItemClick(this, parent, view, position, id);
        // The position is checked against the list size, so a position past the end of the list
        // does nothing.
        if (items != null && items.size() > position) {
            TCaseListData data = items.get(position);
            if (data != null) {
                int yid = data.getYid();

                TCaseMainActivity.startActivity(getActivity(), String.valueOf(yid));

            }
        }

    }

    private void loadNextPage() {
        loading = true;
        // The page number goes up before the request is sent, and goes back down if the request
        // fails so that the same page is tried again.
        page++;
        DebugLog.log("getData >> " + page);
        CaseApi.getCaseList(type, page, this);
    }

    private void loadFirstPage() {
        // This logs the page number from before the reset.
        DebugLog.log("getFirstData >> " + page);
        page = 1;
        loading = true;
        // Clearing lastPage lets scroll paging start again after a refresh.
        lastPage = false;
        CaseApi.getCaseList(type, page, this);
    }


    public void loadData() {
        // The type is filled first, because loadFirstPage sends it with the request.
        getType();
        showLoading();
        loadFirstPage();
    }

    private void showLoading() {
        errorLayout.setVisibility(View.GONE);
        loadingLayout.setVisibility(View.VISIBLE);

    }

    private void hideLoading() {
        loadingLayout.setVisibility(View.GONE);
    }

    @Override
    public void onCacheResponse(TDataResult cacheData) {

    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // A failed request still ends the refresh indicator.
        if (refreshView.isRefreshing()) {
            refreshView.updateEmptyState();
        }
        if (page == 1) {

        }
        if (page > 1) {
            page--;
        }
        // Clearing this lets the next scroll near the end retry the page.
        loading = false;
        hideLoading();
    }

    public void handleResult(TDataResult<List<TCaseListData>> dataResult) {
        if (dataResult.getData() != null && dataResult.getData().size() > 0) {
            if (page == 1) {
                // Page 1 replaces the list instead of appending to it, which is what makes refresh
                // show fresh data.
                items.clear();
            }
            // With 9 rows more may follow, but with 5 rows this is the last page; a final page of
            // exactly 9 rows still needs one more request, which comes back empty.
            if (dataResult.getData().size() != 9) { //不是9个，就是最后一页，再设置LastPage为true
                lastPage = true;
            } else {
                lastPage = false;
            }
            items.addAll(dataResult.getData());
            adapter.notifyDataSetChanged();
            // Loading is cleared here only when data arrived. After an empty result it stays
            // true, which blocks any further paging from scroll.
            loading = false;
        } else {
            // An empty first page shows the error layout, while an empty later page leaves the
            // rows already shown.
            if (page == 1) {
                showError();
            }
        }
        if (refreshView.isRefreshing()) {
            refreshView.updateEmptyState();
        }
        hideLoading();
    }

    private void showError() {
        errorLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Subclasses store their type string in the type field here instead of returning it.
     */
    public abstract void getType();

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        VdsAgent.onFragmentHiddenChanged(this, hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        VdsAgent.onFragmentPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        VdsAgent.onFragmentResume(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        VdsAgent.setFragmentUserVisibleHint(this, isVisibleToUser);
    }
}
