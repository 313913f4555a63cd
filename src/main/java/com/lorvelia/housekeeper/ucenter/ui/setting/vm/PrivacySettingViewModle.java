/*
 * Reads and writes the user's privacy settings through network POST requests and publishes the
 * results on LiveData. The personalised-recommendation switch is also saved in PreferenceStore
 * under personRecommendSwitch, so code without this ViewModel can read it through the static
 * getter. Switch values are kept as the strings the server returns. Do-not-disturb has its own
 * query and update pair that share one LiveData.
 */
package com.lorvelia.housekeeper.ucenter.ui.setting.vm;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.reflect.TypeToken;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.sdk.net.java.TCommonJavaC2PostRequest;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.supreme.sdk.net.NetManager;

import common.PreferenceStore;
import netcallback.ApiCallback;
import netcallback.ResponseCallback;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class PrivacySettingViewModle extends ViewModel {

    /**
     * Used as the PreferenceStore key and as the request field name in setSwitchStatus.
     */
    public static String personRecommendSwitch = "personRecommendSwitch";
    public MutableLiveData<String> switchLiveData = new MutableLiveData();
    public MutableLiveData<String> switchPopData = new MutableLiveData();
    public MutableLiveData<DoNotDisturbStatus> doNotDisturbStatusLiveData = new MutableLiveData<>();

    /**
     * Sends an empty parameter map. A non-null result publishes both switch values and saves the
     * recommendation one; a missing key publishes null. Errors are ignored, and both LiveData keep
     * their values.
     */
    public void getSwitchStatus() {
        HashMap<String, Object> params = new HashMap<>();
        NetManager.newGroupManager().addPageRequest(new TCommonJavaC2PostRequest<Map<String, String>>(params, "gw/app/setting/get", new TypeToken<Map<String, String>>() {
        }.getType()) {
        }, new ApiCallback<Map<String, String>>() {
            @Override
            public void onSuccess(Map<String, String> result, int pageableCode) {
                if (result != null) {
                    switchLiveData.setValue(result.get("personRecommendSwitch"));
                    setIndividualityPushStatus(result.get("personRecommendSwitch"));
                    switchPopData.setValue(result.get("jumpPopUpSwitch"));
                }
            }

            @Override
            public void onError(ApiError e) {
            }
        }).execute();
    }

    /**
     * Returns the value last saved by getSwitchStatus or setSwitchStatus.
     */
    public static String getindividualityPushStatus() {
        return PreferenceStore.getInstance().getString(personRecommendSwitch);
    }

    public static void setIndividualityPushStatus(String code) {
        PreferenceStore.getInstance().putString(personRecommendSwitch, code);
    }

    /**
     * Sends the switch as an int. Only a response exactly equal to "success" changes local state;
     * any other response changes nothing, and an error is only logged.
     */
    public void setSwitchStatus(final int on) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("personRecommendSwitch", on);
        NetManager.newGroupManager().addPageRequest(new TCommonJavaC2PostRequest<String>(params, "gw/app/setting/update", new TypeToken<String>() {
        }.getType()) {
        }, new ApiCallback<String>() {
            @Override
            public void onSuccess(String result, int pageableCode) {
                if (result != null && result.equals("success")) {
                    // The int is turned into text before it is stored, so on = 1 saves "1" in both
                    // the LiveData and PreferenceStore.
                    switchLiveData.setValue(on + "");
                    setIndividualityPushStatus(on + "");
                }
            }

            @Override
            public void onError(ApiError e) {
                Log.i("osmd", e.getMessage());

            }
        }).execute();
    }

    /**
     * doNotDisturbStatusLiveData keeps the last saved status: a success stores the new one, and an
     * error sets the kept one again, so the screen shows what the server holds.
     */
    public void doNotDisturb(final int doNotDisturbStatus, final int contactTimeType) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("doNotDisturbStatus", doNotDisturbStatus);
        params.put("contactTimeType", contactTimeType);
        NetManager.newGroupManager().request(new TCommonJavaC2PostRequest<Boolean>("user/set/doNotDisturb", params, new TypeToken<Boolean>() {
        }.getType()), new ResponseCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                // The published status is built from the arguments sent, not from the returned
                // Boolean, so any successful response is treated as saved.
                doNotDisturbStatusLiveData.setValue(new DoNotDisturbStatus(doNotDisturbStatus, contactTimeType));
            }

            @Override
            public void onError(ApiError e) {
                Log.i("osmd", "errror:" + e.getMessage());
                // Setting the same value again makes observers run once more, so a control that
                // changed ahead of the call is reset; if nothing was ever loaded, the value is
                // null.
                doNotDisturbStatusLiveData.setValue(doNotDisturbStatusLiveData.getValue());
            }
        }).execute();
    }

    /**
     * Without a logged-in user no request is made and the LiveData stays as it is; errors are only
     * logged.
     */
    public void getdoNotDisturb() {
        if (!TUserManager.getInstance().isLogined())
            return;
        HashMap<String, Object> params = new HashMap<>();
        NetManager.newGroupManager().request(new TCommonJavaC2PostRequest<DoNotDisturbStatus>("user/query/doNotDisturb", params, new TypeToken<DoNotDisturbStatus>() {
        }.getType()), new ResponseCallback<DoNotDisturbStatus>() {
            @Override
            public void onSuccess(DoNotDisturbStatus doNotDisturbStatus) {
                doNotDisturbStatusLiveData.setValue(doNotDisturbStatus);
            }

            @Override
            public void onError(ApiError e) {
                Log.i("osmd", "errror:" + e.getMessage());
            }
        }).execute();
    }

    /**
     * Used both as the Gson target for the query response and for values built locally; its field
     * names are the same as the request keys in doNotDisturb.
     */
    public static class DoNotDisturbStatus implements Serializable {
        public DoNotDisturbStatus(int doNotDisturbStatus, int contactTimeType) {
            this.doNotDisturbStatus = doNotDisturbStatus;
            this.contactTimeType = contactTimeType;
        }

        public int doNotDisturbStatus;
        public int contactTimeType;
    }
}
