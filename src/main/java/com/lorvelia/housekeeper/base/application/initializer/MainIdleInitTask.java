package com.lorvelia.housekeeper.base.application.initializer;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.util.Log;

import app.ad.AdLoader;
import app.ad.SingleAdListener;

import appoint.AppointManager;

import app.article.cache.ArticleCacheManager;
import app.article.cache.WebViewPool;

import netcallback.ApiCallback;
import netcallback.ResponseCallback;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.openapi.SdkListener;
import com.sina.weibo.sdk.openapi.WBAPIFactory;
import com.tencent.smtt.sdk.WebView;
import com.lorvelia.api.network.CommonParams;
import com.lorvelia.gallery.GalleryExtension;
import com.lorvelia.gallery.GalleryListener;
import com.lorvelia.gallery.GalleryListenerSetter;
import com.lorvelia.gallery.GalleryManager;
import com.lorvelia.gallery.data.MediaData;
import com.lorvelia.housekeeper.ad.bean.AdEntity;
import com.lorvelia.housekeeper.ad.bean.AdPicture;
import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.application.startup.task.UniTask;
import com.lorvelia.housekeeper.base.application.util.TSDKExecutor;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.helper.SettingConfigHelper;
import com.lorvelia.housekeeper.base.sdk.net.java.TCommonJavaC2PostRequest;
import com.lorvelia.housekeeper.base.util.CityABStrategyUtils;
import com.lorvelia.housekeeper.base.util.CityCacheUtils;
import com.lorvelia.housekeeper.base.util.CityUtils2;
import com.lorvelia.housekeeper.base.util.ExceptionEventReport;
import com.lorvelia.housekeeper.base.util.GlideLifecycleListener;
import com.lorvelia.housekeeper.base.util.ObjectUtil;
import com.lorvelia.housekeeper.base.util.AppUtils;
import com.lorvelia.housekeeper.base.util.globalconfig.MyHomeConfig;
import com.lorvelia.housekeeper.startup.Task;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.supreme.sdk.net.MediaType;
import com.lorvelia.supreme.sdk.net.NetManager;
import com.lorvelia.supreme.sdk.upload.OnUploadErrorEventCallback;
import com.lorvelia.supreme.sdk.upload.TSDKUploadManage;
import com.lorvelia.supreme.sdk.upload.UploadUrlParamsKey;
import com.lorvelia.tianeye.util.AppInfo;

import app.media.MediaSaver;

import imagecallback.ImageReadyListener;

import imageload.ImageLoader;

import jsbridge.JsBridgeHub;
import jsbridge.JsBridgeListener;

import app.location.LocationManager2;

import app.util.toast.TsdkLogger;

import app.crypto.RsaCrypto;

import common.PreferenceStore;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import config.WechatConfig;

import org.json.JSONException;
import org.json.JSONObject;

import common.ToastUtils;

/**
 * Idle-time startup work for the main screen. It holds the host Activity, and the gallery callback
 * fills the two gallery fields later.
 */
public class MainIdleInitTask extends Task {
    private final Activity mActivity;
    private String mGalleryFormatData;

    private List<MediaData> mGalleryList;

    public boolean isUploadTaskNull;


    public MainIdleInitTask(Activity activity){
        mActivity = activity;
    }

    /** The idle work of the main screen, once it is shown. */
    @Override
    protected void execute() {
        initUploader();
        initWebJsBridge();
        initNetWorkChangeListener();
        initArticleCache();
        initCityABStrategy();
        initHomeTabConfig();
        dayLoginReport();
        getPublishAdEntities(mActivity);
        initGallery();
        isNavigationBarExist(mActivity);
        deleteSandBoxTempFiles();
        getAppointConstants();
        fetchLatestUser();
        uploadUserBaseInfo();
        initSina();
    }

    /**
     * Loads the article page once in a pooled WebView, then returns the view to the pool so later
     * article pages can reuse it. If the pool returns null, only the cache manager is created.
     */
    private void initArticleCache(){
        WebView webView = WebViewPool.Companion.getInstance().acquire(mActivity);
        if(null != webView) {
            webView.loadUrl("file:///android_asset/article/articleDetail.html");
            WebViewPool.Companion.getInstance().release(webView);
        }
        ArticleCacheManager.getInstance();
    }

