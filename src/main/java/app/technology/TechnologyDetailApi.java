/*
 * Builds a POST request with the company id, the record id and isChange set to true. The response
 * is parsed into a TTechnologyDetail and handed to the callback through the NetManager bound to
 * the given context.
 */
package app.technology;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.lorvelia.api.entity.newcompany.technology.TTechnologyDetail;
import com.lorvelia.housekeeper.base.sdk.net.TCommonJavaPostRequest;
import com.lorvelia.supreme.sdk.net.NetManager;

import netcallback.ResponseCallback;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

public class TechnologyDetailApi {

    public void loadTechnologyDetail(Context context, int companyId, int id, ResponseCallback<TTechnologyDetail> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("companyId", companyId);
        params.put("id", id);
        params.put("isChange", true);
        // An anonymous TypeToken subclass captures the full type for Gson to parse the response
        // into.
        Type type = new TypeToken<TTechnologyDetail>() {
        }.getType();
        TCommonJavaPostRequest request = new TCommonJavaPostRequest(params, "dcs/TechnologyInfo/queryTechnologyInfoDetailForApp", type);
        NetManager.getContextManager(context).request(request, callback).start();
    }
}
