/*
 * Builds a discover page: a top RecyclerView of fixed row types fed by T3DDesignMainViewModel, a
 * child wrapper of tag tabs below an AppBarLayout, and swipe-to-refresh over both. initViews runs
 * on lazy view creation and on every retry. Without network, it shows the no-network view and
 * stops. A refresh reloads the top data and posts the current tab's tagId on the event bus. When
 * the top data is empty, the recycler is hidden, and the empty view appears only if no tabs exist
 * 400 ms later.
 */
package com.lorvelia.housekeeper.welnovik.main_3d_design;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.lorvelia.annotation_kotlin.TTianEyePageInfo;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.TRealLazyAndroidXFragment;
import com.lorvelia.housekeeper.base.custom.TSwipeRefreshLayout;
import com.lorvelia.housekeeper.base.util.ObjectUtil;
import com.lorvelia.housekeeper.welnovik.main_3d_design.adapter.T3DDesignKingKongAdapter;
import com.lorvelia.housekeeper.welnovik.main_3d_design.adapter.ItemTypeEntity;
import com.lorvelia.housekeeper.index.helper.TAppBarStateChangeListener;
import com.lorvelia.supreme.sdk.utils.TSDKNetworkUtils;

import app.util.toast.TsdkLogger;

import java.util.ArrayList;
import java.util.List;

import pagestatus2.PageStatusConfig;

import app.lib.event.bus.EventDispatcher;

@TTianEyePageInfo(bizlevel = "首页|3D设计|", is_show = 0, page_name = "3D设计发现")
public class T3DDiscoverFragment extends TRealLazyAndroidXFragment {

    private RecyclerView recyclerView;
    private T3DDesignKingKongAdapter mKingKongAdapter;
    private TSwipeRefreshLayout mRefreshLayout;

    private T3DDesignMainViewModel mViewModel;
    private T3DDesignRecommendFragmentWrapper fragmentWrapper;

    private AppBarLayout mAppBar;
    private TAppBarStateChangeListener.State mAppBarState;
    /**
     * Bound to the looper of the thread that creates the fragment; pending callbacks are cleared
     * in onDestroyView.
     */
    private final Handler delayHandler = new Handler();


    /**
     * A no-op until initViewModel has created the view model.
     */
    private void getTopData() {
        if (mViewModel == null)
            return;
        mViewModel.getAppEntrance(getActivity(), "7!710!71001!06");
    }

    private void handleTagEmptyData() {
        try {
            // The check runs after 400 ms, so tags that arrive within that time prevent the empty
            // view; a missing wrapper counts as empty.
            delayHandler.postDelayed(() -> {
                if (fragmentWrapper == null || fragmentWrapper.isFragmentsEmpty()) {
                    showEmptyView();
                }
            }, 400);
        } catch (Exception e) {
            TsdkLogger.errorTagged("T3DDesignMainActivity","handleTagEmptyData : "+e.getLocalizedMessage());
        }
    }

    private void initViewModel() {
        mViewModel = ViewModelProviders.of(this).get(T3DDesignMainViewModel.class);
        // Each emission first stops the refresh spinner, whether it came from the first load or a
        // pull-to-refresh.
        mViewModel.getTopData().observe(this, topDataList -> {
            setRefresh(false);
            // A null or empty list is treated the same way: the top section and app bar scrolling
            // are turned off together.
            if (ObjectUtil.isEmpty2(topDataList)) {
                recyclerView.setVisibility(View.GONE);
                //风格tab为空的情况，一起隐藏
                setAppbarCanScroll(false);
                handleTagEmptyData();
            } else {
                recyclerView.setVisibility(View.VISIBLE);
                mKingKongAdapter.setDataAndNotify(topDataList);
                setAppbarCanScroll(true);
            }
        });
    }

