/*
 * Screen for a user's custom-house subsidy: counts of unpaid and paid projects, the subsidy amount
 * and an optional banner image. onCreate shows a toast and finishes if getUnNullUser returns null;
 * otherwise it binds the views. getCustomHouseData queries CustomHouseInfoApi and switches between
 * content, empty and network-error states before filling the badges. It runs on onResume when a
 * user exists, on retry, and on CustomHouseRefreshEvent or WithdrawSuccessEvent. Events arrive
 * only between onStart and onStop. Clicks open the project list on a chosen tab, the subsidy
 * screen, a hotline dialog, or a web page with a click report.
 */
package com.lorvelia.housekeeper.money.customhouse;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.TBaseUiActivity;
import com.lorvelia.housekeeper.base.web.TWebActivity;
import com.lorvelia.housekeeper.money.customhouse.bean.TCustomHouseInfo;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;
import com.lorvelia.supreme.sdk.net.ApiError;
import app.hotline.CallHotlineDialog;
import money.api.CustomHouseInfoApi;
import netcallback.ResponseCallback;

import org.greenrobot.eventbus.ThreadMode;

import app.toolkit.ToastUtils;

import app.lib.event.bus.EventDispatcher;
import org.greenrobot.eventbus.Subscribe;

import event.CustomHouseRefreshEvent;
import event.WithdrawSuccessEvent;

/**
 * 项目补贴页面
 */
@Route(path = "/money/customhouse/activity")
public class TCustomHouseActivity extends TBaseUiActivity implements View.OnClickListener {

