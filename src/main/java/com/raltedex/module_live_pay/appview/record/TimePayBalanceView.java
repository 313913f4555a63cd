/*
 * Time-billed balance screen, built like the scene variant except that both lists request
 * PAY_TYPE_TIME records.
 */
package com.raltedex.module_live_pay.appview.record;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.raltedex.live.common.LiveRoomLauncher;

/**
 * 流水记录的窗口
 */
public class TimePayBalanceView extends PayBalanceView {
    public TimePayBalanceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private PayBalanceListView payRecordListView;
    private PayBalanceListView chargeRecordListView;

    @Override
    protected View getChargeRecordView() {
        // Created with null attributes on the first charge-tab selection, then cached; its first
        // load uses isRefresh false.
        if (chargeRecordListView == null) {
            chargeRecordListView = new PayBalanceListView(getContext(), null);
            chargeRecordListView.setPayType(PayBalanceListView.PAY_TYPE_TIME);
            chargeRecordListView.setRecordType(PayBalanceListView.RECORD_TYPE_CHARGE);
            chargeRecordListView.getAdapter().setTitle("贡献" + LiveRoomLauncher.getCoinName() + ":");
            chargeRecordListView.loadData(false);
        }
        return chargeRecordListView;
    }

    @Override
    protected View getPayRecordView() {
        // Pay type and record type are set before the first load, since loadData reads them when
        // building the request.
        if (payRecordListView == null) {
            payRecordListView = new PayBalanceListView(getContext(), null);
            payRecordListView.setPayType(PayBalanceListView.PAY_TYPE_TIME);
            payRecordListView.setRecordType(PayBalanceListView.RECORD_TYPE_PAY);
            payRecordListView.getAdapter().setTitle("消费" + LiveRoomLauncher.getCoinName() + ":");
            payRecordListView.loadData(false);
        }
        return payRecordListView;
    }

}
