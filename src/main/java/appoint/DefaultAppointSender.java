/*
 * Sends appointment requests to the direct-create endpoints and turns the integer reply into
 * toasts and callback calls. send and submitAppoint share one pipeline: classify the phone,
 * resolve what identifies it, merge buildParams with the phone and hash fields into createDTO,
 * then post. The target is urlPath, or else the SMS or plain endpoint depending on whether a
 * verify code was given. send shows toasts, reports behaviour and fires a widget event;
 * submitAppoint reports only through the callback. Subclasses extend buildParams, while
 * createCompanyAppoint and createDesignAppointRecord build their bodies by hand.
 */
package appoint;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.lorvelia.housekeeper.base.api.common.VerifyCodeApi;
import com.lorvelia.housekeeper.base.appoint.entity.TAppointParams;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.sdk.net.TCommonJavaPostRequest;
import com.lorvelia.housekeeper.base.util.AppUtils;
import com.lorvelia.housekeeper.base.util.StringUtils;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.supreme.sdk.net.NetManager;
import com.lorvelia.tianeye.event.AppWidgetEvent;

import netcallback.ResponseCallback;
import app.crypto.RsaCrypto;
import common.ToastUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 默认的发送方式，直接调用预约接口，
 */
public class DefaultAppointSender extends BaseAppointSender<TAppointParams> {
    String sendUrl = "dcs/views/appointment/send";
    /**
     * Used when a verify code is given. directCreateUrl is used otherwise, and always by
     * createCompanyAppoint.
     */
    String directCreateSmsUrl = "dcs/ownerAppointment/directCreateSms";
    String directCreateUrl = "dcs/ownerAppointment/directCreate";

    @Override
    public void send(TAppointParams params, String phoneNumber, String verifyCode, AppointCallback callback) {
        Map<String, Object> requestParams = new HashMap<>();
        int phoneType = getUserType(phoneNumber);
        // phone is the value that gets encrypted and hashed below and later passed to
        // reportBehavior.
        String phone = resolvePhoneId(phoneNumber, phoneType);
        // buildParams can be overridden, so the designer and discount senders add tid or
        // appointmentId here, before the phone fields are added.
        Map<String, Object> createDTO = buildParams(params);
        createDTO.put("type", String.valueOf(phoneType));
        createDTO.put("phoneEncrypt", RsaCrypto.encrypt(phone));
        createDTO.put("phoneId", TUserManager.getInstance().getUnNullUser().getPhoneId());
        createDTO.put("phoneEncryptType", 1);
        createDTO.put("isGraphicCode", true);
        // Hash of the resolved phone, then appointType, then a fixed string. It uses the same
        // phone value as phoneEncrypt, so the two always match.
        String encryptStr = AppUtils.md5Hash(phone + params.appointType + "YOUR_ENCRYPT_SALT");
        createDTO.put("encryptStr", encryptStr);
        // An empty verify code leaves the key out and also selects directCreateUrl below.
        if (!TextUtils.isEmpty(verifyCode)) {
            createDTO.put("verifyCode", verifyCode);
        }
        requestParams.put("createDTO", createDTO);
        String defaultUrl = TextUtils.isEmpty(verifyCode) ? directCreateUrl : directCreateSmsUrl;
        // A non-empty urlPath on the params overrides both endpoints. Example: no code and no
        // urlPath posts to directCreate, while code 1234 with no urlPath posts to directCreateSms.
        String url = TextUtils.isEmpty(params.urlPath) ? defaultUrl : params.urlPath;
        TCommonJavaPostRequest request = new TCommonJavaPostRequest(requestParams, url, new TypeToken<Integer>() {
        }.getType());
        NetManager.newGroupManager().enqueue(request, new ResponseCallback<Integer>() {
            @Override
            public void onError(ApiError mApiError) {
                ToastUtils.show(mApiError.getMessage());
                // Every error shows its message, but only these two codes also call onComplete.
                // Other errors leave the callback untouched.
                if (mApiError.getCode() == 116019 || mApiError.getCode() == 116007) {
                    if (callback != null) {
                        callback.onComplete();
                    }
                }
            }

            @Override
            public void onSuccess(Integer appointIdLong) {
                // The sign of the reply decides the outcome. A negative reply shows the wrong-code
                // toast, a positive reply is the new appointment id, and zero shows the failure
                // toast. No callback runs for a negative or zero reply.
                if (appointIdLong < 0) {
                    ToastUtils.show("请输入正确的验证码");
                } else if (appointIdLong > 0) {
                    // On success the order is onSuccess2, then the behaviour report, then the
                    // widget event carrying the id and eyeBundle, then onComplete.
                    if (callback != null) {
                        callback.onSuccess2();
                    }
                    reportBehavior(params, appointIdLong, phone);
                    AppWidgetEvent.build("appointment")
                            .putString("yuyue_id", String.valueOf(appointIdLong))
                            .putAll(params.eyeBundle)
                            .putString("widget_uid", params.eyeBundle.getString("page_refer_widget_uid"))
                            .report();
                    if (callback != null) {
                        callback.onComplete();
                    }

                } else {
                    ToastUtils.show("你的预约没有成功，请重新预约");
                }
            }


        }).execute();

    }

