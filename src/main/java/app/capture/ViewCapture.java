/*
 * Renders views into RGB_565 bitmaps and saves bitmaps as JPEG files in a subfolder of the app's
 * external cache. captureView draws a view at its current laid-out size over a white background.
 * captureViewSized forces a layout first, measuring against the screen size when no size is given.
 * saveBitmap gets its folder from getCaptureCacheDir and returns the saved file's absolute path,
 * or null on failure; all methods are static and share no state.
 */
package app.capture;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import app.toolkit.ScreenUtils;

public class ViewCapture {
    /**
     * Returns null for a null context, when external cache storage is unavailable, or when the
     * folder can neither be created nor found as an existing directory.
     */
    public static File getCaptureCacheDir(Context context) {
        if (context == null) {
            return null;
        }
        File cacheDir = context.getExternalCacheDir();
        if (cacheDir != null) {
            File cachePath = new File(cacheDir, "temp_capture_cache");
            boolean created = cachePath.mkdirs();
            // mkdirs returns false when the folder already exists, so false alone is not treated
            // as failure; an existing directory is still returned.
            if (!created) {
                if (cachePath.exists() && cachePath.isDirectory()) {
                    return cachePath;
                }
                return null;
            }
            return cachePath;
        }
        return null;
    }

    // 截屏使用，view自身的大小
    public static Bitmap captureView(View view) {
        if (view == null) {
            return null;
        }
        int width = view.getWidth(), height = view.getHeight();
        Bitmap result = null;
        // A zero width or height means the view has not been laid out, and Bitmap.createBitmap
        // rejects zero sizes, so null is returned instead.
        if (width != 0 && height != 0) {
            result = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
            Canvas canvas = new Canvas(result);
            // RGB_565 has no alpha channel, so white is painted first and transparent parts of the
            // view come out white rather than the bitmap's initial black.
            canvas.drawColor(Color.WHITE);
            view.draw(canvas);
        }
        return result;
    }

    // 截屏使用，设置view的大小
    public static Bitmap captureViewSized(View view, int width, int height) {
        if (view == null) {
            return null;
        }
        Bitmap result;
        // Measuring happens only when either size is zero, and both axes are capped AT_MOST the
        // same ScreenUtils.getScreenSize() value; an explicit 300 by 200 skips this and is laid
        // out at exactly 300 by 200.
        if (width == 0 || height == 0) {
            int widthMS = View.MeasureSpec.makeMeasureSpec(ScreenUtils.getScreenSize(), View.MeasureSpec.AT_MOST);
            int heightMS = View.MeasureSpec.makeMeasureSpec(ScreenUtils.getScreenSize(), View.MeasureSpec.AT_MOST);
            // 计算尺寸
            view.measure(widthMS, heightMS);
            // 计算出来的大小
            width = view.getMeasuredWidth();
            height = view.getMeasuredHeight();
        }
        // 进行定位
        view.layout(0, 0, width, height);
        result = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(result);
        // Unlike captureView, no background colour is painted before drawing.
        view.draw(canvas);
        return result;
    }

    public static String saveBitmap(Context context, Bitmap bitmap) {
        if (context == null) {
            return null;
        }
        String filePath = null;
        File cacheDir = getCaptureCacheDir(context);
        if (cacheDir == null || bitmap == null) {
            return null;
        }
        // 文件名采用当前时间戳 + 1000以内随机数
        filePath = cacheDir.getAbsolutePath() + "/" + System.currentTimeMillis() + (int) (Math.random() * 1000) + ".jpg";
        File file = new File(filePath);
        FileOutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(file);
            // Quality 100 is the highest JPEG setting; the path is returned only after compress
            // and flush complete.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
            outputStream.flush();
            return file.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
