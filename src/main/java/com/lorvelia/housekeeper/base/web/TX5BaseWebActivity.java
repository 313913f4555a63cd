/*
 * Hosts an X5 WebView screen that shows either a URL or an inline HTML string passed in the
 * launching intent. onCreate sets the status bar and layout, then initData reads the extras and
 * initView wires the JS bridge, the page-status manager, the chrome and view clients and the
 * download listener before loading content. File chooser requests start other activities and park
 * the page's callback in mFilePathCallback or mUploadFile until onActivityResult answers it by
 * request code. A geolocation prompt may detour through a runtime permission request, and
 * onRequestPermissionsResult later reloads the page or denies the stored callback. Back navigation
 * walks web history unless mH5ControlBack hands it to a page callback, and EventBus events replay
 * results to cached bridge handlers.
 */
package com.lorvelia.housekeeper.base.web;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.tencent.smtt.export.external.interfaces.GeolocationPermissionsCallback;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.DownloadListener;
import com.tencent.smtt.sdk.URLUtil;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.lorvelia.api.entity.pushs.TPushResult;
import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.TBaseActivity;
import com.lorvelia.housekeeper.base.android.IAndroidAdapterAPI;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.aroute.TSchemeHandler;
import com.lorvelia.housekeeper.base.ui.selectpic.TakePhotoActivity;
import com.lorvelia.housekeeper.base.util.AppUtils;
import com.lorvelia.housekeeper.base.util.WebFullScreenHelper;
import com.lorvelia.housekeeper.base.view.TBaseActionBar;
import com.lorvelia.housekeeper.commentsdk.event.WebMethodEventBuilder;
import com.lorvelia.jsbridge.JsBridge;
import com.lorvelia.supreme.sdk.utils.TSDKNetworkUtils;

import org.greenrobot.eventbus.Subscribe;
import jsbridge2.JsHandler;
import jsbridge2.JsInterceptor;
import app.util.toast.TsdkLogger;
import app.jsbridge2.PageCycleBridge;
import pagestatus2.LoadViewHost;
import pagestatus2.PageStatusManager;
import jsbridge3.ContactPickCallback;
import jsbridge3.OnMonitorBackActionCallback;
import jsbridge3.PasswordPageState;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/**
 * X5WebView封装的BaseWebActivity
 */
public class TX5BaseWebActivity extends TBaseActivity implements LoadViewHost, IAndroidAdapterAPI {

    /**
     * Request code for the location permission request; onRequestPermissionsResult acts only when
     * the code matches this one.
     */
    private final int PERMISSION_REQUEST_LOCATION = 111;
    /**
     * Index 0 is coarse and index 1 is fine location; checkLocationPermission reads both and
     * requires both to be granted.
     */
    private final String[] mLocationPermissions = { Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION };

    /**
     * Allow/deny dialog built anew for each geolocation prompt; onDestroy dismisses it if it is
     * still set.
     */
    private AlertDialog mGeoLocationDialog;
    /**
     * The most recent geolocation callback and its origin, kept so cleanCallback can deny that
     * request after the runtime permission flow fails or is cancelled.
     */
    private GeolocationPermissionsCallback mCallback;
    private String mOrigin;

    protected ImageView ivBack;
    protected TextView mTitleView;
    public TBaseActionBar mWebToolBarView;

    private WebView mWebView;
    private ProgressBar mProgressBar;
    private PageStatusManager mPageStatusManager;

    /**
     * Request codes for the chooser activities; RECORD_VIDEO and GET_FILE results are read from
     * data.getData(), while TAKE_PHOTO results are read from a "path" string extra.
     */
    private static final int RECORD_VIDEO = 205;
    private static final int TAKE_PHOTO = 206;
    private static final int GET_FILE = 207;

    /**
     * Pending chooser callbacks: mUploadFile comes from the single-Uri openFileChooser and
     * mFilePathCallback from onShowFileChooser. Both are cleared after any result for the three
     * chooser codes, so each stored callback is answered once.
     */
    private ValueCallback<Uri> mUploadFile;
    private ValueCallback<Uri[]> mFilePathCallback;
    /**
     * Set through setOnContactCallback and invoked only for a successful result with request code
     * 48.
     */
    public ContactPickCallback mOnContactCallback;
    /**
     * Invoked by onBackPressed and goBack in place of history navigation while mH5ControlBack is
     * true.
     */
    public OnMonitorBackActionCallback mOnMonitorBackActionCallback;

