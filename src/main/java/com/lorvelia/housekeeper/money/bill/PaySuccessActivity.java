package com.lorvelia.housekeeper.money.bill;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.databinding.ActivityBillPaysuccessBinding;

/**
 * The payment result page that PaymentFlow opens once a payment has gone through
 * (TARouterPath TPaySuccessActivity_Path): the paid amount from the "money" extra; the button closes it.
 */
@Route(path = "/money/paySuccess")
public class PaySuccessActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityBillPaysuccessBinding binding = ActivityBillPaysuccessBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.tvTitle.setText(R.string.money_pay_success);
        String money = getIntent().getStringExtra("money");
        if (TextUtils.isEmpty(money)) {
            binding.lvMoney.setVisibility(View.GONE);
        } else {
            binding.tvMoney.setText(getString(R.string.money_pay_success_amount, money));
        }
        binding.test1.setVisibility(View.GONE);
        binding.test2.setVisibility(View.GONE);
        binding.btnOk.setText(R.string.money_pay_success_done);
        binding.btnOk.setOnClickListener(v -> finish());
    }
}
