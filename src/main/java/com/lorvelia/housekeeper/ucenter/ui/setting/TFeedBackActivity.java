/*
 * Shows a feedback web page in an embedded web view and signs the visitor in by posting device and
 * user details as a form body. onCreate inflates the layout, then initView sets up the action bar,
 * the web view settings and both clients, and then initData builds the form-encoded body and posts
 * it. initData runs again from the no-network retry, so each retry posts afresh instead of
 * restoring the previous page. A file pick asked for by the page goes through
 * startActivityForResult, and the page's waiting callback is held in a field until
 * onActivityResult answers and clears it. Back presses walk the web history unless isGoBackCycle
 * sees the same URL on two presses in a row.
 */
package com.lorvelia.housekeeper.ucenter.ui.setting;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.lorvelia.api.entity.user.TUser;
import com.lorvelia.api.network.CommonParams;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.TBaseUiActivity;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.util.AppUtils;
import com.lorvelia.housekeeper.base.view.SRLWebView;
import com.lorvelia.housekeeper.base.view.TBaseActionBar;
import com.lorvelia.housekeeper.base.web.WebUrlHandler;
import com.lorvelia.housekeeper.base.android.IAndroidAdapterAPI;
import com.lorvelia.housekeeper.base.web.BaseWebViewClient;
import com.lorvelia.supreme.sdk.utils.TSDKNetworkUtils;

import java.net.URLEncoder;

import org.json.JSONObject;

/**
 * 意见反馈,腾讯反馈
 */
@Route(path = "/ucenter/setting/feedback")
public class TFeedBackActivity extends TBaseUiActivity implements IAndroidAdapterAPI {

    public static final String TAG = "TFeedBackActivity";
    /**
     * Target of the form post in initData; every reload posts to it again.
     */
    private static final String FEEDBACK_URL = "https://support.qq.com/product/35624?d-wx-push=1";
    /**
     * Request code shared by both file chooser paths and matched in onActivityResult; results with
     * any other code are ignored.
     */
    private static final int REQUEST_GET_FILE = 17;

    private WebView mWebView;
    private ImageView mImageBtnShare;
    private ProgressBar mProgressBar;
    /**
     * Callback for the multi-URI chooser path; stored only when a picker activity exists, and
     * cleared after each result.
     */
    private ValueCallback<Uri[]> mFilePathCallback;
    /**
     * Single-URI callback for the openFileChooser path, stored and cleared the same way.
     */
    private ValueCallback<Uri> mUploadFile;
    /**
     * URL seen at the previous back press; it starts empty, so the first back press on a loaded
     * page is not treated as a repeat.
     */
    private String lastOnBackClickUrl = "";

    /**
     * 跳转xlog日志上传界面
     */
    private void goUploadXlog() {
        startActivity(new Intent(this, UploadLogActivity.class));
    }

    private void initData() {
        // Builds a form-urlencoded body. Each value is prefixed with an empty string, so a null
        // becomes the text null instead of throwing, and is then URL-encoded. For example, a
        // manufacturer and model joined by a slash are sent with the slash as %2F.
        String phoneType = AppUtils.getManufacturer() + "/" + Build.MODEL;
        String clientVersion = AppUtils.getVersionName();
        String osVersion = AppUtils.getOsVersion();
        StringBuilder sb = new StringBuilder();
        sb.append("clientInfo=").append(URLEncoder.encode("" + phoneType)).append("&clientVersion=")
                .append(URLEncoder.encode("" + clientVersion)).append("&os=android&osVersion=")
                .append(URLEncoder.encode("" + osVersion)).append("&imei=").append(URLEncoder.encode("" + AppUtils.getDeviceToken(this)));

        // User details are appended only when someone is signed in; otherwise only the device
        // fields are posted.
        TUser user = TUserManager.getInstance().getUser();
        if(user != null) {
            String nick = user.getNick();
            String avatarUrl = user.getAvatar();
            String userId = user.getUserId();


            // The user fields go into one JSON object that is URL-encoded as a whole into the
            // customInfo field.
            JSONObject json = new JSONObject();
            try {
                json.put("pid", "" + user.getPhoneId());

                json.put("nickname", "" + nick);
                json.put("avatar", "" + URLEncoder.encode("" + avatarUrl));
                json.put("openid", "" + userId);
                json.put("fristId", "" + CommonParams.getPublicParams().get("first_id"));
            }catch (Exception e){
                e.printStackTrace();
            }
            sb.append("&customInfo=").append(URLEncoder.encode(json.toString()));
        }

        // After percent-encoding, every byte of the body is ASCII, so the default charset used by
        // getBytes does not change what is posted.
        mWebView.postUrl(FEEDBACK_URL,sb.toString().getBytes());
    }

    private void initView() {
        TBaseActionBar actionBar = (TBaseActionBar) findViewById(R.id.actionBar);
        // The right-hand icon is kept so the error handler can hide it and the retry can show it
        // again.
        mImageBtnShare = actionBar.getIvRight();
        actionBar.getTvLeft().setText("建议与反馈");
        actionBar.setOnTitleBarClickListener(new TBaseActionBar.TitleBarClickListener() {
            @Override
            public void onTitleBarClick(View view, int left, int right, String title) {
                // The action bar reports the clicked left element as a number; codes other than
                // the three handled here do nothing.
                switch (left){
                    case 3:
                        goUploadXlog();
                        break;
                    case 6:
                        finish();
                        break;
                    case 7:
                        onBackPressed();
                        break;
                }
            }
        });


        // The web view sits inside an SRLWebView wrapper, so the inner view is taken from it.
        mWebView = ((SRLWebView) findView(R.id.webView)).getWebView();
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        // Cached resources are used whenever present, even if expired, and the network is used
        // only when nothing is cached.
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);

