/*
 * Drives the home page's SwipeRefreshLayout: it registers itself as the refresh listener, colours
 * the spinner from the active configuration and forwards each refresh to the home refresh
 * callback. The host gets the page-change listener through getSimpleOnPageChangeCallback, and that
 * listener records the pager scroll state so a pull is blocked while the pager is being dragged.
 * Here onRefresh leaves the spinner running; the LiveData observer stops it on each emission after
 * the first.
 */
package com.lorvelia.housekeeper.index.home.module.swiperefresh;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.ad.bean.TNewAdEntity;
import com.lorvelia.housekeeper.base.TBaseUiFragment;
import com.lorvelia.housekeeper.base.active.ActiveConfigureHelper;
import com.lorvelia.housekeeper.base.active.ActiveConfigureManager;
import com.lorvelia.housekeeper.index.home.BaseHomeCard;
import com.lorvelia.housekeeper.index.home.viewmodel.AdSlot;

import java.util.List;

/**
 * 主页使用SwipeRefreshLayout。
 */

public class THomeSwipeRefreshHelper extends BaseHomeCard implements SwipeRefreshLayout.OnRefreshListener {

    private SwipeRefreshLayout mSwipeRefresh;
    /**
     * Written by mPageChangeListener and read by the child-scroll-up callback.
     */
    private int mViewPagerScrollState = ViewPager.SCROLL_STATE_IDLE;

    public THomeSwipeRefreshHelper(TBaseUiFragment fragment) {
        super(fragment);
    }

    @Override
    public void bindView(View view, int position) {
        super.bindView(view, position);
        // The card's item view must itself be the SwipeRefreshLayout, or this cast throws.
        mSwipeRefresh = (SwipeRefreshLayout) itemView;
        mSwipeRefresh.setOnRefreshListener(this);
        mSwipeRefresh.setColorSchemeColors(ActiveConfigureHelper.getColor(ActiveConfigureManager.getInstance().getActive(), getContext().getResources().getColor(R.color.main_color_6), ActiveConfigureManager.getInstance().getUnNullActive().getTheme().getMainColor()));

        mSwipeRefresh.setOnChildScrollUpCallback(new SwipeRefreshLayout.OnChildScrollUpCallback() {
            @Override
            public boolean canChildScrollUp(@NonNull SwipeRefreshLayout parent, @Nullable View child) {
                // Reporting the child as scrollable during a pager drag stops a horizontal swipe
                // from triggering a refresh.
                return mViewPagerScrollState == ViewPager.SCROLL_STATE_DRAGGING;
            }
        });
    }

    private final ViewPager.SimpleOnPageChangeListener mPageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageScrollStateChanged(int state) {
            mViewPagerScrollState = state;
        }
    };

    @Override
    public ViewPager.SimpleOnPageChangeListener getSimpleOnPageChangeCallback() {
        return mPageChangeListener;
    }

    @Override
    public void onRefresh() {
        onRefresh(true);
    }

    /**
     * Stays true until the first LiveData emission; it decides between the fragment load view and
     * the spinner.
     */
    private boolean isFirst = true;

    @Override
    public void bindViewModel(LiveData data, @NonNull LifecycleOwner owner) {
        if (itemView == null) {
            return;
        }
        data.observe(owner, new Observer<AdSlot<List<TNewAdEntity>>>() {
            @Override
            public void onChanged(@Nullable AdSlot<List<TNewAdEntity>> adSlots) {
                // The first emission ends the initial load, so only later emissions stop the
                // spinner.
                if (isFirst) {
                    isFirst = false;
                } else {
                    mSwipeRefresh.setRefreshing(false);
                }
            }
        });
    }

    /**
     * Only notifies the home refresh callback; the spinner keeps running until the observer
     * receives new data.
     */
    public void onRefresh(boolean isFreshRefresh) {
        if (getHomeRefreshCallback() != null) {
            getHomeRefreshCallback().onRefresh();
        }
    }

    @Override
    public void executeRefresh() {
        super.executeRefresh();
        // Skipped before bindView or while a refresh is already showing.
        if (mSwipeRefresh == null || mSwipeRefresh.isRefreshing()) {
            return;
        }
        // The first load shows the fragment's load view, and later refreshes show the swipe
        // spinner instead.
        if (isFirst) {
            mFragment.showLoadView();
        } else {
            mSwipeRefresh.setRefreshing(true);
        }
        onRefresh(false);
    }

    public void expand() {
    }
}
