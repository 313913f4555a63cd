package com.lorvelia.housekeeper.company.designbook.search;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.reflect.TypeToken;
import com.lorvelia.api.shejiben.entity.designerbean.TDesigner;
import com.lorvelia.housekeeper.company.data.request.TDesignBookPOSTRequest;
import com.lorvelia.housekeeper.company.entity.vm.TDataResource;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.supreme.sdk.net.NetManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import netcallback.ResponseCallback;

/**
 * The design book's designer search: pages of ten designers whose names match the keywords, from
 * the designer list service, published as the design book list publishes its pages.
 */
public class TBookDesignSearchViewModel extends ViewModel {

    private final MutableLiveData<TDataResource<List<TDesigner>>> designersLiveData = new MutableLiveData<>();

    public MutableLiveData<TDataResource<List<TDesigner>>> getDesignersLiveData() {
        return designersLiveData;
    }

    public void loadSearchData(int page, String keywords) {
        Map<String, Object> map = new HashMap<>();
        map.put("keywords", keywords);
        map.put("page", page);
        map.put("pageSize", 10);
        if (page == 1) {
            designersLiveData.setValue(TDataResource.loading(new ArrayList<>()));
        }
        TDesignBookPOSTRequest request = new TDesignBookPOSTRequest("list", "sjs", map,
                new TypeToken<List<TDesigner>>() {
                }.getType());
        NetManager.newGroupManager().addRequest(request, new ResponseCallback<List<TDesigner>>() {
            @Override
            public void onError(ApiError apiError) {
                designersLiveData.setValue(TDataResource.error(apiError.getMessage(), new ArrayList<>()));
            }

            @Override
            public void onSuccess(List<TDesigner> designers) {
                designersLiveData.setValue(TDataResource.success(designers != null ? designers : new ArrayList<>()));
            }
        }).start();
    }
}
