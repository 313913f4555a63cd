/*
 * Runs the home page's recommendation feed inside a RecyclerView. bindView builds the card item
 * providers by reflection and sets up a FlowCardManager with a paging callback, an exposure
 * tracker and a click listener. It then subscribes to the controller's recommendation LiveData.
 * Page requests go to THomeVMController, and the results come back through that subscription: the
 * first page is shown only once the king-kong items arrive, and later pages are appended. The
 * isLoading flag is set by loadMore and resetAndRefresh and cleared on every result, and onDetach
 * releases the manager and the subscription.
 */
package app.home.flow;

import app.lib.event.bus.EventDispatcher;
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
import com.lorvelia.housekeeper.index.home.HomeTracker;
import com.lorvelia.housekeeper.index.home.planB.THomeBFragment;
import com.lorvelia.housekeeper.index.home.viewmodel.AdSlot;
import com.lorvelia.housekeeper.index.home.viewmodel.HomeGuessInsert;
import com.lorvelia.housekeeper.index.home.viewmodel.THomeOperationHelper;
import com.lorvelia.housekeeper.index.home.viewmodel.THomeVMController;
import com.lorvelia.supreme.sdk.net.NetManager;

import binding.HomeRefreshCallback;



import model.FlowRefreshEvent;

import flowcard.listener.FlowClickListener;
import flowcard.listener.FlowPageLoader;
import flowcard.listener.FlowTrackListener;

import home.flowcard.FlowProviderWrapper;

import common.ToastUtils;

