package com.lorvelia.api;


import com.lorvelia.api.network.DataResultRequest;
import com.lorvelia.api.network.ResponseCallback;

import static com.lorvelia.api.network.DataResultRequest.params;

/**
 * The older account calls: the verify code to a phone.
 */
public class AccountApi {
    public static void requestVerifyCode(String imgCode, String phone, String msgType, ResponseCallback<String> callback) {
        DataResultRequest.post("account/verifyCode", params("imgCode", imgCode, "phone", phone, "msgType", msgType), String.class, callback);
    }
}
