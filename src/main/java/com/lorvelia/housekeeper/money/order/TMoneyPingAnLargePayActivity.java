/*
 * Shows a time-limited large bank-transfer payment screen: the amount, a remark to copy, transfer
 * detail rows with copy buttons, and the user's bank cards, all read from the static
 * TPingAnLargeBean store. After onCreate builds the views, a CountDownTimer counts down the
 * allowed time and a Handler polls the server every five seconds for the order status. When the
 * server reports the order as paid, paySuccess posts a PaySuccessEvent and closes the screen, but
 * only while it is in the foreground. The isResume, countdownFinished and isPaySuccess flags let
 * onResume reapply results that arrived while the screen was paused.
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.TBaseUiActivity;
import com.lorvelia.housekeeper.base.util.AppUtils;
import com.lorvelia.housekeeper.money.api.TMoneyOrderPayApi;
import com.lorvelia.housekeeper.money.bank.TBankCardListActivity;
import com.lorvelia.housekeeper.money.bean.TMoneyLargePayBean;
import com.lorvelia.housekeeper.money.bean.TNewBankCardInfo;
import com.lorvelia.housekeeper.money.bean.TPingAnLargeBean;
import com.lorvelia.supreme.sdk.net.ApiError;

import netcallback.ResponseCallback;

import java.util.ArrayList;
import java.util.List;

import event.PaySuccessEvent;

import imageload.ImageLoader;

import pagestatus2.PageStatusConfig;

import common.ToastUtils;

import common.CollectionUtils;
import common.DensityUtil;

import app.lib.event.bus.EventDispatcher;

@Route(path = "/money/pingan/largePay",extras = 10008)
public class TMoneyPingAnLargePayActivity extends TBaseUiActivity {
    /**
     * Interval in milliseconds between order-status polls made by startLooper.
     */
    private static final long delayMillis = 5000;
    private String amountTotal;
    /**
     * Holds every detail row built in initView, including rows past the third that stay hidden
     * until the expand view is tapped.
     */
    List<View> views = new ArrayList<>();
    private ClipboardManager clipboardManager;
    private CountDownTimer countDownTimer;
    private PageStatusConfig config;
    private TextView timeView;
    private Button txtCopy2;
    private Button payBtn;
    /**
     * Stays false until the first onResume has run, so only later resumes check the order status
     * straight away.
     */
    private boolean normalResume = false;
    /**
     * True between onResume and onPause; the UI changes in onCountdownFinished and paySuccess run
     * only while it is set.
     */
    private boolean isResume;
    private boolean isPaySuccess = false;
    /**
     * Records that the timer ran out, so onResume can reapply the expired layout if the finish
     * happened while paused.
     */
    private boolean countdownFinished = false;
    private Handler apiHandler;
    private Runnable apiRun;
    // 银行列表
    private LinearLayout bankListRootView;


    private void cancelCountdown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * Returns true only if success was already recorded. Otherwise it starts an asynchronous
     * status query and returns false at once. A later result of 1 sets isPaySuccess and calls
     * paySuccess, so a success can arrive after this returns false. hasTip controls whether
     * failures and unpaid results show a toast. Every path hides the loading view, including when
     * there is no server order to query.
     */
    private boolean checkoutOrderSuccess(final boolean hasTip) {
        if (isPaySuccess) {
            return true;
        }
        if (TPingAnLargeBean.getServerOrders() != null) {
            TMoneyOrderPayApi.getOrderStatus2(this, TPingAnLargeBean.getServerOrders(), new ResponseCallback<Integer>() {
                @Override
                public void onError(ApiError error) {
                    hideLoadView();
                    if (hasTip) {
                        ToastUtils.show(error.getMessage());
                    }
                }

                @Override
                public void onSuccess(Integer integer) {
                    hideLoadView();
                    // Only a status of 1 counts as paid; every other value leaves the order
                    // pending.
                    if (integer == 1) {
                        isPaySuccess = true;
                        paySuccess();
                    } else {
                        if (hasTip) {
                            ToastUtils.show("\u8bf7\u5c3d\u5feb\u652f\u4ed8!");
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
     * Fetches the user's cards, stores them in TPingAnLargeBean and redraws the card strip; on
     * error only a toast is shown and the old cards stay.
     */
    private void getBankListData(){
        TMoneyOrderPayApi.queryBankCardInfos(TMoneyPingAnLargePayActivity.this, new ResponseCallback<List<TNewBankCardInfo>>() {
            @Override
            public void onError(ApiError apiError) {
                ToastUtils.show(apiError.getMessage());
            }

            @Override
            public void onSuccess(List<TNewBankCardInfo> bankCardInfos) {
                TPingAnLargeBean.settNewBankCardInfoList(bankCardInfos);
                handleBankList();
            }
        });
    }

    /**
     * Rebuilds the card strip from the stored list. An empty or missing list returns before
     * removeAllViews, so the cards already on screen are kept.
     */
    private void handleBankList(){
        List<TNewBankCardInfo> tNewBankCardInfoList = TPingAnLargeBean.gettNewBankCardInfoList();
        if (CollectionUtils.isNotEmpty(tNewBankCardInfoList)){
            // 先移除所有的 view 再重新添加
            bankListRootView.removeAllViews();
            int index = 0;
            for (TNewBankCardInfo itemInfo : tNewBankCardInfoList) {
                // 手动创建 View 放入到这个结构之中
                View bankItemView= LayoutInflater.from(this).inflate(R.layout.money_ping_an_large_pay_bank_item,null);
                // 处理 View 的样式
                ImageView imgView = (ImageView) bankItemView.findViewById(R.id.bank_bg);
                setBankImg(itemInfo.backcolor, imgView);
                ImageLoader.with(bankItemView).loadUrl(itemInfo.water).roundedCorners(8).into(bankItemView.findViewById(R.id.bank_cover));
                ImageLoader.with(bankItemView).loadUrl(itemInfo.logo).roundedCorners(15).into(bankItemView.findViewById(R.id.bank_logo));
                ((TextView)bankItemView.findViewById(R.id.bank_name)).setText(itemInfo.bankName);
                ((TextView)bankItemView.findViewById(R.id.bank_number)).setText(AppUtils.maskNumberWithSpaces(itemInfo.bankAccount));

                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        DensityUtil.dp2px(260), // 设置宽度
                        DensityUtil.dp2px(88)); // 设置高度
                // The first card gets a 15dp left margin and each later card 10dp; every card is
                // 260dp by 88dp.
                if (index==0){
                    layoutParams.leftMargin= DensityUtil.dp2px(15);
                    bankListRootView.addView(bankItemView,layoutParams);
                }else {
                    layoutParams.leftMargin= DensityUtil.dp2px(10);
                    bankListRootView.addView(bankItemView,layoutParams);
                }
                index++;
            }
        }

    }
    /**
     * Binds the static views and builds the transfer detail rows, the expand control and the
     * button handlers. It must run after setContentView and before startCountdown, which writes to
     * timeView.
     */
    private void initView() {
        timeView = findViewById(R.id.top_tip_time_value);
        ((TextView) findViewById(R.id.txt_remarks)).setText(TPingAnLargeBean.getLargePayRemarks());
        ((TextView) findViewById(R.id.txt_order)).setText(amountTotal);
        final LinearLayout ll_curr_pay = findViewById(R.id.ll_pay);
        txtCopy2 = findViewById(R.id.txt_copy2);
        txtCopy2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clipboardManager != null) {
                    ClipData clip = ClipData.newPlainText("label", TPingAnLargeBean.getLargePayRemarks());
                    clipboardManager.setPrimaryClip(clip);
                    ToastUtils.show("\u6587\u672c\u5df2\u590d\u5236\u5230\u526a\u8d34\u677f");
                }
            }
        });
        if (ll_curr_pay != null) {
            List<TMoneyLargePayBean.LargePayItemInfo> largePayInfoList = TPingAnLargeBean.getLargePayInfoList();
            for (int i = 0; i < largePayInfoList.size(); i++) {
                View view = View.inflate(ll_curr_pay.getContext(), R.layout.money_large_pay_item, null);
                view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                final TMoneyLargePayBean.LargePayItemInfo item = largePayInfoList.get(i);
                ((TextView) view.findViewById(R.id.txt_key)).setText(item.key);
                ((TextView) view.findViewById(R.id.txt_value)).setText(TPingAnLargeBean.getLargePayTime() <= 0 && i == 1 ? "/" : item.value);
                view.findViewById(R.id.txt_copy).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (clipboardManager != null) {
                            ClipData clip = ClipData.newPlainText("label", item.value);
                            clipboardManager.setPrimaryClip(clip);
                            ToastUtils.show("\u6587\u672c\u5df2\u590d\u5236\u5230\u526a\u8d34\u677f");
                        }
                    }
                });
                views.add(view);
                // Only the first three rows are attached now; the rest wait in views for the
                // expand control.
                if (i < 3) {
                    ll_curr_pay.addView(view);
                }
            }
        }
        // With four or more rows, an expand view is added. Tapping it clears the container, which
        // also removes the expand view, then attaches all rows and a 10dp spacer at the bottom.
        if (views.size() > 3 && ll_curr_pay != null) {
            View view = View.inflate(ll_curr_pay.getContext(), R.layout.money_large_pay_item_more, null);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
            view.setLayoutParams(layoutParams);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ll_curr_pay.removeAllViews();
                    for (int i = 0; i < views.size(); i++) {
                        ll_curr_pay.addView(views.get(i));
                    }
                    View view = new View(ll_curr_pay.getContext());
                    ll_curr_pay.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dp2px(10)));
                }
            });
            ll_curr_pay.addView(view);
        }
        payBtn = findViewById(R.id.syt_btn_submit);
        payBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The loading view shown here is hidden by checkoutOrderSuccess on every path.
                // Polling is restarted so the next automatic check comes a full five seconds after
                // this manual one.
                showTransLoadView();
                if (checkoutOrderSuccess(true)) {
                    paySuccess();
                } else {
                    startLooper();
                }
            }
        });
       findViewById(R.id.to_add_bank).setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               TBankCardListActivity.start(TMoneyPingAnLargePayActivity.this);
           }
       });
        // Must be assigned before handleBankList, which adds the card views to it.
        bankListRootView = findViewById(R.id.bank_list);
        handleBankList();
    }

    /**
     * While resumed, swaps the timer header for the error header, disables the pay button and
     * stops polling. If paused, none of that happens, and onResume calls this again through
     * countdownFinished. A recorded success also disables the button.
     */
    private void onCountdownFinished() {
        if (isResume) {
            findViewById(R.id.ll_top_err).setVisibility(View.VISIBLE);
            findViewById(R.id.ll_top_time).setVisibility(View.GONE);
            findViewById(R.id.ll_top_tip).setVisibility(View.GONE);
            payBtn.setEnabled(false);
            payBtn.setBackgroundResource(R.drawable.cornergreendisable);
            // 停止轮询
            if (apiHandler != null) {
                apiHandler.removeCallbacksAndMessages(null);
            }
        }
        if (isPaySuccess) {
            payBtn.setEnabled(false);
            payBtn.setBackgroundResource(R.drawable.cornergreendisable);
        }
    }

    /**
     * Does nothing unless the screen is resumed and success is recorded. A success that arrives
     * while paused is picked up by the next poll or by onResume, because checkoutOrderSuccess then
     * returns true.
     */
    private void paySuccess() {
        if (isResume && isPaySuccess) {
            // 支付成功
            EventDispatcher.getDefault().post(new PaySuccessEvent());
            finish();
        }
    }

    /**
     * Writes the text into the config from onCreatePageStatusConfig and switches the inherited
     * page status manager, when it exists, to status 5.
     */
    private void showErrorViewWithTip(final String currentKey) {
        config.setServiceErrorText(currentKey);
        if (mPageStatusManager != null)
            mPageStatusManager.switchStatus(5, config);
    }

    /**
     * Ticks once per second. A zero or negative duration sets isResume early, because onCreate
     * runs before onResume, so the immediate finish can apply the expired layout at once.
     */
    private void startCountdown(long millisInFuture) {
        if (millisInFuture <= 0) {
            isResume = true;
        }
        countDownTimer = new CountDownTimer(millisInFuture, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                updateCountdownText(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                countdownFinished = true;
                onCountdownFinished();
            }
        }.start();
    }

    /**
     * Reuses one Handler and one Runnable. Clearing pending messages before posting keeps only one
     * poll chain alive, even when this is called again from the pay button or onResume. Each run
     * posts itself again after delayMillis until checkoutOrderSuccess returns true, which happens
     * only once isPaySuccess is set.
     */
    private void startLooper() {
        if (apiHandler == null) {
            apiHandler = new Handler();
        }
        if (apiRun == null) {
            apiRun = new Runnable() {
                @Override
                public void run() {
                    boolean result = checkoutOrderSuccess(false);
                    if (!result) {
                        apiHandler.postDelayed(apiRun, delayMillis);
                    }
                }
            };
        }
        apiHandler.removeCallbacksAndMessages(null);
        apiHandler.postDelayed(apiRun, delayMillis);
    }

    /**
     * Splits the remaining milliseconds into hours, minutes and seconds; for example 3725000 gives
     * 1, 2 and 5 and shows "01:02:05". Hours are not wrapped at 24.
     */
    private void updateCountdownText(long millisUntilFinished) {
        long hours = millisUntilFinished / (1000 * 60 * 60);
        long minutes = (millisUntilFinished % (1000 * 60 * 60)) / (1000 * 60);
        long seconds = (millisUntilFinished % (1000 * 60)) / 1000;
        if (timeView != null) {
            String timeString = String.format("%02d:%02d:%02d", hours, minutes, seconds);
            timeView.setText(timeString);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.money_ping_an_large_pay);
        if (getIntent() != null) {
            amountTotal = getIntent().getStringExtra("amountTotal");
        }
        clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        initView();
        // The pay time is in seconds and is converted to milliseconds for the timer.
        startCountdown(TPingAnLargeBean.getLargePayTime() * 1000);
        // Starts polling without a manual tap; the first onResume skips its own check because
        // normalResume is still false.
        startLooper();
    }

    @Override
    public PageStatusConfig onCreatePageStatusConfig() {
        // Keeps the config so showErrorViewWithTip can change its error text later.
        config = new PageStatusConfig();
        return config;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the timer and every pending poll so no callback touches the views after the screen
        // is destroyed.
        cancelCountdown();
        if (apiHandler != null) {
            apiHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        isResume = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        isResume = true;
        // On returning to this screen, checks the order at once and restarts polling so the next
        // check is five seconds after this one.
        if (normalResume) {
            boolean result = checkoutOrderSuccess(false);
            if (result) {
                paySuccess();
            } else {
                startLooper();
            }
        }
        normalResume = true;
        // Reapplies the expired state when the timer finished while the screen was paused, since
        // the UI part of onCountdownFinished was skipped then.
        if (countdownFinished) {
            onCountdownFinished();
        }
        // Reloads the cards on every resume, so cards changed in the bank card list opened by
        // to_add_bank appear on return.
        getBankListData();

    }

    /**
     * Loads one of five background images by colour name, with 8dp rounded corners. Any other name
     * loads nothing and leaves the view as it was inflated.
     */
    public void setBankImg(String backcolor, ImageView imgView) {
        switch (backcolor) {
            case "blue":
                ImageLoader.with(imgView).loadResource(R.drawable.money_bank_content_bg_bule).roundedCorners(8).into(imgView);
                break;
            case "red":
                ImageLoader.with(imgView).loadResource(R.drawable.money_bank_content_bg_red).roundedCorners(8).into(imgView);
                break;
            case "yellow":
                ImageLoader.with(imgView).loadResource(R.drawable.money_bank_content_bg_yellow).roundedCorners(8).into(imgView);
                break;
            case "violet":
                ImageLoader.with(imgView).loadResource(R.drawable.money_bank_content_bg_violet).roundedCorners(8).into(imgView);
                break;
            case "green":
                ImageLoader.with(imgView).loadResource(R.drawable.money_bank_content_bg_green).roundedCorners(8).into(imgView);
        }
    }
}
