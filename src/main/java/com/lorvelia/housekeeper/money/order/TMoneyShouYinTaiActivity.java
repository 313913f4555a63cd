/*
 * Cashier screen for paying one or more service orders: it reads order ids from the launching
 * intent, loads the amount, order details and payment methods from the server, and shows the
 * methods as a single-choice list of rows. Every selectable row, including the optional
 * smart-account row, adds its CheckBox to the shared checkBoxes list. Each row's click handler
 * walks that list so at most one box stays checked, and stores the choice in payMethodSelected.
 * The submit button passes that choice to toPayControl, which either opens a web page or drives a
 * lazily created PaymentFlow. Completion is detected by a PaySuccessEvent, or by polling order
 * status in onResume after an external payment app returns.
 */
package com.lorvelia.housekeeper.money.order;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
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
import com.lorvelia.housekeeper.money.bank.TBankCardListActivity;
import com.lorvelia.housekeeper.money.bean.TMoneyData;
import com.lorvelia.housekeeper.money.bean.TMoneyInfo;
import com.lorvelia.housekeeper.money.bean.TMoneyShouYinTaiBean;
import com.lorvelia.housekeeper.money.bean.TNewBankCardInfo;
import com.lorvelia.housekeeper.money.bean.TPingAnLargeBean;
import com.lorvelia.housekeeper.money.surplus.recharge.TRechargeActivity;
import com.lorvelia.housekeeper.money.widget.TKeyValueDetailView;
import com.lorvelia.sdk.base.ui.NavigationBarConfigHolder;
import com.lorvelia.supreme.sdk.net.ApiError;

import imageload.ImageLoader;
import netcallback.ResponseCallback;
import event.PaySuccessEvent;
import payment.PaymentFlow;
import app.format.NumberFormatUtil;
import common.CollectionUtils;
import common.DensityUtil;
import app.toolkit.ToastUtils;
import pagestatus2.PageStatusConfig;
import app.lib.event.bus.EventDispatcher;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 支付第一步 收银台
 */

@Route(path = "/money/shouyintai", extras = 10008)
public class TMoneyShouYinTaiActivity extends TBaseUiActivity implements View.OnClickListener {
    /**
     * Intent key for the order ids when they arrive as a string ArrayList; ROUTE_SERVERS_ORDERS is
     * the fallback key, for ids sent as one comma-separated string.
     */
    public static final String BUNDLE_SERVERS_ORDERS = "IDS";
    public final String ROUTE_SERVERS_ORDERS = "orderIds";
    // 服务订单id列表
    private ArrayList<String> serverOrders;
    /**
     * Orders returned by the server; the first one fills the detail block, and the whole list goes
     * to the more-orders screen.
     */
    private List<TMoneyShouYinTaiBean.ServerOrderVOSBean> serverOrderList;

    private Button payBtn;
    //带选择框购买的集合
    List<CheckBox> checkBoxes = new ArrayList<>();

