/*
 * Wallet overview screen. onCreate registers for events, builds the views and fetches the wallet
 * data. A successful fetch stores the data in the TMoneyInfo singleton, fills in the amounts, the
 * password, bank and unpaid indicators and the optional notice, and may show a protocol dialog
 * that closes the screen if declined. Clicks open detail screens, several of which read the stored
 * data. Refresh events only set a flag, which onResume uses to fetch again. onDestroy unregisters
 * and clears the stored data.
 */
package com.lorvelia.housekeeper.money;

import app.util.toast.TsdkLogger;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.obtenor.tmui.common.actionbar.TMUIActionBar;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.TBaseUiActivity;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.util.DisplayUtils;
import com.lorvelia.housekeeper.money.api.TMoneyApi;
import com.lorvelia.housekeeper.money.bank.TBankCardListActivity;
import com.lorvelia.housekeeper.money.bean.TMoneyData;
import com.lorvelia.housekeeper.money.bean.TMoneyInfo;
import com.lorvelia.housekeeper.money.bean.eventbean.TMoneyRefreshEventBean;
import com.lorvelia.housekeeper.money.bill.TBillListActivity;
import com.lorvelia.housekeeper.money.bill.TMoneyBillActivity;
import com.lorvelia.housekeeper.money.dialog.TMoneyProtocolDialog;
import com.lorvelia.housekeeper.money.psw.TMoneySetting;
import com.lorvelia.housekeeper.money.surplus.TSurplusActivity;
import com.lorvelia.housekeeper.money.treasure.TMoneyUnusedListActivity;
import com.lorvelia.supreme.sdk.net.ApiError;

import netcallback.ResponseCallback;

import java.text.NumberFormat;

import pagestatus2.PageStatusConfig;

import app.lib.event.bus.EventDispatcher;
import org.greenrobot.eventbus.Subscribe;

import com.lorvelia.housekeeper.base.util.StatusBarUtil;
import com.lorvelia.im.utils.TDoubleClickHelper;

@Route(path = "/money/detail", extras = 10008)
public class TMoneyActivity extends TBaseUiActivity implements View.OnClickListener {
    private TMUIActionBar actionBar;
    private TextView mTvReturn, mTvRemainOk, mTvTotalMoney, mTvRemainUnOk, mTvUnPayRedDot;
    private View mSettingDot, mBankDot, mViewShow, mViewHint, mBtnLook;
    /**
     * 1 已经设置密码，2 未设置密码，3，未知
     */
    private int pswSetting = 3;

