package com.lorvelia.housekeeper.money.refund;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvelia.housekeeper.base.TBaseUiActivity;
import com.lorvelia.housekeeper.base.util.AppUtils;
import com.lorvelia.housekeeper.databinding.MoneyActivityApplyRefundDetailBinding;
import com.lorvelia.housekeeper.databinding.MoneyActivityRefundDetailLayoutBinding;
import com.lorvelia.housekeeper.databinding.MoneyRefundBlankInfoLayoutBinding;
import com.lorvelia.housekeeper.money.api.TBankApi;
import com.lorvelia.housekeeper.money.api.TRefundApi;
import com.lorvelia.housekeeper.money.bean.TBankName;
import com.lorvelia.housekeeper.money.bean.refund.TRefundDetailInfo;
import com.lorvelia.housekeeper.money.bean.refund.TRefundSubmitInfo;
import com.lorvelia.housekeeper.money.bean.refund.TRefundSumitResult;
import com.lorvelia.supreme.sdk.net.ApiError;

import java.util.ArrayList;
import java.util.List;

import common.ToastUtils;
import netcallback.ResponseCallback;

/**
 * The refund of one deposit order: its state, and for an order that may be refunded (or was refused) the bank account
 * form whose name, bank and card number are sent with the application.
 */
@Route(path = "/money/deposit/refund")
public class TRefundDetailActivity extends TBaseUiActivity {
    public static final int REQUEST_REFUND = 101;

    private MoneyActivityApplyRefundDetailBinding binding;
    private MoneyRefundBlankInfoLayoutBinding bankForm;
    private final TRefundApi refundApi = new TRefundApi();
    private String mYid;
    private String mOrderNo;
    private TBankName mBank;

    /** The refund list reloads when the page comes back with RESULT_OK. */
    public static void startActivity(Activity activity, String yid, String orderNo) {
        Intent intent = new Intent(activity, TRefundDetailActivity.class);
        intent.putExtra("yid", yid);
        intent.putExtra("orderNo", orderNo);
        activity.startActivityForResult(intent, REQUEST_REFUND);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = MoneyActivityApplyRefundDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle("申请退款");
        mYid = getIntentCompat().getStringValue("yid");
        mOrderNo = getIntentCompat().getStringValue("orderNo");
        binding.applyRefundOrExit.setVisibility(View.GONE);
        refundApi.getRefundDetail(this, mYid, mOrderNo, new ResponseCallback<TRefundDetailInfo.DataBean>() {
            @Override
            public void onSuccess(TRefundDetailInfo.DataBean detail) {
                if (detail != null && !isFinishing()) {
                    showDetail(detail);
                }
            }

            @Override
            public void onError(ApiError error) {
                ToastUtils.showToast(error.getMessage());
            }
        });
    }

    private void showDetail(TRefundDetailInfo.DataBean detail) {
        MoneyActivityRefundDetailLayoutBinding info = binding.refundDetailAllLayout;
        info.tvOrderNumDetail.setText(detail.getOrderNo());
        info.tvPayAmountContent.setText(detail.getTotalMoney() + "元");
        info.tvPayMethodContent.setText(detail.getMethodText());
        info.tvRefundAmount.setText("可退金额：" + detail.getRefundableMoney() + "元");
        String[] states = {"可退款", "退款中", "已退款", "已驳回"};
        long[] times = {detail.getPayTime(), detail.getRefundSubmitTime(), detail.getRefundPassTime(), detail.getRejectTime()};
        int state = detail.getRefundLable();
        if (state >= 0 && state < states.length) {
            info.tvRefundStatusContent.setText(states[state]);
            info.tvRefundTimeContent.setText(AppUtils.formatDateTimeSeconds(times[state]));
        }
        info.llRefuseReason.setVisibility(state == 3 ? View.VISIBLE : View.GONE);
        info.refuseReasonDetailContent.setText(detail.getRejectReason());
        binding.applyRefundOrExit.setVisibility(View.VISIBLE);
        if (state != 0 && state != 3) {
            binding.applyRefundOrExit.setText("返回");
            binding.applyRefundOrExit.setOnClickListener(v -> finish());
            return;
        }
        if (bankForm == null) {
            bankForm = MoneyRefundBlankInfoLayoutBinding.bind(binding.refundBlankInfo.inflate());
        }
        bankForm.llChoseBlank.setOnClickListener(v -> chooseBank());
        bankForm.ivBlankCardNumClear.setOnClickListener(v -> bankForm.tvBlankCardNumContent.setText(""));
        binding.applyRefundOrExit.setText(state == 3 ? "重新申请" : "申请退款");
        binding.applyRefundOrExit.setOnClickListener(v -> submit());
    }

    /** The banks come from the configured bank list; the one picked is shown and sent with its code. */
    private void chooseBank() {
        new TBankApi().getBankNameList(this, new ResponseCallback<List<TBankName>>() {
            @Override
            public void onSuccess(List<TBankName> banks) {
                if (banks == null || banks.isEmpty() || isFinishing()) {
                    return;
                }
                List<String> names = new ArrayList<>();
                for (TBankName bank : banks) {
                    names.add(bank.getPickerViewText());
                }
                new AlertDialog.Builder(TRefundDetailActivity.this)
                        .setTitle("请选择开户银行")
                        .setItems(names.toArray(new String[0]), (dialog, which) -> {
                            mBank = banks.get(which);
                            bankForm.tvChoseBlank.setText(mBank.getPickerViewText());
                        })
                        .show();
            }

            @Override
            public void onError(ApiError error) {
                ToastUtils.showToast(error.getMessage());
            }
        });
    }

    private void submit() {
        String name = bankForm.etUserName.getText().toString().trim();
        String number = bankForm.tvBlankCardNumContent.getText().toString().replace(" ", "");
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showToast("请输入开户人姓名");
            return;
        }
        if (mBank == null) {
            ToastUtils.showToast("请选择开户银行");
            return;
        }
        if (TextUtils.isEmpty(number)) {
            ToastUtils.showToast("请输入银行卡号");
            return;
        }
        TRefundSubmitInfo submitInfo = new TRefundSubmitInfo();
        submitInfo.setOrderNo(mOrderNo);
        submitInfo.setmYid(mYid);
        submitInfo.setAcName(name);
        submitInfo.setAcNumber(number);
        submitInfo.setBlank(mBank.getPropertyName());
        submitInfo.setBlankCode(mBank.getPropertyCode());
        submitInfo.setPayImgUrlList(new ArrayList<>());
        refundApi.submitRefund(this, submitInfo, new ResponseCallback<TRefundSumitResult.MsgBean>() {
            @Override
            public void onSuccess(TRefundSumitResult.MsgBean result) {
                ToastUtils.showToast("退款申请已提交");
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onError(ApiError error) {
                ToastUtils.showToast(error.getMessage());
            }
        });
    }
}
