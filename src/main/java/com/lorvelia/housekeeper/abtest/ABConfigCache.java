/*
 * Keeps the A/B configuration in process-wide static state. readConfigs parses the JSON stored
 * under a preference key and replaces the event page map, page map and experiment map, and
 * saveConfigs writes a bean back under that key. Experiment, page value and event ab code lookups
 * all read this state, so they return null until readConfigs has loaded stored data. addEventCode
 * edits the loaded event page map in place.
 */
package com.lorvelia.housekeeper.abtest;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.lorvelia.housekeeper.base.application.util.TSDKExecutor;
import com.lorvelia.housekeeper.base.util.ObjectUtil;

import app.util.toast.TsdkLogger;
import common.PreferenceStore;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ABConfigCache {
    private static final String TAG = "ABTestPuppetManager:: ";
    private static final String Preference_KEY_V2 = "ab_preference_v2";
    private static final String KEY_AB_CONFIGS = "ab_configs";

    static Map<String, ABConfigBean.EventPageBean> eventPageMap;
    static Map<String, Map<String, String>> uniAppPageMap;
    /**
     * readConfigs only ever assigns a fully built replacement to this field and never changes the
     * map itself, so concurrent readers see either the old map or the new one.
     */
    private static volatile ConcurrentHashMap<String, ABConfigBean.ABExperimentBean> experimentMap = new ConcurrentHashMap<>();


    /**
     * Returns null both before any config is loaded and for unknown ids; ABTestRunner then falls
     * back to its default strategy.
     */
    public static ABConfigBean.ABExperimentBean getExperimentBean(String experimentId) {
        return experimentMap.get(experimentId);
    }

    /**
     * Builds {"ab_code": [...]} for an event, with page-level codes first and then any List stored
     * under the widget uid. For example, page codes [a] and widget codes [b] give ab_code [a, b].
     * Returns null for empty info or page_uid, when no map is loaded, for an unknown page, or when
     * no codes are found.
     */
    static JSONObject getEventAbCode(JSONObject info) {
        if (!ObjectUtil.isEmpty2(info))
        {
            String page_uid = info.optString("page_uid");
            String widget_uid = info.optString("widget_uid");
            if (ObjectUtil.isEmpty2(page_uid)) return null;
            if (ObjectUtil.isEmpty2(eventPageMap)) return null;
            ABConfigBean.EventPageBean eventPageBean = eventPageMap.get(page_uid);
            if (eventPageBean != null) {
                List<String> codes = new ArrayList<>();
                if (ObjectUtil.isNotEmpty(eventPageBean.code))
                    codes.addAll(eventPageBean.code);
                Object widgetAbCode = eventPageBean.getWidgetAbCode(widget_uid);
                // Widget values that are not lists are ignored; the cast is unchecked, so list
                // elements are taken to be strings.
                if (widgetAbCode instanceof List)
                    codes.addAll((Collection<? extends String>) widgetAbCode);
                JSONObject object = null;
                if (!codes.isEmpty()) {
                    object = new JSONObject();
                    try {
                        object.put("ab_code", new JSONArray(codes));
                    } catch (JSONException e) {

                        e.printStackTrace();
                    }
                }
                return object;
            }
        }
        return null;
    }
    static  Map getEventPageMap(){

        return eventPageMap;
    }

    public static String getPageValue(String pageName, String type) {
        if (uniAppPageMap == null)
            return null;
        // Removes every occurrence of "pageName." from type, so page "home" and type "home.banner"
        // look up key "banner".
        type = type.replace(pageName + ".", "");
        Map<String, String> pageMap = uniAppPageMap.get(pageName);
        if (pageMap == null)
            return null;
        return pageMap.get(type);
    }


    /**
     * 异步post任务
     */
    static void postAsync(Runnable runnable) {
        TSDKExecutor.obtainIOExecutor("ABPreference.postAsyncRunnable").execute(runnable);
    }

    /**
     * 读取配置
     */
    static void readConfigs() {
        try {
            PreferenceStore preference = PreferenceStore.getInstance(Preference_KEY_V2);
            String configs = preference.getString(KEY_AB_CONFIGS);
            // When nothing is stored yet, the existing maps are kept.
            if (TextUtils.isEmpty(configs)) {
                TsdkLogger.infoTagged( TAG,"ABTestPuppetManager:: readConfigs ,get cache string isEmpty -> ");
                return;
            }
            ABConfigBean configBean = JSON.parseObject(configs, ABConfigBean.class);
            if (configBean == null) {
                TsdkLogger.infoTagged( TAG,"ABTestPuppetManager:: readConfigs ,from json ABConfigBean is Null-> ");
                return;
            }
            // Both page maps are assigned before the experiment list is checked, so a config with
            // an empty list still updates them but keeps the previous experiment map.
            eventPageMap = configBean.getEventReportingMap();
            uniAppPageMap = configBean.getUniAppPageMap();
            List<ABConfigBean.ABExperimentBean> experimentBeanList = configBean.getExperimentList();
            if (experimentBeanList == null || experimentBeanList.isEmpty()) {
                TsdkLogger.infoTagged( TAG,"ABTestPuppetManager:: readConfigs ,get experimentList isEmpty -> ");
                return;
            } else {
                int size = experimentBeanList.size();
                ConcurrentHashMap<String, ABConfigBean.ABExperimentBean> newMap = new ConcurrentHashMap<>(size);
                for (int i = 0; i < size; i++) {
                    ABConfigBean.ABExperimentBean experimentBean = experimentBeanList.get(i);
                    newMap.put(experimentBean.getExperimentId(), experimentBean);
                }
                experimentMap = newMap;
            }
        } catch (Exception e) {
            TsdkLogger.errorTagged(TAG,"ABTestPuppetManager:: readConfigs error -> " + e.getMessage());
        }
    }

    /**
     * Adds the code at the front of the page's list if it is not already there, or creates a page
     * entry holding only that code. Does nothing until a config has been loaded. A later
     * readConfigs replaces the map and drops these additions.
     */
    public static  void addEventCode(String page,String code){
        if (eventPageMap!=null)
        {
            ABConfigBean.EventPageBean eventPageBean = eventPageMap.get(page);
            if (eventPageBean!=null)
            {
                if (eventPageBean.code == null)
                    eventPageBean.code = new ArrayList<>();
                if (eventPageBean.code.isEmpty()||!eventPageBean.code.contains(code))
                    eventPageBean.code.add(0,code);

            }else {
                eventPageBean  = new ABConfigBean.EventPageBean();
                eventPageBean.code = new ArrayList<>();
                eventPageBean.code.add(code);
                eventPageMap.put(page,eventPageBean);
            }
        }
    }

    /**
     * 保存策略信息
     */
    static void saveConfigs(ABConfigBean abConfigs) {
        try {
            PreferenceStore preference = PreferenceStore.getInstance(Preference_KEY_V2);
            // Serialised with fastjson, the same library readConfigs uses to parse the string
            // back.
            String configs = JSON.toJSONString(abConfigs);
            TsdkLogger.infoTagged( TAG,"ABTestPuppetManager:: " + configs);
            preference.putString(KEY_AB_CONFIGS, configs);
        } catch (Exception e) {
            TsdkLogger.errorTagged(TAG, "ABTestPuppetManager:: saveConfigs error -> " + e.getMessage());
        }
    }
}
