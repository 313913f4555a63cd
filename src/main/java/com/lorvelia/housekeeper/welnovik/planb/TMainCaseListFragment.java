/*
 * Case list fragment for the main tab, routed at /case/list/mainTab. It has its own layout, a top
 * spacer sized to the status bar, and event-bus subscriptions held from onCreate to onDestroy. It
 * keeps mCityName in step with the company-selected city: on resume, if that city changed, it
 * re-applies the argument filters and reloads from the top. Label events and load-failed events
 * also lead to reloads.
 */
package com.lorvelia.housekeeper.welnovik.planb;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.appbar.AppBarLayout;
import com.lorvelia.api.entity.filter.TCity;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.flowcard.FlowCardManager;
import com.lorvelia.housekeeper.base.util.CityUtils2;
import com.lorvelia.housekeeper.base.util.ObjectUtil;

import app.lanratix.PKCaseLabelEvent;

import events.LoadFailedEvent;

import org.greenrobot.eventbus.ThreadMode;

import app.lib.event.bus.EventDispatcher;
import org.greenrobot.eventbus.Subscribe;

import com.lorvelia.housekeeper.base.util.StatusBarUtil;

@Route(path = "/case/list/mainTab")
public class TMainCaseListFragment extends TCaseListFragment {

    /**
     * The keys match those read by checkOutsideFilter. No featureType or groupId is set, so those
     * fall back to their empty defaults.
     */
    public static TBaseCaseListFragment newInstance(String spaceTypeId, String styleTypeId, String areaTypeId, String priceTypeId, String city) {
        TBaseCaseListFragment fragment = new TMainCaseListFragment();
        Bundle args = new Bundle();
        args.putString("spaceTypeId", spaceTypeId);
        args.putString("styleTypeId", styleTypeId);
        args.putString("areaTypeId", areaTypeId);
        args.putString("priceTypeId", priceTypeId);
        args.putString("city", city);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.house_case_list_main_fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers only when not yet registered, so a repeated onCreate does not subscribe twice.
        if (!EventDispatcher.getDefault().isRegistered(this)) {
            EventDispatcher.getDefault().register(this);
        }
    }

    @Override
    protected void onCreateLazyView(Bundle savedInstanceState) {
        // Records the city the list is built for; onResumeLazy compares against it to detect a
        // change.
        mCityName = CityUtils2.getCompanySelectedCityName();
        super.onCreateLazyView(savedInstanceState);
        View top = findView(R.id.space_b_top);
        ViewGroup.LayoutParams params = top.getLayoutParams();
        // The spacer takes the status bar height so content starts below it.
        params.height = StatusBarUtil.getStatusBarHeight(mAttachContext);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventDispatcher.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshData(PKCaseLabelEvent data) {
        if (data != null) {
            TCity city = new TCity();
            city.setName(data.getLabel());
            city.setCityId(data.getCode());
            refreshDataAndCity(city);
        }
    }

    @Override
    protected void onResumeLazy() {
        super.onResumeLazy();
        // Only after initialisation: a changed company city re-applies the arguments, stores the
        // new name and reloads from the top.
        if (isInit) {
            String cityName = CityUtils2.getCompanySelectedCityName();
            if (!TextUtils.equals(mCityName, cityName)) {
                checkOutsideFilter();
                this.mCityName = CityUtils2.getCompanySelectedCityName();
                scrollTop();
            }
        }
    }

    @Subscribe
    public void reloadwhenLoadFailed(LoadFailedEvent api) {
        // Before initialisation, a failure runs the same argument, city and reload steps as a city
        // change. Afterwards it reloads only when ObjectUtil.isEmpty2 reports the flow card
        // adapter's data empty.
        if (!isInit) {
            checkOutsideFilter();
            this.mCityName = CityUtils2.getCompanySelectedCityName();
            scrollTop();
        } else {
            if (mFlowCardManager != null && mFlowCardManager.getAdapter() != null) {
                if (ObjectUtil.isEmpty2(mFlowCardManager.getAdapter().getData())) {
                    scrollTop();
                }
            }
        }
    }
    /**
     * Shows the spinner and expands the app bar with animation, which lets the child-scroll check
     * pass pulls again, then reloads through onRefresh.
     */
    public void scrollTop() {
        if (mRefreshLayout != null) {
            mRefreshLayout.setRefreshing(true);
        }
        if (mAppBarLayout != null) {
            mAppBarLayout.setExpanded(true, true);
        }
        onRefresh();
    }

}
