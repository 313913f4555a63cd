/*
 * Loads a company's introduction and shares it with the introduction fragments through LiveData.
 * requestInfo picks one of two backends: a GET to the PHP company API when a positive company id
 * is given, otherwise a signed POST looked up by customer id. Either path posts a TDataResource
 * with status 1 and the info on success, or status 2 with null data on error, and errors also go
 * to mCommonEvent. The cached introduceInfo feeds the id and name getters, and only the company-id
 * path replaces it.
 */
package com.lorvelia.housekeeper.company.introduction;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.reflect.TypeToken;
import com.lorvelia.housekeeper.base.sdk.net.TCommonPhpGetRequest;
import com.lorvelia.housekeeper.base.util.DateTimeUtil;
import com.lorvelia.housekeeper.company.application.TCompanyViewModel;
import com.lorvelia.housekeeper.company.data.request.TCompanyJavaPostRequest;
import com.lorvelia.housekeeper.company.discover.bean.TPhpCompany;
import com.lorvelia.housekeeper.company.entity.TCompanyCommonEvent;
import com.lorvelia.housekeeper.company.entity.TIntroduceInfo;
import com.lorvelia.housekeeper.company.entity.TIntroduceInfoV2;
import com.lorvelia.housekeeper.company.entity.vm.TDataResource;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.supreme.sdk.net.NetManager;
import com.lorvelia.supreme.sdk.utils.SignUtils;

import netcallback.ResponseCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TIntroductionViewModel extends TCompanyViewModel {
    /**
     * Starts as an empty object rather than null, so the getters read its default fields until a
     * company-id response arrives.
     */
    private TIntroduceInfo introduceInfo = new TIntroduceInfo();

    private final List<TIntroduceInfo.CertificateInfo> certificateInfos = new ArrayList<>();
    private final MutableLiveData<TDataResource<TIntroduceInfo>> introduceLiveData = new MutableLiveData<>();
    private final MutableLiveData<List<TIntroduceInfo.CertificateInfo>> certificateLiveData = new MutableLiveData<>();


    public MutableLiveData<List<TIntroduceInfo.CertificateInfo>> getCertificateLiveData() {
        return certificateLiveData;
    }


    public String getCompanyId() {
        // Concatenation turns the numeric id into text, and after a company-id response it is the
        // id that was passed to requestInfo.
        return introduceInfo != null ? introduceInfo.companyId + "" : "";
    }

    public String getCompanyName() {
        return introduceInfo == null ? "" : introduceInfo.cname;
    }

    public String getCompanyShortName() {
        return introduceInfo == null ? "" : introduceInfo.shortName;
    }

    public MutableLiveData<TDataResource<TIntroduceInfo>> getIntroduceLiveData() {
        return introduceLiveData;
    }


    public void requestInfo(final int companyId, int customerId) {
        Map<String, Object> params = new HashMap<>();
        // Zero or negative company ids fall through to the customer-id lookup.
        if (companyId > 0) {
            params.put("companyId", companyId);
            // The host comes from the supreme.host.dacapi system property, with a fixed default,
            // and the overrides below return Company and CompanyInfo as the model and action for
            // this request.
            NetManager.getContextManager(getApplication()).request(new TCommonPhpGetRequest(System.getProperty("supreme.host.dacapi", "http://dacapi.example") + "/index/", params, new TypeToken<TPhpCompany<TIntroduceInfo>>() {
            }.getType()) {
                @Override
                public String getAction() {
                    return "CompanyInfo";
                }

                @Override
                public String getModel() {
                    return "Company";
                }
            }, new ResponseCallback<TPhpCompany<TIntroduceInfo>>() {
                @Override
                public void onSuccess(TPhpCompany<TIntroduceInfo> tPhpCompany) {
                    if (tPhpCompany != null && tPhpCompany.getData() != null) {
                        // A response whose data is null keeps the previous info.
                        introduceInfo = tPhpCompany.getData();
                        // The id is set from the argument, so getCompanyId reports the id that was
                        // requested whatever the response body holds.
                        introduceInfo.companyId = companyId;
                        if (introduceInfo.credentials != null) {
                            // Credentials are appended to certificateInfos, and a response without
                            // them adds nothing.
                            certificateInfos.addAll(introduceInfo.credentials);
                        }
                    }
                    // Posted even when the response or its data was null, then carrying the previous info.
                    introduceLiveData.setValue(new TDataResource<>(1, introduceInfo, "success"));
                }

                @Override
                public void onError(ApiError apiError) {
                    mCommonEvent.setValue(new TCompanyCommonEvent(apiError.getCode(), apiError.getMessage()));
                    introduceLiveData.setValue(new TDataResource<>(2, null, "error"));
                }
            }).ensureConfig();
        } else {
            params.put("customerId", customerId);
            // The sign is the MD5 of the customer id's digits directly followed by the value of
            // DateTimeUtil.getTodayStartSeconds(), with no separator, so for customer 42 the
            // hashed text begins with 42.
            params.put("sign", SignUtils.md5(customerId + "" + DateTimeUtil.getTodayStartSeconds()));
            TCompanyJavaPostRequest request = new TCompanyJavaPostRequest(params, "app/crm/tianyancha/info/findByCustomerId", TIntroduceInfoV2.class);
            NetManager.newGroupManager().request(request, new ResponseCallback<TIntroduceInfoV2>() {
                @Override
                public void onSuccess(TIntroduceInfoV2 tIntroduceInfoV2) {
                    // The converted info is posted but not stored in introduceInfo, so the id and
                    // name getters keep returning earlier values on this path.
                    TIntroduceInfo tI = TIntroduceInfoV2.convertData(tIntroduceInfoV2);
                    introduceLiveData.setValue(new TDataResource<>(1, tI, "success"));
                }

                @Override
                public void onError(ApiError apiError) {
                    mCommonEvent.setValue(new TCompanyCommonEvent(apiError.getCode(), apiError.getMessage()));
                    // Null data with status 2 makes the register fragment's bindData leave its
                    // fields unchanged.
                    introduceLiveData.setValue(new TDataResource<>(2, null, "error"));
                }
            }).ensureConfig();
        }
    }

    public TIntroductionViewModel(@NonNull Application application) {
        super(application);
    }
}
