/*
 * Fetches one page of pre-payment records for a project through a context-bound
 * TCommonJavaPostRequest, parsing the reply as a typed list of TCustomHousePayRecordBean.
 */
package money.api;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.lorvelia.housekeeper.base.sdk.net.TCommonJavaPostRequest;
import com.lorvelia.housekeeper.money.customhouse.bean.TCustomHousePayRecordBean;
import com.lorvelia.supreme.sdk.net.NetManager;
import com.lorvelia.supreme.sdk.net.core.GroupManager;

import netcallback.ResponseCallback;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;

/**
 * 预付款明细接口
 */
public class CustomHousePayRecordApi {

    // 查询所有已存入预付款记录
    public void queryPayRecords(Context context, String projectId, int pageNum, ResponseCallback<List<TCustomHousePayRecordBean>> callback) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("projectId", projectId);
        params.put("page", String.valueOf(pageNum));
        // Page size is fixed at 10, and both numbers are sent as strings, e.g. pageNum 3 sends
        // page "3" and size "10".
        params.put("size", String.valueOf(10));
        String url = "fhc/cashRecordAPP";
        Type type = new TypeToken<List<TCustomHousePayRecordBean>>() {
        }.getType();
        GroupManager request = NetManager.getContextManager(context)
                .bind(new TCommonJavaPostRequest<>(params, url, type), callback);
        request.start();
    }
}
