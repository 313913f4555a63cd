/*
 * Shows a share sheet for a generated poster image. onCreate admits only intents carrying the
 * "hello"="ok" extra. When the helper's share body has a module code and an object id, share data
 * is fetched first and handed to the helper; otherwise initView runs directly. initView sets up
 * channel buttons and a blurred cover background, then builds the capture view, whose ready
 * callback fills mShareImagePath. Each channel click shares that path; saving goes through a
 * permission request. onDestroy clears the helper's singleton state.
 */
package com.lorvelia.module_share.ui;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sd.lib.blur.view.FBlurImageView;
import com.lorvelia.module_share.MSTShareHelper;
import com.lorvelia.module_share.R;
import com.lorvelia.module_share.bean.MSShareData;
import com.lorvelia.module_share.bean.TSharePicBean;
import com.lorvelia.module_share.function.MSImageShareHelper;
import com.lorvelia.module_share.function.api.TShareApi;
import com.lorvelia.module_share.listener.TShareCallBack;
import com.lorvelia.module_share.ui.base.MSTBaseShareActivity;
import com.lorvelia.module_share.utils.MSAndroidQStorage;
import com.lorvelia.module_share.utils.MSTTipViewHelper;
import com.lorvelia.module_share.view.MSTShareViewForCapture;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.supreme.sdk.permission.request.ExplainScope;
import com.lorvelia.supreme.sdk.permission.request.ForwardScope;
import com.lorvelia.supreme.sdk.utils.TSDKNetworkUtils;

import app.toolkit.ToastUtils;

import imageload.ImageLoader;

import app.imageloader.ImageRequestBuilder;

import java.io.File;
import java.util.List;

import app.util.toast.TsdkLogger;

import androidx.annotation.Keep;

import netcallback.ResponseCallback;

import permissioncallback.ForwardToSettingsCallback;
import permissioncallback.PermissionExplainListener;
import permissioncallback.PermissionResultListener;

import rationale.PermissionRationale;

import app.device.PermissionHelper;

@Keep
public class MSTShareCaptureActivity extends MSTBaseShareActivity implements View.OnClickListener {
    public static final String TAG = "share>> TShareCaptureActivity";
    private ConstraintLayout vLayout;
    private ImageView mIvShareImg;
    /**
     * Read from the helper in onCreate; when it has a module code and an object id, share data is
     * fetched before initView.
     */
    private MSTShareHelper.ShareBody shareBody;
    /**
     * Chosen in initView, preferring the helper's share bean over the WeChat picture bean; if both
     * are null the activity finishes.
     */
    private TSharePicBean mShareBean;