    private String mUrl, mTitle, mHtmlData;
    private JsBridge jsBridge;
    /**
     * When true, both the back key and the toolbar back arrow delegate to
     * mOnMonitorBackActionCallback instead of navigating the WebView.
     */
    public boolean mH5ControlBack = false;

    /**
     * Intent extra keys; initData reads the URL, TITLE and HTML keys.
     */
    public static final String URL = "url";
    public static final String HTML = "html";
    public static final String ISJUMP = "isJump";
    public static final String TITLE = "title";

    @Override
    public void initData() {
        // Leading and trailing whitespace is trimmed; a null or empty value is left unchanged and
        // later guards skip loading it.
        mUrl = getIntent().getStringExtra(URL);
        if(!TextUtils.isEmpty(mUrl)) {
            mUrl = mUrl.trim();
        }
        mTitle = getIntent().getStringExtra(TITLE);
        mHtmlData = getIntent().getStringExtra(HTML);
    }

    /**
     * Called from onCreate before setContentView; subclasses may override it to change the status
     * bar style.
     */
    protected void initStatusBar() {
        WebFullScreenHelper.setLightStatusBar(getWindow(), false);
    }

    @Override
    public void initView() {
        // setBar runs before setTitle so that an intent title goes to the custom action bar's
        // title view rather than the window title.
        mWebView = findView(R.id.web_content);
        setBar();
        if(!TextUtils.isEmpty(mTitle)) {
            setTitle(mTitle);
        }

        // The bridge wraps this activity and WebView and is later used for URL interception, page
        // lifecycle notices and EventBus replies.
        jsBridge = new JsBridge(this,mWebView);
        //调试的开关
        jsBridge.setDebug(TBaseModuleApplication.IS_DEBUG);
        jsBridge.loadUrl(mUrl);


        // Bound only once; the manager uses getPageStatusRootView, which returns the WebView, as
        // the area it swaps for status views.
        if(mPageStatusManager == null){
            mPageStatusManager = PageStatusManager.bind(this, this);
        }

        mProgressBar = findView(R.id.web_pb);
        // Maximum of 100 matches the 0 to 100 range that onProgressChanged reports.
        mProgressBar.setMax(100);

        TsdkLogger.warn("x5初始化(无初始化为null) :" + mWebView.getX5WebViewExtension());

        // Third-party cookies are accepted for this WebView instance.
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptThirdPartyCookies(mWebView, true);

        // The hooks singleton configures the WebView and also gets the first chance at file
        // chooser calls and activity results.
        X5WebViewHooks.getInstance().setupWebView(mWebView, getApplicationContext());

        mWebView.setWebChromeClient(new WebChromeClient() {
            // 配置权限（同样在WebChromeClient中实现）
            @Override
            public void onGeolocationPermissionsShowPrompt(final String origin, final GeolocationPermissionsCallback callback) {

                // Stored so that cleanCallback can deny this origin if the permission request
                // later fails.
                mCallback = callback;
                mOrigin = origin;
                // Both buttons pass false as the last argument to invoke, so the choice is not
                // retained for later requests from the origin.
                AlertDialog.Builder builder = new AlertDialog.Builder(TX5BaseWebActivity.this);
                builder.setTitle("提示")
                        .setMessage(origin + "想获取你的位置信息")
                        .setPositiveButton("允许", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                callback.invoke(origin, true, false);
                            }
                        })
                        .setNegativeButton("不允许", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                callback.invoke(origin, false, false);
                            }
                        });
                mGeoLocationDialog = builder.create();
                mGeoLocationDialog.setCancelable(false);

                // 判断地理位置权限是否开启
                if (checkLocationPermission()) {
                    mGeoLocationDialog.show();
                } else {
                    showDialogTipUserRequestPermission();
                }

