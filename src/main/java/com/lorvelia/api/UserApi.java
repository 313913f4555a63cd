package com.lorvelia.api;

import com.lorvelia.api.entity.user.Company;
import com.lorvelia.api.entity.user.TCheckCodeImage;
import com.lorvelia.api.entity.user.TCredit;
import com.lorvelia.api.entity.user.TForgetEntity;
import com.lorvelia.api.entity.user.TNewMessage;
import com.lorvelia.api.network.DataResultRequest;
import com.lorvelia.api.network.ResponseCallback;

import static com.lorvelia.api.network.DataResultRequest.params;

import java.lang.reflect.Type;
import java.util.List;

import com.google.gson.reflect.TypeToken;

/**
 * The older user calls: account, password, phone binding, credits and the user's new messages. Phone numbers and
 * passwords come in already encrypted by the callers.
 */
public class UserApi {

    private static final Type STRING = String.class;

    public static void getCompanies(ResponseCallback<List<Company>> callback) {
        DataResultRequest.post("user/companies", params(), new TypeToken<List<Company>>() {
        }.getType(), callback);
    }

    public static void getCredits(String uid, int page, int pageSize, ResponseCallback<List<TCredit>> callback) {
        DataResultRequest.post("user/credits", params("uid", uid, "page", page, "pageSize", pageSize),
                new TypeToken<List<TCredit>>() {
                }.getType(), callback);
    }

    public static void changeDecorateStatus(String uid, String status, boolean isNew,
            ResponseCallback<String> callback) {
        DataResultRequest.post("user/decorateStatus", params("uid", uid, "status", status, "isNew", isNew ? 1 : 0),
                STRING, callback);
    }

    public static void modifyPassword(String uid, String oldPassword, String password,
            ResponseCallback<String> callback) {
        DataResultRequest.post("user/modifyPassword", params("uid", uid, "oldPassword", oldPassword, "password",
                password),
                STRING, callback);
    }

    public static void setPassword(String uid, String password, ResponseCallback<String> callback) {
        DataResultRequest.post("user/setPassword", params("uid", uid, "password", password), STRING, callback);
    }

    public static void modifyNickName(String uid, String nickName, String sex, String avatar,
            ResponseCallback<String> callback) {
        DataResultRequest.post("user/modifyNickName", params("uid", uid, "nickName", nickName, "sex", sex, "avatar",
                avatar),
                STRING, callback);
    }

    public static void bindPhone(String uid, String phone, ResponseCallback<String> callback) {
        DataResultRequest.post("user/bindPhone", params("uid", uid, "phone", phone), STRING, callback);
    }

    /** oldPhone alone checks the bound number; with newPhone and the code it binds the new one. */
    public static void bindPhone(String oldPhone, String newPhone, String verifyCode, String msgType,
            ResponseCallback<String> callback) {
        DataResultRequest.post("user/bindPhone", params("oldPhone", oldPhone, "phone", newPhone, "verifyCode",
                verifyCode,
                "msgType", msgType), STRING, callback);
    }

    public static void clearNewMessages(String uid, String ids, ResponseCallback<String> callback) {
        DataResultRequest.post("user/newMessages/clear", params("uid", uid, "ids", ids), STRING, callback);
    }

    public static void getNewMessages(String uid, int page, ResponseCallback<List<TNewMessage>> callback) {
        DataResultRequest.post("user/newMessages", params("uid", uid, "page", page),
                new TypeToken<List<TNewMessage>>() {
        }.getType(), callback);
    }

    public static void updateNewMessages(String uid, String ids, ResponseCallback<String> callback) {
        DataResultRequest.post("user/newMessages/read", params("uid", uid, "ids", ids), STRING, callback);
    }

    public static void sendVerifyCode(String phone, String msgType, ResponseCallback<String> callback) {
        sendVerifyCode("", phone, "", msgType, callback);
    }

    public static void sendVerifyCode(String imgCode, String phone, String deviceId, String msgType,
            ResponseCallback<String> callback) {
        DataResultRequest.post("user/verifyCode", params("imgCode", imgCode, "phone", phone, "deviceId", deviceId,
                "msgType", msgType), STRING, callback);
    }

    public static void forgetPassword(String imgCode, String account, String deviceId, String msgType,
            ResponseCallback<TForgetEntity> callback) {
        DataResultRequest.post("user/forgetPassword", params("imgCode", imgCode, "account", account, "deviceId",
                deviceId,
                "msgType", msgType), TForgetEntity.class, callback);
    }

    public static void getCheckCodeImage(String uid, String deviceId, String type,
            ResponseCallback<TCheckCodeImage> callback) {
        DataResultRequest.post("user/checkCodeImage", params("uid", uid, "deviceId", deviceId, "type", type),
                TCheckCodeImage.class, callback);
    }
}
