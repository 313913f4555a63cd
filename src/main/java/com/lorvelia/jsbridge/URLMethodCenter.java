/*
 * Holds the URL-side handlers loaded from UrlMethodRegistry. The constructor must load the
 * registry before registerInterceptors, because that method walks methodInfos and creates one
 * instance for each entry typed INTERCEPT, for JsBridge.interceptUrl. Entries are otherwise
 * created on demand by getUrlMethod and cached in urlMethods for JsBridge.loadUrl. As a result, an
 * INTERCEPT class looked up by name gets a second instance, separate from the one in the
 * interceptor list.
 */
package com.lorvelia.jsbridge;

import android.util.Log;

import com.lorvelia.jsbridge.enums.MethodType;

import protocol.BridgeLoader;

import model.JsMethodInfo;

import jsbridge.JsBridgeHub;
import jsbridge.UrlMethodRegistry;

import jsbridge2.JsInterceptor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class URLMethodCenter {

    private Map<String, JsInterceptor> urlMethods;

    /**
     * Shared with JsBridge.loadUrl through getMethodInfos; loadUrl treats its keys as query
     * parameter names.
     */
    private Map<String,JsMethodInfo> methodInfos;

    /**
     * Filled in HashMap iteration order, which is not the order entries were loaded, so that is
     * the order interceptors are tried.
     */
    private List<JsInterceptor> interceptors;

    public URLMethodCenter(){
        methodInfos = new HashMap<>();
        urlMethods = new HashMap<>();
        interceptors = new ArrayList<>();
        loadUrlMethods();
        registerInterceptors();
    }

    public List<JsInterceptor> getInterceptors(){
        return interceptors;
    }

    public Map<String, JsMethodInfo> getMethodInfos(){
       return methodInfos;
    }

    /**
     * As in JsMethodCenter, a name with no entry throws inside the try, so code -7 is reported and
     * null is returned.
     */
    public JsInterceptor getUrlMethod(String methodName){
        JsInterceptor realMethod = urlMethods.get(methodName);
        try {
            if(realMethod == null){
                JsMethodInfo methodInfo = methodInfos.get(methodName);
                Class<?> clz = methodInfo.getHandlerClass();
                realMethod = (JsInterceptor) clz.newInstance();
                urlMethods.put(methodName, realMethod);
            }
        }catch (Exception e){
            e.printStackTrace();
            JsBridgeHub.getInstance().dispatchEvent(methodName, -7,e.getMessage());
            Log.w("JsBridge","JSMethodCenter get method is Null");
        }
        return realMethod;
    }

    public  void registerInterceptors() {
        for(Map.Entry<String,JsMethodInfo> entry:methodInfos.entrySet()){
            JsMethodInfo methodInfo = entry.getValue();
            // Entries of other types are left for creation on demand in getUrlMethod.
            if(methodInfo.getType() == MethodType.INTERCEPT){
                try {
                    Class<?> clz = methodInfo.getHandlerClass();
                    JsInterceptor interceptor = (JsInterceptor) clz.newInstance();
                    interceptors.add(interceptor);
                }catch (Exception e){
                    // A class that fails to instantiate is skipped under code -6, and the
                    // remaining interceptors still register.
                    JsBridgeHub.getInstance().dispatchEvent("intercept err", -6,e.getMessage());
                    e.printStackTrace();
                }
            }
        }
        Log.i("JsBridge","URLMethodCenter intercept init success");
    }

    public void loadUrlMethods() {
        try{
            // On failure, code -8 is reported and methodInfos stays empty, so no interceptors
            // register and loadUrl finds no methods.
            BridgeLoader registry = (BridgeLoader) UrlMethodRegistry.class.getConstructor().newInstance();
            registry.loadInto(methodInfos);
            Log.i("JsBridge","URLMethodCenter init success");
        }catch (Exception e){
            e.printStackTrace();
            JsBridgeHub.getInstance().dispatchEvent("URLMethodCenter", -8,e.getMessage());
            Log.w("JsBridge","URLMethodCenter init error");
        }
    }


}