    private void initViews() {

        // The loading state shows first, then the network check picks either the no-network view
        // or the normal content.
        showLoadView();

        if (!TSDKNetworkUtils.isNetworkAvailable()) {
            showNoNetErrorView();
            return;
        }
        showNormalView();

        // Each call creates a new wrapper and replaces any previous one in R.id.fragment, so a
        // retry starts the tag loading again.
        fragmentWrapper = new T3DDesignRecommendFragmentWrapper();
        getChildFragmentManager().beginTransaction().replace(R.id.fragment, fragmentWrapper).commit();

        mRefreshLayout = (TSwipeRefreshLayout) findView(R.id.refresh_layout);
        recyclerView = (RecyclerView) findView(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        // The three rows are passed in this fixed order, and their types decide how the adapter
        // lays them out.
        List<ItemTypeEntity> list = new ArrayList<>();

        list.add(new ItemTypeEntity(1));
        list.add(new ItemTypeEntity(3));
        list.add(new ItemTypeEntity(2));

        mKingKongAdapter = new T3DDesignKingKongAdapter(list);

        recyclerView.setAdapter(mKingKongAdapter);

        mRefreshLayout.setColorSchemeColors(ContextCompat.getColor(getActivity(), R.color.main_color));
        mRefreshLayout.setOnRefreshListener(() -> {
            getTopData();
            // Only posts the event once a current tab exists; before the tags load, a refresh
            // reloads only the top data.
            if (fragmentWrapper.getCurrentFragment() != null)
                EventDispatcher.getDefault().post(new KeyValuePair(fragmentWrapper.getCurrentFragment().tagId));
        });

        // Returning true tells the refresh layout that the child can still scroll up, which blocks
        // the pull. With the top list hidden, a pull is always allowed. Otherwise a pull is
        // blocked while the current tab's list can scroll up or the app bar is not fully expanded.
        // If no tab exists yet, false is returned.
        mRefreshLayout.setOnChildScrollUpCallback((parent, child) -> {
            if (recyclerView != null && recyclerView.getVisibility() == View.GONE)
                return false;
            T3DDesignRecommendFragment currentFragment = fragmentWrapper.getCurrentFragment();
            return (currentFragment != null && currentFragment.recyclerView != null &&
                    (currentFragment.recyclerView.canScrollVertically(-1) || mAppBarState != TAppBarStateChangeListener.State.EXPANDED));
        });

        mAppBar = (AppBarLayout) findViewById(R.id.appbar);
        mAppBar.addOnOffsetChangedListener(new TAppBarStateChangeListener() {

            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                // Recorded for the scroll-up callback, which allows a refresh only while the state
                // is EXPANDED.
                mAppBarState = state;

            }

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                super.onOffsetChanged(appBarLayout, verticalOffset);
                if (fragmentWrapper != null) {
                    T3DDesignRecommendFragment fragment = fragmentWrapper.getCurrentFragment();
                }
            }
        });

        // Must run before getTopData, which returns early while mViewModel is null.
        initViewModel();

        getTopData();
    }

    @Override
    protected void onCreateLazyView(Bundle savedInstanceState) {
        setContentView(R.layout.fragment_3d_discover);
        initViews();
    }

    @Override
    public void onDestroyView() {
        // Drops a pending empty-view check so that it cannot run after the view is gone.
        delayHandler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    @Override
    public PageStatusConfig onCreatePageStatusConfig() {
        PageStatusConfig pageStatusConfig = new PageStatusConfig();
        return pageStatusConfig;
    }

    @Override
    public boolean onRetryStatusClick(int status) {
        // The whole setup runs again, including the network check and a new child wrapper.
        initViews();
        return false;
    }

    private void setRefresh(boolean isRefresh) {
        if (mRefreshLayout == null)
            return;
        mRefreshLayout.setRefreshing(isRefresh);
    }

    /**
     * Returns an empty string when there is no wrapper or no current tab; an exception during
     * lookup is logged, and the empty string is returned too.
     */
    public String getTagId() {
        try {
            return (fragmentWrapper != null && fragmentWrapper.getCurrentFragment() != null) ? fragmentWrapper.getCurrentFragment().tagId : "";
        } catch (Exception e) {
            TsdkLogger.errorTagged("T3DDiscoverFragment","getTagId Exception:"+e.getLocalizedMessage());
        }
        return "";
    }

    public boolean isPopShowing() {
        return fragmentWrapper != null && fragmentWrapper.isPopShowing();
    }

    /**
     * 设置appbar是否可以滑动
     */
    private void setAppbarCanScroll(boolean enable) {
        // Called from the data observer, which can only fire after initViews has found both views.
        if (recyclerView == null || mAppBar == null)
            return;

        AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) recyclerView.getLayoutParams();
        if (enable) {
            View container = mAppBar.getChildAt(0);
            params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL);
            container.setLayoutParams(params);
        } else {
            // Scroll flags of 0 mean the view does not scroll with the app bar.
            params.setScrollFlags(0);
        }
    }

}
