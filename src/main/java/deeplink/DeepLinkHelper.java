/*
 * Reads the Uri the app was launched with, preferring a delayed deeplink over the activity intent
 * data. It copies widget parameters, source and page data into static fields of AppLaunchEvent and
 * AppOpenEvent. When the Uri's host and scheme equal the app_host and app_scheme resources,
 * handleDeepLink marks the launch as an app link, passes the Uri to the callback and returns true.
 * handleIntent applies the same host and scheme test, then routes the scheme query parameter
 * through TRoute. widgetStatusValue is static state written by handleWidgetUri or setWidgetStatus
 * and read by containsWidgetStatus.
 */
package deeplink;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.TLaunchActivity;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.util.UriParams;
import com.lorvelia.tianeye.event.AppOpenEvent;
import com.lorvelia.tianeye.internal.AppLaunchEvent;
import json.MapJson;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class DeepLinkHelper {

    private static DeepLinkHelper instance;
    /**
     * Scheme and time in milliseconds of the last route actually executed; calls that navigate
     * drops do not update them.
     */
    private String lastScheme;
    private long lastTime;
    private final Map<String, DeepLinkCallback> handlers = new HashMap<>();

    public DeepLinkHelper() {

        lastScheme = "";
        lastTime = 0;
    }

    /**
     * Creates the instance on the first call and returns the same object afterwards, so the
     * navigate throttle state is shared by all callers.
     */
    public static DeepLinkHelper getInstance() {
        if (instance == null) {
            instance = new DeepLinkHelper();
        }
        return instance;
    }


    public static boolean hasWidgetTag() {
        return containsWidgetStatus("");
    }

    public static boolean hasWidgetType() {
        return containsWidgetStatus("");
    }

    public static boolean hasWidgetStatus() {
        return containsWidgetStatus("");
    }

    /**
     * Substring test on the stored status: with status 1,3 stored, containsWidgetStatus("3") is
     * true; with no status stored it returns false.
     */
    public static boolean containsWidgetStatus(String widgetType) {
        if (!TextUtils.isEmpty(widgetStatusValue)) {
            return widgetStatusValue.contains(widgetType);
        }
        return false;
    }

    /**
     * Builds a JSON record of the deepChannel parameter, the full Uri and a fixed widget_uid, and
     * stores its text in AppLaunchEvent.staticLaunchData. Opaque Uris are skipped because
     * getQueryParameter throws on them. A missing deepChannel is null, and JSONObject.put with
     * null leaves out channel_code. A JSONException leaves staticLaunchData as it was.
     */
    public static void recordDeepLinkData(Uri uri){
        if (uri != null && !uri.isOpaque()) {
            String deepChannelCode = uri.getQueryParameter("deepChannel");
            JSONObject logInfo = new JSONObject();
            try
            {
                logInfo.put("channel_code", deepChannelCode);
                logInfo.put("page_url", uri.toString());
                logInfo.put("widget_uid", "appDeepLink");
                AppLaunchEvent.staticLaunchData=logInfo.toString();
            }
            catch (JSONException e) {}
        }
    }

    private void prepare(TLaunchActivity activity) {
    }

    /**
     * Last widgetStatus value read from a launch Uri or set directly; null until one of those
     * runs.
     */
    private static String widgetStatusValue;

    private void reportLaunchDelayed() {
        // The Handler binds to the calling thread's Looper, so AppLaunchEvent.reportLanchEvent
        // runs on that thread 1500 ms later.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                AppLaunchEvent.reportLanchEvent();
            }
        }, 1500);
    }

    /**
     * 处理延迟初始化的深链 Uri
     */
    public boolean handleDeepLink(TLaunchActivity activity, DeepLinkCallback callback) {
        prepare(activity);
        // The delayed deeplink takes priority; the intent data is used only when it is null.
        Uri delayedUri = launch.DeeplinkHelper.getDeeplink(activity);
        Log.d("TDeepLinkingHelper", "isDeepLinkingStart() bbc>> with: delayedUri = [" + delayedUri + "]");
        // Returns false early only when there is neither an activity intent nor a delayed Uri.
        if ((activity == null) || (activity.getIntent() == null)) {
            if(delayedUri == null) {
                return false;
            }
        }
        Uri uri = delayedUri != null ? delayedUri : activity.getIntent().getData();
        String host = activity.getString(R.string.app_host);
        String scheme = activity.getString(R.string.app_scheme);
        // Widget parameters are read from any non-null Uri, before and regardless of the host and
        // scheme match.
        handleWidgetUri(uri);
        // Opaque Uris such as mailto:x have no query part, so they are rejected before
        // recordSource reads query parameters.
        if (uri != null && !uri.isOpaque()) {
            if (!TextUtils.isEmpty(host) && !TextUtils.isEmpty(scheme)) {
                // Source and deep-link data are recorded for every hierarchical Uri, whether or
                // not it matches.
                recordSource(uri);
                if (host.equals(uri.getHost()) && scheme.equals(uri.getScheme())) {
                    Map<String, String> map = new HashMap<>();
                    map.put("appLink", "");
                    AppOpenEvent.Companion.setLaunchFrom("appLink");
                    String widget_value2 = MapJson.toJson(map);
                    AppOpenEvent.Companion.setWidgetValue(widget_value2);
                    // Overwrites the JSON that recordDeepLinkData wrote inside recordSource, so
                    // for a matching Uri staticLaunchData ends up as the bare Uri text.
                    AppLaunchEvent.staticLaunchData = uri.toString();
                    if (callback != null) {
                        String type = "";
                        callback.onDeepLink(activity, type, uri);
                    }
                    // Once the Uri is chosen, every exit except the empty-resource branch
                    // schedules the launch report before returning.
                    reportLaunchDelayed();
                    return true;
                } else {
                    reportLaunchDelayed();
                    return false;
                }
            } else {
                return false;
            }
        } else {
            reportLaunchDelayed();
            return false;
        }
    }

    public void recordSource(Uri uri) {
        // Example: ?source=serviceProvider sets staticLaunchFrom to appDeepLink; any other or
        // missing source sets app. The Uri must be hierarchical, because getQueryParameter throws
        // on opaque Uris.
        String source = uri.getQueryParameter("source");
        if ((source != null) && (source.equals("serviceProvider"))) {
            AppLaunchEvent.staticLaunchFrom = "appDeepLink";
        } else {
            AppLaunchEvent.staticLaunchFrom = "app";
        }
        recordDeepLinkData(uri);
    }


    /**
     * 根据 Intent 中 Uri 的 scheme 参数进行路由跳转
     */
    public void handleIntent(Activity activity, Intent intent) {
        // A null intent is ignored; otherwise only Uris that pass isAppUri are routed, with their
        // scheme query parameter as the TRoute target.
        if (intent == null) {
            return;
        }
        Uri uri = intent.getData();
        if (uri != null && isAppUri(activity, uri)) {
            String scheme = uri.getQueryParameter("scheme");
            navigate(scheme);
        }
    }

    private boolean isAppUri(Activity activity, Uri uri) {
        // Rejecting opaque Uris here keeps the getQueryParameter call in handleIntent from
        // throwing.
        if (activity == null || uri.isOpaque()) {
            return false;
        }
        String host = activity.getString(R.string.app_host);
        String scheme = activity.getString(R.string.app_scheme);
        return !TextUtils.isEmpty(host) && !TextUtils.isEmpty(scheme)
                && host.equals(uri.getHost()) && scheme.equals(uri.getScheme());
    }

    private void navigate(String scheme) {
        if (TextUtils.isEmpty(scheme)) {
            return;
        }
        // Example: scheme a routed at t=1000 ms is dropped at t=3500 because 2500 < 3000, and
        // routes again at t=4200, timed from the last routed call. A different scheme always
        // routes and restarts the window.
        long now = System.currentTimeMillis();

        // 同一个 scheme, 3 秒内不多于执行一次
        if (scheme.equals(lastScheme) && lastTime > 0 && now - lastTime < 3000) {
            return;
        }
        lastScheme = scheme;
        lastTime = now;
        TRoute.go(scheme);
    }

    public static void handleWidgetUri(Uri uri) {
        // A null Uri leaves widgetStatusValue as it was; a non-null one overwrites it, with null
        // or empty when the Uri has no status. Each lookup also records the values it finds into
        // AppLaunchEvent.staticBundle.
        if (uri != null) {
            String widgetType = resolveWidgetParam(uri, "widgetType");
            String tag = resolveWidgetParam(uri, "");
            widgetStatusValue = resolveWidgetParam(uri, "widgetStatus");
            Log.d("TDeepLinkingHelper", "widgetStatussetEvent() bbc>> with: type = [" + widgetType + "], push = [" + tag + "], status = [" + widgetStatusValue + "]");
        }
    }

    public static String resolveWidgetParam(Uri uri, String param) {
        // Reads the parameter from the Uri's own query first. Only when that is empty does it
        // parse the same name out of the url parameter's value, so a direct value wins over a
        // nested one.
        String result = UriParams.getQueryParam(uri, param);
        if (TextUtils.isEmpty(result)) {
            String evenV = UriParams.getQueryParam(uri, "url");
            if (!TextUtils.isEmpty(evenV)) {
                result = UriParams.parseQueryParam(evenV, param);
                // setWidgetValue3 ignores empty results, so a lookup that finds nothing leaves the
                // bundle untouched.
                setWidgetValue3(param, result);
            }
        } else {
            setWidgetValue3(param, result);
        }
        return result;
    }

    public static boolean isWidgetParam(String param) {
        // Matches by substring, so a name such as widgetTypeExtra also counts.
        return !TextUtils.isEmpty(param) && (param.contains("widgetType") || param.contains("widgetStatus"));
    }

    public static void setWidgetValue3(String key, String value) {

        // Empty values are dropped; the shared bundle is created on first use and stores
        // widgetType and widgetStatus under widget_type and widget_status.
        if (!TextUtils.isEmpty(value)) {
            if(AppLaunchEvent.staticBundle==null){
                AppLaunchEvent.staticBundle=new Bundle();
            }
            if (TextUtils.equals("widgetType", key)) {
                AppLaunchEvent.staticBundle.putString("widget_type", value);
            } else if (TextUtils.equals("widgetStatus", key)) {
                AppLaunchEvent.staticBundle.putString("widget_status", value);;
            } else if (TextUtils.equals("", key)) {
                AppLaunchEvent.staticBundle.putString("widget_tag", value);;
            }
            Log.d("TDeepLinkingHelper", "setWidgetValue() bbc>> with: key = [" + key + "], widgetType = [" + value + "]");
        }
    }


    public static void setWidgetStatus(String status) {
        // Sets the status directly, bypassing Uri parsing; containsWidgetStatus reads this value.
        widgetStatusValue = status;
    }
}
