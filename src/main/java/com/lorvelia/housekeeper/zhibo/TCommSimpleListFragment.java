/*
 * Base fragment that shows a paged, pull-to-refresh list in a single RecyclerView once the lazy
 * view is created. It builds a PagingConfig whose requester and first-load listener are the
 * fragment itself. Subclasses supply the adapter through createAdapter and fetch each page in
 * request. The paging layer calls back into onFirstLoadEmpty, onFirstLoadFail or
 * onFirstLoadSuccess to switch between the empty, network-error and normal page states. Swiping
 * down resets the adapter's paging.
 */
package com.lorvelia.housekeeper.zhibo;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.TRealLazyAndroidXFragment;
import com.lorvelia.housekeeper.base.paging.DataRequester;
import com.lorvelia.housekeeper.base.paging.FirstLoadListener;
import com.lorvelia.housekeeper.base.paging.PagingConfig;
import com.lorvelia.housekeeper.base.paging.TBaseQuickPagingAdapter;
import com.lorvelia.housekeeper.search.TSearchUtil;

abstract public class TCommSimpleListFragment<A extends TBaseQuickPagingAdapter> extends TRealLazyAndroidXFragment implements DataRequester, FirstLoadListener {
    /**
     * Default page size, returned by getPageNum unless a subclass overrides it.
     */
    public final static int PERPAGE = 30;
    protected RecyclerView mRecyclerView;
    protected A mAdapter;
    protected PagingConfig mDefaultConfig;
    protected int mAllRows;
    protected SwipeRefreshLayout mRefreshLayout;


    @Override
    protected void onCreateLazyView(Bundle savedInstanceState) {
        setContentView(R.layout.base_only_recyclerview_with_refresh);
        mRecyclerView = mBaseRootView.findViewById(R.id.recycler_view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Pages are numbered from 1, and the page size comes from getPageNum, so an override takes
        // effect here. Full-page checking is turned off and the end-of-list footer is shown.
        mDefaultConfig = new PagingConfig.Builder().setFirstPage(1).setPageSize(getPageNum()).
                setRequester(this).
                setListener(this).
                setShowLoadMoreEnd(true).
                setFullPageCheck(false).build();
        // mDefaultConfig is already built when createAdapter runs, so a subclass can pass it to
        // its adapter. The load-more view is set before the adapter is attached to the list.
        mAdapter = createAdapter();
        mAdapter.setLoadMoreView(TSearchUtil.getLoadMoreView());
        mRecyclerView.setAdapter(mAdapter);
        mRefreshLayout = mBaseRootView.findViewById(R.id.refresh_view);
        mRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.main_color));
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull-to-refresh hands control back to the adapter's paging, which starts again
                // from the first page.
                mAdapter.resetPaging(true);
            }
        });
        // The subclass hooks run last, after the list, adapter and refresh layout are all in
        // place.
        initView(mBaseRootView);
        initData();
    }

    abstract protected A createAdapter();

    protected void initData() {
    }

    protected void initView(View rootView) {

    }


    protected int getPageNum() {
        return PERPAGE;
    }

    @Override
    public BaseQuickAdapter getPageStatusBaseQuickAdapter() {
        return mAdapter;
    }

    @Override
    public void onFirstLoadEmpty() {
        showEmptyView();
    }

    @Override
    public void onFirstLoadFail() {
        showNetErrorView();
    }

    @Override
    public void onFirstLoadSuccess() {
        showNormalView();
    }

    /**
     * Called by the paging layer with a page number counted from 1 and the page size from
     * getPageNum.
     */
    @Override
    public abstract void request(int page, int perPgae);
}