    private TextView tvNotPayDot;
    private TextView tvAlreadyPayDot;
    private TextView tvCustomService;
    private LinearLayout layoutNotPay;
    private LinearLayout layoutAlreadyPay;
    private LinearLayout layoutAllowance;
    private TextView layoutAllowanceEmpty;
    private TextView tvWithdrawCash;
    private TextView tvAllowanceHint;
    private TextView tvAskCustom;
    /**
     * A new dialog is created on each click of the service entry.
     */
    private CallHotlineDialog callHotLineDialog;
    private ImageView imgAdv;
    private ConstraintLayout layoutProject;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customhouse, true);
        if (mBaseActionBar != null) {
            mBaseActionBar.setTitle("全屋定制");
        }
        if (TUserManager.getInstance().getUnNullUser() == null) {
            ToastUtils.show("请先登录后再查看");
            finish();
        } else {
            initView();
            initData();
        }
    }

    /**
     * Opened by the ask button and also sent as the href in its click report.
     */
    private static final String ASK_CALLCOUNT_URL = "https://m.homeservice.example/app/wholeHouse.html";

    private void initData() {

    }

    /**
     * Five views get this activity as click listener; onClick tells them apart by id.
     */
    private void initView() {
        layoutProject = (ConstraintLayout) findViewById(R.id.layout_project);
        imgAdv = (ImageView) findViewById(R.id.img_adv);
        layoutNotPay = (LinearLayout) findViewById(R.id.ll_not_pay);
        layoutAlreadyPay = (LinearLayout) findViewById(R.id.ll_already_pay);
        tvNotPayDot = (TextView) findViewById(R.id.tv_notpay_dot);
        tvAlreadyPayDot = (TextView) findViewById(R.id.tv_alreadypay_dot);
        tvCustomService = (TextView) findViewById(R.id.tv_custom_service);
        layoutAllowance = (LinearLayout) findViewById(R.id.ll_allowance_opreate);
        layoutAllowanceEmpty = (TextView) findViewById(R.id.tv_allowance_empty);
        tvAllowanceHint = (TextView) findViewById(R.id.tv_allowance_hint);
        tvWithdrawCash = (TextView) findViewById(R.id.tv_withdraw_cash);
        tvAskCustom = (TextView) findViewById(R.id.tv_ask_customhouse);
        layoutNotPay.setOnClickListener(this);
        layoutAlreadyPay.setOnClickListener(this);


        tvCustomService.setOnClickListener(this);
        tvWithdrawCash.setOnClickListener(this);
        tvAskCustom.setOnClickListener(this);
    }


    /**
     * Caps badge text: 150 gives "99+", 7 gives "7".
     */
    private String formatDotNum(int count) {
        if (count > 99) {
            return "99+";
        }
        return String.valueOf(count);
    }

    /**
     * 获取补贴余额信息
     */
    private void getCustomHouseData() {
        new CustomHouseInfoApi().queryMyCount(mActivity, new ResponseCallback<TCustomHouseInfo>() {
            @Override
            public void onSuccess(TCustomHouseInfo customHouseInfo) {
                // The loading view is hidden first in every success case. A null body, or cashed
                // plus waiting counts of 0 (e.g. 0 + 0), shows the empty state; otherwise the
                // counts are shown.
                hideLoadView();
                if (customHouseInfo != null) {
                    showContentInfo();
                    if ((customHouseInfo.getCashedCount() + customHouseInfo.getWaitCashCount()) == 0) {
                        showEmptyInfo();
                    } else {
                        setCustomHouseStatus(customHouseInfo);
                        // Set only after a response that has at least one project.
                        hasInit = true;
                    }
                } else {
                    showEmptyInfo();
                }
            }

            @Override
            public void onEnd() {
                super.onEnd();
            }

            @Override
            public void onError(ApiError volleyError) {
                // The error view's retry goes through onRetryStatusClick, which reloads.
                showNetErrorView();
            }
        });
    }

    private boolean hasInit = false;

    /**
     * Prefixes "¥". The dot's index is taken in the raw amount, so index + 1 in the prefixed text
     * is the dot itself. For "12.50", the index is 2 and the 15dp span covers positions 3 to 6 of
     * "¥12.50", i.e. ".50". No dot, or a dot in first place, leaves the text unstyled.
     */
    private void setAllowanceText(TCustomHouseInfo customHouseInfo) {
        String allowanceAmount = customHouseInfo.getSubsidyAmount();
        SpannableString spannableString = new SpannableString("¥" + allowanceAmount);
        int index = customHouseInfo.getSubsidyAmount().indexOf(".");
        if (index > 0) {
            spannableString.setSpan(new AbsoluteSizeSpan(15, true), index + 1, spannableString.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }
        tvAllowanceHint.setText(spannableString);
    }

    private void setCustomHouseStatus(TCustomHouseInfo customHouseInfo) {
        // Each badge is shown only for a count above zero and hidden otherwise.
        if (customHouseInfo.getCashedCount() > 0) {
            tvAlreadyPayDot.setVisibility(View.VISIBLE);
            tvAlreadyPayDot.setText(formatDotNum(customHouseInfo.getCashedCount()));
        } else {
            tvAlreadyPayDot.setVisibility(View.GONE);
        }
        if (customHouseInfo.getWaitCashCount() > 0) {
            tvNotPayDot.setVisibility(View.VISIBLE);
            tvNotPayDot.setText(formatDotNum(customHouseInfo.getWaitCashCount()));
        } else {
            tvNotPayDot.setVisibility(View.GONE);
        }
        // An empty amount hides the allowance block and shows the empty text in its place.
        if (TextUtils.isEmpty(customHouseInfo.getSubsidyAmount())) {
            layoutAllowance.setVisibility(View.GONE);
            layoutAllowanceEmpty.setVisibility(View.VISIBLE);
        } else {
            layoutAllowance.setVisibility(View.VISIBLE);
            layoutAllowanceEmpty.setVisibility(View.GONE);
            setAllowanceText(customHouseInfo);
        }
        // Glide loads the banner only when a picture path is present.
        if (TextUtils.isEmpty(customHouseInfo.getPicPath())) {
            imgAdv.setVisibility(View.GONE);
        } else {
            Glide.with(this).load(customHouseInfo.getPicPath()).into(imgAdv);
            imgAdv.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ll_not_pay) {
            Intent intent = new Intent(this, TProjectListActivity.class);
            // The extra key is "positon" as written; 0 opens the unpaid tab and 1 the paid one.
            intent.putExtra("positon", 0);
            startActivity(intent);
        } else if (v.getId() == R.id.ll_already_pay) {
            Intent intent = new Intent(this, TProjectListActivity.class);
            intent.putExtra("positon", 1);
            startActivity(intent);
        } else if (v.getId() == R.id.tv_custom_service) {
            showPromptDialog();
        } else if (v.getId() == R.id.tv_withdraw_cash) {
            //跳转到提款页面
            startActivity(new Intent(this, TSubsidyActivity.class));
        } else if (v.getId() == R.id.tv_ask_customhouse) {
            // Opens the page with an empty title, then reports the click with the view, URL and
            // widget id.
            TWebActivity.start(this, "", ASK_CALLCOUNT_URL);
            AppWidgetClickEvent.build()
                    .setWidgetView(v)
                    .setWidgethref(ASK_CALLCOUNT_URL)
                    .setWidgetUid("start_wholehouse_btn")
                    .report();
        }
    }

    private void showPromptDialog() {
        callHotLineDialog = new CallHotlineDialog(this);
        callHotLineDialog.show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CustomHouseRefreshEvent refreshEvent) {
        getCustomHouseData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Without a user nothing is loaded and the loading view is not shown.
        if (TUserManager.getInstance().getUser() != null) {
            showLoadView();
            getCustomHouseData();
        }
    }

    @Override
    public boolean onRetryStatusClick(int status) {
        // Shows the loading view and reloads, returning true for any status.
        showLoadView();
        getCustomHouseData();
        return true;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registered in onStart and unregistered in onStop, so bus events that arrive while the
        // activity is stopped are not received.
        EventDispatcher.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventDispatcher.getDefault().unregister(this);
    }

    private void showContentInfo() {
        showNormalView();
    }

    private void showEmptyInfo() {
        showEmptyView();
    }

    @Nullable
    @Override
    public View getPageStatusRootView() {
        // Status views (loading, empty, error) are laid over layoutProject.
        return layoutProject;
    }

    @Override
    public void showCustomStatusView(int statueType) {
        super.showCustomStatusView(statueType);
        if (tvAskCustom != null) {
            // The ask button is hidden for status types 1 and 4; INVISIBLE keeps its space in the
            // layout. The null check covers calls made before initView has bound the button.
            if (statueType == 1 || statueType == 4) {
                tvAskCustom.setVisibility(View.INVISIBLE);
            } else {
                tvAskCustom.setVisibility(View.VISIBLE);
            }
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(WithdrawSuccessEvent event) {
        getCustomHouseData();
    }
}
