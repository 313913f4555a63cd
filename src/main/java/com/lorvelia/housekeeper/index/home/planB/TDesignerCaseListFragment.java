/*
 * Shows one recommendation list page built around a RecommendFragment helper. The helper is kept
 * in a list of home cards so that lifecycle calls, activity results and visibility changes reach
 * it. onViewCreated reads the page code and title from the arguments, picks a view model
 * controller, registers on the event bus, creates the helper and starts the first refresh. Bus
 * handlers load more items, react to city changes and record banner impressions. Impressions that
 * arrive while the fragment is not resumed are queued until onResume reports them. ProgressInfo
 * kinds 4 and 17 call scrollTop, which refreshes the list; toTop is the method that scrolls it.
 */
package com.lorvelia.housekeeper.index.home.planB;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.ad.bean.AdEntity;
import com.lorvelia.housekeeper.base.TBaseUiFragment;
import com.lorvelia.housekeeper.base.ui.commonslide.CodeMessageHolder;
import com.lorvelia.housekeeper.base.util.ActionThrottle;
import com.lorvelia.housekeeper.base.util.CityUtils2;
import com.lorvelia.housekeeper.index.helper.DiaryEvent;
import com.lorvelia.housekeeper.index.home.BaseHomeCard;
import com.lorvelia.housekeeper.index.home.HomeTracker;
import com.lorvelia.housekeeper.index.home.viewmodel.THomeVMController;
import com.lorvelia.housekeeper.index.home.viewmodel.THomeVMControllerInstance;
import com.lorvelia.tianeye.event.AppEvent;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import app.ad.AdJumper;
import app.home.flow.RecommendFragment;
import app.util.toast.TsdkLogger;
import app.model.AdSlot;
import app.model.CityChangeEvent;
import app.model.ProgressInfo;
import home.kingkong.KingKongSection;
import app.lib.event.bus.EventDispatcher;
import org.greenrobot.eventbus.Subscribe;

@Route(path = "/home/case/list")
public class TDesignerCaseListFragment extends TBaseUiFragment implements HomePage {
    /**
     * The one list helper this page drives. It is replaced by initRecommendHelper and is null
     * until onViewCreated has run, which is why callers check it.
     */
    protected RecommendFragment recommendHelper;
    /**
     * Every card here receives the fragment's lifecycle, visibility and activity-result calls in
     * insertion order; on this page it holds the current recommend helper.
     */
    protected List<BaseHomeCard> helpers = new ArrayList<>();
    private RecyclerView recyclerView;
    protected View rootView;
    /**
     * Top-banner events built while isResume is false; onResume reports them and empties the list.
     */
    private List<AppEvent> bannerEvent = new ArrayList<>();
    /**
     * Banner positions, stored as strings, whose impression has already been built. The set is
     * cleared when a slot without an ad arrives, so those positions can be reported again.
     */
    private final HashSet<String> showEventHashSet = new HashSet<>();
    private KingKongSection kingkongPlanAHelper;
    private String mWholeCode, mWholeTitle;
    /**
     * City id last seen; incoming city changes are compared against it so that only a real change
     * posts an event.
     */
    private String currentCityId;
    /**
     * True between onResume and onPause; decides whether a banner event is reported at once or
     * queued.
     */
    private boolean isResume;

    /**
     * The shared instance for the index page and a fragment-scoped one otherwise; it is chosen in
     * onViewCreated before any helper binds to it.
     */
    protected THomeVMController viewModelController;

    /**
     * Falls back to index only when there are no arguments at all. A bundle without the key yields
     * null, which onViewCreated treats as a non-index page.
     */
    private String getWholeCode() {
        if (getArguments() != null) {
            return getArguments().getString("wholeCode");
        }
        return "index";
    }

    /**
     * Returns an empty title without arguments. A bundle missing the key returns null, which then
     * shows up as the text null at the end of the default bizlevel.
     */
    private String getWholeTitle() {
        if (getArguments() != null) {
            return getArguments().getString("title");
        }
        return "";
    }

    /**
     * viewModelController and rootView must be set first, because the new helper binds to both.
     * Removing the old helper before adding the new one keeps a single recommend card in helpers
     * if this runs again. The closing refresh loads the first page.
     */
    private void initRecommendHelper() {
        helpers.remove(recommendHelper);
        recommendHelper = new RecommendFragment(this, true, mWholeCode, mWholeTitle);
        recommendHelper.parseArguments(getArguments());
        recommendHelper.bindController(viewModelController, this);
        recommendHelper.bindView(rootView, R.id.rv_home_recommend);
        helpers.add(recommendHelper);
        refresh();
    }

