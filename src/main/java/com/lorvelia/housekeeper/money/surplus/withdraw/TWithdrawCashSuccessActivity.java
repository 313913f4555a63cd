package com.lorvelia.housekeeper.money.surplus.withdraw;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lorvelia.housekeeper.base.TBaseUiActivity;
import com.lorvelia.housekeeper.databinding.MoneyActivityCashSuccessBinding;
import com.lorvelia.housekeeper.money.bean.TBankCardInfo;

import java.util.LinkedHashMap;

/** A withdrawal was sent: its amount and the card it goes to; the button closes the page. */
public class TWithdrawCashSuccessActivity extends TBaseUiActivity {

    public static void start(Activity activity, TBankCardInfo info, String amount) {
        activity.startActivity(new Intent(activity, TWithdrawCashSuccessActivity.class)
                .putExtra("bankInfo", info).putExtra("amount", amount));
    }

    /** The card's bank (else its branch) and the last four digits of its number, as "招商银行(1234)". */
    public static String getBankNameAndTailNumber(TBankCardInfo card) {
        String account = card.getBankAccount() == null ? "" : card.getBankAccount();
        String tail = account.length() > 4 ? account.substring(account.length() - 4) : account;
        return WithdrawBankCardPresenter.nameOf(card) + "(" + tail + ")";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MoneyActivityCashSuccessBinding binding = MoneyActivityCashSuccessBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        TBankCardInfo info = getIntent().getParcelableExtra("bankInfo");
        LinkedHashMap<String, String> rows = new LinkedHashMap<>();
        rows.put("提现金额", getIntent().getStringExtra("amount"));
        rows.put("到账银行卡", info == null ? "" : getBankNameAndTailNumber(info));
        binding.kvCashSuccess.setMap(rows);
        binding.txtSuccessTip.setText("提现申请已提交");
        binding.btnRecharge.setText("完成");
        binding.btnRecharge.setOnClickListener(v -> finish());
    }
}
