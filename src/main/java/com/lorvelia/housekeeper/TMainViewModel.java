/*
 * Main-screen view model. On creation it subscribes to location fixes and uses them to decide when
 * to ask whether the logged-in user is bound to a steward, then publishes the answer through
 * userBindInfoLiveData. Control runs from the location callback to getBindStewardInfo, then
 * through getGroupId when a group id is still needed, and ends in updateUserInfo. isLoadingBind
 * blocks overlapping requests, and a non-null published value stops further lookups. Other methods
 * fill groupEntrance and tabData from network calls, report privacy-dialog events cached in
 * SharedPreferences, and push the city to IM. projectId is static, so every instance shares it.
 */
package com.lorvelia.housekeeper;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.location.LocationCallback;
import app.util.toast.TsdkLogger;

import com.database.entity.TLocation;
import com.google.gson.reflect.TypeToken;
import com.lorvelia.api.entity.user.TUser;
import com.lorvelia.contact.entity.UserBindStewardInfo;
import com.lorvelia.contact.repository.TContactHelper;
import com.lorvelia.contact.repository.TSubscriber;
import com.lorvelia.housekeeper.base.active.MainBottomTabBean;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.core.LocationManager2;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.entity.TDataWrapper;
import com.lorvelia.housekeeper.base.im.IMHelper;
import com.lorvelia.housekeeper.base.im.ImInitializer;
import com.lorvelia.housekeeper.base.im.entity.GroupEntrance;
import com.lorvelia.housekeeper.base.sdk.net.TCommonJavaPostRequest;
import com.lorvelia.housekeeper.launch.TDisagreeStepOneDialog;
import com.lorvelia.im.TSDKIMKit;
import com.lorvelia.im.repository.impl.TCacheDataSource;
import com.lorvelia.im.repository.impl.TCommonRepository;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.supreme.sdk.net.NetManager;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;
import com.lorvelia.tianeye.event.AppWidgetShowEvent;
import com.lorvelia.tianeye.util.AppInfo;
import com.lorvelia.tianeye.util.DeviceUtils;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import netcallback.ResponseCallback;

import org.json.JSONArray;
import org.json.JSONObject;

public class TMainViewModel extends ViewModel {
    /**
     * Declared as LiveData, but every writer casts it to MutableLiveData. It must stay constructed
     * as a MutableLiveData, or those casts throw ClassCastException.
     */
    public LiveData<TDataWrapper<UserBindStewardInfo>> userBindInfoLiveData = new MutableLiveData<>();
    /**
     * A null value means no entrance is shown. Both closeGroupEntrance and a null network result
     * set it.
     */
    public MutableLiveData<GroupEntrance> groupEntrance = new MutableLiveData<>();
    public MutableLiveData<List<MainBottomTabBean>> tabData = new MutableLiveData<>();
    /**
     * While true, getGroupInfo returns without making a request.
     */
    public boolean hasActiveCloseImEntrance; // 是否激活后关闭了入口
    /**
     * Holds the fix that last passed the city check. Only its city is compared against later
     * fixes.
     */
    TLocation lastLocation;

    /**
     * Set before a bind request is sent and cleared when the request chain ends. While it is true,
     * getBindStewardInfo sends nothing.
     */
    boolean isLoadingBind = false;

    /**
     * Static and shared by all instances. getTabDataRequest falls back to it when no positive id
     * is passed.
     */
    public static int projectId = 0;

    public static int getProjectId() {
        return projectId;
    }

    public static void setProjectId(int projectId) {
        TMainViewModel.projectId = projectId;
    }

