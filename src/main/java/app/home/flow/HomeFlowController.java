/*
 * Drives the home page's recommendation feed inside a RecyclerView. bindView builds the item
 * providers, wires paging, exposure tracking and clicks into the FlowCardManager, and observes the
 * view-model controller's recommend data. A paging request asks the controller for a page. The
 * resulting LiveData value becomes a load success, an empty page or an error view, and page 1
 * waits for king-kong items to be prepended. The loading flag is set by loadMore and scrollToTop
 * and cleared each time recommend data arrives. bindController must run before bindView, which
 * must run before onResume.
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
import com.lorvelia.housekeeper.index.home.BaseHomeCard;
import com.lorvelia.housekeeper.index.home.HomeTracker;
import com.lorvelia.housekeeper.index.home.planB.THomeBFragment;
import com.lorvelia.housekeeper.index.home.viewmodel.AdSlot;
import com.lorvelia.housekeeper.index.home.viewmodel.HomeGuessInsert;
import com.lorvelia.housekeeper.index.home.viewmodel.THomeOperationHelper;
import com.lorvelia.housekeeper.index.home.viewmodel.THomeVMController;
import com.lorvelia.housekeeper.index.helper.HomeScrollHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.util.toast.TsdkLogger;
import binding.HomeRefreshCallback;
import home.flowcard.FlowCardImageLoader;
import home.flowcard.FlowProviderWrapper;
import common.DensityUtil;
import flowcard.listener.FlowClickListener;
import flowcard.listener.FlowPageLoader;
import flowcard.listener.FlowTrackListener;
import common.ToastUtils;
import com.lorvelia.supreme.sdk.net.NetManager;

public class HomeFlowController extends BaseHomeCard {


    private FlowCardManager cardManager;
    private HomeGuessInsert feedViewModel;
    private RecyclerView recyclerView;

    private THomeVMController vmController;

    /**
     * True while a page or a refresh is in flight; loadMore skips while it is set, and the
     * recommend-data observer clears it.
     */
    private boolean loading = false;

    private final List<THomeFlowBean> flowItems = new ArrayList<>();

    /**
     * Refreshing the home page resets this feed to the top through scrollToTop.
     */
    private final HomeRefreshCallback refreshCallback = () -> scrollToTop();

    private HomeScrollHelper indexHelper;

    /**
     * Sets loading so loadMore stays idle until fresh data arrives, then resets the insert model,
     * the local list, paging and the card data space. Both a smooth and an immediate scroll to 0
     * are issued; any exception is printed and the remaining steps are skipped.
     */
    private void scrollToTop() {
        try {
            loading = true;
            recyclerView.stopScroll();
            if (feedViewModel != null) {
                feedViewModel.reset();
            }
            flowItems.clear();
            cardManager.getStaggeredGridLayoutManager().smoothScrollToPosition(recyclerView, null, 0);
            cardManager.getStaggeredGridLayoutManager().scrollToPosition(0);
            cardManager.resetPaging(true);
            cardManager.getFlowCardDataSpace().clear();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void bindController(THomeVMController controller, @NonNull LifecycleOwner mLifecycleOwner) {
        vmController = controller;
    }

    public HomeFlowController(TBaseUiFragment fragment) {
        super(fragment);
    }


    @Override
    public void bindView(View view, int index) {
        super.bindView(view, index);

        recyclerView = (RecyclerView) itemView;
        cardManager = FlowCardManager.from(mFragment.getActivity());

        List<BaseItemProvider> list = new ArrayList<>();
        List<Class<? extends BaseItemProvider>> pvs = UiTypeEnum.getAllProvider();
        // Each provider type is created through its public no-argument constructor and wrapped; a
        // type that fails to construct is printed and left out rather than aborting the bind.
        for (Class<? extends BaseItemProvider> s : pvs) {
            BaseItemProvider baseItemProvider;
            try {
                baseItemProvider = s.getConstructor().newInstance();
                FlowProviderWrapper wrapper = new FlowProviderWrapper(baseItemProvider);
                list.add(wrapper);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        cardManager.registerAndCoverProvider(list);

        cardManager.setReport(FlowCardReport.newBuilder().setPageUid(THomeBFragment.class.getCanonicalName()))
                .setPagingRequestCallback(new FlowPageLoader() {
                    // Before each page is fetched, ad exposures collected by onTrack are flushed;
                    // the page itself comes back through getRecommendData observed below, not
                    // through this callback.
                    @Override
                    public void request(int page, int pageSize, PagingManager pagingManager, FlowCardAdapter adapter) {
                        //上报待发送的广告曝光
                        THomeOperationHelper.getInstance().reportPendingAdIds();
                        vmControllerOf(HomeFlowController.this).requestHomeRecomendData(getContext(), page, cardManagerOf(HomeFlowController.this).isNetWorkEnabled(), "index", "推荐");

                    }
                }, null)
                .bindRecyclerView(recyclerView, new FlowTrackListener() {
                    @Override
                    public void onTrack(View view, int position, FlowItem item, FlowCardAdapter adapter) {

                        THomeFlowBean bean = (THomeFlowBean) item;

                        // hasReport lives on the bean, so each item's exposure is reported once
                        // even when it scrolls out and back in.
                        if (!bean.hasReport) {
                            bean.hasReport = true;

                            // Type b0026 items use the flow-item report and every other type the
                            // guess-item report; the click handler splits the same way.
                            if ("b0026".equals(bean.getContent().getType())) {
                                HomeTracker.HomeReport.ShowReport.showFlowItem(position, bean);
                            } else {
                                HomeTracker.HomeReport.ShowReport.showGuessFlowItem(position, bean);
                            }

                            // Exposing the item at adapter position 80 dispatches the home-flow
                            // notification-permission trigger.
                            if (position == 80) {
                                NotifShowManager.getInstance().dispatchTrigger(PermissionType.HOME_FLOW_TRIGGER);
                            }
                            //广告进入可视区之后，加入到广告ID列表，待发送
                            THomeOperationHelper.getInstance().addPendingAdId(bean.getContent().getAdId());
                        }
                    }
                })
                .setOnViewCallback(viewCallback);

        recyclerView.setFocusable(false);

        indexHelper = new HomeScrollHelper();
        indexHelper.bindRecyclerView(recyclerView);

        // The header view is taken once: the observer adds it, sets equal negative left and right
        // padding of dp2px(-7) minus 1 on the header layout, then unregisters itself.
        if (vmController != null) {
            vmController.getViewData().observeForever(new Observer<View>() {
                @Override
                public void onChanged(View view) {
                    cardManagerOf(HomeFlowController.this).getAdapter().addHeaderView(view);

                    int clearLeft = DensityUtil.dp2px(-7) - 1;
                    cardManagerOf(HomeFlowController.this).getAdapter().getHeaderLayout().setPadding(clearLeft, 0, clearLeft, 0);
                    vmControllerOf(HomeFlowController.this).getViewData().removeObserver(this);
                }
            });
        }

        feedViewModel = new HomeGuessInsert(cardManager.getAdapter(), getContext());


        // Observed with the fragment's view lifecycle, so delivery stops when the view is
        // destroyed; this needs vmController set by bindController.
        this.vmController.getRecommendData().observe(mFragment.getViewLifecycleOwner(), new Observer<AdSlot<List<THomeFlowBean>>>() {
            @Override
            public void onChanged(@Nullable AdSlot<List<THomeFlowBean>> slot) {
                TsdkLogger.infoTagged("King kong", "55555");
                if (mFragment != null)
                    mFragment.hideLoadView();

                if (recyclerViewOf(HomeFlowController.this) != null) {
                    recyclerViewOf(HomeFlowController.this).stopScroll();
                }

                // A type of 2, a null slot, or a null or empty list all count as a failed or empty
                // load.
                if (slot == null || slot.type == 2 || slot.value == null || slot.value.isEmpty()) {
                    // Past page 1 with no network the manager switches to its no-network load
                    // state and a toast shows; on page 1 the fragment's error view is shown
                    // instead.
                    if (cardManagerOf(HomeFlowController.this).getCurrentPage() > 1 && !cardManagerOf(HomeFlowController.this).isNetWorkEnabled()) {
                        cardManagerOf(HomeFlowController.this).setNotNetWorkLoadState();

                        ToastUtils.showTextRes(R.string.net_error_tip);
                    }

                    if (cardManagerOf(HomeFlowController.this).getCurrentPage() == 1) {
                        mFragment.showNetErrorView();
                    }

                    // A non-null slot with a null list past page 1 is handed on as an empty page,
                    // so paging still receives a result for that request.
                    if (cardManagerOf(HomeFlowController.this).getCurrentPage() > 1 && slot != null && slot.value == null) {
                        List<THomeFlowBean> items = new ArrayList<>();
                        cardManagerOf(HomeFlowController.this).onPagingLoadSuccess(items);
                    }

                } else {
                    if (cardManagerOf(HomeFlowController.this).getCurrentPage() == 1) {
                        // Page 1 replaces the picture cache; later pages append to it, which keeps
                        // each picture's position in step with its index there.
                        PictureFlowCache.getInstance().refresh(slot.value, true);

                        // 金刚区数据就绪后插入到列表头部，再交给分页加载；页面不可见时不弹提示
                        vmControllerOf(HomeFlowController.this).getKingKongLiveData().observeForever(new Observer<List<THomeFlowBean>>() {
                            @Override
                            public void onChanged(List<THomeFlowBean> k) {
                                // observeForever delivers an already-held value immediately;
                                // otherwise onPagingLoadSuccess waits until the king-kong LiveData
                                // first emits. The observer then removes itself, so it fires once
                                // per page-1 load.
                                if (k != null) {
                                    TsdkLogger.infoTagged("King kong", "66666");
                                    slot.value.addAll(0, k);
                                }
                                cardManagerOf(HomeFlowController.this).onPagingLoadSuccess(slot.value);
                                vmControllerOf(HomeFlowController.this).getKingKongLiveData().removeObserver(this);
                            }
                        });

                        // The toast text is fixed and does not depend on how many items arrived.
                        if (slot.value.size() > 0 && mFragment != null && mFragment.isVisibleToUser())
                            ToastUtils.showText("已为您更新10条内容");
                    } else {
                        PictureFlowCache.getInstance().refresh(slot.value, false);
                        cardManagerOf(HomeFlowController.this).onPagingLoadSuccess(slot.value);
                    }

                    // Even a successful load warns when the manager reports the network as
                    // unavailable.
                    if (!cardManagerOf(HomeFlowController.this).isNetWorkEnabled()) {
                        ToastUtils.showTextRes(R.string.net_error_tip);
                    }
                }

                // Reached on every emission, failures included, so loadMore can run again.
                setLoadingFlag(HomeFlowController.this, false);
            }
        });


    }

    @Override
    public void bindViewModel(LiveData liveData, @NonNull LifecycleOwner mLifecycleOwner) {

    }

    @Override
    public HomeRefreshCallback getHomeRefreshCallback() {
        return refreshCallback;
    }

    public int getColumnCount() {
        // Despite its name this is the list's scroll state, which homePageSelected compares with 2
        // (settling) as the other home pages do; 2 before bindView creates the scroll helper.
        return indexHelper != null ? indexHelper.getScrollState() : 2;
    }


    /**
     * Handles item clicks: it navigates, reports the click, may schedule a guess insert, reports
     * the ad click and posts a click-cost request when the content carries an expense number.
     */
    private final FlowClickListener viewCallback = new FlowClickListener<FlowItem>() {
        @Override
        public void onItemClick(FlowItem item, int position, FlowCardAdapter adapter) {
            // Clicks rejected by the shared throttle do nothing at all, reporting included.
            if (!ActionThrottle.allowClick()) {
                return;
            }
            if (!(item instanceof THomeFlowBean)) {
                return;
            }

            THomeFlowBean bean = (THomeFlowBean) item;
            // Non-insert items of the beautyChart module open the picture detail page by the
            // content's integer id and parameter JSON; all others follow their content router.
            if ("beautyChart".equals(bean.getInteraction().getModuleCode()) && !bean.isGuessInsert) {
                if (!"beautyChart".equals(bean.getInteraction().getModuleCode()) && !"b0001".equals(bean.getContent().getType())) {
                    List<THomeFlowBean> gallery = PictureFlowCache.getInstance().getItems();
                    if (gallery != null && !gallery.isEmpty()) {
                        int galleryPosition = bean.getCurPosInPicture();
                        TPrettyDetailActivity.start(getContext(), gallery, galleryPosition, true, false);
                    }
                } else {
                    TPrettyDetailActivity.startByOldAid(bean.getContent().getIdInt(), bean.getParamJson(), getContext());
                }
            } else {
                TRoute.go(bean.getContent().getRouter());
            }

            if ("b0026".equals(bean.getContent().getType())) {
                HomeTracker.HomeReport.ClickReport.clickFlowItem(position, bean);
            } else {
                HomeTracker.HomeReport.ClickReport.clickGuessFlowItem(position, bean);
            }

            // The insert model decides from the clicked bean, the adapter's current data and the
            // position whether a guess item should be scheduled.
            if (feedViewModelOf(HomeFlowController.this).shouldShowInsert(bean, adapter.getData(), position)) {
                feedViewModelOf(HomeFlowController.this).scheduleGuess(bean, position);
            }

            //上报广告点击
            THomeOperationHelper.getInstance().reportAdId(bean.getContent().getAdId());

            // Only content with a non-empty expenseNo posts the click-cost request; the callback
            // passed is null, so the response is not handled here.
            if (!TextUtils.isEmpty(bean.getContent().expenseNo)) {
                HashMap<String, Object> map = new HashMap<>();
                map.put("expenseNo", bean.getContent().expenseNo);
                TCommonJavaPostRequest request = new TCommonJavaPostRequest(map, "views/clickCostOrder/clickCost", String.class);
                NetManager.getContextGroupManager(getContext()).addRequest(request, null).execute();
            }
        }

        @Override
        public void onInteractionClick(FlowItem item, int position, FlowCardAdapter adapter) {

        }
    };

    /**
     * These static accessors let the anonymous listeners read the fields through the outer
     * instance.
     */
    static THomeVMController vmControllerOf(HomeFlowController controller) {
        return controller.vmController;
    }

    static HomeGuessInsert feedViewModelOf(HomeFlowController controller) {
        return controller.feedViewModel;
    }

    static FlowCardManager cardManagerOf(HomeFlowController controller) {
        return controller.cardManager;
    }

    static RecyclerView recyclerViewOf(HomeFlowController controller) {
        return controller.recyclerView;
    }


    /**
     * Ignored while a load is already running or before bindController; the flag set here is
     * cleared by the recommend-data observer.
     */
    public void loadMore() {
        if (loading || vmController == null) {
            return;
        }
        loading = true;
        cardManager.manualLoadMore();
    }

    static void setLoadingFlag(HomeFlowController controller, boolean value) {
        controller.loading = value;
    }

    @Override
    public void onResume() {
        super.onResume();

        // feedViewModel is created in bindView, so onResume expects bindView to have run.
        feedViewModel.onResume2();

        FlowCardImageLoader.getInstance().clear();
    }
}
