/*
 * Connects a WebView's JavaScript to native code. attach enables JavaScript and registers a
 * JsInterface under the name "android", which page scripts call. The main path is androidFun: the
 * "type" in a JSON message selects a cached handler from the shared BridgeMethodRouter, and the
 * "data" object is passed to that handler. The handler's JsCallback answers by loading a
 * javascript: URL into the same WebView. The other exposed methods handle login, sharing,
 * navigation, titles and closing directly. attach must run before any page call, because every
 * callback reads the webView field it sets.
 */
package app.bridge;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tencent.smtt.sdk.WebView;
import com.lorvelia.api.entity.company.TCompanyDetailBase;
import com.lorvelia.api.network.CommonParams;
import com.lorvelia.housekeeper.base.aroute.TRouteTable;
import com.lorvelia.housekeeper.base.bridge.method.TShareInfo;
import com.lorvelia.housekeeper.base.core.LocationManager2;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.ui.login.LoginStatusCallback;
import com.lorvelia.housekeeper.base.ui.login.LoginHelper;
import com.lorvelia.housekeeper.base.ui.shopmall.TNewShoppingMallActivity;
import com.lorvelia.housekeeper.base.util.AppUtils;
import com.lorvelia.housekeeper.base.util.CityUtils2;
import com.lorvelia.housekeeper.base.util.ShareHelper;
import com.lorvelia.housekeeper.base.web.TBaseWebActivity;
import com.lorvelia.housekeeper.base.web.TWebActivity;
import com.lorvelia.housekeeper.base.web.TWebCollectDetailActivity;

import app.bridge.action.MultiImageSelectHandler;
import app.model.FollowEvent;
import app.util.toast.TsdkLogger;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.json.JSONObject;

/** Web jsbridge 方法注册类 */
public class WebBridge {

    /**
     * Built once in the constructor and handed to each JsInterface, so WebBridge.getMethod and
     * calls from the page share the same cached handler instances.
     */
    private final BridgeMethodRouter bridgeMethods;
    public JsInterface jsInterface;
    public Activity activity;
    /**
     * Overwritten with data.custom each time a MultiImageSelectHandler is dispatched, so it holds
     * the most recent value.
     */
    public String customData;
    /**
     * The reference is fixed for the bridge's life, but the count inside it can change.
     */
    public final PicUploadInfo picUploadInfo = new PicUploadInfo();
    /**
     * Set only in attach; every reply to the page is loaded into this view.
     */
    private WebView webView;
    public TShareInfo shareInfo;

    public WebBridge(TShareInfo shareInfo) {
        this.shareInfo = shareInfo;
        bridgeMethods = new BridgeMethodRouter(shareInfo);
    }

    /**
     * Calling attach again replaces the activity, the WebView and the JsInterface. The new
     * interface is registered on the given WebView.
     */
    public void attach(Activity activity, WebView webView) {
        this.activity = activity;
        this.webView = webView;
        // Without JavaScript enabled, the page cannot reach the interface added below.
        webView.getSettings().setJavaScriptEnabled(true);
        jsInterface = new JsInterface(activity, bridgeMethods);
        webView.addJavascriptInterface(jsInterface, "android");
    }

    /**
     * The cast is unchecked: the caller chooses T, so a wrong T fails at the call site, for
     * example asking for code 302 as a LocationAction. Returns null for unhandled codes.
     */
    public <T extends JsMethod> T getMethod(int type) {
        return (T) bridgeMethods.getMethod(type);
    }

    /**
     * A non-static inner class, so it can use the outer webView, shareInfo and customData. Its own
     * activity field shadows the outer one, but attach passes the same activity to both.
     */
    public class JsInterface {
        private final BridgeMethodRouter bridgeMethods;
        private final Activity activity;
        public int lastType;

        public JsInterface(Activity context, BridgeMethodRouter bridgeMethods) {
            this.bridgeMethods = bridgeMethods;
            this.activity = context;
        }

