/*
 * Shows live rooms in a two-column grid under a recommend header and a banner header, loads pages
 * through AreaApi.requestIndex, and keeps the rooms on screen up to date. Pull-down loads page 1
 * and pull-up loads currentPage + 1. onLoopRun measures the time since the last page load and the
 * last visible-room refresh against the RefreshIntervalManager intervals, then either re-requests
 * only the rooms on screen or reloads the current page in place. The two request handles are
 * shared: loadPage cancels both before starting, so a page load drops any pending visible-room
 * refresh. The scroll-idle position kept in firstVisiblePosition lets an in-place reload pull the
 * list back when the new result is shorter.
 */
package com.raltedex.module_main.appview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import common.kit.http.request.RequestHandle;

import app.live.refresh.config.RefreshIntervalManager;

import com.raltedex.live.R;
import com.raltedex.live.activity.LiveVideoCategoryActivity;
import com.raltedex.live.adapter.LiveVideoRecyclerAdapter;
import com.raltedex.live.appview.LiveTabHotHeaderView;
import com.raltedex.live.appview.LiveTabLiveHotHeaderView;
import com.raltedex.live.common.AreaApi;
import com.raltedex.live.model.HomeTabTitleModel;
import com.raltedex.live.model.Index_indexActModel;
import com.raltedex.live.model.LiveBannerModel;
import com.raltedex.live.model.LiveRoomModel;
import com.raltedex.live.module.http.callback.HttpCallback;
import com.sd.lib.pulltorefresh.FPullToRefreshView;
import com.sd.lib.pulltorefresh.PullToRefreshView;
import com.sd.lib.utils.CollectionUtil;
import com.sd.lib.utils.display.DensityUtil;
import com.sd.lib.views.FRecyclerView;
import com.sd.libcore.log.Logger;

import org.jetbrains.annotations.NotNull;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 视频
 */
public class LiveTabLiveView extends LiveTabBaseView implements LiveTabLiveHotHeaderView.CategoryItemClickListener
{
    /**
     * Holds both header views ahead of the room items, so adapter positions count the header
     * slots; refreshVisibleRooms checks isHeader before reading room data.
     */
    private LiveVideoRecyclerAdapter adapter;
    private LiveTabHotHeaderView bannerHeaderView;
    private LiveTabLiveHotHeaderView recommendHeaderView;
    private FRecyclerView recyclerView;
    private FPullToRefreshView pullToRefreshView;

    /**
     * Handles for in-flight requests, kept so a newer request can cancel an older one; each is set
     * back to null on cancel or on success.
     */
    private RequestHandle pageRequest;
    private RequestHandle currentRequest;

    /**
     * Millisecond times of the last successful page load and visible-room refresh; onLoopRun
     * subtracts these from the current time.
     */
    private long lastFullRequestTime;
    private long lastCurrentRequestTime;
    /**
     * Page of the last normal load that returned rooms; pull-up asks for currentPage + 1 and a
     * timed reload asks for currentPage again.
     */
    private int currentPage = 1;
    /**
     * Filled by refreshVisibleRooms and read in its callback to drop shown rooms that the server
     * did not return; cleared after each use.
     */
    private List<LiveRoomModel> visibleRooms = new ArrayList<>();//当前显示的直播间
    /**
     * Updated when scrolling stops, as a grid layout position that includes the header slots.
     */
    private int firstVisiblePosition = -1;//第一个可见的position -1代表初始值