    /**
     * Adds the "hello"="ok" extra that onCreate checks; without it the activity closes at once.
     * Any exception from the launch is printed and swallowed, so the caller sees no error.
     */
    public static void startActivity(Context context) {
        try {
            Intent intent = new Intent(context, MSTShareCaptureActivity.class);
            intent.putExtra("hello","ok");
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs once from onCreate, or from getShareData's success callback after the fetched data has
     * been pushed into the helper.
     */
    @Override
    public void initView() {
        setContentView(R.layout.ms_activity_share_capture);
        View vRoot = findViewById(R.id.layout_root);
        vLayout  = findViewById(R.id.layout_content);
        mIvShareImg = findViewById(R.id.iv_share_image);
        MSTShareHelper msShareHelper = MSTShareHelper.getInstance();
        // Only the QQ, QQ Zone and Weibo channels depend on helper flags, and save can be hidden;
        // the two WeChat buttons always stay visible.
        if (!msShareHelper.isShowQQChannel()) {
            findViewById(R.id.tv_share_qq).setVisibility(View.GONE);
        }
        if (!msShareHelper.isShowQQZoneChannel()) {
            findViewById(R.id.tv_share_qq_kj).setVisibility(View.GONE);
        }

        if (!msShareHelper.isShowSinaChannel()) {
            findViewById(R.id.tv_share_wb).setVisibility(View.GONE);
        }
        if (msShareHelper.isHideSavePic()) {
            findViewById(R.id.tv_share_save_to_sdcard).setVisibility(View.GONE);
        }


        findViewById(R.id.tv_share_wx).setOnClickListener(this);
        findViewById(R.id.tv_share_wx_circle).setOnClickListener(this);
        findViewById(R.id.tv_share_wb).setOnClickListener(this);
        findViewById(R.id.tv_share_qq).setOnClickListener(this);
        findViewById(R.id.tv_share_qq_kj).setOnClickListener(this);
        findViewById(R.id.tv_share_save_to_sdcard).setOnClickListener(this);
        findViewById(R.id.tv_cancel).setOnClickListener(this);

        // The preview image and the root match no branch in onClick, so type stays null and only
        // hiedContentView runs, closing the sheet.
        mIvShareImg.setOnClickListener(this);
        vRoot.setOnClickListener(this);
        postMeasuredContentViewHeight();

        // getShareBean is called twice; the WeChat picture bean is used only when it returns null.
        mShareBean = msShareHelper.getShareBean() == null ? msShareHelper.getSharePicWeChatBean() : msShareHelper.getShareBean();
        if (mShareBean != null) {
            FBlurImageView shareBgView = findViewById(R.id.share_blur_bg);
            shareBgView.setBlurColor(Color.parseColor("#99000000"));

            ImageRequestBuilder rb = ImageLoader.with(this);
            // Falls back to the bundled cover when the URL is empty, contains neither ".jpg" nor
            // ".png", or equals one fixed logo URL. The test is contains, not endsWith: "a.webp"
            // gets the default, but "a.png?x=1" is loaded.
            if (TextUtils.isEmpty(mShareBean.coverImageUrl) ||
                    (!mShareBean.coverImageUrl.contains(".jpg") && !mShareBean.coverImageUrl.contains(".png")) ||
                    TextUtils.equals(mShareBean.coverImageUrl, "https://img.share-host.example/app/icon/my_attention/share_logo.png")) {
                rb.resource(R.drawable.share_default_cover);
            } else {
                rb.uri(mShareBean.coverImageUrl);
            }
            // Placeholder and error use the same drawable, so a failed load also shows the default
            // cover.
            rb.placeholder(R.drawable.share_default_cover).error(R.drawable.share_default_cover).into(shareBgView);
            // The poster is built only when webPageUrl is non-empty. Within this class
            // mShareImagePath is set only by the capture callback, so with no URL the share
            // buttons do nothing.
            if (!TextUtils.isEmpty(mShareBean.webPageUrl)) {
                if (TextUtils.isEmpty(mShareBean.title)) {
                    // Gives the capture view a non-empty title before the image is built.
                    mShareBean.title = "家装汇优秀作品与你一起分享";
                }
                generateShareImage();
            }
        } else {
            finish();
            TsdkLogger.debugTagged(TAG, "mShareBean is null，不支持生成截图");
        }
    }


    /**
     * The network check runs first, so while offline every click shows the toast and returns,
     * including taps on the root that would close the sheet.
     */
    @Override
    public void onClick(View v) {
        MSTShareHelper.ShareType type = null;
        if (!TSDKNetworkUtils.isNetworkConnected()) {
            ToastUtils.show("请检查你的网络");
            return;
        }
        int id = v.getId();
        if (id == R.id.tv_share_wx) { //微信好友
            type = MSTShareHelper.ShareType.SHARE_TYPE_WX;
            // The third argument is 0 for the WeChat friend button and 1 for the Moments button.
            if (!TextUtils.isEmpty(mShareImagePath)) {
                MSImageShareHelper.imageShareToWx(this, mShareImagePath, 0, new TShareCallBack(type));
            }

        } else if (id == R.id.tv_share_wx_circle) { // 微信朋友圈
            type = MSTShareHelper.ShareType.SHARE_TYPE_WX_CIRCLE;
            getInfo(type);
            if (!TextUtils.isEmpty(mShareImagePath)) {
                MSImageShareHelper.imageShareToWx(this, mShareImagePath, 1, new TShareCallBack(type));
            }
        } else if (id == R.id.tv_share_wb) {//新浪微博
            type = MSTShareHelper.ShareType.SHARE_TYPE_WEIBO;
            // Before getInfo, the title becomes non-null and an empty content falls back to it, so
            // Weibo gets at least the title as text.
            mTitle = mTitle == null ? "" : mTitle;
            if (TextUtils.isEmpty(mContent)) {
                mContent = mTitle;
            }
            getInfo(type);
            if (!TextUtils.isEmpty(mShareImagePath)) {
                imageShareToWB(mShareImagePath, mContent, mShareUrl, new TShareCallBack(type));
            }
        } else if (id == R.id.tv_share_qq) { //QQ好友
            type = MSTShareHelper.ShareType.SHARE_TYPE_QQ;
            if (!TextUtils.isEmpty(mShareImagePath)) {
                // imageShareToQQ takes 1 for the QQ friend button and 2 for the QQ Zone button.
                imageShareToQQ(1, new TShareCallBack(type));
            }
        } else if (id == R.id.tv_share_qq_kj) { //QQ空间
            type = MSTShareHelper.ShareType.SHARE_TYPE_QQZONE;
            if (!TextUtils.isEmpty(mShareImagePath)) {
                imageShareToQQ(2, new TShareCallBack(type));
            }
        } else if (R.id.tv_share_save_to_sdcard == id) { // 保存到手机里
            type = MSTShareHelper.ShareType.SHARE_TYPE_SAVEIMAGE;
            if (!TextUtils.isEmpty(mShareImagePath)) {
                // Avoids opening permission dialogs on an activity that is going away.
                if (isDestroyed() || isFinishing()) return;
                // On API 33 and above READ_MEDIA_IMAGES is requested, below it
                // WRITE_EXTERNAL_STORAGE.
                String per = android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.WRITE_EXTERNAL_STORAGE;
                PermissionHelper.PermissionBuilder.init(this)
                        .permissions(per)
                        .onExplainRequestReason(new PermissionExplainListener() {
                            @Override
                            public void onExplainReason(@NonNull ExplainScope permissionRequest, @NonNull List<String> permissions) {
                                PermissionRationale dialog = new PermissionRationale(MSTShareCaptureActivity.this, permissions);
                                permissionRequest.showRequestReasonDialog(dialog);
                            }
                        })
                        .onForwardToSettings(new ForwardToSettingsCallback() {
                            @Override
                            public void onForwardToSettings(@NonNull ForwardScope forwardScope, @NonNull List<String> permissions) {
                                forwardScope.showForwardToSettingsDialog(permissions, "您未允许应用获取手机的以下权限,您可以在系统设置中开启。", "去设置", "取消");
                            }
                        })
                        .explainReasonBeforeRequest()
                        .request(new PermissionResultListener() {
                            @Override
                            public void onResult(boolean allGranted, @NonNull List<String> grantedPermissions, @NonNull List<String> deniedPermissions) {
                                // On denial nothing happens and the sheet stays open.
                                if (allGranted) {
                                    doPermissionGranted();
                                }
                            }
                        });
            } else {
                // With no generated image the save button just closes the sheet.
                hiedContentView();
                TsdkLogger.debugTagged(TAG, "mShareImagePath is null !!!");
            }
        }
        // Save is left out here because it closes the sheet itself in doPermissionGranted, after
        // the asynchronous permission result.
        if (R.id.tv_share_save_to_sdcard != id) {
            if (type != null) {
                // Without an image path a channel click returns early: no score, no tracking, and
                // the sheet stays open.
                if (TextUtils.isEmpty(mShareImagePath)) {
                    return;
                }
                if (mShareViewModel != null) {
                    mShareViewModel.addScore();
                }
                buriedPointUpload(type, null, "shareScreenShot");
            }
            hiedContentView();
        }
    }

    /**
     * Uses the file already at mShareImagePath and does not copy it here; it only notifies the
     * media library, then awards score, uploads the tracking event and closes the sheet, like the
     * other channels.
     */
    private void doPermissionGranted() {
        // 通知媒体库扫描已保存的图片（Android Q 以下）
        MSAndroidQStorage.ImageStore.notifyMediaScanUnderQ(MSAndroidQStorage.ImageStore.createUriFromFile(new File(mShareImagePath)));
        ToastUtils.show("成功保存到手机");
        if (mShareViewModel != null) {
            mShareViewModel.addScore();
        }
        buriedPointUpload(MSTShareHelper.ShareType.SHARE_TYPE_SAVEIMAGE, null, "shareScreenShot");
        hiedContentView();
    }

    @Override
    public View setContentView() {
        return vLayout;
    }

    /**
     * Creates tipViewHelper lazily and shows a loading view for the request. Errors show the
     * message and finish the activity. Non-null data is pushed into the helper and initView runs
     * again, so it reads the fresh bean. Null data only shows a toast.
     */
    private void getShareData() {
        if (tipViewHelper == null) {
            tipViewHelper = new MSTTipViewHelper(this);
        }
        // Repeats onCreate's check, so a missing module code or object id shows a toast and
        // finishes.
        if (shareBody != null && !TextUtils.isEmpty(shareBody.getModuleCode()) && !TextUtils.isEmpty(shareBody.getObjectId())) {
            tipViewHelper.showBlackLoadView();
            TShareApi.getShareData(this, shareBody.getModuleCode(), shareBody.getObjectId(), new ResponseCallback<MSShareData>() {
                @Override
                public void onError(ApiError apiError) {
                    tipViewHelper.hideBlackLoadView();
                    TsdkLogger.debugTagged(TAG, "Error code: " + apiError.getCode() + ", msg: " + apiError.getMessage());
                    ToastUtils.show(apiError.getMessage());
                    MSTShareCaptureActivity.this.finish();
                }

                @Override
                public void onSuccess(MSShareData shareData) {
                    tipViewHelper.hideBlackLoadView();
                    if (shareData != null) {
                        MSTShareHelper.getInstance().useShareData(shareData);
                        MSTShareCaptureActivity.this.initView();
                    } else {
                        ToastUtils.show("分享异常，请重试");
                    }
                }
            });
        } else {
            ToastUtils.show("分享异常，请重试");
            finish();
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The extra is set by startActivity; any other launch finishes the activity straight away.
        String hello = getIntent().getStringExtra("hello");
        if(!"ok".equals(hello)){

            //判断哪个入口进去
            finish();

        }else {
            // Called before any content is set up.
            setActivityAnimation();
            shareBody = MSTShareHelper.getInstance().getShareBody();
            if (shareBody != null && !TextUtils.isEmpty(shareBody.getModuleCode()) && !TextUtils.isEmpty(shareBody.getObjectId())) {
                getShareData();
            } else {
                initView();
            }
        }
    }

    private void generateShareImage() {
        // Reads the share body from the helper again rather than using the field.
        MSTShareHelper.ShareBody shareBody = MSTShareHelper.getInstance().getShareBody();
        MSTShareViewForCapture shareView = new MSTShareViewForCapture(mActivity);
        if (shareBody != null && !TextUtils.isEmpty(shareBody.getModuleCode())) {
            // Live mode is set only when the module code equals "live"; an empty module code
            // leaves the view's default.
            shareView.setFromLive(TextUtils.equals(shareBody.getModuleCode(), "live"));// 直播
        }
        shareView.setData(mShareBean);
        // The capture height comes from the helper, so it matches what the caller configured.
        shareView.setCapturePicHeight(MSTShareHelper.getInstance().getCaptureHeight());
        // The listener is registered before createImage so the ready callback cannot be missed. It
        // stores the path used by every share branch and shows the image in the preview.
        shareView.setOnReadyListener(s -> {
            mShareImagePath = s;
            ImageLoader.with(this).uri(mShareImagePath).into(mIvShareImg);
        });
        shareView.createImage();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the helper singleton on every destroy, so a later share must set up the helper
        // again.
        MSTShareHelper.getInstance().clean();
    }

}
