/*
 * Instance queries for the current user's custom-house account. Each method puts the logged-in
 * user's id from TUserManager under ownerId and wraps it in a TCommonJavaPostRequest with a fixed
 * path. It then binds the request to the manager for the given Context with the caller's callback
 * and starts it. The single-account query names its reply class directly, while the two
 * project-list queries pass a TypeToken Type so the list element type survives erasure.
 */
package money.api;

import com.lorvelia.supreme.sdk.net.core.GroupManager;
import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.sdk.net.TCommonJavaPostRequest;
import com.lorvelia.housekeeper.money.customhouse.bean.TCustomHouseInfo;
import com.lorvelia.housekeeper.money.customhouse.bean.TCustomHouseNotPayProject;
import com.lorvelia.housekeeper.money.customhouse.bean.TCustomHousePaidProject;
import com.lorvelia.supreme.sdk.net.NetManager;

import netcallback.ResponseCallback;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 定制房资信息相关接口
 */
public class CustomHouseInfoApi {

    // 查询已绑定定制房账户
    public void queryMyCount(Context context, ResponseCallback<TCustomHouseInfo> callback) {
        Map<String, Object> params = new HashMap<>();
        // The id is read when the method runs, so it reflects whichever user TUserManager holds at
        // that moment.
        params.put("ownerId", TUserManager.getInstance().getUnNullUser().getUserId());

        String url = "fhc/queryMyCountAPP";
        GroupManager request = NetManager.getContextManager(context)
                .bind(new TCommonJavaPostRequest<>(params, url, TCustomHouseInfo.class), callback);
        request.start();
    }

    // 未支付项目列表
    public void queryNotPayProjects(Context context, ResponseCallback<List<TCustomHouseNotPayProject>> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("ownerId", TUserManager.getInstance().getUnNullUser().getUserId());
        String url = "fhc/waitCashListAPP";
        // An anonymous TypeToken subclass captures List<TCustomHouseNotPayProject> so Gson can
        // build typed elements; a plain List.class would lose the element type.
        Type type = new TypeToken<List<TCustomHouseNotPayProject>>() {
        }.getType();
        GroupManager request = NetManager.getContextManager(context)
                .bind(new TCommonJavaPostRequest<>(params, url, type), callback);
        request.start();
    }

    // 已支付项目列表
    public void queryPaidProjects(Context context, ResponseCallback<List<TCustomHousePaidProject>> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("ownerId", TUserManager.getInstance().getUnNullUser().getUserId());
        String url = "fhc/CashedListAPP";
        Type type = new TypeToken<List<TCustomHousePaidProject>>() {
        }.getType();
        GroupManager request = NetManager.getContextManager(context)
                .bind(new TCommonJavaPostRequest<>(params, url, type), callback);
        request.start();
    }
}
