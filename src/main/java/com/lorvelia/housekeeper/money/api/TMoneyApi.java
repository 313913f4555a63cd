/*
 * Wallet server calls. Each method fills a HashMap of request fields and wraps it in a
 * TCommonJavaPostRequest with a server path and the type to parse the reply into. It then passes
 * that request and the caller's ResponseCallback to a NetManager for the given Context or
 * Activity, followed by ensureConfig(). User and phone ids are read from the TMoneyInfo singleton
 * at the moment each method runs, so it must already hold the current user. The static
 * userTypeCode is shared by the password and balance-record calls, and results reach the caller
 * only through the callback.
 */
package com.lorvelia.housekeeper.money.api;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import app.crypto.RsaCrypto;

import com.google.gson.reflect.TypeToken;
import com.lorvelia.housekeeper.base.sdk.net.TCommonJavaPostRequest;
import com.lorvelia.housekeeper.money.bank.BankCardLoader;
import com.lorvelia.housekeeper.money.bean.TMoneyBalanceBillbean;
import com.lorvelia.housekeeper.money.bean.TMoneyData;
import com.lorvelia.housekeeper.money.bean.TMoneyInfo;
import com.lorvelia.housekeeper.money.bean.TMoneyPswResultBean;
import com.lorvelia.housekeeper.money.bean.TMoneyUnusedBean;
import com.lorvelia.housekeeper.money.bean.TRechargeCityCheck;
import com.lorvelia.housekeeper.money.bean.TWithGetMoney;
import com.lorvelia.housekeeper.money.bean.TWithdrawCashBean;
import com.lorvelia.housekeeper.money.bean.dto.TWithdrawDto;
import com.lorvelia.housekeeper.money.bean.dto.VerifyPasswordDTO;
import com.lorvelia.housekeeper.money.bean.post.TOwnBillPostBean;
import com.lorvelia.housekeeper.money.bean.post.TOwnPswSetPostBean;
import com.lorvelia.housekeeper.money.bean.post.TProtocolChangePostBean;
import com.lorvelia.housekeeper.money.bean.post.TUnBindBankCardPostBean;
import com.lorvelia.supreme.sdk.net.NetManager;

