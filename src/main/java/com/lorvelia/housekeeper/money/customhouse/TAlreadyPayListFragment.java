/*
 * Shows the paid custom-house project list, using PaidProjectPresenter for data and
 * TCustomHousePaidListAdapter for rows on top of a list fragment base. The fragment is on the
 * event bus from onAttach to onDetach. It reloads through excute() when data is initialised, when
 * it becomes visible to the user, on each CustomHouseRefreshEvent, and on an ActionConfig of type
 * 10. Paging requests go to the presenter's loadPaidProjects.
 */
package com.lorvelia.housekeeper.money.customhouse;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.mvp.BaseView2;
import com.lorvelia.housekeeper.base.mvp.TBaseMvpListFragment2;
import com.lorvelia.housekeeper.money.customhouse.adapter.TCustomHousePaidListAdapter;
import app.model.ActionConfig;
import money.customhouse.presenter.PaidProjectPresenter;

import org.greenrobot.eventbus.ThreadMode;

import app.lib.event.bus.EventDispatcher;
import org.greenrobot.eventbus.Subscribe;

import event.CustomHouseRefreshEvent;

import app.util.toast.TsdkLogger;

public class TAlreadyPayListFragment extends TBaseMvpListFragment2<PaidProjectPresenter> implements BaseView2 {

    public static TAlreadyPayListFragment newInstance() {
        return new TAlreadyPayListFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Registered here and unregistered in onDetach, so events arrive only while the fragment
        // is attached.
        EventDispatcher.getDefault().register(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        EventDispatcher.getDefault().unregister(this);
    }

    @Override
    protected void addRefreshAndRecyclerView(View recycView) {
        ((FrameLayout) mContentView.findViewById(R.id.base_recview_containt)).addView(recycView);
    }

    @Override
    protected PaidProjectPresenter createPresenter() {
        return new PaidProjectPresenter(this);
    }

    @Override
    protected BaseQuickAdapter createAdapter() {
        return new TCustomHousePaidListAdapter();
    }

    @Override
    public void initView() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set after super.onCreate, turning off the base class's lazy-load flag for this fragment.
        isLazyLoadMode = false;
    }

    @Override
    public void initData() {
        excute();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.include_customhouse_mvp_rec_containt;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // Reloads only once the presenter exists, since this callback can fire before it is
            // created.
            if (mPresenter != null) {
                excute();
            }
        }
    }

    @Override
    protected void requestMoreData(int page) {
        mPresenter.loadPaidProjects(mActivity);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CustomHouseRefreshEvent event) {
        excute();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ActionConfig config) {
        // Only type 10 triggers a reload; other ActionConfig types are ignored.
        if (10 == config.getType()) {
            TsdkLogger.warn("处理数据成功，全屋定制 已支付 新收银台");
            excute();
        }
    }
}
