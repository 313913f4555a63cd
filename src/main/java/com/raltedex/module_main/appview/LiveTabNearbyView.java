/*
 * Shows a grid of live rooms that is loaded page by page and kept sorted by distance. Pulling down
 * reloads page 1 and pulling up fetches the next page. loadRooms either replaces the adapter's
 * data holder or merges a server page into it, while refreshVisibleRooms re-requests only the
 * rooms currently on screen, swaps in fresh copies and drops rooms the server no longer returns.
 * onLoopRun compares the two request timestamps with intervals from RefreshIntervalManager and
 * starts whichever refresh is due. A scroll listener records the first fully visible position when
 * scrolling settles, so a full reload can keep the list scrolled within the new data.
 */
package com.raltedex.module_main.appview;

import android.content.Context;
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
import com.raltedex.live.adapter.LiveTabNearbyAdapter;
import com.raltedex.live.common.AreaApi;
import com.raltedex.live.model.Index_indexActModel;
import com.raltedex.live.model.Index_new_videoActModel;
import com.raltedex.live.model.LiveRoomModel;
import com.raltedex.live.module.common.location.LocationManager;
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
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class LiveTabNearbyView extends LiveTabBaseView
{
    /**
     * Both timestamps are set at construction and afterwards only when a response reports isOk, so
     * a failing request leaves the refresh overdue and onLoopRun retries it on every pass.
     */
    private long lastAllRequestTime;// 上次刷新所有房间的时间
    private long lastCurrentRequestTime;// 上次刷新当前房间的时间

    /**
     * Kept so that a new load can cancel the one in flight; each is cleared in its own onSuccess.
     */
    private RequestHandle newVideoRequest;
    private RequestHandle roomRequest;

    private FRecyclerView recyclerView;
    private LiveTabNearbyAdapter adapter;
    private FPullToRefreshView refreshView;

    /**
     * Last page whose load returned data with renovateType 0; a footer pull asks for pageIndex + 1
     * and onRefreshAll re-requests pageIndex itself.
     */
    private int pageIndex = 1;

    /**
     * Snapshot of the rooms that were visible when refreshVisibleRooms sent its request; the
     * response reads it to find rooms the server left out, then clears it.
     */
    private List<LiveRoomModel> nearbyRooms = new ArrayList<>();

    public LiveTabNearbyView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initView();
    }

    protected void onReset()
    {

    }

    /**
     * Stays -1 until the list first settles after a scroll; with -1 the shrink check in loadRooms
     * (dataSize <= firstVisiblePosition) can never match, so no scroll correction happens.
     */
    private int firstVisiblePosition = -1;

    private void initView()
    {
        lastAllRequestTime = System.currentTimeMillis();
        lastCurrentRequestTime = System.currentTimeMillis();

        setContentView(R.layout.view_live_tab_nearby);
        recyclerView = (FRecyclerView) findViewById(R.id.rv_content);
        refreshView = (FPullToRefreshView) findViewById(R.id.view_pull_to_refresh);
        recyclerView.setGridLayoutManager(1, 2);

        RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration()
        {
            @Override
            public void getItemOffsets(@NotNull Rect outRect, @NotNull View view, @NotNull RecyclerView parent, @NotNull RecyclerView.State state)
            {
                super.getItemOffsets(outRect, view, parent, state);
                // Each item gets 4.5dp on all four sides, so neighbouring items end up 9dp apart
                // and edge items 4.5dp from the border.
                final int space = DensityUtil.dp2px(4.5f);
                outRect.set(space, space, space, space);
            }
        };
        recyclerView.addItemDecoration(itemDecoration);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener()
        {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState)
            {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE)
                {
                    // The outer FRecyclerView field is used because the RecyclerView parameter has
                    // no getGridLayoutManager; the position is read only when scrolling is idle,
                    // so it is the resting position.
                    firstVisiblePosition = LiveTabNearbyView.this.recyclerView.getGridLayoutManager().findFirstCompletelyVisibleItemPosition();
                }
            }
        });
        adapter = new LiveTabNearbyAdapter(getActivity());
        recyclerView.setAdapter(adapter);

        refreshView.setMode(PullToRefreshView.Mode.PULL_BOTH);
        refreshView.setOnRefreshCallback(new PullToRefreshView.RefreshCallback()
        {

            @Override
            public void onRefreshingFromHeader(PullToRefreshView view)
            {
                // Page 1 with renovateType 0 takes the replace branch in loadRooms, and the
                // footer's next page takes the append branch.
                loadRooms(1, 0);
            }

            @Override
            public void onRefreshingFromFooter(PullToRefreshView view)
            {
                loadRooms(pageIndex + 1, 0);
            }
        });

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener()
        {
            @Override
            public void onScrolled(@NotNull RecyclerView recyclerView, int dx, int dy)
            {
                super.onScrolled(recyclerView, dx, dy);
                // Mask movement is skipped while refreshing; loadRooms' onFinish puts the mask
                // back to 0 afterwards.
                if (refreshView.isRefreshing())
                {
                    return;
                }
                ImageView iv_top_mask = findViewById(R.id.iv_content_mask);
                if (iv_top_mask == null)
                {
                    return;
                }
                // The mask follows dy but never goes above 0: with scrollY 10 and dy -15 the sum
                // is -5, so it snaps to 0 instead of scrolling by -15.
                if (iv_top_mask.getScrollY() >= 0 && (iv_top_mask.getScrollY() + dy) >= 0)
                {
                    iv_top_mask.scrollBy(0, dy);
                } else
                {
                    iv_top_mask.scrollTo(0, 0);
                }
            }
        });

        // Puts the pull view into header refreshing, the path whose callback calls loadRooms(1,
        // 0).
        refreshView.startRefreshingFromHeader();
    }

    @Override
    public void onRefreshAll()
    {
        super.onRefreshAll();
        // renovateType 1 makes loadRooms replace the whole list with the current page instead of
        // appending, even when pageIndex is above 1, and correct the scroll if the list shrank.
        loadRooms(pageIndex, 1);
    }

    @Override
    public void scrollToTop()
    {
        recyclerView.scrollToStart();
    }

    // 检查刷新超时
    @Override
    public void onLoopRun()
    {
        // The two checks are independent, so one pass can start both refreshes.
        long currentTime = System.currentTimeMillis();
        long reloadFirstPageTimeout = RefreshIntervalManager.getInstance().getRefreshPageInterval();
        long refreshCurrentTimeout = RefreshIntervalManager.getInstance().getRefreshCurrentInterval();
        Logger.debug("currentTime - mRequestCurrentTime = " + (currentTime - lastCurrentRequestTime));
        Logger.debug("currentTime - mRequestAllTime = " + (currentTime - lastAllRequestTime));

        if ((currentTime - lastCurrentRequestTime) >= refreshCurrentTimeout)
        {
            onRefreshCurrent();
        }

        if ((currentTime - lastAllRequestTime) >= reloadFirstPageTimeout)
        {
            onRefreshAll();
        }
    }

    @Override
    protected void onLiveStopped(final int roomId)
    {
        // The rooms are copied on the calling thread so the io-thread search never walks the
        // adapter's live list; the removal itself runs on the main thread. Only the first room
        // with a matching id is emitted, and if none matches the stream just completes.
        final List<LiveRoomModel> rooms = new ArrayList<>(adapter.getDataHolder().getData());
        Observable.create(new ObservableOnSubscribe<LiveRoomModel>()
        {
            @Override
            public void subscribe(ObservableEmitter<LiveRoomModel> emitter) throws Exception
            {
                for (LiveRoomModel room : rooms)
                {
                    if (room.getRoom_id() == roomId)
                    {
                        emitter.onNext(room);
                        break;
                    }
                }
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<LiveRoomModel>()
        {
            @Override
            public void accept(@io.reactivex.annotations.NonNull LiveRoomModel room) throws Exception
            {
                adapter.getDataHolder().removeData(room);
            }
        });
    }

    @Override
    public void onRefreshCurrent()
    {
        super.onRefreshCurrent();
        refreshVisibleRooms();
    }

    private final Comparator<LiveRoomModel> comparator = new Comparator<LiveRoomModel>()
    {
        @Override
        public int compare(LiveRoomModel o1, LiveRoomModel o2)
        {
            // Orders by ascending distance: distances 1.2 and 3.5 give -2.3 and so -1; equal
            // distances fall back to LiveRoomModel.compareTo.
            double result = o1.getDistance() - o2.getDistance();

            if (result < 0) // o1 小于 o2 返回-1
            {
                return -1;
            } else if (result == 0)
            {
                return o1.compareTo(o2);
            }
            return 1; // o1 大于 02 返回1
        }
    };


    private void refreshVisibleRooms()
    {
        LinearLayoutManager layoutManager = recyclerView.getGridLayoutManager();
        int firstPosition = 0;
        int endPosition = 0;
        try
        {
            // If the visible range can't be read, the refresh is abandoned without sending
            // anything.
            firstPosition = layoutManager.findFirstVisibleItemPosition();
            endPosition = layoutManager.findLastVisibleItemPosition();
        } catch (Exception e)
        {
            e.printStackTrace();
            return;
        }

        List<Integer> roomIdList = new ArrayList<>();
        nearbyRooms.clear();

        // The range is inclusive at both ends; positions whose item is null are skipped.
        for (int index = firstPosition; index <= endPosition; index++)
        {
            final LiveRoomModel room = adapter.getDataHolder().get(index);
            if (room != null)
            {
                nearbyRooms.add(room);
                roomIdList.add(room.getRoom_id());
            }
        }

        Logger.info("onRefreshCurrent()>>>roomIdList = " + roomIdList);

        // With no visible rooms no request is sent and any earlier roomRequest keeps running.
        if (CollectionUtil.isEmpty(roomIdList))
        {
            return;
        }
        cancelRoomRequest();
        roomRequest = AreaApi.requestRoomList(roomIdList, 1, new HttpCallback<Index_indexActModel>()
        {
            @Override
            public void onSuccess()
            {
                roomRequest = null;
                if (!getActModel().isOk())
                {
                    return;
                }
                lastCurrentRequestTime = System.currentTimeMillis();
                List<LiveRoomModel> data = getActModel().getList();
                if (data == null)
                {
                    nearbyRooms.clear();
                    return;
                }
                // Fresh rooms replace the old ones at the same index, found through indexOf and so
                // through LiveRoomModel.equals; rooms not already in the list are ignored, so the
                // visible refresh never adds items.
                List<LiveRoomModel> list = adapter.getDataHolder().getData();
                for (LiveRoomModel item : data)
                {
                    int index = list.indexOf(item);
                    if (index == -1)
                    {
                        continue;
                    }
                    list.remove(index);
                    list.add(index, item);
                }
                // Rooms are removed only when fewer came back than were asked for: with 6 visible
                // and 5 returned, the one missing from data is removed from the list.
                if (nearbyRooms.size() > data.size())
                {
                    for (LiveRoomModel room : nearbyRooms)
                    {
                        if (!data.contains(room))
                        {
                            list.remove(room);
                        }
                    }
                }

                nearbyRooms.clear();
                adapter.notifyDataSetChanged();
            }
        });
    }

    private void cancelNewVideoRequest()
    {
        if (newVideoRequest == null)
        {
            return;
        }
        newVideoRequest.cancel();
        newVideoRequest = null;
    }

    private void cancelRoomRequest()
    {
        if (roomRequest == null)
        {
            return;
        }
        roomRequest.cancel();
        roomRequest = null;
    }

    // 加载房间列表
    private void loadRooms(final int page, final int renovateType)
    {
        // Both requests are cancelled, so a visible-room response can't edit a list that is being
        // reloaded.
        cancelNewVideoRequest();
        cancelRoomRequest();

        LocationManager.getInstance().startLocation(null);

        newVideoRequest = AreaApi.requestNewVideo(page, renovateType, new HttpCallback<Index_new_videoActModel>()
        {
            @Override
            public void onFinish()
            {
                super.onFinish();
                refreshView.stopRefreshing();
                ImageView iv_top_mask = findViewById(R.id.iv_content_mask);
                if (iv_top_mask == null)
                {
                    return;
                }
                iv_top_mask.scrollTo(0, 0);
            }

            @Override
            public void onSuccess()
            {
                newVideoRequest = null;
                Index_new_videoActModel actModel = getActModel();
                if (!actModel.isOk())
                {
                    return;
                }

                lastAllRequestTime = System.currentTimeMillis();

                List<LiveRoomModel> newData = actModel.getList();
                int dataSize = CollectionUtil.isEmpty(newData) ? 0 : newData.size();
                Logger.info("renovate_type = " + renovateType + "  page = " + page + "  dataSize = " + dataSize + "  mFirstPosition = " + firstVisiblePosition);

                // Only a page above 1 with renovateType 0 appends. The walk runs backwards so that
                // newData.remove(index) doesn't shift entries not yet visited. With newData [A, B,
                // C] and B already at position 4, B is replaced at 4 and dropped, and [A, C] is
                // appended.
                if (page != 1 && renovateType != 1)
                {
                    List<LiveRoomModel> roomList = adapter.getDataHolder().getData();
                    for (int index = dataSize - 1; index >= 0; index--)
                    {
                        LiveRoomModel temp = newData.get(index);
                        int findIndex = roomList.indexOf(temp);
                        if (findIndex == -1)
                        {
                            continue;
                        }
                        roomList.remove(findIndex);
                        roomList.add(findIndex, temp);
                        newData.remove(index);
                    }
                    adapter.getDataHolder().appendData(newData);
                } else
                {
                    // When a current-page reload returns no more items than the saved position,
                    // the list scrolls to the last new item: saved 12 and dataSize 8 give position
                    // 7; dataSize 0 gives 0.
                    if (renovateType == 1 && dataSize <= firstVisiblePosition)
                    {
                        firstVisiblePosition = dataSize - 1;
                        if (firstVisiblePosition < 0)
                        {
                            firstVisiblePosition = 0;
                        }
                        recyclerView.scrollToPosition(firstVisiblePosition);
                    }
                    adapter.getDataHolder().setData(newData);
                }
                // The whole list is re-sorted after every load, so appended rooms merge into
                // distance order rather than staying at the end.
                Collections.sort(adapter.getDataHolder().getData(), comparator);
                adapter.notifyDataSetChanged();

                if (dataSize > 0)
                {
                    // SCROLL_STATE_IDLE is 0, so this tests renovateType == 0. Only normal loads
                    // that returned data advance pageIndex; an empty page leaves it, and the next
                    // pull-up asks for the same page again.
                    if (renovateType == RecyclerView.SCROLL_STATE_IDLE)
                    {
                        pageIndex = page;
                    }
                }
            }
        });
    }
}
