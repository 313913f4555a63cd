package com.lorvelia.housekeeper.money.bank;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.lorvelia.housekeeper.base.TBaseUiActivity;
import com.lorvelia.housekeeper.databinding.MoneyActivityBindBankCardRegisterBinding;
import com.lorvelia.housekeeper.databinding.MoneyItemBindBankCardRegisterSetSmsCodeBinding;
import com.lorvelia.housekeeper.money.api.TBankApi;
import com.lorvelia.housekeeper.money.bean.TBankCardInfo;
import com.lorvelia.housekeeper.money.bean.TBankCardRegister;
import com.lorvelia.housekeeper.money.bean.TBankCardRegisterParams;
import com.lorvelia.housekeeper.money.bean.TMoneyInfo;
import com.lorvelia.supreme.sdk.net.ApiError;

import app.toolkit.ToastUtils;
import netcallback.ResponseCallback;

/**
 * Binds a new bank card: the holder's name, ID card, card number, bank and phone are sent; the code
 * that the phone then gets confirms the card, which goes back to the opener as "bankInfo".
 */
public class TBindBankCardRegisterActivity extends TBaseUiActivity {

    private MoneyActivityBindBankCardRegisterBinding binding;

    public static void start(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, TBindBankCardRegisterActivity.class), requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = MoneyActivityBindBankCardRegisterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.imgClose.setOnClickListener(v -> finish());
        binding.butAgree.setOnClickListener(v -> register());
    }

    private static String text(android.widget.TextView view) {
        return view.getText().toString().trim();
    }

    private void register() {
        String name = text(binding.editValueName);
        String idCard = text(binding.editValueCardId);
        String cardNumber = text(binding.editValueBankNum).replace(" ", "");
        String bankName = text(binding.txtValueBankName);
        String phone = text(binding.editValuePhone);
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(idCard) || TextUtils.isEmpty(cardNumber)
                || TextUtils.isEmpty(bankName) || TextUtils.isEmpty(phone)) {
            ToastUtils.show("请填写完整的银行卡信息");
            return;
        }
        TBankCardRegisterParams.BankAccountBean account = new TBankCardRegisterParams.BankAccountBean();
        account.setBankAccount(cardNumber);
        account.setOpeningAccountName(name);
        account.setUserName(name);
        account.setBankBranchName(bankName);
        String userId = TMoneyInfo.getInstance().getUserId();
        account.setUserId(TextUtils.isEmpty(userId) || !TextUtils.isDigitsOnly(userId) ? 0 : Integer.parseInt(userId));
        TBankCardRegisterParams.UserBean user = new TBankCardRegisterParams.UserBean();
        user.setIdCard(idCard);
        user.setPhoneId(phone);
        TBankCardRegisterParams params = new TBankCardRegisterParams();
        params.setBankAccount(account);
        params.setUser(user);
        new TBankApi().doRegisterBankCard(this, params, new ResponseCallback<TBankCardRegister>() {
            @Override
            public void onSuccess(TBankCardRegister result) {
                askSmsCode(result, account);
            }

            @Override
            public void onError(ApiError error) {
                ToastUtils.show(error.getMessage());
            }
        });
    }

    private void askSmsCode(TBankCardRegister register, TBankCardRegisterParams.BankAccountBean account) {
        MoneyItemBindBankCardRegisterSetSmsCodeBinding code = MoneyItemBindBankCardRegisterSetSmsCodeBinding.inflate(getLayoutInflater());
        Dialog dialog = new Dialog(this);
        dialog.setContentView(code.getRoot());
        code.txtTips.setText("验证码已发送至" + text(binding.editValuePhone));
        code.imgClose.setOnClickListener(v -> dialog.dismiss());
        code.btnConfirm.setOnClickListener(v -> {
            register.setMessageCheckCode(text(code.editCode));
            new TBankApi().doCheckSmsCode(this, register, new ResponseCallback<Integer>() {
                @Override
                public void onSuccess(Integer result) {
                    dialog.dismiss();
                    TBankCardInfo info = new TBankCardInfo();
                    info.setBankAccount(account.getBankAccount());
                    info.setBankBranchName(account.getBankBranchName());
                    info.setOpeningAccountName(account.getOpeningAccountName());
                    info.setId(result == null ? 0 : result);
                    setResult(RESULT_OK, new Intent().putExtra("bankInfo", info));
                    finish();
                }

                @Override
                public void onError(ApiError error) {
                    ToastUtils.show(error.getMessage());
                }
            });
        });
        dialog.show();
    }
}
