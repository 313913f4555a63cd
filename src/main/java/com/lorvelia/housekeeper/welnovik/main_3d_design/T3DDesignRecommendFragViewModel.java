/*
 * Backs the 3D design recommendation screen with three separate requests: the tag list, the filter
 * options and a paged list of designs. Each result is pushed into its own LiveData. The design
 * list pages through index: initData resets it to page 1 and loadMoreData advances it, so initData
 * must run first for paging to start at 1. All three requests go through the context group manager
 * with a JSON media type and a host read from a system property.
 */
package com.lorvelia.housekeeper.welnovik.main_3d_design;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.reflect.TypeToken;
import com.lorvelia.api.network.CommonParams;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.sdk.net.java.TCommonJavaC2GetRequest;
import com.lorvelia.housekeeper.base.util.CityUtils2;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.supreme.sdk.net.MediaType;
import com.lorvelia.supreme.sdk.net.NetManager;
import com.lorvelia.tianeye.util.AppInfo;

import netcallback.ResponseCallback;

import java.util.HashMap;
import java.util.Map;

import app.location.LocationManager2;

public class T3DDesignRecommendFragViewModel extends ViewModel {
    public static final int MODE_INIT = 1;
    public static final int MODE_REFRESH = 2;
    public static final int MODE_LOAD_MORE = 3;

    /**
     * These LiveData fields are package-private so screens in this package can observe them
     * directly.
     */
    MutableLiveData<T3DDesignTagModel> tagList = new MutableLiveData<>();
    MutableLiveData<T3DRecommendModel> dataList = new MutableLiveData<>();
    MutableLiveData<T3DFilterBean.T3DFilterListBean> t3DFilterList = new MutableLiveData<>();

    /**
     * Current page number, which stays -1 until initData sets it to 1, so isFirstPage is false
     * before the first load and a loadMoreData call made first would request page 0.
     */
    private int index = -1;

    private void requestData(Context context, String currentTagId, int page, int mode, HashMap<String, String>  filterMap) {
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("tag_id", currentTagId);
        params.put("first_id", AppInfo.getDeviceId());
        // TextUtils.isEmpty covers both null and empty, and in either case the number 0 is sent
        // instead of the uid string.
        if (TextUtils.isEmpty(TUserManager.getInstance().getuid()))
            params.put("uid", 0);
        else
            params.put("uid", TUserManager.getInstance().getuid());

        // With no logged-in user, accountId is sent as 0.
        if (TUserManager.getInstance().getUser() != null) {
            params.put("accountId", TUserManager.getInstance().getUser().accountId);
        } else {
            params.put("accountId", 0);
        }
        params.put("cityName", CityUtils2.getCompanySelectedCityName());
        params.put("cityid", CityUtils2.getSelectedCityId());

        // The app version is copied from the shared public parameters so this request carries the
        // same value as other calls.
        params.put("appversion", CommonParams.getPublicParams().get("appversion"));
        // filterMap must not be null because isEmpty is called on it. Its entries are put after
        // the base keys, so a filter key named like page or tag_id would replace the value set
        // above.
        if (!filterMap.isEmpty()) {
            for (Map.Entry<String, String> map : filterMap.entrySet()) {
                params.put(map.getKey(), map.getValue());
            }
        }

        // Location fields are added last, after the filters.
        LocationManager2.getInstance(context).putLocationParams(params);

        NetManager.getContextGroupManager(context)
                .enqueueRequest(new TCommonJavaC2GetRequest<T3DRecommendModel>(params, "v2/threeDListForApp", new TypeToken<T3DRecommendModel>() {
                }.getType()) {
                    @Override
                    public String getHost() {
                        // The host comes from the supreme.host.openapi system property and falls
                        // back to a built-in default when that property is unset.
                        return System.getProperty("supreme.host.openapi", "https://openapi.example/");
                    }

                    @Override
                    public MediaType getPostMediaType() {
                        return MediaType.JSON;
                    }

                }, new ResponseCallback<T3DRecommendModel>() {
                    @Override
                    public void onSuccess(T3DRecommendModel result) {
                        dataList.setValue(result);
                    }

                    @Override
                    public void onError(ApiError error) {
                        // On failure dataList is set to null, so observers must treat null as a
                        // failed load rather than an empty page.
                        dataList.setValue(null);
                    }

                })
                .execute();
    }

    public void initData(Context context, String currentTagId,HashMap<String, String> filterMap) {
        // Reset to page 1 for a fresh load, whichever page was loaded before.
        index = 1;
        requestData(context, currentTagId, index, MODE_INIT, filterMap);
    }

    public boolean isFirstPage(){
        return index == 1;
    }

    public void loadMoreData(Context context, String currentTagId, HashMap<String, String> filterMap) {
        // Advances one page per call: after initData, two calls request pages 2 and 3.
        index += 1;
        requestData(context, currentTagId, index, MODE_LOAD_MORE, filterMap);
    }

    public void requestTagList(Context context) {
        Map<String, Object> params = new HashMap<>();

        NetManager.getContextGroupManager(context)
                .enqueueRequest(new TCommonJavaC2GetRequest<T3DDesignTagModel>(params, "v2/threeDTagListForApp", new TypeToken<T3DDesignTagModel>() {
                }.getType()) {
                    @Override
                    public String getHost() {
                        return System.getProperty("supreme.host.openapi", "https://openapi.example/");
                    }

                    @Override
                    public MediaType getPostMediaType() {
                        return MediaType.JSON;
                    }

                }, new ResponseCallback<T3DDesignTagModel>() {
                    @Override
                    public void onSuccess(T3DDesignTagModel result) {
                        tagList.setValue(result);
                    }

                    @Override
                    public void onError(ApiError error) {

                    }
                })
                .execute();
    }

    public void requestFilterList(Context context){
        Map<String, Object> params = new HashMap<>();
        NetManager.getContextGroupManager(context)
                .enqueueRequest(new TCommonJavaC2GetRequest<T3DFilterBean.T3DFilterListBean>(params, "v2/threeDCaseFilterForApp", T3DFilterBean.T3DFilterListBean.class) {
                    @Override
                    public String getHost() {
                        return System.getProperty("supreme.host.openapi", "https://openapi.example/");
                    }

                    @Override
                    public MediaType getPostMediaType() {
                        return MediaType.JSON;
                    }

                }, new ResponseCallback<T3DFilterBean.T3DFilterListBean>() {
                    @Override
                    public void onSuccess(T3DFilterBean.T3DFilterListBean result) {
                        // postValue can be called from any thread and delivers the value to
                        // observers later on the main thread, whereas the other callbacks use
                        // setValue, which must be called on the main thread.
                        t3DFilterList.postValue(result);
                    }

                    @Override
                    public void onError(ApiError error) {
                        t3DFilterList.postValue(null);

                    }
                })
                .execute();
    }
}
