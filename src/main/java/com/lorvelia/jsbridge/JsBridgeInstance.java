/*
 * Is the object page scripts call. postMessage takes a JSON string, posts the work to the bridge's
 * main-thread handler, parses the string into method name, params and callback name, then looks up
 * a JsHandler by name and dispatches it with the bridge. Results go back through a JsCallback: the
 * handler's own response on success, status 404 when no handler is found and 500 when dispatch
 * throws. The instance owns one JsMethodCenter for script methods and one URLMethodCenter that
 * JsBridge uses for URLs, and both are built at construction.
 */
package com.lorvelia.jsbridge;

import android.util.Log;
import android.webkit.JavascriptInterface;

import androidx.annotation.Keep;

import app.js.JsConsole;

import protocol.JsMessageParser;
import protocol.ParsedMessage;

import jsbridge.JsBridgeHub;

import jsbridge2.JsCallback;
import jsbridge2.JsHandler;
import jsbridge2.JsInterceptor;

import java.util.Iterator;

public class JsBridgeInstance{

    private JsMethodCenter methodCenter;

    private URLMethodCenter urlMethodCenter;

    private JsBridge bridge;

    JsBridgeInstance(JsBridge bridge){
        this.bridge = bridge;
        methodCenter = new JsMethodCenter();
        urlMethodCenter = new URLMethodCenter();
    }

    /**
     * Returns a handler only if one was already created; unlike getJsMethod it never creates one.
     */
    public JsHandler getCachedJsMethod(String methodName){
       return methodCenter.getCachedMethod(methodName);
    }

    public JsHandler getJsMethod(String methodName){
      return methodCenter.getMethod(methodName);
    }

    public JsInterceptor getUrlMethod(String methodName){
      return urlMethodCenter.getUrlMethod(methodName);
    }

    URLMethodCenter getUrlMethodCenter(){
       return urlMethodCenter;
    }

    /**
     * Entry point for scripts that pass only JSON; a callback is then built from the parsed
     * message.
     */
    @JavascriptInterface
    @Keep
    public void postMessage(String jsonStr){
        postMessage(null,jsonStr);
    }

    @JavascriptInterface
    @Keep
    public void postMessage(final JsCallback jsCallback ,final String json){
        // Checked on the calling thread before posting, so no work is queued without a wrapper.
        if(bridge.getWebViewWrapper() == null){
           Log.w("JsBridge","WebViewWapper is null ");
           return ;
        }
        Log.i("JsBridge","json -> "+json);
        // Methods exposed with JavascriptInterface run on a background thread, so parsing and
        // dispatch are posted to the main looper, where the web view can be used.
        bridge.getHandler().post(new Runnable() {
            @Override
            public void run() {
                ParsedMessage parsedMessage = JsMessageParser.parse(json);
                // A null result means the JSON does not follow the protocol; no callback is
                // answered because no callback name is known.
                if(parsedMessage == null){
                    Log.w("JsBridge","JsMethodParser -> error " + json);
                    if(JsConsole.isDebugEnabled()){
                        JsConsole.logError(bridge.getWebViewWrapper(),"JsBridge:: JsMethodParser -> protocol error"+json);
                    }
                    return;
                }

                // A callback passed by the caller takes priority; otherwise responses go to the
                // script function named in the message.
                final JsCallback callback;
                if(jsCallback == null){
                    callback =  new JsCallback(parsedMessage.callbackName,bridge.getWebViewWrapper());
                }else{
                    callback = jsCallback;
                }

                try{
                    // getJsMethod creates and caches the handler on first use, so a failure to
                    // create it also lands in the null branch.
                    JsHandler method = getJsMethod(parsedMessage.method);
                    if(method == null){
                        Log.w("JsBridge","getMethod -> getMethod -> not found method  "+parsedMessage.method);
                        // Lists only the handlers already created, not every registered name.
                        Iterator<String> ite = methodCenter.methods.keySet().iterator();
                        while (ite.hasNext()){
                            Log.w("JsBridge","getMethod -> getMethod -> methods key: "+ite.next());
                        }
                        if(JsConsole.isDebugEnabled()){
                            JsConsole.logError(bridge.getWebViewWrapper(),"JsBridge:: getMethod -> not found method  "+parsedMessage.method);
                        }
                        callback.setStatusCode(404);
                        callback.setErrorMsg("not found method "+parsedMessage.method);
                        callback.respond(null);
                    }else{
                        // The callback is set on the cached, shared handler before dispatch, so
                        // each call replaces the previous caller's callback.
                        method.setCallback(callback);
                        method.dispatch(bridge,parsedMessage.params);
                        if(JsConsole.isDebugEnabled()){
                            JsConsole.logInfo(bridge.getWebViewWrapper(),"JsBridge:: JsMethod invoke -> "+parsedMessage.method);
                        }
                        Log.i("JsBridge","JsMethod invoke -> "+parsedMessage.method);
                    }
                }catch (Exception e){
                    // Code -3 marks a dispatch failure, with the raw JSON as the event source.
                    JsBridgeHub.getInstance().dispatchEvent(json, -3,e.getMessage());
                    if(JsConsole.isDebugEnabled()){
                        JsConsole.logInfo(bridge.getWebViewWrapper(),"JsBridge:: JsMethod invoke error-> "+e.getMessage());
                    }
                    e.printStackTrace();
                    callback.setErrorMsg("JsMethod invoke error");
                    callback.setStatusCode(500);
                    callback.respond(null);
                }
            }
        });
    }


}
