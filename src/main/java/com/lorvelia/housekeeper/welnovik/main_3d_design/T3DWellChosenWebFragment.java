/*
 * Shows a web page inside the 3D design section and answers the page's collect requests with the
 * outcome of a collect action taken elsewhere in the app. Results arrive as broadcasts, which the
 * inner receiver unpacks and passes through collectSuccess to executCollect. That method either
 * calls a named JavaScript function on the page or answers a cached bridge handler. The JavaScript
 * function name comes from KeyHolder events on the event bus, so one must arrive before a result
 * for a custom name to be used. onCreateLazyView sets up the bus, share bridge and receiver, and
 * onDestroy undoes the bus and receiver registrations.
 */
package com.lorvelia.housekeeper.welnovik.main_3d_design;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.tencent.smtt.sdk.WebView;
import com.lorvelia.annotation_kotlin.TTianEyePageInfo;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.bridge.method.TShareInfo;
import com.lorvelia.housekeeper.base.entity.TWebCollectCallBack;
import com.lorvelia.housekeeper.base.util.ObjectUtil;
import com.lorvelia.housekeeper.base.web.WebFragment;
import com.lorvelia.interaction.event.TCollectInspirationResultEvent;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.Serializable;

import app.bridge.WebBridge;

import app.model.KeyHolder;

import jsbridge2.JsCallback;
import jsbridge2.JsHandler;

import common.ToastUtils;

import app.lib.event.bus.EventDispatcher;
import org.greenrobot.eventbus.Subscribe;

@TTianEyePageInfo(
        page_name = "3D设计精选",
        is_show = 1,
        bizlevel = "首页|3D设计|"
)
public class T3DWellChosenWebFragment extends WebFragment {

    private WebBridge webBridgeHelper;                  //分享的类
    private TShareInfo mH5ShareInfo;                    //分享的参数信息
    private WebCollectBroadcast webCollectBroadcast;
    /**
     * Name of the global JavaScript function called when no bridge handler is cached; it is set
     * from KeyHolder events and falls back to collectCallback when empty.
     */
    public String callBackName;

    public void collectSuccess(TCollectInspirationResultEvent collectResultEvent) {
        executCollect(collectResultEvent);
    }

    /**
     * Callback name of the bridge handler answered last, kept so that a repeated callback with the
     * same name is not answered twice.
     */
    String methodFun = null;

