/*
 * Opens a URL from the launching intent, or the default feedback address, in a platform WebView,
 * under a title from the intent or a default. onCreate reads the extras, initView wires the action
 * bar, the web view and its clients, and initData passes the URL through UrlHelper.passThrough
 * before loading it. Web links tapped inside the page are not loaded here: each is rewritten for
 * article prefixes and opened as a new screen through the router. Native replies arrive as
 * TextHolder events in onHostReformEvent and are posted into the page as message objects.
 */
package com.lorvelia.housekeeper.ucenter.ui.setting;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvelia.api.entity.user.TUser;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.TBaseUiActivity;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.util.AppUtils;
import com.lorvelia.housekeeper.base.view.TBaseActionBar;
import com.lorvelia.housekeeper.base.web.HostReformJsBridge;
import com.lorvelia.housekeeper.base.web.AjaxWebViewClient;
import com.lorvelia.housekeeper.base.web.ContentUrls;
import com.lorvelia.supreme.sdk.utils.TSDKNetworkUtils;

import org.json.JSONException;
import org.json.JSONObject;

import org.greenrobot.eventbus.Subscribe;

import app.model.TextHolder;

import interceptor.UrlHelper;

/**
 * 意见反馈,腾讯反馈
 */
@Route(path = "/ucenter/setting/feedback/localweb")
public class TFeedBackLocalWebActivity extends TBaseUiActivity implements com.lorvelia.housekeeper.base.android.IAndroidAdapterAPI {

    public static final String TAG = "TFeedBackLocalWebActivity";
    /**
     * Used when the launching intent carries no URL extra.
     */
    private static final String FEEDBACK_URL = "https://support.qq.com/product/35624?d-wx-push=1";
    private static final int REQUEST_GET_FILE = 17;

    /**
     * Public so other code can reach the page view; it is assigned in initView.
     */
    public WebView mWebView;
    private TBaseActionBar actionBar;
    private ImageView mImageBtnShare;
    private ProgressBar mProgressBar;
    private ValueCallback<Uri[]> mFilePathCallback;
    private ValueCallback<Uri> mUploadFile;
    private String lastOnBackClickUrl = "";

    /**
     * Kept in a field so onDestroy can undo this client's event bus registration.
     */
    private AjaxWebViewClient tLocalWebViewClient;
    private com.lorvelia.housekeeper.base.web.KkJsBridge kkjsBridge;
    private HostReformJsBridge t8TBridgeJSHandler;

    /**
     * URL to load; initData replaces it with the passThrough result whenever that result is
     * non-empty.
     */
    private String mUrl;
    /**
     * Action bar title; it is replaced later by any non-empty page title.
     */
    private String title;

    /**
     * 跳转xlog日志上传界面
     */
    private void goUploadXlog() {
        startActivity(new Intent(this, UploadLogActivity.class));
    }

    private void initData() {
        final String phoneType = AppUtils.getManufacturer() + "/" + Build.MODEL;
        final String clientVersion = AppUtils.getVersionName();
        final String osVersion = AppUtils.getOsVersion();
        StringBuilder sb = new StringBuilder();
        sb.append("clientInfo=").append(phoneType).append("&clientVersion=")
                .append(clientVersion).append("&os=android&osVersion=")
                .append(osVersion);

        TUser user = TUserManager.getInstance().getUser();
        if(user != null) {
            final String nick = user.getNick();
            final String avatarUrl = user.getAvatar();
            final String userId = user.getUserId();
        }

        // A null or empty result from passThrough keeps the current URL. A retry from
        // onNoNetErrorViewClick passes the already replaced value through again.
        String mFixedUrl = UrlHelper.passThrough(mUrl);
        if (!TextUtils.isEmpty(mFixedUrl)) {
            mUrl = mFixedUrl;
        }
        Log.d("TFeedBackLocalWebActivi", "initData() bbc>> mUrl >> " + mUrl);
        mWebView.loadUrl(mUrl);
    }

