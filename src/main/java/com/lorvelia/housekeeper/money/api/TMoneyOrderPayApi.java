/*
 * Order and checkout-counter payment calls. Two request styles are mixed. The Java-style methods
 * post a map to a path through TCommonJavaPostRequest. The PHP-style methods pass two leading
 * strings (for example "CreateServerOrderv8_1" and "Item") and a flat parameter map to
 * TCommonPhpPostRequest or TCommonPhpGetRequest. List arguments for the PHP-style calls are
 * flattened into bracketed keys such as "receipts[0][data]". Every request goes to the NetManager
 * for the given Context with the caller's ResponseCallback, then ensureConfig(). The static
 * methods need no instance, and the instance methods keep no state.
 */
package com.lorvelia.housekeeper.money.api;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.lorvelia.housekeeper.base.sdk.net.TCommonJavaPostRequest;
import com.lorvelia.housekeeper.base.sdk.net.TCommonPhpGetRequest;
import com.lorvelia.housekeeper.base.sdk.net.TCommonPhpPostRequest;
import com.lorvelia.housekeeper.money.bean.TMoneyBillOrderDetailBean;
import com.lorvelia.housekeeper.money.bean.TMoneyBillOrderRecordBean;
import com.lorvelia.housekeeper.money.bean.TMoneyOrderDeductionPay;
import com.lorvelia.housekeeper.money.bean.TMoneyOrderPayCashierDeskBean;
import com.lorvelia.housekeeper.money.bean.TMoneyShouYinTaiBean;
import com.lorvelia.housekeeper.money.bean.TNewBankCardInfo;
import com.lorvelia.housekeeper.money.bean.TPingAnLargeBean;
import com.lorvelia.supreme.sdk.net.NetManager;