    public static final int PSW_SETED = 1;
    public static final int PSW_UN_SETED = 2;
    public static final int PSW_UN_KNOW = 3;
    private View noteContain;
    private TextView noteText;
    private View headContain;
    /**
     * Set by refresh events and cleared in onResume, so any number of events leads to one fetch
     * when the screen is shown again.
     */
    private boolean isNeedRefresh;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarTransparent(this);
        StatusBarUtil.setLightStatusBar(this);
        setContentView(R.layout.activity_tmoney);
        // Registered before any data is loaded and unregistered in onDestroy.
        EventDispatcher.getDefault().register(TMoneyActivity.this);
        initView();
        getMoneyData();
    }

    @Override
    public void beforeShowStatusView(int type) {
        //把状态栏高度传给返回按钮，用于定位
        View backView = getBackView();
        if (backView != null) {
            // The back view must carry FrameLayout params for this cast. Its top margin is pushed
            // below the transparent status bar.
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) backView.getLayoutParams();
            layoutParams.topMargin = StatusBarUtil.getStatusBarHeight(this);
            backView.setLayoutParams(layoutParams);
        }
    }

    public void initView() {
        actionBar = (TMUIActionBar) findView(R.id.own_money_1);
        mBtnLook = findView(R.id.own_money_look);
        mSettingDot = findViewById(R.id.own_money_set_dot);
        mBankDot = findViewById(R.id.own_money_bank_dot);
        mTvTotalMoney = (TextView) findView(R.id.own_money_total);
        mTvRemainOk = (TextView) findView(R.id.own_money_remain_ok);
        mTvReturn = (TextView) findView(R.id.own_money_return);
        mTvRemainUnOk = (TextView) findView(R.id.own_money_remain_unok);
        mViewShow = findView(R.id.own_money_containt_show);
        mViewHint = findView(R.id.own_money_containt_hint);
        mTvUnPayRedDot = (TextView) findView(R.id.own_money_unpay_dot);

        findView(R.id.own_money_wait).setOnClickListener(this);
        findView(R.id.own_money_bank).setOnClickListener(this);
        findView(R.id.own_money_list).setOnClickListener(this);
        findView(R.id.own_money_iv_point).setOnClickListener(this);
        findView(R.id.own_money_shoukuan).setOnClickListener(this);
        findView(R.id.own_money_iv_ticket).setOnClickListener(this);
        findView(R.id.own_money_rly_ok).setOnClickListener(this);
        findView(R.id.own_money_rly_return).setOnClickListener(this);
        findView(R.id.own_money_rly_unok).setOnClickListener(this);
        mBtnLook.setOnClickListener(this);
        actionBar.setOnActionBarClickListener(new TMUIActionBar.OnActionBarClickListener() {
            @Override
            public void onActionBarClick(@NonNull View v, int position) {
                // Only position 1 of the action bar opens settings, and it passes the current
                // password state.
                if (position == 1) {
                    TMoneySetting.start(TMoneyActivity.this, pswSetting);
                }
            }
        });

        //子提示内容
        noteContain = findView(R.id.own_money_note_contain);
        noteText = (TextView) findView(R.id.own_money_note_tv);
        headContain = findView(R.id.own_money_head_contain);
        // Top padding equal to the status bar height keeps the header below the transparent status
        // bar set in onCreate.
        headContain.setPadding(0, StatusBarUtil.getStatusBarHeight(this), 0, 0);
    }

    private void getMoneyData() {
        showLoadView();
        new TMoneyApi().getMoneyData(mActivity, new ResponseCallback<TMoneyData>() {
            @Override
            public void onSuccess(TMoneyData moneyData) {
                // Stored before setData so that click handlers and onResume can read the latest
                // data from the singleton.
                TMoneyInfo.getInstance().setData(moneyData);
                setData(moneyData);
                if (moneyData.isHasNewWalletProtocol()) {
                    /**
                     * 新零钱服务协议提示弹窗
                     */
                    TMoneyProtocolDialog tMoneyProtocolDialog = new TMoneyProtocolDialog();
                    tMoneyProtocolDialog.setOnMoneyProtocolDialogListener(new TMoneyProtocolDialog.OnMoneyProtocolDialogListener() {
                        @Override
                        public void onProtocolResult(boolean isAgree) {
                            // Declining the new protocol closes the wallet. The isFinishing check
                            // avoids finishing twice.
                            if (!isAgree && !isFinishing()) {
                                finish();
                            }
                        }
                    });
                    tMoneyProtocolDialog.show(getSupportFragmentManager(), "protocol");
                }
            }

            @Override
            public void onError(ApiError error) {
                // A null error, or code 636, returns without the net error view.
                if (error == null || error.getCode() == 636) {
                    return;
                }
                showNetErrorView();
            }

            @Override
            public void onEnd() {
                super.onEnd();
                // Clears the loading view that getMoneyData shows.
                hideLoadView();
            }
        });
    }

    private void setData(TMoneyData moneyData) {
        if (moneyData == null) {
            return;
        }
        // Amounts use the default locale's currency format, and only the full-width yen sign is
        // removed; any other symbol and the grouping stay.
        NumberFormat format = NumberFormat.getCurrencyInstance();
        mTvTotalMoney.setText(format.format(moneyData.getTotalMoney()).replace("￥", ""));
        mTvRemainUnOk.setText(format.format(moneyData.getFrozenMoney()).replace("￥", ""));
        mTvRemainOk.setText(format.format(moneyData.getCanMoney()).replace("￥", ""));
        mTvReturn.setText(format.format(moneyData.getReturnMoney()).replace("￥", ""));
        //密码数据
        if (moneyData.isHasPassword()) {
            mSettingDot.setVisibility(View.GONE);
            pswSetting = PSW_SETED;
        } else {
            mSettingDot.setVisibility(View.VISIBLE);
            pswSetting = PSW_UN_SETED;
        }

        // Old and new unpaid counts are added together, and anything above 9 is capped: 4 + 7 = 11
        // shows "9+", 0 hides the badge.
        int redDotCount = moneyData.getTocostOldNum() + moneyData.getTocostNewNum();
        if (redDotCount > 0) {
            mTvUnPayRedDot.setVisibility(View.VISIBLE);
            mTvUnPayRedDot.setText(redDotCount > 9 ? "9+" : String.valueOf(redDotCount));
        } else {
            mTvUnPayRedDot.setVisibility(View.GONE);
        }

        // The bank-card dot stays visible until the account is authenticated.
        mBankDot.setVisibility(moneyData.isAuthentication() ? View.GONE : View.VISIBLE);


        String note = moneyData.getNotice();
        if (!TextUtils.isEmpty(note)) {
            //有副提示
            noteContain.setVisibility(View.VISIBLE);
            noteText.setText(note);
            //要求跑马灯
            noteText.post(new Runnable() {
                @Override
                public void run() {
                    noteText.setSelected(true);
                    noteText.requestFocus();
                }
            });
            //修改总额的展示位置
            RelativeLayout.LayoutParams relativeParams = (RelativeLayout.LayoutParams) mTvTotalMoney.getLayoutParams();
            // A -32dp margin with 30dp of padding pulls the total up into the space made for the
            // notice. The header grows to 260dp plus the status bar, against 220dp without a
            // notice.
            relativeParams.setMargins(0, DisplayUtils.dpToPx(-32, getResources()), 0, 0);
            mTvTotalMoney.setPadding(0, DisplayUtils.dpToPx(30, getResources()), 0, 0);
            mTvTotalMoney.setLayoutParams(relativeParams);

            //head decor 调整高度
            LinearLayout.LayoutParams headParams = new LinearLayout.LayoutParams
                    (ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtils.dpToPx(260, getResources()) + StatusBarUtil.getStatusBarHeight(this));
            headContain.setLayoutParams(headParams);


        } else {
            //隐藏副提示
            //head decor 调整高度
            LinearLayout.LayoutParams headParams = new LinearLayout.LayoutParams
                    (ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtils.dpToPx(220, getResources()) + StatusBarUtil.getStatusBarHeight(this));
            headContain.setLayoutParams(headParams);

            noteContain.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        // Clicks are dropped whenever clickIntercept returns false.
        if (!TDoubleClickHelper.clickIntercept())
            return;
        int vid = v.getId();
        if (vid == R.id.own_money_rly_unok) {//预冻结金额
            TMoneyUnusedListActivity.start(this);
        } else if (vid == R.id.own_money_rly_return) {//返现额度
            Intent intent = new Intent(this, TSurplusActivity.class);
            intent.putExtra("isGoneRecharge", true);
            intent.putExtra("isReturnMoney", true);
            startActivity(intent);
        } else if (vid == R.id.own_money_rly_ok) {//零钱余额
            Intent intent = new Intent(this, TSurplusActivity.class);
            // Whether recharge is hidden depends on the check flag in the data stored by the last
            // successful load.
            intent.putExtra("isGoneRecharge", !TMoneyInfo.getInstance().getMoneyData().isHasPingAnCheck());
            startActivity(intent);
        } else if (vid == R.id.own_money_look) {//查看
            // Reveals the amounts and hides the placeholder and the button. Nothing in this class
            // hides the amounts again.
            mViewShow.setVisibility(View.VISIBLE);
            mViewHint.setVisibility(View.GONE);
            mBtnLook.setVisibility(View.GONE);
        } else if (vid == R.id.own_money_wait) {//待结费用
            Intent intent = new Intent(TMoneyActivity.this, TMoneyBillActivity.class);//消费记录
            intent.putExtra(TMoneyBillActivity.POS, TMoneyBillActivity.UNPAy);
            startActivity(intent);
        } else if (vid == R.id.own_money_bank) {//银行卡
            TBankCardListActivity.start(this);
        } else if (vid == R.id.own_money_list) {//全部账单
            TBillListActivity.start(this);
        } else if (vid == R.id.own_money_shoukuan) {//智能收款账户
            TRoute.go("https://m.walletapp.example/wallet/smart-account.html");
        }
    }

    @Override
    public PageStatusConfig onCreatePageStatusConfig() {
        PageStatusConfig config = new PageStatusConfig();
        config.setShowBackView(true);
        return config;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventDispatcher.getDefault().unregister(TMoneyActivity.this);
        // Cleared so that wallet data from this screen does not stay in the singleton after it
        // closes.
        TMoneyInfo.getInstance().setData(null);
    }

    @Subscribe
    public void onEvent(TMoneyRefreshEventBean moneyEvent) {
        TsdkLogger.warn("处理数据成功，刷新钱包页面" + moneyEvent.getType());
        // Only marks the page; the fetch waits until onResume so it runs when the screen is
        // visible.
        this.isNeedRefresh = true;
    }

    /**
     * A successful re-login fetches the wallet again; a failed one closes the screen.
     */
    public void onReLoginSuccess(boolean isSucceed) {
        if (isSucceed) {
            getMoneyData();
        } else {
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Return-money mode is reset every time the screen comes back, before any refetch.
        TMoneyInfo.getInstance().getMoneyData().setReturnMoneyMode(false);
        if (isNeedRefresh) {

            getMoneyData();
            // Cleared after the fetch starts, so later events can set it again.
            isNeedRefresh = false;
        }
    }
}