import netcallback.ResponseCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TMoneyApi {

    /**
     * Sent as "userTypeCode" by isExistPsw, checkMoneyPsw, checkMoneyPsw2, setMoneyPsw and
     * getBalanceList. The field is public, static and not final, so reassigning it changes every
     * later request these methods build in the process.
     */
    public static String userTypeCode = "6!610!61016!004";

    /**
     * Posts the post object's bean under the single key "membershipAccount", and the reply is
     * parsed as a plain String. nullData must be non-null because getBean() is called on it
     * directly.
     */
    public void changeProtocol(Context context, TProtocolChangePostBean nullData, ResponseCallback<String> callback) {
        Map<String, Object> objectMap = new HashMap<>();
        objectMap.put("membershipAccount", nullData.getBean());
        TCommonJavaPostRequest<String> request = new TCommonJavaPostRequest<String>(objectMap, "acc/membershipAccount/createFlexible", String.class);
        NetManager.getContextManager(context).call(request, callback).ensureConfig();
    }

    /*
     * 校验验证码
     *
     * */
    public void checkVerifyCode(Context context, String code, ResponseCallback<TMoneyPswResultBean> callback) {
        // Pairs the entered code with the phone id from TMoneyInfo. getVerifyCode sends the same
        // field, so both calls use whatever number TMoneyInfo holds when each one runs.
        Map<String, Object> objectMap = new HashMap<>();
        objectMap.put("phoneId", TMoneyInfo.getInstance().getPhoneId());
        objectMap.put("code", code);
        TCommonJavaPostRequest<TMoneyPswResultBean> request = new TCommonJavaPostRequest<>(objectMap, "acc/security/code/newVerify", TMoneyPswResultBean.class);
        NetManager.getContextManager(context).call(request, callback).ensureConfig();
    }

    /*
     * 获取验证码
     *
     * */
    public void getVerifyCode(Context context, ResponseCallback<TMoneyPswResultBean> callback) {
        // Only the phone id is sent. The code the user later types goes out separately, through
        // checkVerifyCode or setMoneyPsw.
        Map<String, Object> objectMap = new HashMap<>();
        objectMap.put("phoneId", TMoneyInfo.getInstance().getPhoneId());
        TCommonJavaPostRequest<TMoneyPswResultBean> request = new TCommonJavaPostRequest<>(objectMap, "acc/security/code/get", TMoneyPswResultBean.class);
        NetManager.getContextManager(context).call(request, callback).ensureConfig();
    }



    /*
    * 解绑银行卡
    * */
    public void unbindBankCard(Context context, TUnBindBankCardPostBean nullData, ResponseCallback<String> callback) {
        Map<String, Object> objectMap = new HashMap<>();
        // Same shape as changeProtocol: the post object's bean goes under one key,
        // "unbindBankCardDTO", and the reply is read as a String. nullData must be non-null.
        objectMap.put("unbindBankCardDTO", nullData.getBean());
        TCommonJavaPostRequest<String> request = new TCommonJavaPostRequest<>(objectMap, "views/frt/bankCard/unbind", String.class);
        NetManager.getContextManager(context).call(request, callback).ensureConfig();
    }

    /*
     * 判断是否存在支付密码
     *
     *
     * */
    public void isExistPsw(Context context, ResponseCallback<TMoneyPswResultBean> callback) {
        Map<String, Object> objectMap = new HashMap<>();
        // Existence is asked per user id plus userTypeCode. The answer is parsed into
        // TMoneyPswResultBean, the same result type the check and set calls use.
        objectMap.put("userId", TMoneyInfo.getInstance().getUserId());
        objectMap.put("userTypeCode", userTypeCode);
        TCommonJavaPostRequest<TMoneyPswResultBean> request = new TCommonJavaPostRequest<>(objectMap, "acc/pay/password/exist", TMoneyPswResultBean.class);
        NetManager.getContextManager(context).call(request, callback).ensureConfig();
    }

    /*
     * 校验支付密码
     *
     * */
    public void checkMoneyPsw(Context context, String psw, ResponseCallback<TMoneyPswResultBean> callback) {
        Map<String, Object> objectMap = new HashMap<>();
        // The plain password goes through RsaCrypto.encrypt before it enters the map, so the
        // request body holds only the encrypted form.
        objectMap.put("password", RsaCrypto.encrypt(psw));
        objectMap.put("userId", TMoneyInfo.getInstance().getUserId());
        objectMap.put("userTypeCode", userTypeCode);
        TCommonJavaPostRequest<TMoneyPswResultBean> request = new TCommonJavaPostRequest<>(objectMap, "acc/pay/password/verify", TMoneyPswResultBean.class);
        NetManager.getContextManager(context).call(request, callback).ensureConfig();
    }

    /*新校验支付密码*/
    public void checkMoneyPsw2(Context context, String psw, ResponseCallback<TMoneyPswResultBean> callback) {
        Map<String, Object> objectMap = new HashMap<>();
        // Builds exactly the same three fields as checkMoneyPsw, and only the request path
        // differs. A caller picks the endpoint by picking the method.
        objectMap.put("password", RsaCrypto.encrypt(psw));
        objectMap.put("userId", TMoneyInfo.getInstance().getUserId());
        objectMap.put("userTypeCode", userTypeCode);
        TCommonJavaPostRequest<TMoneyPswResultBean> request = new TCommonJavaPostRequest<>(objectMap, "views/pay/password/verify/encrypt", TMoneyPswResultBean.class);
        NetManager.getContextManager(context).call(request, callback).ensureConfig();
    }


    /*
     *
     * 设置支付密码
     * */
    public void setMoneyPsw(Context context, String psw, String code, ResponseCallback<TMoneyPswResultBean> callback) {
        // Bundles the verification code, the RSA-encrypted password, the phone id, the user id and
        // userTypeCode into one DTO. That DTO is sent as the single field "payPasswordSetDTO", so
        // a code always travels with the new password.
        TOwnPswSetPostBean.ArgsBean.PayPasswordSetDTOBean payPasswordSetDTO = new
                TOwnPswSetPostBean.ArgsBean.PayPasswordSetDTOBean(code, RsaCrypto.encrypt(psw), TMoneyInfo.getInstance().getPhoneId(), TMoneyInfo.getInstance().getUserId(), userTypeCode);
        Map<String, Object> objectMap = new HashMap<>();
        objectMap.put("payPasswordSetDTO", payPasswordSetDTO);
        TCommonJavaPostRequest<TMoneyPswResultBean> request = new TCommonJavaPostRequest<>(objectMap, "acc/pay/password/set", TMoneyPswResultBean.class);
        NetManager.getContextManager(context).call(request, callback).ensureConfig();
    }

    /*
          * 获取钱包余额明细
          *
          *
          * */
    public void getBalanceList(Context context, int page, ResponseCallback<List<TMoneyBalanceBillbean>> callback) {
        TOwnBillPostBean.ArgsBean.SearchBean search = new TOwnBillPostBean.ArgsBean.SearchBean();
        search.setUserId(TMoneyInfo.getInstance().getUserId());
        search.setUserTypeCode(userTypeCode);
        // The account name searched for follows the return-money flag in TMoneyInfo's money data:
        // "返现余额" when it is set, "钱包余额" otherwise. The list therefore reflects whichever mode
        // TMoneyInfo holds when the call is made.
        if (TMoneyInfo.getInstance().getMoneyData().isReturnMoneyMode()) {
            search.setAccountTypeName("返现余额");
        } else {
            search.setAccountTypeName("钱包余额");
        }
        search.setStatus("1");
        TOwnBillPostBean.ArgsBean args = new TOwnBillPostBean.ArgsBean();
        args.setPage(page);
        args.setSize(30);
        args.setSearch(search);
        Map<String, Object> objectMap = new HashMap<>();
        // The body is built from page, a fixed size of 30 and the search bean, with status fixed
        // to "1" and the user id and type code taken from TMoneyInfo.
        objectMap.put("page", page);
        objectMap.put("size", 30);
        objectMap.put("search", search);
        // A TypeToken is used instead of a Class because the reply is a generic List, and
        // List.class alone cannot carry the element type.
        TCommonJavaPostRequest<List<TMoneyBalanceBillbean>> request = new TCommonJavaPostRequest<>(objectMap, "acc/record/order/queryPage", new TypeToken<List<TMoneyBalanceBillbean>>() {
        }.getType());
        NetManager.getContextManager(context).call(request, callback).ensureConfig();
    }


    /*
     * 获取钱包数据
     *
     * */
    public void getMoneyData(Activity activity, ResponseCallback<TMoneyData> callback) {
        Map<String, Object> objectMap = new HashMap<>();
        // The user id is sent under "yzId". This is the only call in the class that goes through
        // NetManager.getActivityManager, which is why it takes an Activity rather than a Context.
        objectMap.put("yzId", TMoneyInfo.getInstance().getUserId());
        TCommonJavaPostRequest<TMoneyData> request = new TCommonJavaPostRequest<>(objectMap, "views/frt/wallet/queryAllInfo", TMoneyData.class);
        NetManager.getActivityManager(activity).call(request, callback).ensureConfig();
    }

    /*
     *
     * 获取待入账
     *
     * */
    public void getUnusedList(Context context, int page, ResponseCallback<List<TMoneyUnusedBean>> callback) {
        Map<String, Object> objectMap = new HashMap<>();
        // Also keyed by "yzId". The page number comes from the caller, while the size is fixed at
        // 30, as in getBalanceList.
        objectMap.put("yzId", TMoneyInfo.getInstance().getUserId());
        objectMap.put("page", page);
        objectMap.put("size", 30);
        TCommonJavaPostRequest<List<TMoneyUnusedBean>> request = new TCommonJavaPostRequest<>(objectMap, "views/financial/account/transaction/query", new TypeToken<List<TMoneyUnusedBean>>() {
        }.getType());
        NetManager.getContextManager(context).call(request, callback).ensureConfig();
    }


    /*
    * 支持合并支付
    * */

    public void pay2in1(Context context, String psw, Map<String, Object> checkOutDTO, Class clazz, ResponseCallback<Object> callback) {
        Map<String, Object> mapParams = new HashMap<>();
        // The password DTO is added only when psw is non-empty, and TextUtils.isEmpty treats null
        // and "" alike. A payment without a password therefore sends checkOutDTO alone.
        if (!TextUtils.isEmpty(psw)) {
            mapParams.put("verifyPasswordDTO", new VerifyPasswordDTO(psw));
        }
        mapParams.put("checkOutDTO", checkOutDTO);

        // The reply is parsed into the caller-supplied clazz, so the callback receives an Object
        // that the caller casts back to that class.
        TCommonJavaPostRequest<Object> request = new TCommonJavaPostRequest<>(mapParams, "frt/app/checkoutCounterPayVerify", clazz);
        NetManager.getContextManager(context).call(request, callback).ensureConfig();
    }

    public void queryCityId(Context context,ResponseCallback<TRechargeCityCheck> callback) {
        Map<String, Object> objectMap = new HashMap<>();
        // Here the same TMoneyInfo user id travels under "customerId", a different key from the
        // "userId" and "yzId" used elsewhere.
        objectMap.put("customerId", TMoneyInfo.getInstance().getUserId());
        TCommonJavaPostRequest<TRechargeCityCheck> request = new TCommonJavaPostRequest<>(objectMap, "pbd/cityConfig/bizCustomerCheck", TRechargeCityCheck.class);
        NetManager.getContextManager(context).call(request, callback).ensureConfig();
    }



    /*
    * 提现
    * */

    public void withdrawCash2in1(Context context, String pwd, TWithdrawDto dto, ResponseCallback<Integer> callback) {

        Map<String, Object> objectMap = new HashMap<>();
        // Three parts go into one request: a bank card query built by BankCardLoader for the
        // current user, the password DTO and dto's withdrawal DTO. Unlike pay2in1, the password
        // DTO is added even when pwd is empty. dto must be non-null.
        objectMap.put("bankAccountQueryPage", BankCardLoader.buildBankCardQuery(TMoneyInfo.getInstance().getUserId()));
        objectMap.put("verifyPasswordDTO", new VerifyPasswordDTO(pwd));
        objectMap.put("withdrawCreateDTO", dto.getWithdrawCreateDTO());

        TCommonJavaPostRequest<Integer> request = new TCommonJavaPostRequest<>(objectMap, "frt/app/createWithdraw", Integer.class);
        NetManager.getContextManager(context).call(request, callback).ensureConfig();
    }


    /** The user's withdrawals, newest first, one page of 30 (the request path is chosen here). */
    public void getWithdrawList(Context context, ResponseCallback<List<TWithdrawCashBean>> callback) {
        // The filter is a plain map holding only the user id, not a typed search bean as in
        // getBalanceList. page is hard-coded to 1, so this method cannot reach later pages.
        Map<String, Object> search = new HashMap<>();
        search.put("userId", TMoneyInfo.getInstance().getUserId());
        Map<String, Object> objectMap = new HashMap<>();
        objectMap.put("page", 1);
        objectMap.put("size", 30);
        objectMap.put("search", search);
        TCommonJavaPostRequest<List<TWithdrawCashBean>> request = new TCommonJavaPostRequest<>(objectMap, "frt/app/withdrawQueryPage", new TypeToken<List<TWithdrawCashBean>>() {
        }.getType());
        NetManager.getContextManager(context).call(request, callback).ensureConfig();
    }

    public void withGetMoney(Context context, ResponseCallback<TWithGetMoney> callback) {
        // Posts an empty map, so nothing from TMoneyInfo goes into this request.
        HashMap<String, Object> map = new HashMap<>();

        TCommonJavaPostRequest<TWithGetMoney> request = new TCommonJavaPostRequest<>(map, "fip/flexible/employment/common/queryEmploymentInfo", TWithGetMoney.class);
        NetManager.getContextManager(context).call(request, callback).ensureConfig();
    }
    /*
     *获取智监平台UrL
     * */
    public void getZhiJianUrl(Context context, ResponseCallback<String> callback) {
        // Empty-body pattern again; the page URL comes back as the raw String reply.
        HashMap<String, Object> params = new HashMap<>();

        TCommonJavaPostRequest<String> request = new TCommonJavaPostRequest<String>(params, "qms/packageGoodsServiceApi/getJumpPageUrl", String.class);
        NetManager.getContextManager(context).call(request, callback).ensureConfig();
    }

    /*
     *获取图分期Url
     * */
    public void getTuFenQitUrl(Context context, ResponseCallback<String> callback) {
        // Same as getZhiJianUrl: an empty map is posted and the reply is parsed as a String. Only
        // the path differs.
        HashMap<String, Object> params = new HashMap<>();

        TCommonJavaPostRequest<String> request = new TCommonJavaPostRequest<String>(params, "views/finance/tufenqi/v3/getIndexUrl", String.class);
        NetManager.getContextManager(context).call(request, callback).ensureConfig();
    }

    /*
     * 获取新家用户灵活用工页面地址
     * */
    public void getEmploymentUrl(Context context, ResponseCallback<String> callback) {
        // A third empty-body URL lookup, differing from the two above only by its path.
        HashMap<String, Object> params = new HashMap<>();

        TCommonJavaPostRequest<String> request = new TCommonJavaPostRequest<String>(params, "views/fip/flexible/employment/getIndexUrl", String.class);
        NetManager.getContextManager(context).call(request, callback).ensureConfig();
    }


}
