/*
 * Hosts one home recommendation feed tab: when the view is created it builds a single
 * RecommendFragment helper, binds it to the view model controller and the recycler, adds it to the
 * helpers list and fires its refresh callback for the first load. Fragment lifecycle callbacks
 * from activity result through stop are fanned out to each helper in that list. EventBus
 * subscribers handle load-more requests, banner ad exposures, city changes and progress kinds, and
 * the fragment posts ProgressInfo kinds of its own on pause, resume, city change and tab
 * selection. Banner exposure events are held while the page is not resumed and reported in
 * onResume.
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
import com.lorvelia.housekeeper.index.home.HomeTracker.HomeReport.AdEventBuilder;
import com.lorvelia.housekeeper.index.home.viewmodel.THomeVMController;
import com.lorvelia.housekeeper.index.home.viewmodel.THomeVMControllerInstance;
import com.lorvelia.tianeye.event.AppEvent;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import app.ad.AdJumper;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import app.model.AdSlot;
import app.model.CityChangeEvent;
import app.model.ProgressInfo;
import home.kingkong.KingKongSection;
import app.util.toast.TsdkLogger;
import app.home.flow.RecommendFragment;

@Route(path = "/home/recommendStyle")
public class THomeRecommendFragment95 extends TBaseUiFragment implements HomePage
{
    /**
     * Null-checked before use in the kind 18 branch of onIndexEvent.
     */
    private KingKongSection kingkongPlanAHelper;

    /**
     * Set true at the end of onResume and false in onPause; onHomeBanner uses it to decide between
     * reporting now and queueing.
     */
    private boolean isResume;

    //页面恢复前暂存的头图曝光事件
    private List<AppEvent> bannerEvent = new ArrayList<>();

    /**
     * The feed helper; created in initRecommendHelper and, after onViewCreated, the only entry in
     * helpers.
     */
    protected RecommendFragment recommendHelper;


    /**
     * Each entry receives the fragment's lifecycle callbacks; cleared before each rebuild in
     * onViewCreated so a recreated view does not leave an old helper in the list.
     */
    protected List<BaseHomeCard> helpers = new ArrayList<>();

    private RecyclerView recyclerView;
    protected THomeVMController viewModelController;

    protected View rootView;

    /**
     * City id last seen, compared against incoming CityChangeEvent ids so a reload is posted only
     * when the city actually changes.
     */
    private String currentCityId;


    private String mWholeCode;

    private String mWholeTitle;


    /**
     * Returns "index" only when the fragment has no arguments at all; if arguments exist but lack
     * the key, Bundle.getString yields null.
     */
    private String getWholeCode() {
        if (null != getArguments()) {
            return getArguments().getString("wholeCode");
        }
        return "index";
    }

    /**
     * Empty string when there are no arguments; null when the arguments lack a "title" key.
     */
    private String getWholeTitle() {
        if (null != getArguments()) {
            return getArguments().getString("title");
        }
        return "";
    }

    /**
     * Needs mWholeCode, mWholeTitle, viewModelController and rootView already assigned, so
     * onViewCreated must set them first; ends by triggering the helper's refresh callback for the
     * first load.
     */
    private void initRecommendHelper() {
        recommendHelper = new RecommendFragment(this, true, mWholeCode, mWholeTitle);
        recommendHelper.parseArguments(getArguments());
        recommendHelper.bindController(viewModelController, this);
        recommendHelper.bindView(rootView, R.id.rv_home_recommend);
        helpers.add(recommendHelper);
        refresh();
    }


    @Override
    public int getContentLayoutId() {
        return R.layout.home_b_fragment95;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Dropping the saved child-fragment state under this key before super.onCreate reads it
        // stops the fragment manager from restoring old child fragments.
        if (savedInstanceState != null) {
            savedInstanceState.putParcelable("android:support:fragments", null);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View contentView, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(contentView, savedInstanceState);

        // Order matters: code and title are read before the helper is constructed with them, and
        // the view and controller are assigned before the helper binds to them.
        mWholeCode = getWholeCode();

        mWholeTitle = getWholeTitle();

        recyclerView = contentView.findViewById(R.id.rv_home_recommend);

        this.rootView = contentView;

        // ViewModelProviders scopes the controller to this fragment, so the same instance comes
        // back on view recreation until the fragment is finally destroyed.
        viewModelController = ViewModelProviders.of(this).get(THomeVMController.class);

        // EventBus throws on a second register, so the check covers a view recreated while the
        // fragment stays registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        helpers.clear();
        this.initRecommendHelper();

        // Helpers are resumed right away here, and again in onResume when ActionThrottle allows
        // it.
        this.onHelperResume();

        // Taken after setup, so the first CityChangeEvent is compared against the city selected
        // when the view was built.
        currentCityId = CityUtils2.getSelectedCityId();
    }


    /**
     * Forwards the tab state unchanged to the helper; ignored until the helper exists.
     */
    @Override
    public void isTabSelected(int mState) {
        if (recommendHelper != null) {
            Log.e("THomeRecommendFragment9", "isTabSelected() bbc>> with: type = [" + mState + "]");
            recommendHelper.updateScrollToTopState(mState);
        }
    }


    /**
     * Priority 1 with POSTING delivery runs this ahead of lower-priority subscribers on the
     * posting thread, which cancelEventDelivery requires.
     */
    @Subscribe(priority = 1, threadMode = ThreadMode.POSTING)
    public void loadPicListEvent(CodeMessageHolder holder) {
        TsdkLogger.debug("【TSlideLoadMoreEvent】 加载更多event");
        // Only holders whose message equals this class's canonical name are handled: code 1 loads
        // the next page and stops delivery to other subscribers, code 3 asks DiaryEvent for the
        // heat list and lets delivery continue, and any other code is ignored.
        if (null != holder && holder.getCode() == 1 && THomeRecommendFragment95.class.getCanonicalName().equals(holder.message)) {
            recommendHelper.loadMore();
            EventBus.getDefault().cancelEventDelivery(holder);
        } else if (null != holder && holder.getCode() == 3 && THomeRecommendFragment95.class.getCanonicalName().equals(holder.message)) {
            DiaryEvent.requestHeatList();
        }
    }

    /**
     * Does nothing before initRecommendHelper has run.
     */
    private void refresh() {
        if (null != recommendHelper) {
            recommendHelper.getHomeRefreshCallback().onRefresh();
        }
    }

    /**
     * Banner positions already reported as shown; a repeat exposure at the same position is
     * dropped until the set is cleared.
     */
    private final HashSet<String> showEventHashSet = new HashSet<>();

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHomeBanner(AdSlot event) {
        // A non-null event with an ad either jumps (widget click link) or is de-duplicated by
        // position, then its top-banner event is built and reported or queued; a null event or one
        // without an ad clears the set instead. Example: exposures at positions 0, 1, 0 report 0
        // and 1 only, and after an ad-less event position 0 reports again.
        if (null != event) {
            AdEntity ad = event.ad;
            int position = event.position;
            if (null != ad) {
                // Widget clicks skip the position check, so each click both jumps and builds a
                // report event.
                if (TextUtils.equals("appWidgetClick", event.link)) {
                    AdJumper.jump(getContext(), ad);
                } else {
                    if (showEventHashSet.contains(String.valueOf(position))) {
                        return;
                    }
                    showEventHashSet.add(String.valueOf(position));
                }

                // Reads the ad's first picture, so the ad is expected to carry at least one.
                AppEvent appEvent = AdEventBuilder.buildTopBannerEvent(THomeRecommendFragment95.class, event.link, position,
                        ad.getAdPicture(0).getAdId(), ad.getAdPicture(0).getPicUrl(), ad.getLinkUrl(), ad.getTitle());

                // While not resumed, events are queued in bannerEvent and replayed in onResume.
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

                // Returning here keeps the set intact after a handled ad.
                return;
            }
        }
        if (showEventHashSet != null) {
            showEventHashSet.clear();
        }
    }

    /**
     * Registered with default options, so it runs on the posting thread. Kinds 4 and 17 both call
     * scrollTop, kind 18 hides the entrance when kingkongPlanAHelper is set, and other kinds are
     * ignored.
     */
    @Subscribe
    public void onIndexEvent(ProgressInfo progressInfo) {
        if (progressInfo.getKind() == 4) {
            scrollTop();
        } else if (progressInfo.getKind() == 17) {
            scrollTop();
        } else if (18 == progressInfo.getKind()) {
            if (kingkongPlanAHelper != null) {
                kingkongPlanAHelper.hideDispatchEntrance();
            }
        }
    }

    @Override
    public BaseQuickAdapter getPageStatusBaseQuickAdapter() {
        // Hands the base class the helper's adapter, or null before the helper exists.
        return null == recommendHelper ? null : recommendHelper.getAdapter();
    }

    @Override
    public boolean onRetryStatusClick(int status) {
        // Retry re-runs the same refresh path used on first load and reports the click as handled.
        refresh();
        return true;
    }


    @Override
    public void toTop() {
        // The scroll is posted to the view's queue so it runs after pending layout; the runnable
        // re-reads recyclerView and recommendHelper because onViewCreated may reassign them before
        // it runs.
        final View view = recyclerView;
        if (null != view) {
            view.post(new Runnable() {
                @Override
                public void run() {
                    if (null != recyclerView) {
                        recyclerView.scrollToPosition(0);
                    }
                    RecommendFragment helper = recommendHelper;
                    if (null != helper) {
                        helper.refreshScrollHelper();
                    }
                }
            });
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCityChangedEvent(CityChangeEvent event) {
        if (event == null) {
            return;
        }
        // Compared after passing through getCityId2; on a difference ProgressInfo(1) is posted
        // once and the new id stored, so a repeated event for the same city posts nothing.
        String newId = CityUtils2.getCityId2(event.getCityId());
        if (!TextUtils.equals(currentCityId, newId)) {
            EventBus.getDefault().post(new ProgressInfo(1));
            currentCityId = newId;
        }
    }

    @Override
    public void homePageSelected() {
        if (null != recommendHelper) {
            // A preload count of exactly 2 posts ProgressInfo(1); any other count, 0 included,
            // posts ProgressInfo(2). Nothing is posted before the helper exists.
            int car = recommendHelper.getPreloadCount();
            if (car == 2) {
                EventBus.getDefault().post(new ProgressInfo(1));
            } else {
                EventBus.getDefault().post(new ProgressInfo(2));
            }
        }

    }

    @Override
    public void scrollTop() {
        // Goes through the helper's refresh callback without moving the list; toTop is what
        // scrolls.
        refresh();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Helpers get the result after the base class has handled it.
        for (BaseHomeCard helper : helpers) {
            helper.onActivityResult(requestCode, resultCode, data);
        }
    }


    @Override
    public void onDetach() {
        super.onDetach();
        for (BaseHomeCard helper : helpers) {
            helper.onDetach();
        }
    }

    @Override
    public void onVisibleToUserChanged(boolean isVisibleToUser, boolean invokeInstantly) {
        super.onVisibleToUserChanged(isVisibleToUser, invokeInstantly);

        for (BaseHomeCard helper : helpers) {
            helper.onVisibleToUserChanged(isVisibleToUser, invokeInstantly);
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        for (BaseHomeCard helper : helpers) {
            helper.onPause();
        }
        // Cleared after the helpers pause, so banner events from here on are queued until the next
        // onResume.
        isResume = false;
        EventBus.getDefault().post(new ProgressInfo(8));
    }


    @Override
    public void onStop() {
        super.onStop();
        for (BaseHomeCard helper : helpers) {
            helper.onStop();
        }
    }

    /**
     * Also called from onViewCreated right after the helper list is built.
     */
    public void onHelperResume() {
        for (BaseHomeCard helper : helpers) {
            helper.onResume();
        }
    }


    public void onHelperAppShowEvent() {
        for (BaseHomeCard helper : helpers) {
            helper.appShowEvent();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        TsdkLogger.infoTagged("THomeRecommendFragment", "onResumexx() bank>> " + this);
        // When ActionThrottle refuses, helpers are neither resumed nor asked for show events, yet
        // the page still counts as resumed and flushes queued banner events below.
        if (ActionThrottle.allowNavigate()) {
            this.onHelperResume();
            this.onHelperAppShowEvent();
        }
        isResume = true;
        // Queued events are reported once on resume and the list is then cleared.
        if (bannerEvent != null) {
            for (int i = 0; i < bannerEvent.size(); i++) {
                if (bannerEvent.get(i) != null) {
                    bannerEvent.get(i).report();
                }
            }
            bannerEvent.clear();
        }
        // Posted on every resume, after queued events are flushed.
        EventBus.getDefault().post(new ProgressInfo(7));

    }

    @Override
    public String getTabTitle() {
        // Null until onViewCreated sets it, and also null when the arguments lack a title.
        return mWholeTitle;
    }

    @Override
    public Bundle onLifeBundle() {
        // The helper's putPageArgs builds the result when it exists; otherwise a fixed page name,
        // a biz level ending in the tab title, and is_show 1 are written into the base bundle.
        Bundle bundle = super.onLifeBundle();
        if (null == bundle) {
            bundle = new Bundle();
        }
        if (null != recommendHelper) {
            return recommendHelper.putPageArgs(bundle);
        } else {
            bundle.putString("page_name", "首页信息流");
            bundle.putString("bizlevel", "首页|信息流|" + mWholeTitle);
            bundle.putInt("is_show", 1);
            return bundle;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // The shared controller instance is reset only when this page uses the default "index"
        // code; pages with any other code leave it as is.
        if (TextUtils.equals("index", mWholeCode)) {
            THomeVMControllerInstance.getInstance().reset2();
        }
    }
}
