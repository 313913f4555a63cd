package com.lorvelia.housekeeper.money.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvelia.housekeeper.base.TBaseUiActivity;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.databinding.ActivityTmoneyOrderDetailBinding;
import com.lorvelia.housekeeper.money.api.TMoneyOrderPayApi;
import com.lorvelia.housekeeper.money.bean.TMoneyBillOrderDetailBean;
import com.lorvelia.housekeeper.money.bean.TMoneyOrderDeductionPay;
import com.lorvelia.supreme.sdk.net.ApiError;

import java.util.ArrayList;

import common.ToastUtils;
import netcallback.ResponseCallback;

/**
 * An order to pay (its yid): the project, each fund item and the total; paying creates the server
 * orders and opens the cashier with them.
 */
@Route(path = "/money/order/detail")
public class TMoneyOrderDetailActivity extends TBaseUiActivity {

    private ActivityTmoneyOrderDetailBinding binding;
    private TMoneyBillOrderDetailBean detail;
    private String yid;

    public static void start(Context context, String yid, boolean isRefresh) {
        context.startActivity(new Intent(context, TMoneyOrderDetailActivity.class).putExtra("yid", yid)
                .putExtra("isRefresh", isRefresh));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTmoneyOrderDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        yid = getIntentCompat().getStringValue("yid");
        binding.refreshView.setOnRefreshListener(this::load);
        binding.moneyOrderTvCommit.setOnClickListener(v -> pay());
        load();
    }

    private void load() {
        new TMoneyOrderPayApi().getOrderDetail(this, yid, new ResponseCallback<TMoneyBillOrderDetailBean>() {
            @Override
            public void onSuccess(TMoneyBillOrderDetailBean result) {
                binding.refreshView.setRefreshing(false);
                detail = result;
                binding.moneyShoukuan1.setText(result.getProjectName());
                binding.moneyOrderFuncContaint.removeAllViews();
                if (result.getItemFundList() != null) {
                    for (TMoneyBillOrderDetailBean.ItemFundListBean fund : result.getItemFundList()) {
                        TextView row = new TextView(TMoneyOrderDetailActivity.this);
                        row.setText(fund.getContent() + "    ￥" + fund.getMoney());
                        binding.moneyOrderFuncContaint.addView(row);
                    }
                }
                showPayMoney();
            }

            @Override
            public void onError(ApiError error) {
                binding.refreshView.setRefreshing(false);
                ToastUtils.show(error.getMessage());
            }
        });
    }

    /** Shows the amount to pay on the pay button. */
    public void showPayMoney() {
        if (detail != null) {
            binding.moneyOrderTvCommit.setText("去支付 ￥" + detail.getTotalMoney());
        }
    }

    private void pay() {
        if (detail == null) {
            return;
        }
        new TMoneyOrderPayApi().createServerOrder(this, yid, new ArrayList<>(), new ArrayList<>(),
                new ResponseCallback<TMoneyOrderDeductionPay>() {
                    @Override
                    public void onSuccess(TMoneyOrderDeductionPay result) {
                        if (result.getData() == null || result.getData().getServerOrderNos() == null) {
                            ToastUtils.show(TextUtils.isEmpty(result.err_errMsg) ? "下单失败" : result.err_errMsg);
                            return;
                        }
                        TRoute.obtain("/money/counterPay")
                                .withString("orderIds", TextUtils.join(",", result.getData().getServerOrderNos()))
                                .navigation(TMoneyOrderDetailActivity.this);
                    }

                    @Override
                    public void onError(ApiError error) {
                        ToastUtils.show(error.getMessage());
                    }
                });
    }
}
