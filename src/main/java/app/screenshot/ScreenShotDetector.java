/*
 * Watches the device's image tables and reports new rows whose paths look like screenshots to a
 * single listener. start registers one ContentObserver on the internal and one on the external
 * image Uri, both delivering on a dedicated HandlerThread. A change passes a throttle and then
 * runs a permission request on the activity's UI thread. Once the request is granted, a read of
 * the newest row is posted with a 1000 ms delay. That row's Uri goes to MSTShareHelper, and its
 * path reaches the listener only when the row was added within 8 seconds of now and the path holds
 * a keyword. The detector is a process-wide singleton: an activity set by startIfVisible is needed
 * before changes are acted on, and stop clears it.
 */
package app.screenshot;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.provider.MediaStore;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.util.ActionThrottle;
import com.lorvelia.module_share.MSTShareHelper;
import com.lorvelia.module_share.ShareManager;
import com.lorvelia.supreme.sdk.permission.request.ExplainScope;
import com.lorvelia.supreme.sdk.permission.request.ForwardScope;

import java.util.List;

import permissioncallback.ForwardToSettingsCallback;
import permissioncallback.PermissionExplainListener;
import permissioncallback.PermissionResultListener;
import rationale.PermissionRationale;
import app.util.toast.TsdkLogger;
import app.device.PermissionHelper;

public class ScreenShotDetector {

    // 截屏依据中的路径判断关键字
    private static final String[] KEYWORDS = {
            "screenshot", "screen_shot", "screen-shot", "screen shot",
            "screencapture", "screen_capture", "screen-capture", "screen capture",
            "screencap", "screen_cap", "screen-cap", "screen cap"
    };

    // 待查询的表的列信息。
    private static final String[] MEDIA_PROJECTIONS = {
            MediaStore.Images.ImageColumns.DATA,
            MediaStore.Images.ImageColumns._ID,
            MediaStore.Images.ImageColumns.DATE_ADDED,
    };

    /**
     * Obtained from ShareManager.mContext in start, then used for the queries in readLatestMedia
     * and for unregistering in stop.
     */
    private ContentResolver contentResolver;
    private ContentChangeObserver internalObserver;
    private ContentChangeObserver externalObserver;
    /**
     * Looper thread that delivers both observers' onChange calls; start replaces it and stop quits
     * it.
     */
    private HandlerThread handlerThread;
    private ScreenShotListener listener;
    /**
     * Set only by startIfVisible and cleared by stop. onChange needs it non-null and alive, and
     * casts it to FragmentActivity for the permission request.
     */
    private Activity activity;

    /**
     * 判断图片是否是屏幕截图：路径中是否包含截屏关键字。
     *
     * @param path 截屏图片的路径
     * @return 图片是否是屏幕截图
     */
    private boolean isScreenshotName(String path) {
        // A null path never counts as a screenshot.
        if (path == null) return false;

        // Lowercasing lets a path such as /Pictures/Screenshots/Screenshot_01.png match the
        // keyword "screenshot".
        String lowerPath = path.toLowerCase();
        for (String keyword : KEYWORDS) {
            if (lowerPath.contains(keyword)) {
                return true;
            }
        }
        return false;
    }

    private static ScreenShotDetector instance;

    private ScreenShotDetector() {
        //禁止外部new
    }

    /**
     * Lazily creates the one shared detector. Every caller, ScreenShotShare included, works on
     * this instance, so a later start replaces the earlier listener.
     */
    public static ScreenShotDetector getInstance() {
        if (instance == null) {
            synchronized (ScreenShotDetector.class) {
                instance = new ScreenShotDetector();
            }
        }
        return instance;
    }

    public interface ScreenShotListener {
        void onScreenShot(String name_data);
    }

    /**
     * Non-static, so at change time it reads the detector's current activity, contentResolver and
     * listener rather than values fixed at registration; uri decides which table readLatestMedia
     * queries.
     */
    class ContentChangeObserver extends ContentObserver {
        private final Uri uri;

        ContentChangeObserver(Uri mediaContentUri, Handler handler2) {
            super(handler2);
            uri = mediaContentUri;
        }

