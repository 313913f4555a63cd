package com.lorvelia.housekeeper.money.customhouse;

import android.view.View;
import android.widget.FrameLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.mvp.BaseView2;
import com.lorvelia.housekeeper.base.mvp.TBaseMvpListFragment2;
import com.lorvelia.housekeeper.money.customhouse.adapter.TCustomHouseNotPaidListAdapter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.lib.event.bus.EventDispatcher;
import event.CustomHouseRefreshEvent;
import money.customhouse.presenter.NotPayProjectPresenter;

/**
 * Unpaid projects list, the first tab of TProjectListActivity. It loads when its view is set up
 * and again on refresh events.
 */
public class TNotPayListFragment extends TBaseMvpListFragment2<NotPayProjectPresenter> implements BaseView2 {

    public static TNotPayListFragment newInstance() {
        return new TNotPayListFragment();
    }

    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isLazyLoadMode = false;
        EventDispatcher.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventDispatcher.getDefault().unregister(this);
    }

    @Override
    protected void addRefreshAndRecyclerView(View recycView) {
        ((FrameLayout) mContentView.findViewById(R.id.base_recview_containt)).addView(recycView);
    }

    @Override
    protected NotPayProjectPresenter createPresenter() {
        return new NotPayProjectPresenter(this);
    }

    @Override
    protected BaseQuickAdapter createAdapter() {
        return new TCustomHouseNotPaidListAdapter();
    }

    @Override
    public void initView() {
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
    protected void requestMoreData(int page) {
        mPresenter.loadNotPayProjects(mActivity);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CustomHouseRefreshEvent event) {
        excute();
    }
}
