/*
 * Shows a cashier screen for one or more service orders. It fetches the total, the order summary
 * and the pay methods from the server, lets the user pick one method or the max-pay option, and
 * hands a real payment to PaymentFlow. Order ids arrive as a string list extra or as a
 * comma-separated route string, and with none the screen closes. loadData feeds setDataView and
 * then setPayMethodView, which share the checkBoxes list and payMethodSelected, so a tap on any
 * box unchecks the others. Success comes back through the event bus or through an order-status
 * query in onResume, and returning from recharge reloads everything.
 */
package com.lorvelia.housekeeper.money.order;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.TBaseUiActivity;
import com.lorvelia.housekeeper.base.util.OnDebounceClickListener;
import com.lorvelia.housekeeper.money.api.TMoneyApi;
import com.lorvelia.housekeeper.money.api.TMoneyOrderPayApi;
import com.lorvelia.housekeeper.money.bean.TMoneyData;
import com.lorvelia.housekeeper.money.bean.TMoneyInfo;
import com.lorvelia.housekeeper.money.bean.TMoneyShouYinTaiBean;
import com.lorvelia.housekeeper.money.surplus.recharge.TRechargeActivity;
import com.lorvelia.housekeeper.money.widget.TKeyValueDetailView;
import com.lorvelia.supreme.sdk.net.ApiError;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;

import event.PaySuccessEvent;

import org.greenrobot.eventbus.ThreadMode;

import payment.PaymentFlow;

import pagestatus2.PageStatusConfig;

import common.DensityUtil;

import app.lib.event.bus.EventDispatcher;
import org.greenrobot.eventbus.Subscribe;

import netcallback.ResponseCallback;

import imageload.ImageLoader;

import app.toolkit.ToastUtils;

/**
 * Reachable by route as well as through start(). Route calls pass the order ids as one
 * comma-separated string, which onCreate splits.
 */
@Route(path = "/money/counterPay", extras = 10008)
public class TMoneyShouYinTaiNewActivity extends TBaseUiActivity implements View.OnClickListener {
    /**
     * Intent extra key for the order ids as a string list. start() fills it, and onCreate reads it
     * before falling back to the route string.
     */
    public static final String BUNDLE_SERVERS_ORDERS = "IDS";

    /**
     * Order ids sent to every server call and to PaymentFlow. Loading only starts when this holds
     * at least one entry; otherwise the activity finishes.
     */
    private ArrayList<String> serverOrders;
    /**
     * Business orders from the last load. The first one fills the key-value panel, and all of them
     * feed the more-orders screen.
     */
    private List<TMoneyShouYinTaiBean.BusinessOrderVOS> businessOrderVOSList;
    /**
     * Phase number passed through to PaymentFlow, or -1 when the intent carries none.
     */
    private int phaseNum;
    private String fundName;
    private String total;
    /**
     * Parsed total, compared against the server's single-pay limit to choose which max-pay row is
     * shown.
     */
    private double amountTotal;
    private PageStatusConfig config;
    private LinearLayout payMethodView;
    private Button payBtn;
    private PaymentFlow payHelper;
    /**
     * Request code for the recharge screen. onActivityResult reloads the cashier data when this
     * code comes back.
     */
    public final int REQ_RECHARGE_CODE = 257;
    /**
     * False only when the sole pay method is the balance-checked product code and its balance flag
     * is "0". It decides whether the pay button is enabled.
     */
    boolean canPay;
    /**
     * True when the first fee name of the first order contains the escrow-recharge marker text.
     * Only then is a max-pay row shown.
     */
    private boolean isNewPlay;

    /**
     * The current choice; null means nothing is picked. It may hold a MaxPay tag, which onClick
     * routes to a web page instead of PaymentFlow.
     */
    TMoneyShouYinTaiBean.CashierVOSBean payMethodSelected;

    /**
     * Route parameter keys. The phase key also serves as the intent extra key in start().
     */
    public static final String ROUTE_SERVERS_ORDERS = "orderIds";
    public static final String ROUTE_PHASE_NUM = "phaseNum";

    /**
     * Launches with the list extra, so onCreate skips the comma-split path.
     */
    public static void start(Activity mActivity, ArrayList<String> serverOrders, int phaseNum) {
        Intent intent = new Intent(mActivity, TMoneyShouYinTaiNewActivity.class);
        intent.putStringArrayListExtra(BUNDLE_SERVERS_ORDERS, serverOrders);
        intent.putExtra(ROUTE_PHASE_NUM, phaseNum);
        mActivity.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tmoney_shou_yin_tai, true);
        serverOrders = getIntent().getStringArrayListExtra(BUNDLE_SERVERS_ORDERS);
        phaseNum = getIntent().getIntExtra(ROUTE_PHASE_NUM, -1);

