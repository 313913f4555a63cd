/*
 * Hosts the diary list fragment under a collapsible app bar on the diary book page and keeps a
 * pinned stage title above that list. Construction finds the app bar and, after layout, makes it
 * always draggable. onData claims the read reward, adds the fragment, and once the fragment
 * attaches inserts the pinned title view. The menu helper later reaches the fragment through
 * getFragment and updates the pinned title through setStageTitle.
 */
package com.lorvelia.housekeeper.diary.ui.helper;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.appbar.AppBarLayout;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.entity.TLocaleDetail;
import com.lorvelia.housekeeper.diary.ui.fragment.TLocaleDetailFragment5;
import com.lorvelia.housekeeper.diary.ui.locale.TLocaleDetailActivity;
import com.lorvelia.housekeeper.newucenter.CreditTaskManager;

/**
 * Description: 处理日记列表AppBarLayout的滑动阻断
 */
public class DiaryBookTabHelper implements PageLifecycleListener<TLocaleDetail> {

    /**
     * Page root that is searched for the app bar and the fragment container.
     */
    private final View hostView;
    private final TLocaleDetailActivity activity;
    public AppBarLayout appBarLayout;
    private TLocaleDetail localeDetail;
    private TLocaleDetailFragment5 fragment;
    /**
     * When non-empty, the page opens at this diary, so the app bar collapses after the fragment is
     * added.
     */
    private final String diaryId;
    private View pinView = null;
    private TextView titleView = null;

    public DiaryBookTabHelper(TLocaleDetailActivity activity, View hostView, String diaryId) {
        this.hostView = hostView;
        this.activity = activity;
        this.diaryId = diaryId;
        init();
    }

    public void init() {
        appBarLayout = hostView.findViewById(R.id.appbar_layout);
        // Posted so enableDrag runs after layout, once the CoordinatorLayout params are in place;
        // the null check there skips a missing behavior.
        appBarLayout.post(this::enableDrag);
    }

    /**
     * 添加吸顶阶段标题
     */
    private void addPinView(FrameLayout root) {
        // Inflated once and reused; a view that already has a parent is not added again, since
        // adding a child twice would throw IllegalStateException.
        if (pinView == null) {
            pinView = LayoutInflater.from(activity).inflate(R.layout.diary_pin_stage_title, null);
        }
        if (pinView.getParent() != null) {
            return;
        }
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
        );
        if (titleView == null) {
            titleView = pinView.findViewById(R.id.tv_diary_time);
        }
        // MATCH_PARENT is -1, which as the index argument appends the view last, so it draws above
        // the fragment's list.
        root.addView(pinView, FrameLayout.LayoutParams.MATCH_PARENT, lp);
    }

    private void openDiaryDetail() {
        if (localeDetail != null) {
            CreditTaskManager.getInstance().claimDiaryReadScore(activity, localeDetail.getId());
        }
    }

    private void showFragment() {
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        // The fragment comes from the router path, is cast to TLocaleDetailFragment5, and gets the
        // diary id and book detail before the commit.
        fragment = ((TLocaleDetailFragment5) TRoute.build("/locale/fragment2/diaryDetail")).setDiaryId(diaryId).setDiaryBookDetail(localeDetail);
        fragment.setOnFragmentAttachListener(new TLocaleDetailFragment5.FragmentAttachListener() {
            @Override
            public void onAttach() {
                FrameLayout fragmentContainer = hostView.findViewById(R.id.diary_list_fragment);
                addPinView(fragmentContainer);
            }
        });
        transaction.add(R.id.diary_list_fragment, fragment)
                .commit();
        // With a target diary the header collapses so the list takes the screen.
        if (!TextUtils.isEmpty(diaryId)) {
            appBarLayout.setExpanded(false);
        }
    }

    /**
     * 重写canDrag方法，使之终会返回true。
     */
    private static class AlwaysDragCallback extends AppBarLayout.Behavior.DragCallback {
        @Override
        public boolean canDrag(@NonNull AppBarLayout appBarLayout) {
            return true;
        }
    }

    private void enableDrag() {
        CoordinatorLayout.LayoutParams params =
                (CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams();
        AppBarLayout.Behavior behavior = (AppBarLayout.Behavior) params.getBehavior();
        if (behavior != null) {
            behavior.setDragCallback(new AlwaysDragCallback());
        }
    }

    @Override
    public void onData(TLocaleDetail data) {
        if (data == null) {
            return;
        }
        localeDetail = data;
        openDiaryDetail();
        showFragment();
    }

    public void collapseAppBar() {
        if (appBarLayout != null) {
            appBarLayout.setExpanded(false);
        }
    }

    public TLocaleDetailFragment5 getFragment() {
        return fragment;
    }

    public void setStageTitle(String stageName, int visibility) {
        // Ignored until addPinView has run; an empty name keeps the previous title and visibility.
        if (titleView != null && pinView != null && !TextUtils.isEmpty(stageName)) {
            titleView.setText(stageName);
            pinView.setVisibility(visibility);
        }
    }
}
