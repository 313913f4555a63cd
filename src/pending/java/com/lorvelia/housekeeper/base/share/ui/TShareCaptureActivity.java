/*
 * An activity shown as a floating window that displays a generated screenshot share image and
 * sends it to WeChat chat or timeline, Weibo, QQ or QQ Zone when a channel button is tapped. It
 * should be launched through startActivity, whose intent extra onCreate checks before building the
 * UI. initView reads the share data held by the TShareHelper singleton and has ShareImageGenerator
 * build the image, whose path arrives later through a callback. Each online click runs the chosen
 * sender, then awards points with a POST request, reports a tracking event and hides the content.
 * onDestroy resets the singleton.
 */
package com.lorvelia.housekeeper.base.share.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import social.share.core.ShareConfig;
import social.share.core.TencentHelper;
import social.share.core.auth.QqAuthHelper;
import social.share.core.auth.QqAuthListener;
import social.share.core.model.ShareCallback;
import social.share.core.model.ShareContent;
import social.share.core.util.AppInstallUtils;

import com.sina.weibo.sdk.WbSdk;
import com.sina.weibo.sdk.api.ImageObject;
import com.sina.weibo.sdk.api.TextObject;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.share.WbShareHandler;
import com.tencent.connect.share.QQShare;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.application.util.TSDKExecutor;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.custom.share.ShareImageGenerator;
import com.lorvelia.housekeeper.base.custom.share.TShareBean;
import com.lorvelia.housekeeper.base.storage.ShareFileHelper;
import com.lorvelia.housekeeper.base.sdk.net.TCommonPhpPostRequest;
import com.lorvelia.housekeeper.base.share.function.TShareHelper;
import com.lorvelia.housekeeper.base.ui.floatwindow.TFloatWindowActivity;
import com.lorvelia.housekeeper.base.social.callback.ShareCallbackAdapter;
import com.lorvelia.housekeeper.commentsdk.entity.Score;
import com.lorvelia.housekeeper.commentsdk.utils.PageUtils;
import com.lorvelia.housekeeper.commentsdk.view.ToastUtils;
import com.lorvelia.supreme.sdk.net.NetManager;
import com.lorvelia.supreme.sdk.net.ApiError;
import netcallback.ResponseCallback;
import com.lorvelia.supreme.sdk.utils.TSDKNetworkUtils;
import com.lorvelia.tianeye.event.AppWidgetEvent;
import com.lorvelia.tianeye.annotation.TrackPage;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * 截图分享弹窗Activity
 */
@TrackPage
public class TShareCaptureActivity extends TFloatWindowActivity implements View.OnClickListener {
    /**
     * Weibo share handler, created the first time a Weibo share runs and reused for the rest of
     * this activity's life.
     */
    private WbShareHandler mWbShareHandler;

    /**
     * Share data taken from TShareHelper in initView; when it is null or has no shareUrl, no share
     * image is generated.
     */
    private TShareBean mShareBean;

    /**
     * Link for the current channel, filled by getInfo; passed to the Weibo sender and reported as
     * share_url.
     */
    private String mShareUrl;

    /**
     * Content container returned by setContentView(); it stays null until initView assigns it.
     */
    private ConstraintLayout vLayout;

    /**
     * Path of the generated share image, written only by the generator's ready callback; every
     * share branch in onClick checks it before sending.
     */
    private String mShareImagePath;

    /**
     * Channel title and text filled by getInfo; mContent is the text posted with a Weibo share.
     */
    private String mTitle;
    private String mContent;

