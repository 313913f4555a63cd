/*
 * Feeds UMLink deep-link and install results into the app's channel reporting. fetchInstallParams,
 * handleUmLink and handleUmLinkFresh each hand a new UMLinkDispatcher to MobclickLink. That
 * dispatcher later calls reportInstall, which uploads the data, caches the channel through
 * handleInstallParams, reports a widget event and records the launch source. Everything is reached
 * through static methods.
 */
package app.openinstall;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.lorvelia.housekeeper.base.api.TBaseAPI;
import com.lorvelia.housekeeper.base.api.TOpenInstallParamsUploadApi;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.tianeye.event.AppOpenEvent;
import com.lorvelia.tianeye.event.AppWidgetEvent;
import com.umeng.umlink.MobclickLink;

import org.json.JSONObject;

import common.PreferenceStore;

/**
 * 跳转应用统计工具类
 * 获取已经安装的情况，也能获取刚安装的情况
 */
public class AppLinkHelper {

    /**
     * Set to the link passed to handleUmLink and cleared by handleUmLinkFresh.
     */
    private static Uri pendingUri;

    /**
     * When openInstallMsg is "1", the whole JSON goes to the channel push upload. The oichannel
     * value then overwrites the cached channel in the openInstall store, or an empty string does
     * when the key is absent. Invalid JSON throws before anything is stored, and the exception is
     * dropped. reportInstall ignores the returned string.
     */
    private static String handleInstallParams(String json) {
        try {
            JSONObject jsonStr = new JSONObject(json);
            if (jsonStr.has("openInstallMsg")) {
                String openInstallMsg = jsonStr.getString("openInstallMsg");
                //1.需要解析openInstall的msg里面的信息，再进行渠道推送(回填)
                if (TextUtils.equals(openInstallMsg, "1")) {
                    TBaseAPI.uploadChannelPushInfo(TBaseModuleApplication.getContext(), json, null);
                }
            }

            //放入缓存
            if (jsonStr.has("oichannel")) {
                String oiChannel = jsonStr.getString("oichannel");
                PreferenceStore.getStore("openInstall").putString("oichannel", oiChannel);
            } else {
                PreferenceStore.getStore("openInstall").putString("oichannel", "");
            }

        } catch (Exception e) {

        }
        return "";
    }


    public static void handleUmLink(Context context, Uri uri, OpenInstallCallback openInstallCallback) {
        pendingUri = uri;
        MobclickLink.handleUMLinkURI(context, uri, new UMLinkDispatcher(openInstallCallback));
    }

    public static void handleUmLinkFresh(Context context, Uri uri, OpenInstallCallback openInstallCallback) {
        pendingUri = null;
        MobclickLink.handleUMLinkURI(context, uri, new UMLinkDispatcher(openInstallCallback));
    }

    /**
     * 发送安装的渠道信息到服务器。
     */
    public static void reportInstall(String data, boolean isFirstApp) {
        // Empty data does nothing, and UMLinkDispatcher passes an empty string when no oichannel
        // arrived. Example: {"oichannel":"abc"} is uploaded, abc is cached, and msgRecall is
        // reported with user_type 1 when isFirstApp is true.
        if (!TextUtils.isEmpty(data)) {
            TOpenInstallParamsUploadApi.uploadOpenInstall(TBaseModuleApplication.getTApplication(), data, isFirstApp);
            handleInstallParams(data);
            AppWidgetEvent.build("msgRecall").putInt("user_type", isFirstApp ? 1 : 0).putString("widget_value", data).report();
            PreferenceStore.getDefault().putBoolean("open_install", true);
            AppOpenEvent.Companion.setLaunchFrom("openinstall");
            AppOpenEvent.Companion.setWidgetValue(data);
        }
    }

    //调接口，解析获取json
    public static void fetchInstallParams(Context context, String clipboardTag, OpenInstallCallback callback) {
        // clipboardTag is only logged; results arrive through the UMLinkDispatcher callbacks.
        Log.d("AppLinkHelper", "newOpen() bbc>> with: context = [" + context + "], tag = [" + clipboardTag + "]");
        MobclickLink.getInstallParams(context, new UMLinkDispatcher(callback));
    }

}
