package com.lorvelia.housekeeper.newucenter.own;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.lorvelia.housekeeper.base.TBaseUiActivity;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.databinding.ActivityPhoneConflictBinding;
import com.lorvelia.housekeeper.newucenter.vm.PhoneConflictViewModel;
import com.lorvelia.housekeeper.ucenter.bean.PhoneUserBean;

import imageload.ImageLoader;

/**
 * The phone conflict page ("/ucenter/phoneConflict"): checks the "mobile" extra with its "captcha"
 * (user/bindPhone/check) and shows the account the phone is bound to (phoneUser) above the signed-in
 * one (user). "I know" closes the page; "log out" signs the current account out, then closes it.
 */
public class PhoneConflictActivity extends TBaseUiActivity {

    private ActivityPhoneConflictBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPhoneConflictBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.btnIKnow.setOnClickListener(v -> finish());
        binding.btnLogout.setOnClickListener(v -> TUserManager.getInstance().loginOut(this, this::finish));
        PhoneConflictViewModel viewModel = new ViewModelProvider(this).get(PhoneConflictViewModel.class);
        viewModel.data.observe(this, result -> {
            if (result != null) {
                show(result.phoneUser, binding.txt1Name, binding.txt1Phone, binding.iv1Head);
                show(result.user, binding.txt2Name, binding.txt2Phone, binding.iv2Head);
            }
        });
        viewModel.getData(getIntent().getStringExtra("mobile"), getIntent().getStringExtra("captcha"));
    }

    private void show(PhoneUserBean account, TextView name, TextView phone, ImageView head) {
        if (account == null) {
            return;
        }
        name.setText(account.authorName);
        phone.setText(account.mobile);
        ImageLoader.with(this).load(account.authorAvatar).circleCrop().into(head);
    }
}
