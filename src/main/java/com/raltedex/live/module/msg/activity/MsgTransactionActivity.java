/*
 * Shows the transaction message list loaded page by page through MsgApi.requestShopMessageList.
 * onCreate binds the views, attaches the pull callbacks and the adapter, then loads with
 * isLoadMore false, and later loads come from the pull callbacks. Replies nest both the list and
 * the has_next flag under getData(). An ok reply updates mPageHolder before the adapter's data
 * holder.
 */
package com.raltedex.live.module.msg.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.raltedex.live.module.common.activity.BaseActivity;
import com.raltedex.live.module.http.callback.HttpCallback;
import com.raltedex.live.module.msg.R;
import com.raltedex.live.module.msg.adapter.MsgTransactionAdapter;
import com.raltedex.live.module.msg.api.MsgApi;
import com.raltedex.live.module.msg.model.MsgGetListResponse;
import com.raltedex.live.module.msg.model.ShopMessageGetListDataListItemModel;
import com.sd.lib.holder.page.b_2;
import com.sd.lib.pulltorefresh.FPullToRefreshView;
import com.sd.lib.pulltorefresh.PullToRefreshView;
import com.sd.lib.statelayout.FAutoEmptyStateLayout;
import com.sd.lib.title.FTitle;
import com.sd.lib.views.FRecyclerView;

import java.util.List;

/**
 * 交易消息
 */
public class MsgTransactionActivity extends BaseActivity
{
    private FPullToRefreshView view_pull_to_refresh;
    private FAutoEmptyStateLayout view_state_layout;
    private FRecyclerView view_recycler;

    private MsgTransactionAdapter mAdapter;

    /**
     * One shared instance: its a(isLoadMore) result is the request's page argument, and each ok
     * reply is passed back into it.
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
        // Callback a reloads with isLoadMore false and b with true, both through
        // requestMessage_getlist.
        view_pull_to_refresh.setOnRefreshCallback(new PullToRefreshView.a_2()
        {
            @Override
            public void a(PullToRefreshView view)
            {
                requestMessage_getlist(false);
            }

            @Override
            public void b(PullToRefreshView view)
            {
                requestMessage_getlist(true);
            }
        });
    }

    private void initAdapter()
    {
        mAdapter = new MsgTransactionAdapter(this);
        view_recycler.setAdapter(mAdapter);
    }

    public static void start(Activity activity)
    {
        Intent intent = new Intent(activity, MsgTransactionActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.com_base_view_pull_recycler);
        // initView first, because initListener and initAdapter use its views; initAdapter before
        // the first load, whose reply writes into mAdapter.
        initView();
        initListener();
        initAdapter();
        requestMessage_getlist(false);
    }

    @Override
    protected View onCreateTitleView()
    {
        // Built fresh with its text already set, so no field keeps it.
        FTitle fTitle = new FTitle(this);
        fTitle.getItemMiddle().e().a(getResources().getString(R.string.msg_transaction));
        return fTitle;
    }


    /**
     * Public, unlike the request methods of the other message screens, so it can be called from
     * outside; mAdapter and view_pull_to_refresh must already be assigned.
     */
    public void requestMessage_getlist(final boolean isLoadMore)
    {
        MsgApi.requestShopMessageList(mPageHolder.a(isLoadMore), new HttpCallback<MsgGetListResponse>()
        {
            @Override
            public void onFinish()
            {
                super.onFinish();
                // In onFinish, outside the isOk check, so the indicator stop does not depend on an
                // ok reply.
                view_pull_to_refresh.stopRefreshing();
            }

            @Override
            public void onSuccess()
            {
                if (getActModel().isOk())
                {
                    // getData() and, below, getPage() are read without null checks, so an ok reply
                    // must carry both.
                    List<ShopMessageGetListDataListItemModel> data = getActModel().getData().getList();
                    // has_next counts as true only when it equals 1; for example, 0 gives false.
                    mPageHolder.b(isLoadMore).b(getActModel().getData().getPage().getHas_next() == 1).a(data).a();

                    // The isLoadMore flag used for the request also chooses b for pull-up pages
                    // and a otherwise.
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

}
