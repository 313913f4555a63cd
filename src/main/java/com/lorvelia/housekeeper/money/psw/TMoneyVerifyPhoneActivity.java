/*
 * Shows a screen that verifies the user's phone by SMS code before a payment password is set, then
 * hands off to TMoneyPswActivity. A 120-second resend countdown survives leaving the screen.
 * onStop stores the absolute deadline in PreferenceStore, and initData rebuilds a timer from it on
 * the next create. The password type arrives in the PSW_STATUS extra and is forwarded unchanged.
 * This activity finishes with the password screen's result, or with PSW_RESULT_FAIL when the user
 * confirms quitting. That lets the caller that used request code 902 tell the two apart.
 */
package com.lorvelia.housekeeper.money.psw;

import common.ToastUtils;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.obtenor.tmui.common.actionbar.TMUIActionBar;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.api.common.VerifyCodeApi;
import com.lorvelia.housekeeper.base.custom.TCustomTypefaceTextView;
import com.lorvelia.housekeeper.base.TBaseUiActivity;
import com.lorvelia.housekeeper.base.util.AppUtils;
import com.lorvelia.housekeeper.money.api.TMoneyApi;
import com.lorvelia.housekeeper.money.bean.TMoneyInfo;
import com.lorvelia.housekeeper.money.bean.TMoneyPswResultBean;
import com.lorvelia.supreme.sdk.net.ApiError;

import common.PreferenceStore;

import netcallback.ResponseCallback;


@Route(path = "/money/paw/set")
public class TMoneyVerifyPhoneActivity extends TBaseUiActivity implements View.OnClickListener {
    public static final int PSW_RESULT_SUCCESS = Activity.RESULT_OK;
    /**
     * Result sent back when the user gives up. onActivityResult also forwards this value when the
     * password screen returns it.
     */
    public static final int PSW_RESULT_FAIL = 289;
    /**
     * Preference key holding the wall-clock time in milliseconds at which the resend countdown
     * ends, not the time remaining.
     */
    private final String COUNT_DOWN_TIME = "COUNTDOWNTIME";
    private TextView mTvSend;
    private TextView mTvCount;
    private EditText mEtCode;
    private int mPswType;

    /**
     * The single live countdown; each new one cancels the old one before replacing it, so two
     * timers never update the same views.
     */
    private CountDownTimer mTimer;

    @Override
    public void onNavigationClick() {
        onBackPressed();
    }

