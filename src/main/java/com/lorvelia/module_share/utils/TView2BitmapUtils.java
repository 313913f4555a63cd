/*
 * Static helpers that draw a View into an RGB_565 bitmap and write a bitmap as a JPEG file. One
 * bitmap path draws a view that is already laid out, at its own size or at a given size. The other
 * first measures and lays the view out, bounded by the screen size unless both sizes are given.
 * saveImage2File gets its folder from createTempImgFolder and returns null when the context,
 * folder or bitmap is missing or the write fails.
 */
package com.lorvelia.module_share.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import app.toolkit.ScreenUtils;

public class TView2BitmapUtils {


    public static final String DEFAULT_CAPTURE_CACHE_DIR  = "temp_capture_cache";

    /**
     * Returns the capture folder under the app's external cache directory, or null when the
     * context is null, the external cache is unavailable, or the folder cannot be made.
     */
    public static File createTempImgFolder(Context context) {
        if (null == context) {
            return null;
        }
        File cacheDir ;
        cacheDir = context.getExternalCacheDir();
        if (null != cacheDir) {
            File tempRoot = new File(cacheDir,DEFAULT_CAPTURE_CACHE_DIR);
            // mkdirs returns false when the folder already exists, so the second check still
            // accepts an existing directory; a plain file of that name gives null.
            boolean flag = tempRoot.mkdirs();
            if (flag || (tempRoot.exists() && tempRoot.isDirectory())) {
                return tempRoot;
            }
        }

        return null;
    }

    /**
     * 从已经测量过的View中获取图片
     */
    public static Bitmap getMeasureView(View tView) {
        if (null == tView) {
            return null;
        }
        // Uses the current width and height, so the view must already be laid out; Android's
        // createBitmap throws when either is zero. RGB_565 has no alpha channel, so transparency
        // is not kept.
        Bitmap bitmap = Bitmap.createBitmap(tView.getWidth(),tView.getHeight(), Bitmap.Config.RGB_565);
        Canvas c = new Canvas(bitmap);
        tView.draw(c);
        return bitmap;
    }

    /**
     * 从未经测量过的View中获取图片
     */
    public static Bitmap getUnMeasureBitmap(View tView) {
        if (null == tView) {
            return null;
        }
        // AT_MOST lets a wrap_content view take its own size, capped at the screen width and
        // height.
        int w = View.MeasureSpec.makeMeasureSpec(ScreenUtils.getScreenWidth(), View.MeasureSpec.AT_MOST);
        int h = View.MeasureSpec.makeMeasureSpec(ScreenUtils.getScreenHeight(), View.MeasureSpec.AT_MOST);
        tView.measure(w, h);
        // Laying out at the origin makes getWidth and getHeight below equal the measured size.
        tView.layout(0, 0, tView.getMeasuredWidth(), tView.getMeasuredHeight());
        Bitmap bitmap = Bitmap.createBitmap(tView.getWidth(), tView.getHeight(),
                Bitmap.Config.RGB_565);
        Canvas c = new Canvas(bitmap);
        tView.draw(c);
        return bitmap;
    }

    public static String saveImage2File(Context context,Bitmap bmp) {
        if(null == context){
            return null;
        }
        File appDir = createTempImgFolder(context);
        if(null==appDir || null==bmp){
            return null;
        }
        // Name is the millisecond time followed by a random 0 to 999; for example 123456789 and 42
        // give "12345678942.jpg".
        String fileName = System.currentTimeMillis()+""+(int)(Math.random()*1000)+".jpg";
        File file = new File(appDir,fileName);
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            // The path is returned only after flush succeeds; the finally block still closes the
            // stream.
            return file.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if(null!=fos){
                    fos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * 从已经固定大小测量过的View中获取图片
     */
    public static Bitmap getMeasureView(View tView,int width,int height) {
        // The view is not measured or laid out here, so it draws at its current bounds into a
        // bitmap of the given size, and anything outside is cut off.
        if (null == tView || width == 0 || height == 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(width,height, Bitmap.Config.RGB_565);
        Canvas c = new Canvas(bitmap);
        tView.draw(c);
        return bitmap;
    }

    /**
     * 从未经测量过的View中获取图片，宽或高为0时按屏幕尺寸测量
     */
    public static Bitmap getUnMeasureBitmap(View tView,int width,int height) {
        if (null == tView) {
            return null;
        }
        // If either size is zero both are replaced by measured values; for example width 500 with
        // height 0 ends with both taken from measure, and the 500 is dropped.
        if(width==0 || height==0){
            int w = View.MeasureSpec.makeMeasureSpec(ScreenUtils.getScreenWidth(), View.MeasureSpec.AT_MOST);
            int h = View.MeasureSpec.makeMeasureSpec(ScreenUtils.getScreenHeight(), View.MeasureSpec.AT_MOST);
            tView.measure(w, h);
            width = tView.getMeasuredWidth();
            height = tView.getMeasuredHeight();
        }
        // When both sizes are non-zero the view is laid out to them directly, without a measure
        // pass.
        tView.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(tView.getWidth(), tView.getHeight(),
                Bitmap.Config.RGB_565);
        Canvas c = new Canvas(bitmap);
        tView.draw(c);
        return bitmap;
    }

}
