/*
 * Shows video search results for a keyword in a two-column grid with pull refresh and pull-up
 * loading. setKeyword stores the keyword and requests a first page, and the pull callbacks call
 * the same loadData with false or true. Each request takes its page argument from pageHolder; an
 * ok reply updates pageHolder from page_info and passes the SMVideoInfoModel list to the
 * SMVUserVideo2Adapter data holder, while a reply that is not ok leaves everything as it was.
 * keyword stays null until setKeyword is called.
 */
package com.raltedex.module_small_video.appview;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.raltedex.live.R;
import com.raltedex.live.module.common.model.PageModel;
import com.raltedex.live.module.http.callback.HttpCallback;
import com.raltedex.module_common.appview.BaseAppView;
import com.raltedex.module_small_video.adapter.SMVUserVideo2Adapter;
import com.raltedex.module_small_video.model.SMVSearchVideoResponse;
import com.raltedex.module_small_video.model.SMVideoInfoModel;
import com.sd.lib.holder.page.b_2;
import com.sd.lib.pulltorefresh.FPullToRefreshView;
import com.sd.lib.pulltorefresh.PullToRefreshView;
import com.sd.lib.statelayout.FAutoEmptyStateLayout;
import com.sd.lib.utils.v.e_2;
import com.sd.lib.views.FRecyclerView;

import java.util.List;

import app.smv.http.api.SMVideoApi;

public class SMVSearchVideoView extends BaseAppView
{
    private FPullToRefreshView refreshView;
    private FAutoEmptyStateLayout emptyLayout;
    private FRecyclerView recyclerView;
    private SMVUserVideo2Adapter adapter;

    private String keyword;
    /**
     * Kept for the life of the view, so paging state from the last ok reply carries into the next
     * request, including the first one after a keyword change.
     */
    private b_2 pageHolder = new b_2();

    public SMVSearchVideoView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init();
    }

    public void setKeyword(String keyword)
    {
        // Must be assigned before loadData, which reads keyword when building the request.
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

        // The second argument is the column count, the slot SMVUserVideoListView fills with
        // columnCount.
        recyclerView.setGridLayoutManager(1, 2);
        RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration()
        {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state)
            {
                super.getItemOffsets(outRect, view, parent, state);

                // Each cell gets mm on every side, so adjacent cells are 2 × mm apart and edge
                // cells mm from the border.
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
        adapter = new SMVUserVideo2Adapter(getActivity());
        recyclerView.setAdapter(adapter);
    }

    private void initRefresh()
    {
        refreshView = findViewById(R.id.view_pull_to_refresh);
        refreshView.setMode(PullToRefreshView.Mode.PULL_BOTH);
        // a reloads with isLoadMore false, b with isLoadMore true; PULL_BOTH lets both fire.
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
        // The page value is read from pageHolder before the request is sent, so it reflects the
        // previous ok reply.
        SMVideoApi.requestSearchVideo(pageHolder.a(isLoadMore), keyword, new HttpCallback<SMVSearchVideoResponse>()
        {
            @Override
            public void onFinish()
            {
                super.onFinish();
                // Runs in onFinish so the indicator stops even when onSuccess ignores the reply.
                refreshView.stopRefreshing();
            }

            @Override
            public void onSuccess()
            {
                final SMVSearchVideoResponse response = getActModel();
                if (response.isOk())
                {
                    final List<SMVideoInfoModel> list = response.getList();
                    final PageModel pageModel = getActModel().getPage_info();
                    if (pageModel != null)
                    {
                        // has_next must be exactly 1 to count as more pages; any other value is
                        // passed as false.
                        pageHolder.b(isLoadMore).b(pageModel.getHas_next() == 1).a(list).a();
                    }

                    // A pull-up goes through the data holder's b, a refresh or new keyword through
                    // its a.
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
