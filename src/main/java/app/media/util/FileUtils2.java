/*
 * Static helpers for the media picker. They size images for full-screen and thumbnail display,
 * read paths and image bounds from URIs, test MIME types, run the registered media checks and show
 * toasts. The two sizing methods share the static displayMetrics and the per-id Point caches, so a
 * size computed once for a media id comes from the cache on later calls. startVideoEdit crops the
 * first selected video off the UI thread and reports start, finish or failure through the given
 * callback. checkDuration and resolveEngine turn media checks into ToastMessage refusals, where
 * null means the media passes.
 */
package app.media.util;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.widget.Toast;

import com.lorvelia.gallery.GalleryManager;
import com.lorvelia.gallery.HandleResultCallback;
import com.lorvelia.gallery.data.MediaData;

import app.toast2.ToastMessage;
import gallery.check.MediaCheck;
import app.util2.VideoFileHelper;

import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.List;

public class FileUtils2 {
    /**
     * Shared screen metrics, filled lazily by loadDisplayMetrics; fitToScreenSize reloads them
     * when they are null or report a zero width.
     */
    public static DisplayMetrics displayMetrics;
    private static SimpleDateFormat timeFormat = new SimpleDateFormat("mm:ss");
    private static float maxSize = 500.f;
    /**
     * Both caches are keyed by the media id as a string, and a cached Point is reused only when
     * its x is positive.
     */
    public static HashMap<String, Point> screenSizeCache = new HashMap<>();
    public static HashMap<String, Point> thumbSizeCache = new HashMap<>();

    /**
     * Scales the media to the largest size that fits the screen at its own aspect ratio by
     * applying the smaller screen-to-image ratio to both sides. For a 1080x1920 screen and a
     * 2000x1000 image, the width ratio 0.54 is below the height ratio 1.92, so the result is
     * (1080, 540). Null media, zero height or missing metrics give a fixed 1200x1200 that is not
     * cached.
     */
    public static Point fitToScreenSize(MediaData mediaData, Context context) {
        if (mediaData != null) {
            Point pt = screenSizeCache.get(String.valueOf(mediaData.id));
            if (pt != null && pt.x > 0) {
                return pt;
            }
            int picWidth = mediaData.width;
            int picHeight = mediaData.height;
            if (picHeight == 0) {
                return new Point(1200, 1200);
            } else {
                if (FileUtils2.displayMetrics == null || FileUtils2.displayMetrics.widthPixels == 0) {
                    FileUtils2.displayMetrics = FileUtils2.loadDisplayMetrics(context);
                }
                if (FileUtils2.displayMetrics != null) {
                    float scaleWidth = (float) FileUtils2.displayMetrics.widthPixels / (float) picWidth;
                    float scaleHeight = (float) FileUtils2.displayMetrics.heightPixels / (float) picHeight;
                    // A larger width ratio means the height is the limiting side, so the height
                    // ratio is applied to both sides.
                    if (scaleWidth > scaleHeight) {
                        Point point = new Point((int) (picWidth * scaleHeight), (int) (picHeight * scaleHeight));
                        screenSizeCache.put(String.valueOf(mediaData.id), point);
                        return point;
                    } else {
                        Point point = new Point((int) (picWidth * scaleWidth), (int) (picHeight * scaleWidth));
                        screenSizeCache.put(String.valueOf(mediaData.id), point);
                        return point;
                    }
                } else {
                    return new Point(1200, 1200);
                }
            }
        } else {
            return new Point(1200, 1200);
        }
    }

    /**
     * Gives a thumbnail whose short side is 220 and whose long side keeps the aspect ratio at
     * double scale. For 100x200, 200 / (100 / 110f) is 220, which doubles to 440 and gives (220,
     * 440); a 300x150 image gives (440, 220). Square, zero-sized or null media get an uncached
     * 110x110.
     */
    public static Point thumbnailSize(MediaData mediaData, Context context) {
        if (mediaData != null) {
            Point pt = thumbSizeCache.get(String.valueOf(mediaData.id));
            if (pt != null && pt.x > 0) {
                return pt;
            }
            int picWidth = mediaData.width;
            int picHeight = mediaData.height;
            if (picHeight == 0 || picWidth == 0) {
                return new Point(110, 110);
            } else if (picWidth == picHeight) {
                return new Point(110, 110);
            } else if (picWidth < picHeight) {
                // The long side is truncated to an int at 110 scale before doubling, so it is
                // always even.
                Point point = new Point(220, (int) (picHeight / (picWidth / 110f)) * 2);
                thumbSizeCache.put(String.valueOf(mediaData.id), point);
                return point;
            } else {
                Point point = new Point((int) (picWidth / (picHeight / 110f)) * 2, 220);
                thumbSizeCache.put(String.valueOf(mediaData.id), point);
                return point;
            }
        } else {
            return new Point(110, 110);
        }
    }

