/*
 * Abstract question-list fragment that pages results from AskApi, with scroll-triggered loading
 * and pull-to-refresh. It is its own ResponseCallback, so its response handlers update
 * askDataList, pageNum, isLoading and isLastPage. A first page replaces the list and later pages
 * append to it. A page without exactly 10 items ends paging. Subclasses supply bindViews and
 * askType, which is sent with each request and chooses the click events.
 */
package com.lorvelia.steward.ui.index.ask.main;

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
import com.lorvelia.api.AskApi;
import com.lorvelia.api.entity.ask.TAskData;
import com.lorvelia.api.network.TDataResult;
import com.lorvelia.api.network.ResponseCallback;
import com.lorvelia.clickstream.ClickStreamTracker;
import com.lorvelia.clickstream.StreamFactory;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TRefreshView;
import com.lorvelia.steward.ui.index.ask.adapter.AskAdapter;
import com.lorvelia.steward.ui.index.ask.detail.TAskDetailActivity;
import app.util.DebugLog;

import java.util.ArrayList;
import java.util.List;

@Instrumented
public abstract class TAskMainBaseFragment extends Fragment implements AbsListView.OnScrollListener, ResponseCallback<List<TAskData>>, TRefreshView.OnRefreshListener {
    private ListView listView;
    private AskAdapter adapter;
    private List<TAskData> askDataList;
    /**
     * Filter codes sent with every request; initViews sets them to "2" and "-1", and reload
     * replaces them.
     */
    private String apiBType, apiSType;
    /**
     * One-based number of the last page requested.
     */
    private int pageNum;
    /**
     * Must be set by a subclass before the first five rows can be clicked, because recordItemClick
     * calls equals on it.
     */
    protected String askType;
    public ClickStreamTracker clickStream;

    private LinearLayout errorLayout;
    private RelativeLayout loadingLayout;
    private TRefreshView refreshView;
    /**
     * isLoading stops scrolling from sending a second request while one is in flight; isLastPage
     * stops paging after a short page.
     */
    private boolean isLoading, isLastPage;


    @Override
    public void onResponse(TDataResult<List<TAskData>> result) {
        handleResult(result);
    }

