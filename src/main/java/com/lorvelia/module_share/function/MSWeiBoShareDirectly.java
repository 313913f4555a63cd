/*
 * Shares a title and link, optionally with an image, to Weibo, and relays the Weibo SDK's outcome
 * to a ShareCallback. The constructor registers the API with the application context. share stores
 * the callback, builds a text message, and either sends it directly or first loads the image. The
 * WbShareCallback methods forward to the stored callback, so they do nothing until share has run.
 */
package com.lorvelia.module_share.function;

import app.util.toast.TsdkLogger;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.sina.weibo.sdk.api.ImageObject;
import com.sina.weibo.sdk.api.TextObject;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.common.UiError;
import com.sina.weibo.sdk.openapi.IWBAPI;
import com.sina.weibo.sdk.openapi.SdkListener;
import com.sina.weibo.sdk.openapi.WBAPIFactory;
import com.sina.weibo.sdk.share.WbShareCallback;
import com.lorvelia.module_share.ShareManager;

import config.WechatConfig;

import sharebase.ShareCallback;
import sharebase.ShareInfo;

import imageload.ImageLoader;

import imagecallback.ImageLoadCallback;

public class MSWeiBoShareDirectly implements WbShareCallback {

    private IWBAPI mWBAPI;

    /**
     * Captured from ShareManager when the instance is created.
     */
    private final Context mContext = ShareManager.mContext;

    private Activity mActivity;

    private ShareCallback mShareCallBack;

    public MSWeiBoShareDirectly(Activity activity) {
        // With a null, finishing or destroyed activity the constructor returns early and leaves
        // mWBAPI and mActivity null. share then skips the install check and every send, and the
        // callback is never called.
        if (activity == null || activity.isDestroyed() || activity.isFinishing()) return;
        AuthInfo authInfo = new AuthInfo(activity.getApplicationContext(), WechatConfig.APP_KEY, WechatConfig.REDIRECT_URL, WechatConfig.SCOPE);
        mWBAPI = WBAPIFactory.createWBAPI(activity.getApplicationContext());
        // Initialisation success or failure is only logged.
        mWBAPI.registerApp(activity.getApplicationContext(), authInfo, new SdkListener() {
            @Override
            public void onInitSuccess() {
                TsdkLogger.warnTagged("initSina", " onSuccess ");

            }

            @Override
            public void onInitFailure(Exception e) {
                TsdkLogger.warnTagged("initSina", " fail: " + e.getMessage());
            }

        });
        this.mActivity = activity;
    }

    @Override
    public void onCancel() {
        if (mShareCallBack != null) mShareCallBack.onCancel();
    }

    @Override
    public void onComplete() {
        if (mShareCallBack != null) mShareCallBack.onSuccess();
    }

    @Override
    public void onError(UiError uiError) {
        // Every Weibo error maps to WechatConfig.ERROR_CODE with a fixed message; the UiError
        // details are dropped.
        if (mShareCallBack != null)
            mShareCallBack.onError(WechatConfig.ERROR_CODE, "分享失败");
    }

    /**
     * @param shareInfo 分享对象
     */
    public void share(ShareInfo shareInfo, @NonNull ShareCallback shareCallBack) {
        // When Weibo is not installed, only a toast is shown and the callback is not stored.
        if (mWBAPI != null && mContext != null && !mWBAPI.isWBAppInstalled()) {
            Toast.makeText(mContext, "未安装微博客户端", Toast.LENGTH_SHORT).show();
            return;
        }
        this.mShareCallBack = shareCallBack;
        final WeiboMultiMessage message = new WeiboMultiMessage();
        TextObject textObject = new TextObject();   // 文本分享
        String title = shareInfo.getTitle();
        if (title != null) {
            // The link is appended directly to the title. A title over 70 characters keeps its
            // first 69 plus "..." before the link, so a 100-character title gives 72 characters
            // plus the URL. A null title leaves the text unset.
            textObject.text = title.length() > 70 ? title.substring(0, 69) + "..." + shareInfo.getWebPageUrl() : title + shareInfo.getWebPageUrl();
        }
        message.textObject = textObject;
        // Without a context or an image URL, the share is text only.
        if (mContext == null || TextUtils.isEmpty(shareInfo.getImageUrl())) {
            //执行文本分享
            if (mWBAPI != null && mActivity != null)
                mWBAPI.shareMessage(mActivity, message, true);
            return;
        }
        final ImageObject imageObject = new ImageObject(); //加载图片
        // The image is requested at 600 by 600; a failed load falls back to the text-only share.
        ImageLoader.with(mContext)
                .load(shareInfo.getImageUrl())
                .size(600, 600)
                .callback(new ImageLoadCallback() {
                    @Override
                    public void onError(Drawable errorDrawable) {
                        super.onError(errorDrawable);
                        //执行文本分享
                        if (mWBAPI != null && mActivity != null)
                            mWBAPI.shareMessage(mActivity, message, true);
                    }

                    @Override
                    public void onResourceReady(Bitmap resource) {
                        // Nothing is sent, and no callback fires, if the bitmap is null or the
                        // activity has finished or been destroyed meanwhile.
                        if (resource == null || mWBAPI == null || mActivity == null || mActivity.isFinishing() || mActivity.isDestroyed()) {
                            return;
                        }
                        //执行文本加图片分享
                        imageObject.setImageData(resource);
                        message.imageObject = imageObject;
                        mWBAPI.shareMessage(mActivity, message, true);
                    }
                });
    }

    /**
     * Wraps the four strings in a ShareInfo and uses the other overload.
     */
    public void share(String title, String desc, String imgUrl, String shareUrl, ShareCallback shareCallBack) {
        ShareInfo shareInfo = new ShareInfo(title, desc, imgUrl, shareUrl);
        share(shareInfo, shareCallBack);
    }
}
