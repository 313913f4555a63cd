/*
 * Resolves city names to ids and back against a city list read from the app cache, and persists
 * the selected city, the IP city and the recent-city history in PreferenceStore. A bundled default
 * list and a fixed default city serve as fallbacks. getCityList feeds every lookup, and getCityId2
 * sits on top of it with a shared name-to-id cache that getGpsCityId and getSelectedCityId reuse.
 * Recent choices are kept as one comma-joined string, which saveHistoryCity writes and
 * filterHistoryCities reads back in order.
 */
package com.lorvelia.housekeeper.base.util;

import android.text.TextUtils;

import com.database.entity.TLocation;
import com.lorvelia.api.entity.filter.TCity;
import com.lorvelia.api.entity.filter.TFilterCollection;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.core.LocationManager2;
import com.lorvelia.housekeeper.base.util.globalconfig.CityListItem;
import com.lorvelia.housekeeper.base.util.globalconfig.GlobalFilterItem;

import app.config.cache.CacheManager;
import common.PreferenceStore;
import app.util.toast.TsdkLogger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 城市工具类
 */
public class CityUtils2 {

    /**
     * Name-to-id memo filled only by getCityId2, when a match is found or when the saved id is
     * used. Nothing here clears it, so an id stays cached even if the city list changes later.
     */
    public static final HashMap<String, String> cityIdCache = new HashMap<>();

    /**
     * 通过城市名获取城市id
     * @param cityName city名
     * @return 城市id
     */
    public static String getCityId2(String cityName) {
        // A cache hit returns at once and skips the list scan. A name that never matched is not
        // stored, so it is searched again on every call.
        String cacheCityId = cityIdCache.get(cityName);
        if (!TextUtils.isEmpty(cacheCityId)) {
            TsdkLogger.debugTagged("TCityUtil","getCityId() bbc>> setPublicParams: " + "key==city" + " : cityName = [" + cityName + "], cacheCityId = [" + cacheCityId + "]");
            return cacheCityId;
        }
        // Starts as the default id, which is what comes back when nothing below matches, including
        // when cityName is null or empty.
        String cityId = getDefaultCityId();
        List<TCity> cityList = CityUtils2.getCityList();
        // getCityList never returns null, so an empty list means both the cache and the bundled
        // default list had no cities. In that case the id saved by saveSelectedCityId is used if
        // one is present.
        if (cityList.isEmpty()) {
            String selectedCityIdPref = getSelectedCityIdPref();
            if (!TextUtils.isEmpty(selectedCityIdPref)) {
                cityIdCache.put(cityName, selectedCityIdPref);
                return selectedCityIdPref;
            }
        } else {
            if (!TextUtils.isEmpty(cityName)) {
                // Names ending in 市 match loosely: the names are equal, or either one contains the
                // other, and the first city in list order wins. For example, input X市 matches a
                // listed name X because the input contains it.
                if(cityName.endsWith("市")){
                    // 以“市”结尾的城市名做模糊匹配
                    for (TCity city : cityList) {
                        if (TextUtils.equals(cityName, city.getName())
                                || city.getName().contains(cityName)
                                || cityName.contains(city.getName())) {
                            cityId = String.valueOf(city.getCityId());
                            cityIdCache.put(cityName, cityId);
                            break;
                        }
                    }
                }else {
                    //这里只过滤精确匹配
                    for (TCity city : cityList) {
                        if (TextUtils.equals(cityName, city.getName())) {
                            cityId = String.valueOf(city.getCityId());
                            cityIdCache.put(cityName, cityId);
                            break;
                        }
                    }
                }
            }
        }
        TsdkLogger.debugTagged("TCityUtil","getCityId() bbc>> setPublicParams: " + "key==city" + " : cityName = [" + cityName + "], cityId = [" + cityId + "]");
        return cityId;
    }

    /**
     * 通过精准名获取城市id
     */
    public static int getCityIdByExactName(String cityName){
        // Returns 0 when no city has exactly this name; the first exact match in list order wins.
        int id =0;
        for (TCity city : CityUtils2.getCityList()) {
            if (TextUtils.equals(cityName, city.getName())) {
                id = city.getCityId();
                break;
            }
        }
        return id;
    }

