/*
 * Inspects an Intent that opened the app and looks for vendor-specific push markers: vivo, Xiaomi,
 * Meizu, Huawei on Harmony or on Android, and OPPO. When any check matches, it schedules an
 * ARouter navigation to "/tim/TMsgCenterActivity" on the main thread after 1500 ms. The checks run
 * in a fixed order inside one try that swallows exceptions, so a failure in an earlier check skips
 * all later ones. Because gotoMsgCenter clears pending posts before posting, several matches still
 * lead to one navigation. The Huawei checks stop early when the intent's data URI carries a
 * pushKit value.
 */
package com.lorvelia.im.reciever;

import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvelia.im.TSDKIMKit;

import io.rong.push.PushType;

public class PushDataManager {
    /**
     * Main-looper handler shared by every call. gotoMsgCenter clears it before posting, so at most
     * one navigation is ever pending.
     */
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());
    /**
     * Delay in milliseconds before navigating to the message center.
     */
    private static final int TIME = 1500;
    public static final String KEY_URL = "url";
    public static final String KEY_PUSH_KIT = "pushKit";
    public static final String KEY_PUSH_MSG_ID = "_push_msgid";

    /**
     * Returns "" for a null uri, but null when the uri lacks the key, because getQueryParameter
     * returns null in that case.
     */
    public static String getParameterByKey(Uri uri,String key){
        if (uri != null){

            return uri.getQueryParameter(key);
        }
        return "";
    }
    /**
     * Looks for pushKit on the intent's data URI first. Only if that is empty does it parse the
     * URI held in the data's url parameter and look there. It returns "" when there is no intent
     * or no data.
     */
    private static String getPushKitValue(Intent intent){
        if (intent != null) {
            Uri uri = intent.getData();
            if (uri != null){
                String pushKit = getParameterByKey(uri, PushDataManager.KEY_PUSH_KIT);
                //没有 pushKit 参数时，再从 url 参数中查找
                if (TextUtils.isEmpty(pushKit)) {
                    String url = getParameterByKey(uri, PushDataManager.KEY_URL);
                    if (!TextUtils.isEmpty(url)) {
                        Uri parse = Uri.parse(url);
                         pushKit = getParameterByKey(parse, PushDataManager.KEY_PUSH_KIT);
                        return pushKit;
                    }
                }
                return pushKit;
            }
        }
        return "";
    }
    /**
     * Runs every vendor check in turn and does not stop at the first match. Any exception, such as
     * from a null extras bundle in handleViVo, is swallowed and skips the remaining checks.
     */
    public static void handleData(Intent intent){
        try {
            Log.d("to8to_im","getData:start ");
            handleViVo(intent);
            handleXiaoMI(intent);
            handleMeiZu(intent);
            // Only one of the two Huawei checks runs, chosen by isHarmonyOS.
            if (isHarmonyOS()) {
                handleHWByHarmony(intent);
            }else {
                handleHWByAndroid(intent);
            }
            handleOPPO(intent);
            Log.d("to8to_im","getData:end ");
        }catch (Exception e){

        }
    }
    /**
     * 鸿蒙系统
     * @param intent
     */
    private static void handleHWByHarmony(Intent intent) {
        // A non-empty pushKit value ends this check without navigating.
        String pushKitValue = getPushKitValue(intent);
        if (!TextUtils.isEmpty(pushKitValue)){
            return;
        }
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            String _push_msgid = bundle.getString(PushDataManager.KEY_PUSH_MSG_ID,"");
            boolean containsKey = bundle.containsKey(PushDataManager.KEY_PUSH_MSG_ID);
            Log.d("to8to_im","handleXiaoHWByHarmony: "+_push_msgid + " -- "  + containsKey + " -- "+pushKitValue);
            // Either a non-empty _push_msgid value or the bare presence of the key counts as a
            // match.
            if (!TextUtils.isEmpty(_push_msgid) || containsKey){
                gotoMsgCenter();
            }
        }
    }

    /**
     * 安卓系统
     * @param intent
     */
    private static void handleHWByAndroid(Intent intent) {
        // Same early return as the Harmony path when pushKit is present.
        if (!TextUtils.isEmpty(getPushKitValue(intent))) {
            return;
        }
        Bundle extras1 = intent.getExtras();
        String options = extras1.getString("options", "");
        boolean containsKey = extras1.containsKey("options");
        Log.d("to8to_im","handleXiaoHWByAndroid: "+containsKey);
        // Matches only when options is present and non-empty and contains both "rc" and
        // "conversationType" as substrings.
        if (!TextUtils.isEmpty(options) && containsKey)
        {
            if (options.contains("rc") && options.contains("conversationType")) {
                gotoMsgCenter();
            }
        }
    }

    private static void handleViVo(Intent intent) {
        Bundle bundle = intent.getExtras();
        boolean containsKey = bundle.containsKey("vivo_push_messageId");
        String messageId = bundle.getString("vivo_push_messageId","");
        // The id is read as both a String and an int. Bundle's typed getters return the default
        // when the stored type differs, so a positive int id, a non-empty string id, or the key
        // alone all match.
        int i = bundle.getInt("vivo_push_messageId", -1);
        Log.d("to8to_im","handleViVo: "+messageId + " -- "  +i + " -- "+ containsKey );
        if (!TextUtils.isEmpty(messageId) || i >0 || containsKey ){
            gotoMsgCenter();
        }
    }
    private static void handleXiaoMI(Intent intent) {
        String pushType = intent.getExtras().getString("pushType", "");
        Log.d("to8to_im","handleXiaoMI: "+pushType);
        // Matches only when pushType equals the Rong PushType XIAOMI name. handleMeiZu does the
        // same for MEIZU.
        if (!TextUtils.isEmpty(pushType) && PushType.XIAOMI.getName().equals(pushType)){
            gotoMsgCenter();
        }
    }
    //  系统资源 config_os_brand 为 harmony 时视为鸿蒙
    public static boolean isHarmonyOS(){
        try {
            // When no config_os_brand resource exists, getIdentifier returns 0 and getString
            // throws. The catch then returns false.
            int config_os_brand = Resources.getSystem().getIdentifier("config_os_brand", "string", "android");
            String brand = TSDKIMKit.context.getString(config_os_brand);
            return brand.equals("harmony");
        }catch (Exception e){
            Log.d("to8to_im","isHarmony Exception" + e.getLocalizedMessage());
            return false;
        }
    }
    private static void handleMeiZu(Intent intent) {
        String pushType = intent.getExtras().getString("pushType", "");
        Log.d("to8to_im","handleMeiZu: "+pushType);
        if (!TextUtils.isEmpty(pushType) && PushType.MEIZU.getName().equals(pushType)){
            gotoMsgCenter();
        }
    }
    private static void handleOPPO(Intent intent) {
        Bundle extras1 = intent.getExtras();
        String appId = extras1.getString("appId", "");
        String sdkVersion = extras1.getString("sdkVersion", "");

        boolean containsKey = extras1.containsKey("appId");
        boolean containsKey1 = extras1.containsKey("sdkVersion");
        Log.d("to8to_im","handleXiaoOPPO: "+appId + " -- " + sdkVersion);
        // Matches when appId and sdkVersion are both non-empty, or when both keys are present even
        // with empty values.
        if ((!TextUtils.isEmpty(appId) && !TextUtils.isEmpty(sdkVersion)) || ( containsKey && containsKey1))
        {
            gotoMsgCenter();
        }
    }

    private static void gotoMsgCenter() {
        Log.d("to8to_im","gotoMsgCenter");
        // Removing earlier posts first means several matches in one handleData call produce a
        // single navigation, 1500 ms after the last match.
        HANDLER.removeCallbacksAndMessages(null);
        HANDLER.postDelayed(() -> ARouter.getInstance()
                .build("/tim/TMsgCenterActivity")
                .navigation(),TIME );
    }

}
