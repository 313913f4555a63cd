/*
 * Drives one home feed tab: it binds a RecyclerView to a FlowCardManager, asks the home controller
 * for each page, and builds the list from the results it receives through LiveData. The paging
 * callback runs fetchData, and the requested data comes back through the getRecommendData observer
 * set up in bindView. On page 1 that observer resets the per-page state and rebuilds dataList with
 * the banner, top user-info card and feed cards placed in front. On later pages it appends the
 * results. After each successful page, user tag cards are spread through the list every insertStep
 * items. Special cards that arrive after the first page has been built go through a task stack
 * (addTask, insertPendingCards), which slots each one into index 0, 1 or 2 depending on which
 * cards are already there. bindController must run before bindView, and bindView must run before
 * onResume, because both later calls use fields set earlier without a null check.
 */
package app.home.flow;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.lorvelia.api.entity.base.AppLaunchConfigBean;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.TBaseUiFragment;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.flowcard.FlowCardAdapter;
import com.lorvelia.housekeeper.base.flowcard.FlowCardManager;
import com.lorvelia.housekeeper.base.flowcard.FlowCardState;
import com.lorvelia.housekeeper.base.flowcard.bean.FlowCardReport;
import com.lorvelia.housekeeper.base.flowcard.bean.FlowItem;
import com.lorvelia.housekeeper.base.flowcard.bean.THomeFlowBean;
import com.lorvelia.housekeeper.base.flowcard.bean.THomeUserTagBean;
import com.lorvelia.housekeeper.base.flowcard.ui.UiTypeEnum;
import com.lorvelia.housekeeper.base.paging.PagingManager;
import com.lorvelia.housekeeper.base.sdk.net.TCommonJavaPostRequest;
import com.lorvelia.housekeeper.base.ui.commonslide.TPrettyDetailActivity;
import com.lorvelia.housekeeper.base.ui.permission.NotifShowManager;
import com.lorvelia.housekeeper.base.ui.permission.PermissionType;
import com.lorvelia.housekeeper.base.util.ActionThrottle;
import com.lorvelia.housekeeper.base.util.CoverGuideManager;
import com.lorvelia.housekeeper.base.util.ObjectUtil;
import com.lorvelia.housekeeper.base.util.CityUtils2;
import com.lorvelia.housekeeper.index.helper.HomeScrollHelper;
import com.lorvelia.housekeeper.index.home.BaseHomeCard;
import com.lorvelia.housekeeper.index.home.HomeConfigCache;
import com.lorvelia.housekeeper.index.home.HomeRefreshManager;
import com.lorvelia.housekeeper.index.home.HomeTracker;
import com.lorvelia.housekeeper.index.home.planB.THomeBFragment;
import com.lorvelia.housekeeper.index.home.viewmodel.AdSlot;
import com.lorvelia.housekeeper.index.home.viewmodel.HomeGuessInsert;
import com.lorvelia.housekeeper.index.home.viewmodel.THomeOperationHelper;
import com.lorvelia.housekeeper.index.home.viewmodel.THomeVMController;
import com.lorvelia.housekeeper.index.home.viewmodel.THomeVMControllerInstance;

import com.lorvelia.supreme.sdk.net.NetManager;

import app.util.toast.TsdkLogger;

import home.flowcard.FlowCardImageLoader;
import home.flowcard.FlowProviderWrapper;

import binding.HomeRefreshCallback;

import common.DensityUtil;

import flowcard.listener.FlowClickListener;
import flowcard.listener.FlowPageLoader;
import flowcard.listener.FlowTrackListener;

import model.FlowRefreshEvent;
import app.model.HeadLoadedEvent;
import app.model.ProgressInfo;
import app.model.RankBean;

import app.config.cache.CacheManager;

import common.ToastUtils;

import app.lib.event.bus.EventDispatcher;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Stack;

public class RecommendFragment extends BaseHomeCard {
    /**
     * Set by loadMore and refreshFeedList and cleared when any recommend result arrives; while
     * true it blocks loadMore and the scroll-to-top signal.
     */
    private boolean isLoading = false;
    /**
     * Becomes true after the first recommend result of any kind, and nothing in this class sets it
     * back to false.
     */
    private boolean loadFinished = false;
    /**
     * 0 after resetScrollState, a positive request value after updateScrollToTopState, and 3 once
     * the scroll-to-top event has been posted.
     */
    private int scrollToTopState;
    /**
     * Selects the page mode used throughout: empty or "index" is the index page, "index_cache"
     * shows cached data only, and "desCase" is the designer case page.
     */
    private String wholeCode;
    private boolean skipShowScroll;
    private String targetDesignerId;
    private String targetUid;
    private boolean isVisibleToUser;
    /**
     * Gap between inserted user tag cards; starts at 10 and is replaced only by a positive
     * insertStep from the user-info LiveData.
     */
    private int insertStep = 10;
    private THomeVMController homeController;
    /**
     * Set only when wholeCode is exactly "index"; when it is null, observeLiveData registers no
     * banner, feed, remove or tag observers.
     */
    private THomeVMController indexController;
    private RecyclerView recyclerView;
    private FlowCardManager flowCardManager;
    private boolean isAddingUserCards;
    private boolean showFirstLoadView = true;
    /**
     * Keys of special cards already placed in the current first page; observers skip addTask for
     * these keys, and resetCards empties the set on every page-1 rebuild.
     */
    private final HashSet<String> addedKeys = new HashSet<>();
    /**
     * Titles whose card has already been removed, so a repeated remove event for the same title
     * cannot delete whatever item now sits at the recorded position.
     */
    private final HashSet<String> removedCardTitles = new HashSet<>();
    /**
     * Holds the latest "banner" and "user_info_top" cards, which are placed when page 1 is built
     * or through addTask.
     */
    private final HashMap<String, THomeFlowBean> singleCardMap = new HashMap<>();
    /**
     * Holds the "feed" card list and the "user_info_cards" option list; addUserTagCards removes
     * entries from the stored option list as it inserts them.
     */
    private final HashMap<String, List<THomeFlowBean>> listCardMap = new HashMap<>();
    /**
     * First-page list rebuilt from scratch on each page-1 result.
     */
    private final List<THomeFlowBean> dataList = new ArrayList<>();
    private final HashMap<String, THomeFlowBean> cacheCardMap = new HashMap<>();
    /**
     * Set after a card is removed or tag cards are inserted; the scroll listener uses it to run
     * one full notify the next time the list is at the top.
     */
    private boolean needRefresh;
    private String wholeTitle;
    private HomeScrollHelper scrollHelper;
    private FlowItem.ReportBean reportBean;
    private HomeGuessInsert recommendCache;
    private final HomeRefreshCallback refreshCallback = () -> refreshFeedList();
    /**
     * Adapter index of the last tag card inserted; 0 means none has been inserted since the last
     * resetCards.
     */
    private int userTagInsertIndex;

