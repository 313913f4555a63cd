/*
 * Abstract activity that hosts an smtt WebView page and bridges it to native features. onCreate
 * registers the event bus and two receivers and builds the custom action bar. initData then
 * settles the url: UAT rewrite, common params, or a hand-off to TX5BaseWebActivity that finishes
 * this activity. initView runs at once or after a location attempt; it attaches the JS bridges,
 * writes cookies, loads the url and installs BaseWebChromeClient and a WebViewClient. Back presses
 * pass through page-set per-URL intercepts, the isNotGoBack flag, title rules and a duiba relogin
 * routine. onActivityResult returns picker, photo and bridge results to the page.
 */
package com.lorvelia.housekeeper.base.web;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.OrientationEventListener;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import appcommon.ImageUtils;
import app.bridge.WebBridge;
import app.bridge.action.WeChatShareAction;
import app.callback3.WebCallback;
import com.database.entity.TLocation;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.smtt.export.external.interfaces.GeolocationPermissionsCallback;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.tencent.smtt.sdk.DownloadListener;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebBackForwardList;
import com.tencent.smtt.sdk.WebHistoryItem;
import com.tencent.smtt.sdk.WebView;
import com.lorvelia.api.entity.project.TBasePic;
import com.lorvelia.api.network.CommonParams;
import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.android.IAndroidAdapterAPI;
import com.lorvelia.housekeeper.base.api.AgreementApi;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.bridge.method.TShareInfo;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.entity.LocalFile;
import com.lorvelia.housekeeper.base.entity.TAgreement;
import com.lorvelia.housekeeper.base.entity.TWebActivityToWebResult;
import com.lorvelia.housekeeper.base.entity.TWebCollectCallBack;
import com.lorvelia.housekeeper.base.entity.TWxData;
import com.lorvelia.housekeeper.base.helper.TImAI3DLargeImgPreviewView;
import com.lorvelia.housekeeper.base.receiver.TUserStatusReceiverHelper;
import com.lorvelia.housekeeper.base.sdk.net.more.TImageUploadRequest;
import com.lorvelia.housekeeper.base.util.ActionThrottle;
import com.lorvelia.housekeeper.base.util.ActivityStackManager;
import com.lorvelia.housekeeper.base.util.AppUtils;
import com.lorvelia.housekeeper.base.util.ObjectUtil;
import com.lorvelia.housekeeper.base.util.ShareHelper;
import com.lorvelia.housekeeper.base.util.UrlUtil;
import com.lorvelia.housekeeper.base.util.WebFullScreenHelper;
import com.lorvelia.housekeeper.base.view.MarketAgreementDialog;
import com.lorvelia.housekeeper.base.view.SRLWebView;
import com.lorvelia.housekeeper.base.view.TBaseActionBar;
import com.lorvelia.housekeeper.commentsdk.core.TInteractionActivity;
import com.lorvelia.housekeeper.commentsdk.event.WebMethodEventBuilder;
import com.lorvelia.interaction.event.TCollectInspirationResultEvent;
import com.lorvelia.jsbridge.JsBridge;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.supreme.sdk.net.NetManager;
import com.lorvelia.supreme.sdk.permission.request.ExplainScope;
import com.lorvelia.supreme.sdk.permission.request.ForwardScope;
import com.lorvelia.supreme.sdk.utils.KeyboardUtils;
import com.lorvelia.tianeye.event.AppWidgetEvent;
import com.lorvelia.tianeye.util.SystemVersion;

import common.DensityUtil;
import common.PreferenceStore;
import com.lorvelia.housekeeper.base.util.StatusBarUtils;
import common.StringUtils;

import app.lib.event.bus.EventDispatcher;
import org.greenrobot.eventbus.Subscribe;

import jsbridge2.JsCallback;
import jsbridge2.JsHandler;
import app.bridge.JsMethod;

import app.location.LocationCallback;
import location.LocationHelper;

import app.util.toast.TsdkLogger;

import netcallback.ResponseCallback;

import app.jsbridge2.PageCycleBridge;

import app.device.PermissionHelper;

import permissioncallback.ForwardToSettingsCallback;
import permissioncallback.PermissionExplainListener;
import permissioncallback.PermissionResultListener;

import rationale.PermissionRationale;

import com.obtenor.tmui.common.util.ToastUtil;

import uat.radar.UatSwitchStore;

import app.user.events.AppStateListener;

import jsbridge3.ContactPickCallback;
import jsbridge3.OnMonitorBackActionCallback;
import jsbridge3.PasswordPageState;
import jsbridge3.SimpleCallback;

