/*
 * Drives the home page's staggered content feed inside a RecyclerView card. It registers item
 * providers with a FlowCardManager and routes page requests to the THomeVMController. Results come
 * back through observers on the controller's LiveData, and each page is merged with any pending
 * king-kong items before it reaches the adapter. bindController must run before bindView, and
 * bindView before onResume. A refresh goes through scrollToTop, which clears paging and data,
 * while loadMore and the recommend observer share the loadingMore flag so that only one manual
 * load-more is in flight.
 */
package app.home.flow;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.TBaseUiFragment;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.flowcard.FlowCardAdapter;
import com.lorvelia.housekeeper.base.flowcard.FlowCardManager;
import com.lorvelia.housekeeper.base.flowcard.bean.FlowCardReport;
import com.lorvelia.housekeeper.base.flowcard.bean.FlowItem;
import com.lorvelia.housekeeper.base.flowcard.bean.THomeFlowBean;
import com.lorvelia.housekeeper.base.flowcard.ui.UiTypeEnum;
import com.lorvelia.housekeeper.base.paging.PagingManager;
import com.lorvelia.housekeeper.base.sdk.net.TCommonJavaPostRequest;
import com.lorvelia.housekeeper.base.ui.commonslide.TPrettyDetailActivity;
import com.lorvelia.housekeeper.base.ui.permission.NotifShowManager;
import com.lorvelia.housekeeper.base.ui.permission.PermissionType;
import com.lorvelia.housekeeper.base.util.ActionThrottle;
import com.lorvelia.housekeeper.base.util.CoverGuideManager;
import com.lorvelia.housekeeper.index.helper.HomeScrollHelper;
import com.lorvelia.housekeeper.index.home.BaseHomeCard;
import com.lorvelia.housekeeper.index.home.HomeRefreshManager;
import com.lorvelia.housekeeper.index.home.HomeTracker;
import com.lorvelia.housekeeper.index.home.planB.THomeBFragment;
import com.lorvelia.housekeeper.index.home.viewmodel.HomeGuessInsert;
import com.lorvelia.housekeeper.index.home.viewmodel.THomeOperationHelper;
import com.lorvelia.housekeeper.index.home.viewmodel.THomeVMController;
import com.lorvelia.supreme.sdk.net.NetManager;

