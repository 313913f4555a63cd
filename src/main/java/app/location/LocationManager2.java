/*
 * Keeps one shared location for the app and delivers it to registered callbacks. A result comes
 * from one of three sources: a fix from the Baidu LocationClient, reverse geocoding of bare
 * coordinates, or the server's IP-city endpoint. Every successful path runs handleLocation on an
 * IO executor to fill the shared TLocation. It then calls fetchStandardCityId, which gets a
 * standard city id from preferences or a network query. Last comes finishLocation, which saves the
 * location as JSON, notifies listeners on the main thread and clears them. startLocating restores
 * the saved location, or the default city, without starting the SDK; a separate pair of methods
 * plans driving routes.
 */
package app.location;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.baidu.location.Address;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.search.route.BikingRouteResult;
import com.baidu.mapapi.search.route.DrivingRouteLine;
import com.baidu.mapapi.search.route.DrivingRoutePlanOption;
import com.baidu.mapapi.search.route.DrivingRouteResult;
import com.baidu.mapapi.search.route.IndoorRouteResult;
import com.baidu.mapapi.search.route.IntegralRouteResult;
import com.baidu.mapapi.search.route.MassTransitRouteResult;
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener;
import com.baidu.mapapi.search.route.PlanNode;
import com.baidu.mapapi.search.route.RoutePlanSearch;
import com.baidu.mapapi.search.route.TransitRouteResult;
import com.baidu.mapapi.search.route.WalkingRouteResult;
import com.database.entity.TLocation;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorvelia.api.entity.filter.TCity;
import com.lorvelia.api.network.CommonParams;
import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.api.ConfigApi;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.application.util.AppUtil;
import com.lorvelia.housekeeper.base.application.util.TSDKExecutor;
import com.lorvelia.housekeeper.base.map.entity.CityCode;
import com.lorvelia.housekeeper.base.sdk.net.TCommonJavaPostRequest;
import com.lorvelia.housekeeper.base.sdk.net.TCommonPhpGetRequest;
import com.lorvelia.housekeeper.base.util.CityCacheUtils;
import com.lorvelia.housekeeper.base.util.CityConstants;
import com.lorvelia.housekeeper.base.util.ObjectUtil;
import com.lorvelia.housekeeper.base.util.CityUtils2;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.supreme.sdk.net.NetManager;
import com.lorvelia.supreme.sdk.utils.TSDKNetworkUtils;
import com.lorvelia.tianeye.event.AppWidgetEvent;

import app.util.toast.TsdkLogger;
import netcallback.ResponseCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

import common.PreferenceStore;


/**
 * The instance registers itself as the client's listener in restartLocating, so SDK fixes reach
 * onReceiveLocation, and stop() ends each locating run.
 */
public class LocationManager2 extends BDAbstractLocationListener implements LocationService {

    /**
     * Taken from the first getInstance call only; contexts passed to later calls are ignored.
     */
    private final Context context;

    public static String PREF_FILE = "location";
    public static String KEY_PERMISSION_SHOW_DATE = "key_permission_show_date";
    /**
     * Holds the Gson JSON of the last finished location, written by saveLastLocation and parsed
     * field by field in startLocating.
     */
    public static String KEY_LAST_LOCATION = "key_last_location";
    public static String GET_CITY_PATH = "/location/get-city";
    public static String AREA_RELATIONSHIP_PATH = "v2/areaRelationship/get";
    /**
     * Joined with the city name to form a preference key, e.g. STANDARD_CITY_ID_PREFIX + "Abc"
     * caches the standard id for city "Abc".
     */
    public static String STANDARD_CITY_ID_PREFIX = "standard_cityId_";

    /**
     * Created lazily by getInstance; the timeout runnable in requestLocation reads its listeners
     * field directly.
     */
    private static LocationManager2 instance;
    /**
     * 百度定位客户端
     */
    private LocationClient client;
    /**
     * Created on the first addCallback and kept free of duplicates. Only a success notification
     * clears it; error and GPS-error notifications leave callbacks registered.
     */
    private List<LocationCallback> listeners;
    /**
     * Working result shared by every path; filled by handleLocation, startLocating and
     * setDefaultLocation and read by getCachedLocation.
     */
    private TLocation location;
    /**
     * A copy made by updateRealLocation, returned by getLastLocation. It stays null until the
     * city-id step has run once.
     */
    private TLocation realLocation;

    /**
     * Bound to the main looper, so callbacks posted through it run on the main thread even when
     * results arrive on IO threads.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Becomes true after any successful IP response; restartLocating then uses the SDK instead of
     * repeating the IP lookup for a new install.
     */
    private boolean ipLocated = false;
    private GeoCoder geoCoder;
    /**
     * Only fixes that carry a city are stored here; together with a non-null location this lets
     * restartLocating replay success without locating again.
     */
    private BDLocation lastBdLocation;