    // 支付方式父容器
    private LinearLayout payMethodView;
    /**
     * True when the first order's fund name contains the hosted-account recharge text; only then
     * is a smart-account row shown.
     */
    private boolean isNewPlay;
    boolean canPay;
    boolean hasDefaultCheck = false;
    /**
     * Raw total string from the server, passed to PaymentFlow together with the parsed
     * amountTotal.
     */
    private String total;
    // 总金额
    private double amountTotal;
    /**
     * Currently chosen method, or null when none is chosen; it may also hold the MaxPay object
     * tagged on the smart-account row.
     */
    TMoneyShouYinTaiBean.CashierVOSBean payMethodSelected;
    private final List<View> views = new ArrayList<>();
    private PageStatusConfig config;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Resets the shared navigation bar style before this screen's layout is set.
        NavigationBarConfigHolder.getInstance().getStyle().reset();
        setContentView(R.layout.activity_tmoney_shou_yin_tai, true);
        //处理跳转参数未取值的情况
        serverOrders = getIntent().getStringArrayListExtra(BUNDLE_SERVERS_ORDERS);
        // When the screen is opened by route instead of with an ArrayList extra, the ids come as
        // one comma-separated string, e.g. "a1,b2" becomes [a1, b2]. Only this path also refreshes
        // the cached wallet data, in the background and without waiting for it.
        if (serverOrders == null && getIntent().getStringExtra(ROUTE_SERVERS_ORDERS) != null) {
            String serverOrdersIds = getIntent().getStringExtra(ROUTE_SERVERS_ORDERS);
            if (!TextUtils.isEmpty(serverOrdersIds)) {
                serverOrders = new ArrayList<>(Arrays.asList(serverOrdersIds.split(",")));
                refreshMoneyData();
            }
        }
        // A missing or empty id list ends the screen before event registration and the first load,
        // so later code can assume serverOrders holds at least one id.
        if (serverOrders == null || serverOrders.size() < 1) {
            ToastUtils.show("服务订单创建失败");
            finish();
            return;
        }
        EventDispatcher.getDefault().register(this);
        loadData();
    }

    /**
     * Shows the loading view, fetches cashier info for all order ids and, on success, fills the
     * header and then the payment rows. That order matters: setDataView resets checkBoxes and adds
     * the smart-account box, then setPayMethodView appends the method boxes and assigns payBtn. A
     * result without totalAmount is shown as an error, and onEnd hides the loader after both
     * success and failure.
     */
    private void loadData() {
        showLoadView();
        new TMoneyOrderPayApi().getShouYinTaiPayInfo(mActivity, serverOrders, new ResponseCallback<TMoneyShouYinTaiBean>() {
            @Override
            public void onSuccess(TMoneyShouYinTaiBean result) {
                if (result == null || TextUtils.isEmpty(result.totalAmount)) {
                    showErrorViewWithTip("暂无支付信息");
                } else {
                    // 头部和订单明细
                    setDataView(result);
                    // 支付方式
                    setPayMethodView(result.getCashierVOS());
                }
            }

            @Override
            public void onError(ApiError error) {
                showErrorViewWithTip(error.getMessage());

            }

            @Override
            public void onEnd() {
                super.onEnd();
                hideLoadView();
            }
        });

    }

    /**
     * Updates the shared TMoneyInfo singleton with fresh money data and the current user; errors
     * are ignored, and this screen does not read the result.
     */
    private void refreshMoneyData() {
        new TMoneyApi().getMoneyData(mActivity, new ResponseCallback<TMoneyData>() {
            @Override
            public void onSuccess(TMoneyData result) {
                TMoneyInfo.getInstance().setData(result);
                TMoneyInfo.getInstance().setUserInfo(TUserManager.getInstance().getUnNullUser());
            }

            @Override
            public void onError(ApiError error) {
                // 不提示
            }
        });
    }

    private void setDataView(TMoneyShouYinTaiBean result) {
        TextView amountTextView = findViewById(R.id.syt_tv_amount);
        total = result.totalAmount;
        amountTextView.setText(NumberFormatUtil.formatNumberString(total));
        amountTotal = result.getTotalAmountDouble();
        // 筛选订单信息
        TextView moreOrderTv = findViewById(R.id.syt_tv_order_tip);
        serverOrderList = result.getServerOrderVOS();
        // The order tip shows only with two or more orders; tapping it reaches onClick, which
        // opens the full order list.
        if (serverOrderList.isEmpty() || serverOrderList.size() <= 1) {
            moreOrderTv.setVisibility(View.GONE);
        } else {
            moreOrderTv.setVisibility(View.VISIBLE);
            moreOrderTv.setText("共计" + serverOrderList.size() + "笔订单，查看更多订单");
            moreOrderTv.setOnClickListener(this);
        }
        // 填充其他支付信息
        if (!serverOrderList.isEmpty()) {
            // Only the first order's code and fund name are shown. isNewPlay becomes true when
            // that fund name contains the hosted-account recharge text, and keeps its previous
            // value when the fund name is empty.
            TKeyValueDetailView tKeyValueDetailView = findViewById(R.id.syt_view_key_value);
            LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
            linkedHashMap.put("订单编号", serverOrderList.get(0).orderCode);
            String fundName = serverOrderList.get(0).fundName;
            if (!TextUtils.isEmpty(fundName)) {
                isNewPlay = fundName.contains("装修托管款充值");
            }
            linkedHashMap.put("支付款项", fundName);
            tKeyValueDetailView.setMap(linkedHashMap);
        }

        // The parsed threshold decides where the smart-account row goes. With a total of 50000 and
        // a threshold of 20000 it sits above the methods; with a total of 10000 it sits below
        // them. It appears only when isNewPlay is set.
        double maxThreshold = TMoneyShouYinTaiBean.String2Money(result.maxThresholdAmount);

        // Cleared because loadData runs again after a recharge; without this, boxes from an
        // earlier render would stay in the single-choice group.
        checkBoxes.clear();
        View fl_count_top = findViewById(R.id.fl_count_top);
        View fl_count_bottom = findViewById(R.id.fl_count_bottom);
        if (!isNewPlay) {
            fl_count_top.setVisibility(View.GONE);
            fl_count_bottom.setVisibility(View.GONE);
        } else if (amountTotal >= maxThreshold) {
            fl_count_top.setVisibility(View.VISIBLE);
            fl_count_bottom.setVisibility(View.GONE);
            final CheckBox maxPayCheckBox = fl_count_top.findViewById(R.id.include_syt_cb);
            // The MaxPay tag marks this box as the smart-account choice; setPayMethodView keeps
            // boxes with this tag, and toPayControl branches on it.
            maxPayCheckBox.setTag(new TMoneyShouYinTaiBean.MaxPay());
            checkBoxes.add(maxPayCheckBox);
            fl_count_top.setOnClickListener(new OnDebounceClickListener() {
                @Override
                public void onSingleClick(View view) {
                    payMethodSelected = null;
                    for (CompoundButton otherBtn : checkBoxes) {
                        // Toggle rule: the tapped box flips and every other box is cleared.
                        // Tapping a box that is already checked therefore leaves nothing selected
                        // and payMethodSelected null, which greys the submit button's background.
                        boolean isChecked = otherBtn == maxPayCheckBox && !otherBtn.isChecked();
                        if (isChecked) {
                            payMethodSelected = (TMoneyShouYinTaiBean.CashierVOSBean) maxPayCheckBox.getTag();
                        }
                        otherBtn.setChecked(isChecked);
                    }
                    if (payMethodSelected == null) {
                        payBtn.setBackgroundResource(R.drawable.cornergreendisable);
                    } else {
                        payBtn.setBackgroundResource(R.drawable.btn_corner_green);
                    }
                }
            });
        } else {
            fl_count_top.setVisibility(View.GONE);
            fl_count_bottom.setVisibility(View.VISIBLE);
            // Same handling as the top row, but placed below the payment methods.
            final CheckBox maxPayCheckBox = fl_count_bottom.findViewById(R.id.include_syt_cb);
            maxPayCheckBox.setTag(new TMoneyShouYinTaiBean.MaxPay());
            checkBoxes.add(maxPayCheckBox);
            fl_count_bottom.setOnClickListener(new OnDebounceClickListener() {
                @Override
                public void onSingleClick(View view) {
                    payMethodSelected = null;
                    for (CompoundButton otherBtn : checkBoxes) {
                        boolean isChecked = otherBtn == maxPayCheckBox && !otherBtn.isChecked();
                        if (isChecked) {
                            payMethodSelected = (TMoneyShouYinTaiBean.CashierVOSBean) maxPayCheckBox.getTag();
                        }
                        otherBtn.setChecked(isChecked);
                    }
                    if (payMethodSelected == null) {
                        payBtn.setBackgroundResource(R.drawable.cornergreendisable);
                    } else {
                        payBtn.setBackgroundResource(R.drawable.btn_corner_green);
                    }
                }
            });
        }
    }

    /**
     * 添加 给定的支付方式
     */
    private void setPayMethodView(List<TMoneyShouYinTaiBean.CashierVOSBean> payMethodVoList) {
        // Walks backward so that removals do not shift indices still to be visited. Smart-account
        // boxes stay but are unchecked, and every method box from a previous render is dropped
        // before the new rows add theirs.
        for (int i = checkBoxes.size() - 1; i >= 0; i--) {
            if (checkBoxes.get(i).getTag() instanceof TMoneyShouYinTaiBean.MaxPay) {
                checkBoxes.get(i).setChecked(false);
            } else {
                checkBoxes.remove(i);
            }
        }
        hasDefaultCheck = false;
        payMethodSelected = null;
        // 是否可支付支付, 托管支付只有单个支付方式 余额支付 且不够余额可以设置不可用
        canPay = !(payMethodVoList.size() == 1 && "6!612!61224!001".equals(payMethodVoList.get(0).payProductCode) && "0".equals(payMethodVoList.get(0).balanceIsEngough));

        payMethodView = findViewById(R.id.syt_lly_pay_method);
        // Rows are rebuilt from scratch on each load, so repeated loads do not duplicate them.
        payMethodView.removeAllViews();
        views.clear();
        for (int i = 0; i < payMethodVoList.size(); i++) {
            final TMoneyShouYinTaiBean.CashierVOSBean payMethod = payMethodVoList.get(i);
            // 支付方式
            View view = LayoutInflater.from(mActivity).inflate(R.layout.include_money_syt_pay_method, null);
            // Each row gets a fixed height of 64dp, converted to pixels for the current screen
            // density.
            view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dp2px(64)));
            ImageView iconImageView = view.findViewById(R.id.include_syt_iv);
            ImageLoader.with(iconImageView).radius(20).load(payMethod.icon).into(iconImageView);
            TextView nameTv = view.findViewById(R.id.include_syt_tv_name);
            nameTv.setText(payMethod.text);
            View rechargeTv = view.findViewById(R.id.include_syt_tv_recharge);
            rechargeTv.setOnClickListener(this);
            final CheckBox checkBox = view.findViewById(R.id.include_syt_cb);
            checkBox.setTag(payMethod);
            checkBoxes.add(checkBox);
            TextView infoTv = view.findViewById(R.id.include_syt_tv_info);
            final View rootView = view.findViewById(R.id.money_include_syt_root);
            rootView.setBackgroundColor(0xFFF);
            infoTv.setVisibility(View.GONE);
            if ("6!612!61224!001".equals(payMethod.payProductCode)) {
                // 托管支付
                if ("1".equals(payMethod.needCheckBalance)) {
                    infoTv.setVisibility(View.VISIBLE);
                    infoTv.setText("余额：" + "¥" + NumberFormatUtil.formatNumberString(payMethod.balance));
                }
                // An insufficient hosted balance makes the row unselectable and shows the recharge
                // link. Its click goes to onClick, and the result comes back through
                // onActivityResult with request code 257.
                if ("0".equals(payMethod.balanceIsEngough)) {
                    payMethod.checkAble = false;
                    rechargeTv.setVisibility(View.VISIBLE);
                } else {
                    payMethod.checkAble = true;
                    rechargeTv.setVisibility(View.GONE);
                }
            } else {
                // 非托管支付 关闭充值入口
                rechargeTv.setVisibility(View.GONE);
            }

            // The first row whose checkAble is true becomes the default. Rows outside the
            // hosted-payment branch keep checkAble as the bean delivered it. If no row qualifies,
            // payMethodSelected stays null and submit only shows a toast.
            if (!hasDefaultCheck && payMethod.checkAble) {
                // 第一个可被支付的默认选择
                hasDefaultCheck = true;
                checkBox.setChecked(true);
                payMethodSelected = payMethod;
            }
            rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    payMethodSelected = null;
                    for (CompoundButton otherBtn : checkBoxes) {
                        // Unlike the smart-account rows, a tap on an unselectable row clears every
                        // box and leaves no selection.
                        boolean isChecked = otherBtn == checkBox && !otherBtn.isChecked() && payMethod.checkAble;
                        if (isChecked) {
                            payMethodSelected = (TMoneyShouYinTaiBean.CashierVOSBean) checkBox.getTag();
                        }
                        otherBtn.setChecked(isChecked);
                    }
                    if (payMethodSelected == null) {
                        payBtn.setBackgroundResource(R.drawable.cornergreendisable);
                    } else {
                        payBtn.setBackgroundResource(R.drawable.btn_corner_green);
                    }
                }
            });
            payMethodView.addView(view);
        }
        // payBtn is first assigned here, after the row listeners that use it are created; it is
        // set before any tap can run them. Its enabled state follows canPay only, while later taps
        // change only its background.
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
     * Variant of setPayMethodView that also tints unselectable hosted rows grey, shows the balance
     * without formatting and loads icons without a corner radius. Unlike setPayMethodView, it
     * neither prunes checkBoxes nor clears views, so boxes from earlier calls stay in the list.
     */
    private void setUpPayMethodView(List<TMoneyShouYinTaiBean.CashierVOSBean> payMethodVoList) {
        hasDefaultCheck = false;
        payMethodSelected = null;
        // 是否可支付支付, 托管支付只有单个支付方式 余额支付 且不够余额可以设置不可用
        canPay = !(payMethodVoList.size() == 1 && "6!612!61224!001".equals(payMethodVoList.get(0).payProductCode) && "0".equals(payMethodVoList.get(0).balanceIsEngough));

        LinearLayout payMethodView = findViewById(R.id.syt_lly_pay_method);
        payMethodView.removeAllViews();
        for (final TMoneyShouYinTaiBean.CashierVOSBean payMethod : payMethodVoList) {
            // 支付方式
            View view = LayoutInflater.from(mActivity).inflate(R.layout.include_money_syt_pay_method, null);
            view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dp2px(64)));
            ImageView iconImageView = view.findViewById(R.id.include_syt_iv);
            ImageLoader.with(iconImageView).load(payMethod.icon).into(iconImageView);
            TextView nameTv = view.findViewById(R.id.include_syt_tv_name);
            nameTv.setText(payMethod.text);
            View rechargeTv = view.findViewById(R.id.include_syt_tv_recharge);
            rechargeTv.setOnClickListener(this);
            final CheckBox checkBox = view.findViewById(R.id.include_syt_cb);
            checkBox.setTag(payMethod);
            checkBoxes.add(checkBox);
            TextView infoTv = view.findViewById(R.id.include_syt_tv_info);
            final View rootView = view.findViewById(R.id.money_include_syt_root);
            rootView.setBackgroundColor(0xFFF);
            infoTv.setVisibility(View.GONE);
            if ("6!612!61224!001".equals(payMethod.payProductCode)) {
                // 托管支付
                if ("1".equals(payMethod.needCheckBalance)) {
                    infoTv.setVisibility(View.VISIBLE);
                    infoTv.setText("余额：" + "¥" + payMethod.balance);
                }
                if ("0".equals(payMethod.balanceIsEngough)) {
                    payMethod.checkAble = false;
                    rootView.setBackgroundColor(0xFFF4F4F4);
                    rechargeTv.setVisibility(View.VISIBLE);
                } else {
                    payMethod.checkAble = true;
                    rechargeTv.setVisibility(View.GONE);
                }
            } else {
                // 非托管支付 关闭充值入口
                rechargeTv.setVisibility(View.GONE);
            }

            if (!hasDefaultCheck && payMethod.checkAble) {
                // 第一个可被支付的默认选择
                hasDefaultCheck = true;
                checkBox.setChecked(true);
                payMethodSelected = payMethod;
            }
            rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    payMethodSelected = null;
                    for (CompoundButton otherBtn : checkBoxes) {
                        boolean isChecked = otherBtn == checkBox && !otherBtn.isChecked() && payMethod.checkAble;
                        if (isChecked) {
                            payMethodSelected = (TMoneyShouYinTaiBean.CashierVOSBean) checkBox.getTag();
                        }
                        otherBtn.setChecked(isChecked);
                    }
                    if (payMethodSelected == null) {
                        payBtn.setBackgroundResource(R.drawable.cornergreendisable);
                    } else {
                        payBtn.setBackgroundResource(R.drawable.btn_corner_green);
                    }
                }
            });
            payMethodView.addView(view);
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
     * config is the object created in onCreatePageStatusConfig. The message is set on it first,
     * then the page status manager, when present, switches to status 5 with it.
     */
    private void showErrorViewWithTip(String msg) {
        config.setServiceErrorText(msg);
        if (mPageStatusManager != null){
            mPageStatusManager.switchStatus(5, config);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 257 is the request code used when the recharge screen is launched. Any return from it
        // reloads cashier info, whatever resultCode says, so a new balance re-evaluates which rows
        // can be selected.
        if (requestCode == 257) {
            loadData();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.include_syt_tv_recharge) {
            Intent intent = new Intent(mActivity, TRechargeActivity.class);
            mActivity.startActivityForResult(intent, 257);
        } else if (id == R.id.syt_btn_submit) {
            if (payMethodSelected == null) {
                ToastUtils.show("请选择支付方式");
                return;
            }
            // This method first needs the user's bank cards. With none, the card list screen opens
            // and payment stops; otherwise the list is stored statically on TPingAnLargeBean
            // before the payment continues.
            if ("6!612!61224!014".equals(payMethodSelected.payProductCode)) {
                //平安银行大额
                TMoneyOrderPayApi.queryBankCardInfos(mActivity, new ResponseCallback<List<TNewBankCardInfo>>() {
                    @Override
                    public void onError(ApiError error) {
                        ToastUtils.show(error.getMessage());
                    }

                    @Override
                    public void onSuccess( List<TNewBankCardInfo> tBankList) {
                        if (CollectionUtils.isEmpty(tBankList)){
                            TBankCardListActivity.start(TMoneyShouYinTaiActivity.this);
                            return;
                        }
                        TPingAnLargeBean.settNewBankCardInfoList(tBankList);
                        toPayControl();
                    }
                });
            } else {
                toPayControl();
            }
        } else if (id == R.id.syt_tv_order_tip) {
            Intent intent = new Intent(mActivity, TMoneyOrderMoreActivity.class);
            // Copied into an ArrayList because putParcelableArrayListExtra takes that type.
            intent.putParcelableArrayListExtra("orders", new ArrayList<>(serverOrderList));
            startActivity(intent);
        }
    }

    /**
     * Created on the first payment that is not the smart-account choice, and reused after that; it
     * keeps the amounts and ids it was built with, even when a later loadData changes them.
     */
    private PaymentFlow payHelper;

    private void toPayControl() {
        // A MaxPay selection opens a web page through TRoute instead of paying; every other method
        // is paid through PaymentFlow.
        if (payMethodSelected instanceof TMoneyShouYinTaiBean.MaxPay) {
            // 跳转链接
            TRoute.go("https://m.homeservice.example/wallet/smart-account.html");
        } else {
            // 调用支付相应
            if (payHelper == null) {
                payHelper = new PaymentFlow(this, amountTotal, total, serverOrders, -1);
            }
            payHelper.startPayment(payMethodSelected, false);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // After an external payment app hands control back, the order status is queried. Only a
        // status of 1 completes the flow; any other status or an error leaves the screen
        // unchanged.
        if (payHelper != null && payHelper.launchedExternalPay) {
            new TMoneyOrderPayApi().getOrderStatus(mActivity, serverOrders, new ResponseCallback<Integer>() {
                @Override
                public void onSuccess(Integer integer) {
                    if (integer == 1) {
                        payHelper.onPaySuccess2();
                    }
                }

                @Override
                public void onError(ApiError error) {

                }
            });
        }
    }

    @Override
    public PageStatusConfig onCreatePageStatusConfig() {
        // Kept in a field so showErrorViewWithTip can set its error text later.
        config = new PageStatusConfig();
        return config;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShouTinYaiPaySuccessEvent(PaySuccessEvent event) {
        if (payHelper != null) {
            payHelper.onPaySuccess2();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters from the dispatcher joined in onCreate, so the destroyed screen stops
        // receiving pay events.
        EventDispatcher.getDefault().unregister(this);
    }
}
