/*
 * Drives a paged, two-column card feed in a RecyclerView and keeps each card's like state in step
 * with like events. Builder-style setters configure the adapter, item providers and paging config.
 * bindRecyclerView then creates the PagingManager, attaches the adapter and a visibility tracker,
 * and flowing() starts loading. The PagingManager asks for pages through request(), which passes
 * them to the FlowPageLoader; that loader answers through onPagingLoadSuccess or onPagingLoadFail.
 * Likes leave through doLike and come back as TLikeEvent on the event bus, where setLike patches
 * the cached item and its view and reports an AppWidgetEvent.
 */
package com.lorvelia.housekeeper.base.flowcard;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleObserver;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.lorvelia.communicate.basic.TCommunicateApi;
import com.lorvelia.communicate.web.I3DWebApi;
import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.application.util.AppUtil;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.flowcard.bean.FlowCardReport;
import com.lorvelia.housekeeper.base.flowcard.bean.FlowItem;
import com.lorvelia.housekeeper.base.map.TNetworkBroadcastReceiver;
import com.lorvelia.housekeeper.base.paging.DataRequester;
import com.lorvelia.housekeeper.base.paging.FirstLoadListener;
import com.lorvelia.housekeeper.base.paging.PagingConfig;
import com.lorvelia.housekeeper.base.paging.PagingController;
import com.lorvelia.housekeeper.base.paging.PagingLoadMoreView;
import com.lorvelia.housekeeper.base.paging.PagingManager;
import com.lorvelia.housekeeper.base.ui.login.LoginHelper;
import com.lorvelia.housekeeper.base.util.CollectionUtils;
import com.lorvelia.housekeeper.base.util.CommentCountFormatter;
import com.lorvelia.housekeeper.base.util.DisplayUtils;
import com.lorvelia.housekeeper.commentsdk.core.TInteractionHelper;
import com.lorvelia.interaction.like.TAnimateLikeView;
import com.lorvelia.interaction.event.TLikeEvent;
import com.lorvelia.tianeye.event.AppWidgetEvent;
import com.lorvelia.tianeye.util.OnScrollListenerVisibleTrack;

import common.DensityUtil;
import ui.drawing.ColorPalette;
import ui.drawing.SizeScaler;
import app.poppy.ExposureTracker;
import flowcard.listener.FlowClickListener;
import flowcard.listener.FlowExtrasFiller;
import flowcard.listener.FlowPageLoader;
import flowcard.listener.FlowTrackListener;
import flowcard.provider.CommonProvider;
import scrollstate.ScrollStateTracker;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import app.lib.event.bus.EventDispatcher;
import org.greenrobot.eventbus.Subscribe;

/**
 * Acts as the paging requester, so page loads route back through request(). initAdapter installs
 * it as the adapter's default click callback. setPagingRequestCallback must run before
 * bindRecyclerView, because bindAdapter throws while mPagingConfig is null.
 */
public class FlowCardManager<F extends FlowItem> implements DataRequester, FlowClickListener<F>, PagingController<F, BaseViewHolder>, LifecycleObserver {
    private PagingManager<F, BaseViewHolder> mPagingAdapterHelper;
    private PagingConfig mPagingConfig;
    private FlowCardAdapter<F> mAdapter;
    /**
     * Held weakly so the manager does not keep the activity alive; each get() may return null once
     * the activity is gone.
     */
    private final WeakReference<Activity> mActivity;
    private FlowPageLoader<F> mRequestCallback;
    private RecyclerView mRecyclerView;
    private StaggeredGridLayoutManager mLayoutManager;
    private FlowExtrasFiller<F> reportDataProvider;
    private TNetworkBroadcastReceiver.ConnectionListener mNetWorkCallBack;
    /**
     * The exposure-nudge runnable and its handler are both created lazily on the first successful
     * load that qualifies.
     */
    private Runnable mRunnable;
    private Handler mHandler;
    private PagingLoadMoreView mLoadMoreView;

    /**
     * Registers on the event bus first so TLikeEvent is delivered, then adds the network listener,
     * builds the adapter and cache, and sizes cards. Each instance must be paired with onDestroy
     * to undo the bus and listener registration.
     */
    private FlowCardManager(Activity activity) {
        EventDispatcher.getDefault().register(this);
        mActivity = new WeakReference<>(activity);
        register();
        initAdapter();
        initData();
    }

