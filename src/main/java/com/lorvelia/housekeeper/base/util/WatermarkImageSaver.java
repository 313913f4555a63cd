/*
 * Downloads an image by URL, marks it with a tiled watermark built from the app logo and an
 * "@userName" text, and saves the result. watermarkUrl checks the URL, and the image loader hands
 * the bitmap to a callback. addWatermark then builds and saves the marked copy, and tileWatermark
 * supplies the tile layout that the watermark builder calls back into.
 */
package com.lorvelia.housekeeper.base.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;

import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;

import common.DensityUtil;
import common.StringUtils;
import share2.FileSaver;
import imageload.ImageLoader;
import imagecallback.ImageLoadCallback;
import common.ToastUtils;
import watermark.WatermarkOptions;
import app.watermark.WatermarkBuilder;

public class WatermarkImageSaver {

    //保存图片方法
    private static void downloadAndWatermark(String userName,  String url) {
        try {
            ImageLoader.with(TBaseModuleApplication.getContext()).load(url).into(new ImageLoadCallback() {
                @Override
                public void onResourceReady(Bitmap resource) {
                    // The success toast shows as soon as the image arrives, before the watermark
                    // is drawn or the file is written.
                    ToastUtils.show("保存成功");
                    addWatermark(userName,resource);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    public static void addWatermark(String userName, Bitmap watermark){
        // A null, empty or literal "null" user name gives empty watermark text.
        WatermarkOptions watermarkOptions = new WatermarkOptions(StringUtils.isEmpty(userName) || userName.equals("null") ? "":"@"+userName )
                .setOffsetX(0.5)
                .setOffsetY(0.5)
                .setTextColor(Color.WHITE)
                .setTypeface(Typeface.DEFAULT_BOLD)
                .setAlpha(31)
                .setOffsetZ(-30.0)
                .setFontSize(18.0)
                .setRotation(DensityUtil.dpToPx(7))
                .setMargins(DensityUtil.dpToPx(20),DensityUtil.dpToPx(30),DensityUtil.dpToPx(20),DensityUtil.dpToPx(30));

        BitmapFactory.Options options = new BitmapFactory.Options();
        // inScaled false decodes the logo at its stored pixel size, and setDensity below then tags
        // it with the screen density.
        options.inScaled    = false;
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        Bitmap bitmap1 = BitmapFactory.decodeResource(TBaseModuleApplication.getContext().getResources(), R.drawable.logo,options);
        bitmap1.setDensity(TBaseModuleApplication.getContext().getResources().getDisplayMetrics().densityDpi);
        watermarkOptions.setBitmap(bitmap1);

        Bitmap result  = WatermarkBuilder.of(TBaseModuleApplication.getContext(),watermark)
                .setTile(true)
                .addIconWatermark(watermarkOptions)
                .setTextWatermarkCallback(WatermarkImageSaver::tileWatermark)
                .build()
                .getOutputBitmap();

        FileSaver.BitmapToBytes.saveBitmap(result);

    }

    private static boolean tileWatermark(Bitmap watermark, Bitmap background, Canvas canvas, boolean drawWmList) {
        if (drawWmList) {
            // Rows start at top 0 and continue while top is below the background height plus one
            // watermark height, stepping one watermark height each time. For example, a 1000x2000
            // background and a 200x100 mark give 21 rows at tops 0 to 2000.
            int jump = watermark.getHeight() + background.getHeight();
            int left = (background.getWidth() - watermark.getWidth()) / 2;

            int i = 0;
            for (int top = 0; top < jump; top = top + watermark.getHeight(),i++) {
                // Even rows draw two copies, at x 0 and at x equal to the mark's width. Odd rows
                // draw one copy at (background width - mark width) / 2, which is 400 in the
                // example.
                if (i % 2 == 0) {
                    canvas.drawBitmap(watermark, 0f, top, null);
                    canvas.drawBitmap(watermark, watermark.getWidth(), top, null);
                } else {
                    canvas.drawBitmap(watermark, left, top, null);
                }
            }
            // Returns true after drawing, or false without drawing when drawWmList is false.
            return true;
        } else
            return false;
    }

    public static void watermarkUrl(String userName, String url) {
        if(TextUtils.isEmpty(url)){
            return;
        }
        downloadAndWatermark(userName,  url);
    }
}
