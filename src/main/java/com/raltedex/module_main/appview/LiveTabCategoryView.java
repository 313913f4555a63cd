/*
 * Shows one category's live rooms in a grid that refreshes when pulled from the top. The
 * constructor calls this class's startLooper, which inflates the layout and sets up the grid
 * adapter and the pull callback. This class's stopLooper asks for the rooms of the category named
 * by tabTitleModel and replaces the grid data on success. setTabTitleModel, a header pull and each
 * onLoopRun tick all start that request, and onLiveStopped removes a room that stopped
 * broadcasting.
 */
package com.raltedex.module_main.appview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

import com.raltedex.live.R;
import com.raltedex.live.adapter.LiveTabCategoryAdapter;
import com.raltedex.live.common.AreaApi;
import com.raltedex.live.model.HomeTabTitleModel;
import com.raltedex.live.model.Index_new_videoActModel;
import com.raltedex.live.model.LiveRoomModel;
import com.raltedex.live.module.http.callback.HttpCallback;
import com.sd.lib.pulltorefresh.FPullToRefreshView;
import com.sd.lib.pulltorefresh.PullToRefreshView;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class LiveTabCategoryView extends LiveTabBaseView
{
    private GridView gridView;
    private FPullToRefreshView pullToRefreshView;

    /**
     * Supplies the classified id for every request, so it must be set through setTabTitleModel
     * before stopLooper runs.
     */
    private HomeTabTitleModel tabTitleModel;
    private LiveTabCategoryAdapter adapter;

    public LiveTabCategoryView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        startLooper();
    }

    private void startLooper()
    {
        setContentView(R.layout.view_live_tab_category);

        gridView = (GridView) findViewById(R.id.gv_content);
        pullToRefreshView = (FPullToRefreshView) findViewById(R.id.view_pull_to_refresh);

        adapter = new LiveTabCategoryAdapter(getActivity());
        gridView.setAdapter(adapter);

        // Pulling is allowed from the header only; the footer callback does nothing.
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
    }

    private void stopLooper()
    {
        AreaApi.requestIndexNewVideo(tabTitleModel.getClassified_id(), new HttpCallback<Index_new_videoActModel>()
        {
            @Override
            public void onFinish()
            {
                super.onFinish();
                // Runs whether the request succeeds or fails, so the refresh indicator always
                // stops.
                pullToRefreshView.stopRefreshing();
            }

            @Override
            public void onSuccess()
            {
                // A reply that is not ok leaves the grid's current rooms in place.
                if (getActModel().isOk())
                {
                    adapter.getDataHolder().setData(getActModel().getList());
                }
            }
        });
    }

    @Override
    protected void onLoopRun()
    {
        stopLooper();
    }

    @Override
    public void scrollToTop()
    {
        // Selecting position 0 brings the first grid item into view.
        gridView.setSelection(0);
    }

    public void setTabTitleModel(HomeTabTitleModel model)
    {
        this.tabTitleModel = model;
        stopLooper();
    }

    @Override
    protected void onLiveStopped(int roomId)
    {
        // Copied so the io-thread search walks a snapshot that main-thread changes to the adapter
        // data cannot alter.
        List<LiveRoomModel> liveList = new ArrayList<>(adapter.getDataHolder().getData());

        // Searches on an io thread and stops at the first room whose id matches; the removal runs
        // on the main thread. If no room matches, the stream completes without emitting and
        // nothing is removed.
        Observable
                .create((ObservableOnSubscribe<LiveRoomModel>) emitter ->
                {
                    for (LiveRoomModel item : liveList)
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
                        adapter.getDataHolder().removeData(model));
    }

}
