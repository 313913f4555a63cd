/*
 * Drives the badge icon on a bottom tab. It asks the server for an unread-icon item, derives
 * whether to show it, and posts the result as a TMyHomeEvent on the shared event bus. The
 * isAppFirstInstall preference decides whether users who are not logged in are queried;
 * readIconMsg turns it off and reports the icon as read.
 */
package com.lorvelia.housekeeper.base.util.globalconfig;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.entity.TMyHomeEvent;
import com.lorvelia.housekeeper.base.sdk.net.java.TCommonJavaC1PostRequest;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.supreme.sdk.net.NetManager;

import netcallback.ResponseCallback;
import app.lib.event.bus.EventDispatcher;

import java.util.HashMap;

import common.ObjectUtils;
import common.PreferenceStore;

@Keep
public class MyHomeConfig {

    /**
     * 底部tab栏Icon
     */
    @Keep
    public static class ConfigItem {
        public String icon;

        public int iconWidth;
        public int iconHeight;
        public boolean hasMsgShow;

        /**
         * The badge shows exactly when the icon text is non-empty.
         */
        public void setHasMsgShow() {
            hasMsgShow = !TextUtils.isEmpty(icon);
        }
    }

    public static void clearBadger() {
        //清除红点
        TMyHomeEvent event = new TMyHomeEvent(new ConfigItem());
        EventDispatcher.getDefault().post(event);
    }

    public static void initHomeTabConfig() {
        getUnreadIconMs();
    }

    /**
     * 获取底部tab栏Icon未读消息
     */
    private static void getUnreadIconMs() {
        // An absent key defaults to true, so a new install is queried even before login.
        boolean isAppFirstInstall = PreferenceStore.getInstance().getBoolean("isAppFirstInstall", true);
        if (isAppFirstInstall || TUserManager.getInstance().isLogined()) {
            HashMap<String, Object> params = new HashMap<>();
            params.put("isAppFirstInstall", isAppFirstInstall);
            NetManager.newGroupManager().enqueueRequest(new TCommonJavaC1PostRequest(params, "msc/app/appBottomTab/getUnreadIconMsg"), new ResponseCallback<ConfigItem>() {
                @Override
                public void onSuccess(ConfigItem data) {
                    handleNotifyMsg(data);
                }

                @Override
                public void onError(ApiError ex) {

                }
            }).start();
        }
    }

    public static void handleNotifyMsg(ConfigItem data) {
        ConfigItem newData=data;
        // A null or empty response becomes a blank item, which still posts an event and hides the
        // badge.
        if(ObjectUtils.isEmpty(data)) newData=new ConfigItem();
        // hasMsgShow is recomputed here, overriding any value the server sent.
        newData.setHasMsgShow();
        TMyHomeEvent event = new TMyHomeEvent(newData);
        EventDispatcher.getDefault().post(event);

    }

    public static void readIconMsg() {
        // The flag is cleared before the request, so from then on only logged-in users are
        // queried, whether or not the request succeeds.
        PreferenceStore.getInstance().putBoolean("isAppFirstInstall", false);
        NetManager.newGroupManager().enqueueRequest(new TCommonJavaC1PostRequest(new HashMap<>(), "msc/app/appBottomTab/readIconMsg"), new ResponseCallback<String>() {
            @Override
            public void onSuccess(String data) {

            }

            @Override
            public void onError(ApiError ex) {

            }
        }).start();
    }

}