    /**
     * Acts only on non-null events whose source path equals the 3D design main activity's
     * canonical class name; all other events are ignored and no toast is shown.
     */
    private void executCollect(TCollectInspirationResultEvent collectResultEvent) {
        if (collectResultEvent != null) {
            if (TextUtils.equals(collectResultEvent.getSourcePath(), T3DDesignMainActivity.class.getCanonicalName())) {
                JsHandler collectHandler = jsBridge.getBridgeInstance().getCachedJsMethod("biz.collect");

                TWebCollectCallBack collectCallBack = new TWebCollectCallBack(true, collectResultEvent.getErrorMessage());
                String jsonCallBack = new Gson().toJson(collectCallBack);

                if(ObjectUtil.isEmpty(callBackName)){
                    callBackName = "collectCallback";
                }
                // Example: with no name received, the script becomes
                // javascript:collectCallback('{...}'), with the Gson JSON of the callback object
                // inside the quotes.
                String callbackJs = "javascript:" + callBackName + "('" + jsonCallBack + "')";

                // Without a cached biz.collect handler the result reaches the page by loading a
                // javascript: URL; otherwise it goes back through the handler itself.
                if (collectHandler == null) {
                    mWebView.loadUrl(callbackJs);
                } else {
                    JsCallback jsCallback = collectHandler.callback;
                    // When the handler's callback name equals the one answered last, the method
                    // returns here, so neither the result nor the toast is repeated.
                    if (jsCallback != null){
                        // 同一个回调只处理一次
                        if(TextUtils.equals(methodFun, jsCallback.getCallbackName())){
                            return;
                        }
                        methodFun = collectHandler.callback.getCallbackName();
                    }
                    // The handler path sends errorMsg and state true as a JSONObject rather than
                    // the Gson string used on the URL path.
                    JSONObject params = new JSONObject();
                    try {
                        params.put("errorMsg", collectResultEvent.getErrorMessage());
                        params.put("state", true);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    collectHandler.sendResult(params);
                }
                // The event's message is shown as a toast after either path.
                ToastUtils.show(collectResultEvent.getErrorMessage());
            }
        }
    }

    /**
     * Runs on the main thread when a KeyHolder is posted; its key becomes the function name for
     * the next URL-path result, and an empty key falls back to collectCallback.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCollectCallback(KeyHolder key) {
        if(key != null) {
            callBackName = key.getKey();
            if (ObjectUtil.isEmpty(callBackName)) {
                callBackName = "collectCallback";
            }
        }
    }

    @Override
    protected void onCreateLazyView(Bundle savedInstanceState) {
        try {
            super.onCreateLazyView(savedInstanceState);
            // The isRegistered check keeps a recreated lazy view from registering this fragment
            // with the bus a second time.
            if (!EventDispatcher.getDefault().isRegistered(this)) {
                EventDispatcher.getDefault().register(this);
            }
            //分享init
            mH5ShareInfo = new TShareInfo();
            // The share bridge is given mH5ShareInfo and attached to the hosting activity and this
            // fragment's web view.
            webBridgeHelper = new WebBridge(mH5ShareInfo);
            webBridgeHelper.attach(getActivity(), mWebView);
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("collect_broadcast");// 收藏笔记广播
            intentFilter.addAction("3DMainWebCollect");
            webCollectBroadcast = new WebCollectBroadcast();
            // On Android 13 and later the receiver is registered with the not-exported flag; on
            // older versions senders must instead hold a permission named after this app's
            // package.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                getActivity().registerReceiver(webCollectBroadcast, intentFilter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                getActivity().registerReceiver(webCollectBroadcast, intentFilter, getActivity().getPackageName() + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION", null);
            }
            if(mWebView!=null){
                // A dark loading colour stays behind the page until setPageFinished switches the
                // web view background to transparent.
                mWebView.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.web_3d_loading_black));
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The receiver is unregistered only while an activity is still attached, because it was
        // registered on that activity.
        EventDispatcher.getDefault().unregister(this);
        if (webCollectBroadcast != null) {
            if (getActivity() != null){
                getActivity().unregisterReceiver(webCollectBroadcast);
            }
        }
    }

    /**
     * Receives collect result broadcasts; of the registered actions only collect_broadcast is
     * acted on, and any broadcast that arrives before the web view exists is dropped.
     */
    public class WebCollectBroadcast extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null || intent.getAction() == null || mWebView == null) {
                return;
            }
            switch (intent.getAction()) {
                case "collect_broadcast":
                    Serializable serializable = intent.getSerializableExtra("event");
                    // An extra that is absent or of another type becomes null, which executCollect
                    // ignores.
                    TCollectInspirationResultEvent collectResultEvent = serializable instanceof TCollectInspirationResultEvent ? (TCollectInspirationResultEvent) serializable : null;
                    collectSuccess(collectResultEvent);
                    break;
            }
        }
    }

    @Override
    public void onVisibleToUserChanged(boolean isVisibleToUser, boolean invokeInResumeOrPause) {
        super.onVisibleToUserChanged(isVisibleToUser, invokeInResumeOrPause);
        if(mWebView == null){
            return;
        }
        if (isVisibleToUser) {
            mWebView.onResume();
        }else{
            mWebView.onPause();
        }
    }

    /**
     * Reloads the current page, and does nothing before the web view exists.
     */
    public void reloadUrl(){
        if(mWebView != null){
            mWebView.reload();
        }
    }

    @Override
    protected void setPageFinished() {
        super.setPageFinished();
        if(mWebView!=null){
            mWebView.setBackgroundColor(ContextCompat.getColor(getActivity(), android.R.color.transparent));
        }
    }
}