    private void initCityABStrategy(){
        CityABStrategyUtils.fetchCityConfig();
    }

    private void initHomeTabConfig(){
        MyHomeConfig.initHomeTabConfig();
    }

    /**
     * Builds today's date as "year-month-day" from Calendar. MONTH counts from zero, so 5 March
     * 2024 gives "2024-2-5". The result is compared with the stored "reportdate".
     */
    public void dayLoginReport() {
        Calendar instance = Calendar.getInstance();
        int year = instance.get(Calendar.YEAR);
        int month = instance.get(Calendar.MONTH);
        int date = instance.get(Calendar.DATE);
        String nowDate = year + "-" + month + "-" + date;
        String timeString = PreferenceStore.getInstance().getString("reportdate");
        // 比较结果目前未被使用
        nowDate.equals(timeString);
    }

    /**
     * The monitor is never kept or stopped here, so its callback stays registered for the life of
     * the process.
     */
    private void initNetWorkChangeListener(){
        NetworkMonitor networkMonitor = new NetworkMonitor(TBaseModuleApplication.getContext());
        networkMonitor.startMonitoring(); // 开始监听网络变化
    }

    private void initWebJsBridge(){
        JsBridgeHub.getInstance().setListener(new JsBridgeListener() {
            @Override
            public void onJsBridgeEvent(String localLink, int errorCode, String errorMessage) {
                // Every bridge event is logged and also reported as a page event, with the local
                // link passed as both page and source.
                Log.d("MainIdleInitTask", "onJsBridgeEvent() bbc>> with: param = [" + localLink + "], errCode = [" + errorCode + "], errMsg = [" + errorMessage + "]");
                ExceptionEventReport.pageEvent(localLink, errorMessage, localLink, errorCode, 2);
            }
        });
    }

    public static void compareLocation(Activity mActivity){
    }
    /**
     * The broadcast goes out first. The city is then cached on a CPU executor, so the cache may
     * not be written yet when receivers run.
     */
    public static void refreshLocation(Activity act, String locationCity) {
        act.sendBroadcast(new Intent("com.broadcast.index.change_to_location_city"));
        TSDKExecutor.obtainCPUExecutor("TAppMainIdleInitializer.refreshLocation").execute(new Runnable(){
            @Override
            public void run() {
                CityCacheUtils.saveCity(locationCity);
            }
        });
    }
    /**
     * 提示切换城市
     */
    public static void showSwitchCityDialog(final Activity mActivity, final String gpsCityCode, final String gpsCityname) {
        // Returns at once if the dialog was already shown today. New users ("isnew" is "1") switch
        // city without any prompt.
        TsdkLogger.info("main idle showSwitchCityDialog" + gpsCityCode+" "+gpsCityname);
        boolean notShownToday = AppUtils.isNotShownToday("show_date");
        if (!notShownToday) {
            return;
        }
        String isnew = CommonParams.getPublicParams().get("isnew");
        if ("1".equals(isnew)) {
            refreshLocation(mActivity, gpsCityname);
        } else {
            final StringBuilder builder = new StringBuilder();

            // Saves the shown date before the dialog opens, so the dialog counts as shown even if
            // the user closes it. The value is formatted date, a comma, then epoch millis.
            PreferenceStore.getInstance().saveString("show_date", builder.append(AppUtils.formatChineseDate(System.currentTimeMillis())).append(",").append(System.currentTimeMillis()).toString());
            String content = String.format(mActivity.getString(R.string.switch_city_dialog), new Object[]{gpsCityname});
            final String leftBtnStr = mActivity.getString(R.string.common_close);
            String rightBtnStr = "切换";

            // Only the right button saves the city to history and switches. The close button has
            // no listener.
            AppUtils.showConfirmDialog(mActivity,mActivity.getString(R.string.common_prompt),content,leftBtnStr,rightBtnStr,null,(dialog, which) -> {
                CityUtils2.saveHistoryCity(gpsCityname);
                refreshLocation(mActivity, gpsCityname);
            },false);
        }
    }

