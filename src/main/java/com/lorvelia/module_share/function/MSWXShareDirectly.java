/*
 * Shares a webpage link card to WeChat. share creates and registers the API, checks that WeChat is
 * installed, and builds the message with shortened title and description. It then loads a 200 by
 * 200 thumbnail through ImageLoader, and the load callback compresses it and calls sendReq.
 * sendReq uses the api field and the scene chosen at construction, so share must run first, since
 * api starts null.
 */
package com.lorvelia.module_share.function;

import app.util.toast.TsdkLogger;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.Toast;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.lorvelia.module_share.MSTShareHelper;
import com.lorvelia.module_share.R;
import com.lorvelia.module_share.ShareManager;
import com.lorvelia.module_share.utils.MSTBitmapUtil;

import sharebase.ShareCallback;

import imageload.ImageLoader;

import image.callback.BitmapLoadListener;

import imagecallback.ImageLoadCallback;

import app.toolkit.ToastUtils;

public class MSWXShareDirectly {

    /**
     * Read from MSTShareHelper once, when the instance is created.
     */
    private final String mWxAppId = MSTShareHelper.getInstance().getShareKeyWx();

    /**
     * Defaults to 0, the SDK value of WXSceneSession (a chat); MSWXCircleShareDirectly passes the
     * timeline scene instead.
     */
    private int scene = 0;

    private IWXAPI api = null;

    public MSWXShareDirectly() {
    }

    public MSWXShareDirectly(int scene) {
        this.scene = scene;
    }

    /**
     * Any exception while sending is shown as a toast and reported as code 110; success is not
     * reported here.
     */
    private void sendReq(WXMediaMessage msg, ShareCallback shareCallBack) {
        try {
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = "webpage" + System.currentTimeMillis();
            req.message = msg;
            req.scene = scene;
            api.sendReq(req);
        } catch (Exception e) {
            ToastUtils.show(e.getMessage());
            if (shareCallBack != null) {
                int errorCode = 110;
                shareCallBack.onError(errorCode, e.getMessage());
            }
        }
    }

    public void share(final String title, final String desc, final String imgUrl, final String shareUrl, final ShareCallback shareCallBack) {
        Context context = ShareManager.mContext;
        if (context == null) return;
        api = WXAPIFactory.createWXAPI(context, mWxAppId);
        api.registerApp(mWxAppId);
        TsdkLogger.debug("MSWXShareDirectly>>> wxAppId: " + mWxAppId);
        if (!api.isWXAppInstalled()) {
            Toast.makeText(context, "没有安装微信", Toast.LENGTH_SHORT).show();
            return;
        }
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = shareUrl;
        final WXMediaMessage msg = new WXMediaMessage(webpage);
        // A title over 60 characters keeps its first 59 plus "...", so an 80-character title
        // becomes 62 characters; a description over 120 keeps 119 plus "...". Null values leave
        // the fields unset.
        if (title != null)
            msg.title = title.length() > 60 ? title.substring(0, 59) + "..." : title;
        if (desc != null)
            msg.description = desc.length() > 120 ? desc.substring(0, 119) + "..." : desc;

        ImageLoader.with(context)
                .load(imgUrl)
                .size(200, 200)
                .bitmapListener(new BitmapLoadListener() {
                    @Override
                    public void onReady(Bitmap bitmap) {
                        // A null bitmap sends nothing and reports nothing.
                        if (bitmap != null) {
                            // The thumbnail is compressed against a limit of 28 * 1024 = 28672
                            // bytes.
                            msg.thumbData = MSTBitmapUtil.compressByQuality(bitmap, 28 * 1024L);
                            sendReq(msg, shareCallBack);
                        }
                    }

                    @Override
                    public void onLoading(int progress) {
                        // 空
                    }

                    @Override
                    public void onError(String error) {
                        //下载图片失败，取本地默认图
                        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.share_default_cover);
                        if (bitmap != null) {
                            msg.thumbData = MSTBitmapUtil.compressByQuality(Bitmap.createScaledBitmap(bitmap, 200, 200, true), 28 * 1024L);
                            sendReq(msg, shareCallBack);
                        }
                    }
                })
                .callback(new ImageLoadCallback() {
                    @Override
                    public void onResourceReady(Bitmap resource) {

                    }
                });
    }
}
