/*
 * Shows a paged list of topic messages and opens a tapped message's URL in a web page. initView
 * builds the list, its divider and the adapter with a load-more listener, then gets the
 * TopicViewModel. initData reads that view model, so initView has to run first; it then observes
 * the message LiveData and requests the first page. currentPage is shared by the load-more
 * listener and the observer: the listener advances it before each request, and the observer uses
 * it to decide whether a result fills the page status views or is appended to the list.
 */
package com.lorvelia.housekeeper.message.topic;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.util.StringUtils;
import com.lorvelia.housekeeper.base.web.TWebCollectDetailActivity;
import com.lorvelia.housekeeper.commentsdk.widget.DriverItemDecoration;
import com.lorvelia.housekeeper.message.adapter.TopicMsgListAdapter;
import com.lorvelia.housekeeper.message.base.TBaseMsgActivity;
import com.lorvelia.housekeeper.message.entity.TopicMsg;
import com.lorvelia.housekeeper.message.viewmodel.TopicViewModel;

import java.util.List;

import pagestatus2.PageStatusConfig;

@Route(path = "/topic/list/msg")
public class TopicMsgListActivity extends TBaseMsgActivity {
    private RecyclerView mRecyclerView;
    private TopicMsgListAdapter mTopicMsgListAdapter;
    private TopicViewModel mTopicViewModel;
    /**
     * Page of the latest request, starting at 1. The load-more listener increments it before
     * asking, and the observer decrements it when that page fails.
     */
    private int currentPage = 1;

    public static void start(Context context) {
        Intent intent = new Intent(context, TopicMsgListActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initData() {
        // One observer serves both the first load and load-more; a null list means the request
        // failed and an empty list means no data. A list retained from before a configuration
        // change is redelivered to the new observer and is skipped here.
        final List<TopicMsg> staleList = mTopicViewModel.getmTopicMsgList().getValue();
        mTopicViewModel.getmTopicMsgList().observe(this, new Observer<List<TopicMsg>>() {
            @Override
            public void onChanged(@Nullable List<TopicMsg> list) {
                if (staleList != null && list == staleList) {
                    return;
                }
                // Only the first page chooses between the error, empty and normal views. Later
                // pages only update the adapter's load-more footer.
                if (currentPage == 1) {
                    if (list == null) {
                        showNetErrorView();
                    } else if (list.size() == 0) {
                        showEmptyView();
                    } else if (list.size() < 10) {
                        showNormalView();
                        mTopicMsgListAdapter.addData(list);
                        mTopicMsgListAdapter.loadMoreEnd();
                    } else {
                        showNormalView();
                        mTopicMsgListAdapter.addData(list);
                    }
                } else {
                    if (list == null) {
                        mTopicMsgListAdapter.loadMoreFail();
                        // Rolling the page back makes the next load-more ask for the same page
                        // again: page 2 fails, currentPage drops to 1, and the next request uses 2
                        // again.
                        currentPage--;
                    } else if (list.size() < 10) {
                        mTopicMsgListAdapter.addData(list);
                        mTopicMsgListAdapter.loadMoreEnd();
                    } else {
                        mTopicMsgListAdapter.addData(list);
                        mTopicMsgListAdapter.loadMoreComplete();
                    }
                }
            }
        });
        // The request is made only after the observer is registered, so the first result has a
        // receiver.
        getData();
    }

    @Override
    protected void initListener() {
        super.initListener();
        mTopicMsgListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                TopicMsg topicMsg = mTopicMsgListAdapter.getItem(position);
                // Items with no URL ignore the tap.
                if (topicMsg != null && !TextUtils.isEmpty(topicMsg.getUrl())) {
                    TWebCollectDetailActivity.startWeb(mActivity, topicMsg.getContent(), topicMsg.getUrl());
                }
            }
        });
    }

    @Override
    public void initView() {
        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        DriverItemDecoration driverItemDecoration = new DriverItemDecoration.Builder(this)
                .setLeftInset((int) StringUtils.dpToPx(this, 15.0F)) //设置左侧Inset始分割线
                .setRightInset((int) StringUtils.dpToPx(this, 15.0F)) //设置右侧Inset始分割线
                .setLineBackgroundColor(Color.parseColor("#ffffff"))  //设置分割线背景颜色
                .setLineDrawable(R.drawable.bg_line_color) //设置分割线drawable
                .setOrientation(RecyclerView.VERTICAL) //设置分割线方向
                .build();
        mRecyclerView.addItemDecoration(driverItemDecoration);
        mTopicMsgListAdapter = new TopicMsgListAdapter();
        mTopicMsgListAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Pre-increment, so the request and currentPage agree on the new page by the time
                // the observer runs.
                mTopicViewModel.getTopicMsgByPage(++currentPage);
            }
        }, mRecyclerView);
        mRecyclerView.setAdapter(mTopicMsgListAdapter);
        // Scoped to this activity, so after a configuration change the same instance and its last
        // list come back, which is what the stale-list check in initData filters.
        mTopicViewModel = ViewModelProviders.of(this).get(TopicViewModel.class);
    }

    private void getData() {
        showLoadView();
        mTopicViewModel.getTopicMsgByPage(currentPage);
    }


    @Override
    public int setContentLayout() {
        return R.layout.msg_activity_topic_msg_list;
    }

    @Override
    public boolean setShowNavBar() {
        return true;
    }

    @Override
    public PageStatusConfig onCreatePageStatusConfig() {
        PageStatusConfig pageStatusConfig = new PageStatusConfig();
        pageStatusConfig.setEmptyText("还没有话题消息哦\n" +
                "找个感兴趣的话题参与讨论吧");
        pageStatusConfig.setNetErrorText("还没有话题消息哦\n" +
                "找个感兴趣的话题参与讨论吧");
        return pageStatusConfig;
    }

    @Override
    public boolean onRetryStatusClick(int status) {
        // Status views are only shown for the first page, so a retry from them re-requests with
        // currentPage still at 1.
        getData();
        return true;
    }

}
