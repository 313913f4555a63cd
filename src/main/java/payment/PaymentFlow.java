/*
 * Runs a checkout for a list of order ids, from choosing a payment option to the success screen.
 * startPayment stores the chosen cashier option and either calls pay with an empty password or
 * first collects a password through a dialog. pay builds the request map from that option, the
 * current user and the phase number, picks the response class by product code, and sends it
 * through one of two APIs depending on newPayment. The shared callback dispatches on the parsed
 * response type to an SDK payment, an external Alipay URL, a web page, a large-payment screen or
 * the mini-program route. onPaySuccess2 ends the flow by routing to the success page, posting
 * events and finishing the activity.
 */
package payment;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.google.gson.Gson;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.helper.MiniProgramHelper;
import com.lorvelia.housekeeper.base.TBaseUiActivity;
import com.lorvelia.housekeeper.base.web.TX5BaseWebActivity;
import com.lorvelia.housekeeper.commentsdk.event.WebMethodEventBuilder;
import com.lorvelia.housekeeper.money.api.TMoneyApi;
import com.lorvelia.housekeeper.money.api.TMoneyOrderPayApi;
import com.lorvelia.housekeeper.money.bean.TMoneyAlipayPinanBean;
import com.lorvelia.housekeeper.money.bean.TMoneyInfo;
import com.lorvelia.housekeeper.money.bean.TMoneyLargePayBean;
import com.lorvelia.housekeeper.money.bean.TMoneyLargePinanBean;
import com.lorvelia.housekeeper.money.bean.TMoneyOrderPayMethodBean;
import com.lorvelia.housekeeper.money.bean.TMoneyPayResultAlipayBean;
import com.lorvelia.housekeeper.money.bean.TMoneyPayResultH5Bean;
import com.lorvelia.housekeeper.money.bean.TMoneyPayResultWechatBean;
import com.lorvelia.housekeeper.money.bean.TMoneyShouYinTaiBean;
import com.lorvelia.housekeeper.money.bean.TPingAnLargeBean;
import com.lorvelia.housekeeper.money.bean.dto.TRechargeWXPayDto;
import com.lorvelia.housekeeper.money.surplus.widgit.TPaymentDialog;
import com.lorvelia.supreme.sdk.net.ApiError;

import netcallback.ResponseCallback;
import common.ToastUtils;
import app.lib.event.bus.EventDispatcher;
import app.util.toast.TsdkLogger;
import app.model.ActionConfig;
import pay.PayHandler;
import common.ToastUtils;
import config.WechatConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 支付流程处理类。
 * 负责：密码输入、打开支付宝/微信/H5/小程序等支付方式。
 */
public class PaymentFlow {

    /**
     * Passed to setResult in onPaySuccess2 just before the activity finishes; it is public and
     * non-final, so callers can read or replace it.
     */
    public static int resultCode = 546;

    private final TBaseUiActivity activity;
    /**
     * Reset to false by startPayment and set to true whenever the flow hands the user to an Alipay
     * URL, a web page or the mini program; nothing in this class clears it when a payment
     * completes.
     */
    public boolean launchedExternalPay;
    private final java.util.ArrayList<String> orderIds;
    private final double amount;
    private final String money;
    /**
     * Sent to the API, and to the mini-program query on the new-payment path, only when it is zero
     * or more, so a negative value means no phase is sent.
     */
    private int phaseNum;
    /**
     * Set on each startPayment call; it selects goPayNew or pay2in1, the mini-program path, and
     * the event tag posted on success.
     */
    private boolean newPayment = false;

    private TPaymentDialog paymentDialog;
    private Map<String, Object> params;
    private Class resultClass;
    private ResponseCallback<Object> callback;
    /**
     * Set by startPayment; pay and its callback read payProductCode from it, so pay must not run
     * before startPayment.
     */
    private TMoneyShouYinTaiBean.CashierVOSBean cashierBean;

    public PaymentFlow(TBaseUiActivity activity, double amount,
                       String money, ArrayList<String> orderIds, int phaseNum) {
        this.orderIds = orderIds;
        this.activity = activity;
        this.amount = amount;
        this.money = money;
        this.phaseNum = phaseNum;
    }

    /**
     * 检查支付宝是否已安装
     */
    private boolean isAlipayInstalled(Context context) {
        // Resolves a VIEW intent on the alipays scheme; a non-null component means some installed
        // app handles that scheme.
        Uri uri = Uri.parse("alipays://platformapi/startApp");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        ComponentName componentName = intent.resolveActivity(context.getPackageManager());
        return componentName != null;
    }

