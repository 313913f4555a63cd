/*
 * Static and instance helpers that build parameter maps from THousePic and similar inputs and send
 * them through NetManager. Java-gateway requests take a relative path in TCommonJavaC1PostRequest,
 * while PHP requests take a full URL built from a system-property host. Several calls subclass the
 * request to change the host, the media type or how a response code is read. Results go back
 * through the caller's ResponseCallback, and editPlan also notifies the IM layer on success.
 */
package com.lorvelia.housekeeper.assign.api;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.reflect.TypeToken;
import com.lorvelia.housekeeper.assign.entity.DesignCard;
import com.lorvelia.housekeeper.assign.entity.MyHouseDesignRequest;
import com.lorvelia.housekeeper.assign.entity.THousePic;
import com.lorvelia.housekeeper.base.entity.AddHomeId;
import com.lorvelia.housekeeper.base.sdk.net.TCommonPhpGetRequest;
import com.lorvelia.housekeeper.base.sdk.net.TCommonPhpPostRequest;
import com.lorvelia.housekeeper.base.sdk.net.java.TCommonJavaC1PostRequest;
import com.lorvelia.im.base.IGroupHeadHelper;
import com.lorvelia.im.repository.api.TAutoChatManager;
import com.lorvelia.im.repository.impl.TGroupRepository;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.supreme.sdk.net.MediaType;
import com.lorvelia.supreme.sdk.net.NetManager;

import netcallback.ResponseCallback;

