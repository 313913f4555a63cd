package com.lorvelia.housekeeper.money.customhouse;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.mvp.TBaseMvpListActivity2;
import com.lorvelia.housekeeper.money.customhouse.adapter.TCustomHousePayRecordAdapter;
import com.lorvelia.housekeeper.money.customhouse.bean.TCustomHousePayRecordBean;

import java.util.List;

import money.customhouse.presenter.PayRecordPresenter;

/**
 * A paid project's advance payment records, ten a page, under the project's name. The extras
 * "project_id" and "project_name" are Strings, as the paid list puts them.
 */
public class TPayRecordActivity extends TBaseMvpListActivity2<PayRecordPresenter, List<TCustomHousePayRecordBean>> {

    private String projectId;

    @Override
    protected void initView() {
        pageSize = 10;
        if (mBaseActionBar != null) {
            mBaseActionBar.setTitle("支付记录");
        }
        ((TextView) findView(R.id.customhouse_pay_record_project_address)).setText(getIntent().getStringExtra("project_name"));
    }

    @Override
    protected void initData() {
        projectId = getIntent().getStringExtra("project_id");
        excute();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_customhouse_tpay_record;
    }

    @Override
    public PayRecordPresenter createPresenter() {
        return new PayRecordPresenter(this);
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        return new TCustomHousePayRecordAdapter();
    }

    @Override
    public void addRefreshAndRecyclerView(View view) {
        ((FrameLayout) findView(R.id.customhouse_payrecord_content)).addView(view);
    }

    @Override
    public void requestMoreData(int curPage) {
        mPresenter.loadPayRecords(mActivity, projectId, curPage);
    }

    @Override
    public int onSuccessDatas(List<TCustomHousePayRecordBean> data) {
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
