/*
 * Company-scope search controller that reuses the base request flow with its own endpoint and adds
 * a listener-driven paging call. loadData builds its own parameters with a page size chosen by the
 * caller. It adds coordinates only when they pass isHadLocation. It reports only to the
 * LoadMoreListener it is given and leaves getData() and the registered listeners untouched.
 */
package com.lorvelia.housekeeper.viewmodle;

import android.text.TextUtils;

import com.database.entity.TLocation;
import com.google.gson.reflect.TypeToken;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.core.LocationManager2;
import com.lorvelia.housekeeper.base.sdk.net.java.TCommonJavaC2PostRequest;
import com.lorvelia.housekeeper.search.model.TSearchResultCompanyModel;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.supreme.sdk.net.NetManager;

import java.util.HashMap;
import java.util.Map;

import netcallback.ResponseCallback;

public class TSearchResultCompanyController extends TSearchResultBaseController<TSearchResultCompanyModel> {

    @Override
    protected int getScope() {
        return 4;
    }

    @Override
    public String getPath() {
        // Overriding the path also sends the inherited requestDataWithTag to this endpoint.
        return "search/app/list";
    }

    public boolean isHadLocation(TLocation mLocation) {
        // Rejects a null location, an empty coordinate, or either coordinate equal to "0" or
        // "0.0"; for example, longitude "121.5" with latitude "0.0" returns false.
        return mLocation != null && !TextUtils.isEmpty(mLocation.getLongitude()) && !TextUtils.isEmpty(mLocation.getLatitude()) && !mLocation.getLongitude().equals("0.0") && !mLocation.getLatitude().equals("0.0") && !mLocation.getLongitude().equals("0") && !mLocation.getLatitude().equals("0");
    }

    public interface LoadMoreListener {

        public void onLoadMoreSuccess(TSearchResultCompanyModel data);

        public void onLoadMoreEmpty();

        public void onLoadMoreError();

    }

    public void loadData(int pageNo, int perPage, String key, LoadMoreListener listener) {
        Map<String, Object> params = new HashMap<>();
        params.put("page", pageNo);
        params.put("perPage", perPage);
        params.put("keyWord", key);
        params.put("scope", getScope());
        params.put("edition", PARAM_EDITION);
        params.put("uid", TUserManager.getInstance().getuid());
        TLocation mLocation = LocationManager2.getInstance().init(TBaseModuleApplication.getContext()).getLastLocation();
        if (isHadLocation(mLocation)) {
            params.put("longitude", mLocation.getLongitude());
            params.put("latitude", mLocation.getLatitude());
        }
        // Unlike the base requests, this one does not override getPostMediaType, so it posts with
        // the request class's default media type.
        TCommonJavaC2PostRequest request = new TCommonJavaC2PostRequest(params, getPath(), new TypeToken<TSearchResultCompanyModel>() {
        }.getType());
        NetManager.newGroupManager().submit(request, new ResponseCallback<TSearchResultCompanyModel>() {

            @Override
            public void onError(ApiError error) {
                if (listener != null) {
                    listener.onLoadMoreError();
                }
            }

            @Override
            public void onSuccess(TSearchResultCompanyModel data) {
                // A null body or a missing or empty company list is reported as onLoadMoreEmpty,
                // not as an error; with a null listener every outcome does nothing.
                if (data != null && data.getCompanyFeedVos() != null && !data.getCompanyFeedVos().isEmpty()) {
                    if (listener != null) {
                        listener.onLoadMoreSuccess(data);
                    }
                } else {
                    if (listener != null) {
                        listener.onLoadMoreEmpty();
                    }
                }
            }
        }).execute();

    }
}
