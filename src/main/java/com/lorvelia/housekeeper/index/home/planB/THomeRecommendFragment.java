/*
 * Builds the home recommendation screen from a list of card helpers and passes its lifecycle
 * callbacks on to each of them. onViewCreated creates the swipe-refresh, popup, king-kong and
 * recommend-feed helpers in that order, binds each to the shared view model controller and root
 * view, then starts the first refresh. A pull to refresh reloads the feed and king-kong helpers
 * and requests ad-system data for every helper's non-empty ad key. Event-bus subscribers handle
 * load-more requests, banner exposures and clicks, and guide animations; banner events raised
 * while paused are buffered until the next resume.
 */
package com.lorvelia.housekeeper.index.home.planB;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.ad.bean.AdEntity;
import com.lorvelia.housekeeper.base.TBaseUiFragment;
import com.lorvelia.housekeeper.base.ui.commonslide.CodeMessageHolder;
import com.lorvelia.housekeeper.base.util.ActionThrottle;
import com.lorvelia.housekeeper.index.helper.DiaryEvent;
import com.lorvelia.housekeeper.index.home.BaseHomeCard;
import com.lorvelia.housekeeper.index.home.HomeTracker.HomeReport;
import com.lorvelia.housekeeper.index.home.module.swiperefresh.THomeSwipeRefreshHelper;
import com.lorvelia.housekeeper.index.home.viewmodel.THomeVMController;
import com.lorvelia.tianeye.event.AppEvent;

import app.util.toast.TsdkLogger;
import app.ad.AdJumper;
import binding.HomeRefreshCallback;
import app.homepopup.HomePopupBusinessProcess;
import home.kingkong.KingKongPlanAHelper;
import app.home.flow.RecommendFeedHolder;
import app.model.AdSlot;
import app.model.ProgressInfo;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import app.lib.event.bus.EventDispatcher;
import org.greenrobot.eventbus.Subscribe;

@Route(path = "/home/recommendNew222")
public class THomeRecommendFragment extends TBaseUiFragment implements HomePage {

    /**
     * Null checks on this field guard event callbacks, because the bus registration in
     * onViewCreated happens before the helper is created.
     */
    private KingKongPlanAHelper kingkongPlanAHelper;

    private THomeSwipeRefreshHelper swipeHelper;
    protected RecommendFeedHolder recommendHelper;

    protected THomeVMController viewModelController;

    /**
     * Decides in onHomeBanner whether a banner event is reported at once or buffered in
     * bannerEvent.
     */
    private boolean isResume;

    /**
     * Every lifecycle method below walks this list in insertion order: swipe, popup, king-kong,
     * then recommend feed.
     */
    protected List<BaseHomeCard> helpers = new ArrayList<>();

    protected View rootView;

    @Override
    public int getContentLayoutId() {
        return R.layout.home_b_fragment2;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rootView = view;
        // ViewModelProviders.of(this) scopes the controller to this fragment, so all helpers bound
        // below share one instance that survives configuration changes.
        viewModelController = ViewModelProviders.of(this).get(THomeVMController.class);
        EventDispatcher.getDefault().register(this);
        showLoadView();

        // Clearing first keeps a recreated view from adding a second set of helpers to a surviving
        // fragment instance.
        helpers.clear();
        initSwipeHelper();

        initBusinessHelper();

        // Must run before initRecommendHelper, which takes the king-kong head view as the feed
        // header.
        initKingKongPlanAHelper();

        initRecommendHelper();

        // The same refresh also re-requests ad-system data for every helper's key through
        // requestNetData.
        swipeHelper.setOnHomeRefreshCallback((HomeRefreshCallback) () -> {
            recommendHelper.getHomeRefreshCallback().onRefresh();
            if (kingkongPlanAHelper != null) {
                kingkongPlanAHelper.getHomeRefreshCallback().onRefresh();
            }
            requestNetData();
        });

        refreshData();

        // Resumes helpers once here as well, since they are created after the fragment's own first
        // onResume may already have passed.
        onHelperResume();
    }

