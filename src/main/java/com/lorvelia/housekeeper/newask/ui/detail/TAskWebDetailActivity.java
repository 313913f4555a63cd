/*
 * Hosts a question-and-answer web page and builds its navigation bar at runtime: a bold custom
 * title view, plus share and collect buttons added on the right. Page data arrives as a Bundle
 * through onWebCallback, and initActionBarTitle then sets the title and the answer link,
 * re-captures the web view to a JPEG, and rebuilds the share and collect menus. Share fields
 * prefer the inherited mH5ShareInfo and fall back to the Bundle's TShareInfo, and all of it is
 * pushed into the singleton MSTShareHelper. captureViewPath is shared state: each callback deletes
 * and rewrites that file, onResume and onH5ShareCLick hand it back to the helper, and onDestroy
 * deletes it. Collecting goes through TInteractionHelper, and its result returns as an event
 * matched by this class's canonical name.
 */
package com.lorvelia.housekeeper.newask.ui.detail;

import app.util.toast.TsdkLogger;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.api.TrackApi;
import com.lorvelia.housekeeper.base.bridge.method.TShareInfo;
import com.lorvelia.housekeeper.base.core.LocationManager2;
import com.lorvelia.housekeeper.base.ui.login.TLoginRetardationActivity;
import com.lorvelia.housekeeper.base.ui.login.LoginStatusCallback;
import com.lorvelia.housekeeper.base.util.AppUtils;
import com.lorvelia.housekeeper.base.web.TWebActivity;
import com.lorvelia.housekeeper.commentsdk.core.TInteractionHelper;
import com.lorvelia.housekeeper.commentsdk.core.RequestCallback;
import com.lorvelia.interaction.entity.TBaseResponse;
import com.lorvelia.interaction.event.TCollectInspirationResultEvent;
import com.lorvelia.module_share.MSTShareHelper;
import com.lorvelia.module_share.bean.MSShareData;
import com.lorvelia.module_share.bean.TSharePicBean;
import com.lorvelia.module_share.event.MSTShareEvent;
import com.lorvelia.module_share.function.MSTMiniProgramHelper;
import com.lorvelia.module_share.listener.OnShareListener;
import com.lorvelia.sdk.base.ui.ActivityUiController;
import com.lorvelia.sdk.base.ui.NavigationBarConfigHolder;
import com.lorvelia.supreme.sdk.utils.FileNameUtils;
import com.lorvelia.supreme.sdk.utils.FileUtils;
import com.lorvelia.tianeye.event.AppShareEvent;

import common.DensityUtil;
import common.ViewBitmapUtil;

import app.screenshot.ScreenShotShare;

import common.ToastUtils;

import com.lorvelia.housekeeper.base.util.StatusBarUtils;

import com.lorvelia.supreme.sdk.net.ApiError;

import java.io.File;
import java.util.Iterator;
import java.util.Set;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import org.greenrobot.eventbus.Subscribe;

@Route(path = "/ask/web/detail")
public class TAskWebDetailActivity extends TWebActivity implements ActivityUiController.ActivityUiListener, OnShareListener {

    public final static String URL_ASK_AN_URL = "url_ask_an_url";

    /**
     * Request code that startResult(Activity, String) always uses; when a result for it comes
     * back, onActivityResult calls reLoad().
     */
    public static final int RESULT_LOGIN = 1000;

    /**
     * Bundle key under which initActionBarMenu reads a Serializable TShareInfo; without one, no
     * share button is added.
     */
    public final static String SHARE_INFO = "shareInfo";

    /**
     * Created once and reused by later callbacks; it is removed before being re-added so the bar
     * never holds it twice.
     */
    private ImageView mImageBtnShare;
    /**
     * Created once by crateCollectMenu; its image follows mIsCollect.
     */
    private ImageView mImgBtnCollect;
    /**
     * Built in initTitleView and handed to the shared bar style as its custom title.
     */
    private TextView mTitleView;

    /**
     * Target of a tap on the title; only a non-empty "url" replaces it, so a callback without one
     * keeps the previous target.
     */
    private String mAnswerUrl;
    /**
     * Taken from "askAnswerId" in the callback JSON and reported as qa_id when sharing; stays null
     * if never supplied.
     */
    private String mAskId;
    /**
     * Decides the collect icon and whether a tap cancels or adds the collection.
     */
    private boolean mIsCollect;

