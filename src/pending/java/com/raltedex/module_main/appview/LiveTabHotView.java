/*
 * Shows live rooms in a single-column list below one banner header, with paging and timed
 * refreshes. The header is created lazily and wrapped around the list adapter by
 * SmartRecyclerAdapter, so each data index is one less than its RecyclerView position.
 * checkAndRefresh measures the time since the last page load and the last visible-room refresh
 * against the RefreshIntervalManager intervals and calls refreshCurrent or refreshPage. Pull-down
 * loads page 1 and pull-up loads currentPage + 1, while refreshRoom updates one room by id.
 * loadPage cancels both in-flight requests before starting.
 */
package com.raltedex.module_main.appview;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import common.kit.http.request.RequestHandle;

import app.live.refresh.config.RefreshIntervalManager;

import com.raltedex.live.R;
import com.raltedex.live.adapter.LiveTabHotAdapter;
import com.raltedex.live.appview.LiveTabHotHeaderView;
import com.raltedex.live.common.AreaApi;
import com.raltedex.live.model.Index_indexActModel;
import com.raltedex.live.model.LiveBannerModel;
import com.raltedex.live.model.LiveRoomModel;
import com.raltedex.live.module.http.callback.HttpCallback;
import com.headerfooter.songhang.library.SmartRecyclerAdapter;
import com.sd.lib.adapter.Adapter;
import com.sd.lib.adapter.callback.ItemClickListener;
import com.sd.lib.pulltorefresh.FPullToRefreshView;
import com.sd.lib.pulltorefresh.PullToRefreshView;
import com.sd.lib.utils.CollectionUtil;
import com.sd.lib.views.FRecyclerView;
import com.sd.libcore.log.Logger;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 热门
 */
public class LiveTabHotView extends LiveTabBaseView
{
    /**
     * Created once by getHeaderView. The same instance is the list header and the view returned by
     * getViewPagerIgnorePullView.
     */
    private LiveTabHotHeaderView headerView;

    private LiveTabHotAdapter adapter;
    private FRecyclerView recyclerView;
    private FPullToRefreshView pullToRefreshView;

    /**
     * Handles for in-flight requests, kept so a newer request can cancel an older one; each is set
     * back to null on cancel or on success.
     */
    private RequestHandle pageRequest;
    private RequestHandle currentRequest;

    private long lastFullRequestTime;
    private long lastCurrentRequestTime;
    /**
     * Page of the last normal load that returned rooms; pull-up asks for currentPage + 1 and
     * refreshPage asks for currentPage.
     */
    private int currentPage = 1;
    private List<LiveRoomModel> visibleRooms = new ArrayList<>();//当前显示的直播间
    /**
     * Updated when scrolling stops, as a RecyclerView position in which the header counts as 0.
     */
    private int firstVisiblePosition = -1;//第一个可见的position -1代表初始值