    /**
     * 刷新推荐列表
     */
    private void refresh() {
        // Does nothing before the helper exists, so retry clicks or bus events that arrive early
        // are ignored.
        if (recommendHelper != null) {
            recommendHelper.getHomeRefreshCallback().onRefresh();
        }

    }

    /**
     * Nothing happens on selection for this page.
     */
    @Override
    public void homePageSelected() {
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.home_b_fragment95;
    }

    /**
     * Returns the helper's adapter, or null while no helper exists.
     */
    @Override
    public BaseQuickAdapter getPageStatusBaseQuickAdapter() {
        if (recommendHelper != null) {
            return recommendHelper.getAdapter();
        }
        return null;
    }

    /**
     * Priority 1 with POSTING delivery runs this ahead of lower-priority subscribers on the
     * posting thread, where cancelling delivery is allowed. Only holders whose message is this
     * class's canonical name are handled. Code 1 loads the next page and stops further delivery,
     * code 3 requests the heat list and lets the event continue, and other codes are ignored.
     */
    @Subscribe(priority = 1, threadMode = ThreadMode.POSTING)
    public void loadPicListEvent(CodeMessageHolder obj) {
        TsdkLogger.debug("【TSlideLoadMoreEvent】 加载更多event");
        if (obj != null && obj.getCode() == 1 && TDesignerCaseListFragment.class.getCanonicalName().equals(obj.message)) {
            recommendHelper.loadMore();
            EventDispatcher.getDefault().cancelEventDelivery(obj);
        } else if (obj != null && obj.getCode() == 3 && TDesignerCaseListFragment.class.getCanonicalName().equals(obj.message)) {
            DiaryEvent.requestHeatList();
        }
    }

    /**
     * Forwards the result to every card so that a helper which started the activity can handle it.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        for (BaseHomeCard helper : helpers) {
            helper.onActivityResult(requestCode, resultCode, data);
        }
    }

    // 城市发生变化
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCityChangedEvent(CityChangeEvent event) {
        if (event == null) {
            return;
        }
        String cityId = CityUtils2.getCityId2(event.getCity());
        // Example: with currentCityId A, an event mapping to A does nothing. One mapping to B
        // posts ProgressInfo(1) once and stores B, so a repeated B is ignored. TextUtils.equals
        // treats two nulls as equal.
        if (!TextUtils.equals(currentCityId, cityId)) {
            EventDispatcher.getDefault().post(new ProgressInfo(1));
            currentCityId = cityId;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Clears the bundle entry under that key before super.onCreate reads the bundle, so no
        // saved fragment state is restored from it.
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

    /**
     * Called from onResume only when ActionThrottle allows it.
     */
    public void onHelperAppShowEvent() {
        for (BaseHomeCard helper : helpers) {
            helper.appShowEvent();
        }
    }

    /**
     * Also called at the end of onViewCreated, so the cards get a first resume before the
     * fragment's own onResume.
     */
    public void onHelperResume() {
        for (BaseHomeCard helper : helpers) {
            helper.onResume();
        }
    }

    // banner 事件回调
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHomeBanner(AdSlot slot) {
        if (slot != null && slot.ad != null) {
            AdEntity data = slot.ad;
            int pos = slot.position;
            // Widget clicks jump to the ad and are tracked every time; other slots are tracked
            // once per position. Example: positions 0, 1, 0 build events for 0 and 1 only, until a
            // slot with no ad clears the set.
            if (TextUtils.equals("appWidgetClick", slot.link)) {
                AdJumper.jump(getContext(), data);
            } else if (!showEventHashSet.contains(String.valueOf(pos))) {
                showEventHashSet.add(String.valueOf(pos));
            } else {
                return;
            }
            // The event takes its ad id and image url from the ad's first picture.
            AppEvent event = HomeTracker.HomeReport.AdEventBuilder.buildTopBannerEvent(TDesignerCaseListFragment.class, slot.link, pos, data.getAdPicture(0).getAdId(), data.getAdPicture(0).getPicUrl(), data.getLinkUrl(),
                    data.getTitle());
            if (event != null) {
                // Events seen while not resumed are queued and reported in onResume.
                if (isResume) {
                    event.report();
                } else {
                    if (bannerEvent == null) {
                        bannerEvent = new ArrayList<>();
                    }
                    bannerEvent.add(event);
                }
            }
        } else if (showEventHashSet != null) {
            showEventHashSet.clear();
        }
    }

