/*
 * Lists unpaid orders page by page through OrderRecordPresenter in lazy-load mode, placing the
 * base list view inside this layout's FrameLayout. It registers with the event bus in onCreate and
 * unregisters in onDestroy, and in between it reloads the list through excute() whenever an order
 * event reports a successful payment. The empty page invites the user to start when there are no
 * orders.
 */
package com.lorvelia.housekeeper.money.bill;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.mvp.BaseView2;
import com.lorvelia.housekeeper.base.mvp.TBaseMvpListFragment2;
import com.lorvelia.housekeeper.money.adapter.TMoneyBillUnPayAdapter;
import com.lorvelia.housekeeper.money.bean.eventbean.TOrderEventBean;

import app.money2.OrderRecordPresenter;
import app.util.toast.TsdkLogger;

import payment.ResultCodes;

import pagestatus2.PageStatusConfig;

import app.lib.event.bus.EventDispatcher;
import org.greenrobot.eventbus.Subscribe;

/**
 * 待付款订单列表
 */
public class TMoneyBillUnPayFragment extends TBaseMvpListFragment2<OrderRecordPresenter> implements BaseView2 {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here pairs with the unregister call in onDestroy; events are delivered to
        // onEvent only in between.
        EventDispatcher.getDefault().register(this);
        isLazyLoadMode = true;
    }

    @Override
    protected OrderRecordPresenter createPresenter() {
        return new OrderRecordPresenter(this);
    }

    @Override
    protected BaseQuickAdapter createAdapter() {
        return new TMoneyBillUnPayAdapter(mActivity);
    }

    /**
     * Places the view supplied by the base class into the base_recview_containt container of this
     * fragment's layout.
     */
    @Override
    protected void addRefreshAndRecyclerView(View contentView) {
        ((FrameLayout) mContentView.findViewById(R.id.base_recview_containt)).addView(contentView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.include_base_mvp_rec_containt;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
    }

    @Override
    public PageStatusConfig onCreatePageStatusConfig() {
        PageStatusConfig config = new PageStatusConfig();
        config.setEmptyText("还没有相关订单");
        config.setEmptySubText("去开启你的装修之旅吧");
        config.setEmptyIcon(R.drawable.base_icon_no_data_bill); // 空布局资源ID
        return config;
    }

    @Override
    protected void requestMoreData(int page) {
        // The page number comes from the base list class.
        mPresenter.loadOrderRecords(mActivity, page);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventDispatcher.getDefault().unregister(this);
    }

    // 支付成功后刷新列表
    @Subscribe
    public void onEvent(TOrderEventBean eventbeen) {
        // Events of any other type are ignored.
        if (eventbeen.getType() == ResultCodes.PAY_SUCCESS) {
            excute();
            TsdkLogger.info("支付成功，刷新待付款列表");
        }
    }
}
