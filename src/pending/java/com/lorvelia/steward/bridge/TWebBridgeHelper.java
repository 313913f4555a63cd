/*
 * Exposes native actions to JavaScript in a WebView: attachToWebView enables scripts and registers
 * a WebBridgeApi under the name android. The page calls androidFun with a JSON object holding a
 * type and optional data, and the call is dispatched to a WebMethod from the shared factory. Other
 * entry points pass share data to the BridgeShareInfo callback or open the company route screen.
 * attachToWebView has to be called before the page uses the bridge, because it sets the context
 * and bridgeApi.
 */
package com.lorvelia.steward.bridge;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.lorvelia.api.entity.company.TCompanyDetailBase;
import com.lorvelia.steward.bridge.methods.BridgeShareInfo;
import com.lorvelia.steward.bridge.methods.CustomDataMethod;
import com.lorvelia.steward.ui.company.TFindCompanyRouteActivity;
import app.util.DebugLog;

import org.json.JSONException;
import org.json.JSONObject;

public class TWebBridgeHelper {

    private WebMethodFactory methodFactory;
    public Context context;
    public WebBridgeApi bridgeApi;
    /**
     * Written by androidFun just before a CustomDataMethod is invoked.
     */
    public String customData;//由 data.custom 传入的自定义数据
    public BridgeShareInfo shareCallback;
    public TWebBridgeHelper(BridgeShareInfo shareCallback){
        this.shareCallback = shareCallback;
        methodFactory = new WebMethodFactory(shareCallback);
    }

    public void attachToWebView(Context context, WebView webView){
        this.context = context;
        webView.getSettings().setJavaScriptEnabled(true);
        bridgeApi = new WebBridgeApi(context,methodFactory);
        webView.addJavascriptInterface(bridgeApi,"android");
    }


    /**
     * 获取桥接方法
     * @param type  方法类型
     * @param <T> 对应的具体类型
     * @return 对应的桥接方法
     */
    public <T extends WebMethod> T getWebMethod(int type){
        // Unchecked cast: the caller's T must match the method the factory holds for this type, or
        // a ClassCastException is thrown where the result is assigned.
        return (T) methodFactory.getMethod(type);
    }



    public class WebBridgeApi {


        private Context context;

        public int getCurrentpicnumber() {
            return currentpicnumber;
        }


        private WebMethodFactory webMethodFactory;
        private Handler handler = new Handler(Looper.getMainLooper());
        /**
         * 图片滑动到第几张的传值
         */
        public int currentpicnumber;

        public void setCurrentpicnumber(int currentpicnumber) {
            this.currentpicnumber = currentpicnumber;
        }


        public WebBridgeApi(Context c, WebMethodFactory fac) {
            webMethodFactory = fac;
            context = c;
        }



        /**
         * The WebView calls methods marked JavascriptInterface on a background thread, not the UI
         * thread.
         */
        @JavascriptInterface
        public void androidFun(String json) {
            DebugLog.log("json-->" + json );
            try {
                JSONObject jsonObject = new JSONObject(json);
                WebMethod method = webMethodFactory.getMethod(jsonObject.getInt("type"));
                // When the factory has no method for the type, the call does nothing.
                if(method != null){
                    // For a CustomDataMethod, the data object and its custom string are required.
                    // If either is missing, the JSONException skips the invoke.
                    if(method instanceof CustomDataMethod){
                        JSONObject data = jsonObject.getJSONObject("data");
                       customData = data.getString("custom");
                    }

                    // A data field that is absent or JSON null is passed to the method as null.
                    method.invoke(context,jsonObject.isNull("data")?null:jsonObject.getJSONObject("data"));
                }


            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        /**
         * 分享回调
         */
        @JavascriptInterface
        public void androidShareData(String json) {
            DebugLog.log("json-->" + json);
            // Empty input is ignored. All five fields are required, and a missing one ends in a
            // logged JSONException with no callback.
            if (!TextUtils.isEmpty(json)) {
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    shareCallback.onShare(jsonObject.getString("title"), jsonObject.getString("content"), jsonObject.getString("thumb"),
                            jsonObject.getString("url"),jsonObject.getJSONArray("channel"));

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        /**
         * 跳转公司路线页面
         */
        @JavascriptInterface
        public void applyJumpMap(String compname, String longitude, String latitude, String address) {
            DebugLog.log("applyJumpMap-->" + compname + "  " + longitude + "  " + latitude + "  " + address);
            // The four strings are copied into a company detail, which is passed as the company
            // extra to the route activity.
            TCompanyDetailBase companyDetailBase = new TCompanyDetailBase();
            companyDetailBase.setAdds(address);
            companyDetailBase.setLatitude(longitude);
            companyDetailBase.setLongitude(latitude);
            companyDetailBase.setCname(compname);
            Intent intent = new Intent(context, TFindCompanyRouteActivity.class);
            intent.putExtra("company", companyDetailBase);
            context.startActivity(intent);
        }

        /**
         * 传递分享时的数据
         */
        @JavascriptInterface
        public void getTo8toAppShareData(String data) {
            DebugLog.log("" + data);
        }
    }

}