    /**
     * Builds the intent with the marker extra that onCreate requires; any exception from starting
     * it is caught and printed, so callers never see it.
     */
    public static void startActivity(Context context) {
        try {
            final Intent intent = new Intent(context, TShareCaptureActivity.class);
            intent.putExtra("hello", "ok");
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only an intent carrying "hello" = "ok", as startActivity builds it, gets a UI; any other
        // launch finishes immediately.
        if ("ok".equals(getIntent().getStringExtra("hello"))) {
            setContentView(R.layout.activity_share_capture);
            // The cached uid gates addScore; an empty uid skips the points request.
            mUid = TUserManager.getInstance().getuid();
            initView();
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Resets TShareHelper after this screen is destroyed; initView and the click handlers read
        // its bean, channels and extras only while the activity lives.
        TShareHelper.getInstance().reset();
    }

    @Override
    public View setContentView() {
        return vLayout;
    }

    @Override
    public void initView() {
        final View rootView = findViewById(R.id.layout_root);
        vLayout = findViewById(R.id.layout_content);
        final ImageView vImageView = findViewById(R.id.iv_share_image);
        findViewById(R.id.tv_share_wx).setOnClickListener(this);
        findViewById(R.id.tv_share_wx_circle).setOnClickListener(this);
        findViewById(R.id.tv_share_wb).setOnClickListener(this);
        findViewById(R.id.tv_share_qq).setOnClickListener(this);
        findViewById(R.id.tv_share_qq_kj).setOnClickListener(this);
        findViewById(R.id.tv_share_save_to_sdcard).setOnClickListener(this);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
        findViewById(R.id.tv_share_save_to_sdcard).setVisibility(View.GONE);
        // Taps on the image or the root backdrop also reach onClick; they match no branch, so when
        // online they only hide the content view.
        vImageView.setOnClickListener(this);
        rootView.setOnClickListener(this);
        postMeasuredContentViewHeight();
        mShareBean = TShareHelper.getInstance().getShareBean();
        // Generation needs both a share bean and a non-empty shareUrl; otherwise mShareImagePath
        // stays null and the share buttons send nothing.
        if (mShareBean != null && !TextUtils.isEmpty(mShareBean.shareUrl)) {
            if (TextUtils.isEmpty(mShareBean.title)) {
                // An empty title gets a default before the generator reads the bean.
                mShareBean.title = "安家优秀作品与你一起分享";
            }
            generateShareImage();
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        // The network check comes first, so offline taps, including cancel and backdrop taps, only
        // show a toast and leave the view visible.
        if (!TSDKNetworkUtils.isNetworkAvailable()) {
            ToastUtils.ToastUtil.show("请检查你的网络");
            return;
        }
        // type stays null for save, cancel, image and backdrop clicks, which skips scoring and
        // reporting below.
        TShareHelper.ShareType type = null;
        if (R.id.tv_share_wx == v.getId()) {
            type = TShareHelper.ShareType.SHARE_TYPE_WX;
            if (!TextUtils.isEmpty(mShareImagePath)) {
                // Scene 0 selects a chat session in imageShareToWx.
                imageShareToWx(mShareImagePath, 0, new ShareCallbackAdapter(type));
            }
        } else if (R.id.tv_share_wx_circle == v.getId()) {
            type = TShareHelper.ShareType.SHARE_TYPE_WX_CIRCLE;
            // Loads this channel's title, text and link into the fields; the timeline share itself
            // sends only the image.
            getInfo(type);
            if (!TextUtils.isEmpty(mShareImagePath)) {
                imageShareToWx(mShareImagePath, 1, new ShareCallbackAdapter(type));
            }
        } else if (R.id.tv_share_wb == v.getId()) {
            type = TShareHelper.ShareType.SHARE_TYPE_WEIBO;
            // mTitle becomes non-null and an empty mContent falls back to it, but getInfo then
            // overwrites all three fields whenever the type's index is 0 to 4.
            mTitle = mTitle == null ? "" : mTitle;
            if (TextUtils.isEmpty(mContent)){
                mContent = mTitle;
            }
            getInfo(type);
            if (!TextUtils.isEmpty(mShareImagePath)) {
                imageShareToWB(mShareImagePath, mContent, mShareUrl, new ShareCallbackAdapter(type));
            }
        } else if (R.id.tv_share_qq == v.getId()) {
            type = TShareHelper.ShareType.SHARE_TYPE_QQ;
            if (!TextUtils.isEmpty(mShareImagePath)) {
                // Tag 1 selects a QQ chat and tag 2 QZone in imageShareToQQ.
                imageShareToQQ(1, new ShareCallbackAdapter(type));
            }
        } else if (R.id.tv_share_qq_kj == v.getId()) {
            type = TShareHelper.ShareType.SHARE_TYPE_QQZONE;
            if (!TextUtils.isEmpty(mShareImagePath)) {
                imageShareToQQ(2, new ShareCallbackAdapter(type));
            }
        } else if (R.id.tv_share_save_to_sdcard == v.getId()) {
            if (!TextUtils.isEmpty(mShareImagePath)) {
                ShareFileHelper.FileSaver.save(new File(mShareImagePath));
                ToastUtils.ToastUtil.show(getString(R.string.share_pic_save_to_sdcard_success));
            }
        }
        if (type != null) {
            // Points and the tracking event go out as soon as a channel is tapped, whatever the
            // share's outcome, because the senders finish asynchronously.
            addScore();
            tianEyeUpload(type);
        }
        // Hides the content after every online click, including those that started a share.
        this.hiedContentView();
    }

    /**
     * 生成截屏图片
     */
    private void generateShareImage() {
        final ShareImageGenerator generator = new ShareImageGenerator(mActivity);
        generator.setData(mShareBean);
        generator.setCapturePath(TShareHelper.getInstance().getCapturePath());
        generator.setCapturePicHeight(TShareHelper.getInstance().getStyle());
        // The path reaches the field only when the generator reports ready; until then share
        // clicks find it empty.
        generator.setOnReadyListener(shareImagePath -> mShareImagePath = shareImagePath);
        generator.generate();

    }

    /**
     * 天眼事件上报
     */
    private void tianEyeUpload(TShareHelper.ShareType type) {
        // Extras from TShareHelper are copied into the event, except that the "page_uid" key goes
        // to setPageUid rather than becoming a plain string field.
        final AppWidgetEvent event = AppWidgetEvent.build("shareScreenShot");
        Map<String, String> extras = TShareHelper.getInstance().getExtras();
        if (extras != null) {
            for (Map.Entry<String, String> entry : extras.entrySet()) {
                if (TextUtils.equals(entry.getKey(), "page_uid")) {
                    event.setPageUid(entry.getValue());
                } else {
                    event.putString(entry.getKey(), entry.getValue());
                }
            }
        }
        // Refreshes mShareUrl for this type so share_url matches the tapped channel; for example,
        // a WeChat tap whose channel URL is empty reports the helper's default URL.
        getInfo(type);
        event.putString("share_url", mShareUrl);
        event.putString("share_method", type.getShareReportType()).putString("page_refer_uid", PageUtils.getReferUid()).report();
    }


    private void getInfo(TShareHelper.ShareType type) {
        // Only indices 0 to 4 read the channels array; for any other index the fields keep their
        // previous values.
        if (type.getShareTypeForInt() >= 0 && type.getShareTypeForInt() < 5) {
            // A null slot becomes an empty ShareContent, so all three fields fall back to the
            // helper's defaults.
            ShareContent shareContent = TShareHelper.getInstance().getChannels()[type.getShareTypeForInt()];
            if (shareContent == null) {
                shareContent = new ShareContent();
            }
            // Each field prefers the channel's own value and falls back to the helper-wide one
            // when the channel's is empty.
            mTitle = TextUtils.isEmpty(shareContent.getTitle()) ? TShareHelper.getInstance().getTitle() : shareContent.getTitle();
            mContent = TextUtils.isEmpty(shareContent.getContent()) ? TShareHelper.getInstance().getDesc() : shareContent.getContent();
            mShareUrl = TextUtils.isEmpty(shareContent.getUrl()) ? TShareHelper.getInstance().getUrl() : shareContent.getUrl();
        }
    }

    private boolean isPrettyPic() {
        return 4 == TShareHelper.getInstance().getOperationType();
    }

    /**
     * 微信分享图片
     *
     * @param imagePath 图片路径
     * @param scene     WXSceneSession 聊天 WXSceneTimeline 朋友圈
     * @param callback  结果回调
     */
    public void imageShareToWx(final String imagePath, final int scene, final ShareCallback callback) {
        // The WeChat API is created and registered under the configured app id on every call;
        // without the app installed a toast appears and no callback fires.
        final IWXAPI api = WXAPIFactory.createWXAPI(TShareCaptureActivity.this, ShareConfig.wxAppId);
        api.registerApp(ShareConfig.wxAppId);
        if (!api.isWXAppInstalled()) {
            ToastUtils.ToastUtil.show("没有安装微信");
            return;
        }
        // Decoding, scaling and sending run on an IO executor rather than the click thread;
        // onStart is called on that executor thread.
        TSDKExecutor.obtainIOExecutor("TShareCaptureActivity.imageShareToWx").execute(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onStart();
                }
                try {
                    File file = new File(imagePath);
                    // A missing file returns after a toast only; the callback gets neither success
                    // nor error.
                    if (!file.exists()) {
                        ToastUtils.ToastUtil.show("图片不存在");
                        return;
                    }
                    WXImageObject imageObject = new WXImageObject();
                    imageObject.setImagePath(imagePath);
                    WXMediaMessage wxMediaMessage = new WXMediaMessage();
                    wxMediaMessage.mediaObject = imageObject;
                    final Bitmap bmp = BitmapFactory.decodeFile(imagePath);
                    // The thumbnail is scaled to 120 by 150 from the full bitmap, which is
                    // recycled once the thumbnail is attached.
                    final Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 120, 150, true);
                    wxMediaMessage.setThumbImage(thumbBmp);
                    bmp.recycle();
                    final SendMessageToWX.Req req = new SendMessageToWX.Req();
                    // The current time in milliseconds serves as the request's transaction id.
                    req.transaction = String.valueOf(System.currentTimeMillis());
                    req.message = wxMediaMessage;
                    // Scene 1 maps to the timeline and any other value to a chat session.
                    if (scene == 1) {
                        req.scene = SendMessageToWX.Req.WXSceneTimeline;
                    } else {
                        req.scene = SendMessageToWX.Req.WXSceneSession;
                    }
                    api.sendReq(req);
                } catch (Exception e) {
                    if (callback != null) {
                        // Failures are reported with the fixed code 110 and the exception's
                        // message.
                        callback.onError(110, e.getMessage());
                    }
                }

            }
        });
    }

    /**
     * 图片微博分享
     *
     * @param imagePath 图片路径
     * @param content   分享文字
     * @param shareUrl  分享链接
     * @param callback  结果回调
     */
    public void imageShareToWB(final String imagePath, final String content, String shareUrl, final ShareCallback callback) {
        // SDK install and handler registration run only the first time Weibo is used in this
        // activity.
        if (mWbShareHandler == null) {
            WbSdk.install(this,
                    new AuthInfo(this, ShareConfig.weiboAppKey, ShareConfig.weiboRedirectUrl,
                            ShareConfig.weiboScope));
            mWbShareHandler = new WbShareHandler(TShareCaptureActivity.this);
            mWbShareHandler.registerApp();
        }
        TSDKExecutor.obtainIOExecutor("TShareCaptureActivity.imageShareToWB").execute(new Runnable() {
            @Override
            public void run() {
                if (callback != null)
                    callback.onStart();
                try {
                    File file = new File(imagePath);
                    if (!file.exists()) {
                        ToastUtils.ToastUtil.show("图片不存在");
                        return;
                    }
                    final WeiboMultiMessage weiboMultiMessage = new WeiboMultiMessage();
                    final TextObject textObject = new TextObject();
                    textObject.text = content;
                    weiboMultiMessage.textObject = textObject;
                    final ImageObject imageObject = new ImageObject();
                    final Bitmap bmp = BitmapFactory.decodeFile(imagePath);
                    imageObject.setImageObject(bmp);
                    weiboMultiMessage.imageObject = imageObject;
                    // The bitmap is recycled only after shareMessage has been handed the message
                    // containing it.
                    mWbShareHandler.shareMessage(weiboMultiMessage, false);
                    bmp.recycle();
                } catch (Exception e) {
                    if (callback != null) {
                        callback.onError(110, e.getMessage());
                    }
                }

            }
        });
    }

    /**
     * 图片qq分享
     *
     * @param sharetag 1 分享到qq会话 2分享到qq空间
     * @param callback 分享回调接口
     */
    public void imageShareToQQ(final int sharetag, final ShareCallback callback) {
        // QQ is detected by its package name; when absent a toast appears and the callback is not
        // called.
        if (!AppInstallUtils.isInstalled(this, "com.tencent.mobileqq")) {
            ToastUtils.ToastUtil.show("未安装QQ客户端");
            return;
        }
        final Tencent mTencent = TencentHelper.create(this, ShareConfig.qqAppId);
        // With no Tencent instance and fewer than two started logins, a QQ login runs and retries
        // the share on success; e.g. rept 0 starts a login, onStart makes it 1, success recurses,
        // and a second login raises it to 2, after which the code shares with a null token.
        if (mTencent == null && rept < 2) {
            final QqAuthHelper helper = new QqAuthHelper();
            helper.init(ShareConfig.qqAuthScope, ShareConfig.qqAppId, "");
            helper.login(ShareConfig.qqAuthScope, this, new QqAuthListener() {
                @Override
                public void onStart() {
                    rept++;
                }

                @Override
                public void onSuccess(Map<String, String> map) {
                    imageShareToQQ(sharetag, callback);
                }

                @Override
                public void onCancel() {

                }

                @Override
                public void onError(int code, String msg) {

                }
            });
            return;
        }
        final QQShare mQQShare = new QQShare(this, mTencent != null ? mTencent.getQQToken() : null);
        final Bundle params = new Bundle();
        // The local image comes from mShareImagePath rather than a parameter; onClick checks it is
        // non-empty before calling.
        params.putString(QQShare.SHARE_TO_QQ_IMAGE_LOCAL_URL, mShareImagePath);
        params.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, QQShare.SHARE_TO_QQ_TYPE_IMAGE);
        // Tag 2 adds the QZone auto-open flag; any other tag shares to a plain QQ chat.
        if (sharetag == 2) {
            params.putInt(QQShare.SHARE_TO_QQ_EXT_INT, QQShare.SHARE_TO_QQ_FLAG_QZONE_AUTO_OPEN);
        }
        mQQShare.shareToQQ(this, params, new IUiListener() {
            @Override
            public void onComplete(Object o) {
                TShareCaptureActivity.this.hiedContentView();
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            @Override
            public void onError(UiError uiError) {
                // Code -6 additionally shows a toast asking for a newer QQ client before the error
                // callback runs.
                if (uiError.errorCode == -6) {
                    ToastUtils.ToastUtil.show("请下载安装最新版qq客户端");
                }
                if (callback != null) {
                    // The error message and detail are joined with a single space.
                    callback.onError(uiError.errorCode, uiError.errorMessage + " " + uiError.errorDetail);
                }
            }

            @Override
            public void onCancel() {
                if (callback != null) {
                    callback.onCancel();
                }
            }
        });
    }

    /**
     * 添加积分
     */
    private void addScore() {
        // Skipped when no uid is known; both callbacks ignore the result, so a failed points
        // request goes unnoticed.
        if (!TextUtils.isEmpty(mUid)) {
            addScoreApi(this, mUid, new ResponseCallback<Score>() {
                @Override
                public void onSuccess(Score response) {

                }

                @Override
                public void onError(ApiError error) {

                }
            });
        }
    }

    /**
     * Set from TUserManager in onCreate and read only by addScore.
     */
    private String mUid;

    //重试次数
    private int rept = 0;

    /**
     * Posts the uid as the only parameter and maps the response to Score; execute() sends the
     * request at once.
     */
    private void addScoreApi(Context context, String uid, ResponseCallback<Score> callback) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("uid", uid);
        NetManager.getContextManager(context).request(new TCommonPhpPostRequest("https://appapi.example/credits/add-score/Share", params, Score.class), callback).execute();
    }

}