    /**
     * Collects device and app fields, encrypts each one, URL-encodes it and posts it. Each ID
     * falls back to public params, and "unknown" or empty becomes "".
     */
    private void uploadUserBaseInfo() {
        String android_id = "";
        HashMap<String, Object> params = new HashMap<>();
        try {
            String b = AppInfo.getDeviceId();
            TsdkLogger.warnTagged("MainIdleInitTask","uploadUserBaseInfo before  firstId="+b);
            // If AppInfo has no usable device ID, "firstId" from the public params JSON is used
            // instead.
            if (ObjectUtil.isEmpty2(b) || "unknown".equals(b)) {
                JSONObject publicParamsJson = new JSONObject(com.lorvelia.api.network.CommonParams.getPublicParamsJson());
                String string = publicParamsJson.optString("firstId");
                if (!ObjectUtil.isEmpty2(string)) {
                    if ("unknown".equals(string)) {
                        b = "";
                    } else {
                        b = string;
                    }
                } else {
                    b = "";
                }
            }
            TsdkLogger.warnTagged("MainIdleInitTask","uploadUserBaseInfo after  firstId="+b);
            params.put("param1", URLEncoder.encode(RsaCrypto.encryptBlock(b),
                    "UTF-8"));

            String androidId = AppInfo.getAndroidId();
            if (ObjectUtil.isEmpty2(androidId) || "unknown".equals(androidId)){
                JSONObject cutomCommonJson = new JSONObject(CommonParams.getPublicParamsJson());
                String imei = cutomCommonJson.optString("imei");
                if (!ObjectUtil.isEmpty2(imei)) {
                    if ("unknown".equals(imei)) {
                        android_id = "";
                    } else {
                        android_id = imei;
                    }
                } else {
                    android_id = "";
                }
            } else {
                android_id = androidId;
            }
            params.put("param2", URLEncoder.encode(RsaCrypto.encryptBlock(android_id), "UTF-8"));
            params.put("param3", URLEncoder.encode(RsaCrypto.encryptBlock(AppInfo.getCarrier()), "UTF-8"));
            String gpsCityName = CityUtils2.getGpsCityName();
            // The GPS city name is sent as plain text, without encryption or encoding.
            params.put("param4", gpsCityName);
            params.put("param5", URLEncoder.encode(RsaCrypto.encryptBlock(AppInfo.getDeviceBrand()), "UTF-8"));
            params.put("param6", URLEncoder.encode(RsaCrypto.encryptBlock(AppInfo.getDeviceModel()), "UTF-8"));
            params.put("param7", URLEncoder.encode(RsaCrypto.encryptBlock("android"), "UTF-8"));
            params.put("param8", URLEncoder.encode(RsaCrypto.encryptBlock(AppInfo.getOsVersion()), "UTF-8"));

            String longitude = "";
            String latitude = "";
            // Latitude and longitude stay "" when there is no cached location, so param9 is just
            // ",".
            if (LocationManager2.getInstance(mActivity).getCachedLocation() != null) {
                longitude = LocationManager2.getInstance(mActivity).getCachedLocation().getLongitude();
                latitude = LocationManager2.getInstance(mActivity).getCachedLocation().getLatitude();
            }
            params.put("param9", URLEncoder.encode(RsaCrypto.encryptBlock(latitude + "," + longitude),
                    "UTF-8"));

            // The MAC value is only logged. It is not added to the request.
            String networkType1 = AppInfo.getWifiMacAddress().toLowerCase();
            TsdkLogger.warnTagged("MainIdleInitTask","uploadUserBaseInfo :networkType="+networkType1);
            String networkType2 = AppInfo.getSimSerialNumber();
            TsdkLogger.warnTagged("MainIdleInitTask","uploadUserBaseInfo :networkType2="+networkType2);
            params.put("param10", URLEncoder.encode(RsaCrypto.encryptBlock(networkType2), "UTF-8"));
            params.put("param11", URLEncoder.encode(RsaCrypto.encryptBlock(AppInfo.getAppVersionName()), "UTF-8"));
            params.put("param12", URLEncoder.encode(RsaCrypto.encryptBlock(TUserManager.getInstance().getuid()), "UTF-8"));
            params.put("param13", URLEncoder.encode(RsaCrypto.encryptBlock(com.lorvelia.supreme.sdk.utils.AppInfo.getPackageName()), "UTF-8"));
            params.put("param14", URLEncoder.encode(RsaCrypto.encryptBlock("app"), "UTF-8"));
        } catch (UnsupportedEncodingException | JSONException e) {
            TsdkLogger.errorTagged("MainIdleInitTask","uploadUserBaseInfo UnsupportedEncodingException : " + e.getLocalizedMessage());
        }

        TCommonJavaC2PostRequest<Integer> request = new TCommonJavaC2PostRequest<Integer>("ic/deviceReportInfo/report",
                /* model = */ params,
                new TypeToken<Integer>() {}.getType()) {
            @Override
            public MediaType getPostMediaType() {
                return MediaType.JSON;
            }
        };

        NetManager.newGroupManager().enqueueRequest(request, new ResponseCallback<Integer>() {
            @Override
            public void onSuccess(Integer response) {
                TsdkLogger.warnTagged("MainIdleInitTask","uploadUserBaseInfo onSuccess: " + response);
            }

            @Override
            public void onError(ApiError error) {
                TsdkLogger.errorTagged("MainIdleInitTask","uploadUserBaseInfo error : " + error.getMessage());
            }
        }).start();
    }

