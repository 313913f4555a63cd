/*
 * Keeps a static registry of GaiaX templates and turns a template name plus a JSON string into a
 * bound view. initTempManager must run first, because it starts the engine, stores the context and
 * records which template names exist in the assets folder and in the on-disk cache. createTempView
 * loads a cached template file into the shared TRemoteTempLoad source when it is needed. It then
 * parses the data through jsonToJSONObject, which fills "$$" placeholders inside tempReport
 * objects, and attaches listeners that route clicks through routeGo and send click and exposure
 * events built by buildReport. onAppear passes exposure for direct GXView children on to the
 * engine.
 */
package com.gallera.module.temp;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.gaiax.GXRegisterCenter;
import com.alibaba.gaiax.GXTemplateEngine;
import com.alibaba.gaiax.render.view.basic.GXView;
import com.alibaba.gaiax.utils.GXScreenUtils;
import com.gallera.module.temp.view.OnTempScrollIndicator;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;
import com.lorvelia.tianeye.event.AppWidgetEvent;
import com.lorvelia.tianeye.event.AppWidgetShowEvent;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * 模板管理类
 */
public class TempManager {
    /**
     * Set only by initTempManager; getRemoteTempCacheDir needs it before the cache folder can be
     * resolved.
     */
    public static Context sContext;
    /**
     * Resolved lazily to the app cache folder plus "temp_remote", and stays null until a context
     * is known.
     */
    private static File remoteTempCacheDir;
    /**
     * Used as the assets subfolder name, as the cache subfolder name and as the default group
     * passed to the engine.
     */
    public static String TEMP_REMOTE = "temp_remote";
    /**
     * Marks a value as a placeholder: "$$position" means "take the position field of the data".
     * updateReport replaces such values, and buildReport drops any that are still left.
     */
    private final static String prefixKey = "$$";
    /**
     * Created and registered once by getTemplateSource.
     */
    private static TRemoteTempLoad templateLoad;
    /**
     * File names under assets/temp_remote, filled only by initLocalAndCacheTemp.
     */
    private final static Set<String> localTempTag = new HashSet<>();
    /**
     * File names found in the cache folder at start, also filled only by initLocalAndCacheTemp, so
     * files written to the folder later are not listed here.
     */
    private final static Set<String> remoteCacheTempTag = new HashSet<>();
    /**
     * Key of the nested object holding report fields, both in template data and in track params.
     */
    private final static String reportKey = "tempReport";

    /**
     * 定义在0 到 1之间  默认：0.5
     * 模板可见的比例
     */
    private final static float showRatio = 0.5f;

    public static float getShowRatio() {
        return showRatio;
    }

    /**
     * Computes the folder once a context exists and keeps it; before initTempManager has run it
     * returns null.
     */
    public static File getRemoteTempCacheDir() {
        if (sContext != null && remoteTempCacheDir == null) {
            remoteTempCacheDir = new File(sContext.getCacheDir(), TEMP_REMOTE);
        }
        return remoteTempCacheDir;
    }

    /**
     * Returns an empty string rather than null when the folder cannot be resolved.
     */
    public static String getRemoteTempCacheDirPath() {
        if (remoteTempCacheDir == null) {
            getRemoteTempCacheDir();
        }
        if (remoteTempCacheDir != null)
            return remoteTempCacheDir.getPath();
        return "";
    }

    /**
     * 初始化优先执行
     *
     * @param context
     */
    public static void initTempManager(Context context) {
        // The engine is started first so that later view creation and source registration find it
        // ready.
        GXTemplateEngine.Companion
                .getInstance()
                .init(context);

        // Must be set before initLocalAndCacheTemp, which resolves the cache folder through it.
        sContext = context;
        initLocalAndCacheTemp(context);
    }