import io.rong.eventbus.EventBus;
import io.rong.imkit.model.Event;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class HouseApi {

    public static void postJavaRequest(Map<String, Object> params, String url, int page, int pageSize, ResponseCallback<Map<String,Object>> callback) {
        // The body is requested as a raw String, and getHost below swaps the default host for the
        // open-gateway host. That host is read from a system property, with a built-in default
        // when the property is unset.
        NetManager.newGroupManager().newCall(new TCommonJavaC1PostRequest(params, url, String.class) {
            @Override
            public String getHost() {
                return System.getProperty("supreme.host.opengateway", "https://open-gateway.example");
            }
        }, new ResponseCallback() {
            @Override
            public void onSuccess(Object result) {
                Log.i("osmd", result.toString());
                // The page number is returned alongside the raw result, so a paged caller can tell
                // which request a response belongs to.
                Map<String ,Object> map = new HashMap<>();
                map.put( "page" ,page);
                map.put( "result" ,result);
                callback.onSuccess(map);
            }

            @Override
            public void onError(ApiError error) {
                Log.i("osmd", error.getMessage());
                callback.onError(error);
            }
        }).execute();
    }

    public static void postPhpRequest(Map<String, Object> params, String url, int page, int pageSize, ResponseCallback<Map<String,Object>> callback){

        // Unlike postJavaRequest, the host is put straight into the URL string instead of being
        // overridden through getHost.
        NetManager.newGroupManager().newCall(new TCommonPhpPostRequest(System.getProperty("supreme.host.opengateway", "https://open-gateway.example") + url, params, String.class) {
            @Override
            public Integer depackCode(String original) throws JSONException {
                // Reads the integer "code" field of the JSON body. Non-JSON text or a missing or
                // non-integer "code" throws, and the base class's parsing is used instead.
                try {
                    return new JSONObject(original).getInt("code");
                } catch (Exception e) {
                    e.printStackTrace();
                    return super.depackCode(original);
                }
            }
        }, new ResponseCallback() {
            @Override
            public void onSuccess(Object result) {
                Log.i("osmd", result.toString());
                Map<String ,Object> map = new HashMap<>();
                map.put( "page" ,page);
                map.put( "result" ,result);
                callback.onSuccess(map);
            }

            @Override
            public void onError(ApiError error) {
                Log.i("osmd", error.getMessage());
                callback.onError(error);
            }
        }).execute();
    }

    public static void getOssAuthorize(String fileExt, ResponseCallback<String> callback) {
        // fileExt is appended to the query as given, and accountId is fixed at 0.
        NetManager.newGroupManager().newCall(new TCommonPhpGetRequest(System.getProperty("supreme.host.apigateway", "https://api-gateway.example") + "/admin/common/oss/authorize?fileExt=" + fileExt
                + "&otherParams[accountId]=0", null, String.class) {
            @Override
            public Integer depackCode(String original) throws JSONException {
                // every response is treated as success
                try {
                    return 200;
                } catch (Exception e) {
                    return super.depackCode(original);
                }
            }
        }, new ResponseCallback<String>() {
            @Override
            public void onError(ApiError error) {
                Log.d("HouseApi", "onError() bbc>> with: error = [" + error + "]");
                callback.onError(error);
            }

            @Override
            public void onSuccess(String result) {
                Log.d("HouseApi", "onSuccess() bbc>>");
                callback.onSuccess(result);
            }
        }).execute();
    }


    public static void addHomeType(THousePic homePic, ResponseCallback<AddHomeId> callback) {
        Map<String, Object> params = new HashMap<>();
        // The area is sent as an integer through getIntBuildingArea, and the community name is
        // sent under the key "building".
        params.put("area", homePic.getIntBuildingArea());
        params.put( "building",homePic.communityName);
        params.put("cityId", homePic.cityId);

        params.put("tumaxHouseId", homePic.id);
        params.put("buildingId", homePic.buildingId);
        params.put("townId", homePic.townId);
        // A positive demandId wins. Otherwise projectId is sent under the same key, for example
        // demandId 0 and projectId 57 send demandId=57.
        if (homePic.demandId > 0) {
            params.put("demandId", homePic.demandId);
        } else {
            params.put("demandId", homePic.projectId);
        }
        params.put("homeType", homePic.structure);
        // The house-type image key is only added when picUrl is non-empty.
        if (!TextUtils.isEmpty(homePic.picUrl)) {
            params.put("houseTypeImg", homePic.picUrl);
        }
        params.put("myHomeId", homePic.pageHomeId);
        Type type = new TypeToken<AddHomeId>() {
        }.getType();
        NetManager.newGroupManager()
                .newCall(new TCommonJavaC1PostRequest(params, "user/app/decoration/myHome/addHomeType", type), callback)
                .execute();
    }


    public void editPlan(String conversationId, THousePic homePic, MyHouseDesignRequest.PlanImg img, ResponseCallback callback) {
        //平面图片可取图片库图片，需要有平面图时
        if (img == null && homePic.id != 0) {
            img = new MyHouseDesignRequest.PlanImg();

            img.imgUrl = homePic.getPicUrl();
        }
        Map<String, Object> hashMap = new HashMap<>();
        if ( img != null) {
            List<MyHouseDesignRequest.PlanImg> planImgList = new ArrayList<>();
            planImgList.add(img);
            hashMap.put("planImgList", planImgList);
        }
        hashMap.put("groupId", conversationId);
        hashMap.put("area", homePic.getIntArea());
        hashMap.put("communityName", homePic.communityName);
        // A non-zero id marks a picture-library plan (planSource 1, identified by id and
        // structure). Zero takes the other source (planSource 2), identified by houseTag plus a
        // location.
        if (homePic.id != 0) {
            //图片库
            hashMap.put("planSource", 1);
            hashMap.put("planSourceId", homePic.id);
            hashMap.put("houseInfo", homePic.structure);

        } else {//百图
            hashMap.put("planSource", 2);
            hashMap.put("houseTag", homePic.getHouseId().houseTag);
            // Coordinates are sent only when both are non-zero. For example, lat 31.2 with lng 0.0
            // falls back to the city and district ids.
            if (homePic.lng != 0.0 && homePic.lat != 0.0) {
                hashMap.put("lat", homePic.lat);
                hashMap.put("lng", homePic.lng);
            } else {
                hashMap.put("planCityId", homePic.standardCityId);
                hashMap.put("planTownId", homePic.districtId);
            }
        }
        String url;
        // The endpoint depends on the cached group for conversationId: company-PK groups are
        // edited through a separate path.
        if (IGroupHeadHelper.isCompanyPK(TGroupRepository.getInstance().getGroupSync(conversationId))) {//企业PK群
            url = "tls/companyPK/edit";
        } else {
            url = "tls/clue/editV2";
        }
        Type type = new TypeToken<String>() {
        }.getType();
        // Overridden so the nested planImgList is posted as a JSON body.
        TCommonJavaC1PostRequest request = new TCommonJavaC1PostRequest(hashMap, url, type) {
            @Override
            public MediaType getPostMediaType() {
                return MediaType.JSON;
            }
        };
        NetManager.newGroupManager().newCall(request, new ResponseCallback<String>() {
            @Override
            public void onError(ApiError error) {
                callback.onError(error);
            }

            @Override
            public void onSuccess(String result) {
                // Before the caller hears of success, the bottom warning is hidden through
                // EventBus and the auto-chat manager is stopped.
                EventBus.getDefault().post(new Event.hideBottomWarnFlagEvent());
                TAutoChatManager.getInstance().stop();
                callback.onSuccess(result);
            }
        }).execute();
    }

    public void editCard(THousePic homePic, MyHouseDesignRequest.PlanImg img, String conversationId, ResponseCallback callback) {
        //平面图片可取图片库图片，需要有平面图时
        if (img == null && homePic.id != 0) {
            img = new MyHouseDesignRequest.PlanImg();

            img.imgUrl = homePic.getPicUrl();
        }
        Map<String, Object> hashMap = new HashMap<>();
        if (img != null) {
            List<MyHouseDesignRequest.PlanImg> planImgList = new ArrayList<>();
            planImgList.add(img);
            hashMap.put("planImgList", planImgList);
        }
        hashMap.put("area", homePic.getIntArea());
        hashMap.put("communityName", homePic.communityName);
        // Always sends an empty list under columnList.
        hashMap.put("columnList", new ArrayList<String>());
        if (homePic.id != 0) {
            //图片库
            hashMap.put("planSource", 1);
            hashMap.put("planSourceId", homePic.id);
            hashMap.put("houseInfo", homePic.structure);

        } else {//百图
            hashMap.put("planSource", 2);
            hashMap.put("houseTag", homePic.getHouseId().houseTag);
            // When either coordinate is zero, no location is sent at all for the planSource 2
            // case.
            if (homePic.lng != 0.0 && homePic.lat != 0.0) {
                hashMap.put("lat", homePic.lat);
                hashMap.put("lng", homePic.lng);
            }
        }
        String url = "tls/home/edit/card/v2";
        Type type = new TypeToken<String>() {
        }.getType();
        TCommonJavaC1PostRequest request = new TCommonJavaC1PostRequest(hashMap, url, type) {
            @Override
            public MediaType getPostMediaType() {
                return MediaType.JSON;
            }
        };
        // A pass-through wrapper: both outcomes go straight to the caller's callback.
        NetManager.newGroupManager().newCall(request, new ResponseCallback<String>() {
            @Override
            public void onError(ApiError error) {
                callback.onError(error);
            }

            @Override
            public void onSuccess(String result) {
                callback.onSuccess(result);
            }
        }).execute();
    }

    /** The design card's options for the chat group (path chosen after the dialog's name). */
    public static void loadDesignCard(String groupId, ResponseCallback<DesignCard> callback) {
        // Only groupId is sent, and the request keeps its default media type rather than JSON.
        Map<String, Object> params = new HashMap<>();
        params.put("groupId", groupId);
        NetManager.newGroupManager().newCall(new TCommonJavaC1PostRequest(params, "tls/designCard/options",
                new TypeToken<DesignCard>() {
                }.getType()), callback).execute();
    }

    /** Sends the picked design card to the chat group (path chosen after the dialog's name). */
    public static void submitDesignCard(Map<String, Object> params, ResponseCallback<String> callback) {
        // The caller builds the whole parameter map, and it is posted as JSON. The response is
        // parsed as a plain String.
        NetManager.newGroupManager().newCall(new TCommonJavaC1PostRequest(params, "tls/designCard/submit",
                new TypeToken<String>() {
                }.getType()) {
            @Override
            public MediaType getPostMediaType() {
                return MediaType.JSON;
            }
        }, callback).execute();
    }
}
