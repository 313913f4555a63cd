/*
 * Shows a large-transfer payment page: a countdown from the large-pay time in TMoneyInfo, rows of
 * transfer details with copy buttons, and a check of the server order status every five seconds
 * through TMoneyOrderPayApi.getOrderStatus2. The flags isResume, isExpired and isPaySuccess tie
 * the timer, the polling and the lifecycle together. The end of the countdown shows the expired
 * views and stops polling only while the page is resumed. A paid status posts PaySuccessEvent and
 * finishes only while resumed; otherwise the next onResume does it. onCreate starts the timer and
 * the first poll before the first onResume, and normalResume makes that first onResume skip its
 * own check.
 */
package com.lorvelia.housekeeper.money.order;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.TBaseUiActivity;
import com.lorvelia.housekeeper.money.api.TMoneyOrderPayApi;
import com.lorvelia.housekeeper.money.bean.TMoneyInfo;
import com.lorvelia.housekeeper.money.bean.TMoneyLargePayBean;
import com.lorvelia.supreme.sdk.net.ApiError;

import common.DensityUtil;

import netcallback.ResponseCallback;

import event.PaySuccessEvent;

import pagestatus2.PageStatusConfig;

import app.lib.event.bus.EventDispatcher;

import common.ToastUtils;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/money/largePay", extras = 10008)
public class TMoneyLargePayActivity extends TBaseUiActivity {