    private void setApiTypes(String apiBType, String apiSType) {
        this.apiBType = apiBType;
        this.apiSType = apiSType;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.ask_fragment_ask_main_list_base, null);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        clickStream = StreamFactory.getManager(getActivity()).getRecorder();
        bindViews(view);
        initViews(view);
        initData();
    }

    public abstract void bindViews(View inflate);

    public void initViews(View view) {
        // The default filter codes are restored each time the view is created.
        setApiTypes("2", "-1");
        askDataList = new ArrayList<>();
        adapter = new AskAdapter(getActivity(), askDataList);
        refreshView = (TRefreshView) view.findViewById(R.id.refresh_view);
        listView = (ListView) view.findViewById(R.id.id_list_view);
        loadingLayout = (RelativeLayout) view.findViewById(R.id.layout_loading);
        errorLayout = (LinearLayout) view.findViewById(R.id.linear_net_error);
        listView.setAdapter(adapter);
        listView.setOnScrollListener(this);
        refreshView.setEmptyContent(R.drawable.empty_collect, "数据为空");
        refreshView.setShowView(listView);
        refreshView.setOnRefreshLister(this);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VdsAgent.onItemClick(this, parent, view, position, id);
                // Only the first five rows are tracked.
                if(position<5) {
                    recordItemClick(position);
                }
                // The position indexes askDataList directly, since this list adds no header views.
                TAskDetailActivity.startActivity(getActivity(), askDataList.get(position).getAsk_id(), 0, false);
            }
        });
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Prefetches when five or fewer rows remain from the first visible one: with 20 rows and
        // row 15 first visible, 20 - 15 = 5, so the next page loads. The totalItemCount > 0 test
        // keeps an empty list from triggering it.
        if (totalItemCount > 0 && totalItemCount - firstVisibleItem <= 5 && !isLoading && !isLastPage) {
            loadNextPage();
        }
    }

    @Override
    public void refresh() {
        loadFirstPage();
    }

    private void loadNextPage() {
        isLoading = true;
        // The page number is bumped before the request; onErrorResponse rolls it back if the
        // request fails.
        pageNum++;
        DebugLog.log("getData >> " + pageNum);
        AskApi.getAskList(askType, apiBType, apiSType, pageNum, this);
    }

    /**
     * Stores the new filter codes, then asks the refresh view to start refreshing.
     */
    public void reload(String apiBType, String apiSType) {
        setApiTypes(apiBType, apiSType);
        refreshView.startRefresh();
    }

    public void loadFirstPage() {
        // Logged before the reset, so it shows the previous page number.
        DebugLog.log("getFirstData >> " + pageNum + "  mApiBType >> " + apiBType + "  mApiSType >> " + apiSType);
        pageNum = 1;
        isLoading = true;
        // Clearing isLastPage lets paging resume after an earlier short page.
        isLastPage = false;
        AskApi.getAskList(askType, apiBType, apiSType, pageNum, this);
    }

    public void initData() {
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
    public void onCacheResponse(TDataResult<List<TAskData>> result) {

    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // A failed first page shows the error layout. A failed later page decrements pageNum, so
        // the next scroll asks for that page again.
        if (refreshView.isRefreshing()) refreshView.updateEmptyState();
        if (pageNum == 1) showError();
        else pageNum--;
        isLoading = false;
        hideLoading();
    }

    public void handleResult(TDataResult<List<TAskData>> result) {
        if (result.getData() != null && result.getData().size() > 0) {
            // Page 1 clears the list so a refresh replaces it. Ten items are treated as a full
            // page: 7 items mark the last page, while exactly 10 allow another request.
            if (pageNum == 1) askDataList.clear();
            if (result.getData().size() != 10) isLastPage = true;
            else isLastPage = false;
            askDataList.addAll(result.getData());
            adapter.notifyDataSetChanged();
            isLoading = false;
        } else {
            // An empty page leaves both flags unchanged; on page 1 the list is emptied so the
            // adapter shows no rows.
            if (pageNum == 1) {
                askDataList.clear();
                adapter.notifyDataSetChanged();
            }
        }
        if (refreshView.isRefreshing()) refreshView.updateEmptyState();
        // Any response, even an empty one, hides the error and loading layouts.
        errorLayout.setVisibility(View.GONE);
        hideLoading();
    }

    //没有网络请求数据失败显示
    private void showError() {
        errorLayout.setVisibility(View.VISIBLE);
    }
    protected void recordItemClick(int positon) {
        // Maps rows 0 to 4 to their own events for each tab; an askType other than the two tab
        // codes records nothing.
        switch (positon){
            case 0:
                if(askType.equals(TAskMainActivity.TYPE_BEST)){
                    clickStream.onEvent("3001225_32_47_1668");
                }else if(askType.equals(TAskMainActivity.TYPE_NEWS)){
                    clickStream.onEvent("3001225_32_48_1674");
                }
                break;
            case 1:
                if(askType.equals(TAskMainActivity.TYPE_BEST)){
                    clickStream.onEvent("3001225_32_47_1669");
                }else if(askType.equals(TAskMainActivity.TYPE_NEWS)){
                    clickStream.onEvent("3001225_32_48_1675");
                }
                break;
            case 2:
                if(askType.equals(TAskMainActivity.TYPE_BEST)){
                    clickStream.onEvent("3001225_32_47_1670");
                }else if(askType.equals(TAskMainActivity.TYPE_NEWS)){
                    clickStream.onEvent("3001225_32_48_1676");
                }
                break;
            case 3:
                if(askType.equals(TAskMainActivity.TYPE_BEST)){
                    clickStream.onEvent("3001225_32_47_1671");
                }else if(askType.equals(TAskMainActivity.TYPE_NEWS)){
                    clickStream.onEvent("3001225_32_48_1677");
                }
                break;
            case 4:
                if(askType.equals(TAskMainActivity.TYPE_BEST)){
                    clickStream.onEvent("3001225_32_47_1672");
                }else if(askType.equals(TAskMainActivity.TYPE_NEWS)){
                    clickStream.onEvent("3001225_32_48_1678");
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onPause() {
        VdsAgent.onFragmentPause(this);
        super.onPause();
        // Closes the page-time record opened in onResume, using an empty page name.
        clickStream.endPage("");
    }

    @Override
    public void onResume() {
        VdsAgent.onFragmentResume(this);
        super.onResume();
        clickStream.beginPage("");
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        VdsAgent.onFragmentHiddenChanged(this, hidden);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        VdsAgent.setFragmentUserVisibleHint(this, isVisibleToUser);
    }
}
