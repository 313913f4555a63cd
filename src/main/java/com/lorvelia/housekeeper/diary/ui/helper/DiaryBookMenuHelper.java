/*
 * Drives the floating directory button on the diary book detail page, and the timed guide bubble
 * that briefly takes its place. After onData runs, the list fragment from the activity's tab
 * helper reports deleted diaries, edited entries and a snapshot id through a listener. The
 * snapshot id triggers the directory request that fills menus and inspections, and it starts the
 * guide countdown. Tapping the button rebuilds the tabs and the selection from the fragment's top
 * diary, then opens the directory dialog. onPause and onResume share remainTime and lastResumeTime
 * so the guide delay survives pauses, and onDestroy cancels pending posts and unregisters from the
 * event bus.
 */
package com.lorvelia.housekeeper.diary.ui.helper;

import app.util.toast.TsdkLogger;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import com.google.android.material.appbar.AppBarLayout;
import com.lorvelia.housekeeper.base.aroute.TRouteTable;
import com.lorvelia.housekeeper.base.entity.AppDynamicTab;
import com.lorvelia.housekeeper.base.entity.TDiaryMenu;
import com.lorvelia.housekeeper.base.entity.TLocaleDetail;
import com.lorvelia.housekeeper.base.entity.TLocaleDirectory;
import com.lorvelia.housekeeper.base.util.CityUtils2;
import com.lorvelia.housekeeper.base.util.ObjectUtil;
import com.lorvelia.housekeeper.databinding.DiaryActivityDiarybookDetailBinding;
import com.lorvelia.housekeeper.databinding.LayoutDiaryBookDetailBinding;
import com.lorvelia.housekeeper.diary.api.TDiaryApi;
import com.lorvelia.housekeeper.diary.ui.dialog.TDiaryBookMenuDialog;
import com.lorvelia.housekeeper.diary.ui.fragment.TLocaleDetailFragment5;
import com.lorvelia.housekeeper.diary.ui.locale.TLocaleDetailActivity;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.supreme.sdk.utils.DateUtils;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;
import com.lorvelia.tianeye.event.AppWidgetShowEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import diaryevent.MenuSelectEvent;
import diaryevent.ShortcutCommentEvent;

import app.diary2.DiaryMenuComparator;

import common.PreferenceStore;

import app.toolkit.ScreenUtils;

import common.DensityUtil;

import app.inspiration.ActivityUtils;

import app.lib.event.bus.EventDispatcher;

import org.greenrobot.eventbus.Subscribe;

import netcallback.ResponseCallback;

public class DiaryBookMenuHelper implements PageLifecycleListener<TLocaleDetail> {

    /**
     * Told when the guide bubble appears and disappears, so the host can react while the guide
     * replaces the directory button.
     */
    public interface MenuListener {

        void onShow();

        void onHide();
    }

    private final TLocaleDetailActivity activity;
    private final DiaryActivityDiarybookDetailBinding binding;
    private final LayoutDiaryBookDetailBinding bookDetailLayout;
    private AppBarLayout appBarLayout;
    private View menuView, guideView;
    private TLocaleDetail localeDetail;
    /**
     * diaryId is the book id parsed in onData, 0 when that id is empty, and it is passed to the
     * directory request and to scrolling; guideShowCount mirrors the persisted count of guide
     * displays for the current day.
     */
    private int diaryId, guideShowCount;
    private List<AppDynamicTab> tabs = new ArrayList<>();
    private List<TDiaryMenu> menus = new ArrayList<>();
    private List<TLocaleDirectory.InspectionData> inspections = new ArrayList<>();
    private TLocaleDetailFragment5 tabFragment;
    /**
     * Index of the stage group the dialog should expand and of the selected diary inside it; -1
     * means none.
     */
    private int rootExpandPos = -1;
    private int visibleDiaryPos = -1;
    private Handler handler;
    /**
     * Moment the guide countdown last restarted; onPause subtracts the time elapsed since then
     * from remainTime.
     */
    private long lastResumeTime;
    private long remainTime =
            5000L; // 导航引导剩余等待时间，暂停后恢复时使用
    private MenuListener menuListener;
    private TDiaryMenu.SubMenu selectedSubMenu;