import netcallback.ResponseCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TMoneyOrderPayApi {
    /**
     * The caller's map is nested whole under the single key "requstObject", and the reply is
     * parsed into cls, so the callback's Object is an instance of that class. goPayNew uses the
     * key "requestObject" and a different path instead.
     */
    public static void goPay(Context context, Map<String, Object> requstObject, Class cls, ResponseCallback<Object> callback) {
        Map<String, Object> objectMap = new HashMap<>();
        objectMap.put("requstObject", requstObject);
        TCommonJavaPostRequest<Object> request = new TCommonJavaPostRequest<>(objectMap, "views/frt/checkoutCounterPay", cls);
        NetManager.getContextManager(context).call(request, callback).ensureConfig();
    }

    public static void getOrderStatus2(Context context, ArrayList<String> orderList, ResponseCallback<Integer> callback) {

        Map<String, Object> objectMap = new HashMap<>();
        // The whole list is posted under "orderList". The callback gets one Integer for the
        // request, not one status per order.
        objectMap.put("orderList", orderList);

        TCommonJavaPostRequest<Integer> request = new TCommonJavaPostRequest<>(objectMap, "views/serverOrder/queryOrderStatus", Integer.class);
        NetManager.getContextManager(context).call(request, callback).ensureConfig();
    }

    public static void queryPingAnLargeInAccountInfo(Context context, String code, ResponseCallback<TPingAnLargeBean.TPingAnLargeInfoBean> callback) {

        Map<String, Object> objectMap = new HashMap<>();
        // Looks up a single pay order code, sent as "payOrderCode". The result is parsed as the
        // nested TPingAnLargeInfoBean rather than the outer TPingAnLargeBean.
        objectMap.put("payOrderCode", code);

        TCommonJavaPostRequest<TPingAnLargeBean.TPingAnLargeInfoBean> request = new TCommonJavaPostRequest<>(objectMap, "views/frt/queryPingAnLargeInAccountInfo", TPingAnLargeBean.TPingAnLargeInfoBean.class);
        NetManager.getContextManager(context).call(request, callback).ensureConfig();
    }

    /**
     * 查询待我付款/付款后续费用 订单，由businessOrderCode查询订单的状态，返回状态码 (新接口)
     */
    public static void getOrderStatusNew(Context context, List<String> businessOrderCodes, ResponseCallback<Integer> callback) {
        Map<String, Object> objectMap = new HashMap<>();
        // Same body shape as getOrderStatus2 (one "orderList" field, one Integer back), but it
        // takes any List and posts to the order/businessOrder path.
        objectMap.put("orderList", businessOrderCodes);
        TCommonJavaPostRequest<Integer> request = new TCommonJavaPostRequest<>(objectMap, "order/businessOrder/queryOrderStatus", Integer.class);
        NetManager.getContextManager(context).call(request, callback).ensureConfig();
    }

    /**
     * 查询待我付款/付款后续费用 订单,到收银台包含能用的卡信息 (新接口,可以处理多订单)
     */
    public static void getShouYinTaiPayInfoNew(Context context, List<String> businessOrderCodes, ResponseCallback<TMoneyShouYinTaiBean> callback) {

        Map<String, Object> objectMap = new HashMap<>();
        // Codes go under "businessOrderCodes", while getShouYinTaiPayInfo sends "serverOrderCodes"
        // plus a fixed pay-type list; this variant sends no pay types. The TypeToken wraps a
        // non-generic class, so it yields the same type as TMoneyShouYinTaiBean.class.
        objectMap.put("businessOrderCodes", businessOrderCodes);
        TCommonJavaPostRequest<TMoneyShouYinTaiBean> request = new TCommonJavaPostRequest<>(objectMap, "frt/cashier/productAndBusiness", new TypeToken<TMoneyShouYinTaiBean>() {
        }.getType());
        NetManager.getContextManager(context).call(request, callback).ensureConfig();
    }

    public static void goPayNew(Context context, Map<String,Object> requestObject, Class cls, ResponseCallback<Object> callback) {
        Map<String,Object> objectMap=new HashMap<>();
        // Mirrors goPay, but nests the map under "requestObject", posts to the web checkout path
        // and parses the reply into cls.
        objectMap.put("requestObject",requestObject);
        TCommonJavaPostRequest<Object> request = new TCommonJavaPostRequest<>(objectMap,"frt/cashier/checkoutCounterPayWeb",cls);
        NetManager.getContextManager(context).call(request,callback).ensureConfig();
    }

    /**
     * 我的页面查询余额卡内金额的接口(新接口)
     */
    public static void queryBankCardInfos(Context context, ResponseCallback<List<TNewBankCardInfo>> callback) {
        // The body is empty. The list TypeToken lets the reply deserialize into
        // List<TNewBankCardInfo>.
        HashMap<String, Object> objectMap = new HashMap<>();
        TCommonJavaPostRequest<List<TNewBankCardInfo>> request = new TCommonJavaPostRequest<>(objectMap, "frt/ownerAppUi/queryBankCardInfos",new TypeToken<List<TNewBankCardInfo>>(){}.getType());
        NetManager.getContextManager(context).call(request,callback).ensureConfig();
    }


    public void createServerOrder(Context context, String serverCode, ArrayList<String> insuranceList,ArrayList<String> receipts, ResponseCallback<TMoneyOrderDeductionPay> callback) {
        Map<String, Object> params = new HashMap<>();
        // serverCode is sent as "yid". Both lists must be non-null because size() is read on each.
        params.put("yid", serverCode);
        // Each list entry becomes its own indexed key. For example, receipts ["a","b"] become
        // "receipts[0][data]"="a" and "receipts[1][data]"="b", and an empty list adds no keys at
        // all.
        for (int i=0; i<insuranceList.size(); i++) {
            params.put("insuranceList[" + i + "]", insuranceList.get(i));
        }
        // "deposit" is set to the literal "deposit" on every call, whatever the arguments.
        params.put("deposit", "deposit");
        for (int i = 0; i < receipts.size(); i++) {
            params.put("receipts[" + i + "][data]", receipts.get(i));
        }
        // The only PHP-style POST in the class. createServerOrderForDeposit uses the same two
        // leading strings but sends a GET.
        TCommonPhpPostRequest<TMoneyOrderDeductionPay> request = new TCommonPhpPostRequest<TMoneyOrderDeductionPay>("CreateServerOrderv8_1", "Item", params, TMoneyOrderDeductionPay.class);
        NetManager.getContextManager(context).call(request, callback).ensureConfig();
    }

    public void createServerOrderForDeposit(Context context, String deposit, String changedMoney, ResponseCallback<TMoneyOrderDeductionPay> callback) {
        Map<String, Object> params = new HashMap<>();
        // The deposit argument, not a server code, fills "yid". Exactly one receipt is sent, and
        // it carries a price rather than data: changedMoney lands in "receipts[0][price]".
        params.put("yid", deposit);
        params.put("orderType", "deduction");
        params.put("receipts[0][price]", changedMoney);
        TCommonPhpGetRequest<TMoneyOrderDeductionPay> request = new TCommonPhpGetRequest<TMoneyOrderDeductionPay>("CreateServerOrderv8_1", "Item", params, TMoneyOrderDeductionPay.class);
        NetManager.getContextManager(context).call(request, callback).ensureConfig();
    }

    /*
     * 获取支付收银台价格
     *
     * */
    public void getPayCasshierDesk(Context context, String serverCode, ArrayList<String> receipts, ResponseCallback<TMoneyOrderPayCashierDeskBean> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("yid", serverCode);

        // Built like createServerOrder without the insurance keys, then sent as a GET with
        // "CreateOrder". receipts must be non-null.
        params.put("deposit", "deposit");
        for (int i = 0; i < receipts.size(); i++) {
            params.put("receipts[" + i + "][data]", receipts.get(i));
        }
        TCommonPhpGetRequest<TMoneyOrderPayCashierDeskBean> request = new TCommonPhpGetRequest<TMoneyOrderPayCashierDeskBean>("CreateOrder", "Item", params, TMoneyOrderPayCashierDeskBean.class);
        NetManager.getContextManager(context).call(request, callback).ensureConfig();
    }

    /*
     * 获取待我付款/付款后续费用 订单列表
     * */
    public void getOrderWithStatus(Context context, int status, int page, ResponseCallback<List<TMoneyBillOrderRecordBean>> callback) {
        Map<String, Object> params = new HashMap<>();
        // status and page are converted to strings, so status 2 and page 1 become "2" and "1". The
        // page size appears twice, as the number 30 under "size" and the string "30" under
        // "pageSize", and "payerRole" is fixed to "1".
        params.put("status", status + "");
        params.put("payerRole", "1");
        params.put("page", page + "");
        params.put("size", 30);
        params.put("pageSize", "30");
        TCommonJavaPostRequest<List<TMoneyBillOrderRecordBean>> request = new TCommonJavaPostRequest<List<TMoneyBillOrderRecordBean>>(params,
                "app/selfOrder/queryWalletList", new TypeToken<List<TMoneyBillOrderRecordBean>>() {
        }.getType());
        NetManager.getContextManager(context).call(request, callback).ensureConfig();
    }

    /*
     * 获取账单详情
     * */
    public void getOrderDetail(Context context, String serverOrderCode, ResponseCallback<TMoneyBillOrderDetailBean> callback) {
        Map<String, Object> params = new HashMap<>();
        // The server order code is sent as "yid" in a GET, and the reply parses into
        // TMoneyBillOrderDetailBean.
        params.put("yid", serverOrderCode);
        TCommonPhpGetRequest<TMoneyBillOrderDetailBean> request = new TCommonPhpGetRequest<TMoneyBillOrderDetailBean>("CashierDesk", "Item", params, TMoneyBillOrderDetailBean.class);
        NetManager.getContextManager(context).call(request, callback).ensureConfig();
    }

    /*
     * 查询待我付款/付款后续费用 订单状态
     *
     * */
    public void getOrderStatus(Context context, ArrayList<String> orderList, ResponseCallback<Integer> callback) {
        // Same path and "orderList" body as the static getOrderStatus2, but reached through an
        // instance.
        Map<String, Object> params = new HashMap<>();
        params.put("orderList", orderList);
        TCommonJavaPostRequest<Integer> request = new TCommonJavaPostRequest<Integer>(params, "views/serverOrder/queryOrderStatus", Integer.class);
        NetManager.getContextManager(context).call(request, callback).ensureConfig();
    }

    /*
     * 查询待我付款/付款后续费用 订单,到收银台包含能用的卡信息
     *
     * */
    public void getShouYinTaiPayInfo(Context context, ArrayList<String> orderList, ResponseCallback<TMoneyShouYinTaiBean> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("serverOrderCodes", orderList);
        // Two fixed pay-type codes are always sent as "supportPayTypes", so callers cannot change
        // which types are requested.
        ArrayList<String> payTypes = new ArrayList<>();
        payTypes.add("6!612!61224!013");
        payTypes.add("6!612!61224!014");
        params.put("supportPayTypes", payTypes);
        TCommonJavaPostRequest<TMoneyShouYinTaiBean> request = new TCommonJavaPostRequest<TMoneyShouYinTaiBean>(params, "frt/cashier/productAndOrder", TMoneyShouYinTaiBean.class);
        NetManager.getContextManager(context).call(request, callback).ensureConfig();
    }
}
