/*
 * Shows the home live tab as a pull-to-refresh list. It has two modes: a grid of rooms under two
 * header views, or a nearby list when the filter city is the literal checked in loadPage. Every
 * load goes through loadPage, which cancels requests still in flight and asks for either the index
 * page or the nearby list. The success callback swaps adapter and item decoration if the other
 * mode is showing. A loop timer calls onLoopRun, which compares elapsed times with
 * RefreshIntervalManager's intervals and either refreshes only the rooms on screen or reloads the
 * current page. The filter event and both pull directions also funnel into loadPage.
 */
package com.raltedex.module_main.appview;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.live.refresh.config.RefreshIntervalManager;
import lib.event.bus.core.EventSubscriber;
import common.kit.http.request.RequestHandle;

import com.raltedex.live.R;
import com.raltedex.live.adapter.LiveTabNearbyAdapter;
import com.raltedex.live.adapter.LiveVideoRecyclerAdapter;
import com.raltedex.live.common.AreaApi;
import com.raltedex.live.appview.LiveTabHotHeaderView;
import com.raltedex.live.appview.LiveTabLiveHotHeaderView;
import com.raltedex.live.event.LiveFilterEvent;
import com.raltedex.live.model.Index_indexActModel;
import com.raltedex.live.model.Index_new_videoActModel;
import com.raltedex.live.model.LiveBannerModel;
import com.raltedex.live.model.LiveFilterModel;
import com.raltedex.live.model.LiveRoomModel;
import com.raltedex.live.module.common.location.LocationManager;
import com.raltedex.live.module.http.callback.HttpCallback;
import com.sd.lib.adapter.callback.ItemClickListener;
import com.sd.lib.pulltorefresh.FPullToRefreshView;
import com.sd.lib.pulltorefresh.PullToRefreshView;
import com.sd.lib.utils.CollectionUtil;
import com.sd.lib.utils.display.DensityUtil;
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
 * 首页中的直播
 */
public class LiveTabLocationView extends LiveTabBaseView
{
    private FPullToRefreshView pullToRefreshView;
    private FRecyclerView recyclerView;

    /**
     * Set at init and after each successful index load; onLoopRun reloads the current page once
     * this is older than the page refresh interval.
     */
    private long lastAllRefreshTime;
    /**
     * Set at init and after each successful visible-room refresh; drives the shorter on-screen
     * refresh in onLoopRun.
     */
    private long lastRequestTime;
    /**
     * Created on first use and attached only after a nearby request succeeds.
     */
    private LiveTabNearbyAdapter nearbyAdapter;
    private LiveVideoRecyclerAdapter videoAdapter;
    private LiveTabLiveHotHeaderView liveHotHeader;
    private LiveTabHotHeaderView hotHeader;
    /**
     * Only one of the two decorations is attached at a time; each adapter swap removes the other
     * before adding its own.
     */
    private RecyclerView.ItemDecoration nearbyDecor;
    private RecyclerView.ItemDecoration videoDecor;
    /**
     * In-flight index request, cleared on success so cancelListRequest only cancels a live one.
     */
    private RequestHandle listRequest;
    /**
     * In-flight visible-room refresh, cancelled by a new refresh and by every loadPage call.
     */
    private RequestHandle refreshRequest;

    private List<LiveRoomModel> nearbyRooms = new ArrayList<>();

    /**
     * 筛选参数
     */
    private int sex;
    /**
     * Empty in the saved filter means the located city is used instead; the nearby literal
     * switches loadPage to loadNearby.
     */
    private String city;

    /**
     * 请求次数
     */
    private int requestCount;
    /**
     * 当前加载了第几页
     */
    private int currentPage = 1;
    /**
     * 记录当前显示的房间
     */
    private List<LiveRoomModel> visibleRooms = new ArrayList<>();

    /**
     * 列表第一个显示的下标
     */
    private int firstVisiblePosition = -1;