    private LocationManager2(Context context) {
        this.context = context;
    }


    /**
     * 处理地址信息
     *
     * @param bdLocation 定位信息
     */
    private void handleLocation(BDLocation bdLocation) {
        // Mutates the shared location in place, so callers holding that object see the new fields;
        // runs on an IO executor thread in every caller shown.
        logLocation("handleLocation", "处理 location 对象");
        if (location == null) {
            location = new TLocation();
        }


        // Must run before the lines below, because the city they trim and look up is the one this
        // match writes into location.
        matchCityFromDistrict(bdLocation, location);


        // Coordinates become strings by concatenation, e.g. 30.25 gives "30.25" and a zeroed fix
        // gives "0.0", which isValidLocation rejects.
        location.setLatitude(bdLocation.getLatitude() + "");
        location.setLongitude(bdLocation.getLongitude() + "");
        location.setProvince(bdLocation.getProvince());


        // Only one trailing 市 is removed, e.g. "Abc市" becomes "Abc"; the trimmed name is also what
        // the fuzzy id lookup and recordCityName receive.
        String city = location.getCity();
        if (!TextUtils.isEmpty(city) && city.endsWith("市")) {
            city = city.substring(0, city.length() - 1);
        }

        location.setCity(city);
        // cityId is the SDK's own city code, while t8tCityId comes from the local fuzzy-name
        // lookup; the two come from different sources.
        location.setCityId(bdLocation.getCityCode());

        String cityId = CityUtils2.getCityIdByFuzzyName(location.getCity());
        location.setT8tCityId(cityId);

        location.setDistrict(bdLocation.getDistrict());
        recordCityName(location.getCity());
        location.setAddress(bdLocation.getAddrStr());
        location.setStreet(bdLocation.getStreet());
        // Without a POI list the previous poiName is kept, so a stale name can outlive the fix it
        // came from.
        if (bdLocation.getPoiList() != null && !bdLocation.getPoiList().isEmpty()) {
            location.setPoiName(bdLocation.getPoiList().get(0).getName());
        }

    }

    /**
     * 检查定位信息
     *
     * @param tLocation 定位信息
     */
    private boolean isValidLocation(TLocation tLocation) {
        // Rejects empty strings and the exact texts "0.0" and "0", which the default location and
        // the failed-fix path produce; other zero spellings such as "0.00" pass.
        return !TextUtils.isEmpty(tLocation.getLongitude()) &&
                !TextUtils.isEmpty(tLocation.getLatitude()) &&
                !tLocation.getLongitude().equals("0.0") &&
                !tLocation.getLatitude().equals("0.0") &&
                !tLocation.getLongitude().equals("0") &&
                !tLocation.getLatitude().equals("0");

    }


    /**
     * 定位信息中城市为空
     */
    private boolean isCityEmpty() {
        // True before any location exists, which makes getCachedLocation run startLocating.
        return location == null || TextUtils.isEmpty(location.getCity());
    }

    /**
     * 定位信息无效
     */
    private boolean isUniAppLocationInvalid() {
        // Checked only when AppUtil.isUniApp() is true; otherwise coordinates are never validated
        // on read.
        return AppUtil.isUniApp() && !isValidLocation(location);
    }


    /**
     * 通知 Gps 异常
     */
    private void notifyGpsError() {
        // Iterates over a copy so a callback may remove itself during notification; listeners are
        // not cleared here, so they still receive a later success.
        if (listeners != null) {
            for (LocationCallback listener : new ArrayList<>(listeners)) {
                listener.onGpsError();
            }
        }
    }


    /**
     * 通知定位成功
     */
    private void notifyLocationSuccess() {
        if (listeners != null) {
            for (LocationCallback listener : new ArrayList<>(listeners)) {
                logLocation("notifyLocationSuccess", "通知定位回调 " + listener);
                // Every listener receives the same shared location object rather than a copy.
                listener.onSuccess(location);
            }
            // 定位完成后清空回调
            listeners.clear();
        }
    }


    /**
     * 处理定位地址结果
     *
     * @param bdLocation 定位信息
     */
    private void handleLocationResult(BDLocation bdLocation) {
        // Runs on the IO executor. An exception is caught and dropped, and then no listener is
        // told; only requestLocation's timeout would still answer.
        try {
            handleLocation(bdLocation);
            fetchStandardCityId(location);

            // Widget type "1" marks an SDK fix; the IP path reports "2" and the default city "0".
            AppWidgetEvent.build("appLocationStatus").setWidgetTitle(location.getCity()).putString("widget_type", "1").report();

        } catch (Exception e) {
        }
    }


    /**
     * All messages go out under one fixed tag with the key in brackets, so log lines from
     * different steps can be told apart.
     */
    public static void logLocation(String key, String msg) {
        TsdkLogger.debugTagged("TLocationManagerBaiduIm", "setPublicParams: key==city bbc>> 定位 [" + key + "], msg = [" + msg + "]");
    }