        @Override
        public void onChange(boolean selfChange) {
            super.onChange(selfChange);
            TsdkLogger.debugTagged("Share>>>>>", "媒体内容变了>>>>>");
            // The change is dropped when ActionThrottle.allowKeyWithin refuses the ON_CHANGE key
            // with its 3000 ms window, a key both observers share. It is also dropped when there
            // is no live activity to host the permission prompt.
            if (!ActionThrottle.allowKeyWithin("ON_CHANGE", 3000L) || activity == null || activity.isDestroyed()) {
                return;
            }
            // Permission UI has to run on the main thread. The activity checks are repeated inside
            // because it may finish before the runnable runs.
            activity.runOnUiThread(() -> {
                if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
                    return;
                }
                // API 33 and above asks for READ_MEDIA_IMAGES, and older versions ask for
                // WRITE_EXTERNAL_STORAGE. The cast holds because startIfVisible admits only a
                // FragmentActivity.
                PermissionHelper.INSTANCE.init((FragmentActivity) activity)
                        .permissions(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .onExplainReason(new PermissionExplainListener() {
                            @Override
                            public void onExplainReason(@NonNull ExplainScope repairRequest, @NonNull List<String> deniedPermissions) {
                                //显示提示权限申请弹窗
                                TBaseModuleApplication.post(() -> {
                                    if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
                                        repairRequest.showReasonDialog(new PermissionRationale(activity, deniedPermissions));
                                    }
                                }, 100);
                            }
                        })
                        .explainBeforeRequest()
                        .onForwardToSettings(new ForwardToSettingsCallback() {
                            @Override
                            public void onForwardToSettings(@NonNull ForwardScope settingsRequest, @NonNull List<String> deniedPermissions) {
                                // 显示强制授权申请弹窗
                                settingsRequest.showSettingsDialog(deniedPermissions, "申请权限", "去设置", "取消");
                            }
                        }).request(new PermissionResultListener() {
                            @Override
                            public void onResult(boolean isAllGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                                // Only a full grant leads to reading media; any denial ends this
                                // change without a report.
                                if (isAllGranted) {
                                    TsdkLogger.debugTagged("Share>>>>>", "ScreenShotDetector调用了onShot");
                                    TBaseModuleApplication.post(() -> readLatestMedia(uri), 1000);
                                }
                            }
                        });
            });
        }
    }

    private void readLatestMedia(Uri mediaContentUri) {
        Cursor cursor = null;
        try {
            // On API 30 and above, sort order and limit travel as query-argument Bundle entries.
            // Older versions append "limit 1" to the sort string instead. Both fetch the single
            // newest row by DATE_ADDED.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                Bundle queryArgs = new Bundle();
                queryArgs.putStringArray(ContentResolver.QUERY_ARG_SORT_COLUMNS, new String[]{MediaStore.Images.ImageColumns.DATE_ADDED});
                queryArgs.putInt(ContentResolver.QUERY_ARG_SORT_DIRECTION, ContentResolver.QUERY_SORT_DIRECTION_DESCENDING);
                queryArgs.putInt(ContentResolver.QUERY_ARG_LIMIT, 1);
                cursor = contentResolver.query(mediaContentUri, MEDIA_PROJECTIONS, queryArgs, null);
            } else {
                cursor = contentResolver.query(mediaContentUri, MEDIA_PROJECTIONS, null, null, "date_added desc limit 1");
            }
            if (cursor != null && cursor.moveToFirst()) {
                TsdkLogger.debugTagged("Share>>>>>", "媒体数据拿到了");

                int dataIndex = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                int dateAddedIndex = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATE_ADDED);
                int idIndex = cursor.getColumnIndex(MediaStore.Images.ImageColumns._ID);
                String path = cursor.getString(dataIndex);
                long dateAdded = cursor.getLong(dateAddedIndex);
                int id = cursor.getInt(idIndex);
                // The item Uri is the table Uri followed by the row id, for example id 57 gives
                // .../images/media/57. It is handed to MSTShareHelper before the time and keyword
                // checks, so it is set even for rows those checks reject.
                Uri imageUri = Uri.withAppendedPath(mediaContentUri, "" + id);
                MSTShareHelper.getInstance().setCaptureUri(imageUri);
                handleMediaRow(path, dateAdded);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
    }

    private void handleMediaRow(String path, long dataAddedTime) {
        long total = 0;
        TsdkLogger.debugTagged("Share>>>>>", "handleMediaRowData开始处理数据，dateAdded： " + dataAddedTime);
        // Rows older than the window are logged and never reported, whatever their path.
        if (isRecentMedia(dataAddedTime)) {
            // 路径未命中关键字时，最多等待约500毫秒后再判断
            while (isScreenshotName(path) == false && total <= 500) {
                total = total + 100;
                try {
                    Thread.sleep(100);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (isScreenshotName(path)) {
                if (listener != null) {
                    TsdkLogger.debugTagged("Share>>>>>", "ScreenShotDetector调用了onShot");
                    // The listener receives the raw path on whatever thread runs handleMediaRow.
                    listener.onScreenShot(path);
                }
            }
        } else {
            TsdkLogger.debugTagged("Share>>>>>", "图片插入时间大于规定时长，不是截屏: " + dataAddedTime);
        }
    }

    private boolean isRecentMedia(long dateAdded) {
        // DATE_ADDED is in seconds, so the current milliseconds are divided by 1000 first. abs
        // also accepts rows up to 8 s in the future. For example, with now at 5010 s, dateAdded
        // 5003 gives 7 and counts, while 5001 gives 9 and is rejected.
        long time = Math.abs(System.currentTimeMillis() / 1000 - dateAdded);
        TsdkLogger.debugTagged("Share>>>>>", "time: " + time);
        return time <= 8;
    }

    /**
     * Does nothing without a context or resolver. Each call unregisters any earlier observers and
     * quits the earlier HandlerThread before starting a new one and registering a new pair.
     */
    public void start(ScreenShotListener listener) {
        if (ShareManager.mContext == null) {
            return;
        }
        contentResolver = ShareManager.mContext.getContentResolver();
        if (contentResolver == null) {
            return;
        }

        this.listener = listener;
        // Unregistering the old pair keeps repeated start calls from stacking observers. Checking
        // internalObserver alone is enough because both are always created together.
        if (internalObserver != null) {
            contentResolver.unregisterContentObserver(internalObserver);
            contentResolver.unregisterContentObserver(externalObserver);
        }
        if (handlerThread != null) {
            handlerThread.quitSafely();
        }
        HandlerThread screenShotObserver = new HandlerThread("ScreenShotDetector");
        handlerThread = screenShotObserver;
        screenShotObserver.start();
        Handler handler = new Handler(screenShotObserver.getLooper());
        internalObserver = new ContentChangeObserver(MediaStore.Images.Media.INTERNAL_CONTENT_URI, handler);
        externalObserver = new ContentChangeObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, handler);
        // notifyForDescendants is true on API 29 and above, so changes reported on Uris below each
        // table also reach the observers; on older versions it is false.
        contentResolver.registerContentObserver(MediaStore.Images.Media.INTERNAL_CONTENT_URI, Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q, internalObserver);
        contentResolver.registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q, externalObserver);
    }

    public void startIfVisible(ScreenShotListener listener, Activity activity) {
        // Only a live FragmentActivity is accepted. Otherwise nothing is registered, and the
        // previous activity and listener are left as they were.
        if (activity != null && activity instanceof FragmentActivity && !activity.isDestroyed() && !activity.isFinishing()) {
            this.activity = activity;
            start(listener);
        }
    }

    public void stop() {
        if (contentResolver != null) {
            contentResolver.unregisterContentObserver(internalObserver);
            contentResolver.unregisterContentObserver(externalObserver);
        }
        if (handlerThread != null) {
            handlerThread.quitSafely();
            handlerThread = null;
        }
        if (listener != null) {
            listener = null;
        }
        // With activity cleared, any onChange that still arrives returns early until
        // startIfVisible runs again.
        activity = null;
    }
}