    @Subscribe
    public void onIndexEvent(ProgressInfo obj) {
        // Kind 6 only logs, and kinds 4 and 17 both go through scrollTop and refresh the list.
        // Kind 18 hides the dispatch entrance of kingkongPlanAHelper when that field is not null,
        // and other kinds are ignored.
        if (obj.getKind() == 6) {
            TsdkLogger.infoTagged("THomePlanBContainer", "onHomeBottomIconEvent() bank>>  with: 微信引导请求时机");
        } else if (obj.getKind() == 4) {
            scrollTop();
        } else if (obj.getKind() == 17) {
            scrollTop();
        } else if (obj.getKind() == 18) {
            if (kingkongPlanAHelper != null) {
                kingkongPlanAHelper.hideDispatchEntrance();
            }
        }
    }

    @Override
    public Bundle onLifeBundle() {
        // Starts from the base class bundle, or a new one if the base class gives none. Once the
        // helper exists, it fills in and returns the page arguments. Before that, a fixed page
        // name and bizlevel are used, with the bizlevel ending in mWholeTitle.
        Bundle bundle = super.onLifeBundle();
        if (bundle == null) {
            bundle = new Bundle();
        }
        if (recommendHelper != null) {
            return recommendHelper.putPageArgs(bundle);
        } else {
            bundle.putString("page_name", "首页信息流");
            bundle.putString("bizlevel", "首页|信息流|" + mWholeTitle);
            bundle.putInt("is_show", 1);
            return bundle;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        for (BaseHomeCard helper : helpers) {
            helper.onPause();
        }
        // isResume turns false after the cards pause, so banner impressions from here on are
        // queued.
        isResume = false;
        EventDispatcher.getDefault().post(new ProgressInfo(8));
    }

    @Override
    public void onResume() {
        super.onResume();
        TsdkLogger.infoTagged("THomeRecommendFragment", "onResumexx() bank>> " + this);
        // Cards are resumed and told of the app show only when ActionThrottle.allowNavigate()
        // returns true. isResume is set before the queue is flushed, so events that arrive
        // afterwards are reported directly.
        if (ActionThrottle.allowNavigate()) {
            onHelperResume();
            onHelperAppShowEvent();
        }
        isResume = true;
        if (bannerEvent != null) {
            // The queue is cleared once reported, so later resumes do not report these events again.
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
    public boolean onRetryStatusClick(int id) {
        // Retrying reloads the list through the recommend helper's refresh callback and returns
        // true.
        refresh();
        return true;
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
        // The arguments are read first because both the controller choice and the helper use them.
        // A page code of index shares the controller from THomeVMControllerInstance; any other
        // code, including null, gets a ViewModel scoped to this fragment. The fragment registers
        // on the bus before the helper is created, and the selected city id is stored last as the
        // baseline for city changes.
        mWholeCode = getWholeCode();
        mWholeTitle = getWholeTitle();
        recyclerView = view.findViewById(R.id.rv_home_recommend);
        rootView = view;
        if ("index".equals(mWholeCode)) {
            viewModelController = THomeVMControllerInstance.getInstance().getController();
        } else {
            viewModelController = ViewModelProviders.of(this).get(THomeVMController.class);
        }
        Log.e("THomeRecommendFragment9", "onViewCreated() bank>>  with: mWholeCode = [" + mWholeCode + "], mWholeTitle = [" + mWholeTitle + "]");
        EventDispatcher.getDefault().register(this);
        initRecommendHelper();
        onHelperResume();
        currentCityId = CityUtils2.getSelectedCityId();
    }

    @Override
    public void onVisibleToUserChanged(boolean isVisibleToUser, boolean invokeInResumeOrPause) {
        super.onVisibleToUserChanged(isVisibleToUser, invokeInResumeOrPause);
        for (BaseHomeCard helper : helpers) {
            helper.onVisibleToUserChanged(isVisibleToUser, invokeInResumeOrPause);
        }
    }

    @Override
    public void scrollTop() {
        // Refreshes instead of scrolling; toTop is the method that moves the list.
        refresh();
    }

    @Override
    public void toTop() {
        // Posting to the RecyclerView runs the jump to position 0 on the UI thread after work
        // already queued on that view. Nothing happens if the view was never found.
        if (recyclerView != null) {
            recyclerView.post(new Runnable() {
                @Override
                public void run() {
                    Log.e("THomeRecommendFragment9", "run() bank>> ");
                    getRecyclerView(TDesignerCaseListFragment.this).scrollToPosition(0);
                }
            });
        }
    }

    /**
     * Package-level accessor that lets the Runnable in toTop reach the private field.
     */
    static RecyclerView getRecyclerView(TDesignerCaseListFragment activity) {
        return activity.recyclerView;
    }
}
