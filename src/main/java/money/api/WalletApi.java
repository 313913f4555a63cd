/*
 * Wallet requests, each posted through a TCommonJavaPostRequest bound to the given Context's
 * manager and started at once. queryWalletInfo builds its own body from the TMoneyInfo user id.
 * payByBalance and verifyPayPassword send the caller's map unchanged, so the caller supplies every
 * field.
 */
package money.api;

import com.lorvelia.supreme.sdk.net.core.GroupManager;
import android.content.Context;

import com.lorvelia.housekeeper.base.sdk.net.TCommonJavaPostRequest;
import com.lorvelia.housekeeper.money.bean.TMoneyData;
import com.lorvelia.housekeeper.money.bean.TMoneyInfo;
import com.lorvelia.housekeeper.money.customhouse.bean.TCustomHouseVerifyPswResultBean;
import com.lorvelia.supreme.sdk.net.NetManager;

import netcallback.ResponseCallback;

import java.util.HashMap;
import java.util.Map;

/**
 * 钱包信息
 */
public class WalletApi {

    // 查询账户信息
    public void queryWalletInfo(Context context, ResponseCallback<TMoneyData> callback) {
        Map<String, Object> params = new HashMap<>();
        // The id comes from the TMoneyInfo singleton rather than TUserManager, and is read when
        // the method runs.
        params.put("yzId", TMoneyInfo.getInstance().getUserId());

        String url = "views/frt/wallet/queryAllInfo"; // 会员钱包中心账户和余额

        GroupManager request = NetManager.getContextManager(context)
                .bind(new TCommonJavaPostRequest<>(params, url, TMoneyData.class), callback);
        request.start();
    }

    // 余额支付
    public void payByBalance(Context context, HashMap<String, Object> params, ResponseCallback<String> callback) {
        String url = "OrderAccService/payByBalance";
        // The caller's map is sent as given, and the reply is parsed as a plain String.
        GroupManager request = NetManager.getContextManager(context)
                .bind(new TCommonJavaPostRequest<>(params, url, String.class), callback);
        request.start();
    }

    // 验证支付密码
    public void verifyPayPassword(Context context, HashMap<String, Object> params, ResponseCallback<TCustomHouseVerifyPswResultBean> callback) {
        String url = "acc/pay/password/verify";
        // The reply is parsed into TCustomHouseVerifyPswResultBean for the caller to inspect.
        GroupManager request = NetManager.getContextManager(context)
                .bind(new TCommonJavaPostRequest<>(params, url, TCustomHouseVerifyPswResultBean.class), callback);
        request.start();
    }
}
