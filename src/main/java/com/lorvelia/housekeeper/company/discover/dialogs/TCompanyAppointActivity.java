package com.lorvelia.housekeeper.company.discover.dialogs;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.TBaseUiActivity;
import com.lorvelia.housekeeper.base.appoint.entity.TAppointParams;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.databinding.LayoutCompanyDetailMerchantServiceDialogBinding;
import com.lorvelia.supreme.sdk.net.ApiError;

import appoint.AppointSenderFactory;
import appoint.BaseAppointSender;
import common.ToastUtils;
import netcallback.ResponseCallback;

/**
 * The appointment sheet (route /company/appoint), opened by {@link appoint.AppointLauncher} with
 * "appointParams". The dialog kind that the params' popShowType names fills its part of the sheet;
 * the phone typed (the user's own at first) and the code, if one was asked for, are sent through
 * the sender of that kind. A booking made closes the sheet with RESULT_OK.
 */
@Route(path = "/company/appoint")
public class TCompanyAppointActivity extends TBaseUiActivity {

    private LayoutCompanyDetailMerchantServiceDialogBinding binding;
    private TAppointParams params;
    private BaseAppointSender sender;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = LayoutCompanyDetailMerchantServiceDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        params = getIntent().getParcelableExtra("appointParams");
        if (params == null) {
            finish();
            return;
        }
        sender = AppointSenderFactory.createSender(params.popShowType);
        AppointDialogBase dialog = AppointDialogFactory.create(params.popShowType);
        if (dialog != null) {
            dialog.fill(this, params);
        }
        binding.etPricephone.setText(TUserManager.getInstance().getUnNullUser().getPhoneNumber());
        binding.ivPriceClose.setOnClickListener(v -> finish());
        binding.btPriceVerifyCode.setOnClickListener(v -> requestCode());
        binding.btPriceCommit.setOnClickListener(v -> commit());
    }

    private String phone() {
        return binding.etPricephone.getText().toString().trim();
    }

    @SuppressWarnings("unchecked")
    private void requestCode() {
        if (TextUtils.isEmpty(phone())) {
            ToastUtils.show(getString(R.string.base5_login_phone_hint));
            return;
        }
        sender.requestVerifyCode(this, phone(), new ResponseCallback<String>() {
            @Override
            public void onSuccess(String data) {
                ToastUtils.show(getString(R.string.company_appoint_code_sent));
            }

            @Override
            public void onError(ApiError error) {
                ToastUtils.show(error.getMessage());
            }
        });
    }

    @SuppressWarnings("unchecked")
    private void commit() {
        if (TextUtils.isEmpty(phone())) {
            ToastUtils.show(getString(R.string.base5_login_phone_hint));
            return;
        }
        sender.send(params, phone(), binding.etPriceVerifyCode.getText().toString().trim(),
                new BaseAppointSender.AppointCallback() {
                    @Override
                    public void onSuccess2() {
                        setResult(RESULT_OK);
                    }

                    @Override
                    public void onComplete() {
                        finish();
                    }
                });
    }
}