    /**
     * 通过模糊名称获取城市id,
     */
    public static String getCityIdByFuzzyName(String cityName){
        // Uses the same loose rule that getCityId2 applies to names ending in 市, but without the
        // cache, and returns an empty string when nothing matches.
        String id = "";
        for (TCity city : CityUtils2.getCityList()) {
            if (TextUtils.equals(cityName, city.getName())
                    || city.getName().contains(cityName)
                    || cityName.contains(city.getName())) {
                id = ""+city.getCityId();
                break;
            }
        }
        return id;
    }

    /**
     * 通过cityId获取城市名
     */
    public static String getCityNameById(int cityId){
        // Empty string when no city carries this id.
        String cityName = "";
        for (TCity city : CityUtils2.getCityList()) {
            if (city.getCityId() == (cityId)) {
                cityName = city.getName();
                break;
            }
        }
        return cityName;
    }

    /**
     * 获取兜底城市
     */
    public static TCity getDefaultCity() {
        // Name and province name are both set to the default city name, and the id is parsed from
        // getDefaultCityId; findCityByName falls back to this object.
        TCity tCity = new TCity();
        tCity.setName(getDefaultCityName());
        tCity.setCityId(Integer.parseInt(getDefaultCityId()));
        tCity.setProvinceName(CityConstants.DEFAULT_CITY);
        return tCity;
    }

    /**
     * 默认CityId“2013”
     */
    public static String getDefaultCityId() {
        return "2013";
    }

    /**
     * 获取默认城市名
     */
    public static String getDefaultCityName() {
        return CityConstants.DEFAULT_CITY;
    }



    /**
     * 获取GPS定位返回的城市名
     */
    public static String getGpsCityName() {
        // Uses only the last known location and requests no new fix; a null location yields an
        // empty name.
        TLocation location = LocationManager2.getInstance().with(TBaseModuleApplication.getContext()).getLastLocation();
        TsdkLogger.infoTagged("TCityUtil","getGpsCityName: " + location);
        return location != null ? location.getCity() : "";
    }