    public LiveTabLiveView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initView();
    }

    /**
     * Cancels the pending page request, if there is one, and forgets its handle, so a repeated
     * call does nothing.
     */
    private void cancelPageRequest()
    {
        if (pageRequest == null)
        {
            return;
        }
        pageRequest.cancel();
        pageRequest = null;
    }

    private void cancelCurrentRequest()
    {
        if (currentRequest == null)
        {
            return;
        }
        currentRequest.cancel();
        currentRequest = null;
    }

    private void refreshVisibleRooms()
    {
        final LinearLayoutManager manager = recyclerView.getGridLayoutManager();
        int firstVisibleItemPosition;
        int lastVisibleItemPosition;
        // Any exception while reading the layout positions skips this refresh and leaves the lists
        // unchanged.
        try
        {
            firstVisibleItemPosition = manager.findFirstVisibleItemPosition();
            lastVisibleItemPosition = manager.findLastVisibleItemPosition();
        } catch (Exception e)
        {
            e.printStackTrace();
            return;
        }
        final List<Integer> roomIdList = new ArrayList<>();
        boolean isSlide = false;

        visibleRooms.clear();

        // Walks the visible positions. Only the header at position 0 (the recommend header, added
        // first) adds ids, namely its own visible rooms; other header slots such as the banner are
        // skipped. Room items go into both roomIdList and visibleRooms.
        for (int i = firstVisibleItemPosition; i <= lastVisibleItemPosition; i++)
        {
            if (adapter.isHeader(i))
            {
                if (i == 0)
                {
                    roomIdList.addAll(recommendHeaderView.getVisibleRoomIdList());
                    if (!CollectionUtil.isEmpty(roomIdList))
                    {
                        isSlide = true;
                    }
                }
            } else
            {
                LiveRoomModel item = adapter.getData(i);
                if (item != null)
                {
                    visibleRooms.add(item);
                    roomIdList.add(item.getRoom_id());
                }
            }
        }
        Logger.info("onRefreshCurrent()>>>roomIdList = " + roomIdList);

        // No request is sent when nothing countable is on screen, for example an empty list with a
        // recommend header that shows no rooms.
        if (CollectionUtil.isEmpty(roomIdList))
        {
            return;
        }
        // The type is 2 whenever recommend-header rooms were included, even if list rooms were
        // too: with header rooms [7, 8] and list rooms 3 and 4 visible, roomIdList is [7, 8, 3, 4]
        // and the type is 2.
        final int type = (isSlide) ? 2 : 1;// 1刷新列表 2刷新推荐主播
        // Only one visible-room request runs at a time, so the newest one replaces any older one
        // still pending.
        cancelCurrentRequest();
        currentRequest = AreaApi.requestRefreshRooms(roomIdList, type, new HttpCallback<Index_indexActModel>()
        {
            @Override
            public void onSuccess()
            {
                currentRequest = null;
                // A response that is not ok leaves both the data and lastCurrentRequestTime
                // unchanged, so the next interval check is already due.
                if (!getActModel().isOk())
                {
                    return;
                }
                //刷新时间
                lastCurrentRequestTime = System.currentTimeMillis();
                //刷新到直播间
                recommendHeaderView.updateRooms(getActModel().getRecommend());
                // With no list in the response, the recommend header has still been updated; only
                // the grid update is skipped.
                List<LiveRoomModel> models = getActModel().getList();
                if (models == null)
                {
                    visibleRooms.clear();
                    return;
                }
                // Each returned room replaces the equal entry found by indexOf (so equality
                // follows the model's equals) at the same index, which keeps the order. Returned
                // rooms that are not in the list are ignored and not added.
                List<LiveRoomModel> dataList = adapter.getDataHolder().getData();
                for (LiveRoomModel model : models)
                {
                    int index = dataList.indexOf(model);
                    if (index == -1)
                    {
                        continue;
                    }
                    dataList.remove(index);
                    dataList.add(index, model);
                }

                // Rooms are removed only when fewer came back than were shown. For example, 4
                // shown and 3 returned drops the one that was not returned; equal or larger counts
                // remove nothing.
                if (visibleRooms.size() > models.size())
                {

                    for (LiveRoomModel model : visibleRooms)
                    {
                        if (!models.contains(model))
                        {
                            dataList.remove(model);
                        }
                    }
                }
                visibleRooms.clear();
                adapter.notifyDataSetChanged();
                // Reports the finished visible refresh to the interval manager after the grid has
                // been told to redraw.
                RefreshIntervalManager.getInstance().onCurrentRefreshed();
            }
        });
    }

    private void initView()
    {
        // Both clocks start at construction, so the first timed checks wait a full interval. The
        // first data comes from startRefreshingFromHeader at the end of this method.
        lastFullRequestTime = System.currentTimeMillis();
        lastCurrentRequestTime = System.currentTimeMillis();

        setContentView(R.layout.view_live_tab_live);

        recyclerView = (FRecyclerView) findViewById(R.id.rv_content);
        pullToRefreshView = (FPullToRefreshView) findViewById(R.id.view_pull_to_refresh);

        // Vertical grid with 2 spans, matching the span count passed to the adapter.
        recyclerView.setGridLayoutManager(LinearLayoutManager.VERTICAL, 2);
        RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration()
        {
            @Override
            public void getItemOffsets(@NotNull Rect outRect, @NotNull View view, @NotNull RecyclerView parent, @NotNull RecyclerView.State state)
            {
                super.getItemOffsets(outRect, view, parent, state);
                // Uses 4.5 dp on every side, so two neighbouring cells end up 9 dp apart and the
                // outer edges 4.5 dp from the list bounds.
                int offset = DensityUtil.dp2px(4.5f);
                outRect.set(offset, offset, offset, offset);
            }
        };
        recyclerView.addItemDecoration(itemDecoration);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener()
        {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState)
            {
                super.onScrollStateChanged(recyclerView, newState);
                //滚动停止
                if (newState == RecyclerView.SCROLL_STATE_IDLE)
                {
                    //处理加载前的一个个item于加载后的一次性刷新
                    firstVisiblePosition = LiveTabLiveView.this.recyclerView.getGridLayoutManager().findFirstCompletelyVisibleItemPosition();
                    // When no item is fully visible, for example a cell taller than the list, the
                    // first partly visible position is used instead. If the list is empty this is
                    // still NO_POSITION (-1).
                    if (firstVisiblePosition == RecyclerView.NO_POSITION)
                    {
                        firstVisiblePosition = LiveTabLiveView.this.recyclerView.getGridLayoutManager().findFirstVisibleItemPosition();
                    }
                }
            }
        });
        pullToRefreshView.setMode(PullToRefreshView.Mode.PULL_BOTH);
        pullToRefreshView.setOnRefreshCallback(new PullToRefreshView.RefreshCallback()
        {
            @Override
            public void onRefreshingFromHeader(PullToRefreshView view)
            {
                // Pull-down always restarts from page 1 with renovate_type 0, so the list is
                // replaced.
                loadPage(1, 0);

            }

            @Override
            public void onRefreshingFromFooter(PullToRefreshView view)
            {
                // currentPage moves only after this page returns rooms, so a failed or empty
                // pull-up asks for the same page the next time.
                loadPage(currentPage + 1, 0);
            }
        });

        // The adapter must exist before initHeaders adds headers to it, and the headers are added
        // before the adapter is attached to the list.
        adapter = new LiveVideoRecyclerAdapter(getActivity(), 2);

        initHeaders();

        recyclerView.setAdapter(adapter);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener()
        {
            @Override
            public void onScrolled(@NotNull RecyclerView recyclerView, int dx, int dy)
            {
                super.onScrolled(recyclerView, dx, dy);
                // The mask is left alone during a refresh; onFinish puts it back at offset 0 when
                // the load ends.
                if (pullToRefreshView.isRefreshing())
                {
                    return;
                }
                ImageView iv_content_mask = (ImageView) findViewById(R.id.iv_content_mask);
                if (iv_content_mask == null)
                {
                    return;
                }
                // The mask moves by the same dy as the list while its offset stays at or above 0.
                // Otherwise it is pinned at 0: from offset 30, dy = -50 gives -20, so scrollTo(0,
                // 0).
                if (iv_content_mask.getScrollY() >= 0 && iv_content_mask.getScrollY() + dy >= 0)
                {
                    iv_content_mask.scrollBy(0, dy);
                } else
                {
                    iv_content_mask.scrollTo(0, 0);
                }

            }
        });
        // Starts the first load through onRefreshingFromHeader, that is, page 1.
        pullToRefreshView.startRefreshingFromHeader();
    }

    private void initHeaders()
    {
        bannerHeaderView = new LiveTabHotHeaderView(getActivity(), null);
        bannerHeaderView.setBannerItemClickCallback(new com.sd.lib.adapter.callback.ItemClickListener<LiveBannerModel>()
        {
            @Override
            public void onItemClick(int position, LiveBannerModel item, View v)
            {
                // Banner clicks open whatever Intent the item parses to; a null Intent starts
                // nothing.
                Intent intent = item.parseType(getActivity());
                if (intent != null)
                {
                    getActivity().startActivity(intent);
                }
            }
        });
        recommendHeaderView = new LiveTabLiveHotHeaderView(getActivity(), null);
        recommendHeaderView.setCategoryItemClickListener(this);
        // The order matters: the recommend header goes in first so it sits at position 0, which
        // refreshVisibleRooms relies on, and the banner header follows it.
        adapter.addHeaderView(recommendHeaderView);
        adapter.addHeaderView(bannerHeaderView);
    }


    @Override
    public void onActivityResumed(Activity activity)
    {
        super.onActivityResumed(activity);


    }

    @Override
    public void scrollToTop()
    {
        // Position 0 is the recommend header, so this goes to the very top of the grid.
        recyclerView.scrollToPosition(0);
    }

    @Override
    public void onLoopRun()
    {
        long currentTime = System.currentTimeMillis();
        long refreshPageTime = RefreshIntervalManager.getInstance().getRefreshPageInterval();
        long refreshCurrentTime = RefreshIntervalManager.getInstance().getRefreshCurrentInterval();
        Logger.debug("currentTime - mRequestCurrentTime = " + (currentTime - lastCurrentRequestTime));
        Logger.debug("currentTime - mRequestAllTime = " + (currentTime - lastFullRequestTime));
        // The two checks are independent. When both are due, the visible-room request is started
        // first and is then cancelled by loadPage inside onRefreshAll.
        if (currentTime - lastCurrentRequestTime >= refreshCurrentTime)
        {
            onRefreshCurrent();
        }
        if (currentTime - lastFullRequestTime >= refreshPageTime)
        {
            onRefreshAll();
        }
    }

    @Override
    public void onRefreshCurrent()
    {
        super.onRefreshCurrent();
        refreshVisibleRooms();
    }

    @Override
    public void onRefreshAll()
    {
        super.onRefreshAll();
        // Reloads currentPage with renovate_type 1, which replaces the whole list with that page's
        // rooms instead of appending them.
        loadPage(currentPage, 1);
    }

    /**
     * 加载直播间
     */
    private void loadPage(final int page, final int renovate_type)
    {
        // Any page load or visible-room refresh still pending is cancelled, so only this response
        // updates the list.
        cancelPageRequest();
        cancelCurrentRequest();
        pageRequest = AreaApi.requestIndex(page, 0, renovate_type, "", new HttpCallback<Index_indexActModel>()
        {

            @Override
            public void onError(Exception error)
            {
                super.onError(error);
            }

            @Override
            public void onFinish()
            {
                // Stops the pull indicator for success and error alike, then returns the mask to
                // offset 0.
                pullToRefreshView.stopRefreshing();
                ImageView iv_content_mask = (ImageView) findViewById(R.id.iv_content_mask);
                if (iv_content_mask == null)
                {
                    return;
                }
                iv_content_mask.scrollTo(0, 0);
                super.onFinish();
            }

            @Override
            public void onSuccess()
            {
                pageRequest = null;
                Index_indexActModel actModel = getActModel();
                if (actModel.isOk())
                {
                    lastFullRequestTime = System.currentTimeMillis();
                    // Only page 1 responses refresh the headers, including an in-place reload
                    // while currentPage is 1.
                    if (page == 1)
                    {
                        bannerHeaderView.setData(actModel);
                        recommendHeaderView.setData(actModel.getRecommend());
                    }
                    synchronized (LiveTabLiveView.this)
                    {
                        final List<LiveRoomModel> models = actModel.getList();
                        int listSize = 0;
                        if (!CollectionUtil.isEmpty(models))
                        {
                            listSize = models.size();
                        }
                        Logger.info("renovate_type = " + renovate_type +
                                "  page = " + page
                                + "  dataSize = " + listSize
                                + "  mFirstPosition = " + firstVisiblePosition);
                        // Page 1, or any in-place reload, replaces the list. Reloading page 3
                        // therefore leaves only the rooms of page 3.
                        if (page == 1 || renovate_type == 1)
                        {
                            if (renovate_type == 1)
                            {
                                // Pulls the list back when the reload is shorter than the
                                // remembered position. With firstVisiblePosition 10 and 6 rooms
                                // returned, it becomes 5 and the list scrolls there; with 0 rooms,
                                // -1 is raised to 0.
                                if (listSize <= firstVisiblePosition)
                                {
                                    firstVisiblePosition = listSize - 1;
                                    if (firstVisiblePosition < 0)
                                    {
                                        firstVisiblePosition = 0;
                                    }

                                    recyclerView.scrollToPosition(firstVisiblePosition);
                                }
                            }
                            adapter.getDataHolder().setData(models);
                        } else if (models != null)
                        {
                            // Appends a later page. Rooms already shown are replaced in place and
                            // removed from models, and only the remainder is appended. The loop
                            // runs backwards so removing an entry does not shift entries not yet
                            // visited: with models [A, B, C] where A and C are already shown, only
                            // B is appended.
                            List<LiveRoomModel> allLive = adapter.getDataHolder().getData();
                            //更新本页本地已有的直播间
                            for (int i = models.size() - 1; i >= 0; i--)
                            {
                                LiveRoomModel model = models.get(i);
                                int index = allLive.indexOf(model);
                                if (index != -1)
                                {
                                    allLive.remove(index);
                                    allLive.add(index, model);
                                    models.remove(i);
                                }
                            }
                            //将新数据追加进数据
                            adapter.getDataHolder().appendData(models);
                        }
                        adapter.notifyDataSetChanged();
                        // currentPage moves only on normal loads that returned rooms (even rooms
                        // already shown), so a reload keeps the page and an empty result can be
                        // retried.
                        if (listSize > 0)
                        {
                            // renovate_type 1 never moves currentPage, because that reload
                            // requested currentPage itself.
                            if (renovate_type == 0)
                            {
                                currentPage = page;
                            }
                        }
                    }
                }
            }
        });
    }

    @Override
    protected void onLiveStopped(int roomId)
    {
        // Takes a snapshot of the data so the io thread searches a copy. The first room with that
        // id is emitted and applied on the main thread through updateData, and the grid is redrawn
        // only when updateData returns true. With no match, nothing is emitted.
        List<LiveRoomModel> models = new ArrayList<>(adapter.getDataHolder().getData());
        Observable.create(new ObservableOnSubscribe<LiveRoomModel>()
        {
            @Override
            public void subscribe(ObservableEmitter<LiveRoomModel> emitter) throws Exception
            {
                for (LiveRoomModel model : models)
                {
                    if (model.getRoom_id() == roomId)
                    {
                        emitter.onNext(model);
                        break;
                    }
                }
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<LiveRoomModel>()
        {
            @Override
            public void accept(@io.reactivex.annotations.NonNull LiveRoomModel liveRoomModel) throws Exception
            {
                boolean check = adapter.getDataHolder().updateData(liveRoomModel);
                if (check)
                {
                    adapter.notifyDataSetChanged();
                }

            }
        });
    }

    @Override
    public boolean onCategoryClick(HomeTabTitleModel item)
    {
        // Opens the category screen with the clicked model under "tab_category" and returns true
        // after starting it.
        Activity activity = getActivity();
        Intent intent = new Intent(activity, LiveVideoCategoryActivity.class);
        intent.putExtra("tab_category", item);
        activity.startActivity(intent);
        return true;
    }

    protected void refreshExtra()
    {
    }
}
