/*
 * Builds the two configuration POST requests for the appointment feature and hands each to a new
 * NetManager group manager that runs it at once. AppointManager calls both methods and stores what
 * they return.
 */
package appoint;

import com.google.gson.reflect.TypeToken;
import com.lorvelia.housekeeper.base.entity.AppointEntranceBean;
import com.lorvelia.housekeeper.base.sdk.net.TCommonJavaPostRequest;
import com.lorvelia.supreme.sdk.net.NetManager;

import netcallback.ApiCallback;
import netcallback.ResponseCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AppointApi {

    /**
     * Posts an empty parameter map. The reply is parsed as a list of strings and reaches the
     * ApiCallback through enqueueApiRequest.
     */
    public void fetchCities(ApiCallback<List<String>> callback) {
        Map<String, Object> params = new HashMap<>();
        TCommonJavaPostRequest request = new TCommonJavaPostRequest(params, "dcs/companyinfo/appDetail/v4/cities", new TypeToken<List<String>>() {
        }.getType());
        NetManager.newGroupManager()

                .enqueueApiRequest(request, callback).execute();
    }

    /**
     * @param entrance 作为 companyId 提交
     * @param callback
     */
    public void fetchAppointEntrance(int entrance, ResponseCallback callback) {
        // The reply is parsed into AppointEntranceBean and delivered to a ResponseCallback through
        // enqueue, not through the ApiCallback path that fetchCities uses.
        Map<String, Object> params = new HashMap<>();
        params.put("companyId", entrance);
        TCommonJavaPostRequest request = new TCommonJavaPostRequest(params, "dcs/companyinfo/appDetail/appointEntrance", new TypeToken<AppointEntranceBean>() {
        }.getType());
        NetManager.newGroupManager()
                .enqueue(request, callback).execute();
    }

}
