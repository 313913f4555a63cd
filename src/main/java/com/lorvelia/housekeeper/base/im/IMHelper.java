package com.lorvelia.housekeeper.base.im;

import com.google.gson.reflect.TypeToken;
import com.lorvelia.api.entity.user.TUser;
import com.lorvelia.contact.common.TConstact;
import com.lorvelia.contact.net.TReqParams;
import com.lorvelia.contact.repository.TContactHelper;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.im.entity.GroupEntrance;
import com.lorvelia.housekeeper.base.sdk.net.java.TCommonJavaC2PostRequest;
import com.lorvelia.housekeeper.base.util.CityUtils2;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.supreme.sdk.net.NetManager;
import com.lorvelia.im.connect.TConnectListener;
import com.lorvelia.im.connect.TConnectManager;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import netcallback.ResponseCallback;

/**
 * Signs the app's user in to and out of the IM connection.
 */
public class IMHelper {

    private static final IMHelper INSTANCE = new IMHelper();

    /** The pages that show the IM's unread counts. */
    private static final List<IntPairCallback> UNREAD_LISTENERS = new CopyOnWriteArrayList<>();

    public static void addListener(IntPairCallback listener) {
        if (listener != null && !UNREAD_LISTENERS.contains(listener)) {
            UNREAD_LISTENERS.add(listener);
        }
    }

    public static void removeListener(IntPairCallback listener) {
        UNREAD_LISTENERS.remove(listener);
    }

    public static IMHelper getInstance() {
        return INSTANCE;
    }

    /**
     * Connects the IM for the user; a listener given here hears the connection's outcome, while
     * null keeps the one already set.
     */
    public void login(TUser user, TConnectListener listener) {
        if (user == null) {
            return;
        }
        if (listener != null) {
            TConnectManager.getInstance().setConnectListener(listener);
        }
        // The messaging gateway's requests and the contacts store are this user's: the IM start set
        // them for the user signed in then, none before a sign-in.
        if (!String.valueOf(TReqParams.getUid()).equals(user.getUserId())) {
            TContactHelper.init(TBaseModuleApplication.getTApplication(), user.getUserId(), user.getToken(),
                    TConstact.TAppInfo.TO8TO.appName());
        }
        TConnectManager.getInstance().connect();
    }

    /**
     * Stops hearing the IM connection (on sign-out).
     */
    public void unregisterReceiver2() {
        TConnectManager.getInstance().setConnectListener(null);
    }

    /**
     * The group chat entrance that the main screen offers the user (its text, members and content).
     */
    public void getGroupEntrance(ResponseCallback<GroupEntrance> callback) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("uid", TUserManager.getInstance().getuid());
        params.put("cityId", CityUtils2.getSelectedCityId());
        NetManager.newGroupManager().request(new TCommonJavaC2PostRequest(params, "im/group/entrance",
                new TypeToken<GroupEntrance>() {
                }.getType()), callback).start();
    }

    /**
     * Tells the IM service the user's selected city, which the groups it offers follow; the answer is not used.
     */
    public static void syncCityId() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("uid", TUserManager.getInstance().getuid());
        params.put("cityId", CityUtils2.getSelectedCityId());
        NetManager.newGroupManager().request(new TCommonJavaC2PostRequest(params, "im/user/city",
                new TypeToken<String>() {
                }.getType()), new ResponseCallback<String>() {
            @Override
            public void onError(ApiError error) {
            }

            @Override
            public void onSuccess(String s) {
            }
        }).start();
    }
    /**
     * Asks the IM service to send the company account's welcome message to the user, with the user's identity
     * (EMPLOYEE, OWNER): the welcome request's path ({@code MessageApi}) with the three named; the answer is not used.
     */
    public static void sendWelcomeMessage(int accountId, long userId, String identityCode) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("accountId", accountId);
        params.put("userId", userId);
        params.put("identityCode", identityCode);
        NetManager.newGroupManager().request(new TCommonJavaC2PostRequest(params, "app/send/welcome/message",
                new TypeToken<Object>() {
                }.getType()), new ResponseCallback<Object>() {
            @Override
            public void onError(ApiError error) {
            }

            @Override
            public void onSuccess(Object o) {
            }
        }).start();
    }
}