    @Override
    public void requestVerifyCode(Context context, String phone, ResponseCallback<String> callback) {
        int userType = getUserType(phone);
        // When the number is the logged-in user's own, null is passed in its place.
        VerifyCodeApi.sendCodeByPhoneNumber(1, userType == 2 ? null : phone, null, callback);
    }

    /**
     * 创建设计师预约记录
     */
    public void createDesignAppointRecord(String discountId, String remindWay, String couponId) {
        // Maps the arguments onto record keys: couponId goes to designUid, discountId to
        // appointmentType and remindWay to pagePosition. An empty phoneId is sent as "0". The
        // reply is ignored, and an error only shows a toast.
        Map<String, Object> requestParams = new HashMap<>();
        Map<String, Object> designAppointmentRecord = new HashMap<>();

        String phoneId = TUserManager.getInstance().getUnNullUser().getPhoneId();

        designAppointmentRecord.put("phoneId", TextUtils.isEmpty(phoneId) ? "0" : phoneId);
        designAppointmentRecord.put("designUid", couponId);
        designAppointmentRecord.put("appointmentType", discountId);
        designAppointmentRecord.put("sourceType", 0);
        designAppointmentRecord.put("pagePosition", remindWay);
        requestParams.put("designAppointmentRecord", designAppointmentRecord);

        TCommonJavaPostRequest request = new TCommonJavaPostRequest(requestParams, "dcs/designAppointmentRecord/create", new TypeToken<String>() {
        }.getType());
        NetManager.newGroupManager().enqueue(request, new ResponseCallback<String>() {
            @Override
            public void onError(ApiError mApiError) {
                ToastUtils.show(mApiError.getMessage());
            }

            @Override
            public void onSuccess(String integer) {


            }

        }).execute();
    }

    /**
     * 公司预约
     *
     * @param appointType  预约类型
     * @param pagePosition 页面位置
     * @param companyId    公司id
     */
    public void createCompanyAppoint(String phoneNumber, String appointType, String pagePosition, String companyId, String appointTag, AppointCallback callback) {
        Map<String, Object> requestParams = new HashMap<>();
        // Unlike getUserType, this compares phoneNumber with the stored phoneId. The raw
        // phoneNumber is then encrypted and hashed without resolvePhoneId.
        int phoneType = isLoggedIn() && TUserManager.getInstance().getUnNullUser().getPhoneId().equals(phoneNumber) ? 2 : 1;
        Map<String, Object> createDTO = new HashMap<>();

        createDTO.put("type", String.valueOf(phoneType));
        createDTO.put("phoneEncrypt", RsaCrypto.encrypt(phoneNumber));
        createDTO.put("phoneId", TUserManager.getInstance().getUnNullUser().getPhoneId());
        String encryptStr = AppUtils.md5Hash(phoneNumber + appointType + "YOUR_ENCRYPT_SALT");
        createDTO.put("encryptStr", encryptStr);
        createDTO.put("companyId", companyId);
        createDTO.put("appointmentType", appointType);
        createDTO.put("sourceType", 5);
        createDTO.put("pagePosition", pagePosition);
        createDTO.put("pTag", appointTag);
        createDTO.put("phoneEncryptType", 1);
        createDTO.put("isGraphicCode", true);
        requestParams.put("createDTO", createDTO);
        // Always posts to directCreateUrl, since this method takes no verify code or urlPath.
        String url = directCreateUrl;
        TCommonJavaPostRequest request = new TCommonJavaPostRequest(requestParams, url, new TypeToken<Integer>() {
        }.getType());
        NetManager.newGroupManager().enqueue(request, new ResponseCallback<Integer>() {
            @Override
            public void onError(ApiError mApiError) {
                ToastUtils.show(mApiError.getMessage());
                if (mApiError.getCode() == 116019 || mApiError.getCode() == 116007) {
                    if (callback != null) {
                        callback.onComplete();
                    }
                }
            }

            @Override
            public void onSuccess(Integer idLong) {
                // Same sign rules as send, but a positive id only fires onSuccess2 and then
                // onComplete, with no behaviour report or widget event.
                if (idLong < 0) {
                    ToastUtils.show("请输入正确的验证码");
                } else if (idLong > 0) {
                    if (callback != null) {
                        callback.onSuccess2();
                    }
                    if (callback != null) {
                        callback.onComplete();
                    }


                } else {
                    ToastUtils.show("你的预约没有成功，请重新预约");
                }
            }

        }).execute();
    }


