package com.lorvelia.housekeeper.newucenter.own;

import android.os.Bundle;
import android.text.TextUtils;

import com.lorvelia.api.entity.user.TUser;
import com.lorvelia.housekeeper.base.TBaseUiActivity;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.ui.login.TVerifyCodeActivity;
import com.lorvelia.housekeeper.databinding.UcenterActivcityAccountAndSafeBinding;

/**
 * Account and safety: the bound phone (the middle digits hidden), changing it (or binding one when none is bound)
 * and changing the password, each through the verification-code screen in its state.
 */
public class TAccountAndSafeActivity extends TBaseUiActivity {

    private UcenterActivcityAccountAndSafeBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = UcenterActivcityAccountAndSafeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot(), true);
        binding.linearBindPhone.setOnClickListener(v -> {
            String phone = phone();
            startActivity(TVerifyCodeActivity.buildIntent(this, phone, userName(),
                    TextUtils.isEmpty(phone) ? TVerifyCodeActivity.BIND_VERIFY_STATE : TVerifyCodeActivity.MODIFY_PHONE_STATE)
                    .putExtra("oldPhoneNumber", phone));
        });
        // The password's code goes to the account typed on the code screen: the bound phone.
        binding.txtModifyPassword.setOnClickListener(v -> startActivity(TVerifyCodeActivity.buildIntent(this, phone(),
                phone(), TVerifyCodeActivity.PASSWORD_VERIFY_STATE)));
    }

    @Override
    protected void onResume() {
        super.onResume();
        String phone = phone();
        binding.txtPhoneNumber.setText(phone == null || phone.length() < 11 ? (phone == null ? "" : phone)
                : phone.substring(0, 3) + "****" + phone.substring(7));
    }

    private String phone() {
        TUser user = TUserManager.getInstance().getUser();
        return user == null ? null : user.getPhoneNumber();
    }

    private String userName() {
        TUser user = TUserManager.getInstance().getUser();
        return user == null ? null : user.getUsername();
    }
}
