/*
 * Shows a user's small videos as a pull-to-refresh grid whose data comes from the loadData that
 * subclasses implement. Construction inflates sv_view_user_video, sets up the grid, adapter and
 * pull callbacks and sends the first loadData(false), so subclasses are asked for data before
 * their own constructors finish. Paging state lives in page and has_next: a refresh or activity
 * resume resets page to 1 and replaces the list, while loadMore advances page and appends, but
 * only while has_next is 1. The shown subclass requests call finishRefresh when done and pass
 * results to handleLoadResult, which also stores the new has_next.
 */
package com.raltedex.module_small_video.appview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.raltedex.live.R;
import com.raltedex.module_small_video.activity.SMVVideoPlayActivity;
import com.raltedex.module_small_video.adapter.SMVUserVideo2Adapter;
import com.raltedex.module_small_video.model.SMVideoInfoDetailModel;
import com.raltedex.module_small_video.model.SMVideoInfoModel;
import com.sd.lib.adapter.f.b_2;
import com.sd.lib.pulltorefresh.FPullToRefreshView;
import com.sd.lib.pulltorefresh.PullToRefreshView;
import com.sd.lib.utils.v.e_2;
import com.sd.lib.views.FRecyclerView;
import com.sd.libcore.view.FControlView;
import com.obtenor.tmui.common.util.ToastUtil;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户的小视频列表
 */
public abstract class SVUserVideoListView extends FControlView
{

    private TextView tv_empty;

    private FRecyclerView rv_content;
    private SMVUserVideo2Adapter adapter;
    private FPullToRefreshView pull_to_refresh_view;

    protected int page = 1;
    /**
     * 1 means more pages remain; any other value makes loadMore stop with a toast.
     */
    protected int has_next = 1;

    /**
     * Grid column count; the three-argument constructor overwrites it before initViews reads it.
     */
    protected int spanCount = 2;

