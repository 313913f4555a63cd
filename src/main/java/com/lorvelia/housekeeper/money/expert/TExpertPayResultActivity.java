package com.lorvelia.housekeeper.money.expert;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.databinding.MoneyExpertPayResultBinding;
import com.lorvelia.housekeeper.money.bean.expert.TPayResultPageData;

/**
 * The expert service's payment result (/money/expert/payresult): the result extras ("isSuccess",
 * "payMoney", "name", "deadline") fill the page's data; the button closes it.
 */
@Route(path = "/money/expert/payresult")
public class TExpertPayResultActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MoneyExpertPayResultBinding binding = MoneyExpertPayResultBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Intent intent = getIntent();
        TPayResultPageData pageData = new TPayResultPageData();
        pageData.setSuccess(intent.getBooleanExtra("isSuccess", false));
        pageData.setPayMoney(intent.getStringExtra("payMoney"));
        pageData.setName(intent.getStringExtra("name"));
        pageData.setDeadline(intent.getStringExtra("deadline"));
        pageData.setButtonText(getString(R.string.money_pay_success_done));
        binding.setPageData(pageData);
        binding.executePendingBindings();
        binding.resultBt.setOnClickListener(v -> finish());
    }
}