        mProgressBar = (ProgressBar) findViewById(R.id.progressBar);

        mWebView.setWebViewClient(new BaseWebViewClient(this, mWebView, false) {

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {

                // The base client's return value is dropped; only its side effects happen before
                // this override decides.
                super.shouldOverrideUrlLoading(webView, url);

                // URLs claimed by the shared handler are consumed here, and the rest fall through
                // to the scheme check.
                if(WebUrlHandler.openWebViewUrl(webView,url))
                    return true;

                if(url == null) return false;
                try {
                    // Links with this app scheme are handed to the system as a VIEW intent. If no
                    // app can take one, startActivity throws, and returning false lets the web
                    // view handle the link itself.
                    if(url.startsWith("weixin://")) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        webView.getContext().startActivity(intent);
                        return true;
                    }
                }catch (Exception e) {
                    return false;
                }
                // Any other URL loads in this same view, which adds it to the history that
                // onBackPressed walks.
                webView.loadUrl(url);
                return true;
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
                // After every page finishes, a javascript: URL assigns a config object with
                // ajaxHook set to true on window, so each newly loaded page gets it again.
                mWebView.loadUrl("javascript:window.KKJSBridgeConfig = {ajaxHook:true};");
            }

            @Override
            public void onReceivedError(WebView webView, int i, String s, String s1) {
                super.onReceivedError(webView, i, s, s1);
                //判断是否是断网了
                if(!TSDKNetworkUtils.isNetworkConnected()) {
                    showNoNetErrorView();
                    if(mImageBtnShare != null) {
                        mImageBtnShare.setVisibility(View.INVISIBLE);
                    }
                }
            }
        });

        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int i) {
                super.onProgressChanged(webView, i);
                mProgressBar.setProgress(i);
            }

            @Override
            public void onReceivedTitle(WebView webView, String s) {
                super.onReceivedTitle(webView, s);
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // Only the first accepted MIME type is used; an empty list or a blank first entry
                // allows any type.
                String[] types = fileChooserParams.getAcceptTypes();
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);

                if(types.length > 0 && !TextUtils.isEmpty(types[0])){
                    intent.setType(types[0]);
                }else {
                    intent.setType("*/*");//无类型限制
                }
                // The callback is stored and true returned only when some activity can handle the
                // pick; otherwise the default handling decides and nothing is stored.
                if(getPackageManager().queryIntentActivities(intent, 0).size() > 0){
                    mFilePathCallback = filePathCallback;
                    startActivityForResult(intent, REQUEST_GET_FILE);
                }else {
                    return super.onShowFileChooser(webView, filePathCallback, fileChooserParams);
                }
                return true;
            }

            @Override
            public void openFileChooser(ValueCallback<Uri> uploadFile, String acceptType, String capture) {
                // Same picker setup for the single-file path; when no picker activity exists, the
                // callback is neither stored nor called.
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                if (!TextUtils.isEmpty(acceptType)){
                    intent.setType(acceptType);
                }else {
                    intent.setType("*/*");
                }
                if(getPackageManager().queryIntentActivities(intent, 0).size() > 0){
                    mUploadFile = uploadFile;
                    startActivityForResult(intent, REQUEST_GET_FILE);
                }
            }
        });
    }

    /**
     * 禁止连续返回到反馈连接
     */
    private boolean isGoBackCycle(){
        // Compares the current URL with the one recorded at the previous back press, then records
        // the current one. For example, back from page B lands on A; if the view is still on A at
        // the next press, the URLs match, true is returned and the activity closes instead of
        // going back again.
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
        // Each stored callback gets the picked URI on success or null on cancel, and a null value
        // tells the page that no file was chosen. Both fields are then cleared so the next chooser
        // starts fresh.
        if (requestCode == REQUEST_GET_FILE){
            if(resultCode == RESULT_OK){
                if(mFilePathCallback != null){
                    mFilePathCallback.onReceiveValue(new Uri[]{data.getData()});
                }
                if(mUploadFile != null){
                    mUploadFile.onReceiveValue(data.getData());
                }
            }else {
                if(mFilePathCallback != null){
                    mFilePathCallback.onReceiveValue(null);
                }
                if(mUploadFile != null){
                    mUploadFile.onReceiveValue(null);
                }
            }
            mFilePathCallback = null;
            mUploadFile = null;
        }
    }

    @Override
    public void onBackPressed() {
        // Goes back in web history only when there is history and the press is not a repeat on the
        // same URL; otherwise the activity handles back normally.
        if(mWebView != null && mWebView.canGoBack() && !isGoBackCycle()){
            mWebView.goBack();
        }else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ucenter_activity_feed_back);
        // initView must run first, because initData posts through the web view that initView
        // assigns.
        initView();
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(mWebView != null) {
            // The web view is destroyed with the activity so its resources are released.
            mWebView.destroy();
        }
    }

    @Override
    public void onNoNetErrorViewClick() {
        showNormalView();
        // Retry: restores the normal view and the right icon, then posts the form again through
        // initData.
        mImageBtnShare.setVisibility(View.VISIBLE);
        if(mWebView != null){
            //重新加载
            initData();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if(mWebView != null) {
            // Pauses what the web view can pause, such as animations, while the screen is hidden;
            // onResume restarts it.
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
}
