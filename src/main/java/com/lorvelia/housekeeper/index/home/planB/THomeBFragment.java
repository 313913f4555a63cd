/*
 * Builds the home recommend page from five cards: swipe refresh, a popup business process,
 * kingkong and banner cards placed in an inflated header view, and a HomeFlowController list.
 * onViewCreated gets a fragment-scoped controller, clears its kingkong data, hands it the header
 * view and creates the cards in a fixed order. It then wires the swipe card so that a pull
 * refreshes the list and the kingkong card and requests ad system data for every card's ad key.
 * The helpers list receives the fragment's lifecycle, visibility and activity-result calls. Bus
 * events load more list items and, after a delay, start the kingkong animation.
 */
package com.lorvelia.housekeeper.index.home.planB;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.TBaseUiFragment;
import com.lorvelia.housekeeper.base.ui.commonslide.CodeMessageHolder;
import com.lorvelia.housekeeper.base.util.ActionThrottle;
import com.lorvelia.housekeeper.index.helper.DiaryEvent;
import com.lorvelia.housekeeper.index.home.BaseHomeCard;
import com.lorvelia.housekeeper.index.home.module.swiperefresh.THomeSwipeRefreshHelper;
import com.lorvelia.housekeeper.index.home.viewmodel.THomeVMController;

import java.util.ArrayList;
import java.util.List;

import app.home.flow.HomeFlowController;
import app.homepopup.HomePopupBusinessProcess;
import binding.HomeRefreshCallback;
import home.banner.BannerAdViewHolder;
import home.kingkong.KingKongViewHolder;
import app.util.toast.TsdkLogger;

import org.greenrobot.eventbus.ThreadMode;

import app.lib.event.bus.EventDispatcher;
import org.greenrobot.eventbus.Subscribe;

import app.model.ProgressInfo;

@Route(path = "/home/recommend")
public class THomeBFragment extends TBaseUiFragment implements HomePage {
    /**
     * Banner card; its page-change callback comes from the swipe card.
     */
    BaseHomeCard bannerHelper;
    protected HomeFlowController recommendHelper;// 推荐内容
    /**
     * Every card in creation order, which also sets the order of the ad keys sent in
     * requestAdSystem.
     */
    protected List<BaseHomeCard> helpers = new ArrayList<>();
    /**
     * Drives refreshData and scrollTop; both do nothing before initSwipeHelper has run.
     */
    private THomeSwipeRefreshHelper swipeHelper;
    protected View rootView;
    protected THomeVMController viewModelController;
    private KingKongViewHolder kingkongHelper;
    /**
     * Header layout inflated in onViewCreated. The kingkong and banner cards bind into it, so it
     * must exist before they are created.
     */
    private View mContentHeadView;

    private void initBannerHelper() {
        //banner
        bannerHelper = new BannerAdViewHolder(this);
        bannerHelper.bindView(mContentHeadView,R.id.layout_home_banner);
        bannerHelper.bindViewModel(viewModelController.getAdSystemViewModel(), this);
        helpers.add(bannerHelper);
    }

    private void initBusinessHelper() {
        // The popup card is kept only in helpers and binds to the same swipe refresh view as the
        // swipe card.
        HomePopupBusinessProcess businessHelper = new HomePopupBusinessProcess(this);
        businessHelper.bindView(rootView, R.id.swipeRefresh);
        businessHelper.bindViewModel(viewModelController.getAdSystemViewModel(), this);
        helpers.add(businessHelper);
    }

    private void initRecommendHelper() {
        recommendHelper = new HomeFlowController(this);
        recommendHelper.bindController(viewModelController, this);
        recommendHelper.bindView(rootView, R.id.rv_home_recommend);
        helpers.add(recommendHelper);
    }

    private void initSwipeHelper() {
        swipeHelper = new THomeSwipeRefreshHelper(this);
        swipeHelper.bindView(rootView, R.id.swipeRefresh);
        swipeHelper.bindViewModel(viewModelController.getAdSystemViewModel(), this);
        helpers.add(swipeHelper);
    }

    @Override
    public void homePageSelected() {
        // Posts ProgressInfo(1) when the recommend list reports a column count of 2 and
        // ProgressInfo(2) for any other count. Nothing is posted before initRecommendHelper has
        // run.
        if (recommendHelper != null) {
            // Scroll state 2 (settling) posts ProgressInfo(1); any other state posts 2.
            if (recommendHelper.getColumnCount() == 2) {
                EventDispatcher.getDefault().post(new ProgressInfo(1));
            }else {
              EventDispatcher.getDefault().post(new ProgressInfo(2));
            }
        }
    }

    private void requestAdSystem() {
        // Collects each card's non-empty ad key in helpers order and asks the controller for all
        // of them in one call. Example: keys a, empty and b give the array [a, b]; with no keys an
        // empty array is still sent.
        ArrayList<String> strings = new ArrayList<>();
        for (BaseHomeCard helper : helpers) {
            if (!TextUtils.isEmpty(helper.getAdKey())) {
                strings.add(helper.getAdKey());
            }
        }
        viewModelController.requestAdSystemData(getContext(), strings.toArray(new String[strings.size()]));
    }