    private ActivityUiController mBaseUiHelper;
    private final MSTShareHelper shareHelper = MSTShareHelper.getInstance();
    /**
     * Path of the last successfully saved capture; null until the first save succeeds.
     */
    private String captureViewPath;


    /**
     * A null context does nothing; the title, URL and refer path travel as extras.
     */
    public static void start(Context context, String title, String url, String referPath) {
        if (null == context) {
            return;
        }

        Intent it = new Intent();
        it.setClass(context, TAskWebDetailActivity.class);
        it.putExtra("title", title);
        it.putExtra("url", url);
        it.putExtra("page_refer_uid", referPath);
        context.startActivity(it);
    }

    /**
     * Opens the page with an empty title and returns its result to the fragment under the caller's
     * request code.
     */
    public static void startResult(Fragment fragment, String url, int requestCode) {
        if (null == fragment) {
            return;
        }

        Intent it = new Intent();
        it.setClass(fragment.getActivity(), TAskWebDetailActivity.class);
        it.putExtra("title", "");
        it.putExtra("url", url);
        fragment.startActivityForResult(it, requestCode);
    }


    /**
     * Used by the title tap; because it always passes RESULT_LOGIN, returning from the opened page
     * makes this one reload.
     */
    public static void startResult(Activity activity, String url) {
        if (null == activity) {
            return;
        }

        Intent it = new Intent();
        it.setClass(activity, TAskWebDetailActivity.class);
        it.putExtra("title", "");
        it.putExtra("url", url);
        activity.startActivityForResult(it,RESULT_LOGIN);
    }

    /**
     * Names the file from the current url plus ".jpg" in the app's external Pictures directory.
     * captureViewPath and the helper's mini-program image change only when the save succeeds, so
     * after a failed save captureViewPath still names the file the caller just deleted.
     */
    private void captureWebView() {
        File vf = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        String fileName = FileNameUtils.getFileName(url) + ".jpg";
        File vConverViewpath = new File(vf, fileName);
        // The vertical scroll bar is hidden so it does not show in the image; the finally block
        // restores it even if drawing throws.
        boolean scrollBarEnabled = webView.isVerticalScrollBarEnabled();
        webView.setVerticalScrollBarEnabled(false);
        Bitmap b;
        try {
            b = view2Bitmap(webView);
        } finally {
            webView.setVerticalScrollBarEnabled(scrollBarEnabled);
        }
        if (b != null && ViewBitmapUtil.saveBitmap(b, vConverViewpath, Bitmap.CompressFormat.JPEG, true)) {
            MSTShareHelper.getInstance().setMiniWechatImgUrl(vConverViewpath.getPath());
            captureViewPath = vConverViewpath.getPath();
        }
        // Hides the progress overlay 150 ms later whether or not the save worked; onPageStarted is
        // what shows it.
        webView.postDelayed(() -> findViewById(R.id.container_progress_bar_webview).setVisibility(View.INVISIBLE),150);
    }


    @Override
    public int getLayoutResId() {
        return R.layout.ask_activity_new_ask_web_detaill;
    }

