/*
 * Base view for a paged grid of a user's videos; subclasses supply loadData and canLoadMore and
 * report results through onDataLoaded. Paging lives in page and hasMore: a pull-down or an
 * activity resume sets page to 1 and calls loadData(false), while a pull-up goes through loadMore,
 * which increments page only when hasMore is 1. onDataLoaded replaces or appends adapter data and
 * stores hasMore for the next pull-up. Tapping a cell opens the play activity with a copy of the
 * whole list, and removeVideo and updateVideoCount find cells by weibo_id.
 */
package com.raltedex.module_small_video.appview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.raltedex.live.R;
import com.raltedex.module_small_video.activity.SMVVideoPlayActivity;
import com.raltedex.module_small_video.adapter.SMVUserVideoAdapter;
import com.raltedex.module_small_video.model.SMVideoInfoDetailModel;
import com.raltedex.module_small_video.model.SMVideoInfoModel;
import com.sd.lib.adapter.f.b_2;
import com.sd.lib.pulltorefresh.FPullToRefreshView;
import com.sd.lib.pulltorefresh.PullToRefreshView;
import com.sd.lib.utils.v.e_2;
import com.sd.lib.views.FRecyclerView;
import com.sd.libcore.view.FControlView;
import com.obtenor.tmui.common.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public abstract class SMVUserVideoListView extends FControlView
{
    private FPullToRefreshView refreshView;
    private FRecyclerView recyclerView;
    private SMVUserVideoAdapter adapter;

    /**
     * page starts at 1 and is what subclasses read when loading; only hasMore equal to 1 lets
     * loadMore ask for another page.
     */
    protected int page = 1;
    protected int hasMore = 1;
    /**
     * Defaults to 2; the three-argument constructor sets it before initView, where initRecycler
     * reads it.
     */
    protected int columnCount = 2;

    public SMVUserVideoListView(Context context, AttributeSet attrs)
    {
        super(context, attrs);

        initView();
    }

    public SMVUserVideoListView(Context context, AttributeSet attrs, int columnCount)
    {
        super(context, attrs);
        this.columnCount = columnCount;

        initView();
    }

    /**
     * Linear scan that returns the first index whose info has this weibo_id, or -1 when the
     * adapter is empty or nothing matches; null items and null infos are skipped, and weibo_id
     * must not be null since equals is called on it.
     */
    private int findPositionByWeiboId(String weibo_id)
    {
        if (adapter == null || adapter.getItemCount() == 0)
        {
            return -1;
        }

        int count = adapter.getItemCount();

        for (int i = 0; i < count; i++)
        {
            SMVideoInfoModel model = adapter.getDataHolder().get(i);
            if (model == null || model.getInfo() == null)
            {
                continue;
            }

            if (weibo_id.equals(model.getInfo().getWeibo_id()))
            {
                return i;
            }
        }

        return -1;
    }

    private void initRecycler()
    {
        recyclerView.setGridLayoutManager(1, columnCount);
        RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration()
        {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state)
            {
                super.getItemOffsets(outRect, view, parent, state);

                // Every side gets mm, so two adjacent cells are 2 × mm apart.
                int mm = e_2.a(4.5f);
                outRect.set(mm, mm, mm, mm);
            }
        };
        recyclerView.addItemDecoration(itemDecoration);

        // The adapter is built after the layout manager and decoration, once initView has found
        // both views.
        initAdapter();
    }

    /**
     * Returns null unless overridden; the result goes into the pull condition built in
     * initAdapter, which runs during construction.
     */
    protected View getScrollableView()
    {
        return null;
    }

    protected abstract void loadData(boolean isLoadMore);

    private void loadMore()
    {
        // Example: hasMore 1 and page 2 make page 3, then loadData(true); with hasMore 0 page
        // stays, a toast is shown and the indicator is stopped here, since no request will stop
        // it.
        if (hasMore == 1)
        {
            page++;
            loadData(true);
        } else
        {
            ToastUtil.show("没有更多数据了");
            stopRefresh();
        }
    }

    protected abstract boolean canLoadMore();

    private void initAdapter()
    {
        adapter = new SMVUserVideoAdapter(getActivity());
        adapter.setItemClickCallback(new b_2<SMVideoInfoModel>()
        {
            @Override
            public void onItemClick(int position, SMVideoInfoModel item, View v)
            {
                // The adapter list is copied into a new ArrayList for the play activity; position
                // indexes into that copy.
                List<SMVideoInfoModel> list = adapter.getDataHolder().getData();
                ArrayList<SMVideoInfoModel> videoList = new ArrayList<>();
                videoList.addAll(list);
                SMVVideoPlayActivity.start(getActivity(), position, videoList);
            }
        });
        recyclerView.setAdapter(adapter);
        refreshView.setPullCondition(new com.sd.lib.pulltorefresh.b.a_2(getScrollableView()));
    }

    /**
     * Every resume reloads with isLoadMore false, starting again from page 1.
     */
    @Override
    public void onActivityResumed(Activity activity)
    {
        page = 1;
        loadData(false);
    }

    protected void initView()
    {
        setContentView(R.layout.smv_view_user_video_list);
        recyclerView = (FRecyclerView) findViewById(R.id.lv_content);
        refreshView = (FPullToRefreshView) findViewById(R.id.view_pull_to_refresh);

        initRecycler();

        // This runs while the base constructor is still executing, so a subclass's loadData runs
        // before that subclass's field initialisers and constructor body, and before the refresh
        // callback below is set.
        loadData(false);

        refreshView.setOnRefreshCallback(new PullToRefreshView.a_2()
        {
            @Override
            public void a(PullToRefreshView view)
            {
                // page goes back to 1 before the reload so the subclass requests the first page.
                page = 1;
                loadData(false);
            }

            @Override
            public void b(PullToRefreshView view)
            {
                loadMore();
            }
        });

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener()
        {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy)
            {
                super.onScrolled(recyclerView, dx, dy);
                // keeps the activity's mask image in step with the list
                ImageView ivMask = getActivity().findViewById(R.id.iv_content_mask);
                // The mask is looked up on every scroll and may be absent from the activity; then
                // the sync is skipped.
                if (ivMask == null)
                {
                    return;
                }
                // Only the vertical delta is applied, moving the mask's content by the same amount
                // as the list.
                ivMask.scrollBy(0, dy);
            }
        });
    }

    protected void stopRefresh()
    {
        if (recyclerView != null)
        {
            refreshView.stopRefreshing();
        }
    }

    protected void onDataLoaded(boolean isLoadMore, List<SMVideoInfoModel> items, int hasMore)
    {
        if (!isLoadMore)
        {
            replaceData(items);
        } else
        {
            appendData(items);
        }
        // Stored after the data is set and only read by the next loadMore.
        this.hasMore = hasMore;
    }

    protected void replaceData(List<SMVideoInfoModel> items)
    {
        if (adapter != null)
        {
            List<SMVideoInfoModel> list = items;
            adapter.getDataHolder().a(list);
        }
    }

    protected void appendData(List<SMVideoInfoModel> items)
    {
        if (adapter != null)
        {
            adapter.getDataHolder().b(items);
        }
    }

    protected void removeVideo(String model)
    {
        // model holds the weibo_id to look up; with no match the list is left as is.
        int position = findPositionByWeiboId(model);
        if (position == -1)
        {
            return;
        }
        adapter.getDataHolder().b(position);
    }

    /**
     * Same scan as findPositionByWeiboId; only the first match gets aso_video_count and is passed
     * back to the data holder with its index, then the loop stops. model must not be null.
     */
    protected void updateVideoCount(String model, String aso_video_count)
    {
        if (adapter == null || adapter.getItemCount() == 0)
        {
            return;
        }

        int count = adapter.getItemCount();

        for (int i = 0; i < count; i++)
        {
            SMVideoInfoModel video = adapter.getDataHolder().get(i);
            if (video == null)
            {
                continue;
            }

            SMVideoInfoDetailModel info = video.getInfo();
            if (info == null)
            {
                continue;
            }

            if (model.equals(info.getWeibo_id()))
            {
                info.setVideo_count(aso_video_count);
                adapter.getDataHolder().b(i, video);
                return;
            }
        }
    }
}
