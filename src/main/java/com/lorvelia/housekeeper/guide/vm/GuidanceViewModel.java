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
 * reports the chosen tags. The tap that reports them opens the main screen itself, so the report's
 * answer hands on no ad key ({@link #adKey}, whose observers open the main screen).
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
            }

            @Override
            public void onError(ApiError error) {
            }
        }).execute();
    }
}
