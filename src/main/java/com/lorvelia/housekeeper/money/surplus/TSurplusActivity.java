package com.lorvelia.housekeeper.money.surplus;

import android.os.Bundle;
import android.view.View;

import com.lorvelia.housekeeper.base.TBaseUiActivity;
import com.lorvelia.housekeeper.databinding.MoneyActivitySurplusBinding;
import com.lorvelia.housekeeper.money.bean.TMoneyData;
import com.lorvelia.housekeeper.money.bean.TMoneyInfo;
import com.lorvelia.housekeeper.money.surplus.withdraw.TWithdrawCashActivity;

import java.text.NumberFormat;

/**
 * The wallet's change balance, or its cash-back amount when opened with isReturnMoney; recharge
 * shows only when isGoneRecharge is false, and cash back cannot be withdrawn (withdraw opens
 * TWithdrawCashActivity).
 */
public class TSurplusActivity extends TBaseUiActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MoneyActivitySurplusBinding binding = MoneyActivitySurplusBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        boolean returnMoney = getIntent().getBooleanExtra("isReturnMoney", false);
        TMoneyData data = TMoneyInfo.getInstance().getMoneyData();
        data.setReturnMoneyMode(returnMoney);
        NumberFormat format = NumberFormat.getCurrencyInstance();
        binding.moneyTxtSurplusMoney.setText(format.format(returnMoney ? data.getReturnMoney() : data.getCanMoney()).replace("￥", ""));
        binding.moneyTxtSurplusSub.setText(returnMoney ? "返现额度" : "零钱余额");
        binding.moneyBtnRecharge.setVisibility(getIntent().getBooleanExtra("isGoneRecharge", false) ? View.GONE : View.VISIBLE);
        binding.moneyBtnWithdrawCash.setVisibility(returnMoney ? View.GONE : View.VISIBLE);
        binding.moneyBtnWithdrawCash.setOnClickListener(v -> TWithdrawCashActivity.start(this));
    }
}