    /**
     * Registers on the event bus at once so MenuSelectEvent from the dialog reaches this object;
     * onDestroy does the matching unregister.
     */
    public DiaryBookMenuHelper(TLocaleDetailActivity activity, DiaryActivityDiarybookDetailBinding binding) {
        this.activity = activity;
        this.binding = binding;
        bookDetailLayout = binding.bookDetailLayout;
        initViews();
        EventDispatcher.getDefault().register(this);
    }

    public void initViews() {
        if (binding == null) {
            return;
        }
        appBarLayout = bookDetailLayout.appbarLayout;
        menuView = bookDetailLayout.layoutMenu.getRoot();
        menuView.setOnClickListener(this::onMenuClick);
        // The button stays hidden until a snapshot id arrives and the directory starts loading.
        menuView.setVisibility(View.GONE);
    }

    /**
     * 目录Tab可能有变化,采用动态展示的形式
     */
    private void updateTabs() {
        // Rebuilt on every dialog open: the "目录" tab is always present, and the services tab is
        // added only when there is inspection data or company info.
        tabs = new ArrayList<>();
        tabs.add(new AppDynamicTab("目录", "to8to://tbtbuilder/locale/fragment/diaryMenu"));
        if (localeDetail != null &&
                (!ObjectUtil.isEmpty2(inspections) || localeDetail.getCompanyInfo() != null)) {
            tabs.add(new AppDynamicTab("相关服务", "to8to://tbtbuilder/locale/fragment/diaryInspection"));
        }
        // Every group starts collapsed, and only rootExpandPos is expanded by the dialog.
        for (TDiaryMenu menu : menus) {
            menu.setExpanded(false);
        }
        if (activity == null) {
            return;
        }
        DiaryBookTabHelper tabHelper = activity.mDiaryBookTabHelper;
        if (tabHelper == null) {
            return;
        }
        tabFragment = tabHelper.getFragment();
        if (tabFragment == null) {
            return;
        }
        String topDiaryId = tabFragment.getFirstVisibleDiaryId();
        if (TextUtils.isEmpty(topDiaryId)) {
            // With no top diary the last group is expanded: 3 groups give 2, and an empty list
            // gives 0 - 1 = -1, meaning nothing is expanded.
            rootExpandPos = (ObjectUtil.isEmpty2(menus) ? 0 : menus.size()) - 1;
            visibleDiaryPos = -1;
            if (!ObjectUtil.isEmpty2(selectedSubMenu)) {
                selectedSubMenu.isSelect = false;
            }
            return;
        }
        // Every sub-menu is visited so that any old selection is cleared; selectedSubMenu ends up
        // holding the matched one.
        for (TDiaryMenu menu : menus) {
            for (TDiaryMenu.SubMenu subMenu : menu.getSubDirectoryList()) {
                // topDiaryId is parsed for each comparison, so it must be a decimal integer
                // string; if several entries share the id, the last match sets both positions.
                boolean selected = subMenu.diaryId == Integer.parseInt(topDiaryId);
                subMenu.isSelect = selected;
                if (selected) {
                    selectedSubMenu = subMenu;
                    rootExpandPos = menus.indexOf(menu);
                    visibleDiaryPos = menu.getSubDirectoryList().indexOf(subMenu);
                }
            }
        }
    }

    /**
     * 删除目录中与日记ID匹配的子目录
     */
    private boolean removeMatchingSubMenus(TDiaryMenu menu, String diaryId) {
        boolean hasRemove = false;
        if (ObjectUtil.isEmpty2(menu) || TextUtils.isEmpty(diaryId)) {
            return hasRemove;
        }
        // Matches are collected first and removed afterwards, because removing inside a for-each
        // over the same list would throw ConcurrentModificationException.
        List<TDiaryMenu.SubMenu> subMenusToRemove = new ArrayList<>();

        for (TDiaryMenu.SubMenu subMenu : menu.getSubDirectoryList()) {
            // The comparison is textual on the int turned into a string, so "7" matches and "007"
            // does not.
            if (TextUtils.equals(String.valueOf(subMenu.diaryId), diaryId)) {
                subMenusToRemove.add(subMenu);
                hasRemove = true;
            }
        }
        if (subMenusToRemove.size() > 0) {
            menu.getSubDirectoryList().removeAll(subMenusToRemove);
        }
        return hasRemove;
    }