        /**路由传入时订单号为逗号分隔的字符串*/
        if (serverOrders == null && getIntent().getStringExtra(ROUTE_SERVERS_ORDERS) != null) {
            String ids = getIntent().getStringExtra(ROUTE_SERVERS_ORDERS);
            // For example "A1,B2" becomes the list [A1, B2]. An empty string leaves serverOrders
            // null, which then fails the check below.
            if (!TextUtils.isEmpty(ids)) {
                serverOrders = new ArrayList<>(Arrays.asList(ids.split(",")));
            }
        }

        // Runs before the order check, so the balance refresh is sent even when the screen is
        // about to finish. The result goes to the shared TMoneyInfo singleton, and errors are
        // ignored.
        refreshMoneyData();

        if (serverOrders == null || serverOrders.size() < 1) {
            ToastUtils.show("服务订单创建失败");
            finish();
            return;
        }
        // Registered only after the order check passes, so an activity that finishes early never
        // subscribes.
        EventDispatcher.getDefault().register(this);
        loadData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventDispatcher.getDefault().unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is set once PaymentFlow has opened an external pay app. On return, the server
        // is asked for the order status, and status 1 completes the payment through the same call
        // the bus event uses. Errors are dropped, so the screen stays as it is.
        if (payHelper!=null && payHelper.launchedExternalPay) {
            TMoneyOrderPayApi.getOrderStatusNew(mActivity,
                serverOrders, new ResponseCallback<Integer>() {
                    @Override
                    public void onError(ApiError apiError) {
                    }

                    @Override
                    public void onSuccess(Integer status) {
                        if (status == 1) {
                            payHelper.onPaySuccess2();
                        }
                    }
                });
        }
    }

    /**
     * A success posted on the bus is handled on the main thread, because PaymentFlow then touches
     * UI.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShouTinYaiPaySuccessEvent(PaySuccessEvent paySuccessEvent){
        // Ignored until PaymentFlow exists, which is only after the first real submit.
        if (payHelper !=null){
            payHelper.onPaySuccess2();
        }
    }


    private void loadData() {
        // The load view is hidden in onEnd, which covers both success and error.
        showLoadView();
        new TMoneyOrderPayApi().getShouYinTaiPayInfoNew(mActivity, serverOrders,
            new ResponseCallback<TMoneyShouYinTaiBean>() {
                @Override
                public void onSuccess(TMoneyShouYinTaiBean bean) {
                    // A missing total is treated the same as no data at all.
                    if (bean == null || TextUtils.isEmpty(bean.totalAmount)) {
                        showErrorViewWithTip("暂无支付信息");
                    } else {
                        // Order matters here. setDataView clears the checkbox list, so if it ran
                        // second it would drop the method boxes just built.
                        setDataView(bean);
                        setPayMethodView(bean.getCashierVOS());
                    }
                }

                @Override
                public void onEnd() {
                    super.onEnd();
                    hideLoadView();
                }

                @Override
                public void onError(ApiError apiError) {
                    showErrorViewWithTip(apiError.getMessage());
                }
            });
    }

    private void refreshMoneyData() {
        new TMoneyApi().getMoneyData(mActivity, new ResponseCallback<TMoneyData>() {
            @Override
            public void onSuccess(TMoneyData moneyData) {
                TMoneyInfo.getInstance().setData(moneyData);
                TMoneyInfo.getInstance().setUserInfo(
                    TUserManager.getInstance().getUnNullUser());
            }

            @Override
            public void onError(ApiError apiError) {

            }
        });
    }

    /**
     * Fills the amount, the order summary and the max-pay row from the bean. Only the first
     * business order feeds the summary panel.
     */
    private void setDataView(TMoneyShouYinTaiBean bean) {
        //显示金额等信息
        TextView amountView = findViewById(R.id.syt_tv_amount);
        // total keeps the server string for PaymentFlow. amountTotal is the parsed value used for
        // the threshold compare and the payment amount.
        amountView.setText(total = bean.totalAmount);
        amountTotal = bean.getTotalAmountDouble();
        //显示更多订单
        TextView orderMoreView = findViewById(R.id.syt_tv_order_tip);
        businessOrderVOSList = bean.getBusinessOrderVOS();
        // The tip is hidden for zero or one order. With three orders it reads 共计3笔订单，查看更多订单 and
        // opens the order list when tapped.
        if (businessOrderVOSList.isEmpty() || businessOrderVOSList.size() <= 1) {
            orderMoreView.setVisibility(View.GONE);
        } else {
            orderMoreView.setVisibility(View.VISIBLE);
            String amountTips = "共计" + businessOrderVOSList.size() + "笔订单，查看更多订单";
            orderMoreView.setText(amountTips);
            orderMoreView.setOnClickListener(this);
        }

        if (!businessOrderVOSList.isEmpty()) {
            TKeyValueDetailView mapView = findViewById(R.id.syt_view_key_value);
            LinkedHashMap<String, String> map = new LinkedHashMap<>();
            //显示唯一订单编号信息
            map.put("订单编号",
                businessOrderVOSList.get(0).orderCode);
            //显示支付款项信息
            List<String> fees = businessOrderVOSList.get(0).goodsName;
            // fundName changes only when the first order has fee names, and isNewPlay only when
            // that first name is non-empty. Otherwise both keep the values from an earlier load.
            if (!fees.isEmpty()) {
                fundName = fees.get(0);
                //判断是否充值装修托管款
                if (!TextUtils.isEmpty(fundName)) {
                    isNewPlay = fundName.contains("装修托管款充值");
                }

                // With several fees, the panel shows the first one followed by 等.
                if (fees.size() > 1) {
                    map.put("支付款项", fundName + "等");
                } else {
                    map.put("支付款项", fundName);
                }
            }
            mapView.setMap(map);
        }

        //单笔订单最大支付金额
        double maxThresholdAmount =
            TMoneyShouYinTaiBean.String2Money(bean.maxThresholdAmount);

        // setPayMethodView runs after this method and keeps the max-pay box added here in the
        // list, so tapping a pay method row unchecks it.
        checkBoxes.clear();
        //单笔最大支付选项卡
        View topCountView = findViewById(R.id.fl_count_top);
        View bottomCountView = findViewById(R.id.fl_count_bottom);

        /**是否充钱是新的玩法*/
        if (!isNewPlay) {
            topCountView.setVisibility(View.GONE);
            bottomCountView.setVisibility(View.GONE);
        } else {
            // Example: a total of 50000 with a limit of 20000 shows the top row, while a total of
            // 8000 shows the bottom row. Both rows tag their box with a MaxPay object, so either
            // choice leads to the same route in onClick.
            if (amountTotal >= maxThresholdAmount) {
                topCountView.setVisibility(View.VISIBLE);
                bottomCountView.setVisibility(View.GONE);

                CheckBox checkBox =
                    topCountView.findViewById(R.id.include_syt_cb);
                checkBox.setTag(new TMoneyShouYinTaiBean.MaxPay());
                checkBoxes.add(checkBox);

                // Toggles the max-pay box and unchecks every other box in the list. A second tap
                // on a checked box leaves everything unchecked and the selection null. Only the
                // button background changes here; its enabled state still comes from canPay.
                topCountView.setOnClickListener(new OnDebounceClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        TMoneyShouYinTaiBean.CashierVOSBean payBean = null;
                        payMethodSelected = null;
                        for (CheckBox button : checkBoxes) {
                            boolean hasSelect = button == checkBox && !button.isChecked();
                            if (hasSelect) {
                                payBean = (TMoneyShouYinTaiBean.CashierVOSBean) checkBox.getTag();
                            }
                            button.setChecked(hasSelect);
                        }

                        payMethodSelected = payBean;
                        if (payMethodSelected == null) {
                            payBtn.setBackgroundResource(R.drawable.cornergreendisable);
                        } else {
                            payBtn.setBackgroundResource(R.drawable.btn_corner_green);
                        }
                    }
                });

            } else {

                topCountView.setVisibility(View.GONE);
                bottomCountView.setVisibility(View.VISIBLE);

                CheckBox checkBox =
                    bottomCountView.findViewById(R.id.include_syt_cb);
                checkBox.setTag(new TMoneyShouYinTaiBean.MaxPay());
                checkBoxes.add(checkBox);

                // Same toggle as the top row, bound to the bottom row's box.
                bottomCountView.setOnClickListener(new OnDebounceClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        TMoneyShouYinTaiBean.CashierVOSBean payBean = null;
                        payMethodSelected = null;
                        for (CheckBox button : checkBoxes) {
                            boolean hasSelect = button == checkBox && !button.isChecked();
                            if (hasSelect) {
                                payBean = (TMoneyShouYinTaiBean.CashierVOSBean) checkBox.getTag();
                            }
                            button.setChecked(hasSelect);
                        }

                        payMethodSelected = payBean;
                        if (payMethodSelected == null) {
                            payBtn.setBackgroundResource(R.drawable.cornergreendisable);
                        } else {
                            payBtn.setBackgroundResource(R.drawable.btn_corner_green);
                        }
                    }
                });
            }
        }
    }

    /**
     * Makes sure only the first checkable method is preselected during a rebuild.
     */
    boolean hasDefaultCheck = false;

    /**
     * Shared by the max-pay row and every pay method row, so each click can uncheck all the
     * others. A MaxPay tag tells the two kinds apart.
     */
    List<CheckBox> checkBoxes = new ArrayList<>();


    /**
     * This rebuilds all method rows from scratch. The selection, the default-check flag and the
     * pay method boxes in the checkbox list are reset first, so a reload after recharging starts
     * clean.
     */
    private void setPayMethodView(List<TMoneyShouYinTaiBean.CashierVOSBean> cashierVOS) {

        // Walks backwards so that removing by index skips no entry. Max-pay boxes stay in the list
        // but are unchecked; method boxes from an earlier build are dropped.
        for (int i = checkBoxes.size() - 1; i >= 0; i--) {
            if (checkBoxes.get(i).getTag() instanceof TMoneyShouYinTaiBean.MaxPay) {
                checkBoxes.get(i).setChecked(false);
            } else {
                checkBoxes.remove(i);
            }
        }
        hasDefaultCheck = false;
        payMethodSelected = null;
        // Example: a single method with that product code and balance flag "0" disables the
        // button. Two methods, or one with any other flag, keep it enabled.
        canPay = !(cashierVOS.size() == 1 &&
            "6!612!61224!001".equals(cashierVOS.get(0).payProductCode) &&
            "0".equals(cashierVOS.get(0).balanceIsEngough));

        payMethodView = findViewById(R.id.syt_lly_pay_method);
        payMethodView.removeAllViews();
        for (final TMoneyShouYinTaiBean.CashierVOSBean payMethod : cashierVOS) {
            View replace =
                LayoutInflater.from(mActivity).inflate(R.layout.include_money_syt_pay_method, null);
            replace.setLayoutParams(
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    DensityUtil.dp(64)));
            ImageView iconView = replace.findViewById(R.id.include_syt_iv);
            ImageLoader.with(iconView).radius(20).load(payMethod.icon).into(iconView);
            TextView nameView = replace.findViewById(R.id.include_syt_tv_name);
            nameView.setText(payMethod.text);

            View rechargeView = replace.findViewById(R.id.include_syt_tv_recharge);
            // Each row's recharge link goes to this activity's onClick, which opens the recharge
            // screen for a result.
            rechargeView.setOnClickListener(this);

            final CheckBox checkBox = replace.findViewById(R.id.include_syt_cb);
            // The row's bean is stored as the tag and read back on click to set the selection.
            checkBox.setTag(payMethod);
            checkBoxes.add(checkBox);

            TextView infoView = replace.findViewById(R.id.include_syt_tv_info);
            View root = replace.findViewById(R.id.money_include_syt_root);
            root.setBackgroundColor(0xFFF);
            infoView.setVisibility(View.GONE);
            // Only the balance-checked product code gets the balance line and can become
            // uncheckable. Other methods keep whatever checkAble value the bean already has.
            if ("6!612!61224!001".equals(payMethod.payProductCode)) {
                if ("1".equals(payMethod.needCheckBalance)) {
                    infoView.setVisibility(View.VISIBLE);
                    infoView.setText("余额：¥" + payMethod.balance);
                }
                if ("0".equals(payMethod.balanceIsEngough)) {
                    // An uncheckable row cannot be chosen by a tap or by default, and it shows the
                    // recharge link instead.
                    payMethod.checkAble = false;
                    rechargeView.setVisibility(View.VISIBLE);
                } else {
                    payMethod.checkAble = true;
                    rechargeView.setVisibility(View.GONE);
                }
            } else {
                rechargeView.setVisibility(View.GONE);
            }
            /**默认选择*/
            if (!hasDefaultCheck && payMethod.checkAble) {
                hasDefaultCheck = true;
                checkBox.setChecked(true);
                payMethodSelected = payMethod;
            }

            root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tapped box becomes checked only if it was unchecked and its method is
                    // checkable; every other box, max-pay included, is unchecked. Tapping an
                    // uncheckable row clears the whole selection.
                    payMethodSelected = null;
                    for (CheckBox button : checkBoxes) {
                        boolean hasSelect =
                            button == checkBox && !button.isChecked() && payMethod.checkAble;
                        if (hasSelect) {
                            payMethodSelected =
                                (TMoneyShouYinTaiBean.CashierVOSBean) checkBox.getTag();
                        }
                        button.setChecked(hasSelect);
                    }

                    if (payMethodSelected == null) {
                        payBtn.setBackgroundResource(R.drawable.cornergreendisable);
                    } else {
                        payBtn.setBackgroundResource(R.drawable.btn_corner_green);
                    }
                }
            });
            payMethodView.addView(replace);
        }
        // Looked up after the rows are built. The row listeners read this field only when clicked,
        // and by then it is set.
        payBtn = findViewById(R.id.syt_btn_submit);
        payBtn.setOnClickListener(this);
        if (canPay) {
            payBtn.setEnabled(true);
            payBtn.setBackgroundResource(R.drawable.btn_corner_green);
        } else {
            payBtn.setEnabled(false);
            payBtn.setBackgroundResource(R.drawable.cornergreendisable);
        }
    }

    /**
     * Builds the same pay method rows as setPayMethodView, but it empties the whole checkbox list
     * first, max-pay box included.
     */
    private void setUpPayMethodView(List<TMoneyShouYinTaiBean.CashierVOSBean> cashierVOS) {

        checkBoxes.clear();
        hasDefaultCheck = false;
        payMethodSelected = null;

        canPay = !(cashierVOS.size() == 1
            && "6!612!61224!001".equals(cashierVOS.get(0).payProductCode)
            && "0".equals(cashierVOS.get(0).balanceIsEngough));

        ViewGroup root = findViewById(R.id.syt_lly_pay_method);
        root.removeAllViews();

        for (final TMoneyShouYinTaiBean.CashierVOSBean payMethod : cashierVOS) {
            View replace =
                LayoutInflater.from(mActivity).inflate(R.layout.include_money_syt_pay_method, null);
            replace.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                DensityUtil.dp(64)));
            ImageView iconView = replace.findViewById(R.id.include_syt_iv);
            ImageLoader.with(iconView).radius(20).load(payMethod.icon).into(iconView);
            TextView nameView = replace.findViewById(R.id.include_syt_tv_name);
            nameView.setText(payMethod.text);

            View rechargeView = replace.findViewById(R.id.include_syt_tv_recharge);
            rechargeView.setOnClickListener(this);

            final CheckBox checkBox = replace.findViewById(R.id.include_syt_cb);
            checkBox.setTag(payMethod);
            checkBoxes.add(checkBox);

            TextView infoView = replace.findViewById(R.id.include_syt_tv_info);
            View rootItem = replace.findViewById(R.id.money_include_syt_root);
            rootItem.setBackgroundColor(0xFFF);
            infoView.setVisibility(View.GONE);
            if ("6!612!61224!001".equals(payMethod.payProductCode)) {
                if ("1".equals(payMethod.needCheckBalance)) {
                    infoView.setVisibility(View.VISIBLE);
                    infoView.setText("余额：¥" + payMethod.balance);
                }
                if ("0".equals(payMethod.balanceIsEngough)) {
                    payMethod.checkAble = false;
                    // Unlike setPayMethodView, a row with too little balance also gets a different
                    // background here.
                    rootItem.setBackgroundColor(0xFFF4F4F4);
                    rechargeView.setVisibility(View.VISIBLE);
                } else {
                    payMethod.checkAble = true;
                    rechargeView.setVisibility(View.GONE);
                }
            } else {
                rechargeView.setVisibility(View.GONE);
            }
            /**默认选择*/
            if (!hasDefaultCheck && payMethod.checkAble) {
                hasDefaultCheck = true;
                checkBox.setChecked(true);
                payMethodSelected = payMethod;
            }

            rootItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    payMethodSelected = null;
                    // Same single-choice toggle as in setPayMethodView, over the boxes this method
                    // added.
                    for (CheckBox button : checkBoxes) {
                        boolean hasSelect =
                            button == checkBox && !button.isChecked() && payMethod.checkAble;
                        if (hasSelect) {
                            payMethodSelected =
                                (TMoneyShouYinTaiBean.CashierVOSBean) checkBox.getTag();
                        }
                        button.setChecked(hasSelect);
                    }

                    if (payMethodSelected == null) {
                        payBtn.setBackgroundResource(R.drawable.cornergreendisable);
                    } else {
                        payBtn.setBackgroundResource(R.drawable.btn_corner_green);
                    }
                }
            });
            root.addView(replace);
        }
        payBtn = findViewById(R.id.syt_btn_submit);
        payBtn.setOnClickListener(this);
        if (canPay) {
            payBtn.setEnabled(true);
            payBtn.setBackgroundResource(R.drawable.btn_corner_green);
        } else {
            payBtn.setEnabled(false);
            payBtn.setBackgroundResource(R.drawable.cornergreendisable);
        }
    }

    /**
     * Uses the config kept by onCreatePageStatusConfig and switches the page status manager to
     * status 5 with it. The switch is skipped when there is no manager.
     */
    private void showErrorViewWithTip(String tip) {
        config.setServiceErrorText(tip);
        if (mPageStatusManager != null) {
            mPageStatusManager.switchStatus(5, config);
        }
    }

    /**
     * The returned config is also kept in a field, so showErrorViewWithTip can set its error text
     * later.
     */
    @Override
    public PageStatusConfig onCreatePageStatusConfig() {
        return config = new PageStatusConfig();
    }

    @Override
    public void onClick(View v) {
        // Handles the more-orders tip, every row's recharge link and the submit button. Other ids
        // are ignored.
        switch (v.getId()) {
            /**查看更多订单*/
            case R.id.syt_tv_order_tip:
                Intent intent = new Intent(mActivity, TMoneyOrderMoreActivity.class);
                ArrayList<TMoneyShouYinTaiBean.ServerOrderVOSBean> orderVOSBeans =
                    wrapperServerOrderList();
                // Passes a freshly built summary list covering every business order.
                intent.putParcelableArrayListExtra("orders", wrapperServerOrderList());
                startActivity(intent);
                break;
            /**充值入口*/
            case R.id.include_syt_tv_recharge:
                intent = new Intent(mActivity, TRechargeActivity.class);
                // Started for a result so that onActivityResult reloads balances and methods on
                // return.
                mActivity.startActivityForResult(intent, REQ_RECHARGE_CODE);
                break;
            /**提交支付*/
            case R.id.syt_btn_submit:
                /**未选择支付方式*/
                if (payMethodSelected == null) {
                    // Only reachable while the button is enabled, that is while canPay is true. A
                    // MaxPay choice below leaves the in-app flow and opens a web page through the
                    // router.
                    ToastUtils.show("请选择支付方式");
                } else if (payMethodSelected instanceof TMoneyShouYinTaiBean.MaxPay){
                    /**单笔超额支付情况*/
                    TRoute.go("https://m.shop.example/wallet/smart-account.html");
                } else {
                    /**支付*/
                    if (payHelper == null) {
                        // PaymentFlow is created once with the amounts and orders from the first
                        // load. Later reloads do not change the values it holds.
                        payHelper = new PaymentFlow(this, amountTotal, total, serverOrders, phaseNum);
                    }
                    // This same PaymentFlow instance is what onResume and the bus handler later
                    // signal when payment succeeds.
                    payHelper.startPayment(payMethodSelected, true);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 封装服务订单信息
     */
    private ArrayList<TMoneyShouYinTaiBean.ServerOrderVOSBean> wrapperServerOrderList() {
        // Example: an order with fees [A, B] gets the fundName "A等", and an order with no fees
        // leaves fundName unset. Code and amount are copied as they are.
        ArrayList<TMoneyShouYinTaiBean.ServerOrderVOSBean> items = new ArrayList<>();
        for (TMoneyShouYinTaiBean.BusinessOrderVOS businessOrderVO : businessOrderVOSList) {
            TMoneyShouYinTaiBean.ServerOrderVOSBean item = new TMoneyShouYinTaiBean.ServerOrderVOSBean();
            List<String> feeNames = businessOrderVO.getGoodsName();
            if (!feeNames.isEmpty()) {
                if (feeNames.size() > 1) {
                    item.fundName = feeNames.get(0) + "等";
                } else {
                    item.fundName = feeNames.get(0);
                }
            }
            item.orderCode = businessOrderVO.orderCode;
            item.orderAmount = businessOrderVO.orderAmount;
            items.add(item);
        }
        return items;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Any result code triggers a reload, so balance and method rows refresh even when the
            // recharge was cancelled.
            case REQ_RECHARGE_CODE:
                loadData();
                break;
            default:
                break;
        }
    }
}
