/*
 * Lists a user's refund orders page by page, 20 per page, filtered by the yid passed in the launch
 * intent. The base list activity drives paging through requestMoreData, which asks
 * RefundOrderPresenter for a page. The result comes back through onSuccessDatas, which fills
 * TRefundOrderListAdapter. Tapping a row's status button opens the refund detail for that order,
 * and a RESULT_OK from a launched screen reloads the list.
 */
package com.lorvelia.housekeeper.money.refund;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.mvp.TBaseMvpListActivity2;
import com.lorvelia.housekeeper.money.bean.refund.TRefundListItemInfo;

import java.util.List;

import pagestatus2.PageStatusConfig;

@Route(path = "/money/refund/orderlist")
public class TRefundOrderListActivity extends TBaseMvpListActivity2<RefundOrderPresenter, List<TRefundListItemInfo.DataBean>> {
    /**
     * Filter id read from the "yid" extra; startActivity is the matching way to supply it.
     */
    private String mYid;

    @Override
    protected void initData() {
        // Only child views registered in the adapter fire this listener, which here is the status
        // button. The row's order number and mYid select the detail to open.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                TRefundListItemInfo.DataBean dataBean = (TRefundListItemInfo.DataBean) adapter.getData().get(position);
                TRefundDetailActivity.startActivity(TRefundOrderListActivity.this, mYid, dataBean.getOrderNo());
            }
        });
        // The yid is read before excute so that requests started from it can pass it on.
        mYid = getIntent().getStringExtra("yid");
        excute();
    }

    @Override
    protected void initView() {
        // Twenty items per page; the base class can compare this with the count returned by
        // onSuccessDatas.
        pageSize = 20;
    }

    public static void startActivity(Context context, String yid) {
        Intent intent = new Intent(context, TRefundOrderListActivity.class);
        intent.putExtra("yid", yid);
        context.startActivity(intent);
    }

    @Override
    public void addRefreshAndRecyclerView(View recyclerView) {
        // The list view is added into the container from this layout's frame, and its background
        // is set to the divider colour.
        FrameLayout baseRefreshFl = (FrameLayout) findView(R.id.base_recview_containt);
        baseRefreshFl.addView(recyclerView);
        mRecyclerView.setBackgroundColor(getResources().getColor(R.color.money_divider_color));
    }

    @Override
    public int getLayoutId() {
        return R.layout.include_base_mvp_rec_containt;
    }

    @Override
    public PageStatusConfig onCreatePageStatusConfig() {
        PageStatusConfig config = new PageStatusConfig();
        config.setEmptyIcon(R.drawable.base_icon_no_data_bill);
        config.setEmptyText("你还没有相关订单");
        config.setEmptySubText("去开启你的装修之旅吧");
        return config;
    }

    @Override
    public void requestMoreData(int page) {
        mPresenter.loadRefundOrders(mActivity, page, mYid);
    }


    @Override
    public BaseQuickAdapter createAdapter() {
        return new TRefundOrderListAdapter();
    }

    @Override
    public RefundOrderPresenter createPresenter() {
        return new RefundOrderPresenter(this);
    }

    /**
     * Page 1 replaces the list and later pages are appended. An empty reply shows the empty view
     * only on page 1. The count is returned so the base class can tell whether more pages
     * exist.
     */
    @Override
    public int onSuccessDatas(List<TRefundListItemInfo.DataBean> infoBeans) {
        if (infoBeans.size() > 0) {
            if (curPage == 1) {
                mAdapter.setNewData(infoBeans);
            } else {
                mAdapter.addData(infoBeans);
            }
        } else if (curPage == 1) {
            onEmpty();
        }
        return infoBeans.size();
    }

    /**
     * Updates the refresh view's empty state before showing the empty page.
     */
    private void onEmpty() {
        mRefreshView.updateEmptyState();
        showEmptyView();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any successful child result, such as from the detail screen, triggers a fresh load.
        if (resultCode == Activity.RESULT_OK) {
            excute();
        }
    }
}
