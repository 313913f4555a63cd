/*
 * Takes a deposit amount for the order given by "yid" and asks the server, through
 * TMoneyOrderPayApi, to create deposit orders for it. On code 1 it opens TMoneyShouYinTaiActivity
 * with the returned server order numbers. Only a PAY_RESULT_OK answer from that page is passed
 * back to the caller and closes this page; any other answer leaves it open for another try.
 */
package com.lorvelia.housekeeper.money.order;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.TBaseUiActivity;
import com.lorvelia.housekeeper.money.api.TMoneyOrderPayApi;
import com.lorvelia.housekeeper.money.bean.TMoneyOrderDeductionPay;
import app.input.DecimalInputFilter;
import com.lorvelia.supreme.sdk.net.ApiError;

import netcallback.ResponseCallback;

import payment.ResultCodes;

import app.toolkit.ToastUtils;

public class TMoneyOrderPayDepositActivity extends TBaseUiActivity {

    /**
     * The caller receives PAY_RESULT_OK in onActivityResult under reqCode once the deposit is
     * paid.
     */
    public static void start(Activity act, String yid, int reqCode) {
        Intent intent = new Intent(act, TMoneyOrderPayDepositActivity.class);
        intent.putExtra("yid", yid);
        act.startActivityForResult(intent, reqCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 10086 is the request code used when opening TMoneyShouYinTaiActivity below, so the two
        // must match.
        if (requestCode == 10086) {
            if (resultCode == ResultCodes.PAY_RESULT_OK) {
                setResult(ResultCodes.PAY_RESULT_OK);
                finish();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tmoney_order_pay_deposit, true);
        String yid = getIntent().getStringExtra("yid");
        EditText editText = findViewById(R.id.money_desposit_et);
        // DecimalInputFilter limits what can be typed, and the only check on submit is for empty
        // text.
        editText.setFilters(new InputFilter[]{new DecimalInputFilter()});
        findViewById(R.id.money_desposit_commit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String amount = editText.getText().toString();
                if (TextUtils.isEmpty(amount)) {
                    ToastUtils.show("请输入金额");
                    return;
                }
                // Both callbacks dismiss the dialog, so every response closes it.
                showTipDialog();

                TMoneyOrderPayApi payApi = new TMoneyOrderPayApi();
                payApi.createServerOrderForDeposit(mActivity, yid,amount, new ResponseCallback<TMoneyOrderDeductionPay>() {
                    @Override
                    public void onSuccess(TMoneyOrderDeductionPay data) {
                        dismissTipDialog();
                        // Any code other than 1 shows the server's message text and stays on the
                        // page.
                        if (data.getCode() == 1) {
                            Intent intent = new Intent(mActivity, TMoneyShouYinTaiActivity.class);
                            intent.putStringArrayListExtra("IDS", data.getData().getServerOrderNos());
                            TMoneyOrderPayDepositActivity.this.startActivityForResult(intent, 10086);
                        } else {
                            ToastUtils.show(data.getMsg().getContent());
                        }
                    }

                    @Override
                    public void onError(ApiError apiError) {
                        dismissTipDialog();
                        ToastUtils.show(apiError.getMessage());
                    }
                });
            }
        });
    }

}
