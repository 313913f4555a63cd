/*
 * Shows the shop trade message list in a ListView inside a pull-to-refresh view. Pulling down
 * calls loadMessages(false) and pulling up calls loadMessages(true). Each request takes its page
 * argument from the shared pageState and, on success, passes the response's next-page flag back to
 * it. Refresh items and load-more items go to different data holder methods of the adapter.
 */
package com.raltedex.shop.appview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

import app.module.shop.adapter.ShopTradeMsgAdapter;

import com.raltedex.live.R;
import com.raltedex.live.module.http.callback.HttpCallback;
import com.raltedex.live.module.msg.api.MsgApi;
import com.raltedex.live.module.msg.model.MsgGetListResponse;
import com.raltedex.live.module.msg.model.ShopMessageGetListDataListItemModel;
import com.raltedex.module_common.appview.BaseAppView;
import com.sd.lib.pulltorefresh.FPullToRefreshView;
import com.sd.lib.pulltorefresh.PullToRefreshView;
import com.sd.libcore.f.g;

import java.util.List;

public class ShopTradeMsgView extends BaseAppView
{
    private ListView listView;
    private FPullToRefreshView pullToRefreshView;
    private ShopTradeMsgAdapter msgAdapter;

    /**
     * Page bookkeeping shared by every loadMessages call: it supplies the request argument and
     * receives the has-next-page result.
     */
    private final g pageState = new g();

    public void loadMessages(final boolean isLoadMore)
    {
        MsgApi.requestShopMessageList(pageState.a(isLoadMore), new HttpCallback<MsgGetListResponse>()
        {

            @Override
            public void onFinish()
            {
                super.onFinish();
                // Placed in onFinish so the refresh indicator stops after failed requests as well
                // as successful ones.
                pullToRefreshView.stopRefreshing();
            }

            @Override
            public void onSuccess()
            {
                // A response that is not ok or has no data leaves both pageState and the adapter
                // unchanged.
                if (getActModel().isOk() && getActModel().getData() != null)
                {
                    final boolean hasNextPage = getActModel().getData().getPage().hasNextPage();
                    // Updated before the items are handed over, and isLoadMore tells pageState
                    // which kind of request this reply belongs to.
                    pageState.a(isLoadMore, hasNextPage);

                    List<ShopMessageGetListDataListItemModel> items = getActModel().getData().getList();
                    if (isLoadMore)
                    {
                        msgAdapter.getDataHolder().b(items);
                    } else
                    {
                        msgAdapter.getDataHolder().a(items);
                    }
                }
            }
        });
    }

    public ShopTradeMsgView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        // Must run here, because it inflates the layout and creates the views and adapter that
        // loadMessages and its callback use.
        initView();
    }

    protected void initView()
    {
        setContentView(R.layout.shop_view_trade_msg);
        listView = findViewById(R.id.lv_content);
        pullToRefreshView = findViewById(R.id.view_pull_to_refresh);
        msgAdapter = new ShopTradeMsgAdapter(getActivity());
        listView.setAdapter(msgAdapter);

        // 下拉刷新和加载更多回调
        pullToRefreshView.setOnRefreshCallback(new PullToRefreshView.a_2()
        {
            @Override
            public void a(PullToRefreshView refreshView)
            {
                //下拉刷新
                loadMessages(false);

            }

            @Override
            public void b(PullToRefreshView refreshView)
            {
                //上拉加载更多
                loadMessages(true);
            }
        });
    }
}
