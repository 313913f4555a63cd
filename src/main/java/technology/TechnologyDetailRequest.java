/*
 * Posts a query for one technology detail record and delivers the parsed result to the given
 * callback.
 */
package technology;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.lorvelia.api.entity.newcompany.technology.TTechnologyDetail;
import com.lorvelia.housekeeper.base.sdk.net.TCommonJavaPostRequest;
import com.lorvelia.supreme.sdk.net.NetManager;

import netcallback.ResponseCallback;

import java.util.HashMap;
import java.util.Map;

public class TechnologyDetailRequest {

    /**
     * 查询工艺详情
     */
    public void queryDetail(Context context, int compantId, int detilId, ResponseCallback<TTechnologyDetail> callback) {

        Map<String, Object> params = new HashMap<>();
        params.put("companyId", compantId);
        params.put("id", detilId);
        // isChange is always sent as true, together with the company id and the detail id.
        params.put("isChange", true);

        // The TypeToken makes the response parse as TTechnologyDetail; execute starts the request
        // through the manager tied to the context.
        NetManager.getContextManager(context).addRequest(new TCommonJavaPostRequest(params,"dcs/TechnologyInfo/queryTechnologyInfoDetailForApp",new TypeToken<TTechnologyDetail>(){}.getType()),callback).execute();
    }
}