    private TextView timeView;
    private CountDownTimer countDownTimer;
    private Button payBtn;
    /**
     * True between onResume and onPause, and also set by startCountdown when no time is left; it
     * gates both the expired views and finishing on success.
     */
    private boolean isResume;
    /**
     * Set once when the countdown ends and never cleared; onResume uses it to replay the expired
     * state and to stop restarting the poll.
     */
    private boolean isExpired;
    private ClipboardManager clipboardManager;
    private Button txtCopy2;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Read from the "amountTotal" extra and shown as it is in the order field; it stays null when
     * the extra is absent.
     */
    private String amountTotal;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.money_large_pay);
        if (getIntent() != null) {
            amountTotal = getIntent().getStringExtra("amountTotal");
        }
        clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        initView();
        // 倒计时总时间（毫秒）
        long totalMillis = TMoneyInfo.getInstance().getLargePayTime() * 1000;
        startCountdown(totalMillis);
        // The first poll starts here unless the time has already run out. onResume skips its own
        // poll on the first call so a second chain is not started.
        if (!isExpired) {
            startLooper();
        }
    }

    @Override
    public PageStatusConfig onCreatePageStatusConfig() {
        config = new PageStatusConfig();
        return config;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timer and any pending poll run are both stopped here, so neither can touch views or
        // send requests once the page is gone.
        cancelCountdown();
        if (apiHandler != null) {
            apiHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * 启动倒计时
     *
     * @param millisInFuture 总时间（毫秒）
     */
    private void startCountdown(long millisInFuture) {
        long countdownInterval = 1000; // 按照1秒逐秒计数
        // Android's CountDownTimer calls onFinish straight from start() when the time is not
        // positive. Marking the page as resumed lets that call show the expired views during
        // onCreate. isExpired is then already true, so onCreate skips the poll.
        if (millisInFuture <= 0) {
            isResume = true;
        }
        countDownTimer = new CountDownTimer(millisInFuture, countdownInterval) {
            @Override
            public void onTick(long millisUntilFinished) {
                updateCountdownText(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                onCountdownFinished();
            }
        }.start();
    }

    /**
     * 更新倒计时显示
     *
     * @param millisUntilFinished 剩余时间（毫秒）
     */
    private void updateCountdownText(long millisUntilFinished) {
        // Hours are not wrapped. For 3,725,000 ms this gives 1 hour, then 125,000 ms gives 2
        // minutes and 5,000 ms gives 5 seconds, shown as "01:02:05".
        long hours = (millisUntilFinished / (1000 * 60 * 60));
        long minutes = (millisUntilFinished % (1000 * 60 * 60)) / (1000 * 60);
        long seconds = (millisUntilFinished % (1000 * 60)) / 1000;
        if (timeView != null) {
            String time = String.format("%02d:%02d:%02d", hours, minutes, seconds);
            timeView.setText(time);
        }
    }

    /**
     * 倒计时完成后的回调
     */
    private void onCountdownFinished() {
        // onResume calls this method again while isExpired is set, so a countdown that ended while
        // paused still shows its expired views on the next resume. Every step can safely run more
        // than once.
        isExpired = true;
        // If the activity is paused when the timer ends, the expired views are not shown and
        // polling keeps running until the next resume.
        if (isResume) {
            findViewById(R.id.ll_top_err).setVisibility(View.VISIBLE);
            findViewById(R.id.ll_top_time).setVisibility(View.GONE);
            findViewById(R.id.ll_top_tip).setVisibility(View.GONE);
            payBtn.setEnabled(false);
            payBtn.setBackgroundResource(R.drawable.cornergreendisable);
            if (apiHandler != null) {
                apiHandler.removeCallbacksAndMessages(null);
            }
        }
        // A paid order disables the button whether or not the page is in the foreground.
        if (isPaySuccess) {
            payBtn.setEnabled(false);
            payBtn.setBackgroundResource(R.drawable.cornergreendisable);
        }
    }


    /**
     * 取消倒计时
     */
    private void cancelCountdown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    private PageStatusConfig config;

    /**
     * Relies on config having been created by onCreatePageStatusConfig, since the error text is
     * written into it before the status switch.
     */
    private void showErrorViewWithTip(String content) {
        config.setServiceErrorText(content);
        if (mPageStatusManager != null) {
            mPageStatusManager.switchStatus(5, config);
        }
    }

    /**
     * Stays false through the first onResume, because onCreate has already started the poll.
     */
    private boolean normalResume = false;

    /**
     * Holds every detail row that initView inflates, including rows past the third that are not
     * attached yet, so the "more" click can re-add them all in order.
     */
    List<View> views = new ArrayList<>();

    private void initView() {
        timeView = findViewById(R.id.top_tip_time_value);

        TextView txtRemarks = findViewById(R.id.txt_remarks);
        txtRemarks.setText(TMoneyInfo.getInstance().getLargePayRemarks());
        ((TextView) findViewById(R.id.txt_order)).setText(amountTotal);
        LinearLayout fl = findViewById(R.id.ll_pay);
        txtCopy2 = findViewById(R.id.txt_copy2);
        txtCopy2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clipboardManager != null) {
                    ClipData myClip = ClipData.newPlainText("label", TMoneyInfo.getInstance().getLargePayRemarks());
                    clipboardManager.setPrimaryClip(myClip);
                    ToastUtils.show("文本已复制到剪贴板");
                }
            }
        });
        if (fl != null) {
            List<TMoneyLargePayBean.LargePayItemInfo> items = TMoneyInfo.getInstance().getLargePayInfoList();
            for (int i = 0; i < items.size(); i++) {
                View view = View.inflate(fl.getContext(), R.layout.money_large_pay_item, null);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                view.setLayoutParams(params);
                TMoneyLargePayBean.LargePayItemInfo item = items.get(i);
                TextView txtKey = view.findViewById(R.id.txt_key);
                TextView txtValue = view.findViewById(R.id.txt_value);
                txtKey.setText(item.key);
                // With no time left, the second row shows "/" instead of its value, though its
                // copy button still copies item.value.
                if (i == 1 && TMoneyInfo.getInstance().getLargePayTime() <= 0) {
                    txtValue.setText("/");
                } else {
                    txtValue.setText(item.value);
                }

                View copyBtn = view.findViewById(R.id.txt_copy);
                copyBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (clipboardManager != null) {
                            ClipData myClip = ClipData.newPlainText("label", item.value);
                            clipboardManager.setPrimaryClip(myClip);
                            ToastUtils.show("文本已复制到剪贴板");
                        }
                    }
                });
                views.add(view);
                // Only the first three rows are attached at first; the rest wait in views.
                if (i < 3) {
                    fl.addView(view);
                }
            }
        }

        // The "more" control appears only for four or more rows. Its click removes everything from
        // the container, itself included, then re-adds all rows and a 10 dp spacer, so it can be
        // used once.
        if (views.size() > 3 && fl != null) {
            View moreView = View.inflate(fl.getContext(), R.layout.money_large_pay_item_more, null);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.CENTER_HORIZONTAL;
            moreView.setLayoutParams(params);
            moreView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    fl.removeAllViews();
                    for (int i = 0; i < views.size(); i++) {
                        fl.addView(views.get(i));
                    }
                    View view = new View(fl.getContext());
                    fl.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dp2px(10)));
                }
            });
            fl.addView(moreView);
        }
        payBtn = findViewById(R.id.syt_btn_submit);

        payBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An order already known as paid finishes the page. Otherwise the status is
                // checked with toasts, and the poll restarts, dropping any pending run and waiting
                // another five seconds.
                showTransLoadView();
                if (checkoutOrderSuccess(true)) {
                    paySuccess();
                } else {
                    startLooper();
                }
            }
        });
    }

    private boolean isPaySuccess = false;


    /**
     * Returns true only when an earlier response has already reported status 1. Otherwise it sends
     * the request and returns false at once, and the result arrives later in the callback.
     * isShowTip enables the toasts for network errors and for unpaid status. With no server
     * orders, nothing is sent and only the loading view is hidden.
     */
    private boolean checkoutOrderSuccess(boolean isShowTip) {
        if (isPaySuccess) return true;
        if (TMoneyInfo.getInstance().getServerOrders() != null) {
            TMoneyOrderPayApi.getOrderStatus2(this, TMoneyInfo.getInstance().getServerOrders(), new ResponseCallback<Integer>() {
                @Override
                public void onError(ApiError apiError) {
                    hideLoadView();
                    if (isShowTip) {
                        ToastUtils.show("网络异常，请稍后重试");
                    }
                }

                @Override
                public void onSuccess(Integer status) {
                    hideLoadView();
                    // Status 1 marks the order paid; every other status counts as unpaid.
                    if (status == 1) {
                        isPaySuccess = true;
                        paySuccess();
                    } else {
                        if (isShowTip) {
                            ToastUtils.show("请尽快支付!");
                        }
                    }
                }
            });
        } else {
            hideLoadView();
        }
        return false;
    }

    /**
     * Finishing needs both flags. A payment seen while paused is kept in isPaySuccess and
     * completed by the next onResume.
     */
    private void paySuccess() {
        if (isResume && isPaySuccess) {
            //关闭大额收银台
            EventDispatcher.getDefault().post(new PaySuccessEvent());
            finish();
        }
    }

    private Handler apiHandler;
    private static final long delayMillis = 5000;
    private Runnable apiRun;

    /**
     * The handler and the runnable are created once and reused. Clearing the queue before posting
     * leaves a single chain when onCreate, the pay button and onResume all call this. The runnable
     * reposts itself while checkoutOrderSuccess returns false. The chain ends on the first run
     * after a paid response, or when onDestroy, or a countdown that ends while the page is
     * resumed, clears the queue.
     */
    private void startLooper() {
        if (null == apiHandler) {
            apiHandler = new Handler();
        }
        if (null == apiRun) {
            apiRun = new Runnable() {
                @Override
                public void run() {
                    if (!checkoutOrderSuccess(false)) {
                        // 继续循环，延迟后再次执行
                        apiHandler.postDelayed(apiRun, delayMillis);
                    }
                }
            };
        }
        apiHandler.removeCallbacksAndMessages(null);
        apiHandler.postDelayed(apiRun, delayMillis);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Set first so that onCountdownFinished and paySuccess below can act.
        isResume = true;
        if (isExpired) {
            onCountdownFinished();
        }
        // On later resumes, a payment already seen finishes the page; otherwise polling restarts
        // unless the time has run out.
        if (normalResume) {
            if (checkoutOrderSuccess(false)) {
                paySuccess();
            } else if (!isExpired) {
                startLooper();
            }
        }
        normalResume = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // While paused, expiry and success handling wait for the next onResume.
        isResume = false;
    }


}
