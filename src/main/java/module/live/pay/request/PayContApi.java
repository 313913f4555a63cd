package module.live.pay.request;

import com.raltedex.live.module.http.LiveHttp;
import com.raltedex.live.module.http.callback.HttpCallback;

import common.kit.http.request.RequestHandle;

/**
 * The live server's paid-room records (AppLivePayContActModel): a page of the records the login
 * user paid (record type 0) or charged (1), of time (pay type 0) or scene (1) charging.
 */
public final class PayContApi
{
    private PayContApi()
    {
    }

    public static <T> RequestHandle requestPayCont(int page, int recordType, int payType, HttpCallback<T> callback)
    {
        return new RequestHandle(LiveHttp.post("live_pay", "cont")
                .put("page", page)
                .put("type", recordType)
                .put("live_pay_type", payType)
                .execute(callback));
    }
}
