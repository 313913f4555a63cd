/*
 * Lets a logged-in user withdraw their wallet or cash-back balance to a bound bank card. On
 * creation it loads money data and the bound cards from TMoneyInfo into WithdrawBankCardPresenter,
 * then queries the cards so the first one is preselected; the chosen card is kept as the tag of
 * the payment-way text view. Each edit of the amount re-checks it against the available balance
 * and a 50000 cap, and only a passing amount enables the button. The button opens TPaymentDialog,
 * whose password arrives in onPassword; that method builds a TWithdrawDto and calls TMoneyApi, and
 * on success posts a refresh event and opens the success screen.
 */
package com.lorvelia.housekeeper.money.surplus.withdraw;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.lorvelia.api.entity.user.TUser;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.core.LocationManager2;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;
import com.lorvelia.housekeeper.base.TBaseUiActivity;
import com.lorvelia.housekeeper.base.ui.login.LoginResultCallback;
import com.lorvelia.housekeeper.money.api.TMoneyApi;
import com.lorvelia.housekeeper.money.bank.TBindBankCardRegisterActivity;
import com.lorvelia.housekeeper.money.bean.TBankCardInfo;
import com.lorvelia.housekeeper.money.bean.TMoneyData;
import com.lorvelia.housekeeper.money.bean.TMoneyInfo;
import com.lorvelia.housekeeper.money.bean.dto.TWithdrawDto;
import com.lorvelia.housekeeper.money.bean.eventbean.TMoneyRefreshEventBean;
import com.lorvelia.housekeeper.money.psw.TMoneyVerifyPhoneActivity;
import app.input.DecimalInputFilter;
import com.lorvelia.housekeeper.money.surplus.VerifyPwdCallback;
import com.lorvelia.housekeeper.money.surplus.WithdrawPasswordVerifier;
import com.lorvelia.housekeeper.money.surplus.widgit.TPaymentDialog;
import com.lorvelia.housekeeper.money.surplus.withdraw.list.TWithdrawCashListActivity;
import com.lorvelia.supreme.sdk.net.ApiError;

import netcallback.ResponseCallback;
import app.toolkit.ToastUtils;
import app.lib.event.bus.EventDispatcher;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.List;

/**
 * Acts as its own click listener, payment-dialog password listener, VerifyPwdCallback and
 * WithdrawCashView, so results from the dialog and from both presenters come back to the methods
 * below.
 */