    public RecommendFragment(TBaseUiFragment fragment,
                             boolean skipShowScroll, String wholeCode, String wholeTitle) {
        super(fragment);
        this.skipShowScroll = skipShowScroll;
        this.wholeCode = wholeCode;
        this.wholeTitle = wholeTitle;
    }

    /**
     * 加载缓存的信息流数据
     */
    private void addCacheDataToAdapter() {
        // Cached flow items are appended only on the index and index-cache pages, and only once
        // flowCardManager exists, which bindView guarantees by calling this after creating it.
        if ((isIndexPage() || isIndexCachePage()) && flowCardManager != null) {
            logDebug("addCacheData", "addCacheData()");
            if (ObjectUtil.isNotEmpty(HomeConfigCache.getInstance().loadFlowList(getContext()))) {
                flowCardManager.getAdapter().addData(HomeConfigCache.getInstance().loadFlowList(getContext()));
            }
        }
    }

    // 防止插入卡片时重入
    private boolean isProcessing = false;

    /**
     * Pops the newest queued card name (the stack makes this LIFO) and inserts its card only if no
     * such card is already in the adapter. Banner goes to 0, user info goes right after the
     * banner, and feed goes after both. For example, with banner and user info present, a feed
     * task inserts the feed list at index 2. It then recurses until the stack is empty.
     */
    private void insertPendingCards() {
        // isProcessing stops a nested call from popping a second task while the first one is still
        // being inserted.
        if (pendingTasks == null || pendingTasks.size() <= 0 || isProcessing) return;
        isProcessing = true;
        String task = pendingTasks.pop();
        int bannerExitsInAdapter = 0;
        int userInfoExitsInAdapter = 0;
        int feedExitsInAdapter = 0;

        // Scans the whole adapter list, not just the top, and sets each presence flag at the first
        // matching item.
        if (flowCardManager.getAdapter().getData() != null) {
            List top5Data = flowCardManager.getAdapter().getData();
            for (int i = 0; i < top5Data.size(); i++) {
                THomeFlowBean item = (THomeFlowBean) top5Data.get(i);
                if (isUserInfoBean(item) && userInfoExitsInAdapter == 0) {
                    userInfoExitsInAdapter = 1;
                }
                if (hasBanner(item) && bannerExitsInAdapter == 0) {
                    bannerExitsInAdapter = 1;
                }
                if (isFeedCard(item) && feedExitsInAdapter == 0) {
                    feedExitsInAdapter = 1;
                }
            }
        }

        switch (task) {
            case "banner":
                if (bannerExitsInAdapter == 0) {
                    // The data list is changed directly rather than through the adapter's insert
                    // methods, so a full notifyDataSetChanged follows each insert.
                    flowCardManager.getAdapter().getData().add(0, singleCardMap.get("banner"));
                    recyclerView.getAdapter().notifyDataSetChanged();
                }
                break;
            case "user_info_top":
                if (userInfoExitsInAdapter == 0) {
                    // With a banner present, user info goes to index 1, which relies on the banner
                    // sitting at index 0 as this method and the page-1 build place it.
                    if (bannerExitsInAdapter != 0) {
                        List datas = flowCardManager.getAdapter().getData();
                        datas.add(1, singleCardMap.get("user_info_top"));
                    } else {
                        flowCardManager.getAdapter().getData().add(0, singleCardMap.get("user_info_top"));
                    }
                    recyclerView.getAdapter().notifyDataSetChanged();
                }
                break;
            case "feed":
                if (feedExitsInAdapter == 0) {
                    // The feed's insert index equals the number of banner and user-info cards
                    // present: 2 when both are there, 0 when neither is, and 1 when only one is.
                    if (bannerExitsInAdapter != 0 && userInfoExitsInAdapter != 0) {
                        flowCardManager.getAdapter().getData().addAll(2, listCardMap.get("feed"));
                    } else if (bannerExitsInAdapter == 0 && userInfoExitsInAdapter == 0) {
                        flowCardManager.getAdapter().getData().addAll(0, listCardMap.get("feed"));
                    } else {
                        flowCardManager.getAdapter().getData().addAll(1, listCardMap.get("feed"));
                    }
                    recyclerView.getAdapter().notifyDataSetChanged();
                }
                break;
        }

        // The guard must be cleared before the recursive call or that call would return at once.
        // Removing the name from runningTasks lets the same card be queued again later.
        isProcessing = false;
        runningTasks.remove(task);
        insertPendingCards();
    }