    /**
     * Restores a countdown that was still running when the screen was last stopped. For example, a
     * saved deadline of now+35000 gives time=35000, so the send button hides and the count resumes
     * from 35 seconds. A deadline that has passed, or no saved value, gives time <= 0 and leaves
     * the send button visible.
     */
    public void initData() {
        long time = PreferenceStore.getInstance().getLong(COUNT_DOWN_TIME) - System.currentTimeMillis();
        // The upper bound rejects any saved deadline more than 120 seconds ahead, the longest
        // countdown this screen starts.
        if (time > 0 && time < 120 * 1000) {
            mTvSend.setVisibility(View.INVISIBLE);
            mTvCount.setVisibility(View.VISIBLE);
            mTimer = new CountDownTimer(time, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Remaining time is kept on every tick so onStop can turn it back into a
                    // deadline.
                    curCountDownTime = millisUntilFinished;
                    mTvCount.setText(getString(R.string.own_verify_code, millisUntilFinished / 1000 + ""));
                }

                @Override
                public void onFinish() {
                    mTvSend.setVisibility(View.VISIBLE);
                    mTvCount.setVisibility(View.INVISIBLE);
                }
            };
            mTimer.start();

        }

    }

    public void initView() {
        if (mBaseActionBar != null) {
            mBaseActionBar.setOnBackClickListener(new TMUIActionBar.OnBackClickListener() {
                @Override
                public void onBackClick(@NonNull View v) {
                    onBackPressed();
                }
            });
        }
        mTvSend = (TextView) findViewById(R.id.own_verify_send);
        mTvCount = (TextView) findViewById(R.id.own_verify_count);
        mEtCode = (EditText) findViewById(R.id.own_verify_et_code);
        ((TextView) findViewById(R.id.own_verify_phone)).setText(getString(R.string.own_verify_phone, TMoneyInfo.getInstance().getPhoneNumber()));
        mTvSend.setOnClickListener(this);
        final TCustomTypefaceTextView commitButton = (TCustomTypefaceTextView) findViewById(R.id.own_verify_commit);
        commitButton.setOnClickListener(this);
        // The commit button starts dimmed; the watcher below brightens it and makes it clickable
        // once the code field has text.
        commitButton.setAlpha(0.3f);
        mEtCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String code = s.toString();
                if (TextUtils.isEmpty(code)) {
                    commitButton.setAlpha(0.3f);
                    commitButton.setClickable(false);
                } else {
                    commitButton.setAlpha(1);
                    commitButton.setClickable(true);
                }
            }
        });
    }

    /**
     * Any RESULT_OK or PSW_RESULT_FAIL from the password screen closes this screen with the same
     * code, so the original caller gets the final outcome directly. Other result codes leave the
     * user here to retry.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK || resultCode == PSW_RESULT_FAIL) {
            setResult(resultCode);
            finish();
        }
    }

    /**
     * Back and the action-bar back both route here. The listener given to the dialog reports
     * PSW_RESULT_FAIL and finishes, and passing null as the other listener means only dismissing
     * the dialog keeps the user on the screen.
     */
    @Override
    public void onBackPressed() {
        AppUtils.showConfirmDialog(mActivity, getString(R.string.own_money_remind),
                getString(R.string.own_money_setting_hint), getString(R.string.own_money_setting_quit),
                getString(R.string.own_money_setting_go_on), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        setResult(PSW_RESULT_FAIL);
                        finish();
                    }
                }, null, true);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.own_verify_send) {
            if (mTimer != null)
                mTimer.cancel();
            // 120100 ms rather than 120000, so the first tick reads 120100 / 1000 = 120 and the
            // display starts at a full 120 seconds. The timer is only built here and is started
            // only after the code is sent successfully.
            mTimer = new CountDownTimer(120100, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    curCountDownTime = millisUntilFinished;
                    mTvCount.setText(getString(R.string.own_verify_code, millisUntilFinished / 1000 + ""));
                }

                @Override
                public void onFinish() {
                    mTvSend.setVisibility(View.VISIBLE);
                    mTvCount.setVisibility(View.INVISIBLE);
                }
            };
            VerifyCodeApi.sendCodeByPhoneNumber(20, null, null, new ResponseCallback<String>() {

                @Override
                public void onEnd() {
                    super.onEnd();
                    hideLoadView();
                }

                @Override
                public void onError(ApiError error) {
                    if (mTimer != null) {
                        // Calling onFinish directly, without starting the timer, just restores the
                        // send button so the user can retry after a failed send.
                        mTimer.onFinish();
                    }
                    ToastUtils.show(error.getMessage());
                }

                @Override
                public void onSuccess(String result) {
                    ToastUtils.show("验证码发送成功");
                    mTvSend.setVisibility(View.INVISIBLE);
                    mTvCount.setVisibility(View.VISIBLE);
                    mTimer.start();
                }
            });
        } else if (id == R.id.own_verify_commit) {
            final String code = mEtCode.getText().toString();
            // Also guards against a click that reaches here while the field is empty.
            if (TextUtils.isEmpty(code)) {
                ToastUtils.show("请输入验证码");
                return;
            }
            showCustomStatusView(2);
            new TMoneyApi().checkVerifyCode(mActivity, code, new ResponseCallback<TMoneyPswResultBean>() {
                @Override
                public void onSuccess(TMoneyPswResultBean baseBean) {
                    // Only a success value of "1" proceeds. The certificate from the reply goes to
                    // the password screen together with the requested type, and that screen's
                    // result comes back through onActivityResult.
                    if ("1".equals(baseBean.getSuccess())) {
                        TMoneyPswActivity.start(mActivity, mPswType, baseBean.getCertificate());
                    } else {
                        ToastUtils.show(baseBean.getFailReason());
                    }
                }

                @Override
                public void onError(ApiError error) {
                    ToastUtils.show(error.getMessage());
                }

                @Override
                public void onEnd() {
                    super.onEnd();
                    hideLoadView();
                }
            });
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tmoney_verify_phone, true);
        // 273 is used when the caller gave no PSW_STATUS, the same value PaymentPasswordGuard
        // sends.
        mPswType = getIntent().getIntExtra("PSW_STATUS", 273);
        initView();
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mTimer != null) {
            mTimer.cancel();
        }
    }

    /**
     * Last remaining countdown time in milliseconds; zero until a timer has ticked at least once.
     */
    private long curCountDownTime;


    @Override
    protected void onStop() {
        super.onStop();
        if (curCountDownTime > 0) {
            // Saves the deadline as remaining time plus now. For example, 45000 ms left at time T
            // stores T+45000, and reopening at T+10000 resumes with 35000 ms.
            PreferenceStore.getInstance().putLong(COUNT_DOWN_TIME, curCountDownTime + System.currentTimeMillis());
        }
    }
}
