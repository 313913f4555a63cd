/*
 * Base fragment for paged message lists that share one layout holding a pull-to-refresh list,
 * loading, empty and error panels. Subclasses supply initContent, loadData and loadMore. They also
 * own page, isLoading and isLastPage, which gate the scroll-driven paging. lazyLoad triggers the
 * first load only once. If it runs before the view exists, the request is recorded, and
 * onViewCreated runs it after views and content are set up. The lifecycle and visibility overrides
 * also forward each event to the GrowingIO VdsAgent.
 */
package com.lorvelia.steward.ui.index.message.main;

import android.graphics.Paint;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lorvelia.clickstream.ClickStreamTracker;
import com.lorvelia.housekeeper.R;
import com.lorvelia.steward.core.UserManager2;
import com.lorvelia.housekeeper.base.custom.TRefreshView;
import app.util.DebugLog;

@Instrumented
public abstract class TMsgAskBaseFragment extends Fragment implements AbsListView.OnScrollListener, TRefreshView.OnRefreshListener {
    protected TRefreshView refreshView;
    protected ListView listView;
    protected RelativeLayout loadingLayout;
    protected LinearLayout errorLayout;
    private LinearLayout emptyLayout;
    private TextView emptyText;
    private ImageView emptyImage;
    /**
     * Set once the first load has started, so repeated lazyLoad calls do nothing.
     */
    private boolean isRequested;
    /**
     * Set when lazyLoad is called before the view exists; onViewCreated then loads.
     */
    private boolean isLoadPending;
    /**
     * Paging state read by onScroll; subclasses set these so loadMore is not fired while a request
     * is in flight or after the final page.
     */
    protected boolean isLastPage, isLoading;
    protected int page;
    protected ClickStreamTracker clickStream;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_msg_list_base, null);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view);
        // The pending load runs only after both setup steps, so loadData sees the views and
        // content that initViews and initContent prepared.
        initContent(view);
        if (isLoadPending) {
            isLoadPending = false;
            lazyLoad();
        }
    }

    protected void showEmpty() {
        hideLoading();
        // Hides the loading panel first so the empty panel is not drawn behind it.
        emptyLayout.setVisibility(View.VISIBLE);
    }

    protected void hideEmpty() {
        emptyLayout.setVisibility(View.GONE);
    }

    public void initViews(View view) {
        clickStream = UserManager2.getInstance().getClickStreamConfig().getTracker();
        refreshView = (TRefreshView)view.findViewById(R.id.refresh_view);
        listView = (ListView)view.findViewById(R.id.id_list_view);
        emptyLayout = (LinearLayout)view.findViewById(R.id.layout_empty);
        emptyText = (TextView)view.findViewById(R.id.txt_empty);
        emptyImage = (ImageView)view.findViewById(R.id.img_empty);
        TextView txt_go = (TextView)view.findViewById(R.id.txt_go);
        // Gives the txt_go label underlined text.
        txt_go.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);

        loadingLayout = (RelativeLayout)view.findViewById(R.id.layout_loading);
        errorLayout = (LinearLayout)view.findViewById(R.id.layout_error);
        // Both panels start hidden; retry shows the loading panel, and subclasses call showError
        // to reveal the error panel.
        loadingLayout.setVisibility(View.GONE);
        errorLayout.setVisibility(View.GONE);
        refreshView.setShowView(listView);
        refreshView.setOnRefreshLister(this);
        errorLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Tapping the error panel hides it, shows loading and reloads the data.
                retry();
            }
        });
    }

    /**
     * 根据类型显示相应的空页面
     * @param state 当前类型  0、“问”页面  1、“答”页面
     */
    protected void setEmptyState(int state){
        // Any state other than 0 or 1 leaves the current image and text unchanged.
        switch (state){
            case 0:
                emptyImage.setBackgroundResource(R.drawable.msg_question_empty);
                emptyText.setText(getString(R.string.msg_ask_q));
                break;
            case 1:
                emptyImage.setBackgroundResource(R.drawable.msg_answer_empty);
                emptyText.setText(getString(R.string.msg_ask_a));
                break;
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,int totalItemCount) {
        DebugLog.log("onScroll 11>> " + page + " isLoading>>" + isLoading + " isLastPage>>" + isLastPage + " totalItemCount>>"
                + totalItemCount + " firstVisibleItem>>" + firstVisibleItem+ " visibleItemCount>>" + visibleItemCount);
        if (totalItemCount > 0) {
            // Prefetch starts once 15 or fewer items remain from the first visible row. With 40
            // items and first visible 26, 14 remain, so loadMore runs unless a load is running or
            // the last page is reached.
            if (totalItemCount-firstVisibleItem <= 15) {
                if (!isLoading && !isLastPage) {
                    DebugLog.log("onScroll 22>> " + page + " isLoading>>" + isLoading + " isLastPage>>" + isLastPage + " totalItemCount>>"
                            + totalItemCount+" firstVisibleItem>>" + firstVisibleItem);
                    loadMore();
                }
            }
        }
    }

    @Override
    public void refresh() {
        // Pull-to-refresh reloads without the loading panel, unlike retry.
        loadData();
    }

    /**
     * 当界面没有数据重新请求数据
     */
    public void retry() {
        showLoading();
        loadData();
    }

    private void showLoading() {
        loadingLayout.setVisibility(View.VISIBLE);
        errorLayout.setVisibility(View.GONE);
    }

    protected void hideLoading() {
        loadingLayout.setVisibility(View.GONE);
    }

    protected void showError() {
        errorLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Fragment被外部感知切换可见的时候刷新数据
     */
    public void lazyLoad() {
        // loadingLayout is assigned in initViews, so null here means the views are not yet built.
        if (!isRequested){
            // A null loadingLayout means onViewCreated has not run yet, so the load waits until
            // it has.
            if (loadingLayout == null){
                isLoadPending = true;
            } else {
                // Marked as requested before loading starts, so a second visibility change does
                // not reload even while the first request runs.
                isRequested = true;
                retry();
            }
        }
    }

    public abstract void initContent(View contentView);

    public abstract void loadData();

    public abstract void loadMore();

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
