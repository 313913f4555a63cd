/*
 * Saves a copy of an image carrying a tiled, rotated username watermark. save ignores an empty
 * URL, and actionWaterMark loads the image through ImageLoader. Its callback hands the bitmap to
 * addWatherMark, which builds a translucent "@name" text with the app logo. WatermarkBuilder
 * renders that text through a provider that staggers alternate rows, and the result is stored
 * through MSAndroidQStorage with a media scan request. A toast confirms success only when a Uri
 * comes back.
 */
package com.lorvelia.module_share.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.TextUtils;

import com.lorvelia.module_share.R;
import com.lorvelia.module_share.ShareManager;
import com.lorvelia.module_share.function.watermark.WatermarkBuilder;
import com.lorvelia.module_share.function.watermark.WatermarkText;

import app.toolkit.ToastUtils;

import com.lorvelia.supreme.sdk.utils.DensityUtils;

import common.StringUtils;

import imageload.ImageLoader;

import imagecallback.ImageLoadCallback;

public class MSTWaterMarkUtils {

    /**
     * Failures while starting the load or while watermarking are printed and swallowed, so the
     * user sees no toast on error.
     */
    private static void actionWaterMark(String userName, String url) {
        try {
            ImageLoader.with(ShareManager.mContext).load(url).into(new ImageLoadCallback() {
                @Override
                public void onResourceReady(Bitmap resource) {
                    // The success toast is shown only once the watermarked image has been stored.
                    try {
                        if (addWatherMark(userName,resource) != null) {
                            ToastUtils.show("保存成功");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static  Uri addWatherMark(String userName, Bitmap bitmap) {

        Context context = ShareManager.mContext;

        // An empty name, or the literal string "null", gives empty text instead of "@null".
        WatermarkText watermarkText = new WatermarkText(!StringUtils.isEmpty(userName)&&!userName.equals("null")?"@" + userName:"")
                .setPositionX(0.5)
                .setPositionY(0.5)
                .setTextColor(Color.WHITE)
                .setTypeface(Typeface.DEFAULT_BOLD)
                .setTextAlpha(31)
                .setRotation(-30)
                .setTextSize(18)
                .setTextBitmapMargin(DensityUtils.dp2px(7))
                .setPadding(DensityUtils.dp2px(20), DensityUtils.dp2px(30),
                        DensityUtils.dp2px(20),DensityUtils.dp2px(30));

        BitmapFactory.Options options = new BitmapFactory.Options();
        // inScaled false decodes the logo at its stored pixel size, without resource density
        // scaling. The next lines then tag it with the screen's density.
        options.inScaled = false;
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        Bitmap bmp = BitmapFactory.decodeResource(context.getResources(), R.drawable.logo, options);
        bmp.setDensity(context.getResources().getDisplayMetrics().densityDpi);
        watermarkText.setTextBitmap(bmp);

        final Bitmap finalBitmap = WatermarkBuilder
                .create(context,bitmap)
                .setTileMode(true)
                .loadWatermarkText(watermarkText)
                .setWatermarkProvider((child, background, canvas, shouldDraw) -> {
                    if (shouldDraw) {
                        int startY = 0;
                        // Rows continue until startY passes the background height plus one tile
                        // height. With a background 1000 high and tiles 300 high, rows start at 0,
                        // 300, 600, 900 and 1200.
                        int endY = background.getHeight() + child.getHeight();
                        int drawCelCount = 0;
                        int startX = (background.getWidth() - child.getWidth()) / 2;
                        // 隔行错开平铺水印
                        while (startY < endY){
                            // Even rows draw two tiles side by side from the left edge, and odd
                            // rows draw one tile centred. With a 1000 wide background and 400 wide
                            // tiles, even rows sit at x 0 and 400 and odd rows at x 300.
                            if (drawCelCount % 2 == 0){
                                canvas.drawBitmap(child,0, startY,null);
                                canvas.drawBitmap(child,child.getWidth(),startY,null);
                            } else {
                                canvas.drawBitmap(child,startX,startY,null);
                            }
                            drawCelCount++;
                            startY = startY + child.getHeight();
                        }
                        return true;
                    } else {
                        // When shouldDraw is false, nothing is drawn and false is returned.
                        return false;
                    }
                }).getWatermark().getOutputImage();
        // This Uri is what the image callback tests to decide whether to show the success toast.
        Uri uri = MSAndroidQStorage.ImageStore.createUriFromBitmap(finalBitmap);
        MSAndroidQStorage.ImageStore.notifyMediaScanUnderQ(uri);
        return uri;
    }

    /**
     * Starts the load and returns at once; the watermarking and saving happen later, in the
     * loader's callback.
     */
    public static void save(String userName,String imgUrl){
        if (!TextUtils.isEmpty(imgUrl)) {
            actionWaterMark(userName, imgUrl);
        }
    }
}
