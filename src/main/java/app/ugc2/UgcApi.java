/*
 * Static request helpers for picture and case data. Each puts its arguments into a parameter map,
 * captures the expected response type, builds a POST request for a fixed endpoint path and starts
 * it through a NetManager group manager with the caller's callback. The first two use a fresh
 * group manager, while getCaseArray uses one obtained for the given Context.
 */
package app.ugc2;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.lorvelia.housekeeper.base.sdk.net.java.TCommonJavaC2PostRequest;
import com.lorvelia.housekeeper.ugc.pic.detail.enity.CaseArray;
import com.lorvelia.housekeeper.ugc.pic.detail.enity.TUgcPicDetail2;
import com.lorvelia.housekeeper.ugc.pic.detail.enity.TUgcReferencePhoto;
import com.lorvelia.supreme.sdk.net.NetManager;

import netcallback.ResponseCallback;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UgcApi {

    /**
     * 分页请求效果图
     *
     * @param page 当前页码
     * @param size 每页数
     */
    public static void getEffectPictures(int cityId,
                                         int id,
                                         int page,
                                         int size,
                                         ResponseCallback<List<TUgcReferencePhoto.TUgcReferencePhotoListBean>> callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("cityId", cityId);
        map.put("id", id);
        map.put("page", page);
        map.put("size", size);
        // An anonymous Gson TypeToken subclass keeps the generic List element type, which a plain
        // class literal would lose, so the response can be parsed into a typed list.
        Type type = new TypeToken<List<TUgcReferencePhoto.TUgcReferencePhotoListBean>>() {
        }.getType();
        // The page and size given by the caller are sent unchanged, and no range checks are made
        // here.
        TCommonJavaC2PostRequest request = new TCommonJavaC2PostRequest(map, "dhs/social/app/pageEffectPictures", type);
        NetManager.newGroupManager()
                .add(request, callback)
                .start();
    }

    public static void getPicDetail(int baseId, ResponseCallback<TUgcPicDetail2> callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("baseId", baseId);
        Type type = new TypeToken<TUgcPicDetail2>() {
        }.getType();
        TCommonJavaC2PostRequest request = new TCommonJavaC2PostRequest(map, "social/meitu/detail", type);
        NetManager.newGroupManager()
                .add(request, callback)
                .start();
    }


    public static void getCaseArray(Context context, String designId, ResponseCallback<CaseArray> callback) {
        Map<String, Object> map = new HashMap<>();
        // The design id string is sent under the key "id".
        map.put("id", designId);
        Type type = new TypeToken<CaseArray>() {
        }.getType();
        TCommonJavaC2PostRequest request = new TCommonJavaC2PostRequest(map, "cps/app/worksCollection/appDetail", type);
        // Unlike the other two helpers, this request is added to a group manager tied to the
        // supplied Context.
        NetManager.getContextGroupManager(context)
                .add(request, callback)
                .start();
    }
}