    /**
     * 构造方法
     *
     * @param context
     * @param attrs
     */
    public LiveTabLocationView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        // Runs after field initializers, so the filter event subscriber is already registered when
        // the views are built.
        initView();
    }

    private LiveTabNearbyAdapter getNearbyAdapter()
    {
        if (nearbyAdapter == null)
        {
            nearbyAdapter = new LiveTabNearbyAdapter(getActivity());
        }
        return nearbyAdapter;
    }

    /**
     * initView assigns videoAdapter directly before the first call here, so this mostly returns
     * that instance.
     */
    private LiveVideoRecyclerAdapter getVideoAdapter()
    {
        if (videoAdapter == null)
        {
            videoAdapter = new LiveVideoRecyclerAdapter(getActivity(), 2);
        }
        return videoAdapter;
    }

    /**
     * Cancelling and nulling together means a second call is a no-op and a late response is not
     * delivered.
     */
    private void cancelListRequest()
    {
        if (listRequest == null)
        {
            return;
        }
        listRequest.cancel();
        listRequest = null;
    }

    private void cancelRefreshRequest()
    {
        if (refreshRequest == null)
        {
            return;
        }
        refreshRequest.cancel();
        refreshRequest = null;
    }

    /**
     * 刷新当前显示的房间信息
     */
    private void refreshVisibleRooms()
    {
        // Only the grid mode tracks rooms by position; in nearby mode nothing is refreshed.
        if (recyclerView.getAdapter() != videoAdapter)
        {
            return;
        }
        final LinearLayoutManager layoutManager = recyclerView.getGridLayoutManager();

        int firstVisible;
        int lastVisible;
        // Guards the layout manager lookups; any exception skips this refresh cycle instead of
        // crashing the timer.
        try
        {
            firstVisible = layoutManager.findFirstVisibleItemPosition();
            lastVisible = layoutManager.findLastVisibleItemPosition();

        } catch (Exception e)
        {
            e.printStackTrace();
            return;
        }

        // Type 1 means only list rooms are sent; it becomes 2 when the hot header at position 0
        // contributes its visible room ids.
        int type = 1;
        final List<Integer> roomIdList = new ArrayList<>();
        // Rebuilt on each call so the callback can tell which on-screen rooms the server left out.
        visibleRooms.clear();
        for (int i = firstVisible; i <= lastVisible; i++)
        {
            if (videoAdapter.isHeader(i))
            {
                // liveHotHeader is added first in addHeaderViews, so position 0 is it; the banner
                // header and other header positions add nothing.
                if (i == 0)
                {
                    roomIdList.addAll(liveHotHeader.getVisibleRoomIdList());
                    // The list is still empty before position 0 is handled, so a non-empty list
                    // here means the header supplied ids.
                    if (!CollectionUtil.isEmpty(roomIdList))
                    {
                        type = 2;
                    }
                }
            } else
            {
                final LiveRoomModel item = videoAdapter.getData(i);
                if (item != null)
                {
                    visibleRooms.add(item);
                    roomIdList.add(item.getRoom_id());
                }
            }
        }
        Logger.info("onRefreshCurrent()>>>roomIdList = " + roomIdList);

        // Nothing on screen to refresh, e.g. an empty list with the header showing no rooms.
        if (CollectionUtil.isEmpty(roomIdList))
        {
            return;
        }

        // Only the newest visible-room request may write its result back.
        cancelRefreshRequest();
        refreshRequest = AreaApi.requestRoomUpdates(roomIdList, type, new HttpCallback<Index_indexActModel>()
        {
            @Override
            public void onSuccess()
            {
                refreshRequest = null;

                // A failed response leaves lastRequestTime unchanged, so onLoopRun retries on its
                // next tick.
                if (!getActModel().isOk())
                {
                    return;
                }

                lastRequestTime = System.currentTimeMillis();

                liveHotHeader.updateRooms(getActModel().getRecommend());

                final List<LiveRoomModel> rooms = getActModel().getList();
                // With no list in the response the snapshot is dropped and the grid is not
                // touched.
                if (rooms == null)
                {
                    visibleRooms.clear();
                    return;
                }
                // Works on the adapter's own list, so the notify below is needed for the changes
                // to show.
                List<LiveRoomModel> data = videoAdapter.getDataHolder().getData();
                for (LiveRoomModel room : rooms)
                {
                    // indexOf uses equals on LiveRoomModel; each returned room replaces its match
                    // at the same index, keeping the order, and rooms not present are ignored.
                    int index = data.indexOf(room);
                    if (index == -1)
                    {
                        continue;
                    }
                    data.remove(index);
                    data.add(index, room);
                }

                // Fewer rooms back than were on screen means some are gone; e.g. 6 visible and 4
                // returned removes the 2 not in the response. Equal or larger counts remove
                // nothing.
                if (visibleRooms.size() > rooms.size())
                {
                    for (LiveRoomModel temp : visibleRooms)
                    {
                        if (!rooms.contains(temp))
                        {
                            data.remove(temp);
                        }
                    }
                }
                visibleRooms.clear();

                // A full notify covers in-place replacements and removals alike.
                videoAdapter.notifyDataSetChanged();
            }
        });
    }

    //--------------------定时刷新-------------------start

    @Override
    public void onLoopRun()
    {

        // e.g. with a current interval of 30000 ms, a last visible refresh 31000 ms ago is due
        // now.
        long currentTime = System.currentTimeMillis();
        long refreshAllTime = RefreshIntervalManager.getInstance().getRefreshPageInterval();
        long refreshCurrentTime = RefreshIntervalManager.getInstance().getRefreshCurrentInterval();

        Logger.debug("currentTime - mRequestCurrentTime = " + (currentTime - lastRequestTime));
        Logger.debug("currentTime - mRequestAllTime = " + (currentTime - lastAllRefreshTime));

        if (currentTime - lastRequestTime >= refreshCurrentTime)
        {
            onRefreshCurrent();
        }

        // If both are due in the same tick, loadPage cancels the visible-room request that
        // onRefreshCurrent has just started.
        if (currentTime - lastAllRefreshTime >= refreshAllTime)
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
        // Reload type 1 replaces the grid with only this page's rooms and keeps the scroll
        // position in range.
        loadPage(currentPage, 1);
    }
    //--------------------定时刷新---------------end

    @Override
    protected void onLiveStopped(final int roomId)
    {
        // A snapshot is scanned on the io thread, so the background search does not read the list
        // the main thread edits.
        final List<LiveRoomModel> data = new ArrayList<>((List) videoAdapter.getDataHolder().getData());
        Observable.create(new ObservableOnSubscribe<LiveRoomModel>()
        {
            @Override
            public void subscribe(ObservableEmitter<LiveRoomModel> emitter) throws Exception
            {
                // Only the first room with the id is emitted; with no match the stream completes
                // without calling accept.
                for (LiveRoomModel model : data)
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
            public void accept(@io.reactivex.annotations.NonNull LiveRoomModel model) throws Exception
            {
                LiveVideoRecyclerAdapter adapter = videoAdapter;

                // Removal and notify run on the main thread; nothing is redrawn when the room was
                // already gone.
                boolean remove = adapter.getDataHolder().removeData(model);
                if (remove)
                {
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    //--------------------Event-------------start

    private EventSubscriber<LiveFilterEvent> eventListener = new EventSubscriber<LiveFilterEvent>()
    {
        @Override
        public void onEvent(LiveFilterEvent event)
        {
            // Re-reads sex and city first, so the header refresh below requests page 1 with the
            // new filter.
            loadFilter();
            pullToRefreshView.startRefreshingFromHeader();
        }
    }.register(this);

    //--------------------Event-------------end

    //--------------------release-------------start

    protected void onRelease()
    {

    }
    //--------------------release-------------end

    //--------------------init-------------start

    private void initView()
    {
        // Both timers start now, so the first loop tick does not trigger a refresh at once.
        lastAllRefreshTime = System.currentTimeMillis();
        lastRequestTime = System.currentTimeMillis();

        this.setContentView(R.layout.view_live_tab_live);

        recyclerView = (FRecyclerView) findViewById(R.id.rv_content);
        pullToRefreshView = (FPullToRefreshView) findViewById(R.id.view_pull_to_refresh);

        recyclerView.setGridLayoutManager(1, 2);

        // The video decoration goes in first because the video adapter is the starting mode.
        recyclerView.addItemDecoration(getVideoDecor());
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener()
        {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState)
            {
                super.onScrollStateChanged(recyclerView, newState);
                // Remembers the first fully visible item, or the first partly visible one when
                // none is complete. loadPage uses it to keep the scroll within a shorter reloaded
                // list.
                if (newState == RecyclerView.SCROLL_STATE_IDLE)
                {
                    firstVisiblePosition = LiveTabLocationView.this.recyclerView.getGridLayoutManager().findFirstCompletelyVisibleItemPosition();
                    if (firstVisiblePosition == -1)
                    {
                        firstVisiblePosition = LiveTabLocationView.this.recyclerView.getGridLayoutManager().findFirstVisibleItemPosition();
                    }
                }
            }
        });

        loadFilter();

        // Pulling the header reloads page 1; pulling the footer asks for the page after the last
        // one loaded.
        pullToRefreshView.setMode(PullToRefreshView.Mode.PULL_BOTH);
        pullToRefreshView.setOnRefreshCallback(new PullToRefreshView.RefreshCallback()
        {
            @Override
            public void onRefreshingFromHeader(PullToRefreshView view)
            {
                loadPage(1, 0);
            }

            @Override
            public void onRefreshingFromFooter(PullToRefreshView view)
            {
                loadPage(currentPage + 1, 0);
            }
        });

        // The adapter is created here before addHeaderViews, which reaches it through
        // getVideoAdapter.
        videoAdapter = new LiveVideoRecyclerAdapter(getActivity(), 2);
        addHeaderViews();

        recyclerView.setAdapter(getVideoAdapter());

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener()
        {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy)
            {
                super.onScrolled(recyclerView, dx, dy);

                // The mask stays put during a refresh; the request callbacks reset it when they
                // finish.
                if (pullToRefreshView.isRefreshing())
                {
                    return;
                }
                ImageView imageView = (ImageView) findViewById(R.id.iv_content_mask);
                if (imageView == null)
                {
                    return;
                }
                int scrollY = imageView.getScrollY();
                int targetY = scrollY + dy;
                // Moves the mask with the scroll but never above 0; e.g. scrollY 20 with dy -30
                // gives -10, so it snaps to 0.
                if (scrollY >= 0 && targetY >= 0)
                {
                    imageView.scrollBy(0, dy);
                } else
                {
                    imageView.scrollTo(0, 0);
                }
            }
        });

        // Starting a header refresh triggers the first loadPage(1, 0).
        pullToRefreshView.startRefreshingFromHeader();
    }

    private void addHeaderViews()
    {
        // Headers are built once and re-added whenever the grid is restored after nearby mode.
        if (hotHeader == null)
        {
            hotHeader = new LiveTabHotHeaderView(getActivity(), null);
            hotHeader.setBannerItemClickCallback(new ItemClickListener<LiveBannerModel>()
            {
                @Override
                public void onItemClick(int position, LiveBannerModel item, View view)
                {
                    // parseType may return null, in which case the click does nothing.
                    Intent intent = item.parseType(getActivity());
                    if (intent != null)
                    {
                        getActivity().startActivity(intent);
                    }
                }
            });

        }

        if (liveHotHeader == null)
        {
            liveHotHeader = new LiveTabLiveHotHeaderView(getActivity(), null, false);
        }

        // Order matters: liveHotHeader must be position 0 for refreshVisibleRooms.
        getVideoAdapter().addHeaderView(liveHotHeader);
        getVideoAdapter().addHeaderView(hotHeader);
    }

    //--------------------附近-------------start
    private void loadNearby()
    {
        // Always asks for page 1, and the handle is not stored, so cancelListRequest cannot stop
        // this request.
        AreaApi.requestNearbyVideos(1, new HttpCallback<Index_new_videoActModel>()
        {
            @Override
            public void onFinish()
            {
                // Runs whether or not the request succeeded, so the pull indicator never stays
                // spinning.
                pullToRefreshView.stopRefreshing();

                ImageView imageView = (ImageView) findViewById(R.id.iv_content_mask);
                if (imageView == null)
                {
                    return;
                }
                imageView.scrollTo(0, 0);
                super.onFinish();
            }

            @Override
            public void onSuccess()
            {
                if (!getActModel().isOk())
                {
                    return;
                }


                synchronized (LiveTabLocationView.class)
                {
                    // Switches mode only once: the headers and the video decoration leave with the
                    // grid adapter.
                    if (recyclerView.getAdapter() != getNearbyAdapter())
                    {
                        getVideoAdapter().removeHeaderView(hotHeader);
                        getVideoAdapter().removeHeaderView(liveHotHeader);

                        recyclerView.removeItemDecoration(getVideoDecor());
                        recyclerView.addItemDecoration(getNearbyDecor());
                        recyclerView.setAdapter(getNearbyAdapter());
                    }

                    // The nearby list is replaced wholesale on each success; there is no paging
                    // here.
                    nearbyRooms = getActModel().getList();
                    getNearbyAdapter().getDataHolder().setData(nearbyRooms);
                }
            }
        });
        // Counted here because loadPage returns before its own increment on the nearby path, so
        // each loadPage call adds exactly one.
        requestCount++;
    }
    //--------------------附近-------------end

    private void loadFilter()
    {
        LiveFilterModel item = LiveFilterModel.get();

        sex = item.getSex();
        city = item.getCity();

        // Falls back to the last city from LocationManager when the saved filter has none.
        if (TextUtils.isEmpty(city))
        {
            city = LocationManager.getInstance().getCity();
        }
    }

    public RecyclerView.ItemDecoration getNearbyDecor()
    {
        if (nearbyDecor == null)
        {
            nearbyDecor = new RecyclerView.ItemDecoration()
            {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state)
                {
                    super.getItemOffsets(outRect, view, parent, state);
                    // 4.5 dp on every side of each nearby item.
                    final int space = DensityUtil.dpToPx(4.5f);
                    outRect.set(space, space, space, space);
                }
            };
        }
        return nearbyDecor;
    }

    public RecyclerView.ItemDecoration getVideoDecor()
    {
        if (videoAdapter == null)
        {
            videoDecor = new RecyclerView.ItemDecoration()
            {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state)
                {
                    super.getItemOffsets(outRect, view, parent, state);
                    // 8 dp on every side of each grid cell and header.
                    final int space = DensityUtil.dpToPx(8.0f);
                    outRect.set(space, space, space, space);
                }
            };
        }
        return videoDecor;
    }
    //--------------------init-------------end

    //--------------------method-------------start
    @Override
    public void scrollToTop()
    {
        // Jumps without animation; the position includes headers, so the top header comes into
        // view.
        recyclerView.scrollToPosition(0);
    }

    /**
     * 加载列表数据
     *
     * @param page        分页页码
     * @param renovate_type 刷新类型 0下拉加载  1刷新当前显示item
     */
    private void loadPage(final int page, final int renovate_type)
    {
        // Any older list or refresh response would otherwise overwrite this load's result.
        cancelListRequest();
        cancelRefreshRequest();

        // Starts a new location fix on the 1st, 6th, 11th call and so on, since requestCount
        // starts at 0 and rises once per call.
        if (requestCount % 5 == 0)
        {
            LocationManager.getInstance().startLocation(null);
        }

        // The nearby city value has its own request and list, so the index request below is
        // skipped.
        if (!TextUtils.isEmpty(city) && city.equals("附近"))
        {
            loadNearby();
            return;
        }

        listRequest = AreaApi.requestIndex(page, sex, renovate_type, city, new HttpCallback<Index_indexActModel>()
        {
            @Override
            public void onError(Exception ex)
            {
                super.onError(ex);
            }

            @Override
            public void onFinish()
            {
                pullToRefreshView.stopRefreshing();

                ImageView imageView = (ImageView) findViewById(R.id.iv_content_mask);
                if (imageView == null)
                {
                    return;
                }
                imageView.scrollTo(0, 0);
                super.onFinish();
            }

            @Override
            public void onSuccess()
            {
                listRequest = null;

                final Index_indexActModel model = getActModel();
                if (model.isOk())
                {
                    // Only a successful index load resets the full-refresh timer; failures leave
                    // it due.
                    lastAllRefreshTime = System.currentTimeMillis();
                    synchronized (LiveTabLocationView.this)
                    {
                        // Coming back from nearby mode re-adds the headers and swaps decorations
                        // before setting the grid adapter.
                        if (recyclerView.getAdapter() != getVideoAdapter())
                        {
                            addHeaderViews();

                            recyclerView.removeItemDecoration(getNearbyDecor());
                            recyclerView.addItemDecoration(getVideoDecor());
                            recyclerView.setAdapter(getVideoAdapter());
                        }

                        // Header content comes only with page 1, so later pages leave the banners
                        // and recommendations unchanged.
                        if (page == 1)
                        {
                            hotHeader.setData(model);
                            liveHotHeader.setData(model.getRecommend());
                        }

                        List<LiveRoomModel> rooms = model.getList();
                        int dataSize = 0;
                        if (!CollectionUtil.isEmpty(rooms))
                        {
                            dataSize = rooms.size();
                        }

                        Logger.info("renovate_type = " + renovate_type + "  page = " + page + "  dataSize = " + dataSize + "  mFirstPosition = " + firstVisiblePosition);
                        // A first page or a reload replaces the list; other pages merge into it.
                        if (page == 1 || renovate_type == 1)
                        {
                            if (renovate_type == 1)
                            {
                                // The remembered position may be past the end of the reloaded
                                // list; e.g. position 12 with 8 rooms scrolls to 7, and 0 rooms
                                // clamps -1 up to 0.
                                if (dataSize <= firstVisiblePosition)
                                {
                                    firstVisiblePosition = (dataSize - 1);
                                    if (firstVisiblePosition < 0)
                                    {
                                        firstVisiblePosition = 0;
                                    }
                                    recyclerView.scrollToPosition(firstVisiblePosition);
                                }
                            }
                            videoAdapter.getDataHolder().setData(rooms);
                        } else if (rooms != null)
                        {
                            List<LiveRoomModel> data = videoAdapter.getDataHolder().getData();
                            // Walks backwards so that rooms.remove(i) never shifts an index not
                            // yet visited. Rooms already shown are replaced in place and dropped
                            // from the page; e.g. A, B, C with B shown appends only A and C.
                            for (int i = rooms.size() - 1; i >= 0; i--)
                            {
                                LiveRoomModel room = rooms.get(i);
                                int index = data.indexOf(room);
                                if (index != -1)
                                {
                                    data.remove(index);
                                    data.add(index, room);

                                    rooms.remove(i);
                                }
                            }
                            // dataSize was taken before duplicates were removed, so a page made
                            // only of shown rooms still counts as returned rooms.
                            videoAdapter.getDataHolder().appendData(rooms);
                        }
                        videoAdapter.notifyDataSetChanged();

                        // The page counter moves forward only on a pull load that returned rooms
                        // (even rooms already shown), so an empty page is asked for again on the
                        // next pull.
                        if (dataSize > 0)
                        {
                            if (renovate_type == 0)
                            {
                                currentPage = page;
                            }
                        }
                    }
                }
            }
        });
        requestCount++;
    }
    //--------------------method-------------end
}
