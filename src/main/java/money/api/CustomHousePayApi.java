/*
 * Payment requests for the custom-house flow, each posted through a TCommonJavaPostRequest bound
 * to the given Context's manager and started immediately. The cash-order, Alipay, WeChat and
 * third-party calls send a params map built by the caller unchanged, so that caller decides every
 * body field. Only the city check and the shop-list query build their own maps. Replies come back
 * as a String for the cash-order and third-party calls and a Boolean for the city check. The
 * Alipay and WeChat calls return signing beans, and the shop query returns a typed list.
 */
package money.api;

import com.lorvelia.supreme.sdk.net.core.GroupManager;
import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.lorvelia.housekeeper.base.sdk.net.TCommonJavaPostRequest;
import com.lorvelia.housekeeper.money.customhouse.bean.TCustomHouseNorAliPay;
import com.lorvelia.housekeeper.money.customhouse.bean.TCustomHousePayDetailBean;
import com.lorvelia.housekeeper.money.customhouse.bean.TCustomHouseShopListItem;
import com.lorvelia.supreme.sdk.net.NetManager;

import netcallback.ResponseCallback;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;

/**
 * 定制房支付接口
 */
public class CustomHousePayApi {

    // 生成支付订单
    public void submitCashAppPay(Context context, HashMap<String, Object> params, ResponseCallback<String> callback) {
        // The caller's map goes straight into the request; no fields are added or checked here.
        String url = "fhc/cashAPP";
        GroupManager request = NetManager.getContextManager(context)
                .bind(new TCommonJavaPostRequest<>(params, url, String.class), callback);
        request.start();
    }

    // 校验部门城市是否支持安心存
    public void checkPingAnCheck(Context context, String cityId, ResponseCallback<Boolean> callback) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("cityId", cityId);
        String url = "pbd/cityConfig/pingAnCheck";
        // The reply is parsed as a Boolean, so the callback receives the city check result
        // directly.
        GroupManager request = NetManager.getContextManager(context)
                .bind(new TCommonJavaPostRequest<>(params, url, Boolean.class), callback);
        request.start();
    }

    // 支付宝签名下单
    public void alipayPay(Context context, HashMap<String, Object> params, ResponseCallback<TCustomHouseNorAliPay> callback) {
        String url = "OrderAccService/appAlipay";
        // Same pass-through of the caller's map, with the reply parsed into TCustomHouseNorAliPay.
        GroupManager request = NetManager.getContextManager(context)
                .bind(new TCommonJavaPostRequest<>(params, url, TCustomHouseNorAliPay.class), callback);
        request.start();
    }

    // 微信支付签名下单
    public void weixinPay(Context context, HashMap<String, Object> params, ResponseCallback<TCustomHousePayDetailBean> callback) {
        String url = "OrderAccService/appWeiXin";
        GroupManager request = NetManager.getContextManager(context)
                .bind(new TCommonJavaPostRequest<>(params, url, TCustomHousePayDetailBean.class), callback);
        request.start();
    }

    // 第三方支付
    public void thirdPartyPay(Context context, HashMap<String, Object> params, ResponseCallback<String> callback) {
        String url = "fhc/thirdPartyPay";
        GroupManager request = NetManager.getContextManager(context)
                .bind(new TCommonJavaPostRequest<>(params, url, String.class), callback);
        request.start();
    }

    // 查询预收款门店
    public void querySelectShopList(Context context, String projectId, ResponseCallback<List<TCustomHouseShopListItem>> callback) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("projectId", projectId);

        String url = "fhc/selectShopListAPP";
        // TypeToken keeps the TCustomHouseShopListItem element type that a List class literal
        // would lose.
        Type type = new TypeToken<List<TCustomHouseShopListItem>>() {
        }.getType();

        GroupManager request = NetManager.getContextManager(context)
                .bind(new TCommonJavaPostRequest<>(params, url, type), callback);
        request.start();
    }
}
