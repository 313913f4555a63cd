/*
 * Gives React Native JavaScript ways to end the hosting TMainActivity with a result, to read the
 * string extras it was launched with, and to read a per-user flag from preferences. Each
 * dataCallback method sets the result code, in some cases with a data extra, and then finishes the
 * activity, so any of these calls ends the React screen. getNativeData and getNativeDataJump
 * behave identically, returning the same five launch extras to JS.
 */
package com.lorvelia.steward.react.module;

import com.lorvelia.housekeeper.base.core.TUserManager;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.lorvelia.housekeeper.TMainActivity;
import app.toolkit.PreferenceStore;

public class IntentDataCallbackModule extends ReactContextBaseJavaModule {
    public static final String NAME = "IntentDataCallbackModule";

    private TMainActivity activity;

    public IntentDataCallbackModule(TMainActivity context,ReactApplicationContext reactContext) {
        super(reactContext);
        this.activity = context;
    }

    @Override
    public String getName() {
        return "IntentDataCallbackModule";
    }

    @ReactMethod
    public void dataCallback(int code){
        Log.e("dev>>", "==========dataCallback" + code);
        // The result must be set before finish so the caller receives it; the code is passed
        // through unchanged, so JS decides what it means.
        activity.setResult(code);
        activity.finish();
    }

    @ReactMethod
    public void dataCallbackString(int code,String data){
        Log.e("dev>>", "==========dataCallbackString:"+code+",data:"+data);
        Intent intent = new Intent();
        // The string travels under the key data; dataCallbackInt uses the same key with an int
        // value, so the receiver must read it with the matching type.
        intent.putExtra("data", data);
        activity.setResult(code, intent);
        activity.finish();

    }


    @ReactMethod
    public void dataCallbackInt(int code,int data){
        Log.e("dev>>", "==========dataCallbackInt:"+code+",data:"+data);
        Intent intent = new Intent();
        intent.putExtra("data", data);
        activity.setResult(code, intent);
        activity.finish();
    }

    @ReactMethod
    public void getNativeData(Callback callback){
        Log.e("dev>>","==========getNativeData===========");
        // Extras missing from the launch intent come back as null, and the token is logged only as
        // *** or null; the callback receives isWork, uid, token, yid and liveId in that order.
        Intent intent = activity.getIntent();
        String isWork = intent.getStringExtra("isWork");
        String yid = intent.getStringExtra("yid");
        String uid = intent.getStringExtra("uid");
        String token = intent.getStringExtra("token");
        String liveId = intent.getStringExtra("liveId");
        Log.e("dev>>","==========isWork:"+isWork+"uid:"+uid+"token:"+(token == null ? null : "***")+"yid:"+yid+"liveId:"+liveId);

        callback.invoke(isWork,uid,token,yid,liveId);
    }

    @ReactMethod
    public void getNativeDataJump(Callback callback){
        Log.e("dev>>","==========getNativeData===========");
        Intent intent = activity.getIntent();
        String isWork = intent.getStringExtra("isWork");
        String yid = intent.getStringExtra("yid");
        String uid = intent.getStringExtra("uid");
        String token = intent.getStringExtra("token");
        String liveId = intent.getStringExtra("liveId");
        Log.e("dev>>","==========isWork:"+isWork+"uid:"+uid+"token:"+(token == null ? null : "***")+"yid:"+yid+"liveId:"+liveId);

        callback.invoke(isWork,uid,token,yid,liveId);
    }

    @ReactMethod
    public void dataCallbackTest(int code){
        Log.e("dev>>", "==========dataCallbackTest" + code);
        activity.setResult(code);
        activity.finish();
    }

    public void startActivity(String activityPackage, String data){
        Log.e("dev>>", "==========startActivity" + data);
        // activityPackage 为 Activity 的完整类名
        try {
            Intent intent = new Intent(activity, Class.forName(activityPackage));
            intent.putExtra("data", data);

            activity.startActivity(intent);

        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }

    @ReactMethod
    public void getVideoPlayCompletionTag(Callback callback) {

        // The preference is keyed by the user id itself; with no user id the answer is false and
        // preferences are not read.
        String userId = TUserManager.getInstance().getuid();
        if (!TextUtils.isEmpty(userId)) {
            boolean value = PreferenceStore.getDefault().getBoolean(userId);
            callback.invoke(value);
        } else {
            callback.invoke(false);
        }
    }
}
