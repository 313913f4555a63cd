package com.lorvelia.housekeeper.money.surplus.recharge;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;

import com.lorvelia.housekeeper.base.TBaseUiActivity;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.databinding.MoneyActivityRechargeBinding;

import app.input.DecimalInputFilter;
import text.SimpleTextWatcher;

/**
 * Recharges the escrow balance: an amount is typed (two decimals) and the smart account page, where
 * the wallet is topped up by transfer, opens. The cashier reloads its balance when this returns.
 */
public class TRechargeActivity extends TBaseUiActivity {

    static final String SMART_ACCOUNT_URL = "https://m.homeservice.example/wallet/smart-account.html";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MoneyActivityRechargeBinding binding = MoneyActivityRechargeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.moneyRechargeEdtAmount.setFilters(new InputFilter[]{new DecimalInputFilter()});
        binding.moneyRechargeBtn.setEnabled(false);
        binding.moneyRechargeEdtAmount.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                double amount = 0;
                try {
                    amount = Double.parseDouble(s.toString());
                } catch (NumberFormatException ignored) {
                }
                binding.moneyRechargeBtn.setEnabled(amount > 0);
            }
        });
        binding.moneyRechargeBtn.setOnClickListener(v -> TRoute.go(this, SMART_ACCOUNT_URL));
    }
}