    /**
     * 初始化本地和缓存模板
     *
     * @param context
     */
    public static void initLocalAndCacheTemp(Context context) {
        try {
            // Only names are listed here; no file is read. An IOException from the asset manager
            // is rethrown unchecked below.
            String[] list = context.getAssets().list(TEMP_REMOTE);
            if (list != null && list.length > 0) {
                Collections.addAll(localTempTag, list);
            }
            File tempCacheDir = getRemoteTempCacheDir();
            // The cache folder may not exist yet, in which case only the asset names are known.
            if (tempCacheDir.exists()) {
                list = tempCacheDir.list();
                if (list != null && list.length > 0) {
                    remoteCacheTempTag.addAll(Arrays.asList(list));
                }
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * Lazily creates the shared source and registers it with the engine; synchronized with the
     * null check so that concurrent first calls register a single source.
     */
    public static synchronized TRemoteTempLoad getTemplateSource() {
        if (templateLoad == null) {
            templateLoad = new TRemoteTempLoad();
            GXRegisterCenter.Companion
                    .getInstance()
                    .registerExtensionTemplateSource(templateLoad, 20);
        }
        return templateLoad;
    }

    /**
     * A name counts as available if it is among the assets, in the cache folder listing, or
     * already loaded into the source. Calling this creates and registers the source if that has
     * not happened yet.
     */
    public static boolean hasTemp(String tempName) {
        return localTempTag.contains(tempName) || remoteCacheTempTag.contains(tempName) || getTemplateSource().containsKey(tempName);
    }

    /**
     * Loads a cached template file into the source on first use; names missing from the cache
     * listing, or already loaded, are left alone. The file is always added under the TEMP_REMOTE
     * group.
     */
    public static void findTempFileByCache(String tempName) {
        if (remoteCacheTempTag.contains(tempName)) {
            if (!getTemplateSource().containsKey(tempName)) {
                File file = new File(getRemoteTempCacheDirPath(), tempName);
                cacheRemoteTemp(file, TEMP_REMOTE, tempName);
            }
        }
    }


    /**
     * Adds the file to the shared source under the given group and name, creating the source first
     * if needed.
     */
    public static void cacheRemoteTemp(File file, String group, String name) {
        getTemplateSource().addTemplate(file, group, name);
    }


    public static void showLocalTempLog() {
        for (String temp : localTempTag) {
        }
        for (String temp : remoteCacheTempTag) {
        }
    }


    /**
     * 使用默认分组创建模板视图
     *
     * @param v
     * @param tempName
     * @param data
     * @return
     */
    public static View createTempView(Context context, View v, String tempName, @NonNull String data) {
        return createTempView(context, v, TEMP_REMOTE, tempName, data);
    }

    /**
     * 创建模板视图并绑定数据
     *
     * @param v
     * @param group
     * @param tempName
     * @param data
     * @return
     */
    public static View createTempView(Context context, View v, String group, String tempName, @NonNull String data) {
        // Runs before the template item is built, so a template that exists only in the cache is
        // already in the source when the engine looks it up.
        findTempFileByCache(tempName);

        GXTemplateEngine.GXTemplateItem templateItem = new GXTemplateEngine.GXTemplateItem(context, group, tempName);

        ///针对有些模板是没有指定宽度的，这里指定一下整体的大小
        GXTemplateEngine.GXMeasureSize size = new GXTemplateEngine.GXMeasureSize(GXScreenUtils.INSTANCE.getScreenWidthPx(context), null);
        try {
            // Parsing resolves tempReport placeholders before the data reaches the engine; a parse
            // failure is caught below and makes the method return null.
            GXTemplateEngine.GXTemplateData templateData = new GXTemplateEngine.GXTemplateData(jsonToJSONObject(data));

            // A passed-in view is reused and only rebound; a new view is created only when none is
            // given.
            if (v == null) {
                v = GXTemplateEngine.Companion.getInstance().createView(templateItem, size, null);
            }

            // Pairs each scroll indicator with the sibling just before it when that sibling is a
            // RecyclerView, e.g. children [RecyclerView, indicator] bind index 0 to the indicator
            // at index 1. An indicator at index 0 reads getChildAt(-1), which returns null, so
            // nothing is bound. Only direct children are checked, and only when there are at least
            // two.
            if (v instanceof ViewGroup) {
                ViewGroup vg = (ViewGroup) v;
                int childCount = vg.getChildCount();
                if (childCount > 1) {
                    for (int i = 0; i < childCount; i++) {
                        View child = vg.getChildAt(i);
                        if (child instanceof OnTempScrollIndicator) {
                            View recyclerView = vg.getChildAt(i - 1);
                            if (recyclerView instanceof RecyclerView) {
                                ((OnTempScrollIndicator) child).onBindRecyclerView((RecyclerView) recyclerView);
                            }
                        }
                    }
                }
            }


            templateData.setEventListener(new GXTemplateEngine.GXIEventListener() {
                                              @Override
                                              public void onAnimationEvent(@NonNull GXTemplateEngine.GXAnimation animation) {

                                              }

                                              @Override
                                              public void onScrollEvent(@NonNull GXTemplateEngine.GXScroll scroll) {

                                              }

                                              @Override
                                              public void onGestureEvent(@NonNull GXTemplateEngine.GXGesture gesture) {
                                                  //按照约定格式
                                                  //点击事件的key肯定为targetUrl code-target-h: "params":{"targetUrl":""}
                                                  JSONObject eventParams = gesture.getEventParams();
                                                  // A click is routed only when the event params hold
                                                  // a "params" object with a targetUrl key;
                                                  // {"params":{"targetUrl":"x","needLogin":true}}
                                                  // calls routeGo("x", true). needLogin is false when
                                                  // absent, and any exception while reading the params
                                                  // ends handling without routing.
                                                  if (eventParams != null) {
                                                      try {
                                                          JSONObject params = eventParams.getJSONObject("params");
                                                          if (params != null) {

                                                              Set<String> keys = params.keySet();

                                                              for (String key : keys) {
                                                                  if ("targetUrl".equals(key)) {
                                                                      boolean needLogin = false;
                                                                      if (params.containsKey("needLogin")) {
                                                                          needLogin = params.getBoolean("needLogin");
                                                                      }

                                                                      routeGo(params.getString(key), needLogin);
                                                                  }
                                                              }
                                                          }
                                                      } catch (Exception e) {

                                                      }
                                                  }
                                              }
                                          }
            );
            templateData.setTrackListener(new GXTemplateEngine.GXITrackListener() {
                @Override
                public void onTrackEvent(@NonNull GXTemplateEngine.GXTrack track) {
                }

                // 手动点击曝光 统一自定义点击事件
                @Override
                public void onManualClickTrackEvent(@NonNull GXTemplateEngine.GXTrack track) {
                    JSONObject trackParams = track.getTrackParams();

                    // The nested tempReport entries are put first, and the object is removed from
                    // trackParams so that the second buildReport call does not add it again as a
                    // single string value.
                    if (trackParams != null && !trackParams.isEmpty()) {
                        AppWidgetClickEvent appWidgetClickEvent = AppWidgetClickEvent.build();
                        if (trackParams.containsKey(reportKey)) {
                            JSONObject report = trackParams.getJSONObject(reportKey);
                            //移除
                            trackParams.remove(reportKey);
                            buildReport(appWidgetClickEvent, report);
                        }
                        buildReport(appWidgetClickEvent, trackParams);

                        appWidgetClickEvent.report();
                    }
                }

                // 手动进场曝光  统一自定义曝光事件
                @Override
                public void onManualExposureTrackEvent(@NonNull GXTemplateEngine.GXTrack track) {
                    JSONObject trackParams = track.getTrackParams();

                    if (trackParams != null && !trackParams.isEmpty()) {
                        AppWidgetShowEvent appWidgetClickEvent = AppWidgetShowEvent.build();

                        // Same order as the click handler, but the event built is a show event.
                        if (trackParams.containsKey(reportKey)) {
                            JSONObject report = trackParams.getJSONObject(reportKey);
                            //移除
                            trackParams.remove(reportKey);
                            buildReport(appWidgetClickEvent, report);
                        }
                        buildReport(appWidgetClickEvent, trackParams);

                        appWidgetClickEvent.report();
                    }
                }
            });


            // Binding uses the same size as creation, so the width stays the screen width.
            GXTemplateEngine.Companion
                    .getInstance()
                    .bindData(v, templateData, size);

            return v;
        } catch (Exception e) {
            // Any failure while parsing, creating or binding gives null; TempViewAddMan counts
            // that as a failed item.
            return null;
        }
    }


    /**
     * Copies each non-null entry as a string into the event; a null map adds nothing. Example:
     * {"id":7,"pos":"$$position"} adds only id="7", because the unresolved placeholder is skipped.
     */
    public static void buildReport(AppWidgetEvent report, JSONObject trackParams) {
        if (trackParams == null) {
            return;
        }

        Set<Map.Entry<String, Object>> entries = trackParams.entrySet();
        for (Map.Entry<String, Object> entry : entries) {
            Object value = entry.getValue();
            // Every value is reported in its string form. Placeholders still starting with "$$"
            // were never resolved and are left out of the report.
            if (value != null && !String.valueOf(value).startsWith(prefixKey)) {
                report.putString(entry.getKey(), String.valueOf(value));
            }
        }
    }

    /**
     * 跳转的路径
     *
     * @param routerUrl
     * @param needLogin
     */
    public static void routeGo(String routerUrl, boolean needLogin) {
        // A null or empty URL does nothing; otherwise the route opens with needLogin passed as a
        // boolean extra named "needLogin".
        if (!TextUtils.isEmpty(routerUrl)) {
            TRoute
                    .obtain(routerUrl)
                    .withBoolean("needLogin", needLogin)
                    .navigation();
        }
    }

    /**
     * 页面出现时，对直接子View中的GXView触发曝光
     */
    public static void onAppear(ViewGroup rootView) {
        if (rootView == null) {
            return;
        }

        // Only direct children that are GXView instances report, so templates nested deeper are
        // not reached.
        if (rootView.getChildCount() > 0) {
            for (int i = 0; i < rootView.getChildCount(); i++) {
                View child = rootView.getChildAt(i);
                if (child instanceof GXView) {// GXView 触发曝光上报
                    trackEvent(child);
                }
            }
        }
    }

    /**
     * Forwards to the engine's onAppear with no visibility check.
     */
    private static void trackEvent(View view) {
        if (view == null) {
            return;
        }
        GXTemplateEngine.Companion.getInstance().onAppear(view);
    }

    /**
     * 上报事件 可见占比达到showRatio时才曝光
     *
     * @param view
     */
    private static void trackEvent2(View view) {
        if (view == null) {
            return;
        }
        // Exposure fires only if the view is shown and its visible part exceeds showRatio of both
        // height and width. Example: a 200×400 view with ratio 0.5 needs more than 100 visible
        // pixels vertically and more than 200 horizontally; exactly half does not count.
        Rect rect = new Rect();
        //判断真实的可见区域
        if (view.getLocalVisibleRect(rect)) {
            //可见面积
            if (view.isShown() && Math.abs(rect.bottom - rect.top) > view.getHeight() * getShowRatio() &&
                    Math.abs(rect.right - rect.left) > view.getWidth() * getShowRatio()
            ) {
                GXTemplateEngine.Companion.getInstance().onAppear(view);// 业务曝光
            }
        }
    }


    /**
     * 通过最上级的报，更新内层的上报
     *
     * @param data
     */
    private static JSONObject handlerReport(JSONObject data) {
        // A null input becomes a new empty object, so the caller always gets a non-null result.
        if (data == null) {
            return new JSONObject();
        }
        // The top-level tempReport is filled from the top-level fields; the same object is changed
        // in place and returned.
        if (data.containsKey(reportKey)) {
            JSONObject tempReport = data.getJSONObject(reportKey);
            updateReport(data, tempReport);
        }

        // Each element of entrances is filled from its own fields, not from the top level; null
        // elements and elements without tempReport are skipped.
        if (data.containsKey("entrances")) {
            JSONArray entrances = data.getJSONArray("entrances");
            if (entrances != null && !entrances.isEmpty()) {
                for (int i = 0; i < entrances.size(); i++) {
                    JSONObject entr = entrances.getJSONObject(i);
                    if (entr != null && entr.containsKey(reportKey)) {
                        updateReport(entr, entr.getJSONObject(reportKey));
                    }
                }
            }
        }
        return data;
    }

    /**
     * For each tempReport value starting with "$$", the rest of the value is looked up as a key in
     * data and the found value is written back. Example: {"t":"$$title"} with title "A" becomes
     * {"t":"A"}. If the key is absent the placeholder stays, and buildReport drops it later.
     */
    private static void updateReport(JSONObject data, JSONObject tempReport) {
        if (data == null || tempReport == null) {
            return;
        }
        Set<String> tKeys = tempReport.keySet();
        for (String tKey : tKeys) {
            String tValue = tempReport.getString(tKey);
            if (tValue.startsWith(prefixKey)) {
                // substring(2) strips the two-character prefix.
                tValue = tValue.substring(2);
                if (data.containsKey(tValue)) {
                    // position is lowered by one: {"idx":"$$position"} with data position "3"
                    // becomes {"idx":"2"}.
                    if ("position".equals(tValue)) {
                        tempReport.put(tKey, String.valueOf(Integer.parseInt(data.getString(tValue)) - 1));
                    } else {
                        tempReport.put(tKey, data.getString(tValue));
                    }
                }
            }
        }
    }

    /**
     * A null or empty string yields an empty object without parsing.
     */
    public static JSONObject jsonToJSONObject(String data) {
        if (TextUtils.isEmpty(data)) {
            return new JSONObject();
        }
        JSONObject jsonObject = JSON.parseObject(data);
        return handlerReport(jsonObject);
    }
}
