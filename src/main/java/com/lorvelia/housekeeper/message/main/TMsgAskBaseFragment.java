/*
 * Base fragment for the paged message lists. onCreateView inflates a shared layout, and
 * onViewCreated wires the refresh view, list, empty, loading and error layouts through initView
 * before the subclass's init runs. lazyInitData triggers the first load at most once; if it is
 * called before the view exists, the load waits until onViewCreated. Subclasses load pages through
 * getFirstData and getMoreData and keep mPage, isLoading and isLastPage current; onScroll relies
 * on those flags to decide when to load more. Pull-to-refresh calls getFirstData, and tapping the
 * error layout reruns initData.
 */
package com.lorvelia.housekeeper.message.main;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TRefreshView;
import com.lorvelia.housekeeper.base.util.ViewInflater;

public abstract class TMsgAskBaseFragment extends Fragment implements AbsListView.OnScrollListener, TRefreshView.OnRefreshListener {

    public static final int PAGE_SIZE = 30;

    protected TRefreshView mRefreshView;
    protected RelativeLayout mLayoutLoading;
    protected LinearLayout mLayoutError;
    protected ListView mListView;
    /**
     * This class only reads mPage, isLoading and isLastPage; the subclasses' load methods are what
     * update them.
     */
    protected int mPage;
    protected boolean isLoading;
    protected boolean isLastPage;
    /**
     * Becomes true once lazyInitData has started the first load, so later calls do nothing.
     */
    private boolean isLazy;
    /**
     * Set when lazyInitData is called before the view exists; onViewCreated then loads.
     */
    private boolean isLazyPending;

    private LinearLayout mEmptyLayout;
    private TextView mEmptyTxt;
    private ImageView mEmptyImg;



    /***
     * 显示加载页面
     */
    private void showLoadView() {
        mLayoutLoading.setVisibility(View.VISIBLE);
        mLayoutError.setVisibility(View.GONE);
    }

    /***
     * 隐藏空数据页面
     */
    protected void hideEmpty() {
        mEmptyLayout.setVisibility(View.GONE);
    }

    /***
     * 隐藏加载页面
     */
    protected void hideLoadView() {
        mLayoutLoading.setVisibility(View.GONE);
    }

    public void initData() {
        showLoadView();
        getFirstData();
    }

    public void initView(View view) {
        mRefreshView = (TRefreshView) view.findViewById(R.id.refresh_view);
        mListView = (ListView) view.findViewById(R.id.id_list_view);
        mEmptyLayout = (LinearLayout) view.findViewById(R.id.layout_empty);
        mEmptyTxt = (TextView) view.findViewById(R.id.txt_empty);
        mEmptyImg = (ImageView) view.findViewById(R.id.img_empty);
        TextView txtGo = (TextView) view.findViewById(R.id.txt_go);
        // Underlines the text of the txt_go view.
        txtGo.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        mLayoutLoading = (RelativeLayout) view.findViewById(R.id.layout_loading);
        mLayoutError = (LinearLayout) view.findViewById(R.id.layout_error);
        // Loading and error start hidden; initData or showNetErrorView reveal them.
        mLayoutLoading.setVisibility(View.GONE);
        mLayoutError.setVisibility(View.GONE);
        // The refresh view is given the list and this fragment, so its refresh callback reaches
        // the refresh method below.
        mRefreshView.setShowView(mListView);
        mRefreshView.setOnRefreshLister(this);
        mLayoutError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry shows the loading view again and reloads the first page.
                initData();
            }
        });
    }

    /***
     * 延迟加载数据，只加载一次
     */
    public void lazyInitData() {
        if (!isLazy) {
            // mLayoutLoading is set in initView from onViewCreated; a null value means the view is
            // not there yet, so the load waits until onViewCreated.
            if (mLayoutLoading == null) {
                //视图尚未初始化时，待视图创建后再加载
                isLazyPending = true;
            } else {
                // The flag is set before loading, so a failed first load is not retried by another
                // lazyInitData call; only the error layout's retry reloads.
                isLazy = true;
                initData();
            }
        }
    }

    public abstract void getApi(int apiType);

    /**
     * 获取第一页数据
     */
    public abstract void getFirstData();

    /**
     * 获取下一页数据
     */
    public abstract void getMoreData();

    /***
     * 初始化其他参数
     */
    public abstract void init(View view);

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.msg_fragment_list_base, null);
        return view;
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        ViewInflater.logMessage("onScroll 11>> " + mPage + " isLoading>>" + isLoading + " isLastPage>>" + isLastPage + " totalItemCount>>" + totalItemCount + " firstVisibleItem>>" + firstVisibleItem + " visibleItemCount>>" + visibleItemCount);
        // Example: with 40 items and firstVisibleItem 25, 40 - 25 = 15 triggers a load, but at 24
        // the gap is 16 and nothing happens. An empty list never triggers.
        if (totalItemCount > 0 && (totalItemCount - firstVisibleItem) <= 15) {
            // onScroll fires many times during one scroll, so getMoreData has to set isLoading
            // before it returns, or the same page is requested again.
            if (!isLoading && !isLastPage) {
                ViewInflater.logMessage("onScroll 22>> " + mPage + " isLoading>>" + isLoading + " isLastPage>>" + isLastPage + " totalItemCount>>" + totalItemCount + " firstVisibleItem>>" + firstVisibleItem);
                getMoreData();
            }
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The base views are looked up before the subclass's init runs, so init can use them; a
        // deferred lazy load runs only after both.
        initView(view);
        init(view);
        if (isLazyPending) {
            // The pending flag is cleared first; lazyInitData now finds mLayoutLoading set and
            // starts the load.
            isLazyPending = false;
            lazyInitData();
        }
    }

    @Override
    public void refresh() {
        // Unlike initData, a refresh does not show the loading view; resetting the paging state is
        // left to getFirstData.
        getFirstData();
    }

    /**
     * 设置提示文字和图片
     */
    protected void setEmptyText(int type) {
        // Type 0 selects the question empty state and type 1 the answer one; any other value
        // leaves the image and text unchanged.
        if (type == 0) {
            mEmptyImg.setBackgroundResource(R.drawable.msg_question_empty);
            mEmptyTxt.setText(getString(R.string.msg_ask_q));
        } else if (type == 1) {
            mEmptyImg.setBackgroundResource(R.drawable.msg_answer_empty);
            mEmptyTxt.setText(getString(R.string.msg_ask_a));
        }
    }

    /***
     * 显示空数据页面
     */
    protected void showEmpty() {
        // Hides the loading view so the empty state is not covered; the error layout is left as it
        // is.
        hideLoadView();
        mEmptyLayout.setVisibility(View.VISIBLE);
    }

    /**
     * 显示网络错误
     */
    protected void showNetErrorView() {
        // Only reveals the error layout; the loading and empty layouts keep their state unless the
        // caller hides them.
        mLayoutError.setVisibility(View.VISIBLE);
    }
}
