/*
 * Scene-billed balance screen: both tabs show a PayBalanceListView that requests PAY_TYPE_SCENE
 * records, one for charge records and one for pay records.
 */
package com.raltedex.module_live_pay.appview.record;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.raltedex.live.common.LiveRoomLauncher;

/**
 * 流水记录的窗口
 */
public class ScenePayBalanceView extends PayBalanceView {
    public ScenePayBalanceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private PayBalanceListView payRecordListView;
    private PayBalanceListView chargeRecordListView;

    @Override
    protected View getChargeRecordView() {
        // Built on the first selection of the charge tab and reused afterwards, so switching back
        // does not reload it. Both types are set before loadData(false) because the request reads
        // them when it is built.
        if (chargeRecordListView == null) {
            chargeRecordListView = new PayBalanceListView(getContext(), null);
            chargeRecordListView.setPayType(PayBalanceListView.PAY_TYPE_SCENE);
            chargeRecordListView.setRecordType(PayBalanceListView.RECORD_TYPE_CHARGE);
            // The title prefix differs by tab, contribution for charges and spending for payments,
            // followed by the coin name.
            chargeRecordListView.getAdapter().setTitle("贡献" + LiveRoomLauncher.getCoinName() + ":");
            chargeRecordListView.loadData(false);
        }
        return chargeRecordListView;
    }

    @Override
    protected View getPayRecordView() {
        if (payRecordListView == null) {
            payRecordListView = new PayBalanceListView(getContext(), null);
            payRecordListView.setPayType(PayBalanceListView.PAY_TYPE_SCENE);
            payRecordListView.setRecordType(PayBalanceListView.RECORD_TYPE_PAY);
            payRecordListView.getAdapter().setTitle("消费" + LiveRoomLauncher.getCoinName() + ":");
            payRecordListView.loadData(false);
        }
        return payRecordListView;
    }

}