    /**
     * 带密码发起支付
     */
    private void payWithPassword(String passwordNumber) {
        activity.showTipDialog();
        pay(passwordNumber);
    }

    private void pay(String passwordNumber) {
        // The product code routed to the mini program sends no network request and closes the tip
        // dialog that payWithPassword may already have opened.
        if ("6!612!61224!005".equals(cashierBean.payProductCode)) {
            activity.dismissTipDialog();
            openSubPackagePayment();
            return;
        } else {
            // Clears any large-payment state held in the TMoneyInfo singleton from an earlier
            // attempt before a new request.
            TMoneyInfo.getInstance().setLargePay(null, null);
            activity.showTipDialog();
        }

        // A fresh map on each call, so keys added for one product code, such as channel or
        // wxAppid, do not carry over to the next request.
        params = new HashMap<>();
        params.put("payWay", cashierBean.getPayWay());
        params.put("payProductCode", cashierBean.payProductCode);
        params.put("orderList", orderIds);
        params.put("payPlatformType", 1);
        params.put("operName", TUserManager.getInstance().getUnNullUser().getUsername());
        if (phaseNum >= 0) {
            params.put("phaseNum", phaseNum);
        }
        // A non-numeric user id makes parseInt throw; the stack trace is printed and the request
        // is sent without operUser.
        try {
            params.put("operUser", Integer.parseInt(TUserManager.getInstance().getUnNullUser().getUserId()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Default response class; any product code not matched below is parsed as the WeChat
        // result bean, including the code that the callback sends straight to onPaySuccess2.
        resultClass = TMoneyPayResultWechatBean.class;
        if ("6!612!61224!005".equals(cashierBean.payProductCode)) {
            params.put("wxAppid", WechatConfig.WX_APP_ID);
            params.put("pcOrApp", 2);
        } else if ("6!612!61224!003".equals(cashierBean.payProductCode)) {
            params.put("channel", 1);
        } else if ("6!612!61224!004".equals(cashierBean.payProductCode)) {
            resultClass = TMoneyPayResultAlipayBean.class;
        } else if ("6!612!61224!008".equals(cashierBean.payProductCode)) {
            resultClass = TMoneyPayResultH5Bean.class;
        } else if ("6!612!61224!009".equals(cashierBean.payProductCode)) {
            resultClass = TMoneyAlipayPinanBean.class;
        } else if ("6!612!61224!013".equals(cashierBean.payProductCode)) {
            resultClass = TMoneyLargePayBean.class;
        } else if ("6!612!61224!014".equals(cashierBean.payProductCode)) {
            resultClass = TMoneyLargePinanBean.class;
        }

        // One callback serves both APIs; the runtime type of the parsed bean follows from the
        // resultClass chosen above, so each branch below matches one group of product codes.
        callback = new ResponseCallback<Object>() {
            @Override
            public void onError(ApiError error) {
                activity.dismissTipDialog();
                ToastUtils.show(error.getMessage());
            }

            @Override
            public void onSuccess(Object bean) {
                // For the Ping An large-pay result the tip dialog stays open across the follow-up
                // account query and is closed in that query's callbacks.
                if (!(bean instanceof TMoneyLargePinanBean)) {
                    activity.dismissTipDialog();
                }
                try {
                    if (bean instanceof TMoneyPayResultWechatBean) {
                        TMoneyPayResultWechatBean response = (TMoneyPayResultWechatBean) bean;
                        // Only status 1 leads anywhere; any other status does nothing more, with
                        // the tip dialog already closed.
                        if (response.status == 1) {
                            if ("6!612!61224!001".equals(cashierBean.payProductCode)) {
                                onPaySuccess2();
                            } else if ("6!612!61224!005".equals(cashierBean.payProductCode)) {
                                openSubPackagePayment();
                            } else {
                                payByWechat(response.getResponse().getObject().response);
                            }
                        }
                    } else if (bean instanceof TMoneyPayResultAlipayBean) {
                        TMoneyPayResultAlipayBean response = (TMoneyPayResultAlipayBean) bean;
                        payByAlipay(response.getResponse().getObject().response);
                    } else if (bean instanceof TMoneyPayResultH5Bean) {
                        TMoneyPayResultH5Bean response = (TMoneyPayResultH5Bean) bean;
                        openWebPage(response.getResponse().getObject().response);
                    } else if (bean instanceof TMoneyAlipayPinanBean) {
                        TMoneyAlipayPinanBean response = (TMoneyAlipayPinanBean) bean;
                        openAlipayUrl(response.getResponse().getObject());
                    } else if (bean instanceof TMoneyLargePayBean) {
                        // The bean and the order ids go into the TMoneyInfo singleton, while the
                        // route itself gets only the amount as text, e.g. 120.5 becomes "120.5"
                        // and 100 becomes "100.0".
                        TMoneyInfo.getInstance().setLargePay((TMoneyLargePayBean) bean, orderIds);
                        TRoute.obtain("/money/largePay").withString("amountTotal", amount + "").navigation();
                    } else if (bean instanceof TMoneyLargePinanBean) {
                        TPingAnLargeBean.settMoneyLargePinanBean((TMoneyLargePinanBean) bean);
                        // A null anywhere in this chain throws and lands in the catch below, which
                        // closes the dialog and shows a toast.
                        String payOrderCode = TPingAnLargeBean.gettMoneyLargePinanBean().response.object.response.payOrderCode;
                        // Second request: the pay order code from the first response queries
                        // account info, whose result is stored with the order ids as static state
                        // on TPingAnLargeBean before navigating.
                        TMoneyOrderPayApi.queryPingAnLargeInAccountInfo(activity, payOrderCode, new ResponseCallback<TPingAnLargeBean.TPingAnLargeInfoBean>() {
                            @Override
                            public void onSuccess(TPingAnLargeBean.TPingAnLargeInfoBean bean) {
                                activity.dismissTipDialog();
                                TPingAnLargeBean.settPingAnLargeInfoBean(bean);
                                TPingAnLargeBean.setServerOrders(orderIds);
                                TRoute.obtain("/money/pingan/largePay").withString("amountTotal", amount + "").navigation();
                            }

                            @Override
                            public void onError(ApiError t) {
                                activity.dismissTipDialog();
                                ToastUtils.show(t.getMessage());
                            }
                        });
                    }
                } catch (Exception e) {
                    // Any failure while reading the nested response, such as a missing object, is
                    // logged. For the Ping An large-pay result the tip dialog is closed and a toast shown.
                    TsdkLogger.error("error:" + e.getMessage());
                    if (bean instanceof TMoneyLargePinanBean) {
                        activity.dismissTipDialog();
                        ToastUtils.show("支付失败,请重新尝试.");
                    }
                }
            }
        };

        // goPayNew receives no password, while pay2in1 receives the password string, which is
        // empty when startPayment skipped the dialog.
        if (newPayment) {
            TMoneyOrderPayApi.goPayNew(activity, params, resultClass, callback);
        } else {
            new TMoneyApi().pay2in1(activity, passwordNumber, params, resultClass, callback);

        }
    }

    // === 支付方式实现 ===

    private void payByAlipay(String orderInfo) {
        // Wraps the order string in a method bean tagged PAY_ALI and hands its JSON to the shared
        // SDK handler.
        TMoneyOrderPayMethodBean tMoneyOrderPayMethodBean = new TMoneyOrderPayMethodBean(TMoneyOrderPayMethodBean.PAY_ALI, orderInfo);
        payWithSdk(new Gson().toJson(tMoneyOrderPayMethodBean));
    }

    private void openAlipayUrl(String url) {
        // With no Alipay handler installed only a toast is shown, and launchedExternalPay stays
        // false.
        if (activity != null && isAlipayInstalled(activity)) {
            launchedExternalPay = true;
            Uri uri = Uri.parse(url);
            Intent rechargeIntent = new Intent(Intent.ACTION_VIEW, uri);
            activity.startActivity(rechargeIntent);
        } else {
            ToastUtils.show("请安装支付宝客户端");
        }
    }

    /**
     * Parses the JSON and passes it to PayHandler; a parse or handler exception is only printed.
     * Cancel does nothing, failure toasts the handler's message, and success ends the flow through
     * onPaySuccess2.
     */
    private void payWithSdk(String data) {
        try {
            PayHandler.PayCallback mPayCallBack = new PayHandler.PayCallback() {
                @Override
                public void onPayCancel() {
                    //取消支付
                }

                @Override
                public void onPayFail(String errorMsg) {
                    ToastUtils.show(errorMsg);
                }

                @Override
                public void onPaySuccess() {
                    onPaySuccess2();
                }
            };

            PayHandler pay = new PayHandler(mPayCallBack);
            pay.handle(activity, new JSONObject(data), null);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the payment URL inside the app's web activity, passed under the "url" extra.
     */
    private void openWebPage(String url) {
        launchedExternalPay = true;
        Intent intent = new Intent(activity, TX5BaseWebActivity.class);
        intent.putExtra("url", url);
        activity.startActivity(intent);
    }

    /**
     * Builds the mini-program path; for ids A1 and B2, user u1, uid 7, newPayment true and
     * phaseNum 2 it yields subPackage/newpayment?orderids=A1,B2&nickname=u1&uid=7&phaseNum=2.
     */
    private void openSubPackagePayment() {
        launchedExternalPay = true;
        StringBuilder sb;
        if (newPayment){
            sb = new StringBuilder("subPackage/newpayment?");
        } else {
            sb = new StringBuilder("subPackage/payment?");
        }
         /*绑定所有的orderid*/
        sb.append("orderids=");
        for (String orderId : orderIds) {
            sb.append(orderId);
            sb.append(",");
        }
        // Drops the comma written after the last id.
        sb.deleteCharAt(sb.length() - 1);
        sb.append("&");

        sb.append("nickname=");
        sb.append(TUserManager.getInstance().getUnNullUser().getUsername());
        sb.append("&");

        sb.append("uid=");
        sb.append(TUserManager.getInstance().getuid());

        // phaseNum joins the path only on the new-payment route, whereas pay adds it to the API
        // request on either route.
        if (newPayment && phaseNum >= 0) {
            sb.append("&");
            sb.append("phaseNum=");
            sb.append(phaseNum);
        }

        MiniProgramHelper.launchMiniProgram(sb.toString(), "YOUR_MINI_PROGRAM_ID", newPayment);
    }

    //唤起微信支付
    private void payByWechat(TMoneyPayResultWechatBean.ResponseBeanX.ObjectBean.WechatResponse data) {
        // A missing WeChat payload ends with a toast and no SDK call.
        if (data == null) {
            ToastUtils.show("支付失败,请重新尝试.");
            return;
        }

        // Builds the SDK payload from the server's fields; error code 0 and pay type 2 are fixed
        // here, and the timestamp is converted to a string.
        TRechargeWXPayDto dto = new TRechargeWXPayDto.Builder()
                .setErr_code(0)
                .setErr_errMsg("成功")
                .setPayType(2)
                .setAppid(data.appid)
                .setNonceStr(data.nonceStr)
                .setPackageValue(data.packageValue)
                .setPartnerId(data.partnerId)
                .setPrepayId(data.prepayId)
                .setSign(data.sign)
                .setTimeStamp(String.valueOf(data.timeStamp)).build();

        payWithSdk(new Gson().toJson(dto));
    }

    private void showPasswordDialog() {
        paymentDialog = TPaymentDialog.newDialog(amount, "余额支付");
        paymentDialog.setPwdInputListener(new TPaymentDialog.PasswordListener() {
            @Override
            public void onPassword(String mRealPwd, double realPayNumber) {
                // The password is submitted before the dialog is dismissed, and the dismissal is
                // skipped if the dialog reference is null.
                payWithPassword(mRealPwd);
                if (paymentDialog != null) paymentDialog.dismissAllowingStateLoss();
            }

            @Override
            public void onDismiss() {
            }
        });
        paymentDialog.show(activity.getSupportFragmentManager(), "paymentDialog");
    }

    /**
     * 发起支付
     */
    public void startPayment(TMoneyShouYinTaiBean.CashierVOSBean cashierBean,boolean newPayment) {
        this.cashierBean = cashierBean;
        launchedExternalPay = false;
        this.newPayment = newPayment;
        // needWd "0" runs pay at once with an empty password; any other value, including null,
        // opens the password dialog first.
        if ("0".equals(cashierBean.needWd)) {
            pay("");
        } else {
            showPasswordDialog();
        }
    }

    /**
     * Routes to the success page with the money string, posts a web-method event carrying a fixed
     * success JSON under a tag chosen by newPayment, posts ActionConfig(10), then sets the result
     * and finishes the activity last.
     */
    public  void onPaySuccess2() {
        TRoute.obtain("/money/paySuccess").withString("money", money).navigation();
        String callbackTag;
        if (newPayment){
            callbackTag = "biz.counterPay";
        } else {
            callbackTag = "base.router";
        }
        WebMethodEventBuilder.WebMethodEvent event = new WebMethodEventBuilder.WebMethodEvent(true, callbackTag, "{\"code\": 0,\"msg\": \"支付成功\"}");
        EventDispatcher.getInstance().post(event);
        EventDispatcher.getInstance().post(new ActionConfig(10));
        activity.setResult(resultCode);
        activity.finish();
    }
}
