package com.lorvelia.housekeeper.money.customhouse;

import android.view.View;
import android.widget.FrameLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.mvp.TBaseMvpListActivity2;
import com.lorvelia.housekeeper.money.customhouse.adapter.TCustomHouseSubsidyAdapter;
import com.lorvelia.housekeeper.money.customhouse.bean.TCustomHouseSubsidyBean;

import java.util.List;

import money.customhouse.presenter.SubsidyPresenter;

/**
 * The signed-in owner's subsidy records, ten a page.
 */
public class TSubsidyActivity extends TBaseMvpListActivity2<SubsidyPresenter, List<TCustomHouseSubsidyBean>> {

    @Override
    protected void initView() {
        pageSize = 10;
        if (mBaseActionBar != null) {
            mBaseActionBar.setTitle("补贴明细");
        }
    }

    @Override
    protected void initData() {
        excute();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_customhouse_tsubsidy;
    }

    @Override
    public SubsidyPresenter createPresenter() {
        return new SubsidyPresenter(this);
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        return new TCustomHouseSubsidyAdapter();
    }

    @Override
    public void addRefreshAndRecyclerView(View view) {
        ((FrameLayout) findView(R.id.customhouse_subsidy_content)).addView(view);
    }

    @Override
    public void requestMoreData(int curPage) {
        mPresenter.loadSubsidies(mActivity, TUserManager.getInstance().getUnNullUser().getUserId(), curPage);
    }

    @Override
    public int onSuccessDatas(List<TCustomHouseSubsidyBean> data) {
        if (data != null && data.size() > 0) {
            if (curPage == 1) {
                mAdapter.setNewData(data);
            } else {
                mAdapter.addData(data);
            }
            return data.size();
        }
        if (curPage == 1) {
            showEmptyView();
        }
        return 0;
    }
}