    /**
     * 发送预约，结果通过回调返回
     */
    public void submitAppoint(TAppointParams anchoInfo, String phoneNumber, String verityCode, AppointCallback callback) {
        // Builds the same body and URL as send, but reports each outcome only through the
        // callback. An API error, a negative reply or a zero reply goes to onError3 with a
        // message, and a positive reply goes to onSuccess2. onComplete is never called, and no
        // toast, report or event is produced.
        Map<String, Object> requestParams = new HashMap<>();
        int phoneType = getUserType(phoneNumber);
        String phone = resolvePhoneId(phoneNumber, phoneType);
        Map<String, Object> createDTO = buildParams(anchoInfo);
        createDTO.put("type", String.valueOf(phoneType));
        createDTO.put("phoneEncrypt", RsaCrypto.encrypt(phone));
        createDTO.put("phoneId", TUserManager.getInstance().getUnNullUser().getPhoneId());
        createDTO.put("phoneEncryptType", 1);
        createDTO.put("isGraphicCode", true);
        String encryptStr = AppUtils.md5Hash(phone + anchoInfo.appointType + "YOUR_ENCRYPT_SALT");
        createDTO.put("encryptStr", encryptStr);

        if (!TextUtils.isEmpty(verityCode)) {
            createDTO.put("verifyCode", verityCode);
        }
        requestParams.put("createDTO", createDTO);
        String defaultUrl = TextUtils.isEmpty(verityCode) ? directCreateUrl : directCreateSmsUrl;
        String url = TextUtils.isEmpty(anchoInfo.urlPath) ? defaultUrl : anchoInfo.urlPath;
        TCommonJavaPostRequest request = new TCommonJavaPostRequest(requestParams, url, new TypeToken<Integer>() {
        }.getType());
        NetManager.newGroupManager().enqueue(request, new ResponseCallback<Integer>() {
            @Override
            public void onError(ApiError mApiError) {
                if (callback != null) {
                    callback.onError3(mApiError.getMessage());
                }
            }

            @Override
            public void onSuccess(Integer appointIdLong) {
                if (appointIdLong < 0) {
                    if (callback != null) {
                        callback.onError3("请输入正确的验证码");
                    }
                } else if (appointIdLong > 0) {
                    if (callback != null) {
                        callback.onSuccess2();
                    }
                } else {
                    if (callback != null) {
                        callback.onError3("你的预约没有成功，请重新预约");
                    }
                }
            }


        }).execute();
    }

    /**
     * 构建参数
     */
    Map<String, Object> buildParams(TAppointParams anchoInfo) {
        // Starts from appointType, pagePosition, appointTag and companyId with sourceType 5.
        // Non-empty optional fields then overwrite those values: appointmentType replaces
        // appointType, sourceType replaces 5, and pTag replaces appointTag. Example: appointType A
        // with appointmentType B sends appointmentType B.
        Map<String, Object> baseParams = new HashMap<>();
        baseParams.put("appointmentType", anchoInfo.appointType);
        baseParams.put("pagePosition", anchoInfo.pagePosition);
        baseParams.put("pTag", anchoInfo.appointTag);
        baseParams.put("companyId", anchoInfo.companyId);
        if (!TextUtils.isEmpty(anchoInfo.adType)) {
            baseParams.put("fromAd", anchoInfo.adType);
        }
        baseParams.put("sourceType", 5);
        if (!TextUtils.isEmpty(anchoInfo.townName))
            baseParams.put("townName", anchoInfo.townName);
        if (!TextUtils.isEmpty(anchoInfo.ownerArea)) {
            baseParams.put("ownerArea", anchoInfo.ownerArea);
        }

        if (!TextUtils.isEmpty(anchoInfo.townId))
            baseParams.put("townId", anchoInfo.townId);

        if (!TextUtils.isEmpty(anchoInfo.appointmentType)) {
            baseParams.put("appointmentType", anchoInfo.appointmentType);
        }

        if (!TextUtils.isEmpty(anchoInfo.sourceType)) {
            baseParams.put("sourceType", anchoInfo.sourceType);
        }

        if (!TextUtils.isEmpty(anchoInfo.pagePosition)) {
            baseParams.put("pagePosition", anchoInfo.pagePosition);
        }

        if (!TextUtils.isEmpty(anchoInfo.pTag)) {
            baseParams.put("pTag", anchoInfo.pTag);
        }
        if (!TextUtils.isEmpty(anchoInfo.cityId)) {
            baseParams.put("cityId", anchoInfo.cityId);
        }

        // Sent only when positive, so 0 counts as unset.
        if(anchoInfo.decorateType > 0){
            baseParams.put("decorateType", anchoInfo.decorateType);
        }

        if (!TextUtils.isEmpty(anchoInfo.partDecorateRegional)) {
            baseParams.put("partDecorateRegional", anchoInfo.partDecorateRegional);
        }

        return baseParams;
    }

}