    public SVUserVideoListView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initViews();
    }

    public SVUserVideoListView(Context context, AttributeSet attrs, int spanCount)
    {
        super(context, attrs);
        this.spanCount = spanCount;
        initViews();
    }

    /**
     * Linear scan for the first item whose info has this weibo_id, skipping null models and null
     * info. Returns -1 when there is no adapter, no items or no match; a null weibo_id throws once
     * an item with info is reached.
     */
    private int indexOfWeiboId(String weibo_id)
    {
        if (adapter != null)
        {
            final int count = adapter.getItemCount();
            if (count == 0)
            {
                return -1;
            }

            for (int i = 0; i < count; i++)
            {
                SMVideoInfoModel model = adapter.getDataHolder().get(i);
                if (model != null && model.getInfo() != null && weibo_id.equals(model.getInfo().getWeibo_id()))
                {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * 初始化RecyclerView配置
     */
    private void initRecyclerView()
    {
        rv_content.setGridLayoutManager(RecyclerView.VERTICAL, spanCount);

        RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration()
        {
            @Override
            public void getItemOffsets(@NotNull Rect outRect, @NotNull View view, @NotNull RecyclerView parent, @NotNull RecyclerView.State state)
            {
                super.getItemOffsets(outRect, view, parent, state);

                // Every item gets the same inset on all four sides, so with an inset of s the
                // outer edge gap is s and the gap between neighbouring items is 2s.
                int space = e_2.a(1.0F);
                outRect.set(space, space, space, space);
            }
        };
        rv_content.addItemDecoration(itemDecoration);

        initAdapter();
    }

    /**
     * 加载更多
     */
    private void loadMore()
    {
        // After a reply with has_next 1 on page 1, page becomes 2 and loadData(true) appends. With
        // has_next 0 no request is sent, and finishRefresh stops the indicator the pull started.
        if (has_next == 1)
        {
            page++;
            loadData(true);
        } else
        {
            ToastUtil.show("没有更多数据了");
            finishRefresh();
        }
    }

    /**
     * 初始化adapter
     */
    private void initAdapter()
    {
        adapter = new SMVUserVideo2Adapter(getActivity());
        adapter.setItemClickCallback(new b_2<SMVideoInfoModel>()
        {
            @Override
            public void onItemClick(int position, SMVideoInfoModel model, View clickView)
            {
                List<SMVideoInfoModel> list = adapter.getDataHolder().getData();
                // The player gets a separate ArrayList of the current items together with the
                // tapped position.
                List<SMVideoInfoModel> listTemp = new ArrayList<>(list);
                SMVVideoPlayActivity.start(getActivity(), position, listTemp);
            }
        });
        rv_content.setAdapter(adapter);

        // The condition is built from getPullConditionView, which is null unless a subclass
        // overrides it.
        pull_to_refresh_view.setPullCondition(new com.sd.lib.pulltorefresh.b.a_2(getPullConditionView()));
    }

    protected View getPullConditionView()
    {
        return null;
    }

    /**
     * 加载数据
     *
     * @param isLoadMore 是否是加载更多
     */
    protected abstract void loadData(final boolean isLoadMore);

    @Override
    public void onActivityResumed(Activity activity)
    {
        // Each resume reloads from page 1 with isLoadMore false, which replaces the list instead of appending.
        page = 1;
        loadData(false);
    }

    protected void initViews()
    {
        setContentView(R.layout.sv_view_user_video);

        rv_content = (FRecyclerView) findViewById(R.id.rv_content);
        pull_to_refresh_view = (FPullToRefreshView) findViewById(R.id.view_pull_to_refresh);
        tv_empty = (TextView) findViewById(R.id.tv_black);

        // Must follow the findViewById calls, because initAdapter uses both rv_content and
        // pull_to_refresh_view.
        initRecyclerView();

        // The first request is sent during construction, before the pull mode and refresh callback
        // below are set.
        loadData(false);

        pull_to_refresh_view.setMode(PullToRefreshView.Mode.PULL_FROM_FOOTER);
        pull_to_refresh_view.setOnRefreshCallback(new PullToRefreshView.a_2()
        {

            @Override
            public void a(PullToRefreshView pullToRefreshView)
            {
                page = 1;
                loadData(false);
            }

            @Override
            public void b(PullToRefreshView pullToRefreshView)
            {
                loadMore();
            }
        });

        rv_content.addOnScrollListener(new RecyclerView.OnScrollListener()
        {
            @Override
            public void onScrolled(@NotNull RecyclerView recyclerView, int dx, int dy)
            {
                super.onScrolled(recyclerView, dx, dy);
                // The mask is looked up in the host activity on every scroll event and moved by
                // the same dy, so it scrolls with the list; if there is no such view, nothing
                // happens.
                ImageView iv_mask = (ImageView) getActivity().findViewById(R.id.iv_content_mask);
                if (iv_mask == null)
                {
                    return;
                }
                iv_mask.scrollBy(0, dy);
            }
        });
    }

    protected void finishRefresh()
    {
        // Does nothing until initViews has set rv_content.
        if (rv_content != null)
        {
            pull_to_refresh_view.stopRefreshing();
        }
    }

    /**
     * 设置显示空界面的文本
     */
    public void showEmptyText(int is_show, String text)
    {
        tv_empty.setText(text);
        // Only 1 shows the empty text and disables pulling; any other value hides it and restores
        // footer pulling. The text is set in both cases.
        if (is_show == 1)
        {
            tv_empty.setVisibility(View.VISIBLE);
            pull_to_refresh_view.setMode(PullToRefreshView.Mode.PULL_DISABLE);
        } else
        {
            tv_empty.setVisibility(View.GONE);
            pull_to_refresh_view.setMode(PullToRefreshView.Mode.PULL_FROM_FOOTER);
        }
    }

    /**
     * 替换数据
     */
    protected void replaceData(List<SMVideoInfoModel> list)
    {
        if (adapter != null)
        {
            adapter.getDataHolder().a(list);
        }
    }

    /**
     * 根据weibo_id删除item
     */
    protected void removeItemByWeiboId(String weibo_id)
    {
        final int index = indexOfWeiboId(weibo_id);
        // -1 covers both a missing adapter and no match, so the adapter is used only after a hit.
        if (index == -1)
        {
            return;
        }
        adapter.getDataHolder().b(index);
    }

    /**
     * 添加数据
     */
    protected void addData(List<SMVideoInfoModel> list)
    {
        if (adapter != null)
        {
            adapter.getDataHolder().b(list);
        }
    }

    /**
     * 更新指定媒资的观看数
     */
    protected void updateVideoCount(String weibo_id, String count)
    {
        if (adapter != null)
        {
            final int countTmp = adapter.getItemCount();
            if (countTmp == 0)
            {
                return;
            }
            for (int i = 0; i < countTmp; i++)
            {
                SMVideoInfoModel model = adapter.getDataHolder().get(i);
                if (model != null)
                {
                    SMVideoInfoDetailModel modelInfo = model.getInfo();
                    // Only the first matching item is updated: its info is changed in place and
                    // the same model is handed back to the data holder at index i.
                    if (modelInfo != null && weibo_id.equals(modelInfo.getWeibo_id()))
                    {
                        modelInfo.setVideo_count(count);
                        adapter.getDataHolder().b(i, model);
                        break;
                    }
                }
            }
        }
    }

    /**
     * 处理加载出来的结果数据
     */
    protected void handleLoadResult(boolean isLoadMore, List<SMVideoInfoModel> list, int has_next)
    {
        // isLoadMore chooses between append and replace; has_next is stored either way and decides
        // whether the next loadMore requests another page.
        if (isLoadMore)
        {
            addData(list);
        } else
        {
            replaceData(list);
        }
        SVUserVideoListView.this.has_next = has_next;
    }

}