    /**
     * Reads "title", "url" and "json" from the callback Bundle; an empty title leaves the current
     * text in place.
     */
    @SuppressLint("SetTextI18n")
    public void initActionBarTitle(Bundle bundle) {
        String title = bundle.getString("title");
        String answerUrl = bundle.getString("url");
        String collectJson = bundle.getString("json");

        if (!TextUtils.isEmpty(title)) {
            mTitleView.setText("" + title);
        }

        if (!TextUtils.isEmpty(answerUrl)) {
            mAnswerUrl = answerUrl;
        }

        // This tests this callback's url, not mAnswerUrl, so a later callback without a url
        // removes the arrow and the tap while mAnswerUrl keeps its old value.
        if (!TextUtils.isEmpty(answerUrl)) {
            Drawable drawable = getResources().getDrawable(R.drawable.ask_icon_ask_actionbar_right_arrow);
            // setCompoundDrawables draws only within the bounds a drawable already has, so the
            // bounds are set to its minimum size first.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            mTitleView.setCompoundDrawablePadding(AppUtils.dpToPx(this, 6.0F));
            mTitleView.setCompoundDrawables(null, null, drawable, null);
            mTitleView.setOnClickListener(this::goAnswerDetail);
        } else {
            mTitleView.setCompoundDrawables(null, null, null, null);
            mTitleView.setOnClickListener(null);
        }

        // The share menu goes first because the collect button is placed LEFT_OF the share
        // button's id R.id.share.
        initActionBarMenu(bundle);
        initCollectBarMenu(collectJson, title);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (null != webView) {
            // These two checks are independent: a result code of 504 reloads the web view, the
            // RESULT_LOGIN request calls reLoad(), and one result can trigger both.
            if (resultCode == 504) {
                webView.reload();
            }
        }
        if (requestCode == RESULT_LOGIN) {
            reLoad();
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Resets the shared bar style before super.onCreate, and the title view is set on that
        // style before initBaseUi constructs the ActivityUiController.
        initBaseUiConfig();
        super.onCreate(savedInstanceState);
        initTitleView();
        initBaseUi(true);
        // Returning true consumes every touch, so while the progress overlay is visible the page
        // under it cannot be touched.
        findViewById(R.id.container_progress_bar_webview).setOnTouchListener((v, event) -> {
            return true;
        });
    }

    @Override
    protected void onDestroy() {
        // Besides undoing the shared style, this clears the login callback set by
        // doSetCollectStatus, deletes the capture file and detaches this screen from the share
        // helper and the screenshot share.
        super.onDestroy();
        NavigationBarConfigHolder.getInstance().getStyle().reset();
        LocationManager2.getInstance().getLoginHandler().setLoginCallback(null);
        FileUtils.deleteFile(captureViewPath);
        MSTShareHelper.getInstance().setShareListener(null);
        ScreenShotShare.release();
    }

    @Override
    public void onNavigationClick() {
        finish();
    }

    @Override
    public void onNavigationMenuClick() {
        // The bar's own menu text is not used here; the share and collect buttons are added views.
    }

    @Override
    public void finish() {
        // Unless the inherited isNotGoBack flag is set, back and the navigation button step back
        // through web history and close the screen only when no history is left.
        if (!isNotGoBack) {
            if (null != webView && webView.canGoBack()) {
                webView.goBack();
                return;
            }
        }
        super.finish();
    }

    public void addMenu(View view, RelativeLayout.LayoutParams params) {
        mBaseUiHelper.getNavigationBar().addRightView(view, params);
    }

    /**
     * The light status bar is set first; the controller gets this activity as the listener for its
     * navigation callbacks.
     */
    private void initBaseUi(boolean showActionBar) {
        StatusBarUtils.setLightMode(this, true);
        mBaseUiHelper = new ActivityUiController(this, showActionBar);
        mBaseUiHelper.setListener(this);
    }


    /**
     * 设置问题详情单的菜单栏
     */
    private void initActionBarMenu(Bundle bundle) {
        // Only a Serializable stored under SHARE_INFO counts; with none, no share button is added
        // on this call.
        TShareInfo shareInfo = (TShareInfo) bundle.getSerializable(SHARE_INFO);
        // With no share info and "isSetAskTitle" true, any share button from an earlier callback
        // is removed; both branches below then re-capture the same way and the method returns.
        if (shareInfo == null && bundle.getBoolean("isSetAskTitle")) {
            if (mImageBtnShare != null) {
                mBaseUiHelper.getNavigationBar().removeView(mImageBtnShare);
                // The old capture is deleted before the new one is written. If anything throws,
                // the overlay is hidden here, because captureWebView's delayed hide is never
                // reached.
                try {
                    FileUtils.deleteFile(captureViewPath);
                    captureWebView();
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                    findViewById(R.id.container_progress_bar_webview).setVisibility(View.INVISIBLE);
                }

            } else {
                try {
                    FileUtils.deleteFile(captureViewPath);
                    captureWebView();
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                    findViewById(R.id.container_progress_bar_webview).setVisibility(View.INVISIBLE);
                }
            }
            return;
        } else {
            // This branch also re-captures; when shareInfo is null here ("isSetAskTitle" false),
            // the method returns and a share button added earlier is left in place.
            TsdkLogger.debugTagged("TBaseWebActivity", ">>>>>shareInfo:" + shareInfo);
            try {
                FileUtils.deleteFile(captureViewPath);
                captureWebView();
            } catch (Throwable throwable) {
                throwable.printStackTrace();
                findViewById(R.id.container_progress_bar_webview).setVisibility(View.INVISIBLE);
            }
            if (shareInfo == null) {
                return;
            }
        }
        //  添加分享菜单
        RelativeLayout.LayoutParams layoutParams =
                new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The share button sits vertically centred at the right edge, 12 dp in.
        layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        layoutParams.rightMargin = AppUtils.dpToPx(this, 12.0F);
        // Its id R.id.share is the anchor that crateCollectMenu's LEFT_OF rule uses.
        if (null == mImageBtnShare) {
            mImageBtnShare = new ImageView(this);
            mImageBtnShare.setId(R.id.share);
            mImageBtnShare.setImageResource(R.drawable.icon_base_actio_bar_share);
        }
        // Rebinding on each callback makes a tap share with the latest TShareInfo.
        mImageBtnShare.setOnClickListener(view -> showShareHelper(shareInfo));
        if (mImageBtnShare.getParent() != null) {
            mBaseUiHelper.getNavigationBar().removeView(mImageBtnShare);
        }
        addMenu(mImageBtnShare, layoutParams);

        // Share data and screenshot registration are prepared now, before any tap; showShareHelper
        // prepares them again when tapped.
        initShareData(shareInfo);
    }


    /**
     * 初始化收藏栏
     *
     */
    private void initCollectBarMenu(String json, String title) {
        try {
            // Only the JSONObject constructor in checkNull can throw, so malformed JSON skips the
            // whole block and leaves every field unchanged; empty JSON does the same without
            // throwing.
            JSONObject jb = checkNull(json);
            if (jb != null) {
                String askAnswerId = jb.optString("askAnswerId");
                if (!TextUtils.isEmpty(askAnswerId)) {
                    mAskId = askAnswerId;
                }
                // The key must be spelled exactly "collecitonAciton" to match the incoming JSON.
                JSONObject collectJb = jb.optJSONObject("collecitonAciton");
                if (collectJb != null) {
                    // Missing numbers default to 0 and missing booleans to false.
                    int collectType = collectJb.optInt("collectType");
                    int collectId = collectJb.optInt("collectId");
                    boolean showCollect = collectJb.optBoolean("showCollect");
                    mIsCollect = collectJb.optBoolean("isCollected");
                    String cover = collectJb.optString("cover");
                    // The track upload runs whenever the collect object is present, even when
                    // showCollect is false.
                    TrackApi.uploadTrack(String.valueOf(collectId), "b0022", title, TAskWebDetailActivity.class.getCanonicalName());
                    // When showCollect is false, a collect button added by an earlier callback is
                    // not removed; only a missing collect object removes it.
                    if (showCollect) {
                        ImageView ivCollect = crateCollectMenu();
                        // Each callback rebinds the click to its own cover and collectId.
                        ivCollect.setOnClickListener(v -> doSetCollectStatus(cover, collectId));
                    }
                } else {
                    if (null != mImgBtnCollect) {
                        mBaseUiHelper.getNavigationBar().removeView(mImgBtnCollect);
                    }
                }
            }
        } catch (JSONException e) {
        }
    }

    /**
     * 收藏图标
     *
     */
    private ImageView crateCollectMenu() {
        // Reuses the single collect view, sets its icon from mIsCollect and re-attaches it 10 dp
        // to the left of the share button.
        if (null == mImgBtnCollect) {
            mImgBtnCollect = new ImageView(this);
        }
        int res = mIsCollect ? R.drawable.icon_base_collect_selected : R.drawable.icon_base_action_bar_collect;
        mImgBtnCollect.setImageResource(res);
        RelativeLayout.LayoutParams layoutParams =
                new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.rightMargin = DensityUtil.dp2px(10);
        layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
        layoutParams.addRule(RelativeLayout.LEFT_OF, R.id.share);
        if (mImgBtnCollect.getParent() != null) {
            mBaseUiHelper.getNavigationBar().removeView(mImgBtnCollect);
        }
        addMenu(mImgBtnCollect, layoutParams);
        return mImgBtnCollect;
    }

    private void showShareHelper(TShareInfo shareInfo) {
        // Share data is rebuilt first so that values mH5ShareInfo gained after the last callback
        // are used.
        initShareData(shareInfo);
        TsdkLogger.debug("showShareHelper>>>>>");
        shareHelper.share(this);
        TsdkLogger.debug("showShareHelper>>>>>share after");

        //统计分享
        AppShareEvent.build()
                .setPageUid(TAskWebDetailActivity.class)
                .putString("qa_id", mAskId)
                .putString("qa_type", "qa")
                .putString("qa_title", TextUtils.isEmpty(mH5ShareInfo.getTitle()) ? getWebTitle() : mH5ShareInfo.getTitle())
                .report();
        // The share stat above falls back to the web title when the H5 title is empty.
        TsdkLogger.debug("showShareHelper>>>>> AppShareEvent");
    }

    /**
     * Each field prefers mH5ShareInfo and falls back when that value is empty. Both callers pass a
     * non-null TShareInfo, which the author, module code and object id fallbacks read.
     */
    private void initShareData(TShareInfo initialShareInfo) {
        TsdkLogger.debug("showShareHelper>>>>> initShareData");
        String shareTile;
        String shareContent;
        String thumbImg;
        String shareUrl;
        String authorName;
        String authorAvatarUrl;
        String shareModuleCode;
        String shareObjectId;

        String shareTitle = mH5ShareInfo.getTitle();
        if (TextUtils.isEmpty(shareTitle)) {
            shareTile = getWebTitle();
        } else {
            shareTile = mH5ShareInfo.getTitle();
        }
        shareContent = mH5ShareInfo.getContent();

        // The thumbnail falls back to the R.string.img_url resource only when it is null; an empty
        // string is passed through as is.
        if (mH5ShareInfo.getThumb() == null) {
            thumbImg = getShareImageUrl();
        } else {
            thumbImg = mH5ShareInfo.getThumb();
        }
        shareUrl = mH5ShareInfo.getUrl();

        if (TextUtils.isEmpty(mH5ShareInfo.getCoverAuthorName())) {
            authorName = initialShareInfo.getCoverAuthorName();
        } else {
            authorName = mH5ShareInfo.getCoverAuthorName();
        }

        if (TextUtils.isEmpty(mH5ShareInfo.getCoverAuthorAvatar())) {
            authorAvatarUrl = initialShareInfo.getCoverAuthorAvatar();
        } else {
            authorAvatarUrl = mH5ShareInfo.getCoverAuthorAvatar();
        }

        if (TextUtils.isEmpty(mH5ShareInfo.getModuleCode())) {
            shareModuleCode = initialShareInfo.getModuleCode();
        } else {
            shareModuleCode = mH5ShareInfo.getModuleCode();
        }

        if (TextUtils.isEmpty(mH5ShareInfo.getObjectId())) {
            shareObjectId = initialShareInfo.getObjectId();
        } else {
            shareObjectId = mH5ShareInfo.getObjectId();
        }

        //设置分享数据
        this.shareHelper.setShareInfoWeiBo(shareContent, shareTile, shareUrl, thumbImg)
                .setTitle(shareTile)
                .setContent(shareContent)
                .setImgUr(thumbImg)
                .setShareListener(this)
                .setMiniWechatImgUrl(captureViewPath)
                .setMiniWechatTitle(mH5ShareInfo.getMiniTitle())
                .setShareUrl(shareUrl)
                .setInitShareUrl(shareUrl)
                .setShareBody(shareModuleCode, shareObjectId);

        // A picture-share bean is set only when the module code or the object id is empty, for
        // example a module code with no object id.
        if (TextUtils.isEmpty(shareModuleCode) || TextUtils.isEmpty(shareObjectId)) {
            this.shareHelper.setReportId(mH5ShareInfo.getReportId())
                    .setReportType(mH5ShareInfo.getReportType())
                    .setShareBean(new TSharePicBean(mH5ShareInfo.getCover(), mH5ShareInfo.getTitle(), mH5ShareInfo.getCoverDesc(), shareUrl, authorAvatarUrl, authorName));
        }

        TsdkLogger.debug("showShareHelper>>>>> setTianEyeUploadData");
        // page_uid is always sent; the H5 eye-data pairs, sent as strings, and page_url are added
        // only when eye data exists.
        shareHelper.setTianEyeUploadData("page_uid", getClass().getCanonicalName());
        TsdkLogger.debug("showShareHelper>>>>> setTianEyeUploadData end1");
        if (mH5ShareInfo.getEyeData() != null) {
            //设置分享的统计数据
            Iterator<String> iterator = mH5ShareInfo.getEyeData().keys();
            while (iterator.hasNext()) {
                String mKey = iterator.next();
                try {
                    // Every key here comes from keys(), so get cannot hit a missing key; the catch
                    // only satisfies the checked exception.
                    Object object = mH5ShareInfo.getEyeData().get(mKey);
                    this.shareHelper.setTianEyeUploadData(mKey, object.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            shareHelper.setTianEyeUploadData("page_url", url);
        }
        TsdkLogger.debug("showShareHelper>>>>> setTianEyeUploadData end2");

        if (!TextUtils.isEmpty(mH5ShareInfo.getMiniWechat())) {
            // The URI path becomes the mini-program path and each query parameter becomes a param:
            // a value with path /pages/a and query id=5&t=b gives path /pages/a with params id=5
            // and t=b. Uri.getQueryParameterNames throws UnsupportedOperationException for a
            // non-hierarchical URI.
            Uri uri = Uri.parse(mH5ShareInfo.getMiniWechat());

            MSTMiniProgramHelper.Builder builder = new MSTMiniProgramHelper.Builder(uri.getPath());
            Set<String> params = uri.getQueryParameterNames();
            for (String p : params) {
                builder.addParams(p, uri.getQueryParameter(p));
            }
            this.shareHelper.setShareMiniProgram(builder);
        }
        TsdkLogger.debug("showShareHelper>>>>> setShareMiniProgram end");

        // Replaces the listener on the global MSTShareEvent on every call; each share click is
        // passed to the page's callback, with an empty share type when none is given.
        MSTShareEvent.getInstance().setOnShareClickListener((type, shareOrigin) -> {
            if (null != mH5ShareInfo.getCallBackFunction()) {
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("shareOrigin", shareOrigin);
                    jsonObject.put("shareType", type != null ? type.getShareReportType() : "");
                    mH5ShareInfo.getCallBackFunction().respond(jsonObject);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        TsdkLogger.debug("showShareHelper>>>>> setOnShareClickListener end");

        MSShareData msShareData = new MSShareData();
        //根据mH5ShareInfo的数据，设置需要的分享内容
        msShareData.setWebpageUrl(shareUrl);
        msShareData.setContent(shareContent);
        msShareData.setTitle(shareTile);
        MSShareData.GeneratePictureBean generatePictureBean = new MSShareData.GeneratePictureBean();
        generatePictureBean.setAuthorName(authorName);
        generatePictureBean.setAuthorAvatar(authorAvatarUrl);
        generatePictureBean.setTitle(shareTile);
        generatePictureBean.setImageUrl(thumbImg);

        msShareData.setGeneratePicture(generatePictureBean);

        TsdkLogger.debug("showShareHelper>>>>> registerScreenShot start");
        // Registers screenshot sharing with the same module code and object id; onDestroy releases
        // it.
        ScreenShotShare.registerWithText(this, this, shareModuleCode, shareObjectId);
        TsdkLogger.debug("showShareHelper>>>>> registerScreenShot end");
    }

    private String getShareImageUrl() {
        return getString(R.string.img_url);
    }

    /**
     * Assumes the collect button already exists; it is called only from collectSuccess.
     */
    private void changeCollectStatus() {
        mIsCollect = true;
        mImgBtnCollect.setImageResource(R.drawable.icon_base_collect_selected);
    }

    private void doSetCollectStatus(String cover, int collectId) {
        // When already collected, a successful cancel clears the flag and the icon, and an error
        // leaves both unchanged. Otherwise collectWithFlag tags the request with this class's
        // canonical name, and collectSuccess receives the result.
        Runnable runnable = () -> {
            if (mIsCollect) {
                TInteractionHelper.getInstance().cancelCollectObject(collectId, "ugcAsk", 0, new RequestCallback<TBaseResponse>() {
                    @Override
                    public void onError(ApiError error) {

                    }

                    @Override
                    public void onSuccess(TBaseResponse response) {
                        mIsCollect = false;
                        mImgBtnCollect.setImageResource(mIsCollect ? R.drawable.icon_base_collect_selected : R.drawable.icon_base_action_bar_collect);
                    }
                });
            } else {
                TInteractionHelper.getInstance().collectWithFlag(this, "ugcAsk", collectId, -1, cover, TAskWebDetailActivity.class.getCanonicalName(), 0);
            }
        };

        //登录态
        if (TLoginRetardationActivity.checkLogin(this)) {
            // When checkLogin returns true, the action waits until the login handler reports
            // success; otherwise it runs at once. onDestroy clears this callback.
            LocationManager2.getInstance().getLoginHandler().setLoginCallback(new LoginStatusCallback() {
                @Override
                public void onSuccess() {
                    runnable.run();
                }
            });
        } else {
            runnable.run();
        }
    }

    /**
     * Runs on the main thread; events from other source paths go to the parent class.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void collectSuccess(TCollectInspirationResultEvent event) {
        if (event == null) {
            return;
        }
        if (TextUtils.equals(event.getSourcePath(), TAskWebDetailActivity.class.getCanonicalName())) {
            if (event.isCollectSuccess()) {
                changeCollectStatus();
            } else {
                // Error code 30002 also marks the item as collected, and any failure still shows
                // the event's error message.
                if (event.getErrorCode() == 30002) {
                    changeCollectStatus();
                }
                ToastUtils.show(event.getErrorMessage());
            }

        } else {
            super.collectSuccess(event);
        }
    }

    private void goAnswerDetail(View view) {
        startResult(this, mAnswerUrl);
    }

    /**
     * Returns null for null or empty input and throws JSONException for malformed text.
     */
    public JSONObject checkNull(String object) throws JSONException {
        if (TextUtils.isEmpty(object)) {
            return null;
        }
        return new JSONObject(object);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The helper is a shared singleton, so its mini-program image is reset to this page's
        // capture each time the page resumes.
        MSTShareHelper.getInstance().setMiniWechatImgUrl(captureViewPath);
    }

    @Override
    public void shareSuccess(MSTShareHelper.ShareType type) {
        // Nothing is shown once the screen is finishing; runOnUiThread allows the callback to come
        // from any thread.
        if (isFinishing()) {
            return;
        }
        runOnUiThread(() -> ToastUtils.show("分享成功"));
    }

    @Override
    public void shareFail(MSTShareHelper.ShareType type, int code, String msg) {
        if (isFinishing()) {
            return;
        }
        runOnUiThread(() -> ToastUtils.show("分享失败"));
    }

    private void initBaseUiConfig() {
        // The style is process-wide, so it is reset before the back icon is set here and reset
        // again in onDestroy.
        NavigationBarConfigHolder.NavigationBarStyle style = NavigationBarConfigHolder.getInstance().getStyle();
        style.reset();
        style.setIconRes(R.drawable.ask_detail_ic_back_black);
    }

    private void initTitleView() {
        // Single line, bold, at most 10 ems and ellipsized at the end, so long titles are cut with
        // an ellipsis.
        mTitleView = new TextView(this);
        mTitleView.setTextColor(getResources().getColor(R.color.base_ui_bar_title));
        mTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.base_ui_bar_title_font_size));
        mTitleView.setMaxEms(10);
        mTitleView.setTypeface(Typeface.DEFAULT_BOLD);
        mTitleView.setSingleLine();
        mTitleView.setEllipsize(TextUtils.TruncateAt.END);

        NavigationBarConfigHolder.getInstance().getStyle().setTitleCentered(true).setCustomTitleView(mTitleView);
    }

    @Override
    public void onPageStarted() {
        super.onPageStarted();
        // The overlay blocks touches; in this class it is hidden after the capture in
        // initActionBarMenu, so it stays up until a web callback arrives.
        findViewById(R.id.container_progress_bar_webview).setVisibility(View.VISIBLE);
    }

    @Override
    public void onPageFinished() {
        super.onPageFinished();
    }

    @Override
    public boolean onWebCallback(Bundle data) {
        // Every callback Bundle reaches initActionBarTitle, and returning true reports it as
        // handled.
        initActionBarTitle(data);
        return true;
    }

    @Override
    public void onH5ShareCLick() {
        super.onH5ShareCLick();
        // After the parent handles the H5 share, the helper's image is set back to this page's
        // capture.
        MSTShareHelper.getInstance().setMiniWechatImgUrl(captureViewPath);
    }

    @Override
    public void onReloadViewClick() {

    }

    /**
     * RGB_565 has no alpha and takes 2 bytes per pixel, so 1080×1920 needs 4,147,200 bytes. A new
     * bitmap starts black, so the white fill covers the case of no background. A zero width or
     * height makes createBitmap throw, and initActionBarMenu catches it.
     */
    public Bitmap view2Bitmap(View view) {
        if (view == null) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        Drawable bgDrawable = view.getBackground();
        if (bgDrawable != null) {
            bgDrawable.draw(canvas);
        } else {
            canvas.drawColor(Color.WHITE);
        }
        view.draw(canvas);
        return bitmap;
    }

}
