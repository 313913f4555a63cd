package com.lorvelia.housekeeper.money.surplus.withdraw;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomTypefaceTextView;
import com.lorvelia.housekeeper.base.TBaseUiActivity;
import com.lorvelia.housekeeper.base.util.AppUtils;
import com.lorvelia.housekeeper.money.bean.TWithdrawCashBean;
import com.lorvelia.housekeeper.money.widget.TKeyValueDetailView;

import java.util.LinkedHashMap;

/**
 * Read-only detail page for one withdrawal record passed in through the intent.
 */
public class TWithdrawCashDetailActivity extends TBaseUiActivity {
    private static final String KEY_WITHDRAW_DETAIL = "withdrawDetail";
    private TCustomTypefaceTextView mDetailMoney;
    private TCustomTypefaceTextView mDetailRemark;
    private TKeyValueDetailView mDetailType;
    private TWithdrawCashBean mWithdraw;
    /**
     * Status codes from TWithdrawCashBean.getStatus; any other value shows an empty status.
     */
    public static final int WITHDRAW_STATE_ING = 1;
    public static final int WITHDRAW_STATE_SUCCESS = 2; //提现成功
    public static final int WITHDRAW_STATE_FAIL = 3; //提现失败

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_twithdraw_cash_detail, true);
        initView();
        bindData();
    }

    private void bindData() {
        mWithdraw = getIntent().getParcelableExtra(KEY_WITHDRAW_DETAIL);
        if (mWithdraw != null) {
            mDetailMoney.setText(AppUtils.formatThousands(mWithdraw.getAmount()));
            mDetailType.setMap(getDetailData(
                    mWithdraw.getStatus(),
                    mWithdraw.getAmount(),
                    mWithdraw.getCreateTime(),
                    mWithdraw.getFinishTime(),
                    mWithdraw.getBankName(),
                    mWithdraw.getCode()));
        } else {
            mDetailMoney.setText(AppUtils.formatThousands(0));
            // With no record every row still shows, with empty values, because zero amount and
            // time map to "".
            mDetailType.setMap(getDetailData(0, 0, 0, 0, null, null));
        }
    }

    private LinkedHashMap<String, String> getDetailData(int withdrawState, double amount, long createTime, long finishTime,
                                                        String bankName, String code) {
        // LinkedHashMap keeps insertion order, which is the order the rows are displayed.
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("交易状态", getState(withdrawState));
        map.put("商品", "提现");

        //提现金额
        map.put("提现金额", amount > 0.0 ? AppUtils.formatThousands(amount) : "");
        //申请时间
        map.put("提交申请时间", createTime > 0 ? AppUtils.formatDateTime(createTime * 1000) : "");
        // The arrival time row is added only for successful withdrawals.
        if (WITHDRAW_STATE_SUCCESS == withdrawState) {
            map.put("到账时间", finishTime > 0 ? AppUtils.formatDateMinutes(finishTime * 1000) : "");
        }
        //提现银行
        map.put("提现银行", TextUtils.isEmpty(bankName) ? "" : bankName);
        //提现单号
        map.put("提现单号", TextUtils.isEmpty(code) ? "" : code);
        return map;
    }

    private String getState(int withdrawState) {
        switch (withdrawState) {
            case WITHDRAW_STATE_ING:
                return "提现中";
            case WITHDRAW_STATE_SUCCESS:
                return "提现成功";
            case WITHDRAW_STATE_FAIL:
                return "提现失败";
            default:
                return "";
        }
    }

    private void initView() {
        mDetailMoney = (TCustomTypefaceTextView) findViewById(R.id.money_withdraw_detail_money);
        mDetailRemark = (TCustomTypefaceTextView) findViewById(R.id.money_withdraw_detail_remark);
        mDetailType = (TKeyValueDetailView) findViewById(R.id.money_withdraw_detail_type);
    }

    public static void start(Activity activity, TWithdrawCashBean cashBean) {
        Intent intent = new Intent(activity, TWithdrawCashDetailActivity.class);
        intent.putExtra(KEY_WITHDRAW_DETAIL, cashBean);
        activity.startActivity(intent);
    }
}
