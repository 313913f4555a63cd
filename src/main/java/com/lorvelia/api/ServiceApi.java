package com.lorvelia.api;

import com.google.gson.reflect.TypeToken;
import com.lorvelia.api.entity.service.TThirdPartyService;
import com.lorvelia.api.entity.service.TApplyResult;
import com.lorvelia.api.network.DataResultRequest;
import com.lorvelia.api.network.ResponseCallback;

import java.util.List;

import static com.lorvelia.api.network.DataResultRequest.params;

/**
 * The older service calls: the third-party services of the own page and the service application.
 */
public class ServiceApi {
    public static void getThirdPartyServices(ResponseCallback<List<TThirdPartyService>> callback) {
        DataResultRequest.post("service/thirdParty", params(), new TypeToken<List<TThirdPartyService>>() {
        }.getType(), callback);
    }

    /** Asks for the count of applications that the apply screen shows, and hands it to callback. */
    public void setNumCallback(ResponseCallback<Integer> callback) {
        DataResultRequest.post("service/num", params(), Integer.class, callback);
    }

    public void apply(String uid, String name, String phone, String square, String price, String city, int serviceType, String forumSource, String demandType, String ptag, String channel, ResponseCallback<TApplyResult> callback) {
        DataResultRequest.post("service/apply", params("uid", uid, "name", name, "phone", phone, "square", square, "price", price, "city", city, "serviceType", serviceType, "forum_sourice", forumSource, "demand_type", demandType, "ptag", ptag, "channel", channel), TApplyResult.class, callback);
    }
}