    private void requestNetData() {
        // The network refresh here is the ad system request alone.
        requestAdSystem();
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.home_b_fragment;
    }

    protected void initKingkongHelper() {
        // Binds the kingkong card into the header view and to both the controller and its ad
        // system view model.
        kingkongHelper = new KingKongViewHolder(this);
        kingkongHelper.bindView(mContentHeadView,R.id.layout_home_kingkong);
        kingkongHelper.bindController(viewModelController, this);
        kingkongHelper.bindViewModel(viewModelController.getAdSystemViewModel(), this);
        helpers.add(kingkongHelper);
    }

    @Subscribe(priority = 1, threadMode = ThreadMode.POSTING)
    public void loadPicListEvent(CodeMessageHolder obj) {
        TsdkLogger.debug("【TSlideLoadMoreEvent】 加载更多event");
        // Any holder with code 1 loads the next page and stops further delivery, whatever its
        // message. Code 3 requests the heat list only when the message is this class's canonical
        // name.
        if (obj != null && obj.getCode() == 1) {
            recommendHelper.loadMore();
            EventDispatcher.getDefault().cancelEventDelivery(obj);
        } else if (obj != null && obj.getCode() == 3 && THomeBFragment.class.getCanonicalName().equals(obj.message)) {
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

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // Removes the saved entry under that key before super.onCreate reads the bundle.
            savedInstanceState.putParcelable("android:support:fragments", null);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventDispatcher.getDefault().unregister(this);
    }

    public void onHelperResume() {
        for (BaseHomeCard helper : helpers) {
            helper.onResume();
        }
    }

    @Subscribe
    public void onKingKongEvent(ProgressInfo obj) {
        // Only kind 5 is handled. The Handler is created on the thread delivering the event, and
        // after 500 ms the kingkong card is looked up again and animated if it exists.
        if (obj.getKind() == 5) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (getKingKongHelper(THomeBFragment.this) != null) {
                        getKingKongHelper(THomeBFragment.this).showAnim();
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
        // Cards pause before ProgressInfo(8) is posted.
        EventDispatcher.getDefault().post(new ProgressInfo(8));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Cards resume only when ActionThrottle.allowNavigate() returns true; ProgressInfo(7) is
        // posted either way.
        if (ActionThrottle.allowNavigate()) {
            onHelperResume();
        }
        EventDispatcher.getDefault().post(new ProgressInfo(7));
    }

    @Override
    public boolean onRetryStatusClick(int id) {
        // Shows the loading view, then reruns the swipe refresh; returns false, unlike the case
        // list page.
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
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rootView = view;
        // The ViewModel is fragment-scoped and can outlive this view, so its kingkong data is
        // reset to null and the new header view is published through getViewData.
        viewModelController = ViewModelProviders.of(this).get(THomeVMController.class);
        viewModelController.getKingKongLiveData().setValue(null);
        EventDispatcher.getDefault().register(this);

        mContentHeadView = LayoutInflater.from(getContext()).inflate(R.layout.home_item_recommend_head1, null);
        if (viewModelController != null) {
            viewModelController.getViewData().setValue(mContentHeadView);
        }

        showLoadView();
        // Clearing helpers keeps cards from an earlier view out of the list. The swipe card comes
        // first because the banner wiring and refreshData use it, and the header view already
        // exists for the kingkong and banner cards.
        helpers.clear();
        initSwipeHelper();
        initBusinessHelper();
        initKingkongHelper();
        initBannerHelper();
        initRecommendHelper();

        // The banner card reports page changes through the swipe card's callback.
        bannerHelper.setSimpleOnPageChangeCallback(swipeHelper.getSimpleOnPageChangeCallback());
        // A pull to refresh reloads the recommend list, reloads the kingkong card and requests ad
        // system data, in that order.
        swipeHelper.setOnHomeRefreshCallback(new HomeRefreshCallback() {
            @Override
            public void onRefresh() {
                recommendHelper.getHomeRefreshCallback().onRefresh();
                getKingKongHelper(THomeBFragment.this).getHomeRefreshCallback().onRefresh();
                THomeBFragment.this.requestNetData();
            }
        });
        // Starts the first load through the swipe card, then gives every card a first resume.
        refreshData();
        onHelperResume();
    }

    @Override
    public void onVisibleToUserChanged(boolean isVisibleToUser, boolean invokeInResumeOrPause) {
        super.onVisibleToUserChanged(isVisibleToUser, invokeInResumeOrPause);
        for (BaseHomeCard helper : helpers) {
            helper.onVisibleToUserChanged(isVisibleToUser, invokeInResumeOrPause);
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
        // Expands the swipe card before refreshing; the list itself is not scrolled.
        if (swipeHelper != null) {
            swipeHelper.expand();
        }
        refreshData();
    }

    /**
     * Does nothing on this page.
     */
    @Override
    public void toTop() {

    }

    /**
     * Package-level accessors that let the anonymous classes above reach private state.
     */
    static KingKongViewHolder getKingKongHelper(THomeBFragment activity) {
        return activity.kingkongHelper;
    }

    static void triggerNetRequest(THomeBFragment activity) {
        activity.requestNetData();
    }
}
