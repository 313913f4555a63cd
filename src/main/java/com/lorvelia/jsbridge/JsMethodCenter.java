/*
 * Holds the handlers that scripts can call, by name. The constructor fills methodInfos from
 * JsMethodRegistry, and getMethod creates a handler class on first request and caches it in
 * methods, so each name maps to one shared instance.
 */
package com.lorvelia.jsbridge;

import android.util.Log;

import protocol.BridgeLoader;

import model.JsMethodInfo;

import jsbridge.JsBridgeHub;
import jsbridge.JsMethodRegistry;

import jsbridge2.JsHandler;

import java.util.HashMap;
import java.util.Map;

class JsMethodCenter {

    /**
     * Public because JsBridgeInstance reads its keys when it logs a missing method.
     */
    public Map<String,JsHandler> methods;
    private Map<String,JsMethodInfo> methodInfos;

    public JsMethodCenter(){
        methods = new HashMap<>();
        methodInfos = new HashMap<>();
        loadMethods();
    }

    public  JsHandler getCachedMethod(String methodName){
        return methods.get(methodName);
    }

    /**
     * For a name with no entry in methodInfos, the lookup throws inside the try, so the catch
     * reports code -5 and null is returned; a class that cannot be created through newInstance
     * ends the same way.
     */
    public JsHandler getMethod(String methodName){
        JsHandler realMethod = methods.get(methodName);
        try {
            if(realMethod == null){
                JsMethodInfo methodInfo = methodInfos.get(methodName);
                Class<?> clz = methodInfo.getHandlerClass();
                realMethod =(JsHandler) clz.newInstance();
                methods.put(methodName,realMethod);
            }
        }catch (Exception e){
            e.printStackTrace();
            JsBridgeHub.getInstance().dispatchEvent(methodName, -5,e.getMessage());
            Log.w("JsBridge","JSMethodCenter get method is Null :"+e.getMessage());
        }
        return realMethod;
    }

    public void loadMethods() {
        try{
            // The registry is created by reflection and cast to BridgeLoader; if that fails,
            // methodInfos stays empty and every later getMethod returns null.
            BridgeLoader registry = (BridgeLoader) JsMethodRegistry.class.getConstructor().newInstance();
            registry.loadInto(methodInfos);
            Log.i("JsBridge","JSMethodCenter init success");
        }catch (Exception e){
            e.printStackTrace();
            JsBridgeHub.getInstance().dispatchEvent("JSMethodCenter init error", -4,e.getMessage());
            Log.w("JsBridge","JSMethodCenter init error :"+e.getMessage());
        }
    }

}
