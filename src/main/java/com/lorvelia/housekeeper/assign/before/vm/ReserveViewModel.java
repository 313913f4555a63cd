/*
 * Submits appointment and lead forms to the server and loads saved appointment details, all
 * through static methods that keep no state between calls. Each method copies fields from a
 * ReserveParam, or a bare groupId, into a map and wraps it in a TCommonJavaC1PostRequest with a
 * server path and a response type. It then runs the request through NetManager with an anonymous
 * ResponseCallback that relays the outcome to the caller's callback. The submit methods read the
 * reply as a raw String, and either parse a groupIdList out of it or pass it through unchanged.
 * The two load methods let the request deserialize the reply directly into TReserveInfo.
 */
package com.lorvelia.housekeeper.assign.before.vm;

import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorvelia.housekeeper.assign.entity.ReserveParam;
import com.lorvelia.housekeeper.assign.entity.TReserveInfo;
import com.lorvelia.housekeeper.base.sdk.net.java.TCommonJavaC1PostRequest;
import com.lorvelia.im.repository.api.TAutoChatManager;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.supreme.sdk.net.MediaType;
import com.lorvelia.supreme.sdk.net.NetManager;

import netcallback.ResponseCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ReserveViewModel extends ViewModel {

    /**
     * Posts the booking fields plus designerList to tls/make/appointment and, on success, hands
     * the caller a List<Integer> parsed from the reply; callback is dereferenced without a null
     * check, so it must be non-null.
     */
    public static  void submit(ReserveParam reserveParam, final ResponseCallback callback){
        Map<String, Object> map = new HashMap<>();
        map.put("appointmentAddress", reserveParam.getAppointmentAddress());
        map.put("appointmentTime", reserveParam.getAppointmentTime());
        map.put("code", reserveParam.getCode());
        map.put("phone", reserveParam.getPhone());
        map.put("phoneType", reserveParam.getPhoneType());
        map.put("designerList", reserveParam.designerList);
        // The reply is requested as a plain String so onSuccess can pick one field out of it;
        // overriding getPostMediaType sends the map as a JSON body.
        NetManager.getInstance().newCall(new TCommonJavaC1PostRequest(map, "tls/make/appointment", new TypeToken<String>(){}.getType()) {
            @Override
            public MediaType getPostMediaType() {
                return MediaType.JSON;
            }
        }, new ResponseCallback<String>() {

            @Override
            public void onError(ApiError e) {
                Log.i("osmd", e.getMessage());
                callback.onError(e);
            }

            @Override
            public void onSuccess(String s) {
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    // optJSONArray returns null when "groupIdList" is absent or not an array, and
                    // that case is read below as an empty list.
                    JSONArray array = jsonObject.optJSONArray("groupIdList");
                    Gson gson = new Gson();
                    // Gson turns the array text into integers: a body of {"groupIdList":[12,45]}
                    // gives [12, 45], while the "[]" fallback gives an empty list rather than
                    // null.
                    List<Integer> list0 = gson.fromJson(array == null ? "[]" : array.toString(), new TypeToken<List<Integer>>() {}.getType());
                    Log.i("osmd", "result:" + jsonObject.toString());
                    callback.onSuccess(list0);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }).execute();
    }

    /**
     * Same flow as submit but posts to tls/calc/appointment, with the caller's groupId in place of
     * designerList; the reply is read the same way into a List<Integer>.
     */
    public static void invitesubmit(String groupId, ReserveParam reserveParam, final ResponseCallback callback){
        Map<String, Object> map = new HashMap<>();
        map.put("appointmentAddress", reserveParam.getAppointmentAddress());
        map.put("appointmentTime", reserveParam.getAppointmentTime());
        map.put("code", reserveParam.getCode());
        map.put("phone", reserveParam.getPhone());
        map.put("phoneType", reserveParam.getPhoneType());
        map.put("groupId", groupId);
        NetManager.getInstance().newCall(new TCommonJavaC1PostRequest(map, "tls/calc/appointment", new TypeToken<String>(){}.getType()) {
            @Override
            public MediaType getPostMediaType() {
                return MediaType.JSON;
            }
        }, new ResponseCallback<String>() {

            @Override
            public void onError(ApiError e) {
                Log.i("osmd", e.getMessage());
                callback.onError(e);
            }

            @Override
            public void onSuccess(String s) {
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    // As in submit, a missing or non-array groupIdList yields null here, and the
                    // fallback below turns that into an empty list.
                    JSONArray array = jsonObject.optJSONArray("groupIdList");
                    Gson gson = new Gson();
                    List<Integer> list0 = gson.fromJson(array == null ? "[]" : array.toString(), new TypeToken<List<Integer>>() {}.getType());
                    Log.i("osmd", "result:" + jsonObject.toString());
                    callback.onSuccess(list0);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }).execute();
    }

    /**
     * Posts a lead form to tls/clue/appointment carrying house and owner details instead of phone
     * and code; the reply string is passed on unparsed.
     */
    public static void invitesubmitv3(ReserveParam reserveParam, final ResponseCallback callback){
        Map<String, Object> map = new HashMap<>();
        map.put("appointmentAddress", reserveParam.getAppointmentAddress());
        map.put("appointmentTime", reserveParam.getAppointmentTime());
        map.put("homeType", reserveParam.homeType);
        map.put("decorateTimeType", reserveParam.decorateTimeType);
        // TextUtils.isEmpty is true for both null and "", so in either case groupId is left out of
        // the body instead of being sent blank.
        if (!TextUtils.isEmpty(reserveParam.groupId))
            map.put("groupId", reserveParam.groupId);
        map.put("ownerName", reserveParam.ownerName);
        map.put("area", reserveParam.area);
        map.put("gender", reserveParam.gender);
        NetManager.getInstance().newCall(new TCommonJavaC1PostRequest(map, "tls/clue/appointment", new TypeToken<String>(){}.getType()) {
            @Override
            public MediaType getPostMediaType() {
                return MediaType.JSON;
            }
        }, new ResponseCallback<String>() {

            @Override
            public void onError(ApiError e) {
                Log.i("osmd", e.getMessage());
                callback.onError(e);
            }

            @Override
            public void onSuccess(String s) {
                // TAutoChatManager is stopped before the caller hears of success, so the caller's
                // onSuccess already runs with auto chat halted; the error path leaves it running.
                TAutoChatManager.getInstance().stop();
                callback.onSuccess(s);
            }
        }).execute();
    }

    /**
     * Builds exactly the body of invitesubmitv3 and differs only in posting to
     * tls/companyPK/submit, so a change to the field set has to be made in both.
     */
    public static void invitesubmitv4(ReserveParam reserveParam, final ResponseCallback callback){
        Map<String, Object> map = new HashMap<>();
        map.put("appointmentAddress", reserveParam.getAppointmentAddress());
        map.put("appointmentTime", reserveParam.getAppointmentTime());
        map.put("homeType", reserveParam.homeType);
        map.put("decorateTimeType", reserveParam.decorateTimeType);
        if (!TextUtils.isEmpty(reserveParam.groupId))
            map.put("groupId", reserveParam.groupId);
        map.put("ownerName", reserveParam.ownerName);
        map.put("area", reserveParam.area);
        map.put("gender", reserveParam.gender);
        NetManager.getInstance().newCall(new TCommonJavaC1PostRequest(map, "tls/companyPK/submit", new TypeToken<String>(){}.getType()) {
            @Override
            public MediaType getPostMediaType() {
                return MediaType.JSON;
            }
        }, new ResponseCallback<String>() {

            @Override
            public void onError(ApiError e) {
                Log.i("osmd", e.getMessage());
                callback.onError(e);
            }

            @Override
            public void onSuccess(String s) {
                TAutoChatManager.getInstance().stop();
                callback.onSuccess(s);
            }
        }).execute();
    }

    /**
     * Posts an empty map to tls/make/appointment/detail and lets the request parse the reply
     * straight into TReserveInfo; there is no getPostMediaType override here, so the request
     * class's own media type applies.
     */
    public static void loadData(final ResponseCallback<TReserveInfo> callback) {
        NetManager.getInstance().newCall(new TCommonJavaC1PostRequest(new HashMap<>(), "tls/make/appointment/detail",new TypeToken<TReserveInfo>(){}.getType()), new ResponseCallback<TReserveInfo>() {

            @Override
            public void onError(ApiError e) {
                // Unlike the submit methods, a null callback is accepted here, and the outcome is
                // then dropped.
                if (callback != null) callback.onError(e);
            }

            @Override
            public void onSuccess(TReserveInfo result) {
                if (callback != null) callback.onSuccess(result);
            }
        }).execute();
    }

    /**
     * Same as loadData but scoped to one group through the groupId field, against
     * tls/calc/appointment/detail.
     */
    public static void loadData2(String groupId,final ResponseCallback<TReserveInfo> callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("groupId", groupId);
        NetManager.getInstance().newCall(new TCommonJavaC1PostRequest(map, "tls/calc/appointment/detail",new TypeToken<TReserveInfo>(){}.getType()), new ResponseCallback<TReserveInfo>() {

            @Override
            public void onError(ApiError e) {
                if (callback != null) callback.onError(e);
            }

            @Override
            public void onSuccess(TReserveInfo result) {
                if (callback != null) callback.onSuccess(result);
            }
        }).execute();
    }
}
