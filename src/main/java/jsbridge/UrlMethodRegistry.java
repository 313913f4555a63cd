/*
 * Fills a caller-supplied map with URL-side bridge entries: one key is bound with
 * MethodType.INTERCEPT to TbtRouteInterceptor, and the t8t_ keys are bound with
 * MethodType.URLMETHOD to their handler classes, with each entry repeating its key as create's
 * last argument.
 */
package jsbridge;

import app.jsbridge.NavBgColorHandler;
import app.jsbridge.NavClosePagesHandler;
import app.jsbridge.NavTitleHandler;
import app.jsbridge.RefreshHandler;
import app.jsbridge.FullScreenAutoHandler;
import app.jsbridge.FullScreenBackHandler;
import app.jsbridge.FullScreenHandler;
import app.jsbridge.StopDragBackHandler;
import route.TbtRouteInterceptor;

import com.lorvelia.jsbridge.enums.MethodType;

import java.util.Map;

import protocol.BridgeLoader;
import model.JsMethodInfo;

/**
 * Registers the URL interceptor and the handler class for each URL method key.
 */
public final class UrlMethodRegistry implements BridgeLoader {

    /**
     * Writes into the given map without clearing it, and a key already present is replaced. None
     * of these keys appears in JsMethodRegistry, so both can fill one map without overwriting each
     * other.
     */
    @Override
    public void loadInto(Map<String, JsMethodInfo> map) {
        // This is the only entry with the INTERCEPT kind; the others differ only in key and
        // handler.
        map.put("intercept.url.router", JsMethodInfo.create(MethodType.INTERCEPT, TbtRouteInterceptor.class, "intercept.url.router"));
        map.put("t8t_nav_bgcolor", JsMethodInfo.create(MethodType.URLMETHOD, NavBgColorHandler.class, "t8t_nav_bgcolor"));
        map.put("t8t_nav_closePages", JsMethodInfo.create(MethodType.URLMETHOD, NavClosePagesHandler.class, "t8t_nav_closePages"));
        map.put("t8t_nav_stopDragBack", JsMethodInfo.create(MethodType.URLMETHOD, StopDragBackHandler.class, "t8t_nav_stopDragBack"));
        map.put("t8t_nav_title", JsMethodInfo.create(MethodType.URLMETHOD, NavTitleHandler.class, "t8t_nav_title"));
        map.put("t8t_refresh", JsMethodInfo.create(MethodType.URLMETHOD, RefreshHandler.class, "t8t_refresh"));
        map.put("t8t_screen_full", JsMethodInfo.create(MethodType.URLMETHOD, FullScreenHandler.class, "t8t_screen_full"));
        map.put("t8t_screen_full_auto", JsMethodInfo.create(MethodType.URLMETHOD, FullScreenAutoHandler.class, "t8t_screen_full_auto"));
        map.put("t8t_screen_full_back", JsMethodInfo.create(MethodType.URLMETHOD, FullScreenBackHandler.class, "t8t_screen_full_back"));
    }
}