    public LiveTabHotView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initView();
    }

    /**
     * Builds the header and its banner click handling on first use; later calls return the same
     * view.
     */
    private LiveTabHotHeaderView getHeaderView()
    {
        if (headerView == null)
        {
            headerView = new LiveTabHotHeaderView(getActivity(), null);
            headerView.setBannerItemClickCallback(new ItemClickListener<LiveBannerModel>()
            {
                @Override
                public void onItemClick(int position, LiveBannerModel item, View v)
                {
                    Intent intent = item.parseType(getActivity());
                    if (intent != null)
                    {
                        getActivity().startActivity(intent);
                    }
                }
            });
        }
        return headerView;
    }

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

    /**
     * Re-requests the rooms currently on screen and merges the answer into the list, always with
     * request type 1.
     */
    private void refreshVisibleRooms()
    {
        final LinearLayoutManager manager = recyclerView.getLinearLayoutManager();
        int firstVisibleItemPosition = -1;
        int lastVisibleItemPosition = -1;
        try
        {
            firstVisibleItemPosition = manager.findFirstVisibleItemPosition();
            lastVisibleItemPosition = manager.findLastVisibleItemPosition();
        } catch (Exception e)
        {
            e.printStackTrace();
            return;
        }
        // 减去列表头部占用的一个位置
        firstVisibleItemPosition -= 1;
        final List<Integer> roomIdList = new ArrayList<>();

        visibleRooms.clear();

        final List<LiveRoomModel> listData = adapter.getDataHolder().getData();
        // Positions are converted to data indexes. With RecyclerView positions 0 (the header) to 3
        // visible, i runs from -1 to 2; -1 fails isIndexLegal and data indexes 0 to 2 (positions 1
        // to 3) are collected.
        for (int i = firstVisibleItemPosition; i < lastVisibleItemPosition; i++)
        {
            if (CollectionUtil.isIndexLegal(listData, i))
            {
                LiveRoomModel item = listData.get(i);
                visibleRooms.add(item);
                roomIdList.add(item.getRoom_id());
            }
        }
        Logger.info("onRefreshCurrent()>>>roomIdList = " + roomIdList);

        // Nothing visible means no request is sent.
        if (CollectionUtil.isEmpty(roomIdList))
        {
            return;
        }
        cancelCurrentRequest();
        currentRequest = AreaApi.requestRefreshRooms(roomIdList, 1, new HttpCallback<Index_indexActModel>()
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
                lastCurrentRequestTime = System.currentTimeMillis();

                //刷新到直播间
                List<LiveRoomModel> models = getActModel().getList();
                // Each returned room replaces the equal entry found by indexOf at the same index;
                // returned rooms that are not in the list are ignored.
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

                // Shown rooms that were not returned are removed only when fewer rooms came back
                // than were shown.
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
            }
        });
    }

    //============================================================================================
    //               refresh
    //============================================================================================

    @Override
    public void refreshPage()
    {
        // Reloads currentPage with renovate_type 1, which replaces the list with that page's
        // rooms.
        super.refreshPage();
        loadPage(currentPage, 1);
    }

    @Override
    protected void refreshRoom(int roomId)
    {

        // Searches a snapshot copy on the io thread for the first room with this id, then applies
        // it on the main thread. The list is redrawn only when updateData returns true.
        final List<LiveRoomModel> models = new ArrayList<>(adapter.getDataHolder().getData());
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
    public void scrollToTop()
    {
        recyclerView.scrollToStart();
    }

    @Override
    public void checkAndRefresh()
    {
        super.checkAndRefresh();
        // The two checks are independent. When both are due, refreshPage runs second and its
        // loadPage cancels the visible-room request that was just started.
        long currentTime = System.currentTimeMillis();
        long refreshPageTime = RefreshIntervalManager.getInstance().getRefreshPageInterval();
        long refreshCurrentTime = RefreshIntervalManager.getInstance().getRefreshCurrentInterval();
        Logger.debug("currentTime - mRequestCurrentTime = " + (currentTime - lastCurrentRequestTime));
        Logger.debug("currentTime - mRequestAllTime = " + (currentTime - lastFullRequestTime));
        if (currentTime - lastCurrentRequestTime >= refreshCurrentTime)
        {
            refreshCurrent();
        }
        if (currentTime - lastFullRequestTime >= refreshPageTime)
        {
            refreshPage();
        }
    }

    @Override
    public void refreshCurrent()
    {
        super.refreshCurrent();
        refreshVisibleRooms();
    }

    private void initView()
    {
        // Both clocks start at construction, so the first timed checks wait a full interval;
        // startRefreshingFromHeader supplies the first data.
        lastFullRequestTime = System.currentTimeMillis();
        lastCurrentRequestTime = System.currentTimeMillis();

        setContentView(R.layout.view_live_tab_hot);

        recyclerView = (FRecyclerView) findViewById(R.id.rv_content);
        pullToRefreshView = (FPullToRefreshView) findViewById(R.id.view_pull_to_refresh);

        adapter = new LiveTabHotAdapter();
        adapter.setNotifyDataChangeMode(Adapter.NotifyDataChangeMode.None);

        recyclerView.setLinearLayoutManager(LinearLayoutManager.VERTICAL);
        // The wrapper places the header at position 0 and shifts every room down by one, which
        // refreshVisibleRooms corrects for.
        SmartRecyclerAdapter smartRecyclerAdapter = new SmartRecyclerAdapter(adapter);
        smartRecyclerAdapter.setHeaderView(getHeaderView());
        recyclerView.setAdapter(smartRecyclerAdapter);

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
                    firstVisiblePosition = LiveTabHotView.this.recyclerView.getLinearLayoutManager().findFirstCompletelyVisibleItemPosition();
                    // When no item is fully visible, the first partly visible position is used
                    // instead; it stays NO_POSITION (-1) if nothing is laid out.
                    if (firstVisiblePosition == RecyclerView.NO_POSITION)
                    {
                        firstVisiblePosition = LiveTabHotView.this.recyclerView.getLinearLayoutManager().findFirstVisibleItemPosition();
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
                // Pull-down restarts from page 1 with renovate_type 0, so the list is replaced.
                loadPage(1, 0);
            }

            @Override
            public void onRefreshingFromFooter(PullToRefreshView view)
            {
                // currentPage moves only after this page returns rooms, so a failed or empty
                // pull-up asks for the same page again.
                loadPage(currentPage + 1, 0);
            }
        });
        // Starts the first load through onRefreshingFromHeader, that is, page 1.
        pullToRefreshView.startRefreshingFromHeader();
    }

    @Override
    protected View getViewPagerIgnorePullView()
    {
        // Returns the same lazily built header instance that the list shows.
        return getHeaderView();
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
        pageRequest = AreaApi.requestIndex(page, 0, renovate_type, "热门", new HttpCallback<Index_indexActModel>()
        {
            @Override
            public void onFinish()
            {
                // Stops the pull indicator after both success and error.
                super.onFinish();
                pullToRefreshView.stopRefreshing();
            }

            @Override
            public void onSuccess()
            {
                pageRequest = null;
                if (getActModel().isOk())
                {
                    lastFullRequestTime = System.currentTimeMillis();

                    // The header is refreshed from every successful response, whatever the page.
                    getHeaderView().setData(getActModel());

                    final List<LiveRoomModel> models = getActModel().getList();
                    int listSize = 0;
                    if (!CollectionUtil.isEmpty(models))
                    {
                        listSize = models.size();
                    }
                    Logger.info("renovate_type = " + renovate_type +
                            "  page = " + page
                            + "  dataSize = " + listSize
                            + "  mFirstPosition = " + firstVisiblePosition);
                    // Page 1, or any in-place reload, replaces the list with this response.
                    if (page == 1 || renovate_type == 1)
                    {
                        if (renovate_type == 1)
                        {
                            // Positions here count the header, and the value is compared with a
                            // room count. With firstVisiblePosition 8 and 5 rooms, it becomes 4
                            // and the list scrolls there; with 0 rooms it ends at 0.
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
                        // removed from models, and only new rooms are appended. The loop runs
                        // backwards so that removal does not skip entries.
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

                    // Only normal loads that returned rooms move currentPage; renovate_type 1
                    // reloads the same page.
                    if (listSize > 0)
                    {
                        if (renovate_type == 0)
                        {
                            currentPage = page;
                        }
                    }
                }
            }
        });
    }

    @Override
    protected void refreshExtra()
    {
    }
}
