/*
 * Asks the update server whether a newer APK exists. doInBackground takes the Handler and Context
 * from execute's arguments, posts version, device and channel fields, and parses the response's
 * data object into a TApkInfo. onPostExecute then sends the result to the handler as message 1.
 * The result is null when the response isn't valid JSON or can't be mapped.
 */
package com.lorvelia.update.nativeapp;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.lorvelia.update.net.HttpRequest;
import com.lorvelia.update.util.AppUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 原生更新检查网络请求
 */
public class NativeCheckUpdateAnyscTask extends AsyncTask {

    Handler handler;

    /**
     * A supreme.host.appupdate system property replaces the default host; the path is appended in
     * either case.
     */
    String URL = System.getProperty("supreme.host.appupdate", "https://mobileapi.vendor.example") + "/oauth.php";

    @Override
    protected Object doInBackground(Object[] params) {

        // Argument order is fixed: params[0] must be the Handler and params[1] the Context, as
        // NativeUpdater.checkUpdate passes them.
        handler = (Handler) params[0];
        Context context = (Context) params[1];
        Map<String,String> map = new HashMap<String, String>();
        map.put("apkTargetVersionId", AppUtil.getAppVersionCode(context)+"");
        map.put("apkTargetVersionName", AppUtil.getAppVersionName(context));
        map.put("model", "update");
        map.put("action", "android");
        map.put("version", "2.5");
        map.put("appversion", AppUtil.getAppVersionCode(context)+"");
        map.put("systemversion", Build.VERSION.SDK_INT+"");
        map.put("imei", AppUtil.getDeviceId(context));
        // A failed manifest metadata lookup doesn't stop the check. It is swallowed, and any field
        // not yet added is left out of the request.
        try {
            String channel = AppUtil.getMetaDataValue(context, "UMENG_CHANNEL");
            map.put("channelName",channel);
            String appId = AppUtil.getMetaDataValue(context, "appid");
            map.put("appid",appId);
        }catch (Exception e){

        }
        map.put("apkPackageName", context.getPackageName());
        String str = HttpRequest.sendPost(URL, map);
        Log.i("osmd", str + "");
        TApkInfo apkinfo = null;
        try{
            JSONObject obj = new JSONObject(str);
            JSONObject data = obj.getJSONObject("data");

            apkinfo = new Gson().fromJson(data.toString(), new TypeToken<TApkInfo>() {}.getType());

        }catch (JSONException e){
            e.printStackTrace();
        }catch (JsonParseException e){
            e.printStackTrace();
        }
        return apkinfo;
    }

    @Override
    protected void onPostExecute(Object o) {
        super.onPostExecute(o);
        Message msg = handler.obtainMessage();
        msg.what = 1;
        msg.obj = o;
        handler.sendMessage(msg);
    }
}
