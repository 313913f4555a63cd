/*
 * Shows followed live rooms, then playback entries, in a two-column list that refreshes when
 * pulled from the top. The constructor calls this class's startLooper, which inflates the layout
 * and sets up the grid, spacing, adapter and pull callback. It also adds a scroll listener that
 * moves a mask image with the list, then sends the first request. This class's stopLooper fetches
 * the followed data and rebuilds the adapter's list as live rooms followed by playbacks. It runs
 * on construction, on a header pull and on every resume of the host activity. liveList keeps the
 * last live rooms so onLiveStopped can find a stopped room.
 */
package com.raltedex.module_main.appview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.raltedex.live.R;
import com.raltedex.live.adapter.LiveTabFollowAdapter;
import com.raltedex.live.common.AreaApi;
import com.raltedex.live.model.Index_focus_videoActModel;
import com.raltedex.live.model.LivePlaybackModel;
import com.raltedex.live.model.LiveRoomModel;
import com.raltedex.live.module.http.callback.HttpCallback;
import com.sd.lib.adapter.Adapter;
import com.sd.lib.pulltorefresh.FPullToRefreshView;
import com.sd.lib.pulltorefresh.PullToRefreshView;
import com.sd.lib.utils.CollectionUtil;
import com.sd.lib.utils.display.DensityUtil;
import com.sd.lib.views.FRecyclerView;

import org.jetbrains.annotations.NotNull;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class LiveTabFollowView extends LiveTabBaseView
{
    private FRecyclerView recyclerView;
    private FPullToRefreshView pullToRefreshView;

    /**
     * Last fetched lists. Together they make up the adapter's mixed data, and liveList alone is
     * searched by onLiveStopped.
     */
    private List<LiveRoomModel> liveList;
    private List<LivePlaybackModel> playbackList;

    private LiveTabFollowAdapter adapter;

    public LiveTabFollowView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        startLooper();
    }

    private void startLooper()
    {
        setContentView(R.layout.view_live_tab_follow);

        recyclerView = (FRecyclerView) findViewById(R.id.rv_content);
        pullToRefreshView = (FPullToRefreshView) findViewById(R.id.view_pull_to_refresh);

        // Vertical grid with two items per row.
        recyclerView.setGridLayoutManager(RecyclerView.VERTICAL, 2);

        RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration()
        {
            @Override
            public void getItemOffsets(@NotNull Rect outRect, @NotNull View view, @NotNull RecyclerView parent, @NotNull RecyclerView.State state)
            {
                super.getItemOffsets(outRect, view, parent, state);
                // Each side gets 4.5dp, so two neighbouring items are 4.5 + 4.5 = 9dp apart, while
                // the outer edges get 4.5dp.
                int offset = DensityUtil.dpToPx(4.5f);
                outRect.set(
                        offset, offset, offset, offset
                );
            }
        };
        recyclerView.addItemDecoration(itemDecoration);

        adapter = new LiveTabFollowAdapter();
        // The adapter does not refresh itself when its data changes, so each change below is
        // followed by an explicit notifyDataSetChanged.
        adapter.setNotifyDataChangeMode(Adapter.NotifyDataChangeMode.None);
        recyclerView.setAdapter(adapter);

        pullToRefreshView.setMode(PullToRefreshView.Mode.PULL_FROM_HEADER);
        pullToRefreshView.setOnRefreshCallback(new PullToRefreshView.RefreshCallback()
        {
            @Override
            public void onRefreshingFromHeader(PullToRefreshView v)
            {
                stopLooper();
            }

            @Override
            public void onRefreshingFromFooter(PullToRefreshView v)
            {

            }
        });

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener()
        {
            @Override
            public void onScrolled(@NotNull RecyclerView recyclerView, int dx, int dy)
            {
                super.onScrolled(recyclerView, dx, dy);

                // The mask is not moved during a refresh; onFinish returns it to 0 once the
                // request ends.
                if (pullToRefreshView.isRefreshing())
                {
                    return;
                }

                // The mask is looked up on every scroll and may be absent from the layout, in
                // which case scrolling leaves it alone.
                final ImageView ivBg = (ImageView) findViewById(R.id.iv_content_mask);
                if (ivBg == null)
                {
                    return;
                }

                // The mask follows the list by dy while its offset stays at or above 0. For
                // example, at 30 with dy 10 it moves to 40. At 30 with dy -50 the result would be
                // -20, so it snaps to 0 instead.
                if (ivBg.getScrollY() >= 0 && ivBg.getScrollY() + dy >= 0)
                {
                    ivBg.scrollBy(0, dy);
                } else
                {
                    ivBg.scrollTo(0, 0);
                }
            }
        });

        // First load, once the views and adapter exist.
        stopLooper();
    }

    private void stopLooper()
    {
        AreaApi.requestIndexFocusVideo(new HttpCallback<Index_focus_videoActModel>()
        {
            @Override
            public void onFinish()
            {
                super.onFinish();
                pullToRefreshView.stopRefreshing();

                // After every request, whatever the outcome, the mask goes back to its start
                // position.
                final ImageView ivBg = (ImageView) findViewById(R.id.iv_content_mask);
                if (ivBg == null)
                {
                    return;
                }

                ivBg.scrollTo(0, 0);
            }

            @Override
            public void onSuccess()
            {
                if (getActModel().isOk())
                {
                    liveList = getActModel().getList();
                    playbackList = getActModel().getPlayback();

                    // The adapter's own list is cleared and refilled in place, live rooms first
                    // and then playbacks. It is untyped because it holds both model types.
                    List listAll = adapter.getDataHolder().getData();
                    listAll.clear();
                    if (liveList != null)
                    {
                        listAll.addAll(liveList);
                    }
                    if (playbackList != null)
                    {
                        listAll.addAll(playbackList);
                    }

                    adapter.getDataHolder().setData(listAll);
                    // Needed because the adapter's notify mode is None, so setData alone does not
                    // refresh the list.
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public void scrollToTop()
    {

    }

    @Override
    protected void onLoopRun()
    {
    }

    @Override
    public void onActivityResumed(Activity activity)
    {
        super.onActivityResumed(activity);
        // Refetches each time the host activity resumes, so the list reflects changes made on
        // other screens.
        stopLooper();
    }

    @Override
    protected void onLiveStopped(int roomId)
    {
        // Nothing has been fetched, or there were no live rooms, so there is nothing to remove.
        if (CollectionUtil.isEmpty(liveList))
        {
            return;
        }

        // Snapshot for the io-thread search, separate from the list that later fetches replace.
        List<LiveRoomModel> liveListCopy = new ArrayList<>(liveList);

        Observable
                .create((ObservableOnSubscribe<LiveRoomModel>) emitter ->
                {
                    for (LiveRoomModel item : liveListCopy)
                    {
                        if (item.getRoom_id() == roomId)
                        {
                            emitter.onNext(item);
                            break;
                        }
                    }
                    emitter.onComplete();
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Consumer<LiveRoomModel>) model ->
                {
                    // The list is redrawn only if the room was actually removed, which is needed
                    // because the adapter does not notify itself.
                    if (adapter.getDataHolder().removeData(model))
                    {
                        adapter.notifyDataSetChanged();
                    }
                });
    }
}