    private void onMenuClick(View view) {
        showMenuDialog();
    }

    /**
     * Reached only after showGuide has checked that the company id is non-empty; the id is parsed
     * as an int and sent with the selected city.
     */
    private void onGuideClick(View view) {
        TRouteTable.Company.startCompanyDetail(
                Integer.parseInt(localeDetail.getCompanyId()),
                CityUtils2.getCompanySelectedCity(),
                ""
        );
        AppWidgetClickEvent.build().setWidgetUid("more_float").setWidgetTitle("看更多").putString("page_name", "日记详情页").report();
    }

    /**
     * 显示导航引导，5s后出现，停留5s
     * 每天最多出现5次
     */
    private void showGuide() {
        // No guide without company info and an id, because tapping the guide opens that company's
        // page.
        if (localeDetail.getCompanyInfo() == null || TextUtils.isEmpty(localeDetail.getCompanyId())) {
            return;
        }
        handler = new Handler(Looper.getMainLooper());
        guideView = bookDetailLayout.layoutGuide.getRoot();
        guideView.setOnClickListener(this::onGuideClick);
        String guideShowDate = PreferenceStore.getInstance().getString("guide_has_show_date");
        boolean isToday = DateUtils.isToday(guideShowDate);
        // Daily limit: a missing stored date or one that is not today resets the count to 0 and
        // stores today; otherwise counting continues from the stored value, so after the fifth
        // display today nothing more is posted.
        if (TextUtils.isEmpty(guideShowDate) || !isToday) { // 新的一天，重新计数
            guideShowCount = 0;
            PreferenceStore.getInstance().putString("guide_has_show_date", DateUtils.getCurrentDate());
            PreferenceStore.getInstance().putInt("guide_has_show_count", guideShowCount);
        } else { // 当天
            guideShowCount = PreferenceStore.getInstance().getInt("guide_has_show_count");
        }
        TsdkLogger.debug("TDiaryBookMenuHelper>>>>>mGuideShowCount: " + guideShowCount
                + " isToday: " + isToday);
        // The guide appears 5 s after the directory request starts, unless it was already shown 5
        // times today.
        if (handler != null && guideShowCount < 5) {
            handler.postDelayed(guideRunnable, 5000L);
        }
    }

    private void showMenuDialog() {
        // Pausing first banks the remaining wait, so the guide does not appear over the dialog;
        // the dismiss listener calls onResume to restart the countdown with what is left.
        onPause();// 暂停导航引导计时
        updateTabs();
        AppWidgetClickEvent.build().setWidgetTitle("目录")
                .setWidgetUid("bottom_interact_btn")
                .putString("diary_id", localeDetail.getId())
                .putString("diary_type", "note")
                .report();
        if (activity != null) {
            // The dialog fills the screen below the status bar and a 56 dp bar: with a 2340 px
            // screen, an 80 px status bar and 56 dp = 168 px at density 3, that is 2092 px, and a
            // 130 px navigation bar brings it to 1962 px.
            int contentHeight = ScreenUtils.getScreenHeight() -
                    (ActivityUtils.getStatusBarHeight(activity)
                            + DensityUtil.dpToPx(56));
            if (ActivityUtils.hasNavigationBar(activity)) {
                contentHeight -= ActivityUtils.getNavigationBarHeight(activity);
            }
            new TDiaryBookMenuDialog().setTabList(tabs).setMenuList(menus)
                    .setInspectionList(inspections).setRootExpandPos(rootExpandPos)
                    .setVisibleDiaryPos(visibleDiaryPos).setLocaleDetail(localeDetail)
                    .setDismissListener(this::onResume)
                    .setFragmentManager(activity.getSupportFragmentManager())
                    .setCancelOutside(true).setHeight(contentHeight).show();
        }
    }