    /*
     * 删除 Temp 中文件
     * */
    public void deleteSandBoxTempFiles() {
        TsdkLogger.infoTagged("MainIdleInitTask", "Upload>> before deleteSandBoxTempFiles isUploadTaskNull: " + isUploadTaskNull);
        // Temp files are cleared only when the caller has set isUploadTaskNull, which means no
        // upload is running.
        if(isUploadTaskNull){
            MediaSaver.clearTemp(TBaseModuleApplication.getContext());
        }
    }

    public void getAppointConstants(){
        AppointManager.getInstance().fetchAppointEntrance();
        AppointManager.getInstance().fetchCities();
    }

    /**
     * Doubles every backslash and leaves other characters as they are, so "a\b" becomes "a\\b". A
     * null json throws.
     */
    public String getDecodeJSONStr(String json) {
        StringBuilder temp = new StringBuilder();
        for (int i = 0; i < json.length(); i++) {
            char c = json.charAt(i);
            if (c == '\\') {
                temp.append("\\\\");
            } else {
                temp.append(c);
            }
        }
        return temp.toString();
    }


    public void getPublishAdEntities(final Activity context) {
        TsdkLogger.debug("getPublishAdEntities");
        final PreferenceStore store = PreferenceStore.getInstance();
        // Clears the cache first, so a failed or short load leaves no old ads behind.
        store.saveString("publish_ad_entities", null);
        AdLoader.loadAds(context, new SingleAdListener(){
            @Override
            public void onAdLoaded(List<AdEntity> list, final int totalNum) {
                // Caches only when at least 3 ads are reported, and then keeps the first 3. It
                // also preloads the first picture of each cached ad.
                if (totalNum >= 3){

                    List<AdEntity> needCachedAds = new ArrayList<AdEntity>();

                    if(totalNum > 3){
                        needCachedAds.addAll(list.subList(0, 3));
                    }else{
                        needCachedAds.addAll(list);

                    }

                    for (AdEntity entity : needCachedAds){
                        List<AdPicture> pics = entity.getPics();
                        if(pics!=null && pics.size()>0){

                            String url = pics.get(0).getPicUrl();

                            ImageLoader.with(context).load(url).listener(new ImageReadyListener(){

                                @Override
                                public void onError(Drawable errorDrawable) {
                                    super.onError(errorDrawable);
                                    TsdkLogger.debug("getPublishAdEntities--"+"onError");
                                }

                                @Override
                                public void onResourceReady(File file) {

                                    TsdkLogger.debug("getPublishAdEntities--onResourceReady--file == "+file);

                                }
                            });
                        }
                    }

                    Gson gson = new Gson();
                    String publishAdEntities = gson.toJson(needCachedAds, new TypeToken<List<AdEntity>>() {}.getType());
                    store.saveString("publish_ad_entities", publishAdEntities);
                }
            }
        }, "3d612f7f7e82e69b");
    }