    private void initBusinessHelper() {
        // 首页弹窗业务
        HomePopupBusinessProcess homePopupBusinessProcess = new HomePopupBusinessProcess(this);
        homePopupBusinessProcess.bindView(rootView, R.id.swipeRefresh);
        homePopupBusinessProcess.bindViewModel(viewModelController.getAdSystemViewModel(), this);
        helpers.add(homePopupBusinessProcess);
    }

    protected void initKingKongPlanAHelper() {
        kingkongPlanAHelper = new KingKongPlanAHelper(this);
        kingkongPlanAHelper.bindController(viewModelController, this);
        kingkongPlanAHelper.bindView(rootView, 0);
        helpers.add(kingkongPlanAHelper);
    }

    private void initRecommendHelper() {
        recommendHelper = new RecommendFeedHolder(this);
        recommendHelper.bindController(viewModelController, this);
        recommendHelper.bindView(rootView, R.id.rv_home_recommend);
        // Reads kingkongPlanAHelper without a null check, so this depends on the earlier init
        // call.
        recommendHelper.setHeaderView(kingkongPlanAHelper.getHeadView());
        helpers.add(recommendHelper);
    }

    private void initSwipeHelper() {
        swipeHelper = new THomeSwipeRefreshHelper(this);
        swipeHelper.bindView(rootView, R.id.swipeRefresh);
        swipeHelper.bindViewModel(viewModelController.getAdSystemViewModel(), this);
        helpers.add(swipeHelper);
    }

    /**
     * TextUtils.isEmpty skips both null and empty keys; with the swipe helper returning "a" and
     * the others returning nothing, the request carries only ["a"].
     */
    private void requestAdSystem() {
        ArrayList<String> keys = new ArrayList<>();
        for (BaseHomeCard helper : helpers) {
            if (!TextUtils.isEmpty(helper.getAdKey())) keys.add(helper.getAdKey());
        }
        viewModelController.requestAdSystemData(getContext(), keys.toArray(new String[keys.size()]));
    }

    private void requestNetData() {
        requestAdSystem();
    }

    @Override
    public void homePageSelected() {
        if (recommendHelper != null) {
            // A span count of 2 sends ProgressInfo kind 1; any other count sends kind 2. Nothing is
            // sent before the recommend helper exists.
            if (recommendHelper.getSpanCount() == 2) {
                EventDispatcher.getDefault().post(new ProgressInfo(1));
            } else {
                EventDispatcher.getDefault().post(new ProgressInfo(2));
            }
        }
    }