    /**
     * Starts with the default update text and uses the cached "start_up" config tips only when the
     * config has tips and either lists no cities or lists the selected city. For example, with
     * tips set, cityIdList [1, 2] and city 3, the default stays. Any exception, including a city
     * id that is not numeric, keeps the default, even when no city list is set.
     */
    private String getInteractionToast() {
        String totast = "已为您更新10条内容";
        try {
            AppLaunchConfigBean bean = (AppLaunchConfigBean) CacheManager.getInstance().get("start_up");
            int id = Integer.parseInt(CityUtils2.getSelectedCityId());
            TsdkLogger.debugTagged("getInteractionToast", "=======cityId======is:" + id);
            if (bean != null
                    && bean.caseLocalConfig != null
                    && ObjectUtil.isNotEmpty(bean.caseLocalConfig.tips)) {
                if (ObjectUtil.isNotEmpty(bean.caseLocalConfig.cityIdList)) {
                    if (bean.caseLocalConfig.cityIdList.contains(id)) {
                        totast = bean.caseLocalConfig.tips;
                    }
                } else {
                    totast = bean.caseLocalConfig.tips;
                }
            }
        } catch (Exception e) {
        }
        return totast;
    }

    /**
     * Each id is read first as an int; -1 means the key is missing or holds another type, so the
     * string value is used instead, with "" as the fallback. For example, int 42 gives "42", and a
     * string "abc" gives "abc".
     */
    public void parseArguments(Bundle bundle) {
        if (bundle != null) {
            targetDesignerId = String.valueOf(bundle.getInt("targetDesignerId", -1));
            if (TextUtils.equals("-1", targetDesignerId)) {
                targetDesignerId = bundle.getString("targetDesignerId", "");
            }
            targetUid = String.valueOf(bundle.getInt("targetUid", -1));
            if (TextUtils.equals("-1", targetUid)) {
                targetUid = bundle.getString("targetUid", "");
            }
        }
    }

    /**
     * Clears everything tied to the current first page, so special cards can be placed again and
     * tag-card spacing restarts at insertStep - 1. The page-1 branch of the recommend observer
     * calls this.
     */
    public void resetCards() {
        FlowCardState.getInstance().clearReported();
        addedKeys.clear();
        dataList.clear();
        removedCardTitles.clear();
        FlowCardState.getInstance().resetMaxIndex();
        userTagInsertIndex = 0;
    }


    public int getPreloadCount() {
        // Without a scroll helper (the desCase page), the preload count falls back to 2.
        return scrollHelper != null ? scrollHelper.getScrollState() : 2;
    }

    public BaseQuickAdapter getAdapter() {
        return flowCardManager != null ? flowCardManager.getAdapter() : null;
    }

    public boolean isNotDesCaseTab() {
        return isNotDesCasePage();
    }

    public void updateScrollToTopState(int i) {
        // 3 表示已经滑到顶部
        if (i <= 0 || scrollToTopState == 3) {
            return;
        }
        scrollToTopState = i;
        scrollToTopIfNeeded();
    }

    @Override
    public void appShowEvent() {
        super.appShowEvent();
        // Scrolls the list by 2 pixels when a show event arrives, unless the constructor asked to
        // skip it.
        if (!skipShowScroll && recyclerView != null) {
            recyclerView.smoothScrollBy(0, 2);
        }
    }

    @Override
    public void bindController(THomeVMController controller, @NonNull LifecycleOwner lifecycleOwner) {
        // Must be called before bindView, which reads homeController's LiveData without a null
        // check.
        this.homeController = controller;
    }

