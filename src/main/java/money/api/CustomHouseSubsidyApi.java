/*
 * Fetches one page of subsidy records for a caller-supplied ownerId, posting through a
 * context-bound TCommonJavaPostRequest and parsing a typed list of TCustomHouseSubsidyBean.
 */
package money.api;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.lorvelia.housekeeper.base.sdk.net.TCommonJavaPostRequest;
import com.lorvelia.housekeeper.money.customhouse.bean.TCustomHouseSubsidyBean;
import com.lorvelia.supreme.sdk.net.NetManager;
import com.lorvelia.supreme.sdk.net.core.GroupManager;

import netcallback.ResponseCallback;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;

/**
 * 补贴记录接口
 */
public class CustomHouseSubsidyApi {

    // 查询用户下所有补贴记录
    public void querySubsidyRecords(Context context, String ownerId, int pageNum, ResponseCallback<List<TCustomHouseSubsidyBean>> callback) {
        HashMap<String, Object> params = new HashMap<>();
        // Unlike CustomHouseInfoApi, the owner id comes from the caller rather than from
        // TUserManager.
        params.put("ownerId", ownerId);
        params.put("page", String.valueOf(pageNum));
        // Pages hold 10 records, and both numbers go out as strings, e.g. pageNum 1 sends page "1"
        // and size "10".
        params.put("size", String.valueOf(10));

        String url = "fhc/subsidyRecordAPP";
        Type type = new TypeToken<List<TCustomHouseSubsidyBean>>() {
        }.getType();

        GroupManager request = NetManager.getContextManager(context)
                .bind(new TCommonJavaPostRequest<>(params, url, type), callback);
        request.start();
    }
}
