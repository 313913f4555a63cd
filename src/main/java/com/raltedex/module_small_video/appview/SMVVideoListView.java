/*
 * Base page for a pull-to-refresh video feed. It loads pages through `SMVideoApi`, feeds them to
 * the embedded `SMVVideoControlView`, and shows a cover with a percentage ring driven by player
 * callbacks. `refresh(true)` requests another page that `listCallback` appends, while
 * `refresh(false)` requests one that replaces the feed. The control view's index callback triggers
 * loading at the last item and narrows the allowed pull directions. A load starts each time the
 * view is attached.
 */
package com.raltedex.module_small_video.appview;

import android.app.LocalActivityManager;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.smv.http.api.SMVideoApi;
import common.kit.http.request.RequestHandle;
import core.kit.lib.listener.BaseListener;
import com.app.common.stream.PlaySDKRegistry;

import com.raltedex.live.R;
import com.raltedex.live.module.common.image.ImageLoader;
import com.raltedex.live.module.http.callback.HttpCallback;
import com.raltedex.live.module.smv.player.callback.PlayerCallbacks;
import com.raltedex.module_main.appview.LiveTabBaseView;
import com.raltedex.module_small_video.model.SMVideoInfoModel;
import com.raltedex.module_small_video.model.SMVideoListActModel;
import com.sd.lib.circularpgb.FCircularProgressBar;
import com.sd.lib.pulltorefresh.FPullToRefreshView;
import com.sd.lib.pulltorefresh.PullToRefreshView;
import com.sd.libcore.f.j;

import java.util.List;

public class SMVVideoListView extends LiveTabBaseView {

    protected SMVVideoControlView controlView;
    private FPullToRefreshView refreshView;

    private CardView coverContainer;
    private ImageView coverImage;
    private TextView progressText;
    private FCircularProgressBar progressBar;

    private final com.sd.lib.holder.page.b_2 pageHolder = new com.sd.lib.holder.page.b_2();
    /**
     * Set in `onStart` and cleared in `onFinish`; while it is true, `refresh` returns without
     * loading.
     */
    private boolean loading = false;
    /**
     * Records the flag of the last `refresh` call: true means the result is appended, false means
     * it replaces the feed.
     */
    protected boolean refreshing;

    /**
     * Handle of the latest list request; `cancelRequest` cancels it and resets it to null.
     */
    protected RequestHandle request;

    protected final HttpCallback<SMVideoListActModel> listCallback = new HttpCallback<SMVideoListActModel>() {
        @Override
        public void onFinish() {
            super.onFinish();
            loading = false;
            // The pull indicator is stopped together with clearing `loading`, so the next pull can
            // run.
            refreshView.stopRefreshing();
        }

        @Override
        public void onStart() {
            super.onStart();
            loading = true;
        }

        @Override
        public void onSuccess() {
            final SMVideoListActModel actModel = getActModel();
            if (actModel.isOk()) {
                final List<SMVideoInfoModel> datas = actModel.getList();
                // Whether more pages exist is passed to `pageHolder` as `has_next == 1`.
                pageHolder.b(refreshing).a(datas).b(actModel.getHas_next() == 1).a();

                if (refreshing) {
                    if (!com.sd.lib.utils.b_2.a(datas)) {
                        controlView.appendData(datas);
                    }
                } else {
                    controlView.setData(datas);
                }
            }
        }
    };

    private PlayerCallbacks.PlayerListener playerListener = new PlayerCallbacks.PlayerListener() {
        @Override
        public void onProgress(float percent) {
            int progress = (int) percent;
            if (progress > 100) {
                progress = 100;
            }
            progressText.setText(progress + "%");
            progressBar.setProgress(progress);
        }

        @Override
        public void showCover(String url) {
            coverContainer.setVisibility(View.VISIBLE);
            ImageLoader.load(url).into(coverImage);
        }

        @Override
        public void onPlayStart() {
            coverContainer.setVisibility(View.GONE);
        }

        @Override
        public void onPlayPrepared() {
            coverContainer.setVisibility(View.GONE);
        }

        @Override
        public Object getTagForStream(Class<? extends BaseListener> sdkClass) {
            return null;
        }
    };

