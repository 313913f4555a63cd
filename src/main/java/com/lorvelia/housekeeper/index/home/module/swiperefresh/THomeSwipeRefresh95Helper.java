/*
 * Drives the home page's SwipeRefreshLayout: it registers itself as the refresh listener, colours
 * the spinner from the active configuration and forwards each refresh to the home refresh
 * callback. The host gets the page-change listener through getSimpleOnPageChangeCallback, and that
 * listener records the pager scroll state so a pull can be blocked while the pager is being
 * dragged. An app bar offset listener allows pulling only while the bar is fully expanded and
 * passes offsets on to appBarOffsetChangedCallback. A LiveData observer stops the spinner on every
 * emission after the first, and showAnim flashes the spinner for 200 ms.
 */
package com.lorvelia.housekeeper.index.home.module.swiperefresh;

import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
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

public class THomeSwipeRefresh95Helper extends BaseHomeCard implements SwipeRefreshLayout.OnRefreshListener {

    private SwipeRefreshLayout mSwipeRefresh;
    /**
     * Written by mPageChangeListener and read by the child-scroll-up callback, so both depend on
     * the same pager being reported.
     */
    private int mViewPagerScrollState = ViewPager.SCROLL_STATE_IDLE;
    private Handler handler;

    public THomeSwipeRefresh95Helper(TBaseUiFragment fragment) {
        super(fragment);
    }

    @Override
    public void bindView(View view, int position) {
        super.bindView(view, position);
        // The card's item view must itself be the SwipeRefreshLayout, or this cast throws.
        mSwipeRefresh = (SwipeRefreshLayout) itemView;
        mSwipeRefresh.setOnRefreshListener(this);
        // The spinner colour comes from ActiveConfigureHelper.getColor, given the current active
        // config, the main_color_6 resource and the theme main colour of the non-null active
        // config.
        mSwipeRefresh.setColorSchemeColors(ActiveConfigureHelper.getColor(ActiveConfigureManager.getInstance().getActive(), getContext().getResources().getColor(R.color.main_color_6), ActiveConfigureManager.getInstance().getUnNullActive().getTheme().getMainColor()));

        mSwipeRefresh.setOnChildScrollUpCallback(new SwipeRefreshLayout.OnChildScrollUpCallback() {
            @Override
            public boolean canChildScrollUp(@NonNull SwipeRefreshLayout parent, @Nullable View child) {
                // Reporting the child as scrollable while the pager is dragged stops a sideways
                // swipe from also starting a pull-to-refresh.
                return mViewPagerScrollState == ViewPager.SCROLL_STATE_DRAGGING;
            }
        });

        View appBarLayout = view.findViewById(R.id.app_bar_layout);
        // Offset tracking is attached only when the bound view contains app_bar_layout; otherwise
        // pulling is never disabled by this listener.
        if (appBarLayout != null) {
            ((AppBarLayout) appBarLayout).addOnOffsetChangedListener(appBarOffsetChangedEvent);
        }
    }

    /**
     * -1 means no offset has been seen yet; onRefresh resets it so the next offset is processed
     * even if it equals the previous one.
     */
    private int lastVerticalOffset = -1;
    private final AppBarLayout.OnOffsetChangedListener appBarOffsetChangedEvent = new AppBarLayout.OnOffsetChangedListener() {
        @Override
        public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
            if (lastVerticalOffset == verticalOffset) {
                return;
            }
            lastVerticalOffset = verticalOffset;
            if (appBarOffsetChangedCallback != null) {
                appBarOffsetChangedCallback.onOffsetChanged(appBarLayout, verticalOffset);
            }

            // The offset is 0 when the bar is fully expanded and negative while it collapses, so
            // -40 disables pulling, unless a refresh is already running, in which case the layout
            // stays enabled.
            if (verticalOffset >= 0) {
                mSwipeRefresh.setEnabled(true);
            } else if (!mSwipeRefresh.isRefreshing()) {
                mSwipeRefresh.setEnabled(false);
            }
        }
    };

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
        // A user pull arrives here and is routed with true.
        onRefresh(true);
    }

    /**
     * Stays true until the first LiveData emission and also decides whether executeRefresh shows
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
                // The first emission counts as the initial load, so only later emissions stop the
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
     * Notifies the home refresh callback, then stops the spinner at once and clears
     * lastVerticalOffset.
     */
    public void onRefresh(boolean isFreshRefresh) {
        if (getHomeRefreshCallback() != null) {
            getHomeRefreshCallback().onRefresh();
        }
        if (mSwipeRefresh != null) {
            mSwipeRefresh.setRefreshing(false);
        }
        lastVerticalOffset = -1;
    }

    @Override
    public void executeRefresh() {
        super.executeRefresh();
        // Does nothing before bindView or while a refresh is already showing.
        if (mSwipeRefresh == null || mSwipeRefresh.isRefreshing()) {
            return;
        }
        // Before the first emission, the refresh runs without a spinner.
        if (!isFirst) {
            mSwipeRefresh.setRefreshing(true);
        }
        onRefresh(false);
    }

    public void expand() {
    }

    public void showAnim() {
        if (mSwipeRefresh != null) {
            mSwipeRefresh.setRefreshing(true);
            // The handler is created once, on the first call, for the calling thread's Looper.
            if (handler == null) {
                handler = new Handler();
            }
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mSwipeRefresh != null) {
                        mSwipeRefresh.setRefreshing(false);
                    }
                }
            }, 200);
        }
    }
}
