/*
 * Shows paged user search results in a pull-to-refresh list. A header pull, a footer pull or a
 * call to search cancels any outstanding request and starts requestList. That method asks the
 * pager for a page index and queries AreaApi with the current keyword. An ok response updates the
 * pager's has-next state and then replaces or appends the adapter's data. Every finished request
 * stops the refresh indicator.
 */
package com.raltedex.live.appview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

import common.kit.app.http.HttpRequest;
import common.kit.http.request.RequestHandle;
import core.kit.app.http.RequestManager;

import com.raltedex.live.R;
import com.raltedex.live.adapter.UserListAdapter;
import com.raltedex.live.common.AreaApi;
import com.raltedex.live.model.App_focus_follow_ActModel;
import com.raltedex.live.module.http.callback.HttpCallback;
import com.raltedex.module_common.appview.BaseAppView;
import com.sd.lib.pulltorefresh.FPullToRefreshView;
import com.sd.lib.pulltorefresh.PullToRefreshView;
import com.sd.libcore.paging.PageModel;

/**
 * 搜索用户列表界面
 *
 */
public class LiveSearchUserView extends BaseAppView
{
    private final PageModel pager = new PageModel();
    /**
     * Search term sent with every request; it stays empty until search sets it, and pull refreshes
     * reuse whatever it holds.
     */
    public String keyword = "";
    private FPullToRefreshView refreshView;
    private ListView listView;
    private UserListAdapter adapter;
    /**
     * Handle of the latest request; cancelling it before each new one keeps a slower older
     * response from overwriting newer results.
     */
    private RequestHandle request;

    public LiveSearchUserView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initViews();
    }

    private void initViews()
    {
        setContentView(R.layout.view_live_search_user);
        listView = (ListView) findViewById(R.id.lv_search_result);
        refreshView = (FPullToRefreshView) findViewById(R.id.view_pull_to_refresh);
        adapter = new UserListAdapter(getActivity());
        listView.setAdapter(adapter);

        refreshView.setOnRefreshCallback(new PullToRefreshView.RefreshCallback()
        {
            @Override
            public void onRefreshingFromHeader(PullToRefreshView view)
            {
                if (request != null)
                {
                    request.cancel();
                }
                request = requestList(false);
            }

            @Override
            public void onRefreshingFromFooter(PullToRefreshView view)
            {
                if (request != null)
                {
                    request.cancel();
                }
                request = requestList(true);
            }
        });
    }

    private RequestHandle requestList(final boolean isLoadMore)
    {
        // PageModel derives the page index from isLoadMore: footer loads pass true, while header
        // refreshes and search pass false.
        final int index = pager.getRequestPage(isLoadMore);
        return AreaApi.searchUser(index, keyword, new HttpCallback<App_focus_follow_ActModel>()
        {
            @Override
            public void onFinish()
            {
                super.onFinish();
                // Stops the pull indicator when the request finishes; requests started by search
                // also pass through here even though no pull started them.
                refreshView.stopRefreshing();
            }

            @Override
            public void onPrepare(HttpRequest handle)
            {
                super.onPrepare(handle);
                // Each request is also registered with the shared RequestManager.
                RequestManager.getInstance().addRequest(handle);
            }

            @Override
            public void onSuccess()
            {
                // A response that is not ok leaves both the pager and the list unchanged; has_next
                // equal to 1 is what tells the pager more pages exist.
                if (getActModel().isOk())
                {
                    pager.update(isLoadMore, getActModel().getHas_next() == 1);
                    if (isLoadMore)
                    {
                        adapter.getDataHolder().appendData(getActModel().getList());
                    } else
                    {
                        adapter.getDataHolder().setData(getActModel().getList());
                    }
                }
            }
        });
    }

    public void setOnItemClickListener(UserListAdapter.OnItemClickListener listener)
    {
        adapter.setOnItemClickListener(listener);
    }

    public void search(String keyword)
    {
        // The new keyword is stored first, then a non-load-more request runs so its results
        // replace the list instead of being appended.
        this.keyword = keyword;
        if (request != null)
        {
            request.cancel();
        }
        request = requestList(false);
    }
}