    /**
     * 获取GPS定位城市的id
     */
    public static int getGpsCityId() {
        String gpsCityName = getGpsCityName();
        // Stays 0 when there is no GPS city name, or when the resolved id cannot be parsed as an
        // int, because the exception is caught and only printed.
        int gpsCityId = 0;
        try {
            if (!TextUtils.isEmpty(gpsCityName))
                gpsCityId = Integer.parseInt(getCityId2(gpsCityName));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return gpsCityId;
    }

    /**
     * 获取选中城市id
     */
    public static String getSelectedCityId() {
        // Resolves the saved selected city name, or the default name when none is saved, through
        // getCityId2 and its cache.
        return getCityId2(getCompanySelectedCityName());
    }

    /**
     * 获取选中城市名称，未保存时为默认城市名
     */
    public static String getCompanySelectedCityName() {
        return PreferenceStore.getInstance().getStringOrDefault("COMPANY_SELECTED_CITY", getDefaultCityName());
    }




    /**
     * 获取保存的城市Id
     */
    public static String getSelectedCityIdPref() {
        // Empty string when no id was saved, which makes getCityId2 skip this fallback.
        return PreferenceStore.getInstance().getStringOrDefault("SELECTED_CITY_ID", "");
    }

    /**
     * 保存城市Id
     */
    public static void saveSelectedCityId(String cityId) {
        PreferenceStore.getInstance().putString("SELECTED_CITY_ID", cityId);
    }

    /**
     * 获取IP城市名
     */
    public static String getIpCity() {
        return PreferenceStore.getInstance().getStringOrDefault("IP_CITY", "");
    }

    /**
     * 保存IP城市名
     */
    public static void saveIpCity(String ipCity) {
        PreferenceStore.getInstance().putString("IP_CITY", ipCity);
    }

    /**
     * 获取保存的选中城市名
     */
    public static String getCompanySelectedCity() {
        // Reads the same key as getCompanySelectedCityName but defaults to an empty string instead
        // of the default city name.
        return PreferenceStore.getInstance().getStringOrDefault("COMPANY_SELECTED_CITY", "");
    }

    /**
     * 保存历史选择城市名，最多保留3个
     */
    public static void saveHistoryCity(String cityName) {
        if (TextUtils.isEmpty(cityName)) {
            return;
        }
        PreferenceStore pref = PreferenceStore.getInstance();
        // History is one comma-separated string, newest first, capped at three names.
        String history = pref.getString("historycity");
        if (TextUtils.isEmpty(history)) {
            pref.saveString("historycity", cityName);
        } else {
            String[] histories = history.split(",");
            List<String> historyList = new ArrayList<>();
            for (String s : histories) {
                historyList.add(s);
            }
            // Removing any earlier copy before inserting at the front moves a repeated name to the
            // top instead of duplicating it. For example, with A,B,C stored, saving B gives B,A,C,
            // while saving D gives D,A,B,C, which the cap trims to D,A,B.
            historyList.remove(cityName);
            historyList.add(0, cityName);
            // Only one entry is dropped, which keeps the list at three names as long as the stored
            // string held at most three.
            if (historyList.size() > 3) {
                historyList.remove(3);
            }
            StringBuffer sb = new StringBuffer();
            for (String s : historyList) {
                sb.append(s);
                sb.append(",");
            }
            // Cuts the trailing comma that the loop appended after the last name.
            history = sb.toString().substring(0, sb.length() - 1);
            pref.saveString("historycity", history);
        }
    }

    /**
     * 保存选中城市名
     */
    public static void saveCompanySelectedCity(String city) {
        PreferenceStore.getInstance().saveString("COMPANY_SELECTED_CITY", city);
    }

    /**
     * 筛选出可用的历史选择城市
     *
     * @param cityList 所有城市列表
     * @return 可用的历史选择城市列表
     */
    public static List<TCity> filterHistoryCities(List<TCity> cityList) {
        // Result follows history order. Names not found in cityList are dropped, and each name
        // takes the first city whose name is exactly equal.
        List<TCity> filteredHistoryCities = new ArrayList<>();
        String[] historys = getHistoryCityNames();
        if (historys != null) {
            for (String history : historys) {
                for (TCity city : cityList) {
                    if (history.equals(city.getName())) {
                        filteredHistoryCities.add(city);
                        break;
                    }
                }
            }
        }
        return filteredHistoryCities;
    }

    /**
     * 获取历史城市名称
     */
    private static String[] getHistoryCityNames() {
        // Returns null rather than an empty array when no history is saved, which is why
        // filterHistoryCities checks for null.
        String history = PreferenceStore.getInstance().getString("historycity");
        if (TextUtils.isEmpty(history)) {
            return null;
        }
        return history.split(",");
    }


    public static List<TCity> getHotCities() {
        // Copies the hot cities from the cached filter config into a new list, so the result is
        // empty, never null, when the config or its hot-city list is missing.
        List<TCity> hotCities = new ArrayList<>();
        TFilterCollection roomList = (TFilterCollection) CacheManager.getInstance().getConfigData(
                GlobalFilterItem.Companion.getInstance());
        if (roomList != null && roomList.getHotCity() != null) {
            hotCities.addAll(roomList.getHotCity());
        }
        return hotCities;
    }

    public static List<TCity> getCityList() {
        // When the cached list is absent or empty, falls back to CityListItem's default value and
        // logs that at error level, then to a new empty list, so callers always get a non-null
        // list.
        List<TCity> cityList = (List<TCity>) CacheManager.getInstance().get("cityList");
        if (cityList == null || cityList.isEmpty()) {
            cityList = (List<TCity>) new CityListItem().getDefaultValue();
            TsdkLogger.errorTagged("TCityUtil","getBusinessCity() bbc>> setPublicParams: " + "兜底 key" + "==" + "city"
                    + " : size = [" + (cityList == null ? 0 : cityList.size()) + "], assetsCityList = [" + cityList + "]");
            if (cityList == null) {
                cityList = new ArrayList<>();
            }
        }
        return cityList;
    }

    public static TCity findCityByName(String city) {
        //从列表中查找city，找不到时返回兜底城市
        TCity tc = getDefaultCity();
        if (TextUtils.isEmpty(city)) {
            return tc;
        }
        for (TCity tCity : CityUtils2.getCityList()) {
            if (TextUtils.equals(city, tCity.getName())
                    || tCity.getName().contains(city)
                    || city.contains(tCity.getName())) {
                tc = tCity;
                break;
            }
        }
        return tc;
    }
}
