/*
 * Shows a paged list of one message category, chosen by the "type" extra (1 progress, 2 push, 4
 * ad), and turns each server item into a TMsgListData row in a list shared with the adapter.
 * initView builds the list and posts a message to DetailsHandler, which loads the locally stored
 * read records for push or ad types and then requests page 1. getApi restarts at page 1, and
 * getApiMore, triggered by onScroll near the end of the list, moves on to the next page. Each
 * response callback sets read state from the deadline time or the local records, then sets
 * isLastPage by comparing the list size with the server's total row count. Tapping a row marks it
 * read (on the server for progress, locally for push and ad) and opens its target.
 */
package com.lorvelia.steward.ui.index.message.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.AbsListView;
import android.widget.ListView;

import com.android.volley.VolleyError;
import com.lorvelia.api.MessageApi;
import com.lorvelia.api.entity.msg.TMsgAdData;
import com.lorvelia.api.entity.msg.TMsgDBAdData;
import com.lorvelia.api.entity.msg.TMsgDBPushData;
import com.lorvelia.api.entity.msg.TMsgListData;
import com.lorvelia.api.entity.msg.TMsgProgressData;
import com.lorvelia.api.entity.msg.TMsgPushData;
import com.lorvelia.api.network.ResponseCallback;
import com.lorvelia.api.network.TDataResult;
import com.lorvelia.housekeeper.R;
import com.lorvelia.steward.BaseActivity;
import com.lorvelia.housekeeper.base.custom.TRefreshView;
import com.lorvelia.steward.ui.index.message.adapter.MsgDetailsAdapter;
import com.lorvelia.housekeeper.base.web.TWebActivity;
import com.lorvelia.housekeeper.base.web.TWebCollectDetailActivity;
import com.lorvelia.housekeeper.base.util.AppUtils;
import app.util.DebugLog;
import common.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @function 通知 消息 活动
 */
public class TMsgDetailsActivity extends BaseActivity implements AbsListView.OnScrollListener, TRefreshView.OnRefreshListener, MsgDetailsAdapter.ItemClickListener {
    public static final int PAGE_SIZE = 10;

    private MsgDetailsAdapter mAdapter;

    /**
     * Rows shown by the adapter. The same instance is given to MsgDetailsAdapter, so the callbacks
     * change it in place and then call notifyDataSetChanged instead of replacing it.
     */
    private List<TMsgListData> mList;
    /**
     * Locally stored read records for ads and pushes. An item whose time equals a record's time is
     * shown as read.
     */
    private List<TMsgDBAdData> mDBAdDataList;
    private List<TMsgDBPushData> mDBPushDataList;

    private TRefreshView mRefreshView;

    /**
     * Message category from the launching intent, defaulting to 1. It picks the request in
     * apiSwitch and the click behaviour in onClickLayout.
     */
    private int type;
    /**
     * Page number, starting at 1. getApi resets it and getApiMore increments it; the callbacks
     * test mPage == 1 to tell a first load from a later page.
     */
    private int mPage;

    /**
     * Set while a request is outstanding so onScroll doesn't start another page. It is cleared
     * only when a response with items arrives.
     */
    private boolean isLoading;
    /**
     * Set once the list holds as many rows as the server's total count, which stops onScroll from
     * paging.
     */
    private boolean isLastPage;

    private MessageCenter mRedHelper;
    /**
     * Time taken from MessageCenter. Items sent before it count as read without checking the local
     * records.
     */
    private long mDeadlineTime;
    private boolean mFirstFetchAd;
    private boolean mFirstFetchPush;


