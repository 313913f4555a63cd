/*
 * Static helpers for diary pictures and screens: rewriting a photo so its pixels match its EXIF
 * rotation, building a filter object, spacing a two-column staggered grid, opening the diary
 * writing page through ARouter, and blocking interaction for diaries in certain states.
 * rotateAndCompress relies on tempCaptureDir for its output folder; the other methods are
 * independent and share no state.
 */
package app.diary2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.media.ExifInterface;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvelia.api.entity.filter.TBaseFilter;
import com.lorvelia.api.network.BitmapCompressor;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Serializable;

import common.DensityUtil;
import common.ToastUtils;

/**
 * 日记图片处理与页面跳转工具
 */
public final class DiaryPicHelper {

    /**
     * Returns the app's external cache directory after making sure a temp_capture_cache folder
     * exists inside it, or null when there is no external cache or the folder can be neither
     * created nor found. mkdirs returns false for a folder that already exists, which is why
     * existence is checked as a fallback. Callers receive the cache root itself, not the
     * subfolder.
     */
    private static File tempCaptureDir() {
        File caches = TBaseModuleApplication.getTApplication().getExternalCacheDir();
        if (caches != null) {
            File newFolder = new File(caches, "temp_capture_cache");
            if (!newFolder.mkdirs() && !(newFolder.exists() && newFolder.isDirectory())) {
                caches = null;
            }
        }

        return caches;
    }

    /**
     * Returns the original path when no rotation is needed and a new JPEG path when the rotated
     * image was written. It returns null when no output folder is available, the rotation produced
     * no bitmap or writing failed.
     */
    public static String rotateAndCompress(String path) {

        String newPath = null;
        int orientation = -1;

        // An unreadable file, a missing orientation tag or a non-numeric tag value all fall back
        // to the original path.
        try {
            ExifInterface exifInterface = new ExifInterface(path);
            String orientationStr = exifInterface.getAttribute(ExifInterface.TAG_ORIENTATION);
            if (orientationStr == null) {
                return path;
            }
            orientation = Integer.parseInt(orientationStr);
        } catch (Exception ex) {
            ex.printStackTrace();
            return path;
        }

        // Only the 90, 180 and 270 degree orientations are rewritten; normal, undefined and
        // mirrored values return the original path unchanged.
        if (orientation != ExifInterface.ORIENTATION_ROTATE_90
                && orientation != ExifInterface.ORIENTATION_ROTATE_180
                && orientation != ExifInterface.ORIENTATION_ROTATE_270) {
            return path;
        }

        // Default options decode the full-size image into memory before rotating.
        BitmapFactory.Options options = new BitmapFactory.Options();

        Bitmap bitmap = BitmapFactory.decodeFile(path, options);

        Bitmap rotatedBitmap = BitmapCompressor.rotateByExif(path, bitmap);

        File cache = tempCaptureDir();
        if (cache != null) {
            if (null == rotatedBitmap) {
                return null;
            }

            String caches = cache.getAbsolutePath();
            // The file name is the current time in milliseconds followed by a number from 0 to
            // 999, and the file is written directly in the directory tempCaptureDir returned.
            String random = (System.currentTimeMillis() + "" + (int) (Math.random() * 1000)) + ".jpg";

            File theme_file = new File(caches + "/" + random);
            FileOutputStream theme_fos = null;

            try {
                theme_fos = new FileOutputStream(theme_file);
                // Quality 100 is the highest JPEG setting; newPath is set only after compress and
                // flush complete.
                rotatedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, theme_fos);
                theme_fos.flush();
                newPath = theme_file.getAbsolutePath();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (theme_fos != null) {
                    try {
                        theme_fos.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                // Both bitmaps are recycled whether or not the write succeeded, so neither may be
                // used after this method returns.
                rotatedBitmap.recycle();
                bitmap.recycle();
            }

        } else {
            newPath = null;
        }

        return newPath;
    }

    public static TBaseFilter newFilter(String key, String value) {
        return new TBaseFilter(key, value);
    }

    public static RecyclerView.ItemDecoration createGridSpacing(final Context context) {
        return new RecyclerView.ItemDecoration() {

            // Half of 5 dp in pixels, truncated by integer division, so 15 px becomes 7.
            private final int spacing = DensityUtil.dp2px(5) / 2;

            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // The cast requires a StaggeredGridLayoutManager; any other layout manager throws
                // ClassCastException here.
                StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
                // Full-span items get no left, right or top inset.
                if (layoutParams.isFullSpan()) {
                    outRect.left = 0;
                    outRect.right = 0;
                    outRect.top = 0;
                    return;
                }
                // Even span indexes get the inset on the left and odd ones on the right, so a
                // two-column grid has spacing only on its outer edges.
                if (layoutParams.getSpanIndex() % 2 == 0) { //left column
                    outRect.left = spacing;
                    outRect.right = 0;
                } else if (layoutParams.getSpanIndex() % 2 == 1) { //right column

                    outRect.left = 0;
                    outRect.right = spacing;
                }
            }
        };
    }

    /**
     * Opens the write page with the selection, diary book name and id as extras.
     */
    public static void openDiaryWrite(String id, String diaryBookName, Serializable selectList) {
        ARouter.getInstance().build("/locale/diary/write")
                .withSerializable("selectList", selectList)
                .withString("diaryBookName", diaryBookName)
                .withString("id", id)
                .navigation();
    }

    /**
     * Uses the same write route but passes the list under progress_data, and only when it is not
     * null.
     */
    public static void openDiaryWithProgress(String id, Serializable selectList) {
        Postcard postcard = ARouter.getInstance().build("/locale/diary/write")
                .withString("id", id);
        if (selectList != null) {
            postcard.withSerializable("progress_data", selectList);
        }
        postcard.navigation();

    }

    /**
     * 校验日记状态是否允许互动
     * -2：上传中 -1：发布失败 2：未通过 3：屏蔽
     *
     * @return true: 拦截
     */
    public static boolean checkDiaryStatus(String status) {
        // Checks run in the order 3, 2, -2, -1; each match shows its toast and returns true, while
        // null or any other value returns false without a toast.
        if (TextUtils.equals(String.valueOf(3), status)) {
            ToastUtils.show("内容被屏蔽，无法进行互动");
            return true;
        }
        if (TextUtils.equals(String.valueOf(2), status)) {
            ToastUtils.show("内容审核不通过，无法进行互动");
            return true;
        }
        if (TextUtils.equals("-2", status)) {
            ToastUtils.show("努力上传中，请稍后再试");
            return true;
        }
        if (TextUtils.equals("-1", status)) {
            ToastUtils.show("发布失败，请重试~");
            return true;
        }
        return false;
    }

}
