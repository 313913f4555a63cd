/*
 * Loads one page of designers from the network and publishes the outcome through a LiveData of
 * loading, error or success values. loadPageData copies only the non-empty filter values from
 * params, adds paging fields, posts a list request and, in the callback, sets either an error with
 * an empty list or the returned list. Each page is published as its own value rather than merged
 * with earlier pages.
 */
package com.lorvelia.housekeeper.company.designbook;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.reflect.TypeToken;
import com.lorvelia.housekeeper.company.application.TCompanyViewModel;
import com.lorvelia.housekeeper.company.data.request.TDesignBookPOSTRequest;
import com.lorvelia.housekeeper.company.entity.TDesignBookDesigner;
import com.lorvelia.housekeeper.company.entity.vm.TDataResource;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.supreme.sdk.net.NetManager;

import netcallback.ResponseCallback;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TBookDesignerListViewModel extends TCompanyViewModel {

    /**
     * Each value carries one page; page 1 is preceded by a loading value holding an empty list.
     */
    private final MutableLiveData<TDataResource<List<TDesignBookDesigner>>> DesignersLiveData = new MutableLiveData<>();

    public TBookDesignerListViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<TDataResource<List<TDesignBookDesigner>>> getDesignersLiveData() {
        return DesignersLiveData;
    }

    /**
     * params must not be null; city, shen, space and orderBy pass through only when non-empty.
     * E.g. city "A", space "" with pageNo 2 and pageCount 20 sends city, page 2 and pageSize 20.
     */
    public void loadPageData(int pageNo, int pageCount, Map<String, String> params) {
        Map<String, Object> map = new HashMap<>();

        if (!TextUtils.isEmpty(params.get("city"))) {
            map.put("city", params.get("city"));
        }
        if (!TextUtils.isEmpty(params.get("shen"))) {
            map.put("shen", params.get("shen"));
        }
        if (!TextUtils.isEmpty(params.get("space"))) {
            map.put("space", params.get("space"));
        }
        if (!TextUtils.isEmpty(params.get("orderBy"))) {
            map.put("orderBy", params.get("orderBy"));
        }
        TextUtils.isEmpty(params.get("page"));
        // page always comes from pageNo, never from params.
        map.put("page", pageNo);
        map.put("pageSize", pageCount);
        // Only page 1 publishes a loading value; later pages publish just their outcome.
        if (pageNo == 1) {
            getDesignersLiveData().setValue(TDataResource.loading(new ArrayList<>()));
        }
        // The anonymous TypeToken subclass keeps the generic element type so the response can be
        // parsed into a designer list.
        Type t = new TypeToken<List<TDesignBookDesigner>>() {
        }.getType();
        TDesignBookPOSTRequest request = new TDesignBookPOSTRequest("list", "sjs", map, t);
        NetManager.newGroupManager()
                .addRequest(request, new ResponseCallback<List<TDesignBookDesigner>>() {
                    @Override
                    public void onError(ApiError apiError) {
                        // Errors still carry an empty list, so the published data is not null.
                        getDesignersLiveData().setValue(TDataResource.error(apiError.getMessage(), new ArrayList<>()));
                    }

                    @Override
                    public void onSuccess(List<TDesignBookDesigner> tDesignBookDesigners) {
                        // A null body is published as a success with an empty list.
                        if (tDesignBookDesigners != null) {
                            getDesignersLiveData().setValue(TDataResource.success(tDesignBookDesigners));
                        } else {
                            getDesignersLiveData().setValue(TDataResource.success(new ArrayList<>()));
                        }
                    }
                })
                .start();
    }
}
