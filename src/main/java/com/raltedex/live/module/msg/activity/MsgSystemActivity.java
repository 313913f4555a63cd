/*
 * Shows the system message list loaded page by page through MsgApi.requestSystemMessage. onCreate
 * binds the views, attaches the pull callbacks and the adapter, then loads with isLoadMore false.
 * Later loads come only from the pull callbacks, and each ok reply updates mPageHolder and then
 * the adapter's data holder, using the same isLoadMore flag throughout. The title text comes from
 * the msg_system string in onCreateTitleView.
 */
package com.raltedex.live.module.msg.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.raltedex.live.module.common.activity.BaseActivity;
import com.raltedex.live.module.http.callback.HttpCallback;
import com.raltedex.live.module.msg.R;
import com.raltedex.live.module.msg.adapter.MsgSystemAdapter;
import com.raltedex.live.module.msg.api.MsgApi;
import com.raltedex.live.module.msg.model.MsgSystemMessageResponse;
import com.raltedex.live.module.msg.model.SystemMessageModel;
import com.sd.lib.holder.page.b_2;
import com.sd.lib.pulltorefresh.FPullToRefreshView;
import com.sd.lib.pulltorefresh.PullToRefreshView;
import com.sd.lib.statelayout.FAutoEmptyStateLayout;
import com.sd.lib.title.FTitle;
import com.sd.lib.views.FRecyclerView;

import java.util.List;

/**
 * 系统消息
 */
public class MsgSystemActivity extends BaseActivity
{
    private FPullToRefreshView view_pull_to_refresh;
    private FAutoEmptyStateLayout view_state_layout;
    private FRecyclerView view_recycler;

    private MsgSystemAdapter mAdapter;
    /**
     * One instance carries state between calls: its a(isLoadMore) result goes out with each
     * request, and each ok reply is passed back into it.
     */
    private final b_2 mPageHolder = new b_2();

    private void initView()
    {
        view_pull_to_refresh = (FPullToRefreshView) findViewById(R.id.view_pull_to_refresh);
        view_state_layout = (FAutoEmptyStateLayout) findViewById(R.id.view_state_layout);
        view_recycler = (FRecyclerView) findViewById(R.id.view_recycler);
    }

    private void initListener()
    {
        // Callback a requests with isLoadMore false and b with true; both go through
        // requestSystemMessage.
        view_pull_to_refresh.setOnRefreshCallback(new PullToRefreshView.a_2()
        {
            @Override
            public void a(PullToRefreshView view)
            {
                requestSystemMessage(false);
            }

            @Override
            public void b(PullToRefreshView view)
            {
                requestSystemMessage(true);
            }
        });
    }

    private void initAdapter()
    {
        mAdapter = new MsgSystemAdapter(this);
        view_recycler.setAdapter(mAdapter);
    }

    /**
     * Unlike the like screen, no read request follows a successful load here.
     */
    private void requestSystemMessage(final boolean isLoadMore)
    {
        MsgApi.requestSystemMessage(mPageHolder.a(isLoadMore), new HttpCallback<MsgSystemMessageResponse>()
        {
            @Override
            public void onFinish()
            {
                super.onFinish();
                // In onFinish, outside the isOk check, so stopping the indicator does not depend
                // on an ok reply.
                view_pull_to_refresh.stopRefreshing();
            }

            @Override
            public void onSuccess()
            {
                if (getActModel().isOk())
                {
                    List<SystemMessageModel> data = getActModel().getList();
                    // has_next must equal 1 to count as true; for example, 0 gives false.
                    mPageHolder.b(isLoadMore).b(getActModel().getHas_next() == 1).a(data).a();

                    // isLoadMore selects the data holder's b for pull-up pages and a for the first
                    // load and pull-down.
                    if (isLoadMore)
                    {
                        mAdapter.getDataHolder().b(data);
                    } else
                    {
                        mAdapter.getDataHolder().a(data);
                    }

                    view_state_layout.a();
                }
            }
        });
    }

    public static void start(Activity activity)
    {
        Intent intent = new Intent(activity, MsgSystemActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.com_base_view_pull_recycler);
        // initView must come before initListener and initAdapter, which use its views, and
        // initAdapter before the request whose reply writes into mAdapter.
        initView();
        initListener();
        initAdapter();
        requestSystemMessage(false);
    }

    @Override
    protected View onCreateTitleView()
    {
        // Built here with its text already set, so no field keeps a reference to it.
        FTitle fTitle = new FTitle(this);
        fTitle.getItemMiddle().e().a(getResources().getString(R.string.msg_system));
        return fTitle;
    }
}
