/*
 * Builds the all-scope search request: scope 0 and subScope 0, 30 results per page, edition 3, the
 * signed-in user's uid and, when known, the last location. The request is posted as JSON to
 * multi/search and parsed into TSearchResultAllModel. The tagged variant drops its tag and builds
 * the same request.
 */
package com.lorvelia.housekeeper.viewmodle;

import com.database.entity.TLocation;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.core.LocationManager2;
import com.lorvelia.housekeeper.base.sdk.net.java.TCommonJavaC2PostRequest;
import com.lorvelia.housekeeper.search.bean.TSearchResultFilterBean;
import com.lorvelia.housekeeper.search.model.TSearchResultAllModel;
import com.lorvelia.supreme.sdk.net.MediaType;

import java.util.HashMap;

public class TSearchResultAllController extends TSearchResultBaseController<TSearchResultAllModel> {


    private TSearchResultFilterBean hotFilter;
    private TSearchResultFilterBean tagFilter;

    public void setTag(int tagPosition) {

    }

    @Override
    protected int getScope() {
        return 0;
    }

    @Override
    protected TCommonJavaC2PostRequest getJavaRequestWithTag(int page, String keyword, String tag) {
        // The tag argument is ignored, so the tagged and untagged requests for a page are
        // identical.
        return getJavaRequest(page, keyword);
    }

    @Override
    protected TCommonJavaC2PostRequest getJavaRequest(int page, String keyword) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("perPage", 30);
        params.put("keyWord", keyword);
        params.put("scope", getScope());
        params.put("subScope", 0);
        params.put("edition", 3);
        params.put("uid", TUserManager.getInstance().getuid());
        // The location manager is initialised on each call before the last location is read; with
        // no location, the longitude and latitude keys are left out rather than sent empty.
        TLocation location = LocationManager2.getInstance().init(TBaseModuleApplication.getContext()).getLastLocation();
        if (location != null) {
            params.put("longitude", location.getLongitude());
            params.put("latitude", location.getLatitude());
        }
        return new TCommonJavaC2PostRequest<TSearchResultAllModel>(
                params, "multi/search",
                TSearchResultAllModel.class) {
            @Override
            public MediaType getPostMediaType() {
                return MediaType.JSON;
            }
        };
    }
}
