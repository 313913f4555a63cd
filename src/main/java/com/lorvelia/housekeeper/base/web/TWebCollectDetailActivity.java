/*
 * Shows a web page in a WebView and adds toolbar buttons to share it and to collect (favourite)
 * it, which also hide or show a bottom card. The static start methods put a collect type, an
 * optional Serializable object, a url and a title into the Intent. onCreate reads them, and
 * initCollectByType turns the object into share text and a collect id for each type. A
 * CollectManager callback then reports the collect flag, and that flag drives the toolbar icons. A
 * collect tap goes through a login check and a double-click guard, then either a topic request
 * through TInteractionHelper or a CollectManager toggle; topic results come back through the
 * EventBus collectSuccess handler. Two broadcast receivers are registered in onCreate and
 * unregistered in onDestroy, and the page scroll position is saved per collect id and type in
 * PreferenceStore.
 */
package com.lorvelia.housekeeper.base.web;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.lorvelia.api.entity.knowledge.TArticle;
import com.lorvelia.api.entity.knowledge.TSubject;
import com.lorvelia.api.entity.picture.TFullPic;
import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.core.CollectManager;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.entity.CheckImBean;
import com.lorvelia.housekeeper.base.helper.CompanyBookHelper;
import com.lorvelia.housekeeper.base.ui.login.LoginHelper;
import com.lorvelia.housekeeper.base.util.AppUtils;
import com.lorvelia.housekeeper.base.util.ObjectUtil;
import com.lorvelia.housekeeper.base.util.OnDebounceClickListener;
import com.lorvelia.housekeeper.base.util.ViewInflater;
import netcallback.ResponseCallback;
import com.lorvelia.housekeeper.commentsdk.core.TInteractionHelper;
import com.lorvelia.interaction.entity.TBaseResponse;
import com.lorvelia.interaction.event.TCollectInspirationResultEvent;
import com.lorvelia.module_share.MSTShareHelper;
import com.lorvelia.module_share.bean.TSharePicBean;
import com.lorvelia.module_share.event.MSTShareEvent;
import com.lorvelia.module_share.function.MSTMiniProgramHelper;
import com.lorvelia.module_share.listener.OnShareListener;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.tianeye.event.AppEvent;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;
import com.lorvelia.tianeye.event.AppWidgetShowEvent;

import app.bidding.BiddingCardView;
import app.screenshot.ScreenShotShare;
import app.util.toast.TsdkLogger;
import common.PreferenceStore;
import com.lorvelia.supreme.sdk.net.ApiError;
import common.ToastUtils;
import org.greenrobot.eventbus.Subscribe;

import java.io.Serializable;
import java.util.Iterator;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * The class is registered under a router path, so it can also be opened by path; that route
 * supplies whatever extras the caller adds, and onCreate falls back to defaults for missing ones.
 */
@Route(path = "/base/web/collect/detail")
public class TWebCollectDetailActivity extends TWebActivity implements OnShareListener {
    //案例或文章类型
    public static final String INTENT_COLLECT_TYPE = "COLLECT_TYPE";
    //对象
    public static final String INTENT_OBJECT = "OBJECT";

    /**
     * Read only by initInteractionMenuStatus: true makes the share icon VISIBLE, false makes it
     * INVISIBLE. It is set through showOrHideShareMenu.
     */
    public boolean mShareMenuOn = false;
    private ImageView mShareIV;
    private ImageView mCollectIv;
    /**
     * 1 means collected and 0 means not collected. It is written by the CollectManager callback,
     * the web JSON bridge, the toggle in refershCollectState and the topic callbacks.
     */
    public int mCollectFlag;

    /**
     * Comes from the "id" int extra, from the article, subject or picture object, or from web
     * JSON. It keys the saved scroll position, and it must be numeric when used for topic
     * requests.
     */
    public String mCollectId;
    public int mCollectType;
    /**
     * Set only from the "cover" field of web JSON in onWebCallback, and passed on when collecting
     * a topic.
     */
    public String collectImageUrl;
    private Serializable mObject;
    private CollectManager mCollectManager;

    //分享图片url
    private String mShareImgUrl;
    /**
     * Time of the last accepted collect tap, from elapsedRealtime; checkDoubleClick compares new
     * taps against it.
     */
    private long lastClickTime = 0;
    /**
     * Set when a collect tap finds the user logged out. onResume consumes it once, after returning
     * from login.
     */
    private boolean isToLogin = false;
    private boolean isChanged = false;//是否收藏发生了改变
    private String shareWeiboContent;
    private String shareContent;
    private String shareTitle;
    private String shareUrl;

    private String moduleCode;
    private String objectId;

    /**
     * Comes from the "tag" extra or from the article. Tags 6 and 77 hide the collect icon and the
     * bottom card.
     */
    private int tag;
    private CheckImBean checkImBean;
    private RefreshBroadcast mRefreshBroadcast;
    private IMShowBroadcast mImBroadcast;

    /**
     * Decides collect-icon visibility, but the icon only changes after changeInteractionMenuStatus
     * runs.
     */
    public boolean showCollect = false;
    public String collectModuleCode = "";


