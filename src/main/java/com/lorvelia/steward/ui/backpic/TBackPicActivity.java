/*
 * Shows a scrolling list of background pictures for one live id, grouped under sticky headers,
 * with a 10dp blank header row on top. Pictures come from the loader returned by
 * PicLoader.getInstance(). initView binds the adapter to the loader's group list and registers
 * this screen as its listener, and initData asks for the id taken from the intent. Each load
 * callback toggles the loading view, refreshes the adapter and puts the total count in the title.
 * Scrolling to the end asks for the next page, and leaving the screen releases the loader.
 */
package com.lorvelia.steward.ui.backpic;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;

import com.lorvelia.housekeeper.R;
import com.lorvelia.steward.BaseActivity;
import com.lorvelia.steward.adapter.BackPicAdapter;
import com.lorvelia.housekeeper.base.util.DisplayUtils;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

/**
 * 装修直播 背景图列表
 */
public class TBackPicActivity extends BaseActivity implements AbsListView.OnScrollListener, PicLoader.LoadListener {

    private StickyListHeadersListView stickyListView;
    private BackPicAdapter mBackPicAdapter;
    private PicLoader mTPicLoader;
    private String liveId;

    public static void start(Context context, String liveId) {
        Intent intent = new Intent().setClass(context, TBackPicActivity.class);
        intent.putExtra("liveId", liveId);
        context.startActivity(intent);
    }

    public static void startFromPush(Context context, String liveId) {
        Intent intent = new Intent().setClass(context, TBackPicActivity.class);
        intent.putExtra("liveId", liveId);
        // NEW_TASK allows a start from a context that is not an Activity; CLEAR_TOP closes any
        // screens above an existing instance of this activity in its task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_back_pics);
        // initView must run first because it assigns mTPicLoader, which initData dereferences.
        initView();
        initData();
    }

    @Override
    public void initData() {
        liveId = getIntent().getStringExtra("liveId");
        mTPicLoader.load(liveId);
    }

    @Override
    public void initView() {
        mTPicLoader = PicLoader.getInstance();
        mTPicLoader.setLoadListener(this);
        actionBar.setTitle("装修直播");
        stickyListView = (StickyListHeadersListView) findView(com.lorvelia.housekeeper.R.id.stickyListView);
        View view = new View(context);
        view.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, DisplayUtils.dpToPx(10, getResources())));
        stickyListView.addHeaderView(view);
        mBackPicAdapter = new BackPicAdapter(this, mTPicLoader.getGroupList());
        stickyListView.setAdapter(mBackPicAdapter);
        stickyListView.setOnScrollListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The big pictures take the loader's listener while they show; the list takes it back.
        mTPicLoader.setLoadListener(this);
        iEvent.onEvent("1_20250_9_10029");
    }

    /**
     * Last scroll state reported by onScrollStateChanged; 0 is AbsListView.SCROLL_STATE_IDLE.
     */
    private int curState = 0;

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        this.curState = scrollState;
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // More is loaded only while the list is moving and its last row is on screen, e.g. first 5
        // + visible 6 == total 11; totalItemCount also counts the spacer header.
        if (firstVisibleItem + visibleItemCount == totalItemCount && curState != 0) {
            mTPicLoader.loadMore();
        }
    }

    @Override
    public void onLoadingStart() {
        // Only the first page blocks with the full loading view; later pages load behind the
        // visible list.
        if (mTPicLoader.getPage() == 0) {
            showLoadView();
        }
    }

    @Override
    public void onLoadingSuccess() {
        hideLoadView();
        actionBar.setTitle("装修直播" + "(" + mTPicLoader.getTotalCount() + "张)");
        mBackPicAdapter.refresh();
    }

    @Override
    public void onLoadingFail() {
        hideLoadView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mTPicLoader.release();
    }
}
