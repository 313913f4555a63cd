/*
 * Shows live-room search results for a keyword in a two-column grid that supports pull refresh and
 * pull-up loading. setKeyword and both refresh callbacks go through loadData, with isLoadMore
 * false for a first page and true for the next one. loadData asks pageHolder for the page
 * argument, sends the request, and on an ok reply feeds the reply's page info back into pageHolder
 * before passing the list to the adapter's data holder. keyword and pageHolder are the state
 * shared between requests; until setKeyword runs, keyword is null and is sent as such.
 */
package com.raltedex.module_small_video.appview;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.raltedex.live.R;
import com.raltedex.live.model.LiveRoomModel;
import com.raltedex.live.module.common.model.PageModel;
import com.raltedex.live.module.http.callback.HttpCallback;
import com.raltedex.module_common.appview.BaseAppView;
import com.raltedex.module_small_video.adapter.SMVSearchLiveAdapter;
import com.raltedex.module_small_video.model.SMVSearchLiveResponse;
import com.sd.lib.holder.page.b_2;
import com.sd.lib.pulltorefresh.FPullToRefreshView;
import com.sd.lib.pulltorefresh.PullToRefreshView;
import com.sd.lib.statelayout.FAutoEmptyStateLayout;
import com.sd.lib.utils.v.e_2;
import com.sd.lib.views.FRecyclerView;

import java.util.List;

import app.smv.http.api.SMVideoApi;

public class SMVSearchLiveView extends BaseAppView
{
    private FPullToRefreshView refreshView;
    private FAutoEmptyStateLayout emptyLayout;
    private FRecyclerView recyclerView;
    private SMVSearchLiveAdapter adapter;

    private String keyword;
    /**
     * Created once with the view and never replaced; setKeyword does not reset it itself, so the
     * page for a new keyword depends only on what pageHolder.a returns for false.
     */
    private b_2 pageHolder = new b_2();

    public SMVSearchLiveView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init();
    }

    public void setKeyword(String keyword)
    {
        // The field is assigned before loadData because the request reads keyword when it is
        // built.
        this.keyword = keyword;
        loadData(false);
    }

    private void init()
    {
        // The layout must be set first, since each init step looks up its views in it, and
        // initAdapter needs the recyclerView found by initViews.
        setContentView(R.layout.com_base_view_pull_recycler);
        initViews();
        initAdapter();
        initRefresh();
    }

    private void initViews()
    {
        recyclerView = findViewById(R.id.view_recycler);

        recyclerView.setGridLayoutManager(1, 2);
        RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration()
        {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state)
            {
                super.getItemOffsets(outRect, view, parent, state);

                // The same mm goes on all four sides of every item, so two neighbouring cells end
                // up 2 × mm apart while cells at the edge sit mm from it.
                int mm = e_2.a(1.0F);
                outRect.set(mm, mm, mm, mm);
            }
        };
        recyclerView.addItemDecoration(itemDecoration);

        emptyLayout = findViewById(R.id.view_state_layout);
        emptyLayout.getEmptyView().a(R.layout.view_state_empty_content);
        emptyLayout.a();
    }

    private void initAdapter()
    {
        adapter = new SMVSearchLiveAdapter();
        recyclerView.setAdapter(adapter);
    }

    private void initRefresh()
    {
        refreshView = findViewById(R.id.view_pull_to_refresh);
        refreshView.setMode(PullToRefreshView.Mode.PULL_BOTH);
        // With PULL_BOTH either callback can fire: a reloads with isLoadMore false, b with
        // isLoadMore true.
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
        // pageHolder.a(isLoadMore) is evaluated before the request goes out, so the page sent
        // depends on what the last ok reply stored in the holder.
        SMVideoApi.requestSearchLive(pageHolder.a(isLoadMore), keyword, new HttpCallback<SMVSearchLiveResponse>()
        {
            @Override
            public void onFinish()
            {
                super.onFinish();
                // Stopping the indicator in onFinish rather than in onSuccess lets it stop for
                // replies that fail the isOk check too.
                refreshView.stopRefreshing();
            }

            @Override
            public void onSuccess()
            {
                final SMVSearchLiveResponse response = getActModel();
                // A reply that is not ok changes nothing: pageHolder, the adapter and the empty
                // layout all keep their state.
                if (response.isOk())
                {
                    final List<LiveRoomModel> list = response.getList();
                    final PageModel pageModel = getActModel().getPage_info();
                    // When page_info is missing, pageHolder is left as it was but the list is
                    // still handed to the adapter.
                    if (pageModel != null)
                    {
                        // has_next is compared with 1, so only the value 1 counts as more pages; 0
                        // or any other value is passed as false.
                        pageHolder.b(isLoadMore).b(pageModel.getHas_next() == 1).a(list).a();
                    }

                    // isLoadMore picks the data holder call: b for a pull-up, a for a refresh or a
                    // new keyword.
                    if (isLoadMore)
                    {
                        adapter.getDataHolder().b(list);
                    } else
                    {
                        adapter.getDataHolder().a(list);
                    }

                    emptyLayout.a();
                }
            }
        });
    }
}