    public void initGallery() {
        GalleryExtension extension = new GalleryExtension() {
            @Override
            public void onErrorEvent(String traceId, String javaStackTraceString, long startTime, int duration, int dataSize) {
                ExceptionEventReport.publishEvent(traceId,javaStackTraceString,startTime,duration,dataSize);
            }

            @Override
            public void onGalleryData(List<MediaData> listData, String formatString) {
                // Keeps the latest data from the gallery. Each call replaces the previous list and
                // string.
                mGalleryList = listData;
                mGalleryFormatData = formatString;
            }
        };
        GalleryManager.getInstance().setExtension(extension);
        GalleryListenerSetter.setListener(new GalleryListener() {
            @Override
            public void GalleryShowToast (String msg) {
                super.GalleryShowToast(msg);
                ToastUtils.show(msg);
            }

            @Override
            public void onMainActivity() {
                super.onMainActivity();
                ARouter.getInstance().build("/app/main").navigation();
            }
        });
        GalleryManager.getInstance().pickerConfig = new GlideLifecycleListener();

    }

    public void initSettingConfig() {
        HashMap<String,Object> params = new HashMap();
        // Requests remote settings. On success, both switches are stored and the pop-up switch
        // also goes to SettingConfigHelper. A null map or an error leaves the old values in place.
        TCommonJavaC2PostRequest request = new TCommonJavaC2PostRequest<Map<String,String>>("gw/app/setting/get", params,new TypeToken<Map<String,String>>(){}.getType()){

        };
        com.lorvelia.supreme.sdk.net.NetManager.newGroupManager().enqueueApiRequest(request,new ApiCallback<Map<String,String>>(){

            @Override
            public void onSuccess(Map<String, String> settingConfig, int i) {
                if(settingConfig!=null){
                    PreferenceStore.getInstance().putString("personRecommendSwitch",settingConfig.get("personRecommendSwitch"));
                    PreferenceStore.getInstance().putString("jumpPopUpSwitch",settingConfig.get("jumpPopUpSwitch"));
                    SettingConfigHelper.setJumpPopUpSwitch(settingConfig.get("jumpPopUpSwitch"));
                }
            }

            @Override
            public void onError(ApiError apiError) {
                //请求失败
            }
        }).start();
    }

    public void fetchLatestUser(){
        TUserManager.getInstance().refreshUserFromNet();
        // Marks the user as not new in the "home" store right after starting the refresh, without
        // waiting for it to finish.
        PreferenceStore.get("home").putString("is_new","0");
    }

    public void initSina(){
        // Registers the Weibo SDK on an IO thread using the application context. Failure is only
        // logged.
        TSDKExecutor.obtainIOExecutor("SinaInitTask").execute(()->{
            AuthInfo authInfo = new AuthInfo(getContext().getApplicationContext(), WechatConfig.SINA_APP_KEY, WechatConfig.SINA_REDIRECT_URL, WechatConfig.SINA_SCOPE);
            WBAPIFactory.createWBAPI(getContext().getApplicationContext()).registerApp(getContext().getApplicationContext(), authInfo, new SdkListener() {
                @Override
                public void onInitFailure(Exception e) {
                    TsdkLogger.warnTagged("initSina"," fail: "+e.getMessage());
                }

                @Override
                public void onInitSuccess() {
                    TsdkLogger.warnTagged("initSina"," onSuccess ");
                }
            });
        });
    }

    public void initUploader() {
        TSDKUploadManage.getInstance().setDebug(TBaseModuleApplication.IS_DEBUG);
        TSDKUploadManage.getInstance().setBaseHost("https://gateway.example");
        TSDKUploadManage.getInstance().setUploadUrlParamsKey(new UploadUrlParamsKey() {
            @Override
            public Map<String, Object> urlParams() {
                Map<String, Object> params = new HashMap<>();
                params.put("uid", TUserManager.getInstance().getuid());
                params.put("ticket", TUserManager.getInstance().getToken());
                params.put("source", "tbt-app");

                return params;
            }
        }).setOnUploadErrorEventCallback(new OnUploadErrorEventCallback() {
            @Override
            public void onErrorEvent(String traceId, String msg, int duration, int errorCode) {
                ExceptionEventReport.ossEvent(traceId,msg,duration,errorCode);
            }
        });
    }
    public void isNavigationBarExist(Activity mActivity) {
        com.lorvelia.module.login.biz.LoginUtils.hasNavigationBar(mActivity);
    }
}
