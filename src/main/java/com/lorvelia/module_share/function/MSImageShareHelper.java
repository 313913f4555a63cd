/*
 * Shares a local image file to WeChat. The checks on context, path and WeChat installation run on
 * the caller's thread. Decoding and sending then move to a named IO executor task, which reports
 * start and failure through the optional ShareCallback. sendType chooses between the moments
 * timeline and a chat session.
 */
package com.lorvelia.module_share.function;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.lorvelia.module_share.MSTShareHelper;
import com.lorvelia.housekeeper.base.application.util.TSDKExecutor;

import java.io.File;

import sharebase.ShareCallback;

import app.toolkit.ToastUtils;

public class MSImageShareHelper {

    public static final String TAG = "share>> ImageShareHelper";

    public static void imageShareToWx(final Context context, final String imgUrl, final int sendType, final ShareCallback shareCallBack) {
        // A null context or an empty path returns at once without touching the callback.
        if (context == null || TextUtils.isEmpty(imgUrl)) return;
        // The API is created and registered with the WeChat key held by MSTShareHelper; when
        // WeChat is missing only a toast is shown and the callback is never called.
        final IWXAPI api = WXAPIFactory.createWXAPI(context, MSTShareHelper.getInstance().getShareKeyWx());
        api.registerApp(MSTShareHelper.getInstance().getShareKeyWx());
        if (!api.isWXAppInstalled()) {
            ToastUtils.show("没有安装微信");
            return;
        }
        TSDKExecutor.obtainIOExecutor("ImageShareHelper.imageShareToWx")
                .execute(new Runnable() {
                    @Override
                    public void run() {
                        // onStart fires before the file check, so a missing file calls onStart and
                        // then onError.
                        if (shareCallBack != null) shareCallBack.onStart();
                        try {
                            File file = new File(imgUrl);
                            // A missing file reports code 110, the same code the catch block below
                            // uses for exceptions.
                            if (!file.exists()) {
                                ToastUtils.show("图片不存在");
                                if (shareCallBack != null) shareCallBack.onError(110, "图片不存在");
                                return;
                            }

                            WXMediaMessage msg = new WXMediaMessage();
                            // If decoding fails the bitmap is null, and the message is still sent
                            // with no media object or thumbnail.
                            Bitmap bitmap = BitmapFactory.decodeFile(imgUrl);
                            if (bitmap != null) {
                                WXImageObject imageObject = new WXImageObject(bitmap);
                                msg.mediaObject = imageObject;
                                // The thumbnail is a fixed 120 by 150 scaled copy whatever the
                                // source aspect ratio; the source bitmap is recycled only after
                                // both the image object and this copy exist.
                                msg.setThumbImage(Bitmap.createScaledBitmap(bitmap, 120, 150, true));
                                bitmap.recycle();
                            }
                            SendMessageToWX.Req req = new SendMessageToWX.Req();
                            req.transaction = String.valueOf(System.currentTimeMillis());
                            req.message = msg;
                            // Only sendType 1 selects the moments timeline; 0, 2 or any other
                            // value goes to a chat session.
                            if (sendType == 1) {
                                req.scene = SendMessageToWX.Req.WXSceneTimeline;
                            } else {
                                req.scene = SendMessageToWX.Req.WXSceneSession;
                            }

                            api.sendReq(req);
                        } catch (Exception e) {
                           if(shareCallBack != null) shareCallBack.onError(110, e.getMessage());
                        }
                    }
                });
    }
}