    /**
     * 回调Gps 错误
     */
    private void postGpsError() {
        // Notifications are queued on the main handler, so they run after the current method
        // returns.
        handler.post(this::notifyGpsError);
    }


    private void postLocationSuccess() {
        handler.post(this::notifyLocationSuccess);
    }

    /**
     * 重置权限显示日期
     */
    private void resetPermissionShowDate() {
        // Zeroes the stored date after every finished location.
        PreferenceStore.of(PREF_FILE).putLong(KEY_PERMISSION_SHOW_DATE, 0L);
    }

    /**
     * 克隆带城市信息的Address对象
     *
     * @param city    城市
     * @param address Address对象
     */
    private Address cloneAddressWithCity(String city, Address address) {
        // Rebuilds the address with the given city and copies only the fields listed; any other
        // Address field is left at the builder's default.
        return new Address.Builder()
                .country(address.country)
                .countryCode(address.countryCode)
                .province(address.province)
                .city(city)
                .cityCode(address.cityCode)
                .district(address.district)
                .street(address.street)
                .streetNumber(address.streetNumber)
                .adcode(address.adcode)
                .town(address.town)
                .build();
    }

    /**
     * 获取定位信息
     *
     * @param callback 定位回调
     * @param timeOut  超时时间
     */
    public static void requestLocation(Context context, LocationCallback callback, long timeOut) {
        // 添加定位信息回调
        LocationManager2.getInstance(context).addCallback(callback);
        // 直接走ip定位，走快显城市
        LocationManager2.getInstance(context).requestIpCity(new BDLocation(), "refreshIpLocation");


        // The timeout only fires while the callback is still registered, i.e. before a success
        // has cleared it. A timeout of zero or less disables it.
        if (timeOut > 0) {
            // Runs on the application handler after timeOut milliseconds, independent of the
            // manager's own main-thread handler.
            TBaseModuleApplication.getAppHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Success clears listeners, so a finished request gets no extra null callback.
                    // Error notifications leave the callback registered, so onError can be
                    // followed by onSuccess(null) here.
                    if (callback != null && instance.listeners != null && instance.listeners.contains(callback)) {
                        //超时回调空
                        callback.onSuccess(null);
                    }
                }
            }, timeOut);
        }

    }

    /**
     * 根据区域在本地城市列表中匹配对应的城市
     *
     * @param bdLocation 定位信息
     */
    private void matchCityFromDistrict(BDLocation bdLocation, TLocation location) {
        // Every city in the cached list is compared with the district after all 市 characters are
        // removed from both, e.g. district "Abc市" matches list name "Abc". The loop does not stop,
        // so the last match wins.
        String matchCity = null;
        List<TCity> cities = ConfigApi.loadCityList(context);
        for (TCity city : cities) {
            String name = city.getName();

            String district = bdLocation.getDistrict();
            if (!TextUtils.isEmpty(district) && !TextUtils.isEmpty(name)) {
                if (name.replace("市", "").equals(district.replace("市", ""))) {
                    location.setCity(city.getName());
                    matchCity = name;
                }
            }
        }
        // With no district match the SDK city is used, and only if non-empty; otherwise location
        // keeps whatever city it had before.
        if (matchCity == null) {
            if (!TextUtils.isEmpty(bdLocation.getCity())) {
                location.setCity(bdLocation.getCity());
            }
        }
    }

    /**
     * 反地理编码
     *
     * @param llLocation 经纬度
     * @param bdLocation 定位信息
     */
    private void reverseGeocodeLocation(LatLng llLocation, final BDLocation bdLocation) {
        // The coder is created lazily and destroyed after each lookup, so every lookup gets a new
        // instance bound to its own location.
        if (geoCoder == null) {
            geoCoder = GeoCoder.newInstance();
            geoCoder.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
                @Override
                public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {
                    // do nothing
                }

                @Override
                public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
                    // A successful lookup that has a city writes it into the fix and processes it
                    // on the IO executor. A successful lookup without a city only destroys the
                    // coder, and no listener is told.
                    if (reverseGeoCodeResult != null
                            && reverseGeoCodeResult.error == SearchResult.ERRORNO.NO_ERROR) {
                        if (ObjectUtil.isNotEmpty(reverseGeoCodeResult.getAddressDetail())
                                && ObjectUtil.isNotEmpty(reverseGeoCodeResult.getAddressDetail().city)) {
                            bdLocation.setAddr(cloneAddressWithCity(reverseGeoCodeResult.getAddressDetail().city, bdLocation.getAddress()));
                            TSDKExecutor.obtainIOExecutor("locationManager").execute(()->applyAndRefresh(bdLocation));
                        }
                        if (geoCoder != null) {
                            geoCoder.destroy();
                            geoCoder = null;
                        }

                    } else {
                        if (geoCoder != null) {
                            geoCoder.destroy();
                            geoCoder = null;
                        }
                        // On failure the same fix is handed to the IP lookup, and listeners also
                        // get an immediate GPS-error notification.
                        requestIpCity(bdLocation, "reverseGeoCodeResult error");
                        postGpsError();
                    }
                }

                private void applyAndRefresh(BDLocation bdLocation) {
                    try {
                        handleLocation(bdLocation);
                        fetchStandardCityId(location);
                    } catch (Exception e) {
                    }

                }
            });
        }
        // The lookup is asynchronous; its result arrives in the listener above, with a search
        // radius of 25.
        geoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(llLocation).radius(25));
    }

    /**
     * 设置默认城市
     */
    private void setDefaultLocation() {
        // Replaces location with a new object rather than editing it, so earlier fields such as
        // district are dropped.
        logLocation("setDefaultLocation", "设置默认城市");
        location = new TLocation();
        location.setCity(CityConstants.DEFAULT_CITY);
        location.setLatitude("0.0");
        // The "0.0" coordinates fail isValidLocation, so in a uni-app build each getCachedLocation
        // call reloads until real coordinates are stored.
        location.setLongitude("0.0");

        AppWidgetEvent.build("appLocationStatus").setWidgetTitle(location.getCity()).putString("widget_type", "0").report();

    }


    /**
     * 记录城市名
     *
     * @param cityName 城市名
     */
    private void recordCityName(String cityName) {
        Set<String> cityNames = new HashSet<>();
        if (cityName.contains("市")) {
            cityName = cityName.replace("市", "");
        }
        cityNames.add(cityName);
    }


    /**
     * 获取定位并返回实际的Location 对象
     */
    private void requestIpCity(BDLocation bdLocation, String tag) {
        // The given fix only carries results forward: on success its address city is replaced with
        // the IP city before handleLocation runs.
        logLocation("getIPCity", "ip定位开始 tag:" + tag);
        //请求ip定位接口
        Map<String, Object> params = new HashMap<>();
        // Host comes from the system property supreme.host.appapi followed by GET_CITY_PATH; no
        // parameters are sent, and the body is parsed as a TLocation.
        TCommonPhpGetRequest r = new TCommonPhpGetRequest(System.getProperty("supreme.host.appapi", "https://appapi.example") + GET_CITY_PATH, params, new TypeToken<TLocation>() {
        }.getType());
        NetManager.newGroupManager().enqueue(r,
                new ResponseCallback<TLocation>() {
                    @Override
                    public void onSuccess(TLocation result) {
                        // Set on every successful response, even one rejected below for missing
                        // data.
                        ipLocated = true;
                        if (result != null) {
                            logLocation("getIPCity", "onSuccess ip定位接口数据: tag" + tag + " result" + result);
                        }
                        // A missing result or province clears the saved IP city and posts onError;
                        // listeners stay registered and no location is applied.
                        if (ObjectUtil.isEmpty2(result) || ObjectUtil.isEmpty2(result.getProvince())) {
                            logLocation("getIPCity", "onSuccess ip定位接口获取城市失败 部分数据为空 :" + result);
                            CityUtils2.saveIpCity("");
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    if (listeners != null) {
                                        for (LocationCallback locationListener : new ArrayList<>(listeners)) {
                                            locationListener.onError("获取位置信息失败，请稍候重试...");
                                        }
                                    }
                                }
                            });
                            return;
                        }
                        String cityFromIp = result.getCity();
                        logLocation("getIPCity", "onSuccess ip定位成功城市是:" + cityFromIp);
                        // The id is derived from the name only when the server sent none, and it
                        // is derived before the replacement below, so it belongs to the original
                        // name.
                        if (!TextUtils.isEmpty(cityFromIp) && TextUtils.isEmpty(result.getCityId())) {
                            String cityId2 = CityUtils2.getCityId2(cityFromIp);
                            result.setCityId(cityId2);
                            result.setT8tCityId(cityId2);
                            logLocation("getIPCity", "onSuccess 通过cityName 获取 cityId:" + cityFromIp + " cityId:" + cityId2);
                        }
                        // A city name containing the 内网 marker is replaced with
                        // CityConstants.DEFAULT_CITY before anything is saved or broadcast.
                        if (!TextUtils.isEmpty(cityFromIp) && cityFromIp.contains("内网")) {
                            cityFromIp = CityConstants.DEFAULT_CITY;
                            result.setCity(cityFromIp);
                        }

                        CityLocationManager.getInstance().setLocateFailed(false);
                        // 设置全局定位信息
                        CityLocationManager.getInstance().setIpLocation(result);
                        // Until the firstSelectCity flag is true, the IP city overwrites
                        // COMPANY_SELECTED_CITY and a broadcast tells the index screen to switch
                        // cities.
                        if (!PreferenceStore.getDefault().getBoolean("firstSelectCity", false)) {
                            PreferenceStore.getDefault().saveString("COMPANY_SELECTED_CITY", cityFromIp);
                            if (context != null) {
                                context.sendBroadcast(new Intent("com.broadcast.index.change_to_location_city"));
                            }
                        }

                        bdLocation.setAddr(cloneAddressWithCity(cityFromIp, bdLocation.getAddress()));
                        // IP定位成功后保存IP定位城市
                        CityUtils2.saveIpCity(cityFromIp);
                        // Address parsing and the city-id step run off the main thread;
                        // finishLocation at the end of that chain notifies listeners.
                        TSDKExecutor.obtainIOExecutor("locationManager").execute(()->applyAndRefresh(bdLocation));
                        AppWidgetEvent.build("appLocationStatus").setWidgetTitle(cityFromIp).putString("widget_type", "2").report();
                    }

                    private void applyAndRefresh(BDLocation bdLocation) {
                        try {
                            // 地址解析
                            handleLocation(bdLocation);
                            // 设置城市编码
                            fetchStandardCityId(location);
                        } catch (Exception e) {
                            // Unlike the other result handlers, this one prints the stack trace
                            // instead of dropping the exception silently.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(ApiError error) {
                        // Clears the saved IP city and marks locating as failed globally before
                        // posting onError; listeners stay registered.
                        logLocation("getIPCity", "onError ip定位失败"+error.getMessage());
                        CityUtils2.saveIpCity("");
                        CityLocationManager.getInstance().setLocateFailed(true);

                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (listeners != null) {
                                    for (LocationCallback locationListener : new ArrayList<>(listeners)) {
                                        locationListener.onError("获取位置信息失败，请稍候重试...");
                                    }
                                }
                            }
                        });
                    }
                }).start();
    }

    /**
     * 获取定位辅助类实例
     *
     * @param context 全局上下文
     * @return 定位辅助类实例
     */
    public static LocationManager2 getInstance(Context context) {
        // Lazy creation with no locking; the context of the first call is the one kept.
        if (instance == null) {
            instance = new LocationManager2(context);
        }
        return instance;
    }

    /**
     * 更新真实的定位信息
     */
    private void updateRealLocation() {
        // Does nothing before any location exists; province and poiName are not copied.
        if (location == null) {
            return;
        }

        // The same realLocation object is reused after the first call, so holders of it see later
        // updates.
        if (realLocation == null) {
            realLocation = new TLocation();
        }

        if (this.location != null) {
            realLocation.setStandardCityId(location.getStandardCityId());
            realLocation.setCity(location.getCity());
            realLocation.setCityId(location.getCityId());
            realLocation.setT8tCityId(location.getT8tCityId());
            realLocation.setLongitude(location.getLongitude());
            realLocation.setLatitude(location.getLatitude());
            realLocation.setAddress(location.getAddress());
            realLocation.setStreet(location.getStreet());
            realLocation.setDistrict(location.getDistrict());
        }

    }

    /**
     * 保存定位信息中的城市
     *
     * @param tLocation 定位信息
     */
    public static void saveLocationCity(TLocation tLocation) {
        // Only non-empty city names are cached; a null location or empty city leaves the cache
        // untouched.
        if (tLocation != null && !TextUtils.isEmpty(tLocation.getCity())) {
            CityCacheUtils.saveCity(tLocation.getCity());
        }
    }

    /**
     * The town id goes into searchDTO.oldIdList and also into townIdList, asking for page 1 with
     * size 10; fetchStandardCityId reads only the first entry.
     */
    public void queryCityCodes(int townId, ResponseCallback<List<CityCode>> callback) {
        Map<String, Object> params = new HashMap<>();
        Map<String, Object> searchDTO = new HashMap<>();
        List<Integer> oldIdList = new ArrayList<>();
        oldIdList.add(townId);
        searchDTO.put("oldIdList", oldIdList);
        params.put("size", "10");
        params.put("page", "1");
        params.put("searchDTO", searchDTO);
        params.put("townIdList", townId);
        TCommonJavaPostRequest r = new TCommonJavaPostRequest(params,
                AREA_RELATIONSHIP_PATH,
                new TypeToken<List<CityCode>>() {
                }.getType());
        NetManager.newGroupManager().enqueue(r, callback).start();
    }

    /**
     * 定位完成，后续操作
     */
    public void finishLocation() {
        // Order matters: the location is saved before listeners hear of it. Because the success
        // post is queued on the main handler, stop() runs before listeners are called.
        saveLastLocation(location);
        // 重置权限显示时间
        resetPermissionShowDate();
        postLocationSuccess();
        // 停止定位
        stop();
    }

    /**
     * 保存最后一次定位到本地
     *
     * @param tLocation 定位信息
     */
    public void saveLastLocation(TLocation tLocation) {
        if (tLocation == null) {
            return;
        }
        // Gson writes TLocation's field names, and startLocating reads keys such as "city" and
        // "t8tCityId", so renaming a field breaks restoring.
        Gson gson = new Gson();
        String json = gson.toJson(tLocation);
        PreferenceStore.of(PREF_FILE).putString(KEY_LAST_LOCATION, json);
    }

    /**
     * 设置经纬度到网络请求参数中
     *
     * @param params 参数集合
     */
    public void putLocationParams(Map<String, Object> params) {
        if (params != null) {
            // getCachedLocation may reload from preferences, and it is called twice here. Only
            // empty strings and the exact text "0" are excluded from the request.
            String latitude = getCachedLocation().getLatitude();
            String longitude = getCachedLocation().getLongitude();
            if (!TextUtils.equals("0", latitude) && !TextUtils.equals("0", longitude)
                    && !TextUtils.isEmpty(latitude) && !TextUtils.isEmpty(longitude)) {
                params.put("lat", latitude);
                params.put("lon", longitude);

            }
        }
    }


    /**
     * 读取本地保存的定位信息，城市为空时设置默认城市
     */
    @Override
    public void startLocating(Context context) {
        // Ignores its context parameter; it only restores state from preferences and never starts
        // the SDK client.
        if (this.location == null) {
            this.location = new TLocation();
        }

        //如果本地有存储地址信息 直接发布静默地址信息使用
        try {
            String loadStr = PreferenceStore.of(PREF_FILE).getString(KEY_LAST_LOCATION);
            // With nothing stored this applies the default-city fallback and returns.
            if (TextUtils.isEmpty(loadStr)) {
                if (isCityEmpty()) {
                    setDefaultLocation();
                }
                return;
            }
            // opt* calls return "" or 0 for missing keys, so an older saved JSON restores with
            // empty fields and standardCityId 0.
            JSONObject jsonObject = new JSONObject(loadStr);
            this.location.set_id(jsonObject.optInt("_id"));
            this.location.setAddress(jsonObject.optString("address"));
            this.location.setCity(jsonObject.optString("city"));
            this.location.setCityId(jsonObject.optString("cityId"));
            this.location.setDistrict(jsonObject.optString("district"));
            this.location.setLatitude(jsonObject.optString("latitude"));
            this.location.setLongitude(jsonObject.optString("longitude"));
            this.location.setProvince(jsonObject.optString("province"));
            this.location.setStandardCityId(jsonObject.optLong("standardCityId"));
            this.location.setStreet(jsonObject.optString("street"));
            this.location.setPoiName(jsonObject.optString("poiName"));
            this.location.setT8tCityId(jsonObject.optString("t8tCityId"));
            // 更新全局LocationData
            BDLocation bdLocation = new BDLocation();
            bdLocation.setAddr(new Address.Builder()
                    .city(this.location.getCity())
                    .build());
            // Only the city is published to CityLocationManager, wrapped in a new BDLocation
            // address.
            CityLocationManager.getInstance().setBdLocation(bdLocation);
        } catch (Exception e) {
            // A parse failure can leave location partly filled from the JSON; the check below
            // still supplies the default city if none was set.
            e.printStackTrace();
        }
        if (isCityEmpty()) {
            setDefaultLocation();
        }


    }

    /**
     * 添加回调
     *
     * @param listener 回调
     */
    @Override
    public void addCallback(LocationCallback listener) {
        // Duplicates are detected with contains, so a callback equal to one already registered is
        // ignored.
        if (listeners == null) {
            listeners = new ArrayList<>();
        }

        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /**
     * 获取最后一次定位信息
     */
    @Override
    public TLocation getLastLocation() {
        // Returns the copy made by updateRealLocation, not the working location; null until a
        // city-id step has run.
        return realLocation;
    }


    /**
     * 开始定位，已有定位结果时直接回调
     */
    @Override
    public void restartLocating(final Context context) {
        // Replays the previous result only when an SDK fix with a city has been seen; a location
        // restored from preferences alone does not count.
        if (lastBdLocation != null && location != null) {
            postLocationSuccess();
        } else {
            //若没有网络，则回调没有网络
            if (!TSDKNetworkUtils.isNetworkConnected()) {
                if (listeners != null) {
                    // The runnable reads listeners when it runs, so callbacks added or removed in
                    // the meantime are reflected.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            for (LocationCallback locationListener : new ArrayList<>(listeners)) {
                                locationListener.onError(context.getString(R.string.net_error_tip));
                            }
                        }
                    });
                }
                return;
            }
            // stop() nulls the client, so each locating run creates and registers a new one.
            if (client == null) {
                try {
                    // Privacy consent is set before construction; if construction throws, the
                    // client stays null and the method returns silently.
                    LocationClient.setAgreePrivacy(true);
                    client = new LocationClient(context.getApplicationContext());
                } catch (Exception e) {
                }
                if (client == null) {
                    return;
                }
                client.registerLocationListener(this);
            }

            // Requests bd09ll coordinates in high-accuracy mode with address, POI list and
            // location description; the repeated setters set the same values again.
            LocationClientOption option = new LocationClientOption();

            option.setIsNeedAddress(true);
            option.setIsNeedLocationPoiList(true);
            option.setCoorType("bd09ll");
            option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
            option.setIsNeedLocationDescribe(true);
            option.setIsNeedLocationPoiList(true);
            option.setIsNeedAddress(true);

            Map<String, ?> keyMap = CommonParams.getPublicParams();
            // When public params say isnew is "1" and no IP lookup has succeeded, the SDK is not
            // started and the option built above goes unused.
            if (TextUtils.equals((String) keyMap.get("isnew"), "1") && !ipLocated) {
                logLocation("start", "新装ip定位");
                requestIpCity(new BDLocation(), "location 新装ip定位");
            } else {
                client.setLocOption(option);
                client.start();
                logLocation("start", "开始定位");
            }

        }


    }




    /**
     * 移除定位监听
     *
     * @param listener 监听
     */
    @Override
    public void removeCallback(LocationCallback listener) {
        // Removing a callback that is not registered, or before any was added, has no effect.
        if (this.listeners != null) {
            this.listeners.remove(listener);
        }
    }

    @Override
    public TLocation getCachedLocation() {
        // May reload from preferences. startLocating always leaves location non-null, so the
        // toString call below has an object to read.
        if (isCityEmpty()) {
            startLocating(context);
        }
        if (isUniAppLocationInvalid()) {
            startLocating(context);
        }
        logLocation("getLocation", location.toString());
        return location;
    }

    @Override
    public void onReceiveLocation(final BDLocation bdLocation) {
        // A non-null fix leads to one of three outcomes: processing a fix with a city, IP fallback
        // for a fix with no usable coordinates, or reverse geocoding.
        if (bdLocation != null) {

            logLocation("onReceiveLocation", "定位完成回调 " + bdLocation.getCity() + "  " + bdLocation);

            // Only fixes that carry a city replace lastBdLocation; earlier good fixes are kept
            // otherwise.
            if (ObjectUtil.isNotEmpty(bdLocation.getCity())) {
                lastBdLocation = bdLocation;
            }

            // Once any good fix is stored, a later fix without a city takes this branch and is
            // dropped with no callback.
            if (ObjectUtil.isNotEmpty(lastBdLocation)) {

                if (ObjectUtil.isNotEmpty(bdLocation.getCity())) {
                    CityLocationManager.getInstance().setBdLocation(lastBdLocation);
                    TSDKExecutor.obtainIOExecutor("locationManager").execute(() -> handleLocationResult(bdLocation));
                }

            } else {
                logLocation("onReceiveLocation", "定位完成回调 是否失败" + bdLocation);
                // With no city, a latitude or longitude at or below 0.1 counts as no fix, e.g.
                // latitude 0.05. Its coordinates are zeroed before the IP lookup, and a GPS error
                // is posted.
                if (TextUtils.isEmpty(bdLocation.getCity()) && (!(bdLocation.getLatitude() > 0.1) || !(bdLocation.getLongitude() > 0.1))) {
                    logLocation("onReceiveLocation", "定位完成回调 获取位置信息失败" + bdLocation);
                    bdLocation.setLatitude(0);
                    bdLocation.setLongitude(0);
                    requestIpCity(bdLocation, "获取位置信息失败");
                    //定位失败
                    postGpsError();
                } else {
                    // A fix with no city but plausible coordinates is reverse geocoded, and that
                    // lookup fills in the city.
                    LatLng llLocation = new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude());
                    reverseGeocodeLocation(llLocation, bdLocation);
                }
            }

        } else {
            // A null fix falls back to IP with an empty BDLocation and also posts a GPS error.
            logLocation("onReceiveLocation", "定位完成回调 location 为空");
            requestIpCity(new BDLocation(), "location 为空");
            postGpsError();
        }

        //定位结束
        stop();


    }

    /**
     * 停止定位
     */
    @Override
    public void stop() {
        // Stops only a started client, but always drops the reference, so the next restartLocating
        // builds and registers a new client.
        if (client != null && client.isStarted()) {
            client.stop();
            logLocation("stop", "停止定位");
        }
        client = null;
    }


    @Override
    public String toString() {
        // Prints the client, listeners, both locations, context and geocoder.
        return "TLocationManagerAMImp{" +
                "mBaiduLocationClient=" + client +
                ", tLocationListeners=" + listeners +
                ", tLocation=" + location +
                ", realLocationNoDefault=" + realLocation +
                ", context=" + context +
                ", geocoderSearch=" + geoCoder +
                '}';
    }


    /**
     * 根据城市名获取标准城市id，然后结束定位
     *
     * @param tLocation 定位信息
     */
    public void fetchStandardCityId(TLocation tLocation) {
        //先判断是否有缓存
        final int townId = CityUtils2.getCityIdByExactName(tLocation.getCity());
        // The cache key uses the city name as it stands in tLocation; a stored 0 means nothing
        // cached.
        final long storedId = PreferenceStore.getDefault().getLong(STANDARD_CITY_ID_PREFIX + tLocation.getCity(), 0);
        //如果网络请求结果缓存过 则直接返回
        if (storedId != 0) {
            // A cached id finishes at once on the calling thread, with no network request.
            tLocation.setStandardCityId(storedId);
            updateRealLocation();
            finishLocation();
        } else {
            //如果没有缓存，则请求接口
            this.queryCityCodes(townId, new ResponseCallback<List<CityCode>>() {
                @Override
                public void onError(ApiError error) {
                    // A failed query still finishes locating, so listeners receive the location
                    // without a standard city id.
                    updateRealLocation();
                    finishLocation();
                }

                @Override
                public void onSuccess(List<CityCode> result) {
                    // An empty result still finishes location and refreshes realLocation, but no
                    // id is cached.
                    if (result == null || result.isEmpty()) {
                        updateRealLocation();
                    } else {
                        // Only the first returned code is used, and its id is cached under the
                        // city name so later calls skip the query.
                        long standardCityId = result.get(0).getStandardId();
                        tLocation.setStandardCityId(standardCityId);
                        //缓存standardCityId到本地sp
                        PreferenceStore.getDefault().putLong(STANDARD_CITY_ID_PREFIX + tLocation.getCity(), standardCityId);
                        updateRealLocation();

                    }
                    finishLocation();
                }
            });
        }
    }

    /**
     * Created on the first planDrivingRoute call, reused for later calls, and released by
     * destroyRouteSearch.
     */
    private RoutePlanSearch routeSearch = null;

    /**
     * 销毁路线规划
     */
    public void destroyRouteSearch() {
        // Safe to call repeatedly; the next planDrivingRoute creates a new search object.
        if (routeSearch != null) {
            routeSearch.destroy();
            routeSearch = null;
        }
    }

    /**
     * 计算路线
     */
    public void planDrivingRoute(final TLocation start, final TLocation end, final LocationProgressListener callback) {

        // Double.valueOf throws NumberFormatException for empty or non-numeric coordinate strings,
        // and the exception reaches the caller.
        LatLng startLatLng = new LatLng(Double.valueOf(start.getLatitude()), Double.valueOf(start.getLongitude()));

        LatLng endLatLng = new LatLng(Double.valueOf(end.getLatitude()), Double.valueOf(end.getLongitude()));


        if (routeSearch == null) {
            routeSearch = RoutePlanSearch.newInstance();
        }
        PlanNode stMasterNode = PlanNode.withLocation(startLatLng);
        PlanNode enNode = PlanNode.withLocation(endLatLng);

        routeSearch.drivingSearch((new DrivingRoutePlanOption())
                .from(stMasterNode).to(enNode));

        // 设置规划线路检索监听者
        routeSearch.setOnGetRoutePlanResultListener(new OnGetRoutePlanResultListener() {

            @Override
            public void onGetWalkingRouteResult(WalkingRouteResult walkingRouteResult) {

            }

            @Override
            public void onGetTransitRouteResult(TransitRouteResult transitRouteResult) {

            }

            @Override
            public void onGetMassTransitRouteResult(MassTransitRouteResult massTransitRouteResult) {

            }

            @Override
            public void onGetDrivingRouteResult(DrivingRouteResult drivingRouteResult) {
                // An ambiguous start, end or waypoint address returns without calling the
                // callback.
                if (drivingRouteResult != null && drivingRouteResult.error == SearchResult.ERRORNO.AMBIGUOUS_ROURE_ADDR) {
                    // 起终点或途经点地址有岐义
                    return;
                }
                // An empty route list calls onStart. Otherwise onProgress gets the distance and
                // duration of the first route line; any other error gives no callback.
                if (drivingRouteResult != null && drivingRouteResult.error == SearchResult.ERRORNO.NO_ERROR) {
                    if (drivingRouteResult.getRouteLines().isEmpty()) {
                        callback.onStart();
                    } else {
                        DrivingRouteLine drivingRouteLine = drivingRouteResult.getRouteLines().get(0);
                        int distance = drivingRouteLine.getDistance();
                        long duration = drivingRouteLine.getDuration();
                        callback.onProgress(distance, duration);

                    }

                }
            }

            @Override
            public void onGetIndoorRouteResult(IndoorRouteResult indoorRouteResult) {
            }

            @Override
            public void onGetBikingRouteResult(BikingRouteResult bikingRouteResult) {
            }

            @Override
            public void onGetIntegralRouteResult(IntegralRouteResult integralRouteResult) {

            }
        });
    }
}