import java.io.File;
import java.lang.ref.WeakReference;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class TBaseWebActivity extends TInteractionActivity implements WebCallback {

    public static final String TAG = "TBaseWebActivity";
    /**
     * Sent with the global sendBroadcast from the custom 3D title bar in initView, not through the
     * local manager used for uploads.
     */
    public static final String ACTION_3D_MAIN_PAGE_FINISHED = "3DMainPageFinished";
    public static final String ACTION_GO_3D_MAIN_DISCOVER = "go3DMainDiscover";
    public static final String ACTION_GO_3D_MAIN_SEARCH = "go3DMainSearch";
    public static final String CLASS_NAME_3D_MAIN_PAGE = "com.lorvelia.housekeeper.welnovik.main_3d_design.T3DDesignMainActivity";
    /**
     * Read into fromPageType from INTENT_FROM_PAGE_TYPE. A value of 1 shows the custom 3D title
     * bar in initView; 2 switches to landscape shortly after initView.
     */
    public static final int FROM_PAGE_TYPE_3D_MAIN_TOP_TAB = 1;
    public static final int FROM_PAGE_TYPE_3D_MAIN_VR = 2;
    public static final String INTENT_FROM_PAGE_TYPE = "fromPageType";
    /**
     * Request code for the live-device list opened by initLiveDev; a RESULT_OK reply finishes this
     * page.
     */
    public static final int LIVE_DEV = 17;
    public static final String URL_3D_SELECTED = "https://vr.homeapp.example/app/goto/roam?fromTag=app_3d_tab&urlAction=screen3dFull&t8t_screen_full=true";
    /**
     * 标题
     */
    public final static String INTENT_TITLE = "title";
    /**
     * 链接地址
     */
    public final static String INTENT_URL = "url";
    /**
     * 分享标题
     */
    public final static String INTENT_SHARE_TITLE = "share_title";
    /**
     * 分享内容
     */
    public final static String INTENT_CONTENT = "content";
    /**
     * 分享的图片地址
     */
    public final static String INTENT_FULL_PIC = "full_pic_url";
    /**
     * 只分享微信
     */
    public final static String INTENT_ONLY_SHOW_WX = "onlyShowWx";

    /**
     * Comes from the "TImAI3DPicId" bundle value, or from the same-named url query parameter when
     * the bundle holds -1. The preview is shown only for values above zero.
     */
    protected int tImAI3DPicId;
    protected TImAI3DLargeImgPreviewView tImAI3DLargeImgPreviewView;

    long startTime;

    public int fromPageType;    // 启动web页面的来源页面类别

    /**
     * UPLOADPIC and TAKEPHOTO results are answered through javascript: calls. RECORD_VIDEO,
     * TAKE_PHOTO and GET_FILE results go through the stored file chooser callback;
     * BaseWebChromeClient starts the last two with the literals 206 and 207.
     */
    public static final int UPLOADPIC = 203;
    public static final int TAKEPHOTO = 204;
    public static final int RECORD_VIDEO = 205;
    private static final int GET_FILE = 207;
    private static final int TAKE_PHOTO = 206;

    /**
     * Set by setOnWxDataListener and fed by the getOpenidByWx event subscriber.
     */
    WxDataInterface dataInterface;
    public ProgressBar mProgressBar;
    public ActionBar actionBar;
    protected ImageView ivBack;
    protected TextView tvLeft;

    /**
     * Only assigned when the url is not on the duiba path; released in onDestroy.
     */
    protected BaseWebViewClient webViewClient;
    protected WebView webView;
    private ProgressDialog progressDialog;
    /**
     * Created in initData. showProgressDialog, dismissProgressDialog, the delayed loads and
     * onDestroy all post to or clear it, so they rely on initData having run.
     */
    private Handler handler;
    /**
     * Rewritten several times: formatted and stripped in initParam; possibly moved to UAT and
     * given common params in initData; replaced for duiba pages in initView; and extended in
     * reLoad. Cookies, onLifeBundle and saved state use whatever value it holds at that moment.
     */
    public String url;
    private String webTitle;
    protected View webBg;
    /**
     * Makes reCheckCityInit run initView at most once, whichever location callback arrives.
     */
    private boolean isInitView;

    protected boolean isLandscape;
    protected boolean isPush;

    /**
     * Written by BaseWebChromeClient before a chooser activity starts and answered in
     * onActivityResult.
     */
    private ValueCallback<Uri[]> mFilePathCallback;

    /**
     * The url after formatting and tbtcommand stripping, captured before common parameters are
     * appended.
     */
    protected String initUrl;

    public SimpleCallback mOnWebPageColesCallback;
    /**
     * Both maps are keyed by the WebView's original URL at the moment setBackActionInterceptUrl
     * runs. A key in backactionInterceptPages makes back finish the activity, and the matching
     * count tells finishPastSeveralActivity how many earlier activities to finish.
     */
    private Map<String, Integer> backactionClosePageNum;
    private Map<String, Boolean> backactionInterceptPages;
    public ContactPickCallback mOnContactCallback;
    public OnMonitorBackActionCallback mOnMonitorBackActionCallback;

    /**
     * h5是否控制回退
     */
    public boolean mH5ControlBack = false;
    /**
     * Name of the last collect callback answered, so collectSuccess answers each bridge callback
     * only once.
     */
    String methodFun = null;
    /**
     * JavaScript function called with the collect result when no cached "biz.collect" callback
     * exists.
     */
    public String callBackName;

    protected TShareInfo mH5ShareInfo;

    protected WebBridge webBridgeHelper;
    protected JsBridge jsBridge;
    protected KkJsBridge kkjsBridge;
    /**
     * Taken from the supplied bundle. When isPost is set, initView posts postData's bytes to url
     * instead of doing a plain load.
     */
    private boolean isPost;
    private String postData;
    /**
     * When set, dispatchKeyEvent consumes back-key presses before any other back handling sees
     * them.
     */
    private boolean disableSwipeBack = false;
    protected OrientationHandler mOrientationHandler;
    private OrientationEventListener mOrientationEventListener;
    private final String mAgreementId = "31";


    public void disableSwipeBack(boolean disable) {
        disableSwipeBack = disable;
    }

    /**
     * Sees back before onKeyDown and the focused WebView. A page on the intercept list is finished
     * first, and its map entries are removed afterwards. The order matters: finish() runs
     * finishPastSeveralActivity, which reads the close count, so removing the entries first would
     * skip closing earlier activities. Any exception is logged and the event goes on to the
     * default dispatch.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        try {
            if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                if (disableSwipeBack) {
                    Log.d(TAG, "dispatchKeyEvent() bbc>> with: 拦截侧滑 event = [" + event + "]");
                    return true;
                }

                if (canInterceptBackAction()) {
                    setNotGoBack();
                    finish();

                    backactionInterceptPages.remove(webView.getOriginalUrl());
                    backactionClosePageNum.remove(webView.getOriginalUrl());
                    return true;
                }
            }
        } catch (Exception e) {
            TsdkLogger.errorTagged(TAG, "dispatchKeyEvent Exception :" + e.getLocalizedMessage());
        }
        return super.dispatchKeyEvent(event);
    }

    public void setLayoutResId(int layoutId) {
        this.layoutId = layoutId;
    }

    /**
     * Routes through mOrientationHandler so callers on other threads still change orientation on
     * the main thread, where initData created the handler. "1" means landscape; anything else,
     * null included, means portrait.
     */
    public void doOrientation(String data) {
        TsdkLogger.info("doOrientation >> " + data);

        Message msg = new Message();
        msg.what = "1".equals(data) ? 1 : 0;
        mOrientationHandler.sendMessage(msg);
    }

    /**
     * Only angles within about three degrees of an axis change the orientation. 0–3, 353–360 and
     * 177–183 give portrait; 87–93 and 267–273 give landscape. An angle such as 45, or -1 when the
     * device lies flat, leaves it unchanged, so the screen does not flip back and forth between
     * bands. The listener is disabled in onDestroy.
     */
    public void startOrientationChangeListener() {
        mOrientationEventListener = new OrientationEventListener(TBaseWebActivity.this) {
            @Override
            public void onOrientationChanged(int rotation) {
                if (((rotation >= 0) && (rotation <= 3)) || ((rotation >= 353) && (rotation <= 360)
                        || ((rotation >= 177) && (rotation <= 183)))) {
                    setOrientation("0");
                } else if (((rotation >= 87) && (rotation <= 93)) || ((rotation >= 267) && (rotation <= 273))) {
                    setOrientation("1");
                }
            }
        };
        mOrientationEventListener.enable();
    }

    /**
     * Holds the activity weakly, so a message still queued after destruction neither keeps it
     * alive nor touches it. Message values other than 0 and 1 are ignored.
     */
    private static class OrientationHandler extends Handler {
        private final WeakReference<TBaseWebActivity> activityRef;

        OrientationHandler(TBaseWebActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                if (activityRef.get() != null) {
                    activityRef.get().setOrientation("1");
                }
            } else if (msg.what == 0) {
                if (activityRef.get() != null) {
                    activityRef.get().setOrientation("0");
                }
            }
        }
    }

    /**
     * isLandscape mirrors the requested orientation, not the sensor reading.
     */
    public void setOrientation(String data) {
        TsdkLogger.info("setOrientation >> " + data);

        if ("1".equals(data)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            isLandscape = true;
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            isLandscape = false;
        }
    }

    /**
     * Registered with LocalBroadcastManager for the UGC upload action, and the int "type" extra
     * chooses the reply. With 0, it calls the named page function with a JSON result whose status
     * is the "is_success" value and whose message is the failure text for 0 and the success text
     * otherwise. With 1, it calls the function with no arguments; other values are ignored.
     */
    public class UgcIsUploadSuccessBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            int type = intent.getIntExtra("type", -1);
            switch (type) {
                case 0: //UGC发布状态,回调给h5
                    String methodName = intent.getStringExtra("methodName");
                    int isSuccess = intent.getIntExtra("is_success", 0);
                    String msg = isSuccess == 0 ? "失败" : "成功";
                    String webResult = new Gson().toJson(
                            new TWebActivityToWebResult(String.valueOf(isSuccess),
                                    msg, "0"));
                    webView.loadUrl("javascript:" + methodName + "('" + webResult + "')");
                    break;
                case 1: //回调给h5
                    String methodName1 = intent.getStringExtra("methodName");
                    webView.loadUrl("javascript:" + methodName1 + "()");
                    break;
            }
        }
    }

    private UgcIsUploadSuccessBroadcastReceiver mUgcUploadReceiver;

    /**
     * These static helpers, together with the accessors further down, let BaseWebChromeClient and
     * the anonymous listeners reach private methods of the activity.
     */
    static void invokeCleanCallback(TBaseWebActivity activity) {
        activity.cleanCallback();
    }

    static boolean invokeHandleClickBack(TBaseWebActivity activity) {
        return activity.handleClickBack();
    }

    static boolean invokeDuibaBackStackCheck(TBaseWebActivity activity) {
        return activity.handleDuibaWebViewBackStackEventForRelogin();
    }

    static void invokeInitCommonUrlParams(TBaseWebActivity activity) {
        activity.initCommonUrlParams();
    }

    static void invokeReCheckCityInit(TBaseWebActivity activity) {
        activity.reCheckCityInit();
    }

    static void invokeShowLocationPermissionTip(TBaseWebActivity activity) {
        activity.showDialogTipUserRequestPermission();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Read by setContentView in onCreate, so setLayoutResId only takes effect if called before
     * that point.
     */
    private int layoutId = R.layout.activity_base_web;

    public int getLayoutResId() {
        return layoutId;
    }

    /**
     * Registered in onCreate with the context-wide receiver API (not the local manager) for
     * "collect_broadcast". Broadcasts are ignored until webView exists.
     */
    public class WebCollectBroadcast extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null && intent.getAction() != null && webView != null) {
                switch (intent.getAction()) {
                    case "collect_broadcast":
                        TCollectInspirationResultEvent event = (TCollectInspirationResultEvent) intent.getSerializableExtra("event");
                        collectSuccess(event);
                        break;

                }
            }

        }
    }

    private WebCollectBroadcast webCollectBroadcast;

    /**
     * Handles only events whose source path is this class's canonical name. With a cached
     * "biz.collect" bridge callback, it responds with errorMsg and state true, skipping a callback
     * whose name was already answered; that early return also skips the toast. Without a cached
     * callback, it calls callBackName through a javascript: URL.
     */
    public void collectSuccess(TCollectInspirationResultEvent event) {
        if (event != null && TextUtils.equals(event.getSourcePath(), TBaseWebActivity.class.getCanonicalName())) {
            JsHandler collectMethod = jsBridge.getBridgeInstance().getCachedJsMethod("biz.collect");
            JsCallback collectCallback = collectMethod == null ? null : collectMethod.callback;
            TWebCollectCallBack callBack = new TWebCollectCallBack(true, event.getErrorMessage());
            String json = new Gson().toJson(callBack);
            String script = "javascript:" + callBackName + "('" + json + "')";
            if (collectCallback == null) {
                webView.loadUrl(script);
            } else {
                if (TextUtils.equals(methodFun, collectCallback.getCallbackName())) {
                    return;
                }
                methodFun = collectCallback.getCallbackName();
                JSONObject result = new JSONObject();
                try {
                    result.put("errorMsg", event.getErrorMessage());
                    result.put("state", true);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                collectCallback.respond(result);
            }
            ToastUtil.show(event.getErrorMessage());
        }
    }

    /**
     * Order matters here. Receivers are registered before any view exists, and setContentView must
     * precede getToolbar. initData may finish the activity after starting TX5BaseWebActivity, in
     * which case nothing else is set up. initView then runs directly, or only after a location
     * attempt when reCheckDefCity is set.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        startTime = System.currentTimeMillis();

        super.onCreate(savedInstanceState);
        initStatusBar();
        EventDispatcher.getDefault().register(this);
        IntentFilter filter = new IntentFilter("com.lorvelia.housekeeper.ugc.pic.upload.broadcast");
        mUgcUploadReceiver = new UgcIsUploadSuccessBroadcastReceiver();
        LocalBroadcastManager.getInstance(this).registerReceiver(mUgcUploadReceiver, filter);
        IntentFilter filters = new IntentFilter();
        filters.addAction("collect_broadcast");
        webCollectBroadcast = new WebCollectBroadcast();
        // From Android 13 the receiver is registered with RECEIVER_NOT_EXPORTED; older versions
        // instead require senders to hold a permission named after this package.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(webCollectBroadcast, filters, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(webCollectBroadcast, filters, getPackageName() + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION", null);
        }
        setContentView(getLayoutResId());
        Toolbar toolbar = getToolbar();
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            actionBar = getSupportActionBar();
        }
        // Fetched again because the theme may supply an action bar even when the layout has no
        // toolbar.
        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowCustomEnabled(true);//通知系统使用自定义的视图
            actionBar.setDisplayShowHomeEnabled(false);
            actionBar.setBackgroundDrawable(null);
            mWebToolBarView = (TBaseActionBar) View.inflate(this, R.layout.actionbar_base_web_custom, null);
            Toolbar.LayoutParams layoutParams = new Toolbar.LayoutParams(Toolbar.LayoutParams.MATCH_PARENT, Toolbar.LayoutParams.MATCH_PARENT);
            actionBar.setCustomView(mWebToolBarView, layoutParams);
            ivBack = mWebToolBarView.getIvLeft();
            ivBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // When the page has taken over back, only its monitor callback is told;
                    // otherwise the usual handleClickBack rules apply.
                    if (mH5ControlBack) {
                        if (mOnMonitorBackActionCallback != null) {
                            mOnMonitorBackActionCallback.onBackAction();
                        }
                    } else {
                        invokeHandleClickBack(TBaseWebActivity.this);
                    }
                }
            });

            mWebToolBarView.getRoundedImageView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // goBackOrForward(-currentIndex) jumps to the first history entry before the
                    // activity finishes; for example, index 3 gives -3 and lands on entry 0.
                    if (webView != null && webView != null) {
                        final WebBackForwardList list = webView.copyBackForwardList();
                        final int currentIndex = list.getCurrentIndex();
                        webView.goBackOrForward(currentIndex * -1);
                    }
                    finish();
                }
            });

            if (null != mWebToolBarView.getIvRight())
                mWebToolBarView.getIvRight().setVisibility(View.INVISIBLE);
            if (mWebToolBarView.getIvRight2() != null) {
                mWebToolBarView.getIvRight2().setVisibility(View.GONE);
            }
            tvLeft = mWebToolBarView.getTvLeft();
        }

        // Intent flag that makes back finish the page instead of walking the WebView history.
        if (getIntent().getBooleanExtra(BACK_FINISH, false))
            setNotGoBack();
        initData();
        // initCommonUrlParams may have handed the url to TX5BaseWebActivity and finished, so stop
        // before building views.
        if (isFinishing()) return;
        handleImAI3DShow();
        // Pads the bottom of the WebView by the keyboard height so content is not hidden under the
        // keyboard; a height of 0 removes the padding.
        WebUrlHelper.handleUrlAction(this, url, new KeyboardUtils.OnSoftInputChangedListener() {
            @Override
            public void onSoftInputChanged(int keyboardHeight) {
                Log.d(TAG, "onSoftInputChanged() bbc>> with: height~ = [" + keyboardHeight + "]");
                final View webView2 = TBaseWebActivity.this.webView;
                if (null != webView2) {
                    webView2.setPadding(0, 0, 0, keyboardHeight);
                }
            }
        });
        Log.d(TAG, "onCreate() bbc>> with: reCheckCity = [" + reCheckDefCity + "]");
        // The location result only decides when initView runs. On success, the city is saved and
        // the common url params are rebuilt so the new city reaches the page, then init runs. On
        // error, init runs anyway. The timeout argument is 200000.
        if (reCheckDefCity) {
            LocationHelper.requestLocation(TBaseModuleApplication.getTApplication(), new LocationCallback() {
                @Override
                public void onError(String msg) {
                    invokeReCheckCityInit(TBaseWebActivity.this);
                }

                @Override
                public void onSuccess(TLocation location) {
                    LocationHelper.saveLocationCity(location);
                    invokeInitCommonUrlParams(TBaseWebActivity.this);
                    invokeReCheckCityInit(TBaseWebActivity.this);
                }
            }, 200000L);
        } else {
            initView();
        }
    }

    private boolean reCheckDefCity;
    private AlertDialog mGeoLocationDialog;
    private GeolocationPermissionsCallback mCallback;

    /**
     * Both location callbacks end here, and isInitView lets only the first one run initView.
     */
    private void reCheckCityInit() {
        if (isInitView) {
            return;
        }
        isInitView = true;

        Log.d(TAG, "reCheckCityInit() bbc>> 定位--> url >> " + url);

        initView();
    }

    /**
     * Three outcomes. A url accepted by containsTrustedHost, or carrying the marker parameter,
     * gets the common parameters (plus fromapp for pushes), and the title is shown unless
     * noActionBar is set. A url that matches neither that nor containsCfcKeyword is opened in
     * TX5BaseWebActivity with its title, and this activity finishes. A url matching
     * containsCfcKeyword is left as is. Duiba urls get the uid appended in every case.
     */
    private void initCommonUrlParams() {
        if (AppUtils.containsTrustedHost(url) || url.contains("to8toWeb=1")) {
            url = CommonParams.appendCommonParams(url.trim());
            if (!TextUtils.isEmpty(webTitle) && !noActionBar) {
                if (tvLeft != null) {
                    tvLeft.setText(webTitle);
                } else {
                    setTitle(webTitle);
                }
            }
            if (isPush) {
                url = url + "&fromapp=app";
            }
        } else if (!AppUtils.containsCfcKeyword(url)) {
            Intent intent = new Intent(this, TX5BaseWebActivity.class);
            intent.putExtra(INTENT_URL, url);
            intent.putExtra(INTENT_TITLE, webTitle);
            startActivity(intent);
            finish();
        }

        if (ShareHelper.isDuibaUrl(url)) {
            url = ShareHelper.appendUid(url);
        }

        TsdkLogger.infoTagged(TAG, "load url params-> 定位-->" + url);
    }

    private String oldWebTitle;
    private String mOrigin;

    public String getWebTitle() {
        return webTitle;
    }

    public void setWebTitle(String webTitle) {
        this.webTitle = webTitle;
    }

    public WebView getWebView() {
        return webView;
    }

    public void setWebView(WebView webView) {
        this.webView = webView;
    }

    public JsBridge getJsBridge() {
        return jsBridge;
    }

    protected boolean isNotGoBack;
    //公用布局
    public TBaseActionBar mWebToolBarView;

    /**
     * Title and url come from the supplied bundle. The "知识详情" title becomes a single space, which
     * counts as non-empty, so initCommonUrlParams still sets it and the bar shows blank.
     */
    @Override
    protected void initParam(Bundle savedInstanceState) {
        super.initParam(savedInstanceState);
        webTitle = savedInstanceState.getString(INTENT_TITLE);
        if ("知识详情".equals(webTitle)) {
            webTitle = " ";
        }
        url = UrlUtil.formatUrl(savedInstanceState.getString(INTENT_URL));
        // Everything from the first "tbtcommand" on is dropped; for example, "p?a=1tbtcommandxyz"
        // becomes "p?a=1".
        if (!TextUtils.isEmpty(url) && url.contains("tbtcommand")) {
            String[] split = url.split("tbtcommand");
            if (split.length > 0) {
                url = split[0];
            }
        }
        initUrl = url;
        // mReLoadUrl keeps the formatted url without the tbtcommand stripping; the WebViewClients
        // and reLoad start from it.
        mReLoadUrl = UrlUtil.formatUrl(savedInstanceState.getString(INTENT_URL));
        isPost = savedInstanceState.getBoolean("isPost");
        postData = savedInstanceState.getString("postData");
        this.fromPageType = savedInstanceState.getInt(INTENT_FROM_PAGE_TYPE);

        if (getIntent() != null) {
            getIntent().putExtra("page_refer_url", url);
            setIntent(getIntent());
        }

        // A missing or non-numeric query parameter leaves the id at -1, which keeps the preview
        // hidden.
        tImAI3DPicId = savedInstanceState.getInt("TImAI3DPicId", -1);
        if (tImAI3DPicId == -1) {
            Uri uri = Uri.parse(url);
            String str = uri.getQueryParameter("TImAI3DPicId");
            try {
                tImAI3DPicId = Integer.parseInt(str);
            } catch (Exception e) {
            }
        }
    }

    protected void initStatusBar() {
        WebFullScreenHelper.applyFullScreenFromIntent(this);
    }

    /**
     * Runs once, either from onCreate or from reCheckCityInit. Views come first, and the JS
     * bridges are attached before any load so the page can reach them. Cookies are written before
     * the main load, which is a POST when isPost is set. The WebViewClient, chrome client and
     * progress dialog are installed last, followed by the subclass hooks.
     */
    public void initView() {
        if (isFinishing()) return;
        Log.d(TAG, "initView() bbc>>" + url);
        tImAI3DLargeImgPreviewView = findView(R.id.im_AI_3D_large_View);
        webBg = findViewById(R.id.web_bg);
        SRLWebView swipeRefreshLayout = findView(R.id.web_content);
        webView = swipeRefreshLayout.getWebView();
        {
            if (TBaseModuleApplication.IS_DEBUG) {
                Log.d(TAG, "initView() bbc>> SWITCH_CONFIG_WEB_CONTENTS_DEBUGGING_ENABLED true true .. ");
                WebView.setWebContentsDebuggingEnabled(true);
            }
        }
        mProgressBar = findView(R.id.web_pb);
        // 100 matches the value BaseWebChromeClient treats as finished.
        mProgressBar.setMax(100);

        mH5ShareInfo = new TShareInfo();

        if (fromPageType == FROM_PAGE_TYPE_3D_MAIN_TOP_TAB) {
            ConstraintLayout customTitle = findView(R.id.action_bar_custom);
            if (customTitle != null) {
                customTitle.setVisibility(View.VISIBLE);
                int statusBarHeight = StatusBarUtils.getStatusBarHeight();
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) customTitle.getLayoutParams();
                // The bar grows by the status bar height and is padded by the same amount, so its
                // 56dp content sits below the status bar.
                params.height = statusBarHeight + DensityUtil.dp2px(56);
                customTitle.setPadding(0, statusBarHeight, 0, 0);
                customTitle.setLayoutParams(params);
                View ivBack = findView(R.id.iv_back_custom);
                ivBack.setOnClickListener(v -> {
                    Intent intent = new Intent();
                    intent.setAction(ACTION_3D_MAIN_PAGE_FINISHED);
                    sendBroadcast(intent);
                    this.finish();
                    overridePendingTransition(0, 0);
                });
                findView(R.id.iv_search_custom).setOnClickListener(v -> {
                    Intent intent = new Intent();
                    intent.setAction(ACTION_GO_3D_MAIN_SEARCH);
                    sendBroadcast(intent);
                });
                TextView tvDiscover = findView(R.id.tv_discover);
                if (tvDiscover != null) {
                    tvDiscover.setOnClickListener(v -> {
                        Intent intent = new Intent();
                        intent.setAction(ACTION_GO_3D_MAIN_DISCOVER);
                        sendBroadcast(intent);

                        // Discover moves the whole task to the back instead of finishing, keeping
                        // this page alive.
                        moveTaskToBack(true);

                        overridePendingTransition(0, 0);
                    });
                }
            }
        } else if (fromPageType == FROM_PAGE_TYPE_3D_MAIN_VR) {
            // Landscape is requested through the orientation handler after a delay of 200.
            TBaseModuleApplication.post(() -> doOrientation("1"), 200);
        }

        webBridgeHelper = new WebBridge(mH5ShareInfo);
        webBridgeHelper.attach(this, webView);

        jsBridge = new JsBridge(this, webView);
        kkjsBridge = new KkJsBridge();
        webView.addJavascriptInterface(kkjsBridge, kkjsBridge.getBridgeName());

        jsBridge.setDebug(TBaseModuleApplication.IS_DEBUG);

        // Urls matching containsCfcKeyword are loaded through the bridge one second later, on the
        // initData handler; other urls load at once.
        if (AppUtils.containsCfcKeyword(url)) {
            Log.d("bank>>", "initView() bbc>> dy>>" + url);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    jsBridge.loadUrl(url);
                }
            }, 1000);
        } else {
            jsBridge.loadUrl(url);
        }
        initCookie();

        // getBytes() encodes postData with the platform default charset.
        if (isPost) {
            byte[] postBytes = postData.getBytes();
            webView.postUrl(url, postBytes);
        } else {
            // A duiba url lacking the uid, auto-login and token markers, or marked not-login, is
            // replaced. Signed-in users get the auto-login endpoint carrying uid and token; others
            // get the not-login page. The agreement dialog is skipped for urls carrying
            // "&redirect=".
            if (url != null && url.contains("api.homeapp.example/duiba/")) {

                PreferenceStore store = PreferenceStore.getInstance("agreement", Context.MODE_PRIVATE);
                String uid = TUserManager.getInstance().getuid();


                if ((!url.contains("uid") && !url.contains("auto-login") && !url.contains("to8to_token"))
                        || url.contains("not-login")) {
                    if (TUserManager.getInstance().isLogined()) {
                        url = "https://api.homeapp.example/duiba/auto-login/url?uid=" + uid + "&to8to_token=" + TUserManager.getInstance().getToken() + "&is_redirect=1";
                    } else {
                        url = "https://api.homeapp.example/duiba/not-login";
                    }
                }

                if (!url.contains("&redirect=")) {
                    showAgreementDialog(store, TUserManager.getInstance().isLogined(), uid);
                }
            }

            AppWidgetEvent.build("appLocationStatus").setWidgetTitle(CommonParams.getPublicParams().get("cityName")).putString("widget_type", "4").putString("widget_value", url).report();

            // "&&" sequences left by string concatenation are collapsed before loading.
            webView.loadUrl(deleteDoubleAnd(url));

            webView.loadUrl("javascript:window.KKJSBridgeConfig = {ajaxHook:true};");
        }

        // Downloads are handed to whatever app views the URL; if no such app exists, the request
        // is only logged.
        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String durl, String userAgent, String contentDisposition, String mimetype,
                    long contentLength) {
                // 使用系统自带的浏览器进行文件下载
                Uri u = Uri.parse(durl);
                Intent intent = new Intent(Intent.ACTION_VIEW, u);
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    TsdkLogger.errorTagged(TAG, "onDownloadStart no handler :" + e.getLocalizedMessage());
                }
            }
        });
        webView.setWebViewClient(new BaseWebViewClient(this, webView, true) {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                String title = view.getTitle();
                onWebTitleReceived(title);
            }
        });

        webView.setWebChromeClient(new BaseWebChromeClient(this));

        // Duiba pages use HousekeeperWebClient. isLoginWithDuibaOriginUrl records whether the user
        // was signed in at load; if so, the relogin back-stack routine later does nothing.
        if (url != null && !url.equals("") && url.contains("api.homeapp.example/duiba/")) {


            mDuibaMallWebClient = new HousekeeperWebClient(this, webView);
            isLoginWithDuibaOriginUrl = TUserManager.getInstance().isLogined();
            mDuibaMallWebClient.openUrl(this.mReLoadUrl);
            webView.setWebViewClient(mDuibaMallWebClient);

            webView.setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {

                    // On back key up: if isNotGoBack is set, the page finishes. With history, the
                    // relogin routine decides, and otherwise the WebView goes back; without
                    // history the activity finishes. The key-down event is consumed so the
                    // activity's onKeyDown does not also act on it.
                    if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {    //表示按返回键
                        if (isNotGoBack) {
                            finish();
                        } else {
                            if (webView != null && webView.canGoBack()) {
                                final WebBackForwardList list = webView.copyBackForwardList();
                                final int currentIndex = list.getCurrentIndex();
                                final String prevTitle = list.getItemAtIndex(currentIndex - 1).getTitle();
                                final String currentTitle = list.getCurrentItem().getTitle();
                                if (!invokeDuibaBackStackCheck(TBaseWebActivity.this)) {
                                    webView.goBack();
                                }
                                return true;
                            } else {
                                finish();
                            }
                        }
                    } else if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {    //表示按返回键时的操作
                        return true;    //已处理，不向下传递了
                    }
                    return false;    //未处理，继续向下传递
                }
            });
        } else {
            // The client receives the value of isNotGoBack as it is at this moment.
            webViewClient = new BaseWebViewClient(this, webView, isNotGoBack);
            webViewClient.openUrl(mReLoadUrl);
            webView.setWebViewClient(webViewClient);
        }
        // Created last, so showProgressDialog and dismissProgressDialog do nothing until initView
        // reaches this point.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("加载中...");
        initChildrenData();
        doAction();
    }

    /**
     * Called from onCreate before initView, so the preview can appear while initView is still
     * waiting for location.
     */
    private void handleImAI3DShow() {
        tImAI3DLargeImgPreviewView = findView(R.id.im_AI_3D_large_View);
        if (tImAI3DPicId > 0 && tImAI3DLargeImgPreviewView != null) {
            tImAI3DLargeImgPreviewView.setVisibility(View.VISIBLE);
            tImAI3DLargeImgPreviewView.setData(tImAI3DPicId);
        }
    }

    /**
     * 重新加载链接
     */
    private String mReLoadUrl;
    protected boolean noActionBar;

    /**
     * The handler must exist before anything posts to it. The UAT rewrite runs before
     * initCommonUrlParams so the common parameters go onto the rewritten url. reCheckDefCity is
     * true only when the public cityId parameter equals "2013".
     */
    public void initData() {
        handler = new Handler();
        mOrientationHandler = new OrientationHandler(this);
        if (TBaseModuleApplication.IS_DEBUG && UatSwitchStore.isUatEnabled()) {
            url = UatSwitchStore.rewriteToUat(url);
        }
        backactionInterceptPages = new HashMap<String, Boolean>();
        backactionClosePageNum = new HashMap<String, Integer>();
        reCheckDefCity = TextUtils.equals("2013", CommonParams.getPublicParams().get("cityId"));
        TsdkLogger.infoTagged(TAG, "load url origin-> 定位-->" + url);
        initCommonUrlParams();
    }

    /**
     * replaceAll works on non-overlapping pairs. "a?x=1&&y=2" becomes "a?x=1&y=2", but "&&&&"
     * becomes "&&" and "&&&" also becomes "&&". Null or empty input is returned unchanged.
     */
    public String deleteDoubleAnd(String url) {

        if (TextUtils.isEmpty(url))
            return url;
        return url.replaceAll("&&", "&");
    }

    /**
     * All cookies are set against the current url. The user and device cookies carry a one-hour
     * Max-Age and a shared parent domain. The city cookies have no attributes, so they last for
     * the session on the url's host. City, province and district names are URL-encoded as UTF-8,
     * and an encoding failure just skips that cookie.
     */
    public void initCookie() {

        Log.e(TAG, "initCookie() bank>> ");

        String accountId = "";
        if (!TextUtils.isEmpty(TUserManager.getInstance().getUnNullUser().accountId)) {
            accountId = TUserManager.getInstance().getUnNullUser().accountId;
        }
        String uid = TUserManager.getInstance().getuid();
        String token = TUserManager.getInstance().getToken();
        String deviceId = SystemVersion.getDeviceId(this);

        String cityName = CommonParams.getPublicParams().get("cityName");
        String cityId = CommonParams.getPublicParams().get("cityId");

        // accountId falls back to "" when the user has none, so the cookie is still written, with
        // an empty value.
        syncCookie(url, "to8to_uid=" + uid + ";Max-Age=3600;Domain=.homeapp.example;Path = /");
        syncCookie(url, "to8to_token=" + token + ";Max-Age=3600;Domain=.homeapp.example;Path = /");
        syncCookie(url, "to8to_accountId=" + accountId + ";Max-Age=3600;Domain=.homeapp.example;Path = /");
        syncCookie(url, "to8to_firstId=" + deviceId + ";Max-Age=3600;Domain=.homeapp.example;Path = /");
        syncCookie(url, "to8to_cityId=" + cityId);
        if (!TextUtils.isEmpty(cityName)) {
            try {
                String encode = cityName;
                // replace drops every "市" in the name, not only the final one; the cityName cookie
                // keeps the full name.
                if (!TextUtils.isEmpty(encode) && encode.endsWith("市")) {
                    encode = encode.replace("市", "");
                }
                syncCookie(url, "to8to_city=" + URLEncoder.encode(encode, "utf-8"));
                syncCookie(url, "to8to_cityName=" + URLEncoder.encode(cityName, "utf-8"));
            } catch (Exception e) {

            }
        }
        if (app.location.CityLocationManager.getInstance().getTLocation() != null) {
            String specProvince = app.location.CityLocationManager.getInstance().getTLocation().getProvince();
            String specDistrict = app.location.CityLocationManager.getInstance().getTLocation().getDistrict();
            if (!TextUtils.isEmpty(specProvince)) {
                try {
                    String encode = URLEncoder.encode(specProvince, "utf-8");
                    syncCookie(url, "to8to_province=" + encode);
                } catch (Exception e) {

                }
            }
            if (!TextUtils.isEmpty(specDistrict)) {
                try {
                    String encode = URLEncoder.encode(specDistrict, "utf-8");
                    syncCookie(url, "to8to_district=" + encode);
                } catch (Exception e) {

                }
            }
        }
    }

    /**
     * 初始化子部分数据
     */
    public void initChildrenData() {

    }

    /**
     * Last step of initView; the base version applies full-screen settings taken from the url.
     */
    protected void doAction() {
        WebFullScreenHelper.applyFullScreenFromUrl(this, url);
    }

    public void listenLogin() {
        TUserStatusReceiverHelper.getInstance().addOnUserStatusListener2(new AppStateListener() {
            @Override
            public void onSignIn() {
                super.onSignIn();
            }

            @Override
            public void onSignOut() {
                super.onSignOut();
            }
        });
    }

    /**
     * Can be called several times per page with the same title from the chrome client and the
     * page-finished handler, so overrides must tolerate repeats.
     */
    protected void onWebTitleReceived(String pageTitle) {

    }

    /**
     * UPLOADPIC and TAKEPHOTO return early. Every other result runs its own branch, then goes to
     * the WeChat share action at bridge index 1 and the generic follow-ups below.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picked files are uploaded in one request. On success, the uploaded count is added to
        // the bridge's picUploadInfo and the page's showpic receives the response as a JSON array.
        // The progress dialog closes on both outcomes.
        if (resultCode == Activity.RESULT_OK && UPLOADPIC == requestCode) {
            if (data.hasExtra("localFiles")) {
                showProgressDialog();
                List<LocalFile> localFiles = (List<LocalFile>) data.getSerializableExtra("localFiles");
                List<String> files = new ArrayList<>();
                for (LocalFile l : localFiles) {
                    files.add(l.getPath());
                }
                uploadPic(TUserManager.getInstance().getuid(), "" + files.size(), webBridgeHelper.customData, files, new ResponseCallback<List<TBasePic>>() {
                    @Override
                    public void onError(ApiError error) {

                        dismissProgressDialog();
                    }

                    @Override
                    public void onSuccess(List<TBasePic> response) {
                        webBridgeHelper.picUploadInfo.uploadedCount += files.size();
                        dismissProgressDialog();
                        if (response != null)
                            webView.loadUrl("javascript:showpic(" + new Gson().toJson(response) + ")");
                    }
                });
            }
            return;
        } else if (requestCode == TAKEPHOTO && Activity.RESULT_OK == resultCode) {
            // The page's callbackFromNative receives status 1 with the base64 image, or status 9
            // when the image could not be read.
            if (data.hasExtra("path")) {
                String imgBase64 = ImageUtils.toBase64(data.getStringExtra("path"));
                JSONObject jsonObject = new JSONObject();
                if (TextUtils.isEmpty(imgBase64)) {
                    ToastUtil.show("拍照异常");
                    try {
                        jsonObject.put("status", 9);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    try {
                        jsonObject.put("status", 1);
                        jsonObject.put("image", imgBase64);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                webView.loadUrl("javascript:callbackFromNative('imageData','" + jsonObject + "')");
            }
            return;
        } else if (requestCode == RECORD_VIDEO || requestCode == GET_FILE) {
            // A cancelled or failed pick answers null so the page's file chooser can be opened
            // again.
            if (resultCode == RESULT_OK) {
                if (mFilePathCallback != null) {
                    mFilePathCallback.onReceiveValue(new Uri[]{data.getData()});
                }
            } else {
                if (mFilePathCallback != null) {
                    mFilePathCallback.onReceiveValue(null);
                }
            }
        } else if (requestCode == TAKE_PHOTO) {
            if (resultCode == RESULT_OK) {
                if (mFilePathCallback != null) {
                    String path = data.getStringExtra("path");
                    if (TextUtils.isEmpty(path)) {
                        mFilePathCallback.onReceiveValue(null);
                        return;
                    }
                    Uri[] uris = new Uri[]{Uri.fromFile(new File(path))};
                    mFilePathCallback.onReceiveValue(uris);
                }
            } else {
                if (mFilePathCallback != null) {
                    mFilePathCallback.onReceiveValue(null);
                }
            }
        } else if (requestCode == LIVE_DEV) {
            if (resultCode == Activity.RESULT_OK) {
                finish();
            }
        }
        ((WeChatShareAction) webBridgeHelper.getMethod(1)).onActivityResult(requestCode, resultCode, data);

        // Results carrying a "methodName" extra are re-dispatched as a web method event. The
        // "jsapi" extra chooses the cached-callback lookup, and "data" is passed as the JSON text.
        if (null != data) {
            final String eventMethodName = data.getStringExtra("methodName");
            final String eventData = data.getStringExtra("data");
            final boolean jsapi = data.getBooleanExtra("jsapi", false);
            if (!TextUtils.isEmpty(eventMethodName)) {
                onWebMethodEvent(new WebMethodEventBuilder.WebMethodEvent(jsapi, eventMethodName, eventData));
            }
        }

        // -1 is Activity.RESULT_OK, so the contact picker result and the two password-page
        // outcomes are forwarded only on success.
        if (-1 == resultCode) {
            if (0x30 == requestCode) {
                TsdkLogger.error("requestCode 0x30");
                if (null != mOnContactCallback) {
                    mOnContactCallback.onContactPicked(this, data);
                }
            } else if (902 == requestCode) {
                TsdkLogger.error("requestCode 902");
                if (PasswordPageState.getInstance().getCallback() != null) {
                    PasswordPageState.getInstance().getCallback().onComplete(true);
                }
            } else if (901 == requestCode) {
                TsdkLogger.error("requestCode 901");
                if (PasswordPageState.getInstance().getCallback() != null) {
                    PasswordPageState.getInstance().getCallback().onSuccess();
                }
            }
        }
    }

    /**
     * Sends the paths under the "image_" field prefix together with imgCount and custom. The
     * response is parsed into a list of TBasePic through the TypeToken, and the request is tied to
     * this activity's network manager.
     */
    public void uploadPic(String uid, String imgCount, String custom, List<String> paths, ResponseCallback<List<TBasePic>> iCallback) {
        Map<String, Object> params = new HashMap<>();
        params.put("imgCount", imgCount);
        params.put("custom", custom);
        TImageUploadRequest imageUploadRequest = new TImageUploadRequest("https://m.homeapp.example/my/api/addpic", "image_", paths, new TypeToken<List<TBasePic>>() {
        }.getType(), params);
        NetManager.getFragmentActivityManager(mActivity).addRequest(imageUploadRequest, iCallback).execute();
    }


    /**
     * The page is told it is hidden while the WebView is still active. onResume reverses the
     * order, resuming the WebView before telling the page it is shown.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (webView != null) {
            PageCycleBridge.pageHidden(this.jsBridge);
            webView.onPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (webView != null) {
            webView.onResume();
            PageCycleBridge.pageShown(this.jsBridge);
        }
        // Set by setOnResumeFinish; the activity closes the next time it comes to the foreground.
        if (onResumeFinish) {
            finish();
        }
    }

    private boolean isLoginWithDuibaOriginUrl;
    private HousekeeperWebClient mDuibaMallWebClient;

    /**
     * Returns true when it has handled back itself, false to let the caller step back. It acts
     * only on duiba urls, and only when the user was signed out at load but is now signed in. At
     * index 1, matching titles finish the page, a previous "兔币商城" page opens auto-login, and
     * otherwise the first history url is reopened with credentials. Deeper in the stack, titles
     * and the from=login marker choose between jumping to the start, reloading two steps back, or
     * loading auto-login in place.
     */
    private boolean handleDuibaWebViewBackStackEventForRelogin() {

        if (webView != null && url.contains("api.homeapp.example/duiba/")) {

            if (isLoginWithDuibaOriginUrl) {
                return false;
            }

            WebBackForwardList list = webView.copyBackForwardList();

            final int currentIndex = list.getCurrentIndex();
            final String prevTitle = list.getItemAtIndex(currentIndex - 1).getTitle();
            final String currentTitle = list.getCurrentItem().getTitle();

            if (currentIndex == 1) {
                if (TUserManager.getInstance().isLogined()) {
                    if (prevTitle.equals(currentTitle)) {
                        webView.goBackOrForward(-1);
                        finish();
                        return true;
                    }
                    // On a "积分夺宝" page the routine steps aside unless the previous page is "兔币商城".
                    if (currentTitle.equals("积分夺宝")) {
                        if (!prevTitle.equals("兔币商城")) {
                            return false;
                        }
                    }

                    if (prevTitle.equals("兔币商城")) {
                        String url = "https://api.homeapp.example/duiba/auto-login/url?uid=" + TUserManager.getInstance().getuid() + "&to8to_token=" + TUserManager.getInstance().getToken() + "&is_redirect=1";
                        TWebCollectDetailActivity.startWeb(this, "", url, 300);
                        webView.goBackOrForward(-1);
                        finish();
                        return true;
                    }

                    {
                        // The first history url gets uid, token and is_redirect appended and opens
                        // in a new TWebCollectDetailActivity before this one finishes.
                        WebHistoryItem webHistoryItem = list.getItemAtIndex(0);
                        String firstHistoryItemUrl = webHistoryItem.getUrl();
                        String urlQueryParam = firstHistoryItemUrl;
                        urlQueryParam += "&uid=";
                        urlQueryParam += TUserManager.getInstance().getuid();
                        urlQueryParam += "&to8to_token=";
                        urlQueryParam += TUserManager.getInstance().getToken();
                        urlQueryParam += "&is_redirect=1";
                        TWebCollectDetailActivity.startWeb(this, "", urlQueryParam, 300);
                    }
                    webView.goBackOrForward(-1);
                    finish();
                    return true;
                }
            } else {
                if (TUserManager.getInstance().isLogined()) {
                    if (currentTitle.equals("兔币商城")) {

                        // Steps back by currentIndex to the first entry, then finishes; for
                        // example, index 4 gives -4.
                        webView.goBackOrForward(-1 * currentIndex);

                        finish();
                        return true;
                    }
                    if (currentTitle.equals("积分夺宝") && currentIndex > 0) {
                        final String prePageUrl = list.getItemAtIndex(currentIndex - 1).getUrl();
                        final String url = list.getCurrentItem().getUrl();
                        final boolean keyBoolean = !StringUtils.isEmpty(url) && url.contains("from=login");
                        if (!StringUtils.isEmpty(prePageUrl) && keyBoolean) {
                            // For "p?a=1&from=login", the index points at "from", and cutting one
                            // more character drops the "&" or "?", giving "p?a=1". The page is
                            // reloaded only when that equals the previous url.
                            int loginIndex = url.indexOf("from=login");
                            String subUrl = url.substring(0, loginIndex - 1);
                            if (prePageUrl.equals(subUrl)) {
                                reloginLoadAndRefreshLoginStatus(list);
                                return true;
                            }
                        }
                    }
                    if (prevTitle.equals(currentTitle)) {

                        reloginLoadAndRefreshLoginStatus(list);
                        return true;
                    }
                    if (prevTitle.equals("兔币商城")) {
                        String url = "https://api.homeapp.example/duiba/auto-login/url?uid=" + TUserManager.getInstance().getuid() + "&to8to_token=" + TUserManager.getInstance().getToken() + "&is_redirect=1";
                        url = deleteDoubleAnd(url);
                        webView.loadUrl(url);
                        return true;
                    }
                }
            }
        }

        return false;
    }

    /**
     * Needs at least three history entries; otherwise nothing happens. After going back two
     * entries, it waits 200 ms on the handler and rechecks that the activity is alive, since it
     * may have finished meanwhile. onDestroy also clears this pending runnable.
     */
    private void reloginLoadAndRefreshLoginStatus(final WebBackForwardList list) {
        if (list.getSize() >= 3) {
            webView.goBackOrForward(-2);
        } else {
            return;
        }

        if (isFinishing() || isDestroyed()) {
            return;
        }

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                // The entry two before the index read from the list decides. A "兔币商城" entry opens
                // auto-login in a new activity and finishes this one; any other entry is reloaded
                // with uid, token and is_redirect appended.
                final int currentIndex = list.getCurrentIndex();
                final int size = list.getSize();
                if (currentIndex >= 2 && currentIndex <= size - 1) {

                    String replacedUrl;
                    @Nullable WebHistoryItem historyItem = list.getItemAtIndex(currentIndex - 2);
                    if (historyItem != null) {
                        if (historyItem.getTitle().equals("兔币商城")) {
                            final String url = "https://api.homeapp.example/duiba/auto-login/url?uid=" + TUserManager.getInstance().getuid() + "&to8to_token=" + TUserManager.getInstance().getToken() + "&is_redirect=1";
                            TWebCollectDetailActivity.startWeb(TBaseWebActivity.this, "", url, 300);
                            webView.goBackOrForward(-1 * (size - 1));
                            finish();
                            return;
                        } else {
                            replacedUrl = historyItem.getUrl();
                        }
                    } else {
                        replacedUrl = "https://api.homeapp.example/duiba/auto-login/url";
                    }

                    String url = replacedUrl;
                    url += "&uid=";
                    url += TUserManager.getInstance().getuid();
                    url += "&to8to_token=";
                    url += TUserManager.getInstance().getToken();
                    url += "&is_redirect=1";

                    if (webView != null) {
                        webView.loadUrl(deleteDoubleAnd(url));
                    }
                }
            }
        }, 200);
    }


    /**
     * Reads the raw url from the intent extras, not the processed one. Returns false when it
     * contains the full-screen flag or either WebFullScreenHelper full-screen action; a missing or
     * empty url gives true.
     */
    @Override
    public boolean hasHandlesAdapterAndroid15APISafeAreaStatusBar() {
        Bundle data = getIntent().getExtras();
        String url = "";
        if (data != null) {
            url = data.getString("url");
        }
        boolean emptyUrl = TextUtils.isEmpty(url);
        boolean hasScreenFullParam = !emptyUrl
                && url.contains("t8t_screen_full=true");
        boolean hasStatusBarShowWhenFullScreenParam = hasScreenFullParam
                && url.contains("t8t_statusbar_show_when_fullscreen=true");
        boolean hasScreenFullScreenParam = !emptyUrl
                && (url.contains(WebFullScreenHelper.urlActionScreen3dFull)
                || url.contains(WebFullScreenHelper.urlActionScreenFull));
        return !hasScreenFullScreenParam && !hasStatusBarShowWhenFullScreenParam && !hasScreenFullParam;
    }

    @Override
    public boolean hasHandlesAdapterAndroid15APISafeAreaNavigationBar() {
        return super.hasHandlesAdapterAndroid15APISafeAreaNavigationBar();
    }


    /**
     * With both permissions granted, the page is reloaded so its geolocation prompt runs again and
     * reaches the dialog, but only if the chrome client has built one. Otherwise the pending
     * callback is denied.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (PERMISSION_REQUEST_LOCATION == requestCode) {
            if (checkLocationPermission()) {
                if (mGeoLocationDialog != null) {
                    webView.reload();
                }
            } else {
                invokeCleanCallback(TBaseWebActivity.this);
            }
        }
    }

    /**
     * Both coarse and fine location must be granted.
     */
    private boolean checkLocationPermission() {
        int location = ContextCompat.checkSelfPermission(this, permissions[0]);
        int coder = ContextCompat.checkSelfPermission(this, permissions[1]);
        return location == PackageManager.PERMISSION_GRANTED && coder == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Denies the stored geolocation request for its origin without retaining the choice. Nothing
     * happens when no prompt has arrived yet.
     */
    private void cleanCallback() {
        if (null != mCallback) {
            mCallback.invoke(mOrigin, false, false);
        }
    }

    /**
     * Shown when a page wants location but the permissions are missing, and it cannot be dismissed
     * without a choice. Enabling runs PermissionHelper with rationale and settings-redirect
     * dialogs, and a full grant reloads the page so the prompt reappears. Any denial, or the
     * cancel button, denies the pending request.
     */
    private void showDialogTipUserRequestPermission() {
        new AlertDialog.Builder(this)
                .setTitle("定位权限不可用")
                .setMessage("由于网页需要获取定位权限,请您开启！")
                .setPositiveButton("立即开启", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        PermissionHelper.INSTANCE.with(TBaseWebActivity.this)
                                .permissions(permissions)
                                .onExplainRequestReason(new PermissionExplainListener() {
                                    @Override
                                    public void onExplainReason(@NonNull ExplainScope request, @NonNull List<String> deniedList) {
                                        request.showRequestReasonDialog(new PermissionRationale(TBaseWebActivity.this, deniedList));
                                    }
                                }).onForwardToSettings(new ForwardToSettingsCallback() {
                            @Override
                            public void onForwardToSettings(@NonNull ForwardScope scope, @NonNull List<String> permissions) {
                                scope.showForwardToSettingsDialog(new PermissionRationale(TBaseWebActivity.this, permissions));
                            }
                        }).explainReasonBeforeRequest().setShowDialog(false)

                                .request(new PermissionResultListener() {
                                    @Override
                                    public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                                        if (allGranted) {
                                            if (null != mGeoLocationDialog) {
                                                webView.reload();
                                            }
                                        } else {
                                            invokeCleanCallback(TBaseWebActivity.this);
                                        }
                                    }
                                });
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        invokeCleanCallback(TBaseWebActivity.this);
                    }
                }).setCancelable(false)
                .show();
    }

    /**
     * Package-level accessors used by BaseWebChromeClient. setWebTitle2 and getWebTitle2 touch the
     * same webTitle field as the public getter and setter.
     */
    static AlertDialog getGeoLocationDialog(TBaseWebActivity activity) {
        return activity.mGeoLocationDialog;
    }

    static void setGeolocationCallback(TBaseWebActivity activity, GeolocationPermissionsCallback callback) {
        activity.mCallback = callback;
    }

    static void setFilePathCallback(TBaseWebActivity activity, ValueCallback<Uri[]> filePathCallback) {
        activity.mFilePathCallback = filePathCallback;
    }

    static void setGeoLocationDialog(TBaseWebActivity activity, AlertDialog dialog) {
        activity.mGeoLocationDialog = dialog;
    }

    static void setOrigin(TBaseWebActivity activity, String origin) {
        activity.mOrigin = origin;
    }

    static void setOldWebTitle(TBaseWebActivity activity, String oldWebTitle) {
        activity.oldWebTitle = oldWebTitle;
    }

    static void setWebTitle2(TBaseWebActivity activity, String webTitle) {
        activity.webTitle = webTitle;
    }

    static String getOldWebTitle(TBaseWebActivity activity) {
        return activity.oldWebTitle;
    }

    static String getWebTitle2(TBaseWebActivity activity) {
        return activity.webTitle;
    }

    static boolean invokeCheckLocationPermission(TBaseWebActivity activity) {
        return activity.checkLocationPermission();
    }

    static String[] getPermissions(TBaseWebActivity activity) {
        return activity.permissions;
    }

    public static final String BACK_FINISH = "backFinish";
    /**
     * Request code matched in onRequestPermissionsResult. permissions holds coarse then fine
     * location, the order checkLocationPermission indexes.
     */
    private final int PERMISSION_REQUEST_LOCATION = 111;
    private final String[] permissions = new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};

    /**
     * Titles go into the custom bar text when it exists, so setTitle calls from the chrome client
     * land there too.
     */
    @Override
    public void setTitle(CharSequence title) {
        if (tvLeft != null) {
            tvLeft.setText(title);
        } else {
            super.setTitle(title);
        }
    }

    /**
     * The requested theme is discarded, and NoWindowContentOverlayAppTheme is applied instead.
     */
    @Override
    public void setTheme(int resid) {
        super.setTheme(R.style.NoWindowContentOverlayAppTheme);
    }

    /**
     * When true, BaseWebChromeClient pushes page titles into the bar and calls onWebTitleReceived
     * during loading.
     */
    public abstract boolean showWebTitle();

    /**
     * Only when the activity is finishing: a visible agreement dialog is dismissed and dropped so
     * its window does not outlive the activity.
     */
    @Override
    protected void onStop() {
        super.onStop();

        if (isFinishing() && null != getWindow()) {
            if (null != agreementDialog) {
                if (agreementDialog.isShowing()) {
                    agreementDialog.dismiss();
                    agreementDialog = null;
                }
            }
        }
    }

    public void onPageFinished() {
    }

    public void onPageStarted() {
    }

    public void onH5ShareCLick() {
    }

    /**
     * Returns true when the store holds any cookie for the url afterwards, not necessarily the one
     * just set; any exception gives false.
     */
    public boolean syncCookie(String currentWebPageUrl, String value) {
        boolean isCookieSuccess = false;
        try {
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setAcceptCookie(true);
            cookieManager.setCookie(currentWebPageUrl, value);
            String newCookie = cookieManager.getCookie(currentWebPageUrl);
            CookieSyncManager.getInstance().sync();
            isCookieSuccess = !TextUtils.isEmpty(newCookie);
        } catch (Exception e) {
        }

        return isCookieSuccess;
    }

    /**
     * 设置不能返回
     */
    public void setNotGoBack() {
        // One-way: nothing in this class clears it. Once set, back closes the page instead of
        // walking the history.
        isNotGoBack = true;
    }

    public void setOnWebPageColesCallback(SimpleCallback callback) {
        mOnWebPageColesCallback = callback;
    }

    public void setOnContactCallback(ContactPickCallback callback) {
        mOnContactCallback = callback;
    }

    /**
     * Keys on the url the WebView is showing now, so the intercept applies only while that page is
     * current. Passing true stores the flag and skipPages; false removes both. Before initView it
     * does nothing.
     */
    public void setBackActionInterceptUrl(boolean interceptWhenClickBack, int skipPages) {
        if (null != webView && null != backactionInterceptPages) {
            if (interceptWhenClickBack) {
                backactionInterceptPages.put(webView.getOriginalUrl(), interceptWhenClickBack);
                backactionClosePageNum.put(webView.getOriginalUrl(), skipPages);
            } else {
                backactionInterceptPages.remove(webView.getOriginalUrl());
                backactionClosePageNum.remove(webView.getOriginalUrl());
            }
        }
    }

    /**
     * True only while the current page is one registered by setBackActionInterceptUrl.
     */
    public boolean canInterceptBackAction() {
        return null != webView && null != backactionInterceptPages && backactionInterceptPages.containsKey(webView.getOriginalUrl());
    }

    /**
     * Runs on every finish. If the current page has a close count, the count is consumed and that
     * many earlier activities are finished (skipPages 2 finishes two), then the close callback
     * runs. With no count, nothing happens.
     */
    private void finishPastSeveralActivity() {
        if (ObjectUtil.isEmpty(backactionClosePageNum)) {
            return;
        }

        if (ObjectUtil.isEmpty(webView)) {
            return;
        }

        Integer removingUrlValue = backactionClosePageNum.get(webView.getOriginalUrl());

        if (ObjectUtil.isEmpty(removingUrlValue)) return;

        backactionClosePageNum.remove(webView.getOriginalUrl());
        ActivityStackManager.getInstance().finishPastActivities(removingUrlValue);

        if (null != mOnWebPageColesCallback) {
            mOnWebPageColesCallback.onAction();
        }
    }

    public void setH5ControlBack(boolean mH5ControlBack) {
        this.mH5ControlBack = mH5ControlBack;
    }

    public void setOnMonitorBackActionCallback(OnMonitorBackActionCallback onMonitorBackActionCallback) {
        this.mOnMonitorBackActionCallback = onMonitorBackActionCallback;
    }

    public TShareInfo getShareInfo() {
        return mH5ShareInfo;
    }


    @Override
    public void finish() {
        finishPastSeveralActivity();

        super.finish();
    }

    /**
     * Toolbar back. An intercepted page finishes. With history, duiba pages defer to the relogin
     * routine, a page titled "装修贷" finishes instead of going back, and others go back. Without
     * history, or with isNotGoBack set, the activity finishes. Every path returns true.
     */
    private boolean handleClickBack() {
        if (canInterceptBackAction()) {
            setNotGoBack();
            finish();
            return true;
        }

        if (!isNotGoBack && webView != null) {
            if (webView != null && webView.canGoBack()) {
                WebBackForwardList list = webView.copyBackForwardList();
                final String prevTitle = list.getItemAtIndex(list.getCurrentIndex() - 1).getTitle();
                final String currentTitle = list.getCurrentItem().getTitle();

                if (mDuibaMallWebClient != null) {
                    if (!handleDuibaWebViewBackStackEventForRelogin()) {
                        webView.goBack();
                    }
                    return true;
                }

                if ("装修贷".equals(currentTitle)) {
                    finish();
                    return true;
                } else {
                    webView.goBack();
                    return true;
                }
            } else {
                finish();
            }
        } else {
            finish();
        }

        return true;
    }

    /**
     * Same rules as handleClickBack, without the duiba routine. An intercepted page also has its
     * map entries removed after finish, for the reason given at dispatchKeyEvent. After a finish,
     * the event still goes on to the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (canInterceptBackAction()) {
                setNotGoBack();
                finish();
                backactionInterceptPages.remove(webView.getOriginalUrl());
                backactionClosePageNum.remove(webView.getOriginalUrl());
                return true;
            }
            if (!isNotGoBack) {
                if (webView != null && webView.canGoBack()) {
                    WebBackForwardList list = webView.copyBackForwardList();
                    list.getItemAtIndex(list.getCurrentIndex() - 1).getTitle();
                    if ("装修贷".equals(list.getCurrentItem().getTitle())) {
                        finish();
                    } else {
                        webView.goBack();
                    }
                    return true;
                }
                finish();
            } else {
                finish();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Stores the current, already processed url under the keys initParam reads.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(INTENT_TITLE, webTitle);
        outState.putString(INTENT_URL, url);
    }

    /**
     * Pending handler posts are cleared first so delayed loads and relogin steps cannot touch the
     * WebView after destruction. Each receiver registered in onCreate is unregistered here before
     * the WebView is destroyed.
     */
    @Override
    protected void onDestroy() {
        if (mDuibaMallWebClient != null) mDuibaMallWebClient = null;
        handler.removeCallbacksAndMessages(null);

        super.onDestroy();
        EventDispatcher.getDefault().unregister(this);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mUgcUploadReceiver);
        if (webCollectBroadcast != null) {
            unregisterReceiver(webCollectBroadcast);
        }

        if (webView != null) webView.destroy();

        if (null != mOrientationEventListener) mOrientationEventListener.disable();

        if (null != webViewClient) webViewClient.release();
    }

    @Nullable
    @Override
    public View getPageStatusRootView() {
        return findView(R.id.web_content);
    }

    @Override
    public boolean onStatusPageClick(int currentStatus, View view) {
        return false;
    }

    @Override
    public boolean onSupportNavigateUp() {
        return false;
    }

    /**
     * Reports the url as currently held, after all rewrites.
     */
    @Override
    public Bundle onLifeBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("page_url", url);
        return bundle;
    }

    /**
     * Reloads the current url, including any parameters appended to it.
     */
    @Override
    public void onNoNetErrorViewClick() {
        showNormalView();
        if (webView != null) {
            webView.loadUrl(url);
        }
    }

    @Override
    public boolean onWebCallback(Bundle object) {

        return false;
    }

    /**
     * Delivered on the main thread, and also called directly from onActivityResult. jsapi events
     * look up the cached handler's callback; others look up the named method. A callback receives
     * data parsed as a JSON object, or the current url when there is no data; text that is not a
     * JSON object is logged and dropped. A non-callback method is run as a JsHandler with an empty
     * object.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWebMethodEvent(WebMethodEventBuilder.WebMethodEvent event) {
        if (event != null && jsBridge != null) {
            Object method;
            if (event.jsapi) {
                JsHandler handler = jsBridge.getBridgeInstance().getCachedJsMethod(event.name);
                method = handler == null ? null : handler.callback;
            } else {
                method = jsBridge.getBridgeInstance().getJsMethod(event.name);
            }
            if (method instanceof JsCallback) {
                if (event.data != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(event.data.toString());
                        ((JsCallback) method).respond(jsonObject);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    ((JsCallback) method).respond(url);
                }
            } else if (method != null) {
                ((JsHandler) method).execute(this, new JSONObject());
            } else {
                TsdkLogger.infoTagged(TAG, "onJSAPIEvent method is null");
            }
        }
    }

    /**
     * Forwarded only when a listener was set through setOnWxDataListener.
     */
    @Subscribe
    public void getOpenidByWx(TWxData data) {
        if (data != null && dataInterface != null) {
            dataInterface.onWxDataReceived(data);
        }
    }

    /**
     * Skipped once the url already carries "&accountId", so it acts once per page. Urls accepted
     * by containsTrustedHost get the public query joined with "?" or "&"; for example, "p" becomes
     * "p?<params>&accountId=7". Nothing loads when the user has no accountId. History is cleared a
     * second after the load, so back does not return to the earlier entries.
     */
    public void reLoad() {
        if (url.contains("&accountId")) {
            return;
        }
        String commonParams = CommonParams.getPublicParamsQuery();
        if (isPush) {
            commonParams = commonParams + "&fromapp=app";
        }
        String reloadUrl = mReLoadUrl;
        if (AppUtils.containsTrustedHost(reloadUrl) && reloadUrl != null) {
            if (reloadUrl.contains("?")) {
                reloadUrl = reloadUrl + "&" + commonParams;
            } else {
                reloadUrl = reloadUrl + "?" + commonParams;
            }
        }
        String accountId = TUserManager.getInstance().getUnNullUser().accountId;
        if (accountId != null) {
            String newUrl = reloadUrl + "&accountId=" + accountId;
            if (webView != null && !TextUtils.isEmpty(newUrl)) {
                webView.loadUrl(deleteDoubleAnd(newUrl));
                url = newUrl;
                webView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (webView != null) {
                            webView.clearHistory();
                        }
                    }
                }, 1000L);
            }
        }
    }

    public Toolbar getToolbar() {
        return (Toolbar) findViewById(R.id.toolbar);

    }

    /**
     * Adds a throttled right-side text that opens the live-device list and expects a LIVE_DEV
     * result.
     */
    private void initLiveDev() {
        if (mWebToolBarView != null) {
            mWebToolBarView.alignRightText();
            TextView tvRight = mWebToolBarView.getTvRight();
            tvRight.setText("切换设备");
            tvRight.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            int color = getResources().getColor(R.color.color_24c77e);
            tvRight.setTextColor(color);
            tvRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!ActionThrottle.allowClick()) {
                        return;
                    }

                    // 跳转到列表页面
                    TRoute.obtain("/myhome/liveDevice")
                            .withBoolean("isResult", true)
                            .navigation(TBaseWebActivity.this, LIVE_DEV);
                }
            });
        }
    }

    /**
     * Receives only the first title a page reports, through onReceivedTitle.
     */
    private void checkTitle(String title) {
        if (TextUtils.equals(title, "工地播报直播")) {
            initLiveDev();
        }
    }

    static void invokeCheckTitle(TBaseWebActivity activity, String title) {
        activity.checkTitle(title);
    }

    private boolean onResumeFinish;

    public void setOnResumeFinish(boolean onResumeFinish) {
        this.onResumeFinish = onResumeFinish;
    }

    public interface WxDataInterface {
        void onWxDataReceived(TWxData wxData);
    }

    public void setOnWxDataListener(WxDataInterface listener) {
        dataInterface = listener;
    }

    MarketAgreementDialog agreementDialog;

    /**
     * Loads the agreement list and keeps the content of the last entry with id "31". Changed
     * content, including the first time when nothing is stored, clears the whole store (so every
     * uid flag resets), saves the content and shows the dialog. Unchanged content is shown to
     * signed-out users every time. A signed-in uid sees it only while its flag is unset or true;
     * after that the flag is set to false.
     */
    private void showAgreementDialog(PreferenceStore pf, boolean isPopup, String uid) {
        AgreementApi.loadAgreement(mActivity, "31", new ResponseCallback<List<TAgreement>>() {
            @Override
            public void onError(ApiError error) {
            }

            @Override
            public void onSuccess(List<TAgreement> data) {
                // 检测当前页面是否还attach (与窗口绑定)
                if (null == getWindow() || null == getWindow().getDecorView() || isFinishing())
                    return;

                String htmlContent = "";
                for (TAgreement agreement : data) {
                    if ("31".equals(agreement.getId())) {
                        htmlContent = agreement.getContent();
                    }
                }
                // Empty data, or no entry with that id, leaves the content empty, so nothing is
                // shown or stored.
                if (!htmlContent.isEmpty()) {
                    String oldAgreementContent = pf.getString("content", "");
                    //之前内容为空，或者内容有更改，需再次弹框
                    if (!AppUtils.md5Hex(oldAgreementContent).equals(AppUtils.md5Hex(htmlContent))) {
                        pf.clear();
                        pf.putString("content", htmlContent);
                        if (agreementDialog == null) {
                            agreementDialog = new MarketAgreementDialog(TBaseWebActivity.this, htmlContent);
                        } else {
                            agreementDialog.setContent(htmlContent);
                        }
                        agreementDialog.show();
                    } else {
                        boolean isComplete = pf.getBoolean(uid, true);
                        if (!isPopup || isComplete) {
                            if (agreementDialog == null) {
                                agreementDialog = new MarketAgreementDialog(TBaseWebActivity.this, htmlContent);
                            } else {
                                agreementDialog.setContent(htmlContent);
                            }
                            agreementDialog.show();
                        }
                    }

                    if (isPopup) {
                        pf.putBoolean(uid, false);
                    }
                }
            }
        });
    }

    /**
     * Posts to the handler so callers on any thread reach the dialog on the main thread. The
     * isShowing check prevents a second show, and before initView creates the dialog the call does
     * nothing.
     */
    public void showProgressDialog() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (getProgressDialog2(TBaseWebActivity.this) != null && !getProgressDialog2(TBaseWebActivity.this).isShowing()) {
                    getProgressDialog2(TBaseWebActivity.this).show();
                }
            }
        });
    }

    static ProgressDialog getProgressDialog2(TBaseWebActivity baseWebActivity) {
        return baseWebActivity.progressDialog;
    }

    public void dismissProgressDialog() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (getProgressDialog2(TBaseWebActivity.this) != null && getProgressDialog2(TBaseWebActivity.this).isShowing()) {
                    getProgressDialog2(TBaseWebActivity.this).dismiss();
                }
            }
        });
    }

}
