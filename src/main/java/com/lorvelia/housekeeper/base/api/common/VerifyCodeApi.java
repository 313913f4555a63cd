/*
 * Sends SMS verification-code requests and keeps the state needed to resend them. A first attempt
 * fills the parameter map with a phone or phone id, an access-key signature, a timestamp and a
 * platform, then stores a copy in pendingParams and the callback in pendingCallback. A retry
 * reuses the caller's map and only re-signs it with a fresh timestamp, recovering the phone
 * through accessKeyPhones. Both paths post JSON through a group manager and wrap the caller's
 * callback in ForwardingCallback, which clears the pending state after a successful retry.
 */
package com.lorvelia.housekeeper.base.api.common;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.lorvelia.module.login.net.TCommonJavaC2PostRequest;
import com.lorvelia.module.login.utils.LoginEnvironment;
import com.lorvelia.module.login.utils.ModuleLoginUserManager;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.supreme.sdk.net.MediaType;
import com.lorvelia.supreme.sdk.net.NetManager;
import com.lorvelia.supreme.sdk.net.core.GroupManager;

import app.crypto.RsaCrypto;
import app.util.toast.TsdkLogger;
import netcallback.ResponseCallback;
import route2.Router;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class VerifyCodeApi {
    /**
     * Maps source codes, written as strings, to the sourceStr name that sendCodeBySource sends; an
     * unlisted code gives null.
     */
    public static final Map<String, String> sourceNames = new HashMap<>();
    /**
     * Source code of the latest first attempt; sendLoginSmsCode always sets it to 2.
     */
    public static int lastSourceType;
    /**
     * Snapshot of the latest first attempt's parameters; hasImageCode reads it, and a successful
     * retry clears it.
     */
    public static Map<String, Object> pendingParams;
    /**
     * Callback of the latest first attempt; it is also told of successes delivered to a different
     * delegate, and a successful retry sets it to null.
     */
    public static ResponseCallback pendingCallback;
    /**
     * Maps each signature made by buildAccessKey back to its phone, so a retry can re-sign for the
     * same phone.
     */
    public static final Map<String, String> accessKeyPhones;

    public static class ForwardingCallback<T> extends ResponseCallback<T> {
        private ResponseCallback<T> delegate;
        /**
         * Set from the request's isRetry, so it is true exactly for retries.
         */
        private boolean clearPendingOnSuccess;

        public ForwardingCallback(ResponseCallback<T> aDelegate, boolean clearPendingOnSuccessFlag) {
            this.delegate = aDelegate;
            this.clearPendingOnSuccess = clearPendingOnSuccessFlag;
        }

        @Override
        public void onEnd() {
            super.onEnd();
            if (this.delegate != null) {
                this.delegate.onEnd();
            }
        }

        @Override
        public void onError(ApiError error) {
            // Only on a first attempt, error codes 90606 or 90609 open the image-captcha check
            // route before the delegate hears of the error.
            if (!clearPendingOnSuccess && (error.getCode() == 90606 || error.getCode() == 90609)) {
                Router.navigate("/module_login/userCaptcha/img/check");
            }
            TsdkLogger.info("VerifyCodeApi>  request error code : " + error.getCode() + " message : " + error.getMessage());
            if (this.delegate != null) {
                this.delegate.onError(error);
            }
        }

        @Override
        public void onSuccess(T aResult) {
            TsdkLogger.info("VerifyCodeApi>  request success result : " + aResult);
            if (this.delegate != null) {
                if (aResult instanceof String) {
                    // A String result is replaced by a fixed success message for the delegate;
                    // results of other types pass through unchanged.
                    this.delegate.onSuccess((T)"验证码发送成功！");
                } else {
                    this.delegate.onSuccess(aResult);
                }
                // The pending callback is notified only when a delegate exists, and gets the raw
                // result. On a first attempt the pending callback is the delegate itself, so it is
                // not told again.
                if (pendingCallback != null && pendingCallback != this.delegate) {
                    pendingCallback.onSuccess(aResult);
                }
            }
            // This runs even without a delegate. pendingParams is created in the static block and
            // never set to null here, so clear() always has a map to work on.
            if (clearPendingOnSuccess) {
                pendingParams.clear();
                pendingCallback = null;
            }
        }
    }

    /**
     * Fills or re-signs the parameters and posts them to user/verify/code/send. A null map is
     * replaced by a new one; otherwise the caller's map is changed in place.
     */
    @Deprecated
    public static void sendCodeBySource(Context aAttachContext, boolean isRetry, int aSource, String aPhone,
            String aPhoneId, Map<String, Object> aParams, ResponseCallback<String> aCallback) {
        if (aParams == null) {
            aParams = new HashMap<>();
        }
        if (!isRetry) {
            aParams.put("sourceStr", sourceNames.get(String.valueOf(aSource)));
            String aTimestamp = String.valueOf(System.currentTimeMillis());
            // The identity is chosen in this order: an explicit phone id; then a phone that
            // differs from the logged-in user's number; otherwise the user's own phone id. For
            // example, passing the user's own number falls through to the last branch and sends
            // the phone id.
            if (!TextUtils.isEmpty(aPhoneId)) {
                aParams.put("phoneId", aPhoneId);
                aParams.put("accessKey", buildAccessKey(aPhoneId, aTimestamp));
            } else if (!TextUtils.isEmpty(aPhone)
                    && !TextUtils.equals(aPhone, ModuleLoginUserManager.getInstance().getUnNullUser().getPhoneNumber())) {
                // Source 10 sends only the signature, with no encrypted phone.
                if (aSource != 10) {
                    aParams.put("phone", RsaCrypto.encrypt(aPhone));
                }
                aParams.put("accessKey", buildAccessKey(aPhone, aTimestamp));
            } else {
                String aUserPhoneId = ModuleLoginUserManager.getInstance().getUnNullUser().getPhoneId();
                aParams.put("phoneId", aUserPhoneId);
                aParams.put("accessKey", buildAccessKey(aUserPhoneId, aTimestamp));
            }
            aParams.put("platform", "1");
            aParams.put("timestamp", aTimestamp);
            aParams.put("accessKeyVersion", "1.0");
            lastSourceType = aSource;
            if (pendingParams == null) {
                pendingParams = new HashMap<>();
            }
            // Clearing first drops keys from an earlier attempt. The snapshot is taken before
            // openId is added below, so pendingParams never holds openId.
            pendingParams.clear();
            pendingParams.putAll(aParams);
            pendingCallback = aCallback;
        } else {
            // A retry expects aParams to carry an earlier signature. If accessKeyPhones does not
            // know it, the old signature and timestamp are sent unchanged.
            Object aParamAccessKey = aParams.get("accessKey");
            if (aParamAccessKey != null) {
                String aParamAccessPhone = accessKeyPhones.get((String)aParamAccessKey);
                if (!TextUtils.isEmpty(aParamAccessPhone)) {
                    String aNewTimestamp = String.valueOf(System.currentTimeMillis());
                    aParams.put("accessKey", buildAccessKey(aParamAccessPhone, aNewTimestamp));
                    aParams.put("timestamp", aNewTimestamp);
                }
            }
        }
        if (!TextUtils.isEmpty(LoginEnvironment.openId)) {
            aParams.put("openId", LoginEnvironment.openId);
        }
        Type aType = new TypeToken<String>() {
        }.getType();
        // A new group manager is used unless a context is given, in which case the request joins
        // that context's group.
        GroupManager aManager = NetManager.newGroupManager();
        if (aAttachContext != null) {
            aManager = NetManager.getContextGroupManager(aAttachContext);
        }
        aManager.enqueueRequest(new TCommonJavaC2PostRequest("user/verify/code/send", aParams, aType) {

            @Override
            public String depackParams(String params) throws JSONException {
                // For {"result":{"a":1}} this returns the text {"a":1}, and for {"result":"sent"}
                // it returns "sent". A missing or null result with a String back type gives the
                // fixed success message; otherwise the whole body is returned.
                JSONObject aObject = new JSONObject(params);
                JSONObject aJSONResult = aObject.optJSONObject("result");
                if (aJSONResult != null && !aObject.isNull("result")) {
                    params = aJSONResult.toString();
                }
                if (aJSONResult == null && !aObject.isNull("result")) {
                    return aObject.optString("result");
                }
                if (aJSONResult == null && aObject.isNull("result") && getBackType() == String.class) {
                    return "验证码发送成功！";
                }
                return params;
            }

            @Override
            public MediaType getPostMediaType() {
                return MediaType.JSON;
            }
        }, new ForwardingCallback<String>(aCallback, isRetry)).start();
    }

    @Deprecated
    public static void sendCodeByPhoneAndSource(Context aAttachContext, boolean isRetry, int aSource, String  aPhone, Map<String, Object> aParams, ResponseCallback<String> aCallback) {
        // aAttachContext is dropped and null is passed, so the request always uses a new group
        // manager; with an empty phone id, the phone or user branch is taken.
        sendCodeBySource(null, isRetry, aSource, aPhone, "", aParams, aCallback);
    }

    /**
     * Posts to user/login/sendMsg/ByCode. The phone is encrypted once and sent as both phone and
     * mobile, while the signature is built from the plain phone. Unlike sendCodeBySource, no
     * sourceStr or openId is added.
     */
    public static void sendLoginSmsCode(Context aAttachContext, boolean isRetry,String aPhone, Map<String, Object> aParams, ResponseCallback<String> aCallback) {
        if (aParams == null) {
            aParams = new HashMap<>();
        }
        if (!isRetry) {
            String aEncryptedPhone = RsaCrypto.encrypt(aPhone);
            aParams.put("phone", aEncryptedPhone);
            aParams.put("mobile", aEncryptedPhone);
            aParams.put("platform", "1");
            String aTimestamp = String.valueOf(System.currentTimeMillis());
            aParams.put("accessKey", buildAccessKey(aPhone, aTimestamp));
            aParams.put("timestamp", aTimestamp);
            aParams.put("accessKeyVersion", "1.0");
            lastSourceType=2;
            if (pendingParams == null) {
                pendingParams = new HashMap<>();
            }
            pendingParams.clear();
            pendingParams.putAll(aParams);
            pendingCallback = aCallback;
        } else {
            // Same retry re-signing as in sendCodeBySource.
            Object aParamAccessKey = aParams.get("accessKey");
            if (aParamAccessKey != null) {
                String aParamAccessPhone = accessKeyPhones.get((String)aParamAccessKey);
                if (!TextUtils.isEmpty(aParamAccessPhone)) {
                    String aTimestamp = String.valueOf(System.currentTimeMillis());
                    aParams.put("accessKey", buildAccessKey(aParamAccessPhone, aTimestamp));
                    aParams.put("timestamp", aTimestamp);
                }
            }
        }
        Type aType = new TypeToken<String>() {
        }.getType();
        GroupManager aManager = NetManager.newGroupManager();
        if (aAttachContext != null) {
            aManager = NetManager.getContextGroupManager(aAttachContext);
        }
        aManager.enqueueRequest(new TCommonJavaC2PostRequest("user/login/sendMsg/ByCode", aParams, aType) {

            @Override
            public String depackParams(String params) throws JSONException {
                // Same unpacking as in sendCodeBySource.
                JSONObject aObject = new JSONObject(params);
                JSONObject aJSONResult = aObject.optJSONObject("result");
                if (aJSONResult != null && !aObject.isNull("result")) {
                    params = aJSONResult.toString();
                }
                if (aJSONResult == null && !aObject.isNull("result")) {
                    return aObject.optString("result");
                }
                if (aJSONResult == null && aObject.isNull("result") && getBackType() == String.class) {
                    return "验证码发送成功！";
                }
                return params;
            }

            @Override
            public MediaType getPostMediaType() {
                return MediaType.JSON;
            }
        }, new ForwardingCallback<String>(aCallback, isRetry)).start();
    }

    public static void sendLoginCode(String aPhone, Map<String, Object> aParams, ResponseCallback<String> aCallback) {
        // A first attempt with no context.
        sendLoginSmsCode(null, false, aPhone, aParams, aCallback);
    }

    public static void sendCodeByPhoneId(int aSource, String aPhoneId, Map<String, Object> aParams, ResponseCallback<String> aCallback) {
        // A first attempt with no context and an empty phone; if aPhoneId is also empty, the
        // logged-in user's phone id is used.
        sendCodeBySource(null, false, aSource, "", aPhoneId, aParams, aCallback);
    }

    public static void sendCodeByPhoneNumber(int aSource, String aPhone, Map<String, Object> aParams, ResponseCallback<String> aCallback) {
        // A first attempt with no context and an empty phone id.
        sendCodeBySource(null, false, aSource, aPhone, "", aParams, aCallback);
    }

    public static String buildAccessKey(String aPhone, String aTimestamp) {
        String aSign = AccessKeySigner.buildSignature(aPhone, aTimestamp);
        // Each signature is recorded with its phone; the same phone and timestamp give the same
        // signature and overwrite the entry.
        accessKeyPhones.put(aSign, aPhone);
        return aSign;
    }

    public static boolean hasImageCode() {
        // True only when a snapshot exists and holds imgCode; a null or empty snapshot gives
        // false.
        return pendingParams == null || pendingParams.size() == 0 ? false : pendingParams.containsKey("imgCode");
    }


    static {
        // Codes 3, 4 and 9 have no entry.
        sourceNames.put("1", "onlineStoreReservation");
        sourceNames.put("2", "login");
        sourceNames.put("5", "modifyPhoneNumber");
        sourceNames.put("6", "modifyPassword");
        sourceNames.put("7", "cancelMsg");
        sourceNames.put("8", "bindPhoneNumber");
        sourceNames.put("10", "sensitiveLogin");
        sourceNames.put("11", "pcRegister");
        sourceNames.put("12", "pcModifyPhone");
        sourceNames.put("13", "pcModifyPassword");
        sourceNames.put("14", "pcForgetPassword");
        sourceNames.put("15", "common");
        sourceNames.put("16", "landingPage");
        sourceNames.put("17", "calculateQuotation");
        sourceNames.put("18", "sharerBasicInformation");
        sourceNames.put("19", "ecologicalBackgroundSignElectronicAgreement");
        sourceNames.put("20", "financePaymentPasswordSms");
        sourceNames.put("21", "financeContractWithExpressPayment");
        sourceNames.put("22", "tenderSms");
        sourceNames.put("23", "agreeToPay");
        sourceNames.put("24", "retrieveItem");
        sourceNames.put("25", "signSignature");
        sourceNames.put("26", "oaChangeDevice");
        sourceNames.put("27", "oaRetrievePassword");

        // Created here, so both maps exist before any send.
        pendingParams = new HashMap<>();
        accessKeyPhones = new HashMap<>();
    }
}