public class TWithdrawCashActivity extends TBaseUiActivity implements View.OnClickListener, TPaymentDialog.PasswordListener, VerifyPwdCallback, WithdrawCashView {
    private Button mWithdrawBtnNextStep;
    private EditText mEdtAmount;
    private TCustomPingFangRegularTextView moneyRechargeTxtWay;
    private TCustomPingFangRegularTextView mTxtBalanceTip;
    private TCustomPingFangRegularTextView mTxtWithdrawAll;
    private TPaymentDialog paymentDialog;
    /**
     * Built with this screen as its VerifyPwdCallback; onPassword returns early while it is null.
     */
    private WithdrawPasswordVerifier mPresenter;
    private WithdrawBankCardPresenter mCashPresenter;
    /**
     * Snapshot taken from TMoneyInfo in initData; getAvailableBalance reads both balances from it
     * and returns 0.0 while it is null, which keeps the button disabled for any positive amount.
     */
    private TMoneyData moneyData;
    private TUser mUser;
    private TCustomPingFangRegularTextView mTipTxt;

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, TWithdrawCashActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The user is checked before super.onCreate, so with no user the screen shows a login
        // toast and finishes without building its layout.
        mUser = TUserManager.getInstance().getUnNullUser();
        if (mUser == null) {
            ToastUtils.show("请登录");
            finish();
            return;
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.money_activity_withdraw_cash, true);
        initData();
        initView();
    }

    private void initData() {
        mPresenter = new WithdrawPasswordVerifier(this);
        mCashPresenter = new WithdrawBankCardPresenter(this);
        moneyData = TMoneyInfo.getInstance().getMoneyData();
        // setBankCards is called only when both the money data and its card list exist.
        if (moneyData != null && moneyData.getBankAccountVOS() != null) {
            mCashPresenter.setBankCards(moneyData.getBankAccountVOS());
        }
    }

    private void initView() {
        // The right-hand action bar text becomes the entry to the withdrawal records; its id is
        // replaced so onClick can tell it apart from the other views.
        if (mBaseActionBar != null && mBaseActionBar.getTvRight() != null) {
            mBaseActionBar.setShowRightTxt(true);
            TextView tvRight = mBaseActionBar.getTvRight();
            tvRight.setText("提现记录");
            tvRight.setOnClickListener(this);
            tvRight.setId(R.id.money_withdraw_cash_recording);
        }

        moneyRechargeTxtWay = (TCustomPingFangRegularTextView) findViewById(R.id.money_withdraw_txt_way);
        mTipTxt = (TCustomPingFangRegularTextView) findViewById(R.id.surplus_tip_txt);
        mEdtAmount = (EditText) findViewById(R.id.money_withdraw_edt_amount);
        mTxtBalanceTip = (TCustomPingFangRegularTextView) findViewById(R.id.money_withdraw_txt_balance_tip);
        mTxtWithdrawAll = (TCustomPingFangRegularTextView) findViewById(R.id.money_recharge_txt_withdraw_all);
        mWithdrawBtnNextStep = (Button) findViewById(R.id.money_withdraw_btn);
        // The button starts disabled, and only the amount watcher below enables it.
        mWithdrawBtnNextStep.setEnabled(false);
        //添加文本去除背景色
        mWithdrawBtnNextStep.setTextColor(Color.parseColor("#FFFFFF"));
        //初始化可用余额
        showAvailableBalance();

        mTipTxt.setText("储蓄卡");

        moneyRechargeTxtWay.setOnClickListener(this);
        mWithdrawBtnNextStep.setOnClickListener(this);
        mTxtWithdrawAll.setOnClickListener(this);
        mEdtAmount.setFilters(new InputFilter[]{new DecimalInputFilter()});
        mEdtAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                if (!TextUtils.isEmpty(text)) {
                    // BigDecimal parses the text and its double value is compared. With a balance
                    // of 120.5, typing 0.00 gives 0 and keeps the button off, 200 shows the
                    // over-balance tip, and 80 enables the button.
                    double doubleValue = new BigDecimal(text).doubleValue();
                    if (doubleValue == 0) {
                        mWithdrawBtnNextStep.setEnabled(false);
                        //添加文本去除背景色
                        mWithdrawBtnNextStep.setTextColor(Color.parseColor("#FFFFFF"));
                        showAvailableBalance();
                    } else if (doubleValue > getAvailableBalance()) {
                        mWithdrawBtnNextStep.setEnabled(false);
                        //添加文本去除背景色
                        mWithdrawBtnNextStep.setTextColor(Color.parseColor("#FFFFFF"));
                        showExceedTheLimit();
                    } else {
                        // The 50000 cap is checked only after the balance check. With a balance of
                        // 80000, typing 60000 disables the button and shows a toast, and the
                        // return leaves the balance tip unchanged.
                        if (doubleValue > 50000) {
                            mWithdrawBtnNextStep.setEnabled(false);
                            ToastUtils.show("最大不能超过50000！");
                            return;
                        }
                        mWithdrawBtnNextStep.setEnabled(true);
                        showAvailableBalance();
                    }

                } else {
                    showAvailableBalance();
                    mWithdrawBtnNextStep.setEnabled(false);
                    //添加文本去除背景色
                    mWithdrawBtnNextStep.setTextColor(Color.parseColor("#FFFFFF"));
                }
            }
        });

        //查询绑定银行卡
        mCashPresenter.queryBindCars(mActivity, mUser, false);

        // The login callback clears itself on close, on success and in onDestroy so it does not
        // outlive this screen; closing login also finishes this screen.
        LocationManager2.getInstance().getLoginHelper().setLoginCallback(new LoginResultCallback() {
            @Override
            public void onClose() {
                super.onClose();
                TWithdrawCashActivity.this.finish();
                LocationManager2.getInstance().getLoginHelper().setLoginCallback(null);
            }

            @Override
            public void onSuccess() {
                super.onSuccess();
                LocationManager2.getInstance().getLoginHelper().setLoginCallback(null);
            }
        });
    }

    /**
     * 当前可提现金额
     * 如果选择的是返现余额提现，则最大提现金额就是返现余额
     */
    private double getAvailableBalance() {
        // The mode flag is read from the current TMoneyInfo data, while the balances come from the
        // moneyData field captured in initData.
        if (TMoneyInfo.getInstance().getMoneyData().isReturnMoneyMode()) {
            return moneyData != null ? moneyData.getReturnMoney() : 0.0;
        } else {
            return moneyData != null ? moneyData.getCanMoney() : 0.0;
        }
    }

    private void hideInputMethod() {
        InputMethodManager inputMgr = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is hidden only when the IME is active and a view holds focus, because the
        // window token is taken from that view; HIDE_IMPLICIT_ONLY leaves a keyboard the user
        // opened explicitly.
        if (inputMgr.isActive() && this.getWindow().getCurrentFocus() != null) {
            inputMgr.hideSoftInputFromWindow(this.getWindow().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_IMPLICIT_ONLY);
        }
    }

    @Override
    public void onDismiss() {
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Hiding on stop keeps the keyboard from staying up once another screen, such as the
        // success or card-binding screen, takes over.
        hideInputMethod();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LocationManager2.getInstance().getLoginHelper().setLoginCallback(null);
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.money_withdraw_btn) {
            showInputPwdDialog();

        } else if (i == R.id.money_recharge_txt_withdraw_all) {
            // The full balance is filled in only when it is positive. For 88.5, String.valueOf
            // gives "88.5" and the cursor moves to index 4, the end. setText runs the amount
            // watcher, which then enables the button.
            if (getAvailableBalance() > 0.0) {
                String availableBalance = String.valueOf(getAvailableBalance());
                mEdtAmount.setText(availableBalance);
                mEdtAmount.setSelection(availableBalance.length());
            }

        } else if (i == R.id.money_withdraw_cash_recording) {
            TWithdrawCashListActivity.start(this);
        } else if (i == R.id.money_withdraw_txt_way) {
            //从新检查是否绑卡
            mCashPresenter.queryBindCars(mActivity, mUser, true);
        }
    }

    /**
     * Looks the card up by name and id. The tag is set even when no card matches, so a failed
     * lookup leaves a null tag and the label keeps its previous text; onPassword then asks for a
     * card.
     */
    private void setBankName(String name, int id) {
        TBankCardInfo card = mCashPresenter.findBankCard(name, id);
        if (card != null) {
            moneyRechargeTxtWay.setText(TWithdrawCashSuccessActivity.getBankNameAndTailNumber(card));
        }
        moneyRechargeTxtWay.setTag(mCashPresenter.findBankCard(name, id));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 234 is the request code passed when card binding is started from the list dialog. The
        // new card is appended to the shared TMoneyInfo card list, and the presenter is refreshed
        // from moneyData. The card is then selected by its bank name or, when that is null, by its
        // branch name.
        if (requestCode == 234 && resultCode == RESULT_OK && data != null) {
            TBankCardInfo info = data.getParcelableExtra("bankInfo");
            if (info != null) {
                List<TBankCardInfo> bankCards = TMoneyInfo.getInstance().getMoneyData().getBankAccountVOS();
                if (bankCards != null) {
                    bankCards.add(info);
                    if (mCashPresenter != null) {
                        mCashPresenter.setBankCards(moneyData.getBankAccountVOS());
                        setBankName(info.getBankName() != null ? info.getBankName() : info.getBankBranchName(), info.getId());
                    }
                }
            }
        }
    }

    private void showAvailableBalance() {
        // NumberFormat.getInstance uses the default locale, so 12345.5 shows as 12,345.5 in an
        // English locale. The grey colour replaces the red set by showExceedTheLimit, and the all
        // button reappears.
        NumberFormat format = NumberFormat.getInstance();
        mTxtBalanceTip.setText("可用余额" + format.format(getAvailableBalance()));
        mTxtBalanceTip.setVisibility(View.VISIBLE);
        mTxtBalanceTip.setTextColor(Color.parseColor("#FF8E8E93"));
        mTxtWithdrawAll.setVisibility(View.VISIBLE);
    }

    private void showExceedTheLimit() {
        if (TMoneyInfo.getInstance().getMoneyData().isReturnMoneyMode()) {
            mTxtBalanceTip.setText("输入金额超过返现余额");
        } else {
            mTxtBalanceTip.setText("输入金额超过零钱余额");
        }
        // INVISIBLE rather than GONE keeps the space of the all button, so the layout does not
        // shift while it is hidden.
        mTxtBalanceTip.setTextColor(Color.parseColor("#FFFE6969"));
        mTxtWithdrawAll.setVisibility(View.INVISIBLE);
    }

    /**
     * Also reached from the retry button of showPwdErrorDialog. Empty text does nothing, and an
     * invalid or over-balance amount only shows a toast.
     */
    private void showInputPwdDialog() {
        String withdrawStr = mEdtAmount.getText().toString();
        if (!TextUtils.isEmpty(withdrawStr)) {
            double withdrawAmount = new BigDecimal(withdrawStr).doubleValue();
            if (!WithdrawPasswordVerifier.isAmountValid(withdrawAmount) || withdrawAmount > getAvailableBalance()) {
                ToastUtils.show("输入金额错误");
                return;
            }
            // A dialog that is still on screen is reset for a new password instead of stacking a
            // second one.
            if (paymentDialog != null && paymentDialog.isVisible()) {
                paymentDialog.rePassword();
            } else {
                paymentDialog = TPaymentDialog.newDialog(withdrawAmount, "提现金额");
                paymentDialog.setPwdInputListener(this);
                paymentDialog.show(getSupportFragmentManager(), "paymentDialog");
            }
        }
    }

    @Override
    public void onPassword(String pwd, double withdrawAmount) {
        if (mPresenter == null) {
            return;
        }
        // The tip dialog opens before validation, so each failing branch below dismisses it; on
        // the request path, withdrawFail or withdrawSuccess dismisses it.
        showTipDialog();
        if (WithdrawPasswordVerifier.isAmountValid(withdrawAmount) && withdrawAmount <= getAvailableBalance()) {
            // With no valid card in the tag nothing is sent, and the tip dialog opened above is
            // dismissed.
            if (moneyRechargeTxtWay.getTag() != null && moneyRechargeTxtWay.getTag() instanceof TBankCardInfo) {
                TBankCardInfo mBankCardInfo = (TBankCardInfo) moneyRechargeTxtWay.getTag();
                // The account type name sent follows the cash-back mode, the same flag that
                // chooses the balance in getAvailableBalance.
                String accountType = TMoneyInfo.getInstance().getMoneyData().isReturnMoneyMode() ? "返现余额" : "钱包余额";
                TWithdrawDto dto = new TWithdrawDto.Builder()
                        .setCertificate("")
                        .setUserId(mUser.getUserId())
                        .setUserName(mUser.getUsername())
                        .setAccountTypeName(accountType)
                        .setAmount(withdrawAmount)
                        .setBankAccount(mBankCardInfo.getBankAccount())
                        .setBankCode(mBankCardInfo.getBankCode())
                        .setBusinessTypeCode("C01")
                        .setCreateBy(mUser.getUsername())
                        .setCreateName(mUser.getUsername())
                        .setCreateUser(mUser.getUserId())
                        .setOpeningAccountName(mBankCardInfo.getOpeningAccountName())
                        .setPayObjectId(mUser.getUserId())
                        .setUserName(mUser.getUsername())
                        .setUserTypeCode(TMoneyApi.userTypeCode)
                        .build();
                // On error, the server message is shown when there is one, and withdrawFail then
                // closes the tip dialog; on success, the selected card and amount are passed to
                // withdrawSuccess.
                new TMoneyApi().withdrawCash2in1(this, pwd, dto, new ResponseCallback<Integer>() {
                    @Override
                    public void onError(ApiError error) {
                        if (error != null && !TextUtils.isEmpty(error.getMessage())) {
                            ToastUtils.show(error.getMessage());
                        }
                        withdrawFail();
                    }

                    @Override
                    public void onSuccess(Integer result) {
                        withdrawSuccess(mBankCardInfo, withdrawAmount);
                    }
                });
            } else {
                hideLoading();
                dismissTipDialog();
                ToastUtils.show("请选择银行卡");
            }
        } else {
            hideLoading();
            dismissTipDialog();
            ToastUtils.show("输入金额错误");
            return;
        }
    }

    @Override
    public void onVerifyPwdSuccess(String pwd, double withdrawAmount) {
        // Reached through VerifyPwdCallback; it repeats the amount checks of onPassword and hands
        // the tagged card to mCashPresenter.withdrawCash2.
        if (WithdrawPasswordVerifier.isAmountValid(withdrawAmount) && withdrawAmount <= getAvailableBalance()) {
            if (moneyRechargeTxtWay.getTag() != null && moneyRechargeTxtWay.getTag() instanceof TBankCardInfo) {
                TBankCardInfo mBankCardInfo = (TBankCardInfo) moneyRechargeTxtWay.getTag();
                mCashPresenter.withdrawCash2(mActivity, mUser, mBankCardInfo, withdrawAmount, pwd);
            }
        } else {
            hideLoading();
            dismissTipDialog();
            ToastUtils.show("输入金额错误");
            return;
        }
    }

    @Override
    public void onVerifyPwdError() {
        // Closes the tip dialog, then offers retry or password reset.
        dismissTipDialog();
        showPwdErrorDialog();
    }

    @Override
    public void showLoading() {
        showLoadView();
    }

    @Override
    public void hideLoading() {
        hideLoadView();
    }

    @Override
    public void onQueryBindCars(String[] ary, int[] ids, boolean isChoice) {
        if (ary != null && ary.length > 0) {
            if (isChoice) {
                showListDialog(ary, ids);
            } else {
                setBankName(ary[0], ids[0]);
            }
        }
    }

    @Override
    public void withdrawSuccess(TBankCardInfo info, double amount) {
        // Closes the tip dialog, then opens the success screen with the amount as text, for
        // example 88.5 as "88.5".
        dismissTipDialog();
        // Notify listeners to refresh the money data after a withdrawal.
        EventDispatcher.getDefault().post(new TMoneyRefreshEventBean());
        TWithdrawCashSuccessActivity.start(this, info, String.valueOf(amount));
    }

    @Override
    public void withdrawFail() {
        dismissTipDialog();
    }

    private void showListDialog(String[] ary, int[] ids) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("请选择银行");
        builder.setItems(ary, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The item with this label opens card binding with request code 234, whose result
                // onActivityResult handles; any other item selects the card at that index.
                if ("提现到新卡".equals(ary[which])) {
                    TBindBankCardRegisterActivity.start(TWithdrawCashActivity.this, 234);
                } else {
                    setBankName(ary[which], ids[which]);
                }
            }
        });
        builder.show();
    }

    public void showPwdErrorDialog() {
        new AlertDialog.Builder(this)
                .setMessage(R.string.money_recharge_pwd_error_hint)
                .setPositiveButton(R.string.money_recharge_pwd_error_retry, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        showInputPwdDialog();
                    }
                })
                .setNegativeButton(R.string.money_recharge_pwd_error_forget, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(TWithdrawCashActivity.this, TMoneyVerifyPhoneActivity.class);
                        // Opens phone verification with PSW_STATUS set to 275 and dismisses any
                        // payment dialog.
                        intent.putExtra("PSW_STATUS", 275);
                        startActivity(intent);
                        if (paymentDialog != null) {
                            paymentDialog.dismiss();
                        }
                    }
                }).create().show();
    }
}
