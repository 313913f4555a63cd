package com.lorvelia.housekeeper.guide.vm;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lorvelia.housekeeper.base.sdk.net.TCommonJavaPostRequest;
import com.lorvelia.housekeeper.guide.model.Guidance;
import com.lorvelia.housekeeper.guide.model.ReportGuidance;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.supreme.sdk.net.NetManager;

import java.util.HashMap;
import java.util.Map;

import netcallback.ResponseCallback;

/**
 * The new user's guide: loads its question tree ({@link #data}, null when the load fails) and
 * reports the chosen tags, after which the chosen ad key is handed on ({@link #adKey}) whether the
 * report went through or not, so the guide never holds the user back.
 */
public class GuidanceViewModel extends ViewModel {

    public final MutableLiveData<Guidance> data = new MutableLiveData<>();
    public final MutableLiveData<String> adKey = new MutableLiveData<>();

    public void getData() {
        NetManager.getInstance().addRequest(new TCommonJavaPostRequest(new HashMap<>(),
                "app/guide/tag/query", Guidance.class), new ResponseCallback<Guidance>() {
            @Override
            public void onSuccess(Guidance guidance) {
                data.setValue(guidance);
            }

            @Override
            public void onError(ApiError error) {
                data.setValue(null);
            }
        }).execute();
    }

    public void uploadData(ReportGuidance report, String key) {
        Map<String, Object> params = new HashMap<>();
        params.put("reports", report.reports);
        NetManager.getInstance().addRequest(new TCommonJavaPostRequest(params,
                "app/guide/tag/report", Object.class), new ResponseCallback<Object>() {
            @Override
            public void onSuccess(Object result) {
                adKey.setValue(key);
            }

            @Override
            public void onError(ApiError error) {
                adKey.setValue(key);
            }
        }).execute();
    }
}