    private void initView() {
        actionBar = (TBaseActionBar) findViewById(R.id.actionBar);
        mImageBtnShare = actionBar.getIvRight();
        // Uses the intent extra or the default set in onCreate, so onCreate must fill title before
        // calling initView.
        actionBar.getTvLeft().setText(title);
        actionBar.setOnTitleBarClickListener(new TBaseActionBar.TitleBarClickListener() {
            @Override
            public void onTitleBarClick(View view, int left, int right, String title) {
                // Only the two handled left-element codes act, and any other code is ignored.
                switch (left){
                    case 6:
                        finish();
                        break;
                    case 7:
                        onBackPressed();
                        break;
                }
            }
        });

        mWebView = (WebView) findView(R.id.webView);
        android.webkit.WebSettings webSettings = mWebView.getSettings();
        // Only JavaScript is enabled here; DOM storage and cache mode keep the web view defaults.
        webSettings.setJavaScriptEnabled(true);
        mProgressBar = (ProgressBar) findViewById(R.id.progressBar);

        tLocalWebViewClient = new AjaxWebViewClient(this, mWebView, false) {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {

                // Each web link swaps the first matching article prefix for the content-detail
                // prefix and is then routed to the second local-web screen with an empty title.
                // Returning true stops this view from loading it. Other schemes return false and
                // load here. Pages loaded by loadUrl in initData do not pass through this method.
                if (url.startsWith("http://") || url.startsWith("https://")) {
                    if (url.contains(ContentUrls.articleHttpPrefix)) {
                        url = url.replace(ContentUrls.articleHttpPrefix, ContentUrls.contentDetailPrefix);
                    } else if (url.contains(ContentUrls.articleHttpsPrefix)) {
                        url = url.replace(ContentUrls.articleHttpsPrefix, ContentUrls.contentDetailPrefix);
                    }
                    Log.d("TFeedBackLocalWebActivi", "shouldOverrideUrlLoading() bbc>> " + "with: view = [" + webView + "], url22 = [" + url + "]");
                    ARouter.getInstance().build("/ucenter/setting/feedback/localweb2")
                            .withString("intent_url", url)
                            .withString("intent_title", "")
                            .navigation();
                    return true;
                }
                return false;
            }

            @Override
            public void onPageStarted(WebView webView, String url, Bitmap favicon) {
                super.onPageStarted(webView, url, favicon);
                mProgressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView webView, String url) {
                super.onPageFinished(webView, url);
                mProgressBar.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onReceivedError(WebView webView, int i, String s, String s1) {
                super.onReceivedError(webView, i, s, s1);
                android.util.Log.d("TFeedBackLocalWebActivi", "onReceivedError() bbc>> " + "with: webView = [" + webView + "], errorCode = [" + i + "], description = [" + s + "], failingUrl = [" + s1 + "]");
                //判断是否是断网了
                if(!TSDKNetworkUtils.isNetworkAvailable()) {
                    showNoNetErrorView();
                    if(mImageBtnShare != null) {
                        mImageBtnShare.setVisibility(View.INVISIBLE);
                    }
                }
            }
        };
        mWebView.setWebViewClient(tLocalWebViewClient);

        android.webkit.WebChromeClient webChromeClient = new android.webkit.WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int i) {
                super.onProgressChanged(webView, i);
                mProgressBar.setProgress(i);
            }

            @Override
            public void onReceivedTitle(WebView webView, String title) {
                super.onReceivedTitle(webView, title);
                android.util.Log.d("TFeedBackLocalWebActivi", "onReceivedTitle() bbc>> " + "with: view = [" + webView + "], title = [" + title + "]");
                // A page title overrides the intent title, but an empty title leaves the current
                // text in place.
                if (actionBar != null && !TextUtils.isEmpty(title)) {
                    actionBar.getTvLeft().setText(title);
                }
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback, android.webkit.WebChromeClient.FileChooserParams fileChooserParams) {
                String[] types = fileChooserParams.getAcceptTypes();
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);

                // Only the first accept type is used; a missing or blank entry allows any type.
                if(types.length > 0 && !TextUtils.isEmpty(types[0])){
                    intent.setType(types[0]);
                }else {
                    intent.setType("*/*");//无类型限制
                }
                // The callback is stored and true returned only when a picker activity exists;
                // otherwise the default handling decides.
                if(getPackageManager().queryIntentActivities(intent, 0).size() > 0){
                    mFilePathCallback = valueCallback;
                    startActivityForResult(intent, REQUEST_GET_FILE);
                }else {
                    return super.onShowFileChooser(webView, valueCallback, fileChooserParams);
                }
                return true;
            }
        };
        mWebView.setWebChromeClient(webChromeClient);
    }

    /**
     * 禁止连续返回到反馈连接
     */
    private boolean isGoBackCycle(){
        // Records the current URL and reports whether it matches the one from the previous back
        // press. Two presses that leave the view on the same page return true on the second press,
        // so the screen closes.
        boolean isGoBackSame = TextUtils.equals(mWebView.getUrl(), lastOnBackClickUrl);
        lastOnBackClickUrl = mWebView.getUrl();
        return isGoBackSame;
    }

    @Override
    @Nullable
    public View getPageStatusRootView() {
        // Looks the view up on demand when initView has not assigned it yet.
        if(mWebView == null) {
            mWebView = (WebView) findView(R.id.webView);
        }
        return mWebView;
    }

    @Override
    public boolean hasHandlesAdapterAndroid15APISafeAreaStatusBar() {
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Sends the picked URI to the page on success, or null when the pick was cancelled.
        if (requestCode == REQUEST_GET_FILE){
            if(resultCode == RESULT_OK){
                if(mFilePathCallback != null){
                    mFilePathCallback.onReceiveValue(new Uri[]{data.getData()});
                }
            }else {
                if(mFilePathCallback != null){
                    mFilePathCallback.onReceiveValue(null);
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Walks back through web history unless there is none or the press repeats on the same
        // URL; then the activity handles back normally.
        if(mWebView != null && mWebView.canGoBack() && !isGoBackCycle()){
            mWebView.goBack();
        }else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ucenter_activity_feed_back_local);
        // Each extra falls back to its default only when its key is absent; a key present with a
        // null value stays null.
        if(getIntent() != null && getIntent().hasExtra("intent_url")) {
            mUrl = getIntent().getStringExtra("intent_url");
        } else {
            mUrl = FEEDBACK_URL;
        }
        if(getIntent() != null && getIntent().hasExtra("intent_title")) {
            title = getIntent().getStringExtra("intent_title");
        } else {
            title = "建议与反馈";
        }
        // initView reads title and initData reads mUrl, so both must be set before these calls.
        initView();
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(mWebView != null) {
            mWebView.destroy();
        }
        // Undoes the client's event bus registration once the web view has been destroyed.
        tLocalWebViewClient.unregisterEventBus();
    }

    @Override
    public void onNoNetErrorViewClick() {
        showNormalView();
        // Retry: restores the normal view and the icon, then reloads through initData, which
        // passes mUrl through passThrough again.
        if (mImageBtnShare != null) {
            mImageBtnShare.setVisibility(View.VISIBLE);
        }
        if(mWebView != null){
            //重新加载
            initData();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if(mWebView != null) {
            // Pauses what the web view can pause while the screen is hidden; onResume restarts it.
            mWebView.onPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if(mWebView != null) {
            mWebView.onResume();
        }
    }

    /**
     * Starts this screen with both extras set, so the defaults in onCreate are not used; a null
     * argument is stored as an extra with a null value.
     */
    public static void start(final Context context, final String url, final String title) {
        final Intent intent = new Intent(context, TFeedBackLocalWebActivity.class);
        intent.putExtra("intent_url", url);
        intent.putExtra("intent_title", title);
        context.startActivity(intent);
    }

    /**
     * Receives a TextHolder event through EventBus and hands its text to the page as the callback
     * name inside a message object. For example, text abc makes the page run
     * window.postMessage({"callback":"abc","messageType":"callback","data":{}}), with keys in the
     * order JSONObject emits them. A JSONException from put inside the initializer is caught, and
     * then nothing is sent.
     */
    @Subscribe
    public void onHostReformEvent(final TextHolder textHolder) {
        try {
            final String json = String.format("javascript: window.postMessage(%s)", new Object[] {
                new JSONObject() {
                    {
                        put("callback", textHolder.getText());
                        put("messageType", "callback");
                        put("data", new JSONObject());
                    }
                }
            });
            mWebView.loadUrl(json);
            Log.d("WebHost", "onHostReformEvent: " + json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
