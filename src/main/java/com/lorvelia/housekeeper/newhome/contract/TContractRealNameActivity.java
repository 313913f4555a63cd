/*
 * Collects an ID number, a phone number and, when the server asks for it, a bank card number to
 * verify the signer's identity before a contract is signed. Each value is encrypted with RsaCrypto
 * and sent through NewHomeApi.submitCertificationAuth. A response code of 10200 turns on the bank
 * card requirement for the next submit. Code 1 shows the in-page confirmation panel, whose button
 * opens TSignActivity with request code 200. When signing comes back with RESULT_OK, this screen
 * returns RESULT_OK to its own caller and closes.
 */
package com.lorvelia.housekeeper.newhome.contract;

import com.lorvelia.housekeeper.base.util.AppUtils;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.crypto.RsaCrypto;

import com.lorvelia.api.entity.newhome.TResponseMsg;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.TBaseUiActivity;
import app.util.DebugLog;
import com.lorvelia.housekeeper.base.util.StringUtils;
import com.lorvelia.housekeeper.newhome.NewHomeApi;
import com.lorvelia.supreme.sdk.net.ApiError;

import netcallback.ResponseCallback;

import app.toolkit.ToastUtils;

/**
 * 签署电子合同前的实名认证
 */
public class TContractRealNameActivity extends TBaseUiActivity implements View.OnClickListener {

    private EditText mIdView;
    private EditText mPhoneView;
    private EditText mBankView;
    private RelativeLayout mBankLayout;
    private RelativeLayout mLayoutDialog;
    /**
     * Value of the "cid" extra, passed both to the verification request and to TSignActivity.
     */
    private String mCid;
    private AlertDialog mAuthenticationDialog;
    /**
     * Phone number returned by a code-1 response and passed to TSignActivity; it stays null until
     * a submit succeeds.
     */
    private String mPhone;
    private ProgressDialog mProgressDialog;
    /**
     * Value of the "phoneId" extra, passed unchanged to TSignActivity.
     */
    private String phoneId;
    /**
     * Set only by a 10200 response and cleared at the start of every success callback, so it lasts
     * only until the next reply.
     */
    private boolean isNeedBank;//是否需要银行卡号


    /**
     * The caller receives RESULT_OK for requestCode only after both verification and signing have
     * succeeded.
     */
    public static void startActivity(Activity context, String cid, String name, String mobile, int requestCode) {
        Intent intent = new Intent(context, TContractRealNameActivity.class);
        intent.putExtra("cid", cid);
        intent.putExtra("name", name);
        intent.putExtra("phoneId", mobile);
        context.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nh_activity_contract_real_name, true);
        initView();
    }

    public void initView() {
        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setMessage("加载中...");
        mCid = getIntent().getStringExtra("cid");
        String name = getIntent().getStringExtra("name");
        phoneId = getIntent().getStringExtra("phoneId");
        TextView txt_name = findView(R.id.txt_name);
        mIdView = findView(R.id.edit_id);
        mPhoneView = findView(R.id.edit_phone);
        mBankView = findView(R.id.edit_bank);
        mBankLayout = findView(R.id.layout_bank);
        if (!TextUtils.isEmpty(name)) {
            txt_name.setText(name);
        }
        findView(R.id.btn_commit).setOnClickListener(this);
        mLayoutDialog = findViewById(R.id.layout_dialog);

        // Request code 200 must match the check in onActivityResult, or a finished signing would
        // not close this screen.
        findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TSignActivity.startActivity(TContractRealNameActivity.this, mCid, mPhone, phoneId, 200, null);
            }
        });
        // Tapping the overlay only hides it; submitting again is what brings it back.
        mLayoutDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mLayoutDialog.setVisibility(View.GONE);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        DebugLog.log("onActivityResult >> " + requestCode + "  " + resultCode);
        // Any other request code or result leaves this screen open, so the user can confirm again.
        if (requestCode == 200 && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        //提交
        if (id == R.id.btn_commit) {
            // Input is trimmed, so a field holding only spaces counts as empty and stops the
            // submit with a tip dialog.
            String identity = mIdView.getText().toString().trim();
            String phone = mPhoneView.getText().toString().trim();
            String bankNumber = mBankView.getText().toString().trim();

            if (TextUtils.isEmpty(identity)) {

                AppUtils.showTipDialog(this, "请输入身份证号码！");

                return;
            }
            if (TextUtils.isEmpty(phone)) {

                AppUtils.showTipDialog(this, "请输入手机号码！");

                return;
            }

            // When no bank card is required, an empty string is sent in its place.
            String newBankNumber = "";
            if (isNeedBank) {
                //需要输入银行卡号
                if (TextUtils.isEmpty(bankNumber)) {
                    AppUtils.showTipDialog(this, "请输入银行卡号！");
                    return;
                }
                newBankNumber = RsaCrypto.encrypt(bankNumber);
            }

            // Both callbacks dismiss this dialog, so it never stays on screen after a reply.
            mProgressDialog.show();
            new NewHomeApi().submitCertificationAuth(this, mCid, RsaCrypto.encrypt(identity), RsaCrypto.encrypt(phone), newBankNumber, new ResponseCallback<TResponseMsg>() {
                @Override
                public void onSuccess(TResponseMsg response) {
                    mProgressDialog.dismiss();
                    // Example: a 10200 reply sets the flag again below, but a later code-1 or
                    // other reply leaves it false.
                    isNeedBank = false;
                    DebugLog.log("realName >> ");
                    if (response.getCode() == 1) {
                        DebugLog.log("realName 11 >> ");
                        // Stored for the confirm button, which reads it only after the panel is
                        // shown.
                        mPhone = response.getData().getPhone();
                        mLayoutDialog.setVisibility(View.VISIBLE);
                    } else if (response.getCode() == 10200) {
                        //需要银行卡号
                        isNeedBank = true;
                        mBankLayout.setVisibility(View.VISIBLE);
                        DebugLog.log("realName 22 >> ");
                        AppUtils.showTipDialog(TContractRealNameActivity.this, response.getMsg().getContent());
                    } else {
                        AppUtils.showTipDialog(TContractRealNameActivity.this, response.getMsg().getContent());
                    }
                }

                @Override
                public void onError(ApiError error) {
                    mProgressDialog.dismiss();
                    // A failed request leaves the form and isNeedBank unchanged, so the user can
                    // simply submit again.
                    ToastUtils.show("认证失败，请稍后再尝试！");
                }
            });
        }
    }

}