    /**
     * 案例或文章动态
     *
     * @param context
     * @param collectType 文章或案例类型
     * @param object      对象
     * @param url
     */
    public static void start(Context context, int collectType, Serializable object, String title, String url, boolean isPush) {
        Intent intent = new Intent();
        intent.setClass(context, TWebCollectDetailActivity.class);
        intent.putExtra(INTENT_COLLECT_TYPE, collectType);
        intent.putExtra(INTENT_OBJECT, object);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        // Same as the five-argument start, plus the isPush flag, which onCreate copies into the
        // base-class field.
        intent.putExtra("isPush", isPush);
        context.startActivity(intent);
    }

    public static void start(Context context, int collectType, Serializable object, String title, String url) {
        Intent intent = new Intent();
        intent.setClass(context, TWebCollectDetailActivity.class);
        intent.putExtra(INTENT_COLLECT_TYPE, collectType);
        intent.putExtra(INTENT_OBJECT, object);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    /**
     * Result variant: finish sets RESULT_OK when the collect state changed, so the caller can
     * refresh its list.
     */
    public static void start(Activity activity, int collectType, Serializable object, String title, String url, int requestCode) {
        Intent intent = new Intent();
        intent.setClass(activity, TWebCollectDetailActivity.class);
        intent.putExtra(INTENT_COLLECT_TYPE, collectType);
        intent.putExtra(INTENT_OBJECT, object);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        activity.startActivityForResult(intent, requestCode);
    }


    public static void startFromJpush(Context context, int collectType, Serializable object, String title, String url, boolean isPush) {
        Intent intent = new Intent();
        intent.setClass(context, TWebCollectDetailActivity.class);
        intent.putExtra(INTENT_COLLECT_TYPE, collectType);
        intent.putExtra(INTENT_OBJECT, object);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        intent.putExtra("isPush", isPush);
        // NEW_TASK lets this start from a non-Activity context such as a push receiver. CLEAR_TOP
        // removes activities stacked above an existing instance in that task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }


    public static void startFromPushNoTitle(Context context, int collectType, Serializable object, String title, String url, boolean isPush, boolean noTitle) {
        Intent intent = new Intent();
        intent.setClass(context, TWebCollectDetailActivity.class);
        intent.putExtra(INTENT_COLLECT_TYPE, collectType);
        intent.putExtra(INTENT_OBJECT, object);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        // showWebTitle reads "noTitle"; when it is true, the web page title is shown.
        intent.putExtra("noTitle", noTitle);
        intent.putExtra("isPush", isPush);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    public static void startWeb(Context context, String title, String url) {
        Intent intent = new Intent();
        intent.setClass(context, TWebCollectDetailActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        // Collect type 1000 matches no case in initCollectByType, so no collect or share data is
        // prepared, and the bottom card is hidden.
        intent.putExtra(INTENT_COLLECT_TYPE, 1000);
        context.startActivity(intent);
    }

    public static void startFromDiy(Context context, String shareTitle, String url, String content, String full_pic_url, boolean onlyShowWx) {
        Intent intent = new Intent();
        intent.setClass(context, TWebCollectDetailActivity.class);
        // Type 0 together with isPush true takes the "diy" branches. The share_title, content and
        // full_pic_url extras later override share info in initShareH5Info.
        intent.putExtra("COLLECT_TYPE", 0);
        intent.putExtra("url", url);
        intent.putExtra("share_title", shareTitle);
        intent.putExtra("content", content);
        intent.putExtra("full_pic_url", full_pic_url);
        intent.putExtra("onlyShowWx", onlyShowWx);
        intent.putExtra("anchor", false);
        intent.putExtra("noTitle", true);
        intent.putExtra("isPush", true);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    /**
     * Same as the Context startWeb (type 1000), but started for a result.
     */
    public static void startWeb(Activity activity, String title, String url, int requestCode) {
        Intent intent = new Intent();
        intent.setClass(activity, TWebCollectDetailActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        intent.putExtra(INTENT_COLLECT_TYPE, 1000);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Both constants are compared with the resultCode, not the requestCode, in onActivityResult.
     */
    public static final int TOPIC_WRITE_COMMENT = 0x222;
    public static final int WEBVIEW_CALLBACK = 0x000E;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_web_subject;
    }

    @Override
    public Toolbar getToolbar() {
        return findViewById(R.id.toolbar);
    }

    private boolean isHalf;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // initInteractionView takes its icon views from the base-class mWebToolBarView, so it is
        // called after super.onCreate.
        super.onCreate(savedInstanceState);
        initInteractionView();
        Intent intent = getIntent();
        if (intent != null) {
            // Missing collect type defaults to 0. Type 0 is also what the diy and push-title
            // checks test for.
            mCollectType = intent.getIntExtra(INTENT_COLLECT_TYPE, 0);
            if (intent.hasExtra(INTENT_OBJECT)) {
                mObject = intent.getSerializableExtra(INTENT_OBJECT);
            }
            if (intent.hasExtra("isPush")) {
                isPush = intent.getBooleanExtra("isPush", false);
            }

            if (intent.hasExtra("tag")) {
                tag = (intent.getIntExtra("tag", 0));
            }


            if (intent.hasExtra("id")) {
                // The int extra becomes a string, so id 42 gives "42". If the "id" extra was
                // stored as another type, getIntExtra returns the default and the id becomes "0".
                mCollectId = intent.getIntExtra("id", 0) + "";

            }
            if (intent.hasExtra("isHalf")) {
                isHalf = intent.getIntExtra("isHalf", 0) == 1 ? true : false;
            }

        }

        // The manager is built before initCollectByType, because that method calls
        // requestCollectCount or fetchCollectCount. The callback stores the returned flag and
        // calls showCollectState(true), which still applies the diy and tag 6/77 hiding rules.
        mCollectManager = new CollectManager(TWebCollectDetailActivity.this, mCollectType);
        mCollectManager.setView((flag) -> {
            mCollectFlag = flag;
            showCollectState(true);

        });
        initCollectByType(intent);


        // Restores the scroll offset saved in onDestroy under getPositionKey, only when a collect
        // id is known.
        if (!TextUtils.isEmpty(mCollectId)) {
            if (webView != null) {
                webView.setScrollY(PreferenceStore.getInstance().getInt(getPositionKey(), 0));
            }
        }
        // Share content exists only when initCollectByType set it. Pushed pages have it cleared
        // there, so they start without a share icon.
        if (!TextUtils.isEmpty(shareContent)) {
            showOrHideShareMenu(true);
        }

        // initCollectByType may already have hidden this layout with hideBottomBidding before the
        // card is bound to it.
        new BiddingCardView(findView(R.id.btn_design_layout), this, 4).bind();

        /**
         *动态注册广播
         */
        IntentFilter filter = new IntentFilter("com.broadcast.refresh");
        mRefreshBroadcast = new RefreshBroadcast();
        // From API 33 the receiver is marked not exported. Earlier versions instead require a
        // permission named after the package, so only senders holding it can deliver.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(mRefreshBroadcast, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(mRefreshBroadcast, filter, getPackageName() + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION", null);
        }

        //收到广播后关闭页面
        IntentFilter imFilter = new IntentFilter("com.broadcast.imshow");
        // Any broadcast with this action closes the page; see IMShowBroadcast.
        mImBroadcast = new IMShowBroadcast();
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(mImBroadcast, imFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(mImBroadcast, imFilter, getPackageName() + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION", null);
        }
    }

    @Override
    protected void onDestroy() {

        try {
            if (!TextUtils.isEmpty(mCollectId)) {
                // Saves the scroll position before the WebView is torn down, because getScrollY
                // must read the live view.
                PreferenceStore.getInstance().putInt(getPositionKey(), webView.getScrollY());
            }

            // Teardown order: stop loading, drop child views, detach the client, stop cookie sync,
            // destroy, then null the field. Later code such as finish and onActivityResult checks
            // webView for null.
            if (webView != null) {
                webView.stopLoading();
                webView.removeAllViewsInLayout();
                webView.removeAllViews();
                webView.setWebViewClient(null);
                CookieSyncManager.getInstance().stopSync();
                webView.destroy();
                webView = null;
            }
        } catch (Throwable e) {
            e.printStackTrace();
            TsdkLogger.error("error==" + e);
        }

        // Screenshot sharing is registered in initShareH5Info and released here. Both receivers
        // from onCreate must be unregistered here, or the activity leaks through them.
        super.onDestroy();
        /*释放截图分享*/
        ScreenShotShare.release();
        //取消广播监听
        unregisterReceiver(mRefreshBroadcast);
        unregisterReceiver(mImBroadcast);
    }

    /**
     * For example, collect id "42" with type 3 gives the key "42,3".
     */
    private String getPositionKey() {
        return mCollectId + "," + mCollectType;
    }

    private String getReportRty() {
        if (mCollectType == 15)//专题
            return "activity";
        else if (tag == 6)//文章
            return "article";

        return "";
    }


    private String getReportRid() {
        return mCollectId;
    }

    private String getReportRtt() {
        return !TextUtils.isEmpty(getTitle()) ? getTitle().toString() : webView.getTitle();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // On return from the login screen with a token present, type 15 passes an
        // accountId/token/uid JSON string to the page's loginCb and then retries topicCollect.
        // Other types toggle the collect state directly. isToLogin is cleared either way, so the
        // pending collect is retried at most once.
        if (isToLogin) {
            if (!TextUtils.isEmpty(TUserManager.getInstance().getToken()) && !TextUtils.isEmpty(TUserManager.getInstance().getToken())) {

                /*主题登录成功后，回调*/
                if (mCollectType == 15) {
                    //不加载html调用js的方式
                    String obj = "{\"accountId\":\"" + TUserManager.getInstance().getUser().accountId + "\",\"token\":\"" + TUserManager.getInstance().getToken() + "\",\"uid\":\"" + TUserManager.getInstance().getuid() + "\"}";
                    webView.loadUrl("javascript:loginCb('" + obj + "')");
                    topicCollect();
                } else {
                    refershCollectState();
                }

            }

            isToLogin = false;
        }
        // Pushed diy pages take their share title from the current web title on every resume.
        if (mCollectType == 0 && isPush) {//diy推送更新标题头

            shareTitle = getWebTitle();
            ViewInflater.logMessage("onResume >> " + shareTitle);
        }

    }

    /**
     * Collect uses the toolbar's second right icon and share uses the first. Collect starts GONE
     * and share INVISIBLE until the state methods show them.
     */
    private void initInteractionView() {
        mCollectIv = mWebToolBarView.getIvRight2();

        mCollectIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                collectAction();
            }
        });
        mShareIV = mWebToolBarView.getIvRight();
        mCollectIv.setVisibility(View.GONE);
        mShareIV.setVisibility(View.INVISIBLE);
        mShareIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareAction();
            }
        });

    }


    private void initShareH5Info() {
        // Non-empty values from the page's share info override the per-type defaults. The intent
        // extras read below override both, and the title falls back to the web title.
        shareTitle = TextUtils.isEmpty(mH5ShareInfo.getTitle()) ? getWebTitle() : mH5ShareInfo.getTitle();
        shareContent = TextUtils.isEmpty(mH5ShareInfo.getContent()) ? shareContent : mH5ShareInfo.getContent();
        shareUrl = TextUtils.isEmpty(mH5ShareInfo.getUrl()) ? shareUrl : mH5ShareInfo.getUrl();
        moduleCode = mH5ShareInfo.getModuleCode();
        objectId = mH5ShareInfo.getObjectId();

        // For tag 6 a null thumb falls back to the default share image, while other tags keep the
        // image from initCollectByType. The null check does not catch an empty thumb; the later
        // isEmpty fallback handles that.
        if (tag == 6) {
            mShareImgUrl = mH5ShareInfo.getThumb() == null ? getShareImageUrl() : mH5ShareInfo.getThumb();
        } else {
            mShareImgUrl = mH5ShareInfo.getThumb() == null ? mShareImgUrl : mH5ShareInfo.getThumb();
        }
        Intent intent = getIntent();
        if (!TextUtils.isEmpty(intent.getStringExtra("content"))) {
            shareContent = intent.getStringExtra("content");
        }
        if (!TextUtils.isEmpty(intent.getStringExtra("full_pic_url"))) {
            mShareImgUrl = intent.getStringExtra("full_pic_url");
        }
        if (!TextUtils.isEmpty(intent.getStringExtra("share_title"))) {
            shareTitle = intent.getStringExtra("share_title");
        }


        // If no step produced an image, the default resource image is used. For example, a picture
        // with no image and a null thumb ends up here.
        if (TextUtils.isEmpty(mShareImgUrl)) {
            mShareImgUrl = getShareImageUrl();
        }

        // Weibo text is reset to the merged content on every share. This replaces the per-type
        // Weibo sentence set in initCollectByType.
        shareWeiboContent = shareContent;
        //截图分享
        ScreenShotShare.registerWithText(this, this, moduleCode, objectId);
    }

    /**
     * Always returns true. It does nothing when url is empty, and any exception while building the
     * share is only printed, so the share sheet then does not open.
     */
    private boolean shareAction() {
        if (TextUtils.isEmpty(url)) {
            return true;
        }

        try {
            initShareH5Info();

            MSTShareHelper mstShareHelper = MSTShareHelper.getInstance();
            // Every key of the page's eye data is copied as upload data, plus the page url. This
            // happens only when eye data exists.
            if (mH5ShareInfo.getEyeData() != null) {
                Iterator it = mH5ShareInfo.getEyeData().keys();
                while (it.hasNext()) {
                    String key = (String) it.next();
                    mstShareHelper.setTianEyeUploadData(key, mH5ShareInfo.getEyeData().get(key).toString());
                }
                mstShareHelper.setTianEyeUploadData("page_url", url);
            }

            // When a share target is picked, the page's callback receives {"shareOrigin":...,
            // "shareType":...}. shareType is sent as an empty string if no type is given.
            MSTShareEvent.getInstance().setOnShareClickListener((shareType, shareOrigin) -> {
                if (mH5ShareInfo.getCallBackFunction() != null) {
                    try {
                        JSONObject j = new JSONObject();
                        j.put("shareOrigin", shareOrigin);
                        j.put("shareType", shareType != null ? shareType.getShareReportType() : "");

                        mH5ShareInfo.getCallBackFunction().respond(j);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            MSTShareHelper share = mstShareHelper.setShareInfoWeiBo(shareWeiboContent, shareTitle, shareUrl, mShareImgUrl)
                    .setTitle(shareTitle)
                    .setContent(shareContent)
                    .setImgUr(mShareImgUrl)
                    .setShareListener(this)
                    .setShareUrl(shareUrl).setInitShareUrl(shareUrl)
                    .setFullCover(mH5ShareInfo.getFullCover())
                    .setHideShareToChat(mH5ShareInfo.isHideShareToChat())
                    .setHideCopyUrl(mH5ShareInfo.isHideCopyUrl())
                    .setMiniWechatTitle(mH5ShareInfo.getMiniTitle())
                    .setTianEyeUploadData("page_uid", getClass().getCanonicalName());
            // Tag 6 shares as a mini program page with pageIndex set to the collect id; other tags
            // pass null.
            share.setShareMiniProgram(tag == 6 ?
                    new MSTMiniProgramHelper.Builder("pages/landingPage/strategyDetail/strategyDetail")
                            .addParams("pageIndex", mCollectId)
                    : null);

            // A miniWechat value from the page is set on the helper after the tag 6 setting. Its
            // path becomes the page and each query pair becomes a parameter, so "pages/a?id=5"
            // gives page "pages/a" with id=5.
            if (!TextUtils.isEmpty(mH5ShareInfo.getMiniWechat())) {
                Uri mUri = Uri.parse(mH5ShareInfo.getMiniWechat());
                MSTMiniProgramHelper.Builder mMiniProgramHelper = new MSTMiniProgramHelper.Builder(mUri.getPath());
                for (String key : mUri.getQueryParameterNames()) {
                    mMiniProgramHelper.addParams(key, mUri.getQueryParameter(key));
                }

                if (!TextUtils.isEmpty(mH5ShareInfo.getMiniKey())) {
                    mMiniProgramHelper.key(mH5ShareInfo.getMiniKey());
                }
                mstShareHelper.setShareMiniProgram(mMiniProgramHelper);

            }


            // Report id, report type and the cover picture bean are set only when module code or
            // object id is missing. The bean is created only when a cover is present.
            if (TextUtils.isEmpty(mH5ShareInfo.getModuleCode()) || TextUtils.isEmpty(mH5ShareInfo.getObjectId())) {
                mstShareHelper.setReportId(mH5ShareInfo.getReportId()).
                        setReportType(mH5ShareInfo.getReportType())
                        .setShareBean(!TextUtils.isEmpty(mH5ShareInfo.getCover()) ? new TSharePicBean(mH5ShareInfo.getCover(), mH5ShareInfo.getCoverDesc(), shareUrl) : null);
            }
            mstShareHelper.setShareBody(mH5ShareInfo.getModuleCode(), mH5ShareInfo.getObjectId()).share(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;

    }

    /**
     * Fills share fields and the collect id from the intent object for each type, then applies the
     * push and type-1000 overrides in order.
     */
    private void initCollectByType(Intent intent) {

        String uid = TUserManager.getInstance().getuid();
        switch (mCollectType) {
            case 3://文章
                // Tags 6 and 77 skip the article object. Otherwise the article replaces the tag
                // from the intent with its own tag.
                if (tag == 6 || tag == 77) {
                    hideBottomBidding();
                } else if (mObject != null) {
                    TArticle article = (TArticle) mObject;
                    shareTitle = article.getTitle();
                    shareContent = article.getDescription();
                    shareWeiboContent = "我在#家装汇#发现了“" + shareTitle + "”这套精美装修图集，一起来欣赏下吧~";
                    mShareImgUrl = getString(R.string.img_url_share_article);
                    shareUrl = "https://m.decor.example/yezhu/z" + article.getAid() + ".html?ptag=3001225_3_5_1";
                    mCollectId = article.getAid();
                    tag = (article.getTag());
                }

                // A logged-out user with a normal tag sees the icon, and tapping it leads to
                // login. Logged-in users, and tags 6 and 77, ask the server for the current state,
                // whose answer arrives through the setView callback.
                if (TextUtils.isEmpty(uid) && tag != 6 && tag != 77) {
                    showCollect = true;
                } else {
                    showCollect = false;
                    mCollectManager.requestCollectCount(mCollectId, tag);
                }
                break;


            case 5://专题
                // Expects a TSubject in the INTENT_OBJECT extra; the cast and the getters run
                // without a null check.
                TSubject subject = (TSubject) mObject;
                mCollectId = subject.getArticle_id();
                shareTitle = subject.getTitle();
                shareContent = subject.getContent();
                shareWeiboContent = "我在#家装汇#发现了“" + shareTitle + "”这套精美装修图集，一起来欣赏下吧~";
                shareUrl = "https://m.decor.example/xiaoguotu/topic/" + subject.getArticle_id() + ".html?ptag=3001225_3_4_1";
                if (TextUtils.isEmpty(uid)) {
                    showCollect = true;
                } else {
                    showCollect = false;
                    mCollectManager.fetchCollectCount(mCollectId);
                }
                break;

            case 8://室内效果图

                // Expects a TFullPic. The share title is the address followed by the district, and
                // the picture's own url and image are used.
                TFullPic pic = (TFullPic) mObject;
                shareTitle = pic.getAddr() + pic.getDistrict();
                shareContent = "我在#家装汇#发现了“" + shareTitle + "”这套精3D效果图，一起来欣赏下吧~";
                shareWeiboContent = shareContent;
                shareUrl = pic.getUrl();
                mCollectId = pic.getId();
                mShareImgUrl = pic.getImg_url();
                hideBottomBidding();
                if (TextUtils.isEmpty(uid)) {
                    showCollect = true;
                } else {
                    showCollect = false;
                    mCollectManager.fetchCollectCount(mCollectId);
                }
                break;

        }


        // Pushed type 0 pages share the intent url with a fixed sentence, and the bottom card is
        // hidden.
        if (mCollectType == 0 && isPush) { //diy弹窗分享
            shareContent = "我找到一篇很不错的文章，好东西要相互分享~";
            shareUrl = intent.getStringExtra("url");
            shareWeiboContent = shareContent;
            hideBottomBidding();

        }

        // Runs after the diy branch, so any pushed page ends with empty share content. Only a
        // "content" extra read in initShareH5Info can restore it.
        if (isPush) {
            shareContent = "";
            shareWeiboContent = "";
        }

        // Type 1000 comes from startWeb and goGortPage-style plain pages, and for it only the
        // bottom card is hidden.
        if (mCollectType == 1000) {
            hideBottomBidding();
        }

    }

    private void initInteractionMenuStatus() {
        // Share uses INVISIBLE so it keeps its place in the toolbar; collect uses GONE.
        mShareIV.setVisibility(mShareMenuOn ? View.VISIBLE : View.INVISIBLE);
        mCollectIv.setVisibility(showCollect ? View.VISIBLE : View.GONE);
    }

    public void hideBottomBidding() {
        findViewById(R.id.btn_design_layout).setVisibility(View.GONE);
    }

    private String getShareImageUrl() {
        return getString(R.string.img_url);
    }

    /**
     * 分享
     */
    @Override
    public void shareSuccess(MSTShareHelper.ShareType type) {
        // Toasts are posted to the UI thread and skipped once the activity is finishing, because
        // this listener is not guaranteed to run on the main thread.
        if (!isFinishing()) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ToastUtils.show("分享成功");
                }
            });

        }

    }

    @Override
    public void shareFail(MSTShareHelper.ShareType type, int err, String errorMsg) {
        if (!isFinishing()) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ToastUtils.show("分享失败");
                }
            });
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void collectSuccess(TCollectInspirationResultEvent event) {
        if (event != null) {
            if (TextUtils.equals(event.getSourcePath(), TWebCollectDetailActivity.class.getCanonicalName())) {
                if (event.isCollectSuccess()) {
                    changeCollectStatus();
                } else {
                    if (event.getErrorCode() == 30002) {
                        changeCollectStatus();
                    }
                    ToastUtils.show(event.getErrorMessage());
                }
            } else {
                super.collectSuccess(event);
            }
        }

    }


    private void refershCollectState() {
        // The flag is flipped first, and the new value is what toggleCollect receives. For
        // example, 0 becomes 1, which asks to collect.
        mCollectFlag = mCollectFlag == 1 ? 0 : 1;

        // For tag 6 there is no intent object, so an article is built from the share fields to
        // give the manager something to store.
        if (tag == 6 && mObject == null) {
            TArticle article = new TArticle();
            article.setDescription(shareContent);
            article.setTitle(shareTitle);
            article.setAid(mCollectId);
            article.setImgurl(mShareImgUrl);
            article.setTag(6);
            mObject = article;
        }


        mCollectManager.toggleCollect(mCollectId, mObject, mCollectFlag);
        // With tag 77 the icon is not refreshed here.
        if (tag != 77) {
            showCollectState(true);
        }
    }

    /**
     * 收藏
     */
    private boolean collectAction() {

        // b is true when the user is not logged in. In that case isToLogin is set so onResume
        // retries after login. The method always returns true.
        boolean b = !LoginHelper.checkLogin(TWebCollectDetailActivity.this);
        if (!b) {//已登录
            if (checkDoubleClick()) {
                return true;
            }

            // Topic collects report success later, through the event or the callback. Other types
            // toggle at once and mark the result as changed.
            if (mCollectType == 15) { //主题
                topicCollect();
            } else {
                refershCollectState();
                isChanged = true;
            }
        } else {
            isToLogin = true;
        }

        return true;
    }

    /**
     * 话题收藏功能
     */

    private void topicCollect() {
        // Collecting goes out with this class's name as source, and its result arrives in
        // collectSuccess. Cancelling uses a direct callback instead. Both need a numeric
        // mCollectId, because parseInt throws on anything else.
        if (mCollectFlag == 0) { // 1已收藏，0未收藏

            if (!TextUtils.isEmpty(mCollectId)) {

                TInteractionHelper.getInstance().collectWithFlag(
                        TWebCollectDetailActivity.this, "topic",
                        Integer.parseInt(mCollectId),
                        -1,
                        collectImageUrl, TWebCollectDetailActivity.class.getCanonicalName(), 0);
            }

        } else {
            if (!TextUtils.isEmpty(mCollectId)) {//收藏取消
                TInteractionHelper.getInstance().cancelCollectObject(Integer.parseInt(mCollectId),
                        "topic",
                        0,
                        new com.lorvelia.housekeeper.commentsdk.core.RequestCallback<TBaseResponse>() {
                            @Override
                            public void onSuccess(TBaseResponse data) {
                                // Only a successful cancel resets the flag and marks the change;
                                // on failure the icon stays as it was.
                                mCollectFlag = 0;
                                changeInteractionMenuStatus();
                                toast("取消收藏成功");
                                isChanged = true;
                            }

                            @Override
                            public void onError(ApiError error) {
                                toast("取消收藏失败");
                            }
                        });
            }
        }
    }

    private void changeInteractionMenuStatus() {
        // Visibility is refreshed first, then the collect icon image is chosen from the flag.
        initInteractionMenuStatus();
        if (mCollectFlag == 1) {//已收藏
            mCollectIv.setImageResource(R.drawable.icon_base_collect_selected);
        } else {//没有收藏
            mCollectIv.setImageResource(R.drawable.icon_base_action_bar_collect);
        }
    }

    private static boolean isJsFunctionName(String name) {
        // Accepts only dotted identifiers such as "app.cb_1" and rejects text like "cb()" or
        // anything with quotes. This keeps a returned callback name from injecting extra script
        // into the javascript: URL.
        return name != null && name.matches("[A-Za-z_$][\\w$]*(\\.[A-Za-z_$][\\w$]*)*");
    }

    private boolean checkDoubleClick() {
        long currentTimes = SystemClock.elapsedRealtime();
        // Taps within 500 ms of the last accepted tap are ignored. For example, taps at 1000 and
        // 1300 ms drop the second. Ignored taps do not move lastClickTime.
        if (currentTimes - lastClickTime < 500) {
            return true;
        }

        lastClickTime = currentTimes;
        return false;
    }


    /**
     * 收藏
     */
    private void changeCollectStatus() {
        // Used for the event path: it always marks the item collected and records the change for
        // setResult.
        isChanged = true;
        mCollectFlag = 1;

        changeInteractionMenuStatus();
    }

    @Override
    public void finish() {

        // While the WebView has history and isNotGoBack is false, "finishing" only steps back one
        // page and reloads it. This also applies to calls from the receivers and from the finish
        // extra.
        if (!isNotGoBack && webView != null && webView.canGoBack()) {
            webView.goBack();
            webView.reload();
        } else {
            // RESULT_OK tells a caller that used startForResult that the collect state changed.
            if (isChanged)
                setResult(Activity.RESULT_OK);
            super.finish();
        }
    }

    public String getCollectId() {
        return mCollectId;
    }

    public void showCollectState(boolean isVisibile) {
        // Whatever the argument, pushed diy pages and tags 6 and 77 keep the collect icon hidden.
        showCollect = isVisibile;//设置是否可以收藏
        if (mCollectType == 0 && isPush) {
            showCollect = false;
        }

        if (tag == 6 || tag == 77) {
            showCollect = false;
        }
        changeInteractionMenuStatus();
    }

    public void showOrHideShareMenu(boolean isShow) {
        mShareMenuOn = isShow;
        changeInteractionMenuStatus();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The chain checks resultCode for the first two branches and requestCode after that. A
        // matching resultCode therefore skips the requestCode branches.
        if (resultCode == TOPIC_WRITE_COMMENT) {
            if (webView != null) {
                webView.loadUrl("javascript:window.commentCb && commentCb()");
            }
        } else if (resultCode == WEBVIEW_CALLBACK) {
            if (data != null) {
                String callback = data.getStringExtra("callback");
                // When no user is logged in, accountId, uid and token stay empty strings, and the
                // page still gets the JSON object with those empty values.
                String obj = "";
                String usObj = "";
                String accountId = "";
                String uid = "";
                String token = "";

                TUserManager tUserManager = TUserManager.getInstance();
                if (tUserManager.getUser() != null) {
                    accountId = tUserManager.getUser().accountId;
                    uid = TUserManager.getInstance().getuid();
                    token = TUserManager.getInstance().getToken();
                }

                obj = "{\"accountId\":\"" + accountId + "\",\"token\":\"" + token + "\",\"uid\":\"" + uid + "\"}";
                usObj = obj;

                if (!TextUtils.isEmpty(callback) && isJsFunctionName(callback)) {
                    webView.loadUrl("javascript:" + callback + "('" + usObj + "')");
                }
            }
        } else if (requestCode == 1) {
            // An OK result for request 1 opens the diary writer with request code 2.
            if (resultCode == Activity.RESULT_OK) {
                TRoute.obtain("/locale/diary/write")
                        .navigation(this, 2);

            }
        } else if (requestCode == 504) {//回调H5
            // Request 504 calls the page's named callback with '1', only after the name passes
            // isJsFunctionName.
            if (resultCode == RESULT_OK && webView != null && data != null) {
                String callback = data.getStringExtra("callback");
                if (!TextUtils.isEmpty(callback) && isJsFunctionName(callback)) {
                    String js = "javascript:" + callback + "('1')";
                    webView.loadUrl(js);

                }
            }
        }

        // Any returned intent with finish=true closes this page, subject to the web-history
        // behaviour of finish.
        boolean finish = data != null && data.getBooleanExtra("finish", false);
        if (finish) {
            finish();
        }


    }


    @Override
    public boolean onWebCallback(Bundle bundle) {
        String json = bundle.getString("json");
        if (!TextUtils.isEmpty(json)) {
            try {

                JSONObject object = new JSONObject(json);
                // Lets the page take over collect handling. For example,
                // {"collectType":15,"collectId":"88","isCollected":true} sets flag 1 and type 15,
                // so later taps use the topic API. The bundle is always passed on to the base
                // class afterwards.
                if (object.has("collectType")) {
                    int type = object.optInt("collectType");
                    mCollectType = type;
                    mCollectId = object.optString("collectId");
                    showCollect = object.optBoolean("showCollect");
                    collectImageUrl = object.optString("cover");
                    mCollectFlag = object.optBoolean("isCollected") ? 1 : 0;
                    showCollectState(showCollect);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        return super.onWebCallback(bundle);

    }


    public class RefreshBroadcast extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {

            if (intent != null) {
                String msg = intent.getStringExtra("msg");

                // A non-empty msg is shown in a confirm dialog. Without one, the page is reopened
                // as a pushed type 0 page with no title extra and the original url, and this
                // instance then finishes.
                if (!TextUtils.isEmpty(msg)) {
                    AppUtils.showConfirmMessage(TWebCollectDetailActivity.this, msg, null);
                }else{
                    TWebCollectDetailActivity.startFromPushNoTitle(TWebCollectDetailActivity.this, 0, null, "", TWebCollectDetailActivity.this.initUrl, true, true);
                    finish();
                }

            }

        }
    }


    public class IMShowBroadcast extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {

            // Any broadcast with the imshow action finishes the page, with the same web-history
            // behaviour as finish.
            finish();
        }
    }

    @Override
    protected void onWebTitleReceived(String title) {
        Log.i("TBaseWebActivity", "onWebTitleReceived title:" + title);
        // Titles that look like a URL, such as "abc.def/path", are ignored so the bar never shows
        // a raw address. Pages whose url contains URL_TRAIN_AUTH get a null title.
        if (showWebTitle() && !TextUtils.isEmpty(title) && !title.matches("(https?://)?([\\w-]+\\.)+[\\w-]+(/[\\w-./?%&#=]*)?")) {
            TsdkLogger.errorTagged("TBaseWebActivity", "onWebTitleReceived url:" + url);
            if (!ObjectUtil.isEmpty2(url) && url.indexOf(URL_TRAIN_AUTH) > -1) {
                setTitle(null);
            } else {
                setTitle(title);
            }
        }
    }

    @Override
    public boolean showWebTitle() {
        // Returns false only when noTitle is false, the type is 0, the page is pushed, and the
        // base class also returns false. So startFromDiy, which sets noTitle true, still shows web
        // titles.
        return getIntent().getBooleanExtra("noTitle", false) || mCollectType != 0 || !isPush || super.showWebTitle();
    }

    public int getTag() {
        return tag;
    }

    private static final String URL_TRAIN_AUTH = "https://www.decor.example/top/ca-introduce";

    public static void goSortPage(Context mContext, String tagId) {
        // Appends the tag id to a fixed path and opens it through startWeb (type 1000) with an
        // empty title.
        TWebCollectDetailActivity.startWeb(mContext, "", "http://mapp.decor.example/ugcMeitu/tagAgg/" + tagId);
    }

    @Override
    public void initData() {
        super.initData();

        final View view = findView(R.id.home_my_btn);
        final TextView btnText = findView(R.id.home_my_txt);
        if (view != null && btnText != null) {
            // The bottom button is shown only when the url contains "show_book_btn", and its
            // widgetStatus query value is sent with each report.
            if (url.contains("show_book_btn")) {
                String widgetStatus = Uri.parse(url).getQueryParameter("widgetStatus");

                // The button text and the show event wait for this request. On error nothing
                // happens, so the button keeps its layout text and no show event is sent.
                CompanyBookHelper.fetchImChatCheck(25, new ResponseCallback<CheckImBean>() {
                    @Override
                    public void onSuccess(CheckImBean data) {
                        checkImBean = data;
                        btnText.setText(data.getButtonName());
                        AppEvent appEvent = AppWidgetShowEvent.build()
                                .setWidgetUid("v11_myhome_3d_detail_same_design_btn")
                                .setWidgetTitle("我要同款装修")
                                .putString("widget_status",widgetStatus);

                        if (checkImBean != null) {
                            appEvent.putString("widget_target", checkImBean.isImChat() ? "1" : "0");

                        }

                        appEvent.report();

                    }

                    @Override
                    public void onError(ApiError e) {

                    }
                });

                view.setVisibility(View.VISIBLE);
                // Clicks within 3000 ms of the last one are dropped. widget_target is added only
                // if the check result has already arrived.
                view.setOnClickListener(new OnDebounceClickListener(3000) {
                    @Override
                    public void onSingleClick(View v) {

                        AppEvent appEvent = AppWidgetClickEvent.build()
                                .setWidgetUid("v11_myhome_3d_detail_same_design_btn")
                                .setWidgetTitle("我要同款装修")
                                .putString("widget_status",widgetStatus)
                                ;

                        if (checkImBean != null) {
                            appEvent.putString("widget_target", checkImBean.isImChat() ? "1" : "0");

                        }
                        appEvent.report();

                        CompanyBookHelper.getInstance().openCompanyBook("Android_3DSame_Design",
                                "58", 25);
                    }
                });

            } else {
                view.setVisibility(View.GONE);
            }
        }
    }
}