        /**
         * Expects JSON such as {"type":302,"data":{...}}. Bridge calls arrive off the UI thread,
         * so parsing and dispatch are moved onto it. That also means any exception ends in the
         * catch below instead of returning to the page.
         */
        @JavascriptInterface
        public void androidFun(final String json) {
            TsdkLogger.infoTagged("TWebBridgeHelper", "androidFun json->" + json);
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        JSONObject jsonObject = new JSONObject(json);
                        // getInt throws when "type" is missing or not numeric, which ends the call
                        // in the catch.
                        JsMethod method = bridgeMethods.getMethod(jsonObject.getInt("type"));
                        // An unknown code gets no reply to the page.
                        if (method == null) return;
                        //从json中获取data字段对应的vlaue值
                        //获取自定义参数
                        if (method instanceof MultiImageSelectHandler) {
                            // For this handler, both "data" and its "custom" string must be
                            // present; otherwise the exception stops the call before handle runs.
                            customData = jsonObject.getJSONObject("data").getString("custom");
                        }
                        method.handle(activity,
                             jsonObject.isNull("data") ? null : jsonObject.getJSONObject("data"), new JsCallback() {
                                    @Override
                                    public void invoke(String function, String content) {
                                        // Empty or null content calls function() with no argument.
                                        // Otherwise the text is passed as one quoted JS string,
                                        // with quote() escaping quotes and backslashes. For
                                        // example, content ok becomes javascript:cb("ok").
                                        if (TextUtils.isEmpty(content)) {
                                            webView.loadUrl("javascript:" + function + "()");
                                        } else {
                                            String jsScript = "javascript:" + function + "(" + JSONObject.quote(content) + ")";
                                            webView.loadUrl(jsScript);
                                        }
                                    }
                                });
                    } catch (Exception e) {
                        // Errors from parsing or from a handler are only printed, and the page
                        // receives no reply.
                        e.printStackTrace();
                    }
                }
            });
        }

        /**
         * If the user is not logged in, registers a callback that rebuilds the current page URL
         * after login succeeds. If the user is logged in, reloads the activity's url with the uid
         * appended. Both reloads happen only when the activity is a TWebActivity.
         */
        @JavascriptInterface
        public void androidLogin() {
            // Checked before posting; the posted runnable does not check again.
            if (activity != null && !activity.isFinishing()) {
                WebBridge.this.activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (!LoginHelper.checkLogin(activity)) {
                            LocationManager2 manager = LocationManager2.getInstance();
                            manager.getLoginNotifier().register(new LoginStatusCallback() {
                                @Override
                                public void onSuccess() {
                                    if (WebBridge.this.activity instanceof TWebActivity) {
                                        String url = webView.getUrl();
                                        try {
                                            // The current URL is percent-encoded so its own query
                                            // survives as one redirect value; for example, a?b=1
                                            // becomes a%3Fb%3D1. The checked encoding exception is
                                            // only printed.
                                            String urlen = URLEncoder.encode(url, "utf8");
                                            url = "https://appapi.example/duiba/auto-login/url?uid=" + TUserManager.getInstance().getuid()
                                                    + "&to8to_token=" + TUserManager.getInstance().getToken() + "&is_redirect=1&redirect=" + urlen;
                                            webView.loadUrl(url);
                                        } catch (UnsupportedEncodingException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                            });
                        } else if (WebBridge.this.activity instanceof TWebActivity) {
                            // Reads the activity's url field rather than webView.getUrl(), so the
                            // page the activity was opened with is the one reloaded.
                            String url = ((TWebActivity) WebBridge.this.activity).url;
                            url = ShareHelper.appendUid(url);
                            webView.loadUrl(url);
                        }
                    }
                });
            }
        }

        /**
         * Both alias names forward to androidShareData, so all three names are handled the same
         * way.
         */
        @JavascriptInterface
        public void showTo8toAppShareData(String json) {
            androidShareData(json);
        }

        @JavascriptInterface
        public void getTo8toAppShareData(String json) {
            androidShareData(json);
        }

        @JavascriptInterface
        public void androidShareData(String data) {
            // Not moved to the UI thread; ShareHelper runs on the bridge thread.
            ShareHelper.handleShareData(activity, shareInfo, data);
        }

        @JavascriptInterface
        public void gotoAppStore(String marketId) {
            // A null or empty id opens this app's own listing. startActivity throws
            // ActivityNotFoundException if nothing handles market: URIs.
            if (!TextUtils.isEmpty(marketId)) {
                activity.startActivity(new Intent(
                        Intent.ACTION_VIEW, Uri.parse("market://details?id=" + marketId)));
            } else {
                activity.startActivity(new Intent(
                        Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
            }
        }

        @JavascriptInterface
        public void closePage(boolean param) {
            // Only true closes the page. RESULT_OK is set before finish so the activity that
            // started this page receives it.
            if (param && !activity.isFinishing()) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        activity.setResult(Activity.RESULT_OK);
                        activity.finish();
                    }
                });
            }
        }

        /**
         * Replies by calling the named JS function with one single-quoted JSON string that holds
         * accountId, token and uid. When the user is not logged in, the reply waits until the
         * login notifier reports success.
         */
        @JavascriptInterface
        public void goLogin(final String callBack) {
            if (activity != null && !activity.isFinishing()) {
                WebBridge.this.activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The account and token go only to a page on the app's own hosts.
                        if (!AppUtils.containsTrustedHost(webView.getUrl())) {
                            return;
                        }
                        if (!LoginHelper.checkLogin(activity)) {
                            LocationManager2 manager = LocationManager2.getInstance();
                            manager.getLoginNotifier().register(new LoginStatusCallback() {
                                @Override
                                public void onSuccess() {
                                    String params = "{\"accountId\":\"" + TUserManager.getInstance().getUser().accountId +
                                            "\",\"token\":\"" + CommonParams.getPublicParams().get("to8to_token") + "\",\"uid\":\"" + TUserManager.getInstance().getuid() + "\"}";
                                    webView.loadUrl("javascript:" + callBack + "('" + params + "')");
                                }
                            });
                        } else {
                            String params = "{\"accountId\":\"" + TUserManager.getInstance().getUser().accountId +
                                    "\",\"token\":\"" + CommonParams.getPublicParams().get("to8to_token") + "\",\"uid\":\"" + TUserManager.getInstance().getuid() + "\"}";
                            webView.loadUrl("javascript:" + callBack + "('" + params + "')");
                        }
                    }
                });
            }
        }

        @JavascriptInterface
        public void goKefu(String mobile, String callBack) {

        }

        @JavascriptInterface
        public void goSetTitle(final String title) {
            // Null or empty titles are ignored. setTitle is posted to the UI thread because it
            // changes views.
            if (!TextUtils.isEmpty(title)) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        activity.setTitle(title);
                    }
                });
            }
        }

        /**
         * The url arrives percent-encoded and is decoded once. isJumpMall chooses the mall
         * activity, which receives the URL as its "url" extra; otherwise the collect-detail web
         * page opens with an empty title.
         */
        @JavascriptInterface
        public void goWebUrl(String url, boolean isJumpMall) {
            if (!TextUtils.isEmpty(url)) {
                if (isJumpMall) {
                    Intent intent = new Intent(activity, TNewShoppingMallActivity.class);
                    intent.putExtra("url", Uri.decode(url));
                    activity.startActivity(intent);
                } else {
                    TWebCollectDetailActivity.startWeb(activity, "", Uri.decode(url));
                }
            }
        }

        /**
         * Shows title as right-hand toolbar text and makes a tap call the named JS function with
         * no argument. Does nothing unless the activity is a TBaseWebActivity whose toolbar
         * exists.
         */
        @JavascriptInterface
        public void goShowRightTitle(final String title, final String callName) {
            WebBridge.this.activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (activity instanceof TBaseWebActivity) {
                        // Checked on the UI thread, right before the toolbar is used.
                        if (((TBaseWebActivity) activity).mWebToolBarView == null) return;
                        ((TBaseWebActivity) activity).mWebToolBarView.setRightTextOnly();
                        TextView tv = ((TBaseWebActivity) activity).mWebToolBarView.getTvRight();
                        if (tv != null) {
                            tv.setText(title);
                            tv.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    webView.loadUrl("javascript:" + callName + "()");
                                }
                            });
                        }
                    }
                }
            });
        }

        @JavascriptInterface
        public void goWebBack() {
            WebBridge.this.activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Steps back through WebView history while possible; at the first page, it
                    // finishes the activity.
                    if (webView.canGoBack()) {
                        webView.goBack();
                    } else {
                        WebBridge.this.activity.finish();
                    }
                }
            });
        }

        @JavascriptInterface
        public void goAppMenu(int index) {
            // Only indexes 0 to 4 are accepted; for example, 5 or -1 does nothing. The FollowEvent
            // is posted even when the activity is already finishing, but finish is skipped in that
            // case.
            if (index >= 0 && index <= 4) {
                app.lib.event.bus.EventDispatcher.getDefault().post(new FollowEvent(index));
                if (activity != null && !activity.isFinishing()) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            activity.finish();
                        }
                    });

                }
            }
        }

        @JavascriptInterface
        public void goCleanToken() {
        }

        /**
         * Opens the company detail route with the id and the currently selected company city. The
         * route is built directly on the bridge thread.
         */
        @JavascriptInterface
        public void goCompany(int companyId) {
            ARouter.getInstance()
                    .build("/company/detail/act")
                    .withInt("companyId", companyId)
                    .withString("cityName", CityUtils2.getCompanySelectedCityName())
                    .navigation();
        }

        /**
         * Logs all four values at error level, then passes them as strings, unparsed, inside a
         * TCompanyDetailBase to the company route screen.
         */
        @JavascriptInterface
        public void applyJumpMap(final String cname, final String latitude, final String longitude, final String adds) {
            Log.e("json-applyJumpMap->", cname + "  " + latitude + "  " + longitude + "  " + adds);
            TCompanyDetailBase company = new TCompanyDetailBase();
            company.setAdds(adds);
            company.setLatitude(latitude);
            company.setLongitude(longitude);
            company.setCname(cname);
            TRouteTable.Company.startFindCompanyRoute(company, "");
        }
    }

    /** How many pictures the page's upload has sent so far. */
    public static class PicUploadInfo {
        public int uploadedCount;
    }
}