    public SMVVideoListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setContentView(R.layout.smv_view_video_list);

        refreshView = (FPullToRefreshView) findViewById(R.id.view_pull_to_refresh);
        controlView = (SMVVideoControlView) findViewById(R.id.smv_video_controller);

        coverContainer = (CardView) findViewById(R.id.cv_video);
        coverImage = (ImageView) findViewById(R.id.iv_cover);
        progressText = (TextView) findViewById(R.id.tv_progress);
        progressBar = (FCircularProgressBar) findViewById(R.id.pgb_progress);
        // The ring is drawn in white.
        progressBar.setProgressColor(getResources().getColor(R.color.white));

        initListeners();

        // Binds `playerListener` to the registry together with this view.
        PlaySDKRegistry.getDefault().bind(playerListener, this);
    }

    private void initListeners() {
        // Both pull directions start enabled; `onIndexChanged` narrows them later.
        refreshView.setMode(PullToRefreshView.Mode.PULL_BOTH);
        // Callback `a` reloads the feed with `refresh(false)`, and callback `b` appends with
        // `refresh(true)`.
        refreshView.setOnRefreshCallback(new PullToRefreshView.a_2() {
            @Override
            public void a(PullToRefreshView view) {
                refresh(false);
            }

            @Override
            public void b(PullToRefreshView view) {
                refresh(true);
            }
        });

        controlView.setCallback(new SMVVideoControlView.OnIndexChangedListener() {
            @Override
            public void onIndexChanged(int index, SMVideoInfoModel model) {
                final int size = controlView.getData().size();
                j.d("onIndexChanged index:" + index + " size:" + size);
                if (size > 0 && index >= 0) {
                    if (index >= size - 1) {
                        refresh(true);
                    }
                }

                if (size <= 1) {
                    refreshView.setMode(PullToRefreshView.Mode.PULL_BOTH);
                } else {
                    if (index == 0) {
                        refreshView.setMode(PullToRefreshView.Mode.PULL_FROM_HEADER);
                    } else if (index == size - 1) {
                        refreshView.setMode(PullToRefreshView.Mode.PULL_FROM_FOOTER);
                    } else {
                        refreshView.setMode(PullToRefreshView.Mode.PULL_DISABLE);
                    }
                }
            }
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Each attach reloads the feed with `refresh(false)`.
        refresh(false);
    }

    protected void cancelRequest() {
        // Does nothing without a request, and clears the field so repeated calls do nothing.
        if (request == null) {
            return;
        }
        request.cancel();
        request = null;
    }

    public void setActive(boolean active){
        controlView.setActive(active);
    }

    public void setLocalActivityManager(LocalActivityManager manager) {
        controlView.setLocalActivityManager(manager);
    }

    /**
     * Subclasses override this to change the source. Cancelling first keeps a single live handle
     * in `request`.
     */
    protected void loadPage(int page, HttpCallback<SMVideoListActModel> callback) {
        cancelRequest();
        request = SMVideoApi.requestVideoList(page, callback);
    }

    public void refresh(boolean noIndex) {
        // A call made while a request is loading is dropped, not queued.
        if (loading) {
            return;
        }
        final int page = pageHolder.a(noIndex);
        // `refreshing` is set before `loadPage`, so `listCallback` sees the flag of this request.
        refreshing = noIndex;
        loadPage(page, listCallback);
    }

    /**
     * Left empty: this page takes no action when live playback stops, on loop ticks, or for
     * scroll-to-top.
     */
    @Override
    protected void onLiveStopped(int type) {

    }

    @Override
    protected void onLoopRun() {

    }

    @Override
    public void scrollToTop() {

    }
}