    public static <F extends FlowItem> FlowCardManager<F> from(Activity activity) {
        return new FlowCardManager<>(activity);
    }

    /**
     * Returns 0 until bindRecyclerView has created the paging manager.
     */
    public int getCurrentPage() {
        if (mPagingAdapterHelper != null) {
            return mPagingAdapterHelper.getCurrentPage();
        }
        return 0;
    }

    /**
     * Sets the shared static card width to half of the screen width minus 15dp; every manager
     * overwrites the same value.
     */
    private void initData() {
        // Example: a 1080px-wide screen at density 3 gives (1080 - 45) / 2 = 517 with integer
        // division.
        SizeScaler.maxSize = (DisplayUtils
                .getScreenSize(mActivity.get())[0] - DensityUtil.dpToPx(15)) / 2;
    }

    @Override
    public void resetPaging(boolean skipFirstProgress) {
        // Does nothing before binding, because there is no paging manager to reset yet.
        if (mPagingAdapterHelper != null) mPagingAdapterHelper.resetPaging(skipFirstProgress);
    }

    /**
     * Returns silently on a null view or listener. The field keeps only the latest tracker, so
     * onVisibleToUserChanged reaches only that one.
     */
    public void setVisibleTrack(RecyclerView recyclerView, long delay, FlowTrackListener<F> listener) {
        if (recyclerView == null || listener == null) return;
        listenerVisibleTrack = new OnScrollListenerVisibleTrack(delay) {
            @Override
            public void onTrack(View view, int position) {
                // Guards get() against positions beyond the data list, which the tracker can
                // report for rows that hold no card.
                if (position < adapterOf(FlowCardManager.this).getData().size()) {
                    F item = (F) adapterOf(FlowCardManager.this).getData().get(position);
                    listener.onTrack(view, position, item, adapterOf(FlowCardManager.this));
                }
            }
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Passes each scroll state on to the global exposure and scroll-state trackers, as
                // well as to the base tracking behaviour.
                ExposureTracker.getInstance().setEnabled(newState);
                ScrollStateTracker.getInstance().onScrollStateChanged(newState);
            }
        };
        recyclerView.addOnScrollListener(listenerVisibleTrack);
    }

    /**
     * Meant for host visibility changes, so the tracker can re-check which cards are on screen; it
     * is a no-op before setVisibleTrack.
     */
    public void onVisibleToUserChanged(RecyclerView recyclerView) {
        if (listenerVisibleTrack != null)
            listenerVisibleTrack.onVisibleToUserChanged(recyclerView);
    }

    /**
     * Requires a paging config. The load-more view must be installed before setAdapter so the
     * adapter starts out with its footer.
     */
    private void bindAdapter(RecyclerView recyclerView) {
        if (mPagingConfig == null) throw new IllegalArgumentException("TPagingConfig cannot be null");
        if (mAdapter == null) throw new IllegalArgumentException("FlowCardAdapter cannot be null");

        mPagingAdapterHelper = new PagingManager<>(mPagingConfig, recyclerView, mAdapter);

        if (hasLoadingView) setLoadView();

        recyclerView.setAdapter(mAdapter);
    }

    private void bindStaggeredGridLayoutManager(RecyclerView recyclerView) {
        // Two vertical columns. GAP_HANDLING_NONE keeps the layout from moving items to close gaps
        // between the columns.
        mLayoutManager = new StaggeredGridLayoutManager(2, RecyclerView.VERTICAL);
        mLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        recyclerView.setLayoutManager(mLayoutManager);
    }

    /**
     * Alias that binds with a caller-chosen layout manager and the default 50 ms tracking delay.
     */
    public FlowCardManager<F> addRecyclerView(RecyclerView recyclerView, RecyclerView.LayoutManager layoutManager, FlowTrackListener<F> listener) {
        return bindRecyclerView(recyclerView, layoutManager, listener);
    }

    /**
     * Passes a null layout manager, so the staggered grid is used, with the default delay.
     */
    public FlowCardManager<F> bindRecyclerView(RecyclerView recyclerView, FlowTrackListener<F> listener) {
        return bindRecyclerView(recyclerView, null, listener);
    }

    @Deprecated
    public FlowCardManager<F> bindRecyclerView(RecyclerView recyclerView, FlowTrackListener<F> listener, long delay) {
        return bindRecyclerView(recyclerView, null, listener, delay);
    }

    @Deprecated
    public FlowCardManager<F> bindRecyclerView(RecyclerView recyclerView, RecyclerView.LayoutManager layoutManager,
                                               FlowTrackListener<F> listener) {
        // Supplies the default tracking delay of 50 ms.
        return bindRecyclerView(recyclerView, layoutManager, listener, 50L);
    }

    /**
     * 未传入 layoutManager 时自动绑定瀑布流布局
     */
    public FlowCardManager<F> bindRecyclerView(RecyclerView recyclerView, RecyclerView.LayoutManager layoutManager,
                                               FlowTrackListener<F> listener, long delay) {
        if (layoutManager == null) bindStaggeredGridLayoutManager(recyclerView);
        else recyclerView.setLayoutManager(layoutManager);

        // Stored so the delayed exposure nudge can scroll this view later.
        mRecyclerView = recyclerView;

        bindAdapter(recyclerView);

        // The visibility tracker is attached only after the adapter, so its positions index the
        // bound data.
        setVisibleTrack(recyclerView, delay, listener);

        return this;
    }

    @NonNull
    public FlowCardAdapter<F> getAdapter() {
        // Set by the constructor and never cleared, so it is non-null for the manager's lifetime.
        return mAdapter;
    }

    public StaggeredGridLayoutManager getStaggeredGridLayoutManager() {
        // Stays null when the caller supplied its own layout manager.
        return mLayoutManager;
    }

    public BaseItemProvider<F, BaseViewHolder> getProvider(int type) {
        if (mAdapter == null) throw new IllegalArgumentException("FlowCardAdapter cannot be null");
        return mAdapter.getProvider(type);
    }


    /**
     * Passes the whole provider list to the adapter's coverItemProviders.
     */
    public FlowCardManager<F> registerAndCoverProvider(List<BaseItemProvider> providers) {
        if (mAdapter == null) throw new IllegalArgumentException("FlowCardAdapter cannot be null");
        mAdapter.coverItemProviders(providers);
        return this;
    }

    public FlowCardManager<F> registerItemProvider(BaseItemProvider<F, BaseViewHolder> itemProvider) {
        if (mAdapter == null) throw new IllegalArgumentException("FlowCardAdapter cannot be null");
        mAdapter.registerItemProvider(itemProvider);
        return this;
    }

    /**
     * Replaces the callback that initAdapter pointed at this manager.
     */
    public FlowCardManager<F> setOnViewCallback(FlowClickListener<F> callback) {
        if (mAdapter == null) throw new IllegalArgumentException("FlowCardAdapter cannot be null");
        mAdapter.setOnViewCallback(callback);
        return this;
    }

    public FlowCardCache getFlowCardDataSpace() {
        return mFlowCardDataSpace;
    }

    /**
     * The cache is shared with the adapter. setLike looks up both items and view holders in it by
     * the object id as a string.
     */
    private FlowCardCache<F> mFlowCardDataSpace;
    private void initAdapter() {
        mFlowCardDataSpace = new FlowCardCache<>();
        mAdapter = new FlowCardAdapter<>();
        mAdapter.setOnViewCallback(this);
        mAdapter.setFlowCardDataSpace(mFlowCardDataSpace);
    }

    public FlowCardManager<F> setPagingRequestCallback(FlowPageLoader<F> callback,
                                                       FirstLoadListener listener) {
        return setPagingRequestCallback(callback, listener, null);
    }

    public FlowCardManager<F> setPagingRequestCallback(FlowPageLoader<F> callback,
                                                       FirstLoadListener listener, PagingConfig.Builder builder) {
        // The requester is always this manager. A caller's builder keeps its other settings, and
        // only the requester and listener are overwritten.
        this.mRequestCallback = callback;
        if (builder != null)
            mPagingConfig = builder.setRequester(this).setListener(listener).build();
        else
            mPagingConfig = PagingConfig.builder().setRequester(this).setListener(listener).build();
        return this;
    }

    /**
     * The filler adds extra fields to every like or cancel report.
     */
    public FlowCardManager<F> setReportDataProvider(FlowExtrasFiller<F> provider) {
        this.reportDataProvider = provider;
        return this;
    }

    /**
     * One Bundle is reused and cleared before each fill, so no fields carry over between reports.
     */
    private Bundle reportDataProviderBundle;
    private FlowCardReport mFlowCardReport;

    /**
     * The report supplies the page uid used both as the like source path and in events.
     */
    public FlowCardManager<F> setReport(FlowCardReport flowCardReport) {
        this.mFlowCardReport = flowCardReport;
        return this;
    }

    private OnScrollListenerVisibleTrack listenerVisibleTrack;

    public void setCurrentPage(int current) {
        // Ignored before binding.
        if (mPagingAdapterHelper != null) mPagingAdapterHelper.setPage(current);
    }

    /**
     * Delivered on the main thread, so setLike can touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TLikeEvent event) {
        onLikeEvent(event);
    }


    /**
     * Public so a host can forward like events by hand; null events are ignored.
     */
    public void onLikeEvent(final TLikeEvent event) {
        if (mAdapter != null && event != null) {
            setLike(event);
        }
    }

    private void reset3DLikeInfo() {
        m3DFlowItem = null;
        // -1 marks that no item is waiting; refresh3DLike checks for it.
        m3DPosition = -1;
    }

    private void setLike(TLikeEvent event) {
        try {
            FlowItem flowCardItem = null;
            // The numeric object id becomes the string key used by the cache maps.
            String mObjectId = String.valueOf(event.getmObjectId());
            final boolean isLike = event.isLike();
            int currentLikeNum = 0;
            BaseViewHolder holder;
            // 1 优先在dataspace 中取
            if (mFlowCardDataSpace != null) {
                flowCardItem = mFlowCardDataSpace.getItems().get(mObjectId);
                if (flowCardItem != null) {
                    // Type 1 cards show the like icon, its colour and a count.
                    if (flowCardItem.getInteraction().getType() == 1) {

                        flowCardItem.getInteraction().setStatus(isLike);
                        int num = flowCardItem.getInteraction().getNum();
                        // Example: 10 likes and a successful like gives 11, a successful cancel
                        // gives 9, and a failed request keeps 10, though the status is still set
                        // to isLike.
                        currentLikeNum = num + (event.isSuccess() ? (isLike ? 1 : -1) : 0);
                        flowCardItem.getInteraction().setNum(currentLikeNum);

                        holder = mFlowCardDataSpace.getHolders().get(mObjectId);

                        // An item with no bound holder returns here, before the source check and
                        // report below.
                        if (holder == null) return;
                        TAnimateLikeView iv_like_anim = holder.getView(R.id.iv_like_anim);
                        // Skips re-selecting an already selected icon, while a cancel is always
                        // applied.
                        if (!iv_like_anim.isSelected() || !isLike) {
                            iv_like_anim.setSelected(isLike, isLike);
                            holder.setTextColor(R.id.tv_liked, ColorPalette.getAlertColor(isLike));
                        }
                        String countText = CommentCountFormatter.formatCountWithDefault(currentLikeNum, "");
                        holder.setText(R.id.tv_liked, countText);
                    } else if (flowCardItem.getInteraction().getType() == 5) {
                        flowCardItem.getInteraction().setStatus(isLike);
                        int num = flowCardItem.getInteraction().getNum();
                        currentLikeNum = num + (event.isSuccess() ? (isLike ? 1 : -1) : 0);
                        flowCardItem.getInteraction().setNum(currentLikeNum);

                        holder = mFlowCardDataSpace.getHolders().get(mObjectId);
                        if (holder == null) return;
                        TAnimateLikeView iv_like_anim = holder.getView(R.id.iv_like_anim);
                        if (!iv_like_anim.isSelected() || !isLike) {
                            iv_like_anim.setSelected(isLike, isLike);
                        }
                        String countText = CommentCountFormatter.formatCountWithDefault(currentLikeNum, "");
                        TextView tv_author = holder.getView(R.id.tv_author);
                        // Example: a template "%s likes" with a count formatted as "12" shows "12
                        // likes". A zero count or empty template hides the line, and INVISIBLE
                        // keeps its space in the layout.
                        if (currentLikeNum > 0 && !CollectionUtils.isEmpty2(flowCardItem.getInteraction().getText())) {
                            tv_author.setVisibility(View.VISIBLE);
                            tv_author.setText(flowCardItem.getInteraction().getText().replace("%s", countText));
                        } else {
                            tv_author.setVisibility(View.INVISIBLE);
                        }
                    }
                } else {
                    //2 兜底方案

                    if (mAdapter != null) {
                        // Fallback scan over the adapter data; only type 1 items are changed.
                        // flowCardItem stays null on this path, so the method returns before
                        // reporting.
                        for (FlowItem flowCardItem1 : mAdapter.getData()) {
                            if (flowCardItem1.getContent() != null && TextUtils.equals(flowCardItem1.getContent().getId(), mObjectId)) {
                                if (flowCardItem1.getInteraction().getType() == 1) {
                                    flowCardItem1.getInteraction().setStatus(isLike);
                                    int num = flowCardItem1.getInteraction().getNum();
                                    flowCardItem1.getInteraction().setNum(num + (event.isSuccess() ? (isLike ? 1 : -1) : 0));
                                    currentLikeNum = num + (event.isSuccess() ? (isLike ? 1 : -1) : 0);
                                    break;
                                }
                            }
                        }
                    }
                }
            }


            // Only items found in the cache go on to be reported.
            if (flowCardItem == null) return;
            String sourcePath;
            String pageUid = getPageUid();
            // Uses the same rule as doLike, page uid or else the provider class name. Events
            // started by a manager on another page are then not reported here, though the cache
            // update above has already run.
            if (TextUtils.isEmpty(pageUid)) {
                sourcePath = CommonProvider.class.getSimpleName();
            } else {
                sourcePath = getPageUid();
            }
            if (!sourcePath.equals(event.getSourcePath()))
                return;

            if (reportDataProvider != null) {
                if (reportDataProviderBundle == null)
                    reportDataProviderBundle = new Bundle();
                reportDataProviderBundle.clear();
                ((FlowExtrasFiller) reportDataProvider).fillExtras(flowCardItem, reportDataProviderBundle);

            }

            // Likes report "like" and cancels report "cancelLike". The page uid, the filler's
            // extras and the item's own bundle are merged, and the item's bundle is added last.
            if (isLike) {
                String str = getPageUid();
                AppWidgetEvent widgetEvent = AppWidgetEvent.build("like");
                if (!TextUtils.isEmpty(str)) {
                    widgetEvent.setPageUid(getPageUid());
                }
                if (reportDataProviderBundle != null) {
                    widgetEvent.putAll(reportDataProviderBundle);
                }

                widgetEvent.putAll(flowCardItem.getReportBundle()).report();
            } else {
                String str = getPageUid();
                AppWidgetEvent widgetEvent = AppWidgetEvent.build("cancelLike");
                if (!TextUtils.isEmpty(str)) {
                    widgetEvent.setPageUid(getPageUid());
                }
                if (reportDataProviderBundle != null) {
                    widgetEvent.putAll(reportDataProviderBundle);
                }

                widgetEvent.putAll(flowCardItem.getReportBundle()).report();
            }

        } catch (Exception e) {

        }
    }

    /**
     * Never null: it returns an empty string when there is no report or no uid.
     */
    private String getPageUid() {
        if (mFlowCardReport != null && !TextUtils.isEmpty(mFlowCardReport.getPageUid())) {
            return mFlowCardReport.getPageUid();
        }
        return "";
    }

    private List<String> getSourceId() {
        // Never returns null: an empty list stands in when there is no report or no id list.
        if (mFlowCardReport != null && mFlowCardReport.getSourceIdList() != null) {
            return mFlowCardReport.getSourceIdList();
        }
        return new ArrayList<>();
    }

    public PagingLoadMoreView getLoadMoreView() {
        return mLoadMoreView;
    }

    /**
     * Created only when hasLoadingView was true at bind time, so getLoadMoreView may return null.
     */
    private void setLoadView() {
        mLoadMoreView = new PagingLoadMoreView();
        mLoadMoreView.setNetworkErrorText("网络出问题了，请检查网络连接");
        mAdapter.setLoadMoreView(mLoadMoreView);
    }


    private void register() {
        // Status 0 shows the no-network footer. Any other status loads the next page only past
        // page 1; for example, page 3 continues loading while page 1 does nothing.
        mNetWorkCallBack = status -> {
            if (status == 0) {
                setNotNetWorkLoadState();
            } else {
                // 满足自动续加载条件，刷新一下
                if (mPagingAdapterHelper != null && mPagingAdapterHelper.getCurrentPage() > 1) {
                    mPagingAdapterHelper.loadNextPage();
                }
            }
        };
        // The listener is kept in the shared FlowCardState, and unRegister removes it in
        // onDestroy.
        FlowCardState.getInstance().addListener(mNetWorkCallBack);
    }

    public FlowCardManager<F> setNetWorkCallback(TNetworkBroadcastReceiver.ConnectionListener connectionListener) {
        // onDestroy removes only the manager's own listener, so the caller must remove this one
        // with unRegisterNetWorkCallback.
        FlowCardState.getInstance().addListener(connectionListener);
        return this;
    }

    public void unRegisterNetWorkCallback(TNetworkBroadcastReceiver.ConnectionListener connectionListener) {
        FlowCardState.getInstance().removeListener(connectionListener);
    }

    public void setNotNetWorkLoadState() {
        try {
            // Does nothing unless the load-more view exists, which needs hasLoadingView at bind
            // time.
            if (mAdapter != null && mLoadMoreView != null) {
                mAdapter.loadMoreComplete();
                mLoadMoreView.setLoadMoreStatus(5);
                // The footer row sits after headers and data; with 1 header and 20 cards this is
                // position 21.
                mAdapter.notifyItemChanged(mAdapter.getHeaderLayoutCount() + mAdapter.getData().size());
            }
        } catch (Exception e) {

        }

    }

    public boolean isNetWorkEnabled() {
        return FlowCardState.getInstance().isEnabled();
    }

    /**
     * Must be called before bindRecyclerView, because bindAdapter reads the flag only once.
     */
    public FlowCardManager setHasLoadingView(boolean hasLoadingView) {
        this.hasLoadingView = hasLoadingView;
        return this;
    }

    private boolean hasLoadingView = true;

    /**
     * Static accessors let other code in the package reach the adapter and view, and trigger a
     * like, without public getters.
     */
    static FlowCardAdapter adapterOf(FlowCardManager manager) {
        return manager.mAdapter;
    }

    static RecyclerView recyclerViewOf(FlowCardManager manager) {
        return manager.mRecyclerView;
    }

    static void likeItemFrom(FlowCardManager flowCardManager, FlowItem item, int position, boolean isLike) {
        flowCardManager.doLike(item, position, isLike);
    }

    @Override
    public void onItemClick(F item, int position, FlowCardAdapter<F> adapter) {

    }

    /**
     * Does nothing when the remote web API is not available.
     */
    private void loginAuthFrom3DWeb() {
        I3DWebApi webApi = TCommunicateApi.getInstance().getRemoteApi(I3DWebApi.class);
        if (webApi != null) {
            webApi.loginAuthFrom3DWeb("");
        }
    }

    @Override
    public void onInteractionClick(final F flowItem, final int position, FlowCardAdapter<F> adapter) {
        try {
            //先记录 3D 点赞的 item
            if (mActivity.get() != null && "com.lorvelia.housekeeper.welnovik.main_3d_design.T3DDesignMainActivity".equals(mActivity.get().getClass().getCanonicalName())) {
                m3DFlowItem = flowItem;
                m3DPosition = position;
            }

            //同样要登录校验
            if (AppUtil.isWebProcess() && TUserManager.getInstance().getUser() == null) {
                loginAuthFrom3DWeb();
            } else {
                LoginHelper.checkLoginWithListener(mActivity.get(), new LoginHelper.LoginCheckListener() {

                    @Override
                    public void onCancelLogin() {

                    }

                    @Override
                    public void onPassLoginCheck() {

                        // Type 2 interactions are never toggled.
                        if (flowItem.getInteraction().getType() != 2) {
                            // Sends the opposite of the current status, so a liked card is
                            // cancelled.
                            doLike(flowItem, position, !flowItem.getInteraction().isStatus());
                        }
                    }
                });
            }
        } catch (Exception e) {

        }
    }

    /**
     * The content id must parse as an int. The source path follows the same page-uid rule that
     * setLike checks, so only the originating page reports the result.
     */
    private void doLike(FlowItem item, int position, boolean isLike) {
        TLikeEvent.Builder builder = new TLikeEvent.Builder();
        String pageUid = getPageUid();
        if (TextUtils.isEmpty(pageUid)) {
            pageUid = CommonProvider.class.getSimpleName();
        }
        TLikeEvent build = builder.setObjectId(Integer.parseInt(item.getContent().getId())).setPosition2(position).setSourcePath2(pageUid).setModuleCode2(item.getInteraction().getModuleCode()).build();
        if (isLike)
            TInteractionHelper.getInstance().likeObject(build, null);
        else
            TInteractionHelper.getInstance().cancelLikeObject(build, null);
    }

    @Override
    public void request(int page, int pageSize) {
        if (mRequestCallback != null)
            mRequestCallback.request(page, pageSize, mPagingAdapterHelper, mAdapter);
    }

    @Override
    public void onPagingLoadSuccess(List<F> list, boolean noMoreData) {
        if (mPagingAdapterHelper != null) {
            mPagingAdapterHelper.onPagingLoadSuccess(list, noMoreData);

            // After loads while the current page is below 3, a 1px upward smooth scroll is
            // scheduled so the visibility tracker re-checks exposure.
            if (mRecyclerView != null && mPagingAdapterHelper.getCurrentPage() < 3) {
                // 前两页延迟轻微滚动一下，触发曝光
                if (mRunnable == null) {
                    mRunnable = new Runnable() {
                        @Override
                        public void run() {
                            if (recyclerViewOf(FlowCardManager.this) != null) {
                                recyclerViewOf(FlowCardManager.this).smoothScrollBy(0, -1);
                                log("FlowCardManager", "onPagingLoadSuccess run() bbc>> 抽搐一下，触发曝光事件 this=" + FlowCardManager.this);
                            }
                        }
                    };
                }
                if (mHandler == null)
                    mHandler = new Handler(Looper.getMainLooper());

                // Removing first means several loads within 1500 ms produce only one scroll.
                mHandler.removeCallbacks(mRunnable);
                mHandler.postDelayed(mRunnable, 1500);
            }
        }
    }

    /**
     * Left empty, so the calls to it have no effect.
     */
    public void log(String tag, String msg) {
    }

    public void onPagingLoadFail() {
        // Forwards a failed page load to the paging manager; it does nothing before binding.
        if (mPagingAdapterHelper != null) mPagingAdapterHelper.onPagingLoadFail();
    }

    public void manualLoadMore() {
        // Requests the next page directly.
        if (mPagingAdapterHelper != null) mPagingAdapterHelper.loadNextPage();
    }

    public void setAdapterHeaderView(View headerView) {
        if (mAdapter != null)
            mAdapter.addHeaderView(headerView);
    }

    public FlowCardManager<F> flowing() {
        // Chainable form of startFirstLoad; it does nothing unless bindRecyclerView has run.
        startFirstLoad();
        return this;
    }

    /**
     * Unregisters from the bus, clears the shared cache, cancels a pending nudge and removes the
     * manager's own network listener.
     */
    public void onDestroy() {
        if (EventDispatcher.getDefault().isRegistered(this)) {
            EventDispatcher.getDefault().unregister(this);
        }
        if (mFlowCardDataSpace != null)
            mFlowCardDataSpace.clear();

        if (mHandler != null && mRunnable != null)
            mHandler.removeCallbacks(mRunnable);

        unRegister();
    }

    public void onResume() {
        // Posts the nudge again only if an earlier load created the runnable.
        if (mHandler != null && mRunnable != null) {
            log("FlowCardManager", "onResume() bbc>>");
            mHandler.postDelayed(mRunnable, 1500);
        }
    }

    private FlowItem m3DFlowItem;
    private int m3DPosition;

    /**
     * Replays the stored like after the user returns. The position must still be within the item
     * count, and the toggle uses the item's current status.
     */
    public void refresh3DLike() {
        if (m3DFlowItem!=null && m3DPosition!=-1 && m3DPosition<getAdapter().getItemCount()) {
            doLike(m3DFlowItem, m3DPosition, !m3DFlowItem.getInteraction().isStatus());
            reset3DLikeInfo();
        }
    }

    public void startFirstLoad() {
        // Starts paging through the paging manager, so bindRecyclerView must have run first.
        if (mPagingAdapterHelper != null)
            mPagingAdapterHelper.startFirstLoad();
    }

    /**
     * Removes only the listener that register() added.
     */
    private void unRegister() {
        FlowCardState.getInstance().removeListener(mNetWorkCallBack);
    }
}
