package com.lorvelia.housekeeper.money.psw;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lorvelia.housekeeper.base.TBaseUiActivity;
import com.lorvelia.housekeeper.databinding.ActivityTmoneySettingBinding;
import com.lorvelia.housekeeper.money.TMoneyActivity;

/**
 * The wallet's password settings: with no password set, adding one; with one set, changing it or
 * setting a new one after forgetting it. Each goes through the phone check first.
 */
public class TMoneySetting extends TBaseUiActivity {

    public static void start(Activity activity, int pswSetting) {
        activity.startActivity(new Intent(activity, TMoneySetting.class).putExtra("pswSetting", pswSetting));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityTmoneySettingBinding binding = ActivityTmoneySettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        boolean seted = getIntent().getIntExtra("pswSetting", TMoneyActivity.PSW_UN_KNOW) == TMoneyActivity.PSW_SETED;
        binding.ownMoneySettingAdd.setVisibility(seted ? View.GONE : View.VISIBLE);
        binding.ownMoneySettingLlyEdit.setVisibility(seted ? View.VISIBLE : View.GONE);
        View.OnClickListener verifyPhone = v -> startActivity(new Intent(this, TMoneyVerifyPhoneActivity.class)
                .putExtra("PSW_STATUS", 273));
        binding.ownMoneySettingAdd.setOnClickListener(verifyPhone);
        binding.ownMoneySettingEdit.setOnClickListener(verifyPhone);
        binding.ownMoneySettingForget.setOnClickListener(verifyPhone);
    }
}
