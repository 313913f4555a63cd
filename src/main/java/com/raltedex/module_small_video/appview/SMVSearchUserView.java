/*
 * Shows user search results for a keyword with pull refresh and pull-up loading, and lets each row
 * follow its user or open that user's live room. Loading follows one path: setKeyword and the
 * refresh callbacks call loadData, which gets its page argument from pageHolder and passes ok
 * replies to the adapter's data holder. listVersion links loading and following: loadData raises
 * it on each ok reply that is not a load-more, and followUser compares it with the value taken at
 * click time before writing the item back.
 */
package com.raltedex.module_small_video.appview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.raltedex.live.R;
import com.raltedex.live.common.AreaApi;
import com.raltedex.live.common.LiveRoomLauncher;
import com.raltedex.live.model.App_followActModel;
import com.raltedex.live.module.common.model.PageModel;
import com.raltedex.live.module.common.model.UserModel;
import com.raltedex.live.module.http.callback.HttpCallback;
import com.raltedex.module_common.appview.BaseAppView;
import com.raltedex.module_small_video.adapter.SMVSearchUserAdapter;
import com.raltedex.module_small_video.model.SMVSearchUserResponse;
import com.sd.lib.adapter.f.d_2;
import com.sd.lib.holder.page.b_2;
import com.sd.lib.pulltorefresh.FPullToRefreshView;
import com.sd.lib.pulltorefresh.PullToRefreshView;
import com.sd.lib.statelayout.FAutoEmptyStateLayout;
import com.sd.lib.views.FRecyclerView;

import java.util.List;

import app.smv.http.api.SMVideoApi;

public class SMVSearchUserView extends BaseAppView
{
    private FPullToRefreshView refreshView;
    private FAutoEmptyStateLayout emptyLayout;
    private FRecyclerView recyclerView;
    private SMVSearchUserAdapter adapter;

    private String keyword;
    private b_2 pageHolder = new b_2();
    /**
     * Starts at 0 and only ever increases; load-more replies and replies that are not ok leave it
     * unchanged.
     */
    private int listVersion;

    public SMVSearchUserView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init();
    }

    public void setKeyword(String keyword)
    {
        this.keyword = keyword;
        loadData(false);
    }

    private void init()
    {
        setContentView(R.layout.com_base_view_pull_recycler);
        initViews();
        initAdapter();
        initRefresh();
    }

    private void initViews()
    {
        recyclerView = findViewById(R.id.view_recycler);
        emptyLayout = findViewById(R.id.view_state_layout);
        emptyLayout.getEmptyView().a(R.layout.view_state_empty_content);
        emptyLayout.a();
    }

    private void initAdapter()
    {
        adapter = new SMVSearchUserAdapter(getActivity());
        // The follow button hands over the item and its position at click time; the position is
        // only used again if listVersion has not changed.
        adapter.setCallBack(new SMVSearchUserAdapter.FocusCallback()
        {
            @Override
            public void onFocusClick(UserModel item, int position)
            {
                followUser(item, position);
            }
        });
        // A row click goes to this d_2 callback, which opens LiveRoomLauncher with that row's user
        // id.
        adapter.getCallbackHolder().a(new d_2<UserModel>()
        {
            @Override
            public void a(UserModel item, View v)
            {
                LiveRoomLauncher.startByUserId(getActivity(), item.getUser_id());
            }
        });
        recyclerView.setAdapter(adapter);
    }

    private void initRefresh()
    {
        refreshView = findViewById(R.id.view_pull_to_refresh);
        refreshView.setMode(PullToRefreshView.Mode.PULL_BOTH);
        refreshView.setOnRefreshCallback(new PullToRefreshView.a_2()
        {
            @Override
            public void a(PullToRefreshView view)
            {
                loadData(false);
            }

            @Override
            public void b(PullToRefreshView view)
            {
                loadData(true);
            }
        });
    }

    private void loadData(final boolean isLoadMore)
    {
        SMVideoApi.requestSearchUser(pageHolder.a(isLoadMore), keyword, new HttpCallback<SMVSearchUserResponse>()
        {
            @Override
            public void onFinish()
            {
                super.onFinish();
                // Placed in onFinish so the pull indicator also stops when onSuccess skips a reply
                // that is not ok.
                refreshView.stopRefreshing();
            }

            @Override
            public void onSuccess()
            {
                final SMVSearchUserResponse response = getActModel();
                if (response.isOk())
                {
                    final List<UserModel> list = response.getList();
                    final PageModel pageModel = getActModel().getPage_info();
                    if (pageModel != null)
                    {
                        // Only has_next equal to 1 is passed as true; a missing page_info leaves
                        // pageHolder untouched.
                        pageHolder.b(isLoadMore).b(pageModel.getHas_next() == 1).a(list).a();
                    }

                    if (isLoadMore)
                    {
                        adapter.getDataHolder().b(list);
                    } else
                    {
                        // Raised before the new list is set, so any follow reply started under the
                        // old list sees a different version and skips its write-back.
                        listVersion++;
                        adapter.getDataHolder().a(list);
                    }

                    emptyLayout.a();
                }
            }
        });
    }

    /**
     * position is the index at click time. The reply writes item back at that index unless a
     * refresh or a new keyword has replaced the list since.
     */
    private void followUser(final UserModel item, final int position)
    {
        // Example: a click at position 3 while listVersion is 2, then a refresh raises it to 3;
        // the follow reply still sets has_focus on item, but 2 != 3, so nothing is written at
        // position 3.
        final int version = listVersion;
        // The follow state is read from the reply rather than flipped locally; 0 is passed to
        // requestFollow as it stands.
        AreaApi.requestFollow(item.getUser_id(), 0, new HttpCallback<App_followActModel>()
        {
            @Override
            public void onSuccess()
            {
                if (getActModel().isOk())
                {
                    int has_focus = getActModel().getHas_focus();
                    // has_focus is set on the item whatever the version check below decides.
                    item.setHas_focus(has_focus);
                    // item is the same object that was clicked. After its has_focus is updated, it
                    // is written back at the clicked position if the list has not been replaced.
                    if (version == listVersion)
                    {
                        adapter.getDataHolder().b(position, item);
                    }
                }

            }
        });
    }
}
