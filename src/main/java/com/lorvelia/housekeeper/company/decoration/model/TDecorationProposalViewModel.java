/*
 * Loads one page of design proposals for a company and designer and publishes the result through a
 * LiveData. The request posts a JSON body and parses the response as a list of TProposalListBean.
 * A success publishes that list, and a failure publishes null.
 */
package com.lorvelia.housekeeper.company.decoration.model;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.reflect.TypeToken;
import com.lorvelia.housekeeper.base.sdk.net.java.TCommonJavaC2PostRequest;
import com.lorvelia.housekeeper.company.decoration.entity.TProposalListBean;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.supreme.sdk.net.MediaType;
import com.lorvelia.supreme.sdk.net.NetManager;

import netcallback.ApiCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TDecorationProposalViewModel extends ViewModel {

    private final MutableLiveData<List<TProposalListBean>> proposalListLiveData = new MutableLiveData<>();

    public MutableLiveData<List<TProposalListBean>> getProposalListLiveData() {
        return proposalListLiveData;
    }

    /**
     * Page number and size are sent as given, with no checks; observers can tell a failure from
     * data only by the null value.
     */
    public void loadProposalListData(Context context, int companyId, int designerId, int pageNumber, int pageSize) {
        Map<String, Object> params = new HashMap<>();
        params.put("companyId", companyId);
        params.put("designerId", designerId);
        params.put("page", pageNumber);
        params.put("size", pageSize);
        TCommonJavaC2PostRequest<List<TProposalListBean>> request =
                new TCommonJavaC2PostRequest<List<TProposalListBean>>(params,
                        "dsp/fls/presaleService/queryPageDesignReport",
                        new TypeToken<List<TProposalListBean>>() {
                        }.getType()) {
                    // Overridden so that the params map is sent as a JSON body.
                    @Override
                    public MediaType getPostMediaType() {
                        return MediaType.JSON;
                    }
                };
        NetManager.getContextManager(context).request(request, new ApiCallback<List<TProposalListBean>>() {
            @Override
            public void onSuccess(List<TProposalListBean> tProposalList, int i) {
                // setValue throws unless it is called on the main thread, so this callback has to
                // arrive there.
                proposalListLiveData.setValue(tProposalList);
            }

            @Override
            public void onError(ApiError apiError) {
                proposalListLiveData.setValue(null);
            }
        }).execute();
    }
}