    private void updateMenuVisibility() {
        // The button shows only while at least one stage group remains.
        if (ObjectUtil.isEmpty2(menus)) {
            menuView.setVisibility(View.GONE);
        } else {
            menuView.setVisibility(View.VISIBLE);
        }
    }

    // 目录中选中日记后滚动到对应位置
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMenuSelectEvent(MenuSelectEvent event) {
        if (event == null || event.subMenu == null) {
            return;
        }
        // tabFragment is assigned only in updateTabs, so selections count only after
        // showMenuDialog has run; the app bar collapses so the list has room, and ids of 0 or less
        // are ignored.
        if (appBarLayout != null && tabFragment != null) {
            appBarLayout.setExpanded(false);
            int diaryId = event.subMenu.diaryId;
            if (diaryId > 0) {
                tabFragment.scrollToDiaryWithId(String.valueOf(diaryId), true, this.diaryId);
            }
        }
    }

    @Override
    public void onPause() {
        // Example: remainTime 5000, resumed at t and paused at t+3000, leaves 2000 ms and cancels
        // the pending post; a result of 0 or less means the time is used up, and nothing is
        // removed.
        if (handler != null && remainTime > 0) {
            remainTime = remainTime - (System.currentTimeMillis() - lastResumeTime);
            if (remainTime > 0) {
                handler.removeCallbacksAndMessages(null);
            }
        }
        TsdkLogger.debug("TDiaryBookMenuHelper>>>>>onPause remainTime: " + remainTime);
    }

    @Override
    public void onResume() {
        lastResumeTime = System.currentTimeMillis();
        // Re-posts the guide with only the time left; once the guide has run, remainTime is 0, so
        // it does not repeat on this page.
        if (handler != null && remainTime > 0 && guideShowCount < 5) {
            handler.postDelayed(guideRunnable, remainTime);
        }
        TsdkLogger.debug("TDiaryBookMenuHelper>>>>>onResume remainTime: " + remainTime);
    }

    @Override
    public void onDestroy() {
        TsdkLogger.debug("TDiaryBookMenuHelper>>>>>onDestroy");
        // Drops a guide still waiting to appear so it cannot touch views after the page is gone.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        EventDispatcher.getDefault().unregister(this);
    }

