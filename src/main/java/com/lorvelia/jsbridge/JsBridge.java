/*
 * Connects an SDK web view to native handlers. The constructor wraps the view, builds a
 * JsBridgeInstance and exposes it to page scripts, so JavaScript messages reach
 * JsBridgeInstance.postMessage. URLs follow two paths, and both read the URLMethodCenter held by
 * that instance: interceptUrl asks each interceptor in turn and stops at the first that accepts,
 * while loadUrl parses the query string and runs the URL method for each registered key with a
 * non-empty value. Failures are not thrown to the caller; they are reported as JsBridgeHub events
 * with negative codes.
 */
package com.lorvelia.jsbridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.tencent.smtt.sdk.WebView;

import app.js.JsConsole;
import app.js.UrlParamParser;

import model.JsMethodInfo;

import jsbridge.JsBridgeHub;
import jsbridge.WebViewHolder;

import jsbridge2.JsInterceptor;
import jsbridge2.JsMessage;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public final  class JsBridge {

    /**
     * Holds both views; getWebView and getX5WebView read the system and SDK views from it,
     * returning null when it is null.
     */
    private WebViewHolder webViewWrapper;

    private Context context;

    /**
     * Bound to the main looper so JsBridgeInstance can move calls from page scripts onto the UI
     * thread.
     */
    private Handler handler;

    private JsBridgeInstance instance;

    /**
    * Registers the bridge instance on the web view as the "T8TJSbridge" JavaScript interface.
    */
    @SuppressLint("AddJavascriptInterface")
    public JsBridge(Context context, WebView webView) {
        webViewWrapper = new WebViewHolder(webView);
        this.context = context;
        handler = new Handler(Looper.getMainLooper());
        // Created before addInterface because this instance is the object the page calls; building
        // it also builds both method centers, so registry loading happens here.
        instance = new JsBridgeInstance(this);
        webViewWrapper.addInterface(instance,"T8TJSbridge");
    }

    /**
     * Returns true when an interceptor claimed the URL, so the caller can stop the load; a null
     * context, no accepting interceptor or any exception gives false. Interceptors are tried in
     * list order, so only the first accepting one handles the URL.
     */
    public  boolean interceptUrl(String url){
        if(getContext() == null){
            return false;
        }
        try {
            Log.i("JsBridge","doInterceptions loadUrl -> "+ url);
            JSONObject urlParams = UrlParamParser.parseQueryToJson(url);
            JsMessage message = new JsMessage(url,urlParams);
            List<JsInterceptor> interceptors = instance.getUrlMethodCenter().getInterceptors();
            for(JsInterceptor interceptor:interceptors){
                if(interceptor.intercept(getContext(),message)){
                    interceptor.handle(getContext(),message);
                    Log.i("JsBridge","URLMethod -> intercept "+interceptor.getClass()+" "+url);
                    return true;
                }
            }
        }catch (Exception e){
            e.printStackTrace();
            // Code -2 marks an interception failure, with the URL as the event source.
            JsBridgeHub.getInstance().dispatchEvent(url, -2,e.getMessage());
        }
        return false;
    }

    public Context  getContext(){
        return context;
    }

    protected Handler getHandler(){return handler;}

    public JsBridgeInstance getBridgeInstance(){return instance;}

    /**
     * return getWebViewWrapper.getSystemWebView instance
     */
    public  android.webkit.WebView getWebView(){
        if(webViewWrapper == null)return null;
        return webViewWrapper.getSystemWebView();
    }

    public WebViewHolder getWebViewWrapper(){
        return webViewWrapper;
    }

    /**
     * return  getWebViewWrapper.getTbsWebView instance
     */
    public WebView getX5WebView(){
        if(webViewWrapper == null)return null;
        return webViewWrapper.getTbsWebView();
    }

    /**
     * parse url query as params
     */
    public void loadUrl(String url){
        if(getContext() == null){
            return;
        }
        Log.i("JsBridge","loadUrl -> "+ url);
        try {
            // Example: for "page?share=cb1&x=" the query gives share to "cb1" and x to an empty
            // value; if share is a registered URL-method key, its interceptor runs, while a
            // registered x would be skipped.
            JSONObject urlParams = UrlParamParser.parseQueryToJson(url);
            if(urlParams != null && urlParams.length() > 0){
                Map<String,JsMethodInfo> methodInfos = instance.getUrlMethodCenter().getMethodInfos();
                if(methodInfos != null && !methodInfos.isEmpty()){
                    JsMessage message = new JsMessage(url,urlParams);
                    for(String key:methodInfos.keySet()){
                        String realCallbackName = urlParams.optString(key);
                        if(!TextUtils.isEmpty(realCallbackName)){
                            JsInterceptor interceptor = instance.getUrlMethodCenter().getUrlMethod(key);
                            if(interceptor == null){
                                return;
                            }
                            // The handler gets the whole message, not just the matched value, so
                            // it reads its own parameters from it.
                            interceptor.handle(getContext(),message);
                            Log.i("JsBridge","URLMethod -> invoke "+key+": "+realCallbackName);
                        }
                    }
                }
            }
        }catch (Exception e){
            Log.w("JsBridge","URLMethod -> invoke error"+e.getMessage());
            // Code -1 marks a URL-method failure.
            JsBridgeHub.getInstance().dispatchEvent(url, -1,e.getMessage());
        }
    }

    /**
     * Enables debug output to the web view console.
     */
    public void setDebug(boolean debuggable){
        // The flag is static, so it switches console output for every bridge, not only this one.
        JsConsole.debugEnabled = debuggable;
    }
}
