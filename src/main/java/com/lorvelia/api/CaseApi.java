package com.lorvelia.api;

import com.lorvelia.api.entity.cases.TCaseData;
import com.lorvelia.api.network.DataResultRequest;
import com.lorvelia.api.network.ResponseCallback;

import static com.lorvelia.api.network.DataResultRequest.params;

/**
 * The older case calls: a case's data.
 */
public class CaseApi {
    public static void getCaseData(String yid, ResponseCallback<TCaseData> callback) {
        DataResultRequest.post("case/data", params("yid", yid), TCaseData.class, callback);
    }
}