    /**
     * Launches this screen for a result: msgType becomes type and className becomes the action bar
     * title. A progress message that leads to a main-screen jump finishes it with RESULT_OK.
     */
    public static void startActivity(Activity activity, int msgType, String className, int code) {
        Intent intent = new Intent(activity, TMsgDetailsActivity.class);
        intent.putExtra("type", msgType);
        intent.putExtra("name", className);
        activity.startActivityForResult(intent, code);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.msg_activity_list);
        initView();
    }

    @Override
    public void initData() {
        // Runs from DetailsHandler after the local read records are loaded, so the first page is
        // compared against them.
        getApi();
    }

    @Override
    public void initView() {
        actionBar.setTitle(getIntent().getStringExtra("name"));
        type = getIntent().getIntExtra("type", 1);
        mList = new ArrayList<>();
        mAdapter = new MsgDetailsAdapter(this, mList, type);
        mRefreshView = (TRefreshView) findView(R.id.refresh_view);
        ListView mListView = (ListView) findView(R.id.id_list_view);
        mListView.setAdapter(mAdapter);
        mListView.setOnScrollListener(this);
        mRefreshView.setShowView(mListView);
        mRefreshView.setOnRefreshLister(this);
        mAdapter.setItemClickListener(this);
        mRedHelper = MessageCenter.getInstance();
        mDeadlineTime = mRedHelper.getDeadlineTime();
        mDBAdDataList = new ArrayList<>();
        mDBPushDataList = new ArrayList<>();
        // The load view stays up until the first response hides it or an error replaces it.
        showLoadView();

        // Sending through a Handler defers loading the read records and the first request to the
        // thread's message queue, after onCreate returns.
        Message msg = new Message();
        msg.what = 1;
        msgDetailsHandler = new DetailsHandler();
        msgDetailsHandler.sendMessage(msg);
    }

    private DetailsHandler msgDetailsHandler;

    // 先读取本地已读记录，再请求列表
    public class DetailsHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                // Only push (2) and ad (4) use local read records; progress records arrive from
                // the server with their own read state.
                if (TMsgDetailsActivity.this.type == 4){
                    if (mRedHelper.getDbAdDataList(TMsgDetailsActivity.this) != null){
                        mDBAdDataList.addAll(mRedHelper.getDbAdDataList(TMsgDetailsActivity.this));
                    }
                }else if (TMsgDetailsActivity.this.type == 2){
                    if (mRedHelper.getDbPushDataList(TMsgDetailsActivity.this) != null){
                        mDBPushDataList.addAll(mRedHelper.getDbPushDataList(TMsgDetailsActivity.this));
                    }
                }
                initData();
            }
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Prefetches when five or fewer rows remain from the first visible one. For example,
        // totalItemCount 20 and firstVisibleItem 15 give 5, which loads the next page.
        if (totalItemCount > 0 && totalItemCount - firstVisibleItem <= 5) {
            if (!isLoading & !isLastPage) {
                getApiMore();
            }
        }
    }

    @Override
    public void refresh() {
        // Pull-to-refresh reloads from page 1.
        getApi();
    }

    /**
     * Any type other than 1, 2 or 4 sends no request.
     */
    private void apiSwitch() {
        switch (type) {
            case 1:// 进度消息网络请求
                getApiProgress();
                break;
            case 2: // 推送消息网络请求
                getApiPush();
                break;
            case 4: // 广告消息网络请求
                getApiAd();
                break;
            default:
                break;
        }
    }

    private void getApiAd() {
        MessageApi.getAdList(type, mPage, new ResponseCallback<List<TMsgAdData>>() {

            @Override
            public void onResponse(TDataResult<List<TMsgAdData>> response) {
                // A null or empty page leaves isLoading set, so scrolling asks for no further
                // pages. On page 1 it also empties the list.
                if (response.getData() != null && response.getData().size() > 0) {
                    // A first-page load clears the old rows only once data arrives, so they stay
                    // visible during a refresh.
                    if (mPage == 1) {
                        mList.clear();
                    }
                    for (int i = 0; i < response.getData().size(); i++) {
                        TMsgAdData adData = response.getData().get(i);
                        TMsgListData listData = new TMsgListData();
                        long adTime = adData.getBegintime();
                        // Ads that began before the deadline count as read. Later ones count as
                        // read only if a local record has exactly the same time.
                        if (adTime < mDeadlineTime){
                            listData.setIs_read(1);
                        }else {
                            if (mRedHelper.getDbAdDataList(TMsgDetailsActivity.this) != null){
                                mDBAdDataList.addAll(mRedHelper.getDbAdDataList(TMsgDetailsActivity.this));
                            }
                            if (mDBAdDataList.size() > 0){
                                for (int j = 0; j < mDBAdDataList.size(); j++){
                                    if (mDBAdDataList.get(j).getTime() == adTime){
                                        listData.setIs_read(1);
                                    }
                                }
                            }
                        }
                        // send_time holds the ad's begin time, and onClickLayout uses it as the
                        // key when marking the ad read.
                        listData.setSend_time(adTime);
                        listData.setTitle(adData.getAdname());
                        listData.setImgUrl(adData.getImgurl2());
                        listData.setUrls(adData.getLinkurl());
                        listData.setAdid(adData.getAdid());
                        mList.add(listData);
                    }

                    // For example, if allRows is 23 and three pages brought 10, 10 and 3 rows, the
                    // list size of 23 ends paging.
                    if (mList.size() == response.getAllRows()) {
                        isLastPage = true;
                    } else {
                        isLastPage = false;
                    }
                    isLoading = false;
                } else {
                    if (mPage == 1) {
                        mList.clear();
                    }
                }
                hideLoadView();
                mAdapter.notifyDataSetChanged();
                mRefreshView.updateEmptyState();
            }

            @Override
            public void onCacheResponse(TDataResult<List<TMsgAdData>> response) {
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                // Errors on later pages show nothing, so the rows already loaded stay in place.
                if (mPage == 1){
                    showNetErrorView();
                }
            }
        });
    }

    private void getApiPush() {
        MessageApi.getPushList(type, mPage, new ResponseCallback<List<TMsgPushData>>() {

            @Override
            public void onResponse(TDataResult<List<TMsgPushData>> response) {
                if (response.getData() != null && response.getData().size() > 0) {
                    if (mPage == 1) {
                        mList.clear();
                    }
                    for (int i = 0; i < response.getData().size(); i++) {
                        TMsgListData listData = new TMsgListData();
                        TMsgPushData pushData = response.getData().get(i);
                        // Pushes sent before the deadline count as read. Others are matched
                        // against the local records by push time.
                        long pushTime = pushData.getPush_time();
                        if (pushTime < mDeadlineTime){
                            listData.setIs_read(1);
                        }else {
                            if (mRedHelper.getDbPushDataList(TMsgDetailsActivity.this) != null){
                                mDBPushDataList.addAll(mRedHelper.getDbPushDataList(TMsgDetailsActivity.this));
                            }
                            if (mDBPushDataList.size() > 0){
                                for (int j = 0; j < mDBPushDataList.size(); j++){
                                    if (mDBPushDataList.get(j).getTime() == pushTime){
                                        listData.setIs_read(1);
                                    }
                                }
                            }
                        }
                        listData.setContent(pushData.getDescription());
                        listData.setSend_time(pushData.getPush_time());
                        listData.setTitle(pushData.getTicker());
                        listData.setImgUrl(pushData.getPush_img());
                        listData.setUrls(pushData.getUrl());
                        // Push rows carry an empty ad id.
                        listData.setAdid("");
                        mList.add(listData);
                    }

                    if (mList.size() == response.getAllRows()) {
                        isLastPage = true;
                    } else {
                        isLastPage = false;
                    }
                    isLoading = false;
                } else {
                    if (mPage == 1) {
                        mList.clear();
                    }
                }
                hideLoadView();
                mAdapter.notifyDataSetChanged();
                mRefreshView.updateEmptyState();
            }

            @Override
            public void onCacheResponse(TDataResult<List<TMsgPushData>> response) {
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                if (mPage == 1){
                    showNetErrorView();
                }
            }
        });
    }

    private void getApiProgress() {
        MessageApi.getProgressList(type, mPage, new ResponseCallback<TMsgProgressData>() {

            @Override
            public void onResponse(TDataResult<TMsgProgressData> response) {
                // Progress rows are the server's records, added as they are, with their own
                // is_read, id and bizdata.
                if (response.getData() != null) {
                    if (response.getData().getMsgRecords() != null && response.getData().getMsgRecords().size() > 0) {
                        if (mPage == 1) {
                            mList.clear();
                        }
                        mList.addAll(response.getData().getMsgRecords());
                        if (mList.size() == response.getAllRows()) {
                            isLastPage = true;
                        } else {
                            isLastPage = false;
                        }
                        isLoading = false;
                    } else {
                        if (mPage == 1) {
                            mList.clear();
                        }
                    }
                }
                hideLoadView();
                mAdapter.notifyDataSetChanged();
                mRefreshView.updateEmptyState();
            }

            @Override
            public void onCacheResponse(TDataResult<TMsgProgressData> response) {
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                if (mPage == 1){
                    showNetErrorView();
                }
            }
        });
    }

    /**
     * Starts over at page 1 and marks a load as in progress so scrolling can't request a page
     * alongside it.
     */
    private void getApi() {
        mPage = 1;
        isLoading = true;
        isLastPage = false;
        DebugLog.log("getApi >> " + mPage + "  type >> " + type);
        apiSwitch();
    }

    /**
     * mPage is incremented before the request, so the callbacks see the new page and skip the
     * page-1 clearing and error view.
     */
    private void getApiMore() {
        DebugLog.log("onResponse >> " + mList.size());
        mPage++;
        isLoading = true;
        DebugLog.log("getApi >> " + mPage + "  type >> " + type);
        apiSwitch();
    }

    /**
     * Asks the main screen, through the com.broadcast.main broadcast with jump=2, to navigate to
     * yid, with the given value sent as xid.
     */
    private void sendMainBroadcast(int yid, int type) {
        Intent intent = new Intent();
        intent.setAction("com.broadcast.main");
        intent.putExtra("jump", 2);
        intent.putExtra("yid", yid);
        intent.putExtra("xid", type);
        sendBroadcast(intent);
        DebugLog.log("广播 >> 通知main跳转");
    }

    private void sendIndexBroadcast() {
        Intent intent = new Intent();
        intent.setAction("com.broadcast.index");
        intent.putExtra("type", type);
        sendBroadcast(intent);
        DebugLog.log("广播 >> 通知index");
    }

    /**
     * Reports the message ids as read on the server. The reply is ignored, and the row's is_read
     * in mList is left unchanged.
     */
    private void getAPiSetRead(String msgIds) {
        MessageApi.setMsgRead(msgIds, new ResponseCallback<String>() {
            @Override
            public void onResponse(TDataResult<String> response) {

            }

            @Override
            public void onCacheResponse(TDataResult<String> response) {

            }

            @Override
            public void onErrorResponse(VolleyError error) {
            }
        });
    }

    @Override
    public void onClickLayout(int position, TMsgListData listData) {
        if (type == 1) {
            if (listData.getIs_read() == 0) { // 后台未读
                getAPiSetRead(String.valueOf(listData.getId()));
            }
            if (listData.getBizdata() != null) {
                // Only records whose bizdata has a nonzero yid navigate. A bizdata type of 8
                // replaces xid with 8.
                if (listData.getBizdata().getYid() != 0) { // bizdata有数据
                    int xId = listData.getBizdata().getXid();
                    if (listData.getBizdata().getType() == 8) {
                        xId = 8;
                    }
                    // With no network (type 0) a toast is shown and the screen stays open.
                    // Otherwise the main screen is told to jump and this one closes with
                    // RESULT_OK.
                    if (AppUtils.getNetworkType((Context) this) == 0) {
                        ToastUtils.showToast(getResources().getString(R.string.net_error_tip));
                    } else {
                        sendMainBroadcast(listData.getBizdata().getYid(), xId);
                        setResult(RESULT_OK);
                        finish();
                    }
                }
            }
        } else if (type == 2) { // 推送
            if (listData.getIs_read() == 0) { // 本地记录未读
                // Read state is keyed by send_time, matching how getApiPush compares local records
                // by push time.
                mRedHelper.markPushRead(this, listData.getSend_time());
                mList.get(position).setIs_read(1);
                mAdapter.notifyDataSetChanged();
            }
            TWebCollectDetailActivity.startFromPushNoTitle(context, 0, null, "", listData.getUrls(), true, false);
        } else if (type == 4) { // 广告
            if (listData.getIs_read() == 0) { // 本地记录未读
                mRedHelper.markAdRead(this, listData.getSend_time());
                mList.get(position).setIs_read(1);
                mAdapter.notifyDataSetChanged();
            }
            Intent intent = new Intent();
            // NEW_TASK with CLEAR_TOP clears any activities above an existing TWebActivity in its
            // task before showing the ad page.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.setClass(context, TWebActivity.class);
            intent.putExtra("title", listData.getTitle());
            intent.putExtra("url", listData.getUrls());
            context.startActivity(intent);
        }
    }

    @Override
    public void onNetErrorViewClick() {
        super.onNetErrorViewClick();
        // Retrying after a network error restarts from page 1.
        refresh();
    }
}