    @Subscribe(priority = 1, threadMode = ThreadMode.POSTING)
    public void loadPicListEvent(CodeMessageHolder entity) {
        TsdkLogger.debug("【TSlideLoadMoreEvent】 加载更多event");
        if (entity != null && entity.getCode() == 1 && THomeRecommendFragment.class.getCanonicalName().equals(entity.message)) {
            recommendHelper.loadMore();
            EventDispatcher.getDefault().cancelEventDelivery(entity);
        } else if (entity != null && entity.getCode() == 3 && THomeRecommendFragment.class.getCanonicalName().equals(entity.message)) {
            DiaryEvent.requestHeatList();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results are forwarded to every helper, which must each ignore request codes they did not
        // start.
        for (BaseHomeCard helper : helpers) {
            helper.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Dropping the saved support-fragment state before super.onCreate keeps the framework from
        // restoring stale child fragments; super reads the bundle, so the order matters.
        if (savedInstanceState != null) {
            savedInstanceState.putParcelable("android:support:fragments", null);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Pairs with the register call in onViewCreated.
        EventDispatcher.getDefault().unregister(this);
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

    private List<AppEvent> bannerEvent = new ArrayList<>();
    private final HashSet<String> showEventHashSet = new HashSet<>();

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHomeBanner(final AdSlot mAdSlot) {
        if (mAdSlot == null || mAdSlot.ad == null) {
            if (showEventHashSet != null) {
                showEventHashSet.clear();
            }
            return;
        }
        final AdEntity adSlotItem = mAdSlot.ad;
        int currentPoi = mAdSlot.position;

        if (TextUtils.equals("appWidgetClick", mAdSlot.link)) {
            AdJumper.jump(getContext(), adSlotItem);
        } else {
            if (showEventHashSet.contains(String.valueOf(currentPoi))) {
                return;
            }
            showEventHashSet.add(String.valueOf(currentPoi));
        }
        int itemPosition = currentPoi;
        // Ad id and picture URL come from the ad's first picture.
        final AppEvent appEvent = HomeReport.AdEventBuilder.buildTopBannerEvent(THomeRecommendFragment.class, mAdSlot.link, itemPosition, adSlotItem.getAdPicture(0).getAdId(), adSlotItem.getAdPicture(0).getPicUrl(), adSlotItem.getLinkUrl(), adSlotItem.getTitle());
        if (appEvent != null) {
            if (isResume) {
                appEvent.report();
            } else {
                if (bannerEvent == null) {
                    bannerEvent = new ArrayList<>();
                }
                bannerEvent.add(appEvent);
            }
        }
    }

    @Subscribe
    public void onKingKongEvent(ProgressInfo progressInfo) {
        if (progressInfo.getKind() == 5) {
            // new Handler() binds to the looper of the thread delivering the event, because this
            // subscriber uses the default posting mode; the 500 ms delay postpones both guide
            // animations.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (kingkongPlanAHelper != null) {
                        kingkongPlanAHelper.playTrayGuide();
                        kingkongPlanAHelper.playIndicatorGuide();
                    }
                }
            }, 500);
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        for (BaseHomeCard helper : helpers) {
            helper.onPause();
        }
        // Cleared after the helpers pause, so banner events arriving from now on are buffered.
        isResume = false;
        // Posts kind 8 on pause, and onResume posts kind 7.
        EventDispatcher.getDefault().post(new ProgressInfo(8));
    }

    @Override
    public void onResume() {
        super.onResume();
        TsdkLogger.infoTagged("THomeRecommendFragment", "onResumexx() bank>> " + this);
        // When the throttle refuses, helpers are neither resumed nor sent the show event, but
        // isResume is still set and buffered banners are still reported.
        if (ActionThrottle.allowNavigate()) {
            onHelperResume();
            onHelperAppShowEvent();
        }
        // Set to true here and back to false in onPause, so banner events are reported at once
        // only while resumed and buffered otherwise.
        isResume = true;
        // The buffered list is cleared after reporting, so each event is reported once.
        if (bannerEvent != null) {
            for (int i = 0; i < bannerEvent.size(); i++) {
                if (bannerEvent.get(i) != null) {
                    bannerEvent.get(i).report();
                }
            }
            bannerEvent.clear();
        }
        EventDispatcher.getDefault().post(new ProgressInfo(7));
    }

    @Override
    public boolean onRetryStatusClick(int status) {
        // Shows the loading state before triggering the swipe helper's refresh again.
        showLoadView();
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
    public void onVisibleToUserChanged(boolean isVisibleToUser, boolean visibilityChanged) {
        super.onVisibleToUserChanged(isVisibleToUser, visibilityChanged);

        for (BaseHomeCard helper : helpers) {
            helper.onVisibleToUserChanged(isVisibleToUser, visibilityChanged);
        }
    }

    public void refreshData() {
        // Does nothing until initSwipeHelper has run.
        if (swipeHelper != null) {
            swipeHelper.executeRefresh();
        }
    }

    @Override
    public void scrollTop() {
        // Expands the swipe helper, then refreshes, so tapping to the top also reloads the data.
        if(swipeHelper !=null) {
            swipeHelper.expand();
        }
        refreshData();
    }

    @Override
    public void toTop() {

    }
}