import app.util.toast.TsdkLogger;
import model.FlowRefreshEvent;
import binding.HomeRefreshCallback;
import common.DensityUtil;
import app.lib.event.bus.EventDispatcher;
import common.ToastUtils;
import home.flowcard.FlowProviderWrapper;
import home.flowcard.FlowCardImageLoader;
import flowcard.listener.FlowClickListener;
import flowcard.listener.FlowTrackListener;
import flowcard.listener.FlowPageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HomeFlowHolder extends BaseHomeCard {
    private RecyclerView recyclerView;
    private FlowCardManager flowCardManager;
    private THomeVMController viewController;
    private HomeScrollHelper scrollHelper;
    /**
     * Set while a reset or manual load-more is pending, and cleared at the end of every recommend
     * result, success or failure, so loadMore cannot fire twice before data arrives.
     */
    private boolean loadingMore = false;
    /**
     * Makes the full-screen load view appear only on the first page-1 request; later refreshes of
     * page 1 skip it.
     */
    private boolean firstLoad = true;
    private final List<THomeFlowBean> cachedItems = new ArrayList<>();
    /**
     * When false, appShowEvent nudges the list on each app show.
     */
    private boolean scrollOnShow;
    private View headerView;

    public HomeFlowHolder(TBaseUiFragment fragment, boolean scrollOnShow) {
        super(fragment);
        this.scrollOnShow = scrollOnShow;
    }

    /**
     * Handed out by getHomeRefreshCallback, so a home refresh runs scrollToTop.
     */
    private final HomeRefreshCallback refreshCallback = this::scrollToTop;

    /**
     * Resets the feed to an empty first page. loadingMore is raised first so that loadMore is
     * blocked until the next recommend result clears it. Any exception here is printed and
     * swallowed, so a partial reset leaves the feed in whatever state it reached.
     */
    private void scrollToTop() {
        try {
            loadingMore = true;

            // Stopping the fling first keeps an active scroll from fighting the jump back to the
            // top.
            recyclerView.stopScroll();
            if (viewModel != null) {
                viewModel.reset();
            }
            cachedItems.clear();
            // The smooth scroll is followed at once by an immediate scrollToPosition, so the list
            // ends at position 0 without waiting for the animation.
            flowCardManager.getStaggeredGridLayoutManager().smoothScrollToPosition(recyclerView, null, 0);
            flowCardManager.getStaggeredGridLayoutManager().scrollToPosition(0);

            // Paging is reset before the data space is cleared, so the next request the manager
            // issues is for page 1.
            flowCardManager.resetPaging(true);
            flowCardManager.getFlowCardDataSpace().clear();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void appShowEvent() {
        super.appShowEvent();
        if (!scrollOnShow) {
            if (recyclerView != null) {
                // A 2-pixel smooth scroll makes the RecyclerView dispatch scroll callbacks without
                // visibly moving the feed.
                recyclerView.smoothScrollBy(0, 2);
            }
        }
    }

    @Override
    public HomeRefreshCallback getHomeRefreshCallback() {
        return refreshCallback;
    }

    @Override
    public void bindController(THomeVMController com, @NonNull LifecycleOwner owner) {
        // Stored for bindView, which dereferences it without a null check when it registers the
        // LiveData observers, so this must be called first.
        this.viewController = com;
    }

    private HomeGuessInsert viewModel;
    private List<THomeFlowBean> kingKongItems;
    private Observer<List<THomeFlowBean>> kingKongObserver;
    private Observer<com.lorvelia.housekeeper.index.home.viewmodel.AdSlot<List<THomeFlowBean>>> recommendObserver;

    @Override
    public void bindView(View v, int pos) {
        super.bindView(v, pos);
        // The card's itemView must itself be a RecyclerView, or this cast throws.
        recyclerView = (RecyclerView) itemView;
        //关闭item 动画
        recyclerView.setItemAnimator(null);
        flowCardManager = FlowCardManager.from(mFragment.getActivity());
        List<Class<? extends BaseItemProvider>> allProvider = UiTypeEnum.getAllProvider();
        List<BaseItemProvider> providerList = new ArrayList<>();
        for (Class<? extends BaseItemProvider> temp : allProvider) {
            try {
                // Each provider class needs a public no-argument constructor. A class that fails
                // to construct is printed and skipped, so its item type is left unregistered.
                BaseItemProvider curProvider = temp.getConstructor().newInstance();
                providerList.add(new FlowProviderWrapper(curProvider));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        flowCardManager
                .registerAndCoverProvider(providerList);
        flowCardManager.setReport(FlowCardReport.newBuilder()
                .setPageUid(THomeBFragment.class.getCanonicalName()))
                .setPagingRequestCallback(new FlowPageLoader() {
                                              @Override
                                              public void request(int page, int currentLoadingId, PagingManager pagingManager, FlowCardAdapter flowCardAdapter) {
                                                  //请求广告曝光
                                                  THomeOperationHelper.getInstance().reportPendingAdIds();
                                                  // A full-screen load view is shown only for page 1,
                                                  // only on the first request, and only when the
                                                  // network is enabled.
                                                  if (mFragment != null && page == 1) {
                                                      if (firstLoad && flowCardManager.isNetWorkEnabled()) {
                                                          firstLoad = false;
                                                          TsdkLogger.info("信息流flow request() firstShowLoadView");
                                                          mFragment.showLoadView();
                                                      }
                                                  }
                                                  // The request only starts the load. Its result
                                                  // arrives asynchronously through recommendObserver
                                                  // on getRecommendData.
                                                  viewController.requestHomeRecomendData(getContext(), page, flowCardManager.isNetWorkEnabled(), "index", "推荐");


                                              }
                                          }
                        , null)
                .bindRecyclerView(recyclerView, new FlowTrackListener<FlowItem>() {

                    @Override
                    public void onTrack(View view, int position, FlowItem flowItem, FlowCardAdapter flowCardAdapter) {
                        final THomeFlowBean data = (THomeFlowBean) flowItem;

                        // hasReport lives on the bean, so each item is reported once even if it
                        // scrolls out and back into view.
                        if (!data.hasReport) {
                            data.hasReport = true;
                            if ("b0026".equals(data.getContent().getType())) {
                                HomeTracker.HomeReport.ShowReport.showFlowItem(position, data);
                            } else {
                                HomeTracker.HomeReport.ShowReport.showGuessFlowItem(position, data);
                            }
                            // The permission trigger fires only when the item at exactly position
                            // 80 is tracked for the first time.
                            if (position == 80) {
                                NotifShowManager.getInstance().dispatchTrigger(PermissionType.FLOW_SCROLL);

                            }
                            // Ad ids collected here are queued and sent in one batch at the start
                            // of the next page request.
                            THomeOperationHelper.getInstance().addPendingAdId(data.getContent().getAdId());
                        }
                    }
                })
                .setOnViewCallback(clickListener);

        recyclerView.setFocusable(false);
        scrollHelper = new HomeScrollHelper();
        scrollHelper.bindRecyclerView(recyclerView);

        //监听信息流头部
        if (viewController != null) {
            // The observer removes itself after its first emission, so only one header view is
            // ever added. observeForever ties it to no lifecycle.
            viewController.getViewData().observeForever(new Observer<View>() {
                @Override
                public void onChanged(View view) {
                    flowCardManager.getAdapter().addHeaderView(view);
                    // The arithmetic shift halves the negative pixel value, rounding toward
                    // negative infinity; for example -15 becomes -8. The header gets that negative
                    // padding on both sides.
                    int insetsH = DensityUtil.dp2px(-5) >> 1;
                    flowCardManager.getAdapter().getHeaderLayout().setPadding(insetsH, 0, insetsH, 0);
                    viewController.getViewData().removeObserver(this);
                }
            });
        }

        // Created here, so onResume and the click listener rely on bindView having already run.
        viewModel = new HomeGuessInsert(flowCardManager.getAdapter(), getContext());


        //king-kong
        removeFlowObservers();
        kingKongObserver = new Observer<List<THomeFlowBean>>() {
            @Override
            public void onChanged(List<THomeFlowBean> list) {
                TsdkLogger.infoTagged("King kong", "666666");
                // Reset on every emission, so an empty or null list drops any earlier king-kong
                // items that had not been used yet.
                kingKongItems = null;
                if (list != null && list.size() > 0) {
                    kingKongItems = list;
                }
            }
        };
        this.viewController.getKingKongLiveData().observeForever(kingKongObserver);

        //监听数据变化
        recommendObserver = new Observer<com.lorvelia.housekeeper.index.home.viewmodel.AdSlot<List<THomeFlowBean>>>() {
            @Override
            public void onChanged(@Nullable com.lorvelia.housekeeper.index.home.viewmodel.AdSlot<List<THomeFlowBean>> it) {

                TsdkLogger.infoTagged("King kong", "55555");
                //隐藏加载view
                if (mFragment != null) {

                    TsdkLogger.info("信息流flow onChanged hideLoadView");
                    mFragment.hideLoadView();
                    //通知悬浮层可以显示了
                    CoverGuideManager.getInstance().recordKey("showKey_popNext_hied_loading");
                }

                //停住滚动
                if (recyclerView != null) {
                    recyclerView.stopScroll();
                }
                // type 2 marks a failed load
                if (it != null && it.type != 2 && it.value != null && !it.value.isEmpty()) {
                    if (flowCardManager.getCurrentPage() == 1) {
                        // The picture cache is refreshed with true for page 1 and with false for
                        // later pages.
                        PictureFlowCache.getInstance().refresh(it.value, true);
                        if (kingKongItems != null) {
                            TsdkLogger.infoTagged("King kong", "55555 设置到第一页");
                            // Pending king-kong items are put in front of the page-1 result before
                            // the manager sees it, then cleared so they are inserted only once.
                            it.value.addAll(0, kingKongItems);
                            kingKongItems = null;

                        }

                        flowCardManager.onPagingLoadSuccess(it.value);
                        EventDispatcher.getDefault().post(new FlowRefreshEvent(-1, null, ""));
                        // The update toast, the cover guide check and finishing the
                        // pull-to-refresh happen only while the fragment is visible to the user.
                        if (it.value.size() > 0 && mFragment != null && mFragment.isVisibleToUser()) {
                            ToastUtils.showText("已为您更新10条内容");
                            if (CoverGuideManager.getInstance().getCoverManager() != null) {
                                CoverGuideManager.getInstance().getCoverManager().checkAndShow();
                            }
                            HomeRefreshManager.getInstance().finishRefresh();
                        }
                    } else {
                        PictureFlowCache.getInstance().refresh(it.value, false);
                        if (kingKongItems != null) {
                            TsdkLogger.infoTagged("King kong", "55555 设置到其他页");
                            // On later pages the king-kong items go straight to the front of the
                            // adapter's existing data, which needs a full notifyDataSetChanged,
                            // before the new page is appended.
                            flowCardManager.getAdapter().getData().addAll(0, kingKongItems);
                            flowCardManager.getAdapter().notifyDataSetChanged();
                            kingKongItems = null;
                        }
                        flowCardManager.onPagingLoadSuccess(it.value);
                    }
                    // Data was delivered even though the network is off, so the user still sees
                    // the network error tip.
                    if (!flowCardManager.isNetWorkEnabled()) {
                        ToastUtils.showTextRes(R.string.net_error_tip);
                    }
                } else {
                    // For a later page with no network, the manager shows its no-network footer
                    // state.
                    if (flowCardManager.getCurrentPage() > 1 && !flowCardManager.isNetWorkEnabled()) {
                        flowCardManager.setNotNetWorkLoadState();
                        ToastUtils.showTextRes(R.string.net_error_tip);
                    }
                    //loading页，就显示.
                    if (flowCardManager.getCurrentPage() == 1) {
                        // On page 1 the whole fragment shows the network error view.
                        mFragment.showNetErrorView();
                    }
                    // A later page whose slot arrived with a null list is reported to the manager
                    // as an empty successful page.
                    if (flowCardManager.getCurrentPage() > 1 && it != null && it.value == null) {
                        List<THomeFlowBean> list = new ArrayList<>();
                        flowCardManager.onPagingLoadSuccess(list);
                    }
                }
                // Runs on every result, which releases the guard set by loadMore and scrollToTop.
                loadingMore = false;


            }
        };
        viewController.getRecommendData().observeForever(recommendObserver);

    }

    private final FlowClickListener clickListener = new FlowClickListener<FlowItem>() {
        //这里是点击事件
        @Override
        public void onItemClick(FlowItem flowItem, int i, FlowCardAdapter flowCardAdapter) {
            // Rapid repeated taps are dropped by the shared click throttle.
            if (!ActionThrottle.allowClick()) {
                return;
            }
            if (!(flowItem instanceof THomeFlowBean)) {
                return;
            }
            THomeFlowBean flowItem2 = (THomeFlowBean) flowItem;
            // Items with module code "beautyChart" that are not guess inserts open the picture
            // detail screen. All other items follow their content router.
            if ("beautyChart".equals(flowItem2.getInteraction().getModuleCode())
                    && !flowItem2.isGuessInsert
            ) {

                //如果是 妹子图
                if ("beautyChart".equals(flowItem2.getInteraction().getModuleCode()) ||
                        "b0001".equals(flowItem2.getContent().getType())) {
                    TPrettyDetailActivity.startByOldAid(flowItem2.getContent().getIdInt(),
                            flowItem2.getParamJson(),
                            getContext());
                } else {
                    final List<THomeFlowBean> items = PictureFlowCache.getInstance().getItems();
                    if (items != null) {
                        if (!items.isEmpty()) {
                            int curPosInPicture = flowItem2.getCurPosInPicture();
                            TPrettyDetailActivity.start(getContext(), items, curPosInPicture, true, false);
                        }
                    }
                }

            } else {
                TRoute.go(flowItem2.getContent().getRouter());
            }
            // The click report uses the same "b0026" split as the show report in onTrack.
            if ("b0026".equals(flowItem2.getContent().getType())) {
                HomeTracker.HomeReport.ClickReport.clickFlowItem(i, flowItem2);
            } else {
                HomeTracker.HomeReport.ClickReport.clickGuessFlowItem(i, flowItem2);
            }


            // A guess-insert item is scheduled only when the view model accepts this item and
            // position against the adapter's current data.
            if (viewModel.shouldShowInsert(flowItem2, flowCardAdapter.getData(), i)) {
                viewModel.scheduleGuess(flowItem2, i);
            }
            THomeOperationHelper.getInstance().reportAdId(flowItem2.getContent().getAdId());

            // Items carrying an expenseNo also post a click-cost request. The null callback means
            // its response is ignored.
            if (!TextUtils.isEmpty(flowItem2.getContent().expenseNo)) {
                //补充记录点击
                HashMap<String, Object> param = new HashMap<>();
                param.put("expenseNo", flowItem2.getContent().expenseNo);
                NetManager.getContextGroupManager(getContext()).request(new TCommonJavaPostRequest(param, "views/clickCostOrder/clickCost", String.class), null).send();
            }


        }

        //这里是点击事件
        @Override
        public void onInteractionClick(FlowItem flowItem, int i, FlowCardAdapter flowCardAdapter) {
        }

    };


    @Override
    public void bindViewModel(LiveData liveData, @NonNull LifecycleOwner owner) {

    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Observers are removed before the manager is destroyed, so no late LiveData emission
        // reaches it afterwards.
        removeFlowObservers();
        if (flowCardManager != null) {
            flowCardManager.onDestroy();
        }
    }


    private void removeFlowObservers() {
        // Without a controller no observers could have been registered, so there is nothing to
        // remove.
        if (viewController == null) {
            return;
        }
        if (kingKongObserver != null) {
            viewController.getKingKongLiveData().removeObserver(kingKongObserver);
            kingKongObserver = null;
        }
        if (recommendObserver != null) {
            viewController.getRecommendData().removeObserver(recommendObserver);
            recommendObserver = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // viewModel is only assigned in bindView, so resuming before a bind throws.
        viewModel.onResume2();
        // Each resume clears the feed image loader.
        FlowCardImageLoader.getInstance().clear();
    }

    public int getSpanCount() {
        if (scrollHelper != null) {
            // Returns the scroll helper's getScrollState value once bindView has created the
            // helper, and 2 before that.
            return scrollHelper.getScrollState();
        }
        return 2;
    }

    public void loadMore() {
        // Ignored while a reset or an earlier load-more is still waiting for its result, and also
        // when no controller is bound.
        if (!loadingMore) {
            if (viewController != null) {
                loadingMore = true;
                flowCardManager.manualLoadMore();
            }
        }
    }


    public void setHeaderView(View headerView) {
        this.headerView = headerView;
    }
}