    /**
     * Only the first item decides the path, and with a null or empty list no callback method is
     * invoked.
     */
    public static void startVideoEdit(final Context context, List<MediaData> items, final HandleResultCallback resolve) {
        if (items != null && items.size() > 0) {
            // A first item whose mediaType is not 2 reports finish at once, without a loading
            // start.
            if (items.get(0).mediaType == 2) {
                final String videoPath = items.get(0).filePath;
                // AsyncTask runs onPreExecute and onPostExecute on the UI thread and the crop in
                // the background, so the callback sees start and then one of finish or fail.
                new AsyncTask<Void, Void, Boolean>() {
                    @Override
                    protected Boolean doInBackground(Void... params) {
                        return VideoFileHelper.cropVideo(context, videoPath);
                    }

                    @Override
                    protected void onPostExecute(Boolean aBoolean) {
                        super.onPostExecute(aBoolean);
                        if (aBoolean) {
                            resolve.onLoadingFinish();

                        } else {
                            // Shows the fixed message through showToast before signalling failure.
                            showToast(context, "当前视频暂不支持编辑哦");
                            resolve.onLoadingFail();
                        }
                    }

                    @Override
                    protected void onPreExecute() {
                        resolve.onLoadingStart();
                        super.onPreExecute();
                    }
                }.execute();
            } else {
                resolve.onLoadingFinish();
            }
        }
    }

    /**
     * With a null context, the previously cached metrics are returned unchanged, and these may be
     * null.
     */
    public static DisplayMetrics loadDisplayMetrics(Context context) {
        if (context != null) {
            FileUtils2.displayMetrics = context.getResources().getDisplayMetrics();
        }
        return displayMetrics;
    }

    /**
     * content: URIs are resolved through the MediaStore DATA column, and any other scheme returns
     * the URI's path part. Returns null for a null URI or when the query yields no row.
     */
    public static String getFilePath(ContentResolver resolver, Uri uri) {
        if (uri == null) {
            return null;
        }
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            Cursor cursor = null;
            try {
                cursor = resolver.query(uri, new String[]{
                        MediaStore.MediaColumns.DATA
                }, null, null, null);
                if (cursor != null && cursor.moveToFirst()) {
                    final int column_index = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                    return cursor.getString(column_index);
                }
            } finally {
                // The finally block closes the cursor even when the method returns from inside the
                // try.
                if (cursor != null) {
                    cursor.close();
                }
            }
            return null;
        } else {
            return uri.getPath();
        }
    }


    /**
     * Reports the image's pixel size, swapped for a 90 or 270 degree rotation, so a 4000x3000
     * photo at 90 gives (3000, 4000). On any exception the callback is not called, and a null
     * context or URI returns silently.
     */
    public static void readImageSize(Context context, Uri uri, int orientation, SizeCallback callback) {
        if (context == null || uri == null) {
            return;
        }
        InputStream is = null;
        try {
            is = context.getContentResolver().openInputStream(uri);
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Decodes only the header into options, so no bitmap memory is allocated.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(is, null, options);
            if (callback != null) {
                if (orientation == 90 || orientation == 270) {
                    callback.onSizeRead(options.outHeight, options.outWidth);
                } else {
                    callback.onSizeRead(options.outWidth, options.outHeight);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (is != null) {
                    is.close();
                }
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }

    }


    /**
     * Runs each registered check in pipeline order and returns the first refusal; null means every
     * check passed or no pipelines are set.
     */
    public static ToastMessage resolveEngine(Context mContext, MediaData mediaData) {
        if (GalleryManager.getInstance().getPipelines() != null) {
            for (MediaCheck mediaEngine : GalleryManager.getInstance().getPipelines()) {
                ToastMessage toast = mediaEngine.checkMedia(mContext, mediaData);
                if (toast != null) {
                    return toast;
                }
            }
        }
        return null;
    }

    public static boolean isImageMime(String mimeType) {
        if (mimeType == null) {
            return false;
        }
        return mimeType.startsWith("image");
    }

    public static boolean supportsScopedStorage() {
        // True on Android 10 (API 29) and above.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }

    public static boolean isVideoMime(String mimeType) {
        if (mimeType == null) {
            return false;
        }
        return mimeType.startsWith("video");
    }

    /**
     * Whether the video at filePath is of a length the gallery takes (VideoDurationCheck's rule);
     * if not, says why.
     */
    public static boolean checkDuration(Context context, String filePath) {
        // This MediaData exists only to feed VideoDurationCheck, with mediaType 2 and a generic
        // video MIME type.
        MediaData video = new MediaData(android.net.Uri.fromFile(new java.io.File(filePath)), 2);
        video.mimeType = "video/*";
        android.media.MediaMetadataRetriever retriever = new android.media.MediaMetadataRetriever();
        try {
            retriever.setDataSource(filePath);
            String ms = retriever.extractMetadata(android.media.MediaMetadataRetriever.METADATA_KEY_DURATION);
            // The duration is in milliseconds. A missing key, an unreadable file or an unparseable
            // number leaves it at 0, and the check then judges that value.
            video.duration = ms == null ? 0 : Long.parseLong(ms);
        } catch (RuntimeException e) {
            video.duration = 0;
        } finally {
            try {
                // Release errors are swallowed so they cannot replace the result.
                retriever.release();
            } catch (Exception ignored) {
            }
        }
        ToastMessage refusal = new gallery.check.VideoDurationCheck().checkMedia(context, video);
        ToastMessage.show3(context, refusal);
        // The refusal is shown before returning, so callers only need the boolean.
        return refusal == null;
    }

    /**
     * Prefers the gallery listener's toast hook and falls back to a system Toast; with neither a
     * listener nor a context, nothing is shown.
     */
    public static void showToast(Context context,String msg){
        if (GalleryManager.getInstance().getListener() != null){
            GalleryManager.getInstance().getListener().GalleryShowToast(msg);
        }  else{
            if (context != null){
                Toast.makeText(context,msg,Toast.LENGTH_SHORT).show();
            }
        }
    }
}