import app.util.toast.TsdkLogger;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RecommendFeedHolder extends BaseHomeCard {
    /**
     * The card's item view, cast in bindView; the feed's adapter and layout manager are attached
     * to it through FlowCardManager.
     */
    private RecyclerView recyclerView;
     public RecommendFeedHolder(TBaseUiFragment fragment) {
        super(fragment);
    }
    private FlowCardManager flowCardManager;
    private final List<THomeFlowBean> flowItems = new ArrayList<>();
    private HomeGuessInsert recommendViewModel;
    private THomeVMController homeVMController;
    /**
     * Keeps loadMore from starting a second request while one is pending; it becomes false again
     * when any page result, good or bad, reaches the recommendation observer.
     */
    private boolean isLoading = false;
    private HomeScrollHelper scrollHelper;
    private View headerView;
    /**
     * While this is false, each appShowEvent nudges the list by 2 pixels.
     */
    private boolean  autoScrollDone;
    /**
     * The LiveData and observer are kept together because observeForever is not tied to a
     * lifecycle, so the exact observer object is needed later to unsubscribe.
     */
    private LiveData<AdSlot<List<THomeFlowBean>>> recommendData;
    private Observer<AdSlot<List<THomeFlowBean>>> recommendObserver;

    /**
     * Unsubscribes only when both references are set, then clears both, so a repeated call does
     * nothing; it runs before each new subscription and on detach.
     */
    private void removeRecommendObserver() {
        if (recommendData != null && recommendObserver != null) recommendData.removeObserver(recommendObserver);
        recommendData = null;
        recommendObserver = null;
    }
    @Override
    public void bindView(View itemView, int scrollState) {

        super.bindView(itemView, scrollState);
        // The view passed to bindView must be a RecyclerView, or this cast throws.
        recyclerView=(RecyclerView)this.itemView;
        flowCardManager= FlowCardManager.from(mFragment.getActivity());
        List<BaseItemProvider> itemProviders=new ArrayList<>();
        // Each provider class is built through its public no-argument constructor and wrapped in
        // FlowProviderWrapper; a class that has no such constructor, or whose constructor throws,
        // is printed and skipped, so the feed simply lacks that card type.
        for (Class aClass : UiTypeEnum.getAllProvider()) {
            try {
                Constructor constructor = aClass.getConstructor();
                BaseItemProvider baseItemProvider = (BaseItemProvider) constructor.newInstance();
                itemProviders.add(new FlowProviderWrapper( baseItemProvider));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        flowCardManager.registerAndCoverProvider(itemProviders);
        flowCardManager.setReport(FlowCardReport.newBuilder().setPageUid(THomeBFragment.class.getCanonicalName()))
                .setPagingRequestCallback(new FlowPageLoader() {
                    @Override
                    public void request(int pageIndex, int pageSize, PagingManager pagingManager, FlowCardAdapter flowCardAdapter) {
                        // Ad ids queued by onTrack are flushed before each page request, so
                        // exposures are reported in batches at page boundaries.
                        THomeOperationHelper.getInstance().reportPendingAdIds();
                        if (homeVMController!=null&&flowCardManager!=null)
                        homeVMController.requestHomeRecomendData(getContext(), pageIndex, flowCardManager.isNetWorkEnabled(),"index","推荐");

                    }
                },null)
                .bindRecyclerView(recyclerView, new FlowTrackListener<FlowItem>() {
                    @Override
                    public void onTrack(View view, int position, FlowItem flowItem, FlowCardAdapter flowCardAdapter) {
                        if (flowItem instanceof THomeFlowBean) {
                            THomeFlowBean tHomeFlowBean = (THomeFlowBean) flowItem;
                            // hasReport lives on the bean, so a card reports its exposure once per
                            // bean instance even when its view is rebound while scrolling.
                            if (!tHomeFlowBean.hasReport) {
                                tHomeFlowBean.hasReport = true;
                                if ("b0026".equals(tHomeFlowBean.getContent().getType())){
                                    HomeTracker.HomeReport.ShowReport.showFlowItem(position, tHomeFlowBean);
                                }else {
                                    HomeTracker.HomeReport.ShowReport.showGuessFlowItem(position, tHomeFlowBean);
                                }
                                // The feed-depth permission trigger fires when the item at
                                // position 80 is first reported.
                                if (position==80) NotifShowManager.getInstance().dispatchTrigger(PermissionType.FEED_SCROLL_DEPTH);
                                // The ad id is only queued here; it is sent on the next page
                                // request.
                                THomeOperationHelper.getInstance().addPendingAdId(tHomeFlowBean.getContent().getAdId());

                            }
                        }
                    }
                }).setOnViewCallback(itemListener);
        recyclerView.setFocusable(false);
        scrollHelper = new HomeScrollHelper();
        scrollHelper.bindRecyclerView(recyclerView);
        // This header observer removes itself after its first value, so a single header is added
        // per bindView.
        if (homeVMController!=null)
        homeVMController.getViewData().observeForever(new Observer<View>() {
            @Override
            public void onChanged(@Nullable View view ) {
                // The header view arrives asynchronously and is added to the same adapter as the
                // feed items.
                flowCardManager.getAdapter().addHeaderView(view);
                homeVMController.getViewData().removeObserver(this);
            }
        });
        // The insert helper is given the adapter so that clicks can later schedule guess items
        // into the list data.
        recommendViewModel =new HomeGuessInsert(flowCardManager.getAdapter(),getContext());
        // This observer is registered with observeForever, replaces any earlier one, is removed on
        // detach, and fires for every page result.
        removeRecommendObserver();
        recommendData = homeVMController.getRecommendData();
        recommendObserver = new Observer<AdSlot<List<THomeFlowBean>>>() {
            @Override
            public void onChanged(@Nullable final AdSlot<List<THomeFlowBean>> adSlot) {
                TsdkLogger.infoTagged("King kong","55555");
                // The loading view is hidden for every result, successful or not.
                if (mFragment!=null) {
                    mFragment.hideLoadView();
                    CoverGuideManager.getInstance().recordKey("showKey_popNext_hied_loading");
                }
                if (recyclerView!=null){
                    recyclerView.stopScroll();

                }
                // A result counts as success only when the slot is non-null, its type is not 2 and
                // its list has items; every other case goes to the error branch below.
                if (adSlot!=null&&adSlot.type!=2&&adSlot.value!=null&&!adSlot.value.isEmpty()) {
                    if (flowCardManager.getCurrentPage()==1) {
                        // The picture cache receives true for the first page and false for later
                        // pages.
                        PictureFlowCache.getInstance().refresh(adSlot.value,true);
                        // 首页数据在金刚区数据到达后再一并展示
                        homeVMController.getKingKongLiveData().observeForever(new Observer<List<THomeFlowBean>>() {
                            @Override
                            public void onChanged(List<THomeFlowBean> kingKongItems) {
                                if (kingKongItems!=null) {
                                    TsdkLogger.infoTagged("King kong","666666");
                                    adSlot.value.addAll(0,kingKongItems);
                                }
                                flowCardManager.onPagingLoadSuccess(adSlot.value);
                                homeVMController.getKingKongLiveData().removeObserver(this);
                            }
                        });
                        // The refresh event is posted without waiting for the king-kong observer,
                        // so listeners can receive it before the first page is in the adapter.
                        EventDispatcher.getDefault().post(new FlowRefreshEvent(-1, null, ""));
                        // The update toast and the cover guide check happen only when the fragment
                        // is visible to the user.
                        if (adSlot.value.size()>0&&mFragment!=null&&mFragment.isVisibleToUser()) {
        ToastUtils.show("已为您更新10条内容");
        if (CoverGuideManager.getInstance().getCoverManager()!=null) CoverGuideManager.getInstance().getCoverManager().checkAndShow();
        }
                }else {
                    PictureFlowCache.getInstance().refresh(adSlot.value,false);
                    flowCardManager.onPagingLoadSuccess(adSlot.value);
                }
                // Even when a page was delivered, a disabled network flag still shows the network
                // error toast.
                if (!flowCardManager.isNetWorkEnabled()){
                    ToastUtils.showRes(R.string.net_error_tip);
                }
                }else {
                    // On a failed result, a later page with no network switches the footer to its
                    // offline state, page 1 shows the full error view, and a later page whose
                    // value is null gets an empty list, so paging stops waiting.
                    if (flowCardManager.getCurrentPage()>1&&!flowCardManager.isNetWorkEnabled()){
                        flowCardManager.setNotNetWorkLoadState();
                        ToastUtils.showRes(R.string.net_error_tip);
                    }
                    if (flowCardManager.getCurrentPage()==1){
                        mFragment.showNetErrorView();
                    }
                    if (flowCardManager.getCurrentPage()>1&&adSlot!=null&&adSlot.value==null){
                        ArrayList list = new ArrayList<>();
                        flowCardManager. onPagingLoadSuccess(list);
                    }
                }
                // Cleared on every outcome, so that loadMore can run again.
                isLoading = false;

            }
        };
        recommendData.observeForever(recommendObserver);


    }

    /**
     * Handed out through getHomeRefreshCallback so that the home screen's refresh resets this
     * feed.
     */
    private HomeRefreshCallback refreshCallback = () -> resetAndRefresh();

    /**
     * The steps run in order: mark loading, stop the fling, reset the insert helper, jump to the
     * top, reset paging, then clear the stored card data. Any exception is printed and swallowed,
     * so a call made before bindView leaves the card unchanged.
     */
    private void resetAndRefresh() {
        try {
            isLoading = true;
            recyclerView.stopScroll();
            if (recommendViewModel != null) recommendViewModel.reset();
            flowItems.clear();
            flowCardManager.getStaggeredGridLayoutManager().smoothScrollToPosition(recyclerView, null, 0);
            // The immediate scrollToPosition puts the list at the top whatever the smooth scroll
            // before it does.
            flowCardManager.getStaggeredGridLayoutManager().scrollToPosition(0);
            flowCardManager.resetPaging(true);
            flowCardManager.getFlowCardDataSpace().clear();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public HomeRefreshCallback getHomeRefreshCallback() {
        return refreshCallback;
    }

    /**
     * 获取列数
     */
    public int getSpanCount() {
            // Returns the value of HomeScrollHelper.getScrollState once bindView has created the
            // helper, and 2 before that.
            return scrollHelper!=null?scrollHelper.getScrollState():2;
    }
    public void loadMore() {
        // Ignored while a request is pending or before a controller is bound; otherwise the
        // manager runs the paging callback set in bindView.
        if (!isLoading && homeVMController != null) {
            isLoading = true;
            flowCardManager.manualLoadMore();
        }
    }

    @Override
    public void bindViewModel(LiveData data, @NonNull LifecycleOwner owner) {

    }

    public void setHeaderView(View view) {
            headerView = view;
    }

    @Override
    public void bindController(THomeVMController controller, @NonNull LifecycleOwner owner) {
        // Only stores the controller; bindView reads it to subscribe to the header, recommendation
        // and king-kong data, so it must be called first.
        this.homeVMController =controller;
    }

    @Override
    public void appShowEvent() {
        super.appShowEvent();
        if (!autoScrollDone && recyclerView != null) {
            recyclerView.smoothScrollBy(0, 2);
        }
    }
    private FlowClickListener itemListener = new FlowClickListener<FlowItem>() {
        @Override
        public void onInteractionClick(FlowItem flowItem, int position, FlowCardAdapter flowCardAdapter) {

        }

        @Override
        public void onItemClick(FlowItem flowItem, int position, FlowCardAdapter flowCardAdapter) {
      // Rapid repeat clicks are dropped before any routing or reporting.
      if (!ActionThrottle.allowClick()) {
         return;
      }
                if (!(flowItem instanceof THomeFlowBean)) return;
                final THomeFlowBean tHomeFlowBean = (THomeFlowBean) flowItem;
                // Items outside the beautyChart module, and all guess-insert items, open their
                // router target; beautyChart items that are not guess inserts open the detail
                // screen by their id and parameter JSON.
                if(!("beautyChart".equals(tHomeFlowBean.getInteraction().getModuleCode()))||tHomeFlowBean.isGuessInsert){
                    TRoute.go(tHomeFlowBean.getContent().getRouter());
                }else {
                    if ("beautyChart".equals(tHomeFlowBean.getInteraction().getModuleCode())||"b0001".equals(tHomeFlowBean.getContent().getType())){
                        TPrettyDetailActivity.startByOldAid(tHomeFlowBean.getContent(). getIdInt(),tHomeFlowBean.getParamJson(),getContext());
                    }else {
                        List<THomeFlowBean> pictureFlowBeans = PictureFlowCache.getInstance().getItems();
                        if (pictureFlowBeans!=null&&!pictureFlowBeans.isEmpty()){
                            int curPosInPicture = tHomeFlowBean.getCurPosInPicture();
                            TPrettyDetailActivity.start(getContext(),pictureFlowBeans,curPosInPicture,true,false);
                        }
                    }
                }
                // The click report is chosen by content type, in the same way as the exposure
                // report in onTrack.
                if ("b0026".equals(tHomeFlowBean.getContent().getType())){
                    HomeTracker.HomeReport.ClickReport.clickFlowItem(position, tHomeFlowBean);
                }else {
                    HomeTracker.HomeReport.ClickReport.clickGuessFlowItem(position, tHomeFlowBean);
                }
                // The insert helper decides, from the clicked bean, the adapter data and the
                // position, whether a guess item should be scheduled.
                if (recommendViewModel.shouldShowInsert(tHomeFlowBean, flowCardAdapter.getData(), position)) {
                    recommendViewModel.scheduleGuess(tHomeFlowBean, position);
                }
                // Clicks report the ad id at once, unlike exposures, which are queued until the
                // next page request.
                THomeOperationHelper.getInstance().reportAdId(tHomeFlowBean.getContent().getAdId());
                // A click-cost request is sent only when the content has an expenseNo; it is sent
                // with a null callback, so its result is not used here.
                if (!TextUtils.isEmpty(tHomeFlowBean.getContent().expenseNo)) {
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("expenseNo", tHomeFlowBean.getContent().expenseNo);
                    NetManager.getContextGroupManager(getContext()).addRequest(new TCommonJavaPostRequest( map, "views/clickCostOrder/clickCost", String.class), null).execute();
                }
        }
    };
    @Override
    public void onDetach() {
        // The manager is destroyed and the forever observer removed, so the LiveData no longer
        // calls back into a detached card.
        super.onDetach();
        if (flowCardManager!=null) flowCardManager.onDestroy();
        removeRecommendObserver();

    }

    @Override
    public void onResume() {
        // Both the insert helper and the manager are used directly, so this expects bindView to
        // have run.
        super.onResume();
        recommendViewModel.onResume2();
        flowCardManager.onResume();
    }
}