    @Override
    public void bindView(View view, int i) {
        super.bindView(view, i);
        // Only the literal code "index" gets the shared index controller, even though isIndexPage
        // also counts an empty code as index.
        if ("index".equals(wholeCode)) {
            indexController = THomeVMControllerInstance.getInstance().getController();
        }
        recyclerView = (RecyclerView) itemView;
        // With no item animator, the direct list edits and full notifies elsewhere redraw without
        // change animations.
        recyclerView.setItemAnimator(null);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // canScrollVertically(-1) is false only at the top, so a refresh delayed by
                // needRefresh runs once, on a scroll-state change while the list is at the top.
                if (!recyclerView.canScrollVertically(-1) && needRefresh) {
                    needRefresh = false;
                    recyclerView.getAdapter().notifyDataSetChanged();
                    logDebug("onScrollStateChanged", "刷新了 newState = [" + newState + "]");
                }
            }
        });
        if (isDesCasePage() && recyclerView != null) {
            // The designer case page gets 10dp of top padding, the current start padding on both
            // sides, and no bottom padding.
            int padding = DensityUtil.dp2px(10);
            int padding2 = recyclerView.getPaddingStart();
            recyclerView.setPadding(padding2, padding, padding2, 0);
        }
        flowCardManager = FlowCardManager.from(mFragment.getActivity());
        List<BaseItemProvider> list = new ArrayList<>();
        // Each provider class is built through its no-argument constructor and wrapped; a class
        // that fails to build is skipped after its stack trace is printed.
        for (Class clazz : UiTypeEnum.getAllProvider()) {
            try {
                list.add(new FlowProviderWrapper((BaseItemProvider) clazz.getConstructor().newInstance()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        flowCardManager.registerAndCoverProvider(list);
        flowCardManager.setReport(FlowCardReport.newBuilder()
                        .setPageUid(THomeBFragment.class.getCanonicalName()))
                .setPagingRequestCallback(new FlowPageLoader() {
                    @Override
                    public void request(int currentPage, int pageSize, PagingManager pagingHelper,
                                        FlowCardAdapter adapter) {
                        // 上报广告数据
                        THomeOperationHelper.getInstance().reportPendingAdIds();
                        // showFirstLoadView only records that the first page-1 request with
                        // network has happened; it is never set back to true.
                        if (mFragment != null && currentPage == 1 && showFirstLoadView && flowCardManager
                                .isNetWorkEnabled()) {
                            showFirstLoadView = false;
                            TsdkLogger.info("信息流flow request() firstShowLoadView");
                        }
                        fetchData(currentPage, pageSize, pagingHelper, adapter);
                    }
                }, null).addRecyclerView(recyclerView, null, new FlowTrackListener<FlowItem>() {
            @Override
            public void onTrack(View view, int i, FlowItem flowBean, FlowCardAdapter adapter) {
                THomeFlowBean bean = (THomeFlowBean) flowBean;
                // hasReport makes the exposure report, the extra report bean and the ad id
                // collection happen at most once per bean, however often it is rebound.
                if (!bean.hasReport) {
                    bean.hasReport = true;
                    if ("b0026".equals(bean.getContent().getType())) {
                        HomeTracker.HomeReport.ShowReport.showFlowItem(i, bean);
                    } else {
                        if (isDesCasePage()) {
                            bean.getReport().add(getReportBean());
                        }
                        HomeTracker.HomeReport.ShowReport.showGuessFlowItem(i, bean);
                    }
                    // The notification permission trigger fires on the first exposure of the item
                    // at adapter position 80.
                    if (i == 80) {
                        // 显示通知栏权限说明
                        NotifShowManager.getInstance().dispatchTrigger(PermissionType.NOTIFICATION);
                    }
                    // The ad id is queued here and sent by reportPendingAdIds on the next page
                    // request.
                    THomeOperationHelper.getInstance().addPendingAdId(bean.getContent().getAdId());
                }
            }
        }).setOnViewCallback(new FlowClickListener<FlowItem>() {
            @Override
            public void onItemClick(FlowItem flowBean, int position, FlowCardAdapter adapter) {
                // Clicks are dropped when ActionThrottle refuses them, when the item is not a
                // THomeFlowBean, and for user tag cards.
                if (!ActionThrottle.allowClick()) {
                    return;
                }
                if (!(flowBean instanceof THomeFlowBean)) {
                    return;
                }
                THomeFlowBean bean = (THomeFlowBean) flowBean;

                if (bean.getStyle() == UiTypeEnum.USER_TAG_CARD.style) {
                    return;
                }

                // Beauty-chart items that were not added as guess inserts open the picture detail
                // screen by their content id; all other items follow their router url.
                if ("beautyChart".equals(bean.getInteraction()
                        .getModuleCode()) && !bean.isGuessInsert) {
                    // 美图控制卡片
                    if ("beautyChart".equals(bean.getInteraction()
                            .getModuleCode()) || "b0001".equals(bean.getContent().getType())) {
                        TPrettyDetailActivity.startByOldAid(bean.getContent().getIdInt(),
                                bean.getParamJson(), getContext());
                    } else {
                        // 美图切换
                        List<THomeFlowBean> allPictureCards = PictureFlowCache.getInstance()
                                .getItems();
                        if (allPictureCards != null && !allPictureCards.isEmpty()) {
                            int findPositionInPictureList = bean.getCurPosInPicture();
                            TPrettyDetailActivity.start(getContext(), allPictureCards,
                                    findPositionInPictureList, true, false);
                        }
                    }
                } else {
                    String url = bean.getContent().getRouter();
                    // A case-detail route on a non-desCase page is opened with fromId "index"; any
                    // other url, including an empty one, goes through TRoute.go.
                    if (!TextUtils.isEmpty(url) && url.contains("/welnovik/case/detail/act") && isNotDesCasePage()) {
                        TRoute.obtain(url).withString("fromId", "index").navigation(getContext());
                    } else {
                        TRoute.go(url);
                    }
                }
                if ("b0026".equals(bean.getContent().getType())) {
                    HomeTracker.HomeReport.ClickReport.clickFlowItem(position, bean);
                } else {
                    HomeTracker.HomeReport.ClickReport.clickGuessFlowItem(position, bean);
                }
                // HomeGuessInsert decides from the clicked bean, the list and the position whether
                // to schedule a guess insert; the designer case page never schedules one.
                if (recommendCache.shouldShowInsert(bean, adapter.getData(), position)
                        && isNotDesCasePage()) {
                    recommendCache.scheduleGuess(bean, position);
                }
                // 上报广告点击
                THomeOperationHelper.getInstance().reportAdId(bean.getContent().getAdId());
                // 点击扣费
                String expenseNo = bean.getContent().expenseNo;
                // A click-cost request is sent only when the item has an expense number; its
                // callback is null, so the response is ignored.
                if (!TextUtils.isEmpty(expenseNo)) {
                    HashMap<String, Object> maps = new HashMap<>();
                    maps.put("expenseNo", bean.getContent().expenseNo);
                    NetManager.getContextGroupManager(getContext()).addRequest(
                            new TCommonJavaPostRequest(maps, "views/clickCostOrder/clickCost", String.class), null)
                            .execute();
                }
            }

            @Override
            public void onInteractionClick(FlowItem flowBean, int position, FlowCardAdapter adapter) {
            }
        });
        recyclerView.setFocusable(false);
        // Only non-designer-case pages get a scroll helper, which is why getPreloadCount and
        // refreshScrollHelper check it for null.
        if (isNotDesCaseTab()) {
            scrollHelper = new HomeScrollHelper();
            scrollHelper.bindRecyclerView(recyclerView);
        }
        // Built from the adapter created above; onResume and the click handler use it without a
        // null check.
        recommendCache = new HomeGuessInsert(flowCardManager.getAdapter(), getContext(), wholeTitle,
                wholeCode);
        addCacheDataToAdapter();
        // observeLiveData needs indexController, which is set at the top of this method.
        observeLiveData();
        homeController.getUserInfoLiveData().observe(mFragment, new Observer<THomeUserTagBean>() {
            @Override
            public void onChanged(THomeUserTagBean bean) {
                // A null value clears both stored user-info cards; items already in the adapter
                // stay.
                if (bean == null) {
                    singleCardMap.remove("user_info_top");
                    listCardMap.remove("user_info_cards");
                } else if (bean.refresh) {
                    if (bean.userTagData != null && bean.userTagData.getCover().contents != null
                            && bean.userTagData.getCover().contents.size() > 0) {
                        if (FlowCardState.getInstance().getLastItem() != null) {
                            FlowCardState.getInstance().getLastItem().setCover(bean.userTagData.getCover());
                        }
                        FlowCardState.getInstance().bindTexts(bean.userTagData.getCover().contents);
                    }
                } else {
                    if (bean.userTagData != null) {
                        singleCardMap.put("user_info_top", bean.userTagData);
                        // A top card already placed in this first page is only stored, so the next
                        // page-1 rebuild uses the new value.
                        if (!addedKeys.contains("user_info_top")) {
                            addTask("user_info_top");
                        }
                    } else {
                        singleCardMap.remove("user_info_top");
                    }
                    if (bean.insertStep > 0) {
                        insertStep = bean.insertStep;
                    }

                    // 添加选项卡片
                    List<THomeFlowBean> optionCards = bean.optionCards;
                    if (optionCards != null && optionCards.size() > 0) {
                        // Option cards are only stored here; addUserTagCards places them after the
                        // next successful recommend result.
                        listCardMap.put("user_info_cards", bean.optionCards);
                        logDebug("getUserInfoLiveData",
                                "新添加的标签数据 userTagBean = [" + bean.optionCards.size() + "]");
                    } else {
                        listCardMap.remove("user_info_cards");
                    }
                }
            }
        });
        homeController.getRecommendData().observe(mFragment, new Observer<AdSlot<List<THomeFlowBean>>>() {
            @Override
            public void onChanged(@Nullable AdSlot<List<THomeFlowBean>> listData) {
                logDebug("getRecommendData",
                        "wholeCode: " + wholeCode + " , isVisibleToUser:" + mFragment.isVisibleToUser());
                if (mFragment != null) {
                    TsdkLogger.info("信息流flow onChanged hideLoadView");
                    mFragment.hideLoadView();
                    CoverGuideManager.getInstance().recordKey("showKey_popNext_hied_loading");
                }
                if (recyclerView != null) {
                    recyclerView.stopScroll();
                }
                // A result with type 2, a null value or an empty list goes to the failure branch.
                if (listData != null
                        && listData.type != 2
                        && listData.value != null && !listData.value.isEmpty()) {
                    // Page 1 resets the card state and rebuilds dataList. Feed, user info and
                    // banner are each put at index 0 in that order, so the final order is banner,
                    // user info, feed, then the recommended items, the same order
                    // insertPendingCards keeps.
                    if (flowCardManager.getCurrentPage() == 1) {
                        PictureFlowCache.getInstance().refresh(listData.value, true);
                        TsdkLogger.infoTagged("King kong", "55555 设置到第一页 addBanner wholeCode: " + wholeCode);
                        resetCards();
                        flowCardManager.getAdapter().addData(dataList);
                        dataList.addAll(listData.value);
                        if (isIndexPage()) {
                            if (listCardMap.containsKey("feed")) {
                                // Marking each key as added stops the matching LiveData observer
                                // from inserting a second copy through addTask.
                                addedKeys.add("feed");
                                dataList.addAll(0, listCardMap.get("feed"));
                            }
                            if (singleCardMap.containsKey("user_info_top")) {
                                addedKeys.add("user_info_top");
                                dataList.add(0, singleCardMap.get("user_info_top"));
                            }
                            if (singleCardMap.containsKey("banner")) {
                                addedKeys.add("banner");
                                dataList.add(0, singleCardMap.get("banner"));
                            }
                        }
                        flowCardManager.onPagingLoadSuccess(dataList);
                        EventDispatcher.getDefault().post(new FlowRefreshEvent(-1, null, ""));
                        // The refresh toast, the end of the pull refresh and the rank event happen
                        // only on non-designer-case pages that are visible to the user.
                        if (isNotDesCaseTab() && listData.value.size() > 0 && mFragment != null && mFragment.isVisibleToUser()) {
                            ToastUtils.showText(getInteractionToast());
                            HomeRefreshManager.getInstance().finishRefresh();
                            EventDispatcher.getDefault().post(new RankBean(2));
                        }
                        if (isIndexPage()) {
                            EventDispatcher.getDefault().post(new HeadLoadedEvent(5));
                        }
                    } else {
                        PictureFlowCache.getInstance().refresh(listData.value, false);
                        flowCardManager.onPagingLoadSuccess(listData.value);
                    }
                    // Tag cards are tried after every successful page, so cards that had no room
                    // earlier are placed once the list is long enough.
                    addUserTagCards();
                    if (!flowCardManager.isNetWorkEnabled()) {
                        ToastUtils.showTextRes(R.string.net_error_tip);
                    }
                } else {
                    // Failure handling runs only on non-index pages; an index page just clears the
                    // loading flags below.
                    if (!isIndexPage()) {
                        if (flowCardManager.getCurrentPage() > 1 && !flowCardManager.isNetWorkEnabled()) {
                            flowCardManager.setNotNetWorkLoadState();
                            ToastUtils.showTextRes(R.string.net_error_tip);
                        }
                        if (flowCardManager.getCurrentPage() == 1) {
                            if (!flowCardManager.isNetWorkEnabled()) {
                                ToastUtils.showTextRes(R.string.net_error_tip);
                                if (mFragment != null) mFragment.showNetErrorView();
                            } else if (mFragment != null) {
                                mFragment.showEmptyView();
                            }
                        }
                        // On a later page whose result value is null, an empty list is passed to
                        // onPagingLoadSuccess.
                        if (flowCardManager.getCurrentPage() > 1 && listData != null && listData.value == null) {

                            List data = new ArrayList<>();
                            flowCardManager.onPagingLoadSuccess(data);
                        }
                    }
                }
                // These run for every delivery, success or failure, so loadMore is unblocked and a
                // waiting scroll-to-top request can fire.
                isLoading = false;
                loadFinished = true;
                scrollToTopIfNeeded();
            }
        });
    }

    @Override
    public void bindViewModel(LiveData liveData, @NonNull LifecycleOwner lifecycleOwner) {

    }

    /**
     * 监听 indexViewModel 的数据变化
     */
    private void observeLiveData() {
        // Without the index controller, no banner, feed, remove or tag-card events are observed.
        if (indexController == null) {
            return;
        }
        // Removes the card whose title FlowCardState has mapped to an adapter position, then also
        // removes FlowCardState's current item from the data. Each title is removed at most once
        // until resetCards. An exception during removal is logged, and the title is still marked
        // as removed.
        indexController.getRemoveCardViewData().observe(mFragment, new Observer<FlowItem.CoverBean>() {
            @Override
            public void onChanged(FlowItem.CoverBean listAdSlot) {
                if (listAdSlot != null) {
                    logDebug("getRemoveCardViewData", listAdSlot.title);
                    if (FlowCardState.getInstance().getPositions() != null && FlowCardState.getInstance()
                            .getPositions()
                            .containsKey(listAdSlot.title) && !removedCardTitles.contains(listAdSlot.title)) {
                        Integer position = FlowCardState.getInstance()
                                .getPositions()
                                .get(listAdSlot.title);
                        if (position != null) {
                            try {
                                flowCardManager.getAdapter().remove(position);
                                if (FlowCardState.getInstance().getCurrentItem() != null) {
                                    flowCardManager.getAdapter()
                                            .getData()
                                            .remove(FlowCardState.getInstance().getCurrentItem());
                                }
                            } catch (Exception e) {
                                logDebug("getRemoveCardViewData", "Exception: " + e);
                            }
                            removedCardTitles.add(listAdSlot.title);
                        }
                    }
                    // Any non-null remove event asks for a full refresh the next time the list is
                    // at the top, even when nothing was removed.
                    needRefresh = true;
                }
            }
        });
        indexController.getUserTagLiveData()
                .observe(mFragment, new Observer<com.lorvelia.housekeeper.index.home.viewmodel.AdSlot<List<THomeFlowBean>>>() {
                    @Override
                    public void onChanged(com.lorvelia.housekeeper.index.home.viewmodel.AdSlot<List<THomeFlowBean>> listAdSlot) {
                        if (listAdSlot != null) {
                            // A position of 0, whether recorded or the default for an unknown key,
                            // appends the cards at the end instead of inserting them at the top.
                            int position = 0;
                            if (FlowCardState.getInstance().getPositions() != null && FlowCardState.getInstance()
                                    .getPositions()
                                    .containsKey(listAdSlot.key)) {
                                Integer insertPosition = FlowCardState.getInstance().getPositions().get(listAdSlot.key);
                                if (insertPosition != null) {
                                    position = insertPosition;
                                }
                            }
                            try {
                                if (position == 0) {
                                    flowCardManager.getAdapter().addData(listAdSlot.value);
                                } else {
                                    flowCardManager.getAdapter().addData(position, listAdSlot.value);
                                }
                            } catch (Exception e) {
                                logDebug("getUserTagLiveData", "Exception: " + e);
                            }

                            // After tag cards are inserted, card data is requested again with the
                            // flag set to true.
                            if (homeController != null) {
                                homeController.getCard(getContext(), true);
                            }
                            needRefresh = true;
                        }
                    }
                });
        indexController.getFeedData().observe(mFragment, new Observer<List<THomeFlowBean>>() {
            @Override
            public void onChanged(List<THomeFlowBean> flowBeans) {
                logDebug("King-kong", "豆腐块数据: " + (flowBeans == null ? "-null-" : flowBeans.size()));
                if (flowBeans != null && flowBeans.size() > 0) {
                    listCardMap.put("feed", flowBeans);
                    // The feed list is always stored, but it is inserted now only if this first
                    // page does not already hold it.
                    if (!addedKeys.contains("feed")) {
                        logDebug("King-kong", "设置豆腐块数据: " + flowBeans.size());
                        addTask("feed");
                    }
                } else {
                    listCardMap.remove("feed");
                }
            }
        });
        indexController.getBannerData().observe(mFragment, new Observer<THomeFlowBean>() {
            @Override
            public void onChanged(THomeFlowBean homeFlowBean) {
                TsdkLogger.infoTagged("King kong", "00000 getBannerData: HomeFlowBean: " + homeFlowBean);
                if (homeFlowBean != null) {
                    singleCardMap.put("banner", homeFlowBean);
                    // Like the feed, the banner is queued only when the current first page has not
                    // already placed it.
                    if (!addedKeys.contains("banner")) {
                        addTask("banner");
                    }
                } else {
                    singleCardMap.remove("banner");
                }
            }
        });
    }

    /**
     * pendingTasks is popped newest-first; runningTasks holds the names that are queued or being
     * inserted, so each card name is queued at most once at a time.
     */
    private final Stack<String> pendingTasks = new Stack<>();
    private final HashSet<String> runningTasks = new HashSet<>();

    /**
     * Exceptions thrown while inserting are logged and swallowed, so a LiveData observer that
     * calls this does not fail.
     */
    private void addTask(String cardName) {
        if (runningTasks.add(cardName)) { // 防止重复添加
            pendingTasks.push(cardName);
            try {
                insertPendingCards();
            } catch (Exception e) {
                TsdkLogger.errorTagged("THomeRecommendHelperNew",
                        "doTask()>> " + " with: Exception = [" + e.getMessage() + "]");
            }
        }
    }

    private boolean isIndexPage() {
        // A null or empty code counts as the index page.
        return TextUtils.isEmpty(wholeCode) || "index".equals(wholeCode);
    }

    private boolean isDesCasePage() {
        return TextUtils.equals("desCase", wholeCode);
    }

    private boolean isNotDesCasePage() {
        return !isDesCasePage();
    }

    private boolean isIndexCachePage() {
        return TextUtils.equals("index_cache", wholeCode);
    }

    private boolean isUserInfoBean(THomeFlowBean bean) {
        return bean != null && bean.getStyle() == UiTypeEnum.USER_INFO.style;
    }

    private boolean isFeedCard(THomeFlowBean bean) {
        // A feed card is recognized by its single-image style together with the cover title
        // "feed".
        return bean != null && bean.getStyle() == UiTypeEnum.RECOMMEND_SINGLE_IMAGE.style
                && TextUtils.equals("feed", bean.getCover().title);
    }

    private boolean hasBanner(THomeFlowBean bean) {
        return bean != null && bean.getBanner() != null;
    }

    /**
     * Inserts one option card at a time and recurses. With no tag card in the list, the first goes
     * at insertStep - 1. After that, each goes insertStep past the later of the last tag card
     * found and userTagInsertIndex. For example, with a step of 10 and 31 items, cards go to 9, 19
     * and 29, and the next, at 39, waits. A card whose position equals the list size is appended,
     * and insertion stops there until the next result.
     */
    private void addUserTagCards() {
        // Runs only on index pages with option cards stored, and not while an insert is already in
        // progress.
        if (!isIndexPage() || !listCardMap.containsKey("user_info_cards") || isAddingUserCards) {
            return;
        }
        isAddingUserCards = true;
        List<THomeFlowBean> flowBeans = listCardMap.get("user_info_cards");
        logDebug("addUserTagCard", "看下对象 flowBeans: " + flowBeans + " size: " + (flowBeans == null ? "-null-" : flowBeans.size()));
        if (flowBeans != null && flowBeans.size() > 0) {
            List items = flowCardManager.getAdapter().getData();
            int position = 0;
            // Scans backward for the last tag card; one found at index 0 is treated the same as
            // none.
            for (int i = items.size() - 1; i >= 0; i--) {
                THomeFlowBean bean = (THomeFlowBean) items.get(i);
                if (bean != null && bean.getStyle() == UiTypeEnum.USER_TAG_CARD.style) {
                    position = i;
                    logDebug("addUserTagCard", "找到了最后一个标签卡片位置：" + i + " 标题：" + bean
                            .getCover()
                            .getTitle());
                    break;
                }
            }
            if (position == 0) {
                //前面没有标签卡片，按间隔计算插入位置
                if (userTagInsertIndex == 0) {
                    position = insertStep - 1;
                } else {
                    position = userTagInsertIndex + insertStep;
                }
            } else {
                position = Math.max(userTagInsertIndex, position);
                position = position + insertStep;
            }
            THomeFlowBean bean = flowBeans.get(0);
            logDebug("addUserTagCard", position + " ，" + " 标题：" + bean.getCover().getTitle() + " 列表数量: " + items.size());
            if (items.size() > position) {
                flowCardManager.getAdapter().addData(position, bean);
                // Removing the inserted bean from the stored list makes the recursion move on to
                // the next option card and end when the list is empty.
                userTagInsertIndex = position;
                flowBeans.remove(bean);
                logDebug("addUserTagCard", "111 添加一个标签卡片：" + position + " 标题：" + bean.getCover()
                        .getTitle() + " 剩下SIZE: " + flowBeans.size());
                // The guard is cleared before the recursive call; otherwise that call would return
                // at once.
                isAddingUserCards = false;
                addUserTagCards();
            } else if (items.size() == position) {
                flowCardManager.getAdapter().addData(bean);
                userTagInsertIndex = position;
                flowBeans.remove(bean);
                logDebug("addUserTagCard", "222 添加一个标签卡片：" + position + " 标题：" + bean.getCover()
                        .getTitle() + " 剩下SIZE: " + flowBeans.size());
            } else {
                // Cards that do not fit stay in listCardMap and are tried again after the next
                // successful page.
                logDebug("addUserTagCard", "位置不够插了，等下一次..");
            }
        }
        isAddingUserCards = false;
    }

    // 调试日志，当前不输出
    private void logDebug(String tag, String msg) {
    }

    private void fetchData(int currentPage, int pageSize, PagingManager pagingHelper,
                           FlowCardAdapter adapter) {
        // The index-cache page never requests data and shows only what addCacheDataToAdapter
        // loaded.
        if (isIndexCachePage()) {
            logDebug("realGetData", "缓存页面不发请求了 ..");
            return;
        }
        if (homeController == null) {
            return;
        }
        // On page 1 of the index page, stored user-info cards are cleared and card data is
        // requested again, so the page-1 rebuild uses fresh values.
        if (isIndexPage() && flowCardManager != null && flowCardManager.getCurrentPage() == 1) {
            logDebug("realGetData", "发起卡片请求 ..");
            clearUserInfoCards();
            homeController.getCard(getContext(), false);
        }
        if (isDesCasePage()) {
            homeController.test(getContext(), currentPage, flowCardManager.isNetWorkEnabled(), targetDesignerId,
                    targetUid);
        }
        logDebug("realGetData",
                "page = [" + currentPage + "], wholeCode = [" + wholeCode + "], pagingAdapterHelper = ["
                        + pagingHelper + "], adapter = [" + adapter + "]");
        // Every page, on every page type except the index-cache page, requests recommend data; the
        // result arrives through the getRecommendData observer in bindView.
        homeController.requestHomeRecomendData(getContext(), currentPage, flowCardManager.isNetWorkEnabled(),
                wholeCode, wholeTitle);
    }

    private void clearUserInfoCards() {
        if (listCardMap != null) {
            listCardMap.remove("user_info_cards");
        }
        if (singleCardMap != null) {
            singleCardMap.remove("user_info_top");
        }
        // Clearing the guard lets the next addUserTagCards run.
        isAddingUserCards = false;
    }

    public void loadMore() {
        // Ignored while a load is in progress or before a controller is bound; the flag is cleared
        // when the next recommend result arrives.
        if (isLoading || homeController == null) return;
        isLoading = true;
        flowCardManager.manualLoadMore();
    }

    public void resetScrollState() {
        scrollToTopState = 0;
    }

    private FlowItem.ReportBean getReportBean() {
        // Created once and reused for every designer-case exposure.
        if (reportBean == null) {
            reportBean = new FlowItem.ReportBean("page_uid",
                    "com.lorvelia.housekeeper.company.designer.detail.TCompanyDesignerDetailActivity");
        }
        return reportBean;
    }

    @Override
    public HomeRefreshCallback getHomeRefreshCallback() {
        return refreshCallback;
    }

    /**
     * Sets isLoading so loadMore and scroll-to-top wait for the new first page, clears the guess
     * inserts, jumps to position 0, and resets paging so page 1 is requested again. Exceptions are
     * printed and the rest of the steps are skipped.
     */
    private void refreshFeedList() {
        try {
            isLoading = true;
            recyclerView.stopScroll();
            if (recommendCache != null) {
                recommendCache.reset();
            }
            flowCardManager.getStaggeredGridLayoutManager()
                    .smoothScrollToPosition(recyclerView, null, 0);
            flowCardManager.getStaggeredGridLayoutManager().scrollToPosition(0);
            flowCardManager.resetPaging(true);
            flowCardManager.getFlowCardDataSpace().clear();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public Bundle putPageArgs(Bundle args) {
        // Designer-case pages get only a designer type; all other pages get the feed page name, a
        // bizlevel ending in wholeTitle, and is_show 1. Null args are returned as null.
        if (args != null) {
            if (isDesCasePage()) {
                args.putString("designer_type", "t8t_designer");
            } else {
                String value = "首页信息流";
                args.putString("page_name", value);
                args.putString("bizlevel", "首页|信息流|" + wholeTitle);
                args.putInt("is_show", 1);
            }
        }
        return args;
    }

    /**
     * Posts the scroll-to-top event only when data has loaded, no load is running, the tab is
     * visible and a request is pending. For example, updateScrollToTopState(1) during a load
     * stores 1; when the result arrives, the observer calls this and the event is posted. The
     * state is set to 3 first, so the event is posted once per request.
     */
    public void scrollToTopIfNeeded() {
        if (flowCardManager == null || !loadFinished || isLoading || !isVisibleToUser
                || scrollToTopState <= 0 || scrollToTopState == 3) {
            return;
        }
        scrollToTopState = 3;
        Log.e("THomeRecommendHelperNew", "tabShowScrollToTop() bbc>> with: wholeTitle = [" + wholeTitle + "]");
        // 发送滚动到顶部的信号 tab -> head
        EventDispatcher.getDefault().post(new ProgressInfo(21, wholeTitle));
    }

    public void refreshScrollHelper() {
        if (scrollHelper != null) {
            scrollHelper.reset();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // The manager is released when detached; a later onResume finds it non-null and calls its
        // onResume, since the field is not cleared here.
        if (flowCardManager != null) {
            flowCardManager.onDestroy();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Resetting the state on pause lets the next updateScrollToTopState request fire again.
        resetScrollState();
    }

    @Override
    public void onResume() {
        super.onResume();
        // recommendCache comes from bindView, so onResume must not run before it.
        recommendCache.onResume2();
        FlowCardImageLoader.getInstance().clear();
        if (flowCardManager != null) {
            flowCardManager.onResume();
        }
    }

    @Override
    public void onVisibleToUserChanged(boolean isVisibleToUser,
                                       boolean invokeInResumed) {
        super.onVisibleToUserChanged(isVisibleToUser, invokeInResumed);
        // Visibility is stored first because scrollToTopIfNeeded checks it; a request made while
        // hidden fires when the tab becomes visible.
        this.isVisibleToUser = isVisibleToUser;
        scrollToTopIfNeeded();
    }

}