    @Override
    public void onData(TLocaleDetail data) {
        if (data == null) {
            return;
        }
        localeDetail = data;
        // The id must be empty or an integer string; empty gives 0.
        diaryId = TextUtils.isEmpty(localeDetail.getId()) ? 0 : Integer.parseInt(localeDetail.getId());
        if (activity == null) {
            return;
        }
        DiaryBookTabHelper mDiaryBookTabHelper = activity.mDiaryBookTabHelper;
        if (mDiaryBookTabHelper == null || mDiaryBookTabHelper.getFragment() == null) {
            return;
        }
        // The listener goes on the fragment created by the tab helper; without that fragment
        // nothing is wired and the directory is never loaded.
        mDiaryBookTabHelper.getFragment().setDataUpdateListener(new TLocaleDetailFragment5.DiaryDataUpdateListener() {

            @Override
            public void onTopStageChanged(String stageName, boolean isReportBuilder) {
                if (activity != null && activity.mDiaryBookTabHelper != null && ObjectUtil.isNotEmpty(stageName)) {
                    // The pinned stage title is hidden when isReportBuilder is true and shown
                    // otherwise.
                    activity.mDiaryBookTabHelper.setStageTitle(stageName, !isReportBuilder ? View.VISIBLE : View.GONE);
                }
            }

            @Override
            public void onDiaryDeleted(String diaryId) {
                if (TextUtils.isEmpty(diaryId)) {
                    return;
                }
                // Stops at the first group that lost an entry, so only that group is searched for
                // the deleted diary.
                for (TDiaryMenu menu : menus) {
                    if (removeMatchingSubMenus(menu, diaryId)) {
                        break;
                    }
                }
                // Groups left with no entries are dropped, so the directory never lists an empty
                // stage.
                Iterator<TDiaryMenu> iterator = menus.iterator();
                while (iterator.hasNext()) {
                    if (ObjectUtil.isEmpty2(iterator.next().getSubDirectoryList())) {
                        iterator.remove();
                    }
                }
                updateMenuVisibility();
            }


            @Override
            public void onMenuUpdated(TDiaryMenu.SubMenu subMenu) {
                if (subMenu == null) {
                    return;
                }
                boolean hasInserted = false;

                // In each group any old copy of the diary is removed first, then the entry is
                // appended to the group whose first stage name matches; removing before adding in
                // the same group keeps the new entry.
                for (TDiaryMenu menu : menus) {
                    removeMatchingSubMenus(menu, String.valueOf(subMenu.diaryId));

                    if (TextUtils.equals(subMenu.firstStageName, menu.firstStageName)) {
                        menu.addSubMenu(subMenu);
                        hasInserted = true;
                    }
                }

                Iterator<TDiaryMenu> iterator = menus.iterator();
                while (iterator.hasNext()) {
                    if (ObjectUtil.isEmpty2(iterator.next().getSubDirectoryList())) {
                        iterator.remove();
                    }
                }

                // When no group has that stage name, a new collapsed group holding the entry is
                // added and the list is re-sorted with DiaryMenuComparator.
                if (!hasInserted) {
                    TDiaryMenu menu = new TDiaryMenu(
                            subMenu.firstStageName,
                            subMenu.firstStageId,
                            false
                    );
                    menu.addSubMenu(subMenu);
                    menus.add(menu);
                    Collections.sort(menus, new DiaryMenuComparator());
                }

                updateMenuVisibility();
            }


            @Override
            public void onSnapshotIdReceived(String snapshotId) {
                // Shown before the response arrives; onError hides it again.
                menuView.setVisibility(View.VISIBLE);
                TDiaryApi.getDiaryDirectory(activity, diaryId, snapshotId,
                        new ResponseCallback<TLocaleDirectory>() {
                            @Override
                            public void onSuccess(TLocaleDirectory localeDirectory) {
                                if (localeDirectory == null) {
                                    return;
                                }
                                // Both lists are replaced wholesale and read by the dialog the
                                // next time it opens; shortcut comments are passed on through the
                                // event bus.
                                menus = localeDirectory.getStageInfo();
                                inspections = localeDirectory.getInspectionDataList();
                                EventDispatcher.getDefault().post(
                                        new ShortcutCommentEvent(localeDirectory.getShortcutCommentList())
                                );
                            }

                            @Override
                            public void onError(ApiError error) {
                                menuView.setVisibility(View.GONE);
                            }
                        });
                // The guide countdown starts right after the request is sent, without waiting for
                // its result.
                showGuide();
            }
        });

    }

    // 延迟后展示导航引导
    private final Runnable guideRunnable = new Runnable() {
        @Override
        public void run() {
            if (menuView != null) {
                menuView.setVisibility(View.GONE);
            }
            if (guideView != null) {
                AppWidgetShowEvent.build().setWidgetUid("more_float").setWidgetTitle("看更多").putString("page_name", "日记详情页").report();
                guideView.setVisibility(View.VISIBLE);
                if (menuListener != null) {
                    menuListener.onShow();
                }
                guideView.postDelayed(this::hideGuide, 5000L);
            }
            remainTime = 0; // 下次使用remain时就省略了
            guideShowCount++;
            // Persisted at once so the daily limit holds across pages.
            PreferenceStore.getInstance().putInt("guide_has_show_count", guideShowCount);
        }

        // Reverses the swap made in run: restores the button, hides the guide and notifies the
        // listener.
        private void hideGuide() {
            if (menuView != null) {
                menuView.setVisibility(View.VISIBLE);
            }
            if (guideView != null) {
                guideView.setVisibility(View.GONE);
            }
            if (menuListener != null) {
                menuListener.onHide();
            }
        }
    };

    public void setMenuListener(MenuListener listener) {
        this.menuListener = listener;
    }
}
