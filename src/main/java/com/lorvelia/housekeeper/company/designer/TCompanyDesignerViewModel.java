package com.lorvelia.housekeeper.company.designer;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.reflect.TypeToken;
import com.lorvelia.housekeeper.base.sdk.net.TCommonJavaPostRequest;
import com.lorvelia.housekeeper.company.entity.TCompanyDesignerNewBean;
import com.lorvelia.housekeeper.company.entity.TDesignerListItem;
import com.lorvelia.housekeeper.company.entity.vm.TDataResource;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.supreme.sdk.net.NetManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import netcallback.ApiCallback;
import netcallback.ResponseCallback;

/**
 * A company's designers: one page of the designer list (with the total count) and one designer's
 * detail, each published as loading (the list: its first page), then success or error.
 */
public class TCompanyDesignerViewModel extends ViewModel {

    private final MutableLiveData<TDataResource<List<TDesignerListItem>>> designersLiveData = new MutableLiveData<>();
    private final MutableLiveData<TDataResource<TCompanyDesignerNewBean>> designerDetailLiveData = new MutableLiveData<>();

    public LiveData<TDataResource<List<TDesignerListItem>>> getDesignersLiveData() {
        return designersLiveData;
    }

    public LiveData<TDataResource<TCompanyDesignerNewBean>> getDesignerDetailLiveData() {
        return designerDetailLiveData;
    }

    public void loadDesignerList(int companyId, int page, int pageSize) {
        Map<String, Object> params = new HashMap<>();
        params.put("companyId", companyId);
        params.put("page", page);
        params.put("pageSize", pageSize);
        // Only the first page shows the loading page (as the design-book list does): the list screens
        // show their load view for it and leave it again only on a first page.
        if (page == 1) {
            designersLiveData.setValue(TDataResource.loading(null));
        }
        NetManager.newGroupManager().addPageRequest(new TCommonJavaPostRequest<List<TDesignerListItem>>(params,
                "dcs/designer/getDesignerList", new TypeToken<List<TDesignerListItem>>() {
                }.getType()), new ApiCallback<List<TDesignerListItem>>() {
            @Override
            public void onSuccess(List<TDesignerListItem> data, int totalNum) {
                designersLiveData.setValue(TDataResource.success(data, totalNum));
            }

            @Override
            public void onError(ApiError error) {
                designersLiveData.setValue(TDataResource.error(error == null ? "" : error.getMessage(), null));
            }
        }).start();
    }

    public void loadDesignerDetailOld(int companyId, int designerId, int page, int pageSize) {
        Map<String, Object> params = new HashMap<>();
        params.put("companyId", companyId);
        params.put("designerId", designerId);
        params.put("page", page);
        params.put("pageSize", pageSize);
        designerDetailLiveData.setValue(TDataResource.loading(null));
        NetManager.newGroupManager().newCall(new TCommonJavaPostRequest<TCompanyDesignerNewBean>(params,
                "dcs/designer/getDesignerDetail", TCompanyDesignerNewBean.class), new ResponseCallback<TCompanyDesignerNewBean>() {
            @Override
            public void onSuccess(TCompanyDesignerNewBean data) {
                designerDetailLiveData.setValue(TDataResource.success(data));
            }

            @Override
            public void onError(ApiError error) {
                designerDetailLiveData.setValue(TDataResource.error(error == null ? "" : error.getMessage(), null));
            }
        }).start();
    }
}
