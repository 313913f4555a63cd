/*
 * Shows a share panel with a preview image and sends that image to WeChat chats or Moments, Weibo,
 * QQ or Qzone, or saves it to storage. onCreate builds the view only when the launching intent
 * carries the marker set by startActivity. initView then wires the buttons, and generateShareImage
 * fills mShareImagePath from the image source held by the TShareHelper singleton or from a
 * rendered, hash-cached image of its share bean. Channel buttons call the matching imageShareTo
 * method only once that path is set, but they always post the share-score request and report an
 * event. Shared share data lives in TShareHelper, which is reset when the activity is destroyed.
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

import share.platform.core.ShareConstants;
import share.platform.core.TencentManager;
import share.platform.core.auth.AuthCallback;
import share.platform.core.auth.QQAuthorizer;
import share.platform.core.model.ShareContent;
import share.platform.core.model.ShareListener;
import share.platform.core.util.PackageUtils;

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
import com.lorvelia.housekeeper.commentsdk.view.ToastUtils;
import com.lorvelia.supreme.sdk.imageloader.ImageLoader;
import com.lorvelia.supreme.sdk.imageloader.listener.ImageLoadCallback;
import com.lorvelia.supreme.sdk.net.NetManager;
import com.lorvelia.supreme.sdk.net.ApiError;
import netcallback.ResponseCallback;
import com.lorvelia.supreme.sdk.utils.FileUtils;
import com.lorvelia.supreme.sdk.utils.HashUtils;
import com.lorvelia.supreme.sdk.utils.TSDKNetworkUtils;
import com.lorvelia.tianeye.event.AppWidgetEvent;
import com.lorvelia.tianeye.annotation.TrackPage;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

@TrackPage
public class TSharePictureActivity extends TFloatWindowActivity implements View.OnClickListener {
    /**
     * Content panel returned by setContentView(). It is assigned in initView, so it is null until
     * initView runs.
     */
    private ConstraintLayout vLayout;
    private String mShareUrl;
    private String mTitle;
    private String mContent;
    /**
     * Absolute path of the image to share. It is set asynchronously by generateShareImage, and
     * every share or save action is skipped while it is empty.
     */
    private String mShareImagePath;
    /**
     * Created on the first Weibo share and reused for later ones.
     */
    private WbShareHandler mWbShareHandler;
    private ImageView mIvShareImg;
    /**
     * Counts QQ authorization starts. Once it reaches 2, imageShareToQQ stops re-authorizing and
     * shares with whatever instance it has.
     */
    private int rept = 0;
    /**
     * Read from the launching intent in initView and reported as page_refer_uid.
     */
    private String pageReger;
    /**
     * Current user id read in onCreate. An empty value makes addScore skip its request.
     */
    private String mUid;

    /**
     * Sets the "hello" marker that onCreate checks, so launching this activity any other way makes
     * it finish at once. Launch failures are caught and only printed.
     */
    public static void startActivity(Context ctx, String pageReger) {
        try {
            Intent intent = new Intent(ctx, TSharePictureActivity.class);
            intent.putExtra("hello", "ok");
            intent.putExtra("pageReger", pageReger);
            ctx.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 添加分享积分
     */
    private void addScore() {
        // Without a user id there is no one to credit, so no request is made.
        if (TextUtils.isEmpty(mUid)) {
            return;
        }
        // Both outcomes are ignored, so scoring never affects the share flow.
        addScoreApi(this, mUid, new ResponseCallback<Score>() {
            @Override
            public void onSuccess(Score result) {

            }

            @Override
            public void onError(ApiError error) {

            }
        });
    }

    /**
     * 添加分享积分api
     */
    private void addScoreApi(Context ctx, String uid, ResponseCallback<Score> callback) {
        // Only the uid is posted, and the response is parsed into Score.
        HashMap<String, Object> data = new HashMap<>();
        data.put("uid", uid);
        NetManager.getContextManager(ctx).request(new TCommonPhpPostRequest("https://appapi.example/credits/add-score/Share", data, Score.class), callback).execute();
    }

    /**
     * 天眼上传
     */
    private void tianEyeUpload(TShareHelper.ShareType shareType) {
        // Extras from TShareHelper are copied into the event. The one exception is page_uid, which
        // goes to the event's own page-uid field instead of the string map.
        AppWidgetEvent event = AppWidgetEvent.build("sharePic");
        Map<String, String> extras = TShareHelper.getInstance().getExtras();
        if (extras != null) {
            for (Map.Entry<String, String> entry : extras.entrySet()) {
                if (TextUtils.equals(entry.getKey(), "page_uid")) {
                    event.setPageUid(entry.getValue());
                    continue;
                }
                event.putString(entry.getKey(), entry.getValue());
            }
        }
        // getInfo refreshes mShareUrl for this channel before it is reported. For an out-of-range
        // channel index, the previous value is kept.
        getInfo(shareType);
        event.putString("share_url", mShareUrl);
        event.putString("page_refer_uid", pageReger);
        // report() is chained onto the last putString, so the event is sent only after all fields
        // are added.
        event.putString("share_method", shareType.getShareReportType()).report();
    }

    public void imageShareToQQ(final int shareType, final ShareListener listener) {
        // Returns with a toast when the QQ package is absent, before any SDK object is created.
        if (!PackageUtils.isAppInstalled(this, "com.tencent.mobileqq")) {
            ToastUtils.ToastUtil.show("未安装QQ客户端");
            return;
        }
        Tencent mTc = TencentManager.createInstance(this, ShareConstants.QQ_APP_ID);
        // With no Tencent instance, this authorizes first and calls this method again from
        // onSuccess. Cancel and error end the attempt silently. rept is raised on each
        // authorization start, so after two starts the method falls through and shares with a null
        // token.
        if (mTc == null && rept < 2) {
            QQAuthorizer authorizer = new QQAuthorizer();
            authorizer.init(ShareConstants.QQ_SCOPE, ShareConstants.QQ_APP_ID, "");
            authorizer.authorize(ShareConstants.QQ_SCOPE, this, new AuthCallback() {
                @Override
                public void onStart() {
                    rept++;
                }

                @Override
                public void onSuccess(Map<String, String> result) {
                    imageShareToQQ(shareType, listener);
                }

                @Override
                public void onCancel() {

                }

                @Override
                public void onError(int type, String msg) {

                }
            });
            return;
        }
        QQShare shareApi = new QQShare(this, mTc != null ? mTc.getQQToken() : null);
        final Bundle params = new Bundle();
        params.putString(QQShare.SHARE_TO_QQ_IMAGE_LOCAL_URL, mShareImagePath);
        params.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, QQShare.SHARE_TO_QQ_TYPE_IMAGE);
        // Only a type of 2, which the Qzone button passes, adds the Qzone auto-open flag. The QQ
        // button passes SHARE_TO_QQ_TYPE_DEFAULT, which leaves the flag off.
        if (shareType == 2) {
            params.putInt(QQShare.SHARE_TO_QQ_EXT_INT, QQShare.SHARE_TO_QQ_FLAG_QZONE_AUTO_OPEN);
        }
        shareApi.shareToQQ(this, params, new IUiListener() {
            @Override
            public void onCancel() {
                if (listener != null) {
                    listener.onCancel();
                }
            }

            @Override
            public void onComplete(Object response) {
                // A completed share hides the panel before the listener is told of success.
                hiedContentView();
                if (listener != null) {
                    listener.onSuccess();
                }
            }

            @Override
            public void onError(UiError e) {
                // Error code -6 also shows a toast asking the user to install the latest QQ
                // client. Every error is forwarded with its message and detail joined by a space.
                if (e.errorCode == -6) {
                    ToastUtils.ToastUtil.show("请下载安装最新版qq客户端");
                }
                if (listener != null) {
                    listener.onError(e.errorCode, e.errorMessage + " " + e.errorDetail);
                }
            }
        });
    }


    /**
     * share_media is the local image path. content and url are joined with no separator to form
     * the post text. SDK setup runs on the calling thread, while the file read and the share run
     * on an IO executor.
     */
    public void imageShareToWB(String share_media, String content, String url, final ShareListener listener) {
        final String media = share_media;
        if (null == mWbShareHandler) {
            AuthInfo authInfo = new AuthInfo(this, ShareConstants.WEIBO_APP_KEY, ShareConstants.WEIBO_REDIRECT_URL, ShareConstants.WEIBO_SCOPE);
            WbSdk.install(this, authInfo);
            mWbShareHandler = new WbShareHandler(this);
            mWbShareHandler.registerApp();
        }

        TSDKExecutor.obtainIOExecutor("TSharePictureActivity.imageShareToWB").execute(new Runnable() {


            @Override
            public void run() {
                if (listener != null) {
                    listener.onStart();
                }
                try {
                    File file = new File(media);
                    // A missing file ends the task with a toast and makes no further listener call
                    // after onStart.
                    if (!file.exists()) {
                        ToastUtils.ToastUtil.show("图片不存在");
                        return;
                    }
                    WeiboMultiMessage weiboMessage = new WeiboMultiMessage();
                    TextObject textObject = new TextObject();
                    textObject.text = content + url;
                    weiboMessage.textObject = textObject;
                    ImageObject imageObject = new ImageObject();
                    Bitmap bitmap = BitmapFactory.decodeFile(media);
                    imageObject.setImageObject(bitmap);
                    weiboMessage.imageObject = imageObject;
                    mWbShareHandler.shareMessage(weiboMessage, false);
                    bitmap.recycle();
                } catch (Exception e) {
                    if (listener != null) {
                        // Any exception is passed to the listener with code 110 and the exception
                        // message.
                        listener.onError(110, e.getMessage());
                    }
                }
            }
        });


    }

    /**
     * Registers the app id on every call and returns with a toast when WeChat is not installed.
     * The file work and send run on an IO executor.
     */
    public void imageShareToWx(final String imgPath, final int sceneType, final ShareListener listener) {
        final IWXAPI wxapi = WXAPIFactory.createWXAPI(this, ShareConstants.WX_APP_ID);
        wxapi.registerApp(ShareConstants.WX_APP_ID);
        if (!wxapi.isWXAppInstalled()) {
            ToastUtils.ToastUtil.show("没有安装微信");
            return;
        }
        TSDKExecutor.obtainIOExecutor("TSharePictureActivity.imageShareToWx").execute(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onStart();
                }
                try {
                    File file = new File(imgPath);
                    if (!file.exists()) {
                        ToastUtils.ToastUtil.show("图片不存在");
                        return;
                    }
                    //初始化一个WXImageObject对象
                    WXImageObject imageObject = new WXImageObject();
                    imageObject.setImagePath(imgPath);
                    WXMediaMessage msg = new WXMediaMessage();
                    msg.mediaObject = imageObject;
                    Bitmap bitmap = BitmapFactory.decodeFile(imgPath);
                    // The thumbnail is the decoded image scaled to 120 by 150 pixels.
                    msg.setThumbImage(Bitmap.createScaledBitmap(bitmap, 120, 150, true));
                    bitmap.recycle();
                    SendMessageToWX.Req req = new SendMessageToWX.Req();
                    // The current time in milliseconds is used as the request's transaction id.
                    req.transaction = String.valueOf(System.currentTimeMillis());
                    req.message = msg;
                    // WXSceneTimeline posts to Moments. WXSceneSession and any other value send to
                    // a chat.
                    if (sceneType == SendMessageToWX.Req.WXSceneTimeline) {
                        req.scene = SendMessageToWX.Req.WXSceneTimeline;
                    } else if (sceneType == SendMessageToWX.Req.WXSceneSession) {
                        req.scene = SendMessageToWX.Req.WXSceneSession;
                    } else {
                        req.scene = SendMessageToWX.Req.WXSceneSession;
                    }
                    wxapi.sendReq(req);
                } catch (Exception e) {
                    if (listener != null) {
                        listener.onError(110, e.getMessage());
                    }
                }
            }
        });
    }

    @Override
    public void initView() {
        // Both the root backdrop and the preview image get click listeners. onClick closes the
        // panel for the root but not for the image.
        View root = findViewById(R.id.layout_root);
        vLayout = findViewById(R.id.layout_content);
        mIvShareImg = findViewById(R.id.iv_share_image);
        pageReger = getIntent().getStringExtra("pageReger");
        findViewById(R.id.tv_share_wx).setOnClickListener(this);
        findViewById(R.id.tv_share_wx_circle).setOnClickListener(this);
        findViewById(R.id.tv_share_wb).setOnClickListener(this);
        findViewById(R.id.tv_share_qq).setOnClickListener(this);
        findViewById(R.id.tv_share_qq_kj).setOnClickListener(this);
        findViewById(R.id.tv_share_save_to_sdcard).setOnClickListener(this);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
        mIvShareImg.setOnClickListener(this);
        root.setOnClickListener(this);
        postMeasuredContentViewHeight();

        // A non-empty subject takes precedence over the share bean in generateShareImage. With
        // neither present, no image is made and no share is ever sent.
        mFullCover = TShareHelper.getInstance().getSubject();
        if ((mShareBean = TShareHelper.getInstance().getShareBean()) != null || !TextUtils.isEmpty(mFullCover)) {
            // A bean without a title is given a default title before it is rendered.
            if (mShareBean != null && TextUtils.isEmpty(mShareBean.title)) {
                mShareBean.title = "好家优秀作品与你一起分享";
            }
            generateShareImage();
        }
    }

    /**
     * Set in initView from TShareHelper and read by generateShareImage.
     */
    private TShareBean mShareBean;
    private String mFullCover;

    private void generateShareImage() {
        if (!TextUtils.isEmpty(mFullCover)) {
            // Loads the subject into the preview. Once it is ready, the loader's cached file is
            // copied to shareImg.png, and that file's path becomes the share path. Load or copy
            // failures leave the path empty.
            ImageLoader.with(this).load(mFullCover).listener(new ImageLoadCallback() {
                @Override
                public void onResourceReady() {
                    try {
                        File file = ShareFileHelper.ImageSaver.save(ShareFileHelper.FileSaver.toFile(ImageLoader.getInstance().getCachedFile(mActivity, mFullCover)),
                                "shareImg.png");
                        mShareImagePath = file.getAbsolutePath();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(String message) {

                }
            }).into(mIvShareImg);
        } else {
            // The cache name is a hash of the bean's toString, so an unchanged bean reuses its
            // earlier render instead of being generated again.
            String cacheFile = getExternalCacheDir() + "/share_cache/" + HashUtils.hashString(mShareBean.toString()) + ".jpg";
            if (FileUtils.exists(cacheFile)) {
                mShareImagePath = cacheFile;
                ImageLoader.with(this).load(mShareImagePath).into(mIvShareImg);
            } else {
                ShareImageGenerator generator = new ShareImageGenerator(mActivity);
                generator.setData(mShareBean);
                // The generator reports the rendered file path asynchronously, and only then is
                // the share path set.
                generator.setOnReadyListener(path -> {
                    mShareImagePath = path;
                    ImageLoader.with(this).load(mShareImagePath).into(mIvShareImg);
                });
                generator.generate();
            }
        }
    }


    /**
     * True when the helper's operation type is 4.
     */
    private boolean isPrettyPic() {
        return 4 == TShareHelper.getInstance().getOperationType();
    }

    private void getInfo(TShareHelper.ShareType shareType) {
        // Only indexes 0 to 4 are read from the channel array. Any other index leaves mTitle,
        // mContent and mShareUrl unchanged.
        if (shareType.getShareTypeForInt() < 0 || shareType.getShareTypeForInt() >= 5) {
            return;
        }
        ShareContent shareContent = TShareHelper.getInstance().getChannels()[shareType.getShareTypeForInt()];
        // A missing entry is replaced with an empty ShareContent, so every field falls back to the
        // helper's global value.
        if (shareContent == null) {
            shareContent = new ShareContent();
        }
        // Each field takes the channel's value when it is non-empty and the helper's value
        // otherwise. For example, a channel with a url but a blank title takes its title from the
        // helper and its url from the channel.
        mTitle = TextUtils.isEmpty(shareContent.getTitle()) ? TShareHelper.getInstance().getTitle() : shareContent.getTitle();
        mContent = TextUtils.isEmpty(shareContent.getDesc()) ? TShareHelper.getInstance().getDesc() : shareContent.getDesc();
        mShareUrl = TextUtils.isEmpty(shareContent.getUrl()) ? TShareHelper.getInstance().getUrl() : shareContent.getUrl();
    }

    @Override
    public void onClick(View v) {
        // Without network, every click, including cancel and the backdrop, only shows a toast and
        // leaves the panel open.
        if (!TSDKNetworkUtils.isNetworkAvailable()) {
            ToastUtils.ToastUtil.show("请检查你的网络");
            return;
        }
        int i = v.getId();
        TShareHelper.ShareType mShareType = null;

        /*点击微信*/
        if (i == R.id.tv_share_wx) {
            // WeChat chat share, sent only once the image path exists.
            mShareType = TShareHelper.ShareType.SHARE_TYPE_WX;
            if (!TextUtils.isEmpty(mShareImagePath))
                imageShareToWx(mShareImagePath, SendMessageToWX.Req.WXSceneSession, new ShareCallbackAdapter(mShareType));
        }
        /*点击朋友圈*/
        else if (i == R.id.tv_share_wx_circle) {
            mShareType = TShareHelper.ShareType.SHARE_TYPE_WX_CIRCLE;
            getInfo(mShareType);
            if (!TextUtils.isEmpty(mShareImagePath))
                imageShareToWx(mShareImagePath, SendMessageToWX.Req.WXSceneTimeline, new ShareCallbackAdapter(mShareType));
        }
        /*点击微博*/
        else if (i == R.id.tv_share_wb) {
            mShareType = TShareHelper.ShareType.SHARE_TYPE_WEIBO;
            // mTitle and mContent get defaults here before getInfo runs, and getInfo may then
            // overwrite both.
            mTitle = (mTitle == null) ? "" : mTitle;
            mContent = TextUtils.isEmpty(mContent) ? mTitle : mContent;
            getInfo(mShareType);
            if (!TextUtils.isEmpty(mShareImagePath))
                imageShareToWB(mShareImagePath, mContent, mShareUrl, new ShareCallbackAdapter(mShareType));
        }
        /*点击QQ*/
        else if (i == R.id.tv_share_qq) {
            mShareType = TShareHelper.ShareType.SHARE_TYPE_QQ;
            if (!TextUtils.isEmpty(mShareImagePath))
                imageShareToQQ(QQShare.SHARE_TO_QQ_TYPE_DEFAULT, new ShareCallbackAdapter(mShareType));
        }
        /*点击QQ空间*/
        else if (i == R.id.tv_share_qq_kj) {
            mShareType = TShareHelper.ShareType.SHARE_TYPE_QQZONE;
            if (!TextUtils.isEmpty(mShareImagePath))
                imageShareToQQ(2, new ShareCallbackAdapter(mShareType));
        }
        /*保存到相册*/
        else if (R.id.tv_share_save_to_sdcard == i) {
            // Saving sets no share type, so it earns no score and sends no report.
            if (!TextUtils.isEmpty(mShareImagePath)) {
                ShareFileHelper.FileSaver.saveToSdcard(new File(mShareImagePath));
                ToastUtils.ToastUtil.show(getString(R.string.share_pic_save_to_sdcard_success));
            }
        }
        // Score and report run for any channel click, whether or not the image was ready.
        if (mShareType != null) {
            addScore();
            tianEyeUpload(mShareType);
        }
        // Every click except one on the preview image closes the panel, even right after a share
        // has started.
        if (i != R.id.iv_share_image) {
            hiedContentView();
        }

    }

    @Override
    public void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // An intent without the marker set by startActivity finishes the activity before any
        // layout is set.
        if (!"ok".equals(getIntent().getStringExtra("hello"))) {
            finish();
        } else {
            setContentView(R.layout.activity_share_picture);
            // The uid is read before initView so that later clicks can add score.
            mUid = TUserManager.getInstance().getuid();
            initView();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the TShareHelper singleton so the next share starts with fresh data.
        TShareHelper.getInstance().reset();

    }

    @Override
    public View setContentView() {
        return vLayout;
    }
}