                super.onGeolocationPermissionsShowPrompt(origin, callback);
            }

            @Override
            public void onProgressChanged(WebView webView, int progress) {
                // Progress below 100 shows the bar and updates it, and 100 sets the value then
                // hides it; for example 40 shows the bar at 40 and 100 removes it.
                if (mProgressBar != null) {
                    if (progress == 100) {
                        mProgressBar.setProgress(progress);
                        mProgressBar.setVisibility(View.GONE);
                    } else {
                        if (mProgressBar.getVisibility() != View.VISIBLE) {
                            mProgressBar.setVisibility(View.VISIBLE);
                        }
                        mProgressBar.setProgress(progress);
                    }
                }
                super.onProgressChanged(webView, progress);

            }


            @Override
            public void onReceivedTitle(WebView webView, String title) {
                super.onReceivedTitle(webView, title);
                // Empty titles are ignored, so the intent title or the previous page title stays
                // visible.
                if (!TextUtils.isEmpty(title)) setTitle(title);
            }

            @Override
            public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> valueCallback, FileChooserParams params) {

                // If the hooks claim the request, none of the handling below runs.
                if (X5WebViewHooks.getInstance().handleShowFileChooser(view, valueCallback, TX5BaseWebActivity.this, params)) {
                    return true;
                }
                String[] acceptTypes = params.getAcceptTypes();
                for (String str : acceptTypes) {
                    if (str.contains("video")) {
                        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
                        intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
                        startActivityForResult(intent, RECORD_VIDEO);
                        mFilePathCallback = valueCallback;
                        return true;
                    } else if (str.contains("image")) {
                        Intent intent = new Intent(getApplicationContext(), TakePhotoActivity.class);
                        startActivityForResult(intent, TAKE_PHOTO);
                        mFilePathCallback = valueCallback;
                        return true;
                    }
                }
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                if (acceptTypes.length > 0 && !TextUtils.isEmpty(acceptTypes[0])) {
                    intent.setType(acceptTypes[0]);
                } else {
                    intent.setType("*/*");
                }

                // The picker is started and the callback stored only if some activity resolves the
                // intent; otherwise the request falls to the default handling.
                List<ResolveInfo> resInfos = getPackageManager().queryIntentActivities(intent, 0);
                if (resInfos.size() > 0) {
                    mFilePathCallback = valueCallback;
                    startActivityForResult(intent, GET_FILE);
                    return true;
                }
                return super.onShowFileChooser(view, valueCallback, params);
            }

            @Override
            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {

                if (X5WebViewHooks.getInstance().handleOpenFileChooser(valueCallback, acceptType, TX5BaseWebActivity.this)) {
                    return;
                }
                // Same decision rules as onShowFileChooser, applied to a single accept string and
                // storing into mUploadFile.
                if (acceptType.contains("video")) {
                    Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
                    intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
                    startActivityForResult(intent, RECORD_VIDEO);
                    mUploadFile = valueCallback;
                } else if (acceptType.contains("image")) {
                    Intent intent = new Intent(getApplicationContext(), TakePhotoActivity.class);
                    startActivityForResult(intent, TAKE_PHOTO);
                    mUploadFile = valueCallback;
                } else {
                    Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                    intent.addCategory(Intent.CATEGORY_OPENABLE);
                    if (!TextUtils.isEmpty(acceptType)) {
                        intent.setType(acceptType);
                    } else {
                        intent.setType("*/*");
                    }
                    List<ResolveInfo> resInfos = getPackageManager().queryIntentActivities(intent, 0);
                    if (resInfos.size() > 0) {
                        mUploadFile = valueCallback;
                        startActivityForResult(intent, GET_FILE);
                    }
                }
            }

        });

        mWebView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);

            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // 判断网络
                if (TSDKNetworkUtils.isNetworkConnected()) {
                    return;
                }
                showNoNetErrorView();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Interception order is WebUrlHandler, the JS bridge, the inline-HTML endpoint
                // check, app routing, blank-target pages and non-http schemes. Returning true
                // stops the WebView from loading the URL.
                if(WebUrlHandler.openWebViewUrl(view, url)){
                    return true;
                }

                if (jsBridge != null && jsBridge.interceptUrl(url)) {//jsBridge拦截
                    return true;
                }
                // For pages loaded from inline HTML, a URL containing this endpoint, raw or
                // percent-decoded, finishes the activity and then falls through to return false.
                if(!TextUtils.isEmpty(mHtmlData) && (url.contains("appscheme://mobileapi.example/index.php") || Uri.decode(url).contains("appscheme://mobileapi.example/index.php"))) {
                    finish();
                } else {
                    if (url.startsWith("appscheme://approuter")) {
                        // Routing failures are swallowed, and true is still returned so the
                        // WebView does not try to load the custom scheme.
                        try {
                            new TSchemeHandler().process(getApplicationContext(), new TPushResult(url));
                        } catch (Exception e) {
                        }
                        return true;
                    } else if (AppUtils.containsTrustedHost(url) && url.contains("tbt_target=blank")) {
                        TWebCollectDetailActivity.startWeb(TX5BaseWebActivity.this, "", url);
                        return true;
                    } else if (!url.startsWith("http")) {
                        try {
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            startActivity(intent);
                            return true;
                        } catch (Exception e) {
                            e.printStackTrace();
                            return true;
                        }
                    }
                }
                // Remaining http and https URLs load in this WebView.
                return false;
            }

        });

        mWebView.setDownloadListener(new DownloadListener() {

            @Override
            public void onDownloadStart(String url, String s1, String s2,
                                        String s3, long l) {
                try {
                    // Downloads are not handled in-app; the URL is passed to ACTION_VIEW, and the
                    // MIME type, other strings and content length are ignored.
                    Uri uri = Uri.parse(url);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        //优先  加载   URL
        if(!TextUtils.isEmpty(mUrl) && URLUtil.isValidUrl(mUrl)) {
            mWebView.loadUrl(mUrl);
        } else if(!TextUtils.isEmpty(mHtmlData)) {
            mWebView.getSettings().setDomStorageEnabled(true);
            mWebView.loadDataWithBaseURL(null, mHtmlData, "text/html", "utf-8", null);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result is logged before dispatch, including ones the hooks claim.
        TsdkLogger.error("TX5BaseWeb requestCode:" + requestCode + " ,resultCode:" + resultCode);
        try {
            // A result the hooks claim returns early, which also skips the super call at the end.
            if (X5WebViewHooks.getInstance().handleActivityResult(requestCode, resultCode, data)) {
                return;
            }
            // Both codes take the chosen content Uri from data.getData(); the array callback gets
            // it as a one-element array and the legacy callback gets the bare Uri.
            if ((requestCode == RECORD_VIDEO || requestCode == GET_FILE)) {
                if (resultCode == RESULT_OK) {
                    if (mFilePathCallback != null) {
                        Uri uri = data.getData();
                        mFilePathCallback.onReceiveValue(new Uri[]{uri});
                    }
                    if (mUploadFile != null) {
                        mUploadFile.onReceiveValue(data.getData());
                    }
                } else {
                    if (mFilePathCallback != null) {
                        // A cancelled or failed pick answers with null so the page's chooser
                        // request is finished.
                        mFilePathCallback.onReceiveValue(null);
                    }
                    if (mUploadFile != null) {
                        mUploadFile.onReceiveValue(null);
                    }
                }
                // Cleared after answering so a later result cannot reach a callback already used.
                mFilePathCallback = null;
                mUploadFile = null;
            } else if (requestCode == TAKE_PHOTO) {
                if (resultCode == RESULT_OK) {
                    if (mFilePathCallback != null) {
                        // The photo activity returns a file path string in the "path" extra, which
                        // is parsed into a Uri for both callback styles.
                        String path = data.getStringExtra("path");
                        mFilePathCallback.onReceiveValue(new Uri[]{Uri.parse(path)});
                    }
                    if (mUploadFile != null) {
                        mUploadFile.onReceiveValue(Uri.parse(data.getStringExtra("path")));
                    }
                } else {
                    if (mFilePathCallback != null) {
                        mFilePathCallback.onReceiveValue(null);
                    }
                    if (mUploadFile != null) {
                        mUploadFile.onReceiveValue(null);
                    }
                }
                mFilePathCallback = null;
                mUploadFile = null;
            }

            // Runs after the chooser branches and only for successful results; codes 48, 902 and
            // 901 go to the contact callback or the PasswordPageState callback.
            if(resultCode == RESULT_OK) {
                if (requestCode == 48) {
                    TsdkLogger.error("requestCode 0x30");
                    if (mOnContactCallback != null) {
                        mOnContactCallback.onContactPicked(this, data);
                    }
                } else if (requestCode == 902) {
                    TsdkLogger.error("requestCode 902");
                    if (PasswordPageState.getInstance().getCallback() != null) {
                        PasswordPageState.getInstance().getCallback().onComplete(true);
                    }
                } else if (requestCode == 901) {
                    TsdkLogger.error("requestCode 901");
                    if (PasswordPageState.getInstance().getCallback() != null) {
                        PasswordPageState.getInstance().getCallback().onSuccess();
                    }
                }

            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // Reached unless the hooks claimed the result, because their early return skips this call.
        super.onActivityResult(requestCode, resultCode, data);
    }

    public void setOnContactCallback(ContactPickCallback callback) {
        mOnContactCallback = callback;
    }

    public void setOnMonitorBackActionCallback(OnMonitorBackActionCallback callback) {
        mOnMonitorBackActionCallback = callback;
    }

    @Override
    public void onBackPressed() {
        // With web history the back key goes back one page or, in H5 mode, defers to the page
        // callback; without history the default back handling applies in both modes.
        if(mWebView.canGoBack()) {
            if(mH5ControlBack) {
                if(mOnMonitorBackActionCallback != null) {
                    mOnMonitorBackActionCallback.onBackAction();
                }
            } else {
                mWebView.goBack();
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onStatusPageClick(int status, View view) {
        return false;
    }

    @Nullable
    @Override
    public View getPageStatusRootView() {
        // Looks the WebView up lazily in case the page-status manager asks for the root before
        // initView assigns it.
        if (mWebView == null) mWebView = findView(R.id.web_content);
        return mWebView;
    }

    @Override
    public PageStatusManager getTMUIPageStatusManager() {
        return mPageStatusManager;
    }

    @Override
    public boolean hasHandlesAdapterAndroid15APISafeAreaStatusBar() {
        return true;
    }

    @Override
    public void setTitle(CharSequence title) {
        // Uses the custom action bar title view when setBar created one, otherwise the window
        // title.
        if (mTitleView != null) {
            mTitleView.setText(title);
        } else {
            super.setTitle(title);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar();
        // The layout must be set before initView, which finds the WebView, progress bar and
        // toolbar by id.
        setContentView(R.layout.activity_tx5_base_web);
        initData();
        initView();
    }

    private void setBar() {
        // The toolbar is optional; the custom action bar view is installed only when an action bar
        // exists after this step.
        Toolbar toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
        }
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowCustomEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(false);
            getSupportActionBar().setBackgroundDrawable(null);
            mWebToolBarView = (TBaseActionBar) View.inflate(this, R.layout.actionbar_base_web_custom, null);
            Toolbar.LayoutParams params = new Toolbar.LayoutParams(Toolbar.LayoutParams.MATCH_PARENT, Toolbar.LayoutParams.MATCH_PARENT);
            getSupportActionBar().setCustomView(mWebToolBarView, params);
            ivBack = mWebToolBarView.getIvLeft();

            ivBack.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    goBack();
                }
            });
            mWebToolBarView.getRoundedImageView().setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    // Jumps to the first history entry by moving back the current index, for
                    // example index 3 gives goBackOrForward(-3), and then finishes the activity.
                    int currentIndex = mWebView.copyBackForwardList().getCurrentIndex();
                    mWebView.goBackOrForward(-currentIndex);
                    finish();
                }
            });

            // Right-hand icons are hidden: the first stays in layout as INVISIBLE, the second is
            // removed with GONE.
            if (mWebToolBarView.getIvRight() != null)
                mWebToolBarView.getIvRight().setVisibility(View.INVISIBLE);
            if (mWebToolBarView.getIvRight2() != null)
                mWebToolBarView.getIvRight2().setVisibility(View.GONE);

            mTitleView = mWebToolBarView.getTvLeft();
        }
    }

    /**
     * Toolbar back arrow handling; in H5 mode it always delegates, even with no web history, and
     * otherwise goes back or finishes when history is empty.
     */
    private void goBack() {
        if (mH5ControlBack) {
            if (mOnMonitorBackActionCallback != null) {
                mOnMonitorBackActionCallback.onBackAction();
            }
        } else {
            if (mWebView != null && mWebView.canGoBack()) {
                mWebView.goBack();
            } else {
                finish();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Tear-down errors are logged, and the finally block still runs super.onDestroy and
        // dismisses any geolocation dialog.
        try {
            if (mWebView != null) {
                mWebView.removeAllViews();
                mWebView.setWebChromeClient(null);
                mWebView.destroy();
                mWebView.setWebViewClientExtension(null);
                mWebView.setWebChromeClientExtension(null);
                mWebView = null;
            }
        } catch (Throwable e) {
            e.printStackTrace();
            TsdkLogger.error("error==" + e);
        } finally {
            super.onDestroy();
            if (mGeoLocationDialog != null) {
                mGeoLocationDialog.dismiss();
                mGeoLocationDialog = null;
            }
        }
    }

    @Override
    public void onNoNetErrorViewClick() {
        showNormalView();
        if(mWebView != null) {  //网络处理
            mWebView.loadUrl(mUrl);
        }
    }

    @Override
    protected void onPause() {
        // Pauses the WebView and tells the page through the bridge that it is hidden; onResume
        // mirrors this with pageShown.
        super.onPause();
        if(mWebView != null) {
            mWebView.onPause();
            PageCycleBridge.pageHidden(jsBridge);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (PERMISSION_REQUEST_LOCATION == requestCode) {
            // A grant reloads the page so its location request raises the prompt again; a refusal
            // denies the stored geolocation callback.
            if (checkLocationPermission()) {
                mWebView.reload();
            } else {
                cleanCallback();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if(mWebView !=null) {
            mWebView.onResume();
            PageCycleBridge.pageShown(jsBridge);
        }
    }

    // 判断地理位置权限是否开启
    private boolean checkLocationPermission() {
        // Both coarse and fine location must be granted for this to return true.
        int locationPermission = ContextCompat.checkSelfPermission(this, mLocationPermissions[0]);
        int locationFinePermission = ContextCompat.checkSelfPermission(this, mLocationPermissions[1]);
        return locationPermission == PackageManager.PERMISSION_GRANTED && locationFinePermission == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Denies the stored request without retaining the choice; does nothing if no prompt has
     * arrived yet.
     */
    private void cleanCallback(){
        if (mCallback != null) mCallback.invoke(mOrigin, false, false);
    }

    // 动态申请地理位置权限
    private void showDialogTipUserRequestPermission() {

        // The dialog is not cancelable, so the user either starts the permission request or
        // cancels, which denies the pending geolocation callback.
        new AlertDialog.Builder(this)
                .setTitle("定位权限不可用")
                .setMessage("由于网页需要获取定位权限,请您开启！")
                .setPositiveButton("立即开启", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ActivityCompat.requestPermissions(TX5BaseWebActivity.this, mLocationPermissions, PERMISSION_REQUEST_LOCATION);
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        cleanCallback();
                    }
                })
                .setCancelable(false).show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWebMethodEvent(WebMethodEventBuilder.WebMethodEvent e) {
        // jsapi events look up a cached JS method by name and the others a URL method. A JsHandler
        // gets the data parsed as a JSON object, nothing if parsing fails, or evaluateJs(mUrl)
        // when data is null; other non-null methods are handled as a JsInterceptor.
        if (e != null && jsBridge != null && jsBridge.getBridgeInstance() != null) {
            Object method = e.jsapi ? jsBridge.getBridgeInstance().getCachedJsMethod(e.name) : jsBridge.getBridgeInstance().getUrlMethod(e.name);
            if (method instanceof JsHandler) {
                if (e.data != null) {
                    try {
                        JSONObject object = new JSONObject(e.data.toString());
                        ((JsHandler) method).sendResult(object);
                    } catch (JSONException ex) {
                        ex.printStackTrace();
                    }
                } else
                    ((JsHandler) method).evaluateJs(mUrl);
            } else if (method != null) {
                ((JsInterceptor) method).handle(this, null);
            } else {
                TsdkLogger.infoTagged("X5WebView", "onJSAPIEvent method is null");
            }
        }
    }

    /**
     * @param h5ControlBack 是否H5控制返回键
     */
    public void setH5ControlBack(boolean h5ControlBack) {
        // Switches onBackPressed and the toolbar back arrow between web history navigation and the
        // page's back callback.
        this.mH5ControlBack = h5ControlBack;
    }
}