    public TMainViewModel() {
        // MutableLiveData.setValue must run on the main thread, so this view model must be created
        // there.
        initMsgGuideState();

        LocationCallback callback = new LocationCallback() {
            @Override
            public void onSuccess(TLocation data) {
                if (data == null) {
                    return;
                }
                try {
                    // Coordinates go to DeviceUtils only when both strings are non-empty.
                    // Non-numeric text throws NumberFormatException inside the inner try, so the
                    // city check below still runs.
                    if (!TextUtils.isEmpty(data.getLatitude()) && !TextUtils.isEmpty(data.getLongitude())) {
                        try {
                            DeviceUtils.setLongitude(Double.valueOf(data.getLongitude()));
                            DeviceUtils.setLatitude(Double.valueOf(data.getLatitude()));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // Repeat fixes in the same city do not trigger a new bind lookup. Only the
                    // first fix or a change of city does. A null city is compared like any other
                    // value.
                    if (lastLocation != null && TextUtils.equals(lastLocation.getCity(), data.getCity())) {
                        return;
                    }
                    // The fix is recorded before the lookup, whether or not the lookup's own
                    // conditions hold. If getBindStewardInfo bails out, for example while IM is
                    // not yet connected, later fixes in the same city do not call it again.
                    lastLocation = data;
                    getBindStewardInfo();
                } catch (Exception e) {

                }
            }

            @Override
            public void onError(String msg) {

            }
        };
        app.location.LocationService locationService = LocationManager2.getInstance().with(TBaseModuleApplication.getTApplication());
        // Both this callback and getBindStewardInfo reach the same service through
        // LocationManager2, which getBindStewardInfo uses to read the last location.
        locationService.addCallback(callback);
        locationService.startLocating(TBaseModuleApplication.getTApplication());
    }

    public void closeGroupEntrance() {
        groupEntrance.setValue(null);
    }

    public LiveData<TDataWrapper<UserBindStewardInfo>> getBindStewardInfo() {
        // Gives the IM kit an application context if none is set, before the contact repository is
        // used.
        if (TSDKIMKit.context == null) {
            TSDKIMKit.context = TBaseModuleApplication.getTApplication();
        }

        // Returns the same LiveData whether or not a request is sent, and the answer arrives
        // later. A request needs a logged-in user, a stored account id, a connected IM client, no
        // request already in flight, a known location, and no value published yet.
        TUser user = TUserManager.getInstance().getUser();
        TLocation location = LocationManager2.getInstance().with(TBaseModuleApplication.getTApplication()).getLastLocation();
        if (user != null &&
                TCommonRepository.getInstance().existSPData(TCacheDataSource.TSharedPreType.ACCOUNT_ID) &&
                RongIM.getInstance().getCurrentConnectionStatus() == RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED &&
                !isLoadingBind && location != null && userBindInfoLiveData.getValue() == null) {

            long cityId = 0;
            try {
                TsdkLogger.infoTagged("getBindStewardInfo", location.getT8tCityId() + "");
                // A city id string of "12" gives 12. Null, empty or non-numeric text throws, is
                // logged, and leaves cityId at 0.
                cityId = Long.parseLong(location.getT8tCityId());
            } catch (Exception e) {
                e.printStackTrace();
                TsdkLogger.errorTagged("Location", e.getMessage() + "");
            }

            // A zero id, whether parsed or left by a failed parse, returns early before
            // isLoadingBind is set, so a later call can try again.
            if (cityId == 0) {
                TsdkLogger.errorTagged("Location", "城市id：0");
                return userBindInfoLiveData;
            }

            try {
                // The flag is set before the request, so calls made while it is pending are
                // skipped. Parsing the stored account id can throw here, and the catch below
                // clears the flag again.
                isLoadingBind = true;
                TContactHelper.getContactRepository()
                        .getBindStewardInfo(Integer.parseInt(TCommonRepository.getInstance().getSPData(TCacheDataSource.TSharedPreType.ACCOUNT_ID)), cityId)
                        .subscribe(new TSubscriber<UserBindStewardInfo>() {
                            @Override
                            public void onSuccess(UserBindStewardInfo data) {
                                // An empty answer clears the flag and leaves the published value
                                // as it was.
                                if (data == null) {
                                    isLoadingBind = false;
                                    return;
                                }
                                // A bound user with no group id goes to getGroupId, which keeps
                                // isLoadingBind set until its own request ends. Otherwise the
                                // result is published wrapped with the value 2, the same value
                                // getGroupId uses.
                                if (data.isBindSteward()) {
                                    if (data.isBindSteward() && TextUtils.isEmpty(data.getGroupId())) {
                                        getGroupId(data);
                                    } else {
                                        isLoadingBind = false;
                                        TDataWrapper<UserBindStewardInfo> t = new TDataWrapper<>(2, data);
                                        ((MutableLiveData<TDataWrapper<UserBindStewardInfo>>) userBindInfoLiveData).setValue(t);
                                        updateUserInfo(true, data.getGroupId());
                                    }
                                } else {
                                    ((MutableLiveData<TDataWrapper<UserBindStewardInfo>>) userBindInfoLiveData).setValue(null);
                                    // Publishing null keeps the getValue() == null condition true,
                                    // so an unbound user is looked up again on the next city
                                    // change. The stored user is marked unbound with no group id.
                                    updateUserInfo(false, null);
                                    isLoadingBind = false;
                                }
                            }

                            @Override
                            public void onFail(String msg) {
                                super.onFail(msg);
                                // A failure only clears the flag, so a later fix in a new city can
                                // retry.
                                isLoadingBind = false;
                            }
                        });
            } catch (Exception e) {
                e.printStackTrace();
                isLoadingBind = false;
            }
        }
        return userBindInfoLiveData;
    }

    /**
     * Asks the repository to create the group for the user and the given steward id. The returned
     * id then completes the same publish-and-update steps that getBindStewardInfo performs for an
     * already grouped user.
     */
    public void getGroupId(UserBindStewardInfo info) {
        try {
            int accountId = Integer.parseInt(TCommonRepository.getInstance().getSPData(TCacheDataSource.TSharedPreType.ACCOUNT_ID));
            TContactHelper.getContactRepository()
                    .createBindStewardInfo(accountId, info.getStewardId())
                    .subscribe(new TSubscriber<String>() {
                        @Override
                        public void onSuccess(String data) {
                            // info is changed in place, so the published object carries the new
                            // group id that updateUserInfo also stores.
                            info.setGroupId(data);
                            TDataWrapper<UserBindStewardInfo> t = new TDataWrapper<>(2, info);
                            ((MutableLiveData<TDataWrapper<UserBindStewardInfo>>) userBindInfoLiveData).setValue(t);
                            updateUserInfo(true, data);
                            isLoadingBind = false;
                        }

                        @Override
                        public void onFail(String msg) {
                            super.onFail(msg);
                            isLoadingBind = false;
                        }
                    });
        } catch (Exception e) {
        }

    }

    public void getGroupInfo() {
        if (hasActiveCloseImEntrance) {
            return;
        }
        // A successful but null result clears the entrance, the same as closeGroupEntrance.
        IMHelper.getInstance().getGroupEntrance(new ResponseCallback<GroupEntrance>() {
            @Override
            public void onSuccess(GroupEntrance data) {
                groupEntrance.setValue(data);
            }

            @Override
            public void onError(ApiError errorMsg) {


            }
        });
    }

    public MutableLiveData<List<MainBottomTabBean>> getTabData() {
        return tabData;
    }

    public void getTabDataRequest() {
        getTabDataRequest(0);
    }

    public void getTabDataRequest(int id) {
        HashMap<String, Object> param = new HashMap<>();
        // An explicit positive id wins. Otherwise the static projectId is used if it is positive,
        // and if neither is positive the request has no projectId. For example,
        // getTabDataRequest() with projectId 7 sends {projectId=7}, and with 0 it sends an empty
        // map.
        if (id > 0) {
            param.put("projectId", id);
        } else {
            id = TMainViewModel.getProjectId();
            if (id > 0) {
                param.put("projectId", id);
            }
        }
        // The anonymous TypeToken subclass keeps the generic List<MainBottomTabBean> type so the
        // response can be parsed into that list.
        Type type = new TypeToken<List<MainBottomTabBean>>() {
        }.getType();
        NetManager.getContextGroupManager(TBaseModuleApplication.getContext())
                .request(new TCommonJavaPostRequest(param, "gw/opts/app/getBottomTabs", type), new ResponseCallback<List<MainBottomTabBean>>() {
                    @Override
                    public void onSuccess(List<MainBottomTabBean> data) {
                        tabData.setValue(data);
                    }

                    @Override
                    public void onError(ApiError msg) {
                        // On error observers receive null, so a failed request also clears any
                        // tabs shown before.
                        tabData.setValue(null);
                    }
                }).start();


    }

    public void initMsgGuideState() {
        ((MutableLiveData<TDataWrapper<UserBindStewardInfo>>) userBindInfoLiveData).setValue(null);
    }


    /**
     * 前端缓存的事件需要在这个时候进行上报
     *
     */
    public void reportCachEvent(Context context) {
        // Each key holds a JSON array string. The empty default means nothing is cached.
        SharedPreferences preferences = context.getSharedPreferences("default", Context.MODE_PRIVATE);
        String arrstrshowevent = preferences.getString(TDisagreeStepOneDialog.PRIVACY_BTN_SHOW, "");
        String arrstrclickevent = preferences.getString(TDisagreeStepOneDialog.PRIVACY_BTN_CLICK, "");
        Log.i("arrstrshowevent", arrstrshowevent);
        Log.i("arrstrclickevent", arrstrclickevent);

        if (!TextUtils.isEmpty(arrstrclickevent)) {
            try {
                // Reports one click event per array element, titled from that element's
                // widget_title. An empty title is only logged and the event is still reported.
                JSONArray jsonArray = new JSONArray(arrstrclickevent);
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject json = jsonArray.getJSONObject(i);
                    AppWidgetClickEvent clickEvent = new AppWidgetClickEvent();
                    clickEvent.setWidgetUid("privacy_pop");
                    clickEvent.putString("widget_type", "3选项");
                    clickEvent.setWidgetTitle(json.optString("widget_title"));
                    if (TextUtils.isEmpty(json.optString("widget_title"))) {
                        Log.i("osmd", "widget_title in null");
                    }
                    clickEvent.report();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (!TextUtils.isEmpty(arrstrshowevent)) {
            try {
                JSONArray jsonArray = new JSONArray(arrstrshowevent);
                // Reports one show event per element without reading the element. For example, a
                // three-element array gives three reports.
                for (int i = 0; i < jsonArray.length(); i++) {
                    AppWidgetShowEvent showEvent = new AppWidgetShowEvent();
                    showEvent.setWidgetUid("privacy_pop");
                    showEvent.putString("widget_type", "3选项");
                    showEvent.report();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Both keys are emptied even when parsing failed, so cached events are reported at most
        // once and a malformed array is dropped. commit writes synchronously.
        preferences.edit().putString(TDisagreeStepOneDialog.PRIVACY_BTN_SHOW, "")
                .putString(TDisagreeStepOneDialog.PRIVACY_BTN_CLICK, "").commit();
    }

    public void reportNotMsaSupportCount() {
        // The count is sent only when AppInfo reports debug mode.
        if (AppInfo.isDebugMode()) {
            Map<String, Object> map = new HashMap<>();
            map.put("notSupportMSA", "1");
            UMConfigure.setProcessEvent(true);
            MobclickAgent.onEventObject(TBaseModuleApplication.getContext(), "notSupportMSA", map);
        }
    }

    public void setCityForIm() {
        // Syncs the city only after the IM layer has been initialized.
        if (ImInitializer.isInitialized()) {
            IMHelper.syncCityId();
        }
    }
    public void updateUserInfo(boolean bindImMsg, String groupId) {
        TUser user = TUserManager.getInstance().getUser();
        // With no logged-in user nothing is changed. Otherwise the modified user is handed back to
        // TUserManager through invalidateUser.
        if (user == null) {
            return;
        }
        user.setPrjManagerIMBinded(bindImMsg);
        user.setPrjManagerIMGroupId(groupId);
        TUserManager.getInstance().invalidateUser(user);
    }
}
