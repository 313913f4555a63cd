/*
 * Builds a home feed screen from a list of card helpers and routes lifecycle calls, refresh
 * requests and bus events to them. onViewCreated creates the view-model controller, registers on
 * the EventBus and then builds the helpers in a fixed order, each bound to a region of the root
 * view and added to the helpers list. A pull-to-refresh callback reloads every section and asks
 * the controller for ad data for the ad keys the helpers report. Banner ads arriving on the bus
 * are jumped to or deduplicated by position, and their tracking events are reported at once while
 * resumed or queued until the next onResume.
 */
package com.lorvelia.housekeeper.index.home.planB;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.ad.bean.AdEntity;
import com.lorvelia.housekeeper.base.TBaseUiFragment;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.receiver.TUserStatusReceiverHelper;
import com.lorvelia.housekeeper.base.ui.commonslide.CodeMessageHolder;
import com.lorvelia.housekeeper.base.ui.login.LoginHelper;
import com.lorvelia.housekeeper.base.util.ActionThrottle;
import com.lorvelia.housekeeper.base.util.CoverGuideManager;
import com.lorvelia.housekeeper.base.util.CityUtils2;
import com.lorvelia.housekeeper.base.util.OnDebounceClickListener;
import com.lorvelia.housekeeper.index.helper.DiaryEvent;
import com.lorvelia.housekeeper.index.home.BaseHomeCard;
import com.lorvelia.housekeeper.index.home.HomeTracker;
import com.lorvelia.housekeeper.index.home.module.search.THomeSearchHelper9;
import com.lorvelia.housekeeper.index.home.module.swiperefresh.THomeSwipeRefreshHelper;
import com.lorvelia.housekeeper.index.home.viewmodel.THomeVMController;
import com.lorvelia.tianeye.event.AppEvent;
import com.lorvelia.tianeye.event.AppWidgetEvent;

import app.ad.AdJumper;
import app.home.flow.HomeFlowHolder;
import app.homepopup.HomePopupBusinessProcess;
import app.model.AdSlot;
import app.model.CityChangeEvent;
import app.model.ProgressInfo;
import app.user.events.AppStateListener;
import app.util.toast.TsdkLogger;
import binding.HomeRefreshCallback;
import home.kingkong.KingKongSection;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@Route(path = "/home/recommendNew9")
public class THomeRecommendFragment9 extends TBaseUiFragment implements HomePage {

    /**
     * Comes from ViewModelProviders.of(this), so it is scoped to this fragment and shared by every
     * helper bound to it.
     */
    protected THomeVMController viewModelController;

    protected HomeFlowHolder recommendHelper;
    private THomeSearchHelper9 searchHelper;
    protected View rootView;
    private THomeSwipeRefreshHelper swipeHelper;

    private GuideWeiXinPop mGuideWeiXin;
    private KingKongSection kingkongPlanAHelper;

    /**
     * Each helper is added once during onViewCreated. Lifecycle callbacks, activity results and
     * ad-key collection all walk this list.
     */
    protected List<BaseHomeCard> helpers = new ArrayList<>();
    /**
     * Banner tracking events held while the fragment is not resumed, flushed and emptied in
     * onResume.
     */
    private List<AppEvent> bannerEvent = new ArrayList<>();
    /**
     * Positions, as strings, whose banner exposure has already been reported; click events bypass
     * this set.
     */
    private final HashSet<String> showEventHashSet = new HashSet<>();

    /**
     * Set false in onPause and true in onResume; onHomeBanner uses it to choose between reporting
     * an event and queuing it.
     */
    private boolean isResume;

    @Override
    public int getContentLayoutId() {
        return R.layout.home_b_fragment9;
    }

    /**
     * Shows the login panel only when the case returned by TIndexABTest.doCase reports isB.
     */
    private void initABTest() {
        TIndexABTest tIndexABTest = TIndexABTest.doCase(getContext());
        if (tIndexABTest.isB) {
            initPlanB();
        }
    }

    /**
     * Binds to the same swipe-refresh view and ad view model as the swipe helper.
     */
    private void initBusinessHelper() {
        HomePopupBusinessProcess processHelper = new HomePopupBusinessProcess(this);
        processHelper.bindView(rootView, R.id.swipeRefresh);
        processHelper.bindViewModel(viewModelController.getAdSystemViewModel(), this);
        helpers.add(processHelper);
    }

    /**
     * Lazily creates the guide once, so a repeat call from onIndexEvent reuses the instance and
     * does not attach a second scroll listener.
     */
    private void initGuideWieXin() {
        if (mGuideWeiXin == null) {
            mGuideWeiXin = new GuideWeiXinPop();
            mGuideWeiXin.bindView(getContext(), findView(R.id.cons_weixin));
            RecyclerView rvHomeRecommend = findView(R.id.rv_home_recommend);
            rvHomeRecommend.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    CoverGuideManager.getInstance().onScrollStateChanged(newState);
                }

                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // A positive dy is a scroll toward later items; the animation starts only
                    // while canShowToday allows it for this tag.
                    if (dy > 0 && GuideWeiXinPop.canShowToday(GuideWeiXinPop.popTag)) {
                        if (mGuideWeiXin != null) {
                            mGuideWeiXin.startContentAnimation();
                        }
                    }
                }
            });
        }
    }

    /**
     * Runs only for a logged-out user. Both show events are reported immediately, and the panel
     * hides itself on close or on sign-in.
     */
    private void initPlanB() {
        if (!TUserManager.getInstance().isLogined()) {
            ConstraintLayout cons_plan_b = findView(R.id.cons_plan_b);
            cons_plan_b.setVisibility(View.VISIBLE);
            findView(R.id.id_close).setOnClickListener(new OnDebounceClickListener() {
                @Override
                public void onSingleClick(View v) {
                    cons_plan_b.setVisibility(View.GONE);
                    AppWidgetEvent.build("appWidgetClick")
                            .putString("widget_uid", "login_float_btn")
                            .putString("widget_title", "关闭")
                            .report();
                }
            });
            TMUIRoundButton btn_login = findView(R.id.btn_login);
            btn_login.setOnClickListener(new OnDebounceClickListener() {
                @Override
                public void onSingleClick(View v) {
                    // Reports the click event right after ensureLogined; the panel is not hidden
                    // here, only by the sign-in listener.
                    LoginHelper.ensureLogined(getActivity());
                    AppWidgetEvent.build("appWidgetClick")
                            .putString("widget_uid", "login_float_btn")
                            .putString("widget_title", "立即登录")
                            .report();
                }
            });
            AppWidgetEvent.build("appWidgetShow")
                    .putString("widget_uid", "login_float_btn")
                    .putString("widget_title", "关闭")
                    .report();
            AppWidgetEvent.build("appWidgetShow")
                    .putString("widget_uid", "login_float_btn")
                    .putString("widget_title", "立即登录")
                    .report();
            TUserStatusReceiverHelper.getInstance().addOnUserStatusListener2(new AppStateListener() {
                @Override
                public void onSignIn() {
                    super.onSignIn();
                    cons_plan_b.setVisibility(View.GONE);
                }
            });
        }
    }

    private void initRecommendHelper() {
        // Must run after initKingKongPlanAHelper, because the kingkong section's root view becomes
        // this list's header.
        recommendHelper = new HomeFlowHolder(this, true);
        recommendHelper.bindController(viewModelController, this);
        recommendHelper.bindView(rootView, R.id.rv_home_recommend);
        recommendHelper.setHeaderView(kingkongPlanAHelper.getRootView());
        helpers.add(recommendHelper);
    }

    private void initSearchHelper() {
        searchHelper = new THomeSearchHelper9(this);
        searchHelper.bindView(rootView, R.id.layout_home_navigator);
        helpers.add(searchHelper);
    }

    private void initSwipeHelper() {
        swipeHelper = new THomeSwipeRefreshHelper(this);
        swipeHelper.bindView(rootView, R.id.swipeRefresh);
        swipeHelper.bindViewModel(viewModelController.getAdSystemViewModel(), this);
        helpers.add(swipeHelper);
    }

    /**
     * Collects only non-empty ad keys in helper order; helpers with keys k1, an empty key and k2
     * produce the array {k1, k2}.
     */
    private void requestAdSystem() {
        //如果当前页面有取数需求的helper则把它的广告位加入到AdKeys中
        ArrayList<String> adKeyList = new ArrayList<>();
        for (BaseHomeCard helper : helpers) {
            if (!TextUtils.isEmpty(helper.getAdKey())) {
                adKeyList.add(helper.getAdKey());
            }
        }
        viewModelController.requestAdSystemData(getContext(), adKeyList.toArray(new String[adKeyList.size()]));
    }

    private void requestNetData() {
        requestAdSystem();
    }

    /**
     * Posts ProgressInfo(1) when the feed uses two columns and ProgressInfo(2) for any other span
     * count; nothing is posted before recommendHelper exists.
     */
    @Override
    public void homePageSelected() {
        if (recommendHelper != null) {
            if (recommendHelper.getSpanCount() == 2) {
                EventBus.getDefault().post(new ProgressInfo(1));
            } else {
                EventBus.getDefault().post(new ProgressInfo(2));
            }
        }
    }

    protected void initKingKongPlanAHelper() {
        kingkongPlanAHelper = new KingKongSection(this);
        kingkongPlanAHelper.bindController(viewModelController, this);
        kingkongPlanAHelper.bindView(rootView, 0);
        helpers.add(kingkongPlanAHelper);
    }

    /**
     * Priority 1 lets this subscriber see the event before lower-priority ones, and POSTING mode
     * is what allows cancelEventDelivery. Code 1 addressed to this class's canonical name loads
     * the next page and stops further delivery. Code 3 requests the heat list and lets delivery
     * continue.
     */
    @Subscribe(priority = 1, threadMode = ThreadMode.POSTING)
    public void loadPicListEvent(CodeMessageHolder eventHh) {
        TsdkLogger.debug("【TSlideLoadMoreEvent】 加载更多event");
        if (eventHh != null && eventHh.getCode() == 1 && THomeRecommendFragment9.class.getCanonicalName().equals(eventHh.message)) {
            recommendHelper.loadMore();
            EventBus.getDefault().cancelEventDelivery(eventHh);
        } else if (eventHh != null && eventHh.getCode() == 3 && THomeRecommendFragment9.class.getCanonicalName().equals(eventHh.message)) {
            DiaryEvent.requestHeatList();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        for (BaseHomeCard helper : helpers) {
            helper.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Seeded from the selected city in onViewCreated, so an event naming the city already shown
     * causes no reload.
     */
    private String currentCityId;
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCityChangedEvent(CityChangeEvent event) {
        if (event==null)
            return;
        // A new id posts ProgressInfo(1), stores the id and refreshes; refreshData does nothing
        // until swipeHelper exists.
        String cityId = CityUtils2.getCityId2(event.getCityName());
        if (!TextUtils.equals(currentCityId, cityId)) {
            EventBus.getDefault().post(new ProgressInfo(1));
            currentCityId = cityId;
            refreshData();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Writes null over the saved fragment state stored under that key before super.onCreate
        // reads the bundle.
        if(savedInstanceState != null) {
            savedInstanceState.putParcelable("android:support:fragments", null);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Registration happens in onViewCreated only when not already registered, so there is a
        // single unregister here.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        for (BaseHomeCard helper : helpers) {
            helper.onDetach();
        }
    }

    public void onHelperAppShowEvent() {
        for (BaseHomeCard helper : helpers) {
            helper.appShowEvent();
        }
    }

    public void onHelperResume() {
        for (BaseHomeCard helper : helpers) {
            helper.onResume();
        }
    }

    //处理广告点击跳转和曝光上报
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHomeBanner(AdSlot adSlot) {
        if (adSlot != null) {
            final AdEntity ad = adSlot.ad;
            if (ad != null) {
                int position = adSlot.position;
                // A click link opens the ad and is reported every time, with no dedup.
                if (TextUtils.equals("appWidgetClick", adSlot.link)) {
                    AdJumper.jump(getContext(), ad);
                } else {
                    if (showEventHashSet.contains(String.valueOf(position))) {
                        return;
                    }
                    showEventHashSet.add(String.valueOf(position));
                }
                // Uses the first picture of the ad for the id and URL.
                AppEvent appEvent = HomeTracker.HomeReport.AdEventBuilder.buildTopBannerEvent(THomeRecommendFragment9.class, adSlot.link, position,
                        ad.getAdPicture(0).getAdId(), ad.getAdPicture(0).getPicUrl(), ad.getLinkUrl(), ad.getTitle());
                if (appEvent != null) {
                    if (isResume) {
                        appEvent.report();
                    } else {
                        // Queued here while paused and reported in onResume.
                        if (bannerEvent == null) {
                            bannerEvent = new ArrayList<>();
                        }
                        bannerEvent.add(appEvent);
                    }
                }
                return;
            }
        }
        if (showEventHashSet != null) {
            showEventHashSet.clear();
        }
    }

    /**
     * Default thread mode, so this runs on the posting thread. Kinds 4 and 17 take the same path,
     * and any other kind is ignored.
     */
    @Subscribe
    public void onIndexEvent(ProgressInfo event) {
        if (event.getKind() == 6) {
            TsdkLogger.infoTagged("THomePlanBContainer", "onHomeBottomIconEvent() bank>> " + " with: 微信引导请求时机99");
            // Ensures the guide exists before requestData, so mGuideWeiXin is not null on the next
            // line.
            initGuideWieXin();
            mGuideWeiXin.requestData();
        } else if (event.getKind() == 4) {
            scrollTop();
        } else if (event.getKind() == 17) {
            scrollTop();
        } else if (event.getKind() == 18) {
            if (kingkongPlanAHelper != null) {
                kingkongPlanAHelper.hideDispatchEntrance();
            }
        }
    }

    @Override
    public Bundle onLifeBundle() {
        // Starts from the parent's bundle when there is one, so its keys are kept and these three
        // are added or overwritten.
        Bundle bundle = super.onLifeBundle();
        if (bundle == null) {
            bundle = new Bundle();;
        }
        bundle.putString("page_name", "首页信息流");
        bundle.putString("bizlevel", "首页|信息流|");//业务上设计的页面层级
        bundle.putInt("is_show", 1);
        return bundle;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cleared before the helpers pause, so banner events arriving from now on are queued.
        isResume = false;
        for (BaseHomeCard helper : helpers) {
            helper.onPause();
        }
        // Posts ProgressInfo(8) on every pause; onResume posts ProgressInfo(7) as the counterpart.
        EventBus.getDefault().post(new ProgressInfo(8));
    }

    @Override
    public void onResume() {
        super.onResume();
        TsdkLogger.infoTagged("THomeRecommendFragment", "onResumexx() bank>> " + this);
        // Helper resume and show callbacks run only when ActionThrottle.allowNavigate returns
        // true. The resumed flag and the flush of queued banner events below run either way.
        if (ActionThrottle.allowNavigate()) {
            onHelperResume();
            onHelperAppShowEvent();
        }
        isResume = true;
        if (bannerEvent != null) {
            for (int i = 0; i < bannerEvent.size(); i++) {
                if (bannerEvent.get(i) != null) {
                    bannerEvent.get(i).report();
                }
            }
            // queued events are reported once only
            bannerEvent.clear();
        }
        EventBus.getDefault().post(new ProgressInfo(7));
    }

    @Override
    public boolean onRetryStatusClick(int status) {
        // Retries by starting a normal swipe refresh, then returns false.
        refreshData();
        return false;
    }

    @Override
    public void onStop() {
        super.onStop();
        for (BaseHomeCard helper : helpers) {
            helper.onStop();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        rootView = view;
        // The controller has to exist before any helper is created, because their bind calls take
        // it or its ad view model.
        viewModelController = ViewModelProviders.of(this).get(THomeVMController.class);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Empties the list first so a recreated view does not leave stale helpers from the
        // previous view.
        helpers.clear();

        // Order matters: kingkong before recommend (header view), and swipe before the refresh
        // callback is set on it.
        initKingKongPlanAHelper();
        initRecommendHelper();
        initSearchHelper();
        initSwipeHelper();

        initBusinessHelper();
        // A pull reloads the feed, the kingkong section and the navigator, then requests ad data
        // for all current ad keys.
        swipeHelper.setOnHomeRefreshCallback(new HomeRefreshCallback() {
            @Override
            public void onRefresh() {
                recommendHelper.getHomeRefreshCallback().onRefresh();
                if (kingkongPlanAHelper != null) {
                    kingkongPlanAHelper.getHomeRefreshCallback().onRefresh();
                }
                if (searchHelper != null) {
                    searchHelper.refreshHome();
                }
                requestNetData();
            }
        });

        // The first refresh starts only after every helper is bound and the refresh callback is
        // set.
        refreshData();
        onHelperResume();
        initABTest();//初始化AbTest case
        initGuideWieXin();
        // Read last, as the baseline that onCityChangedEvent compares against.
        currentCityId = CityUtils2.getSelectedCityId();
    }

    @Override
    public void onVisibleToUserChanged(boolean visibleToUser, boolean invokeInResumeOrPause) {
        super.onVisibleToUserChanged(visibleToUser, invokeInResumeOrPause);
        for (BaseHomeCard helper : helpers) {
            helper.onVisibleToUserChanged(visibleToUser, invokeInResumeOrPause);
        }
    }

    /**
     * Safe to call before onViewCreated, when swipeHelper is still null.
     */
    public void refreshData() {
        if (swipeHelper != null) {
            swipeHelper.executeRefresh();
        }
    }

    @Override
    public void scrollTop() {
        if (swipeHelper != null) {
            swipeHelper.expand();
        }
        refreshData();
    }

    @Override
    public void toTop() {
    }
}
