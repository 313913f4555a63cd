/*
 * Scans the external image store on a background thread, groups the images by parent folder name
 * and caches the groups in the static imageGroups list. loadImages reports onFinished at once when
 * a non-empty cache exists. Otherwise it calls onStarted and starts a scan, which ends by sending
 * message 2 to the handler that setCallback created, so onFinished runs on that handler's thread.
 * setCallback therefore has to be called before loadImages, on a thread with a Looper, for the
 * scan's completion to reach the callback.
 */
package com.lorvelia.housekeeper.base.util;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;

import com.lorvelia.housekeeper.base.entity.LocalFile;
import com.lorvelia.housekeeper.base.entity.LocalImageGroup;

import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * 从本地读取图片
 */
public class LocalImageLoader {
    /**
     * getInstance creates this lazily, with no locking.
     */
    private static LocalImageLoader instance;

    /**
     * This list is shared by all callers. The scan thread fills a new list and replaces this one
     * with it when the scan finishes.
     */
    public static volatile List<LocalImageGroup> imageGroups;

    /**
     * 单例
     */
    public static LocalImageLoader getInstance() {
        if (instance == null) {
            instance = new LocalImageLoader();
        }
        return instance;
    }

    public Handler handler;

    public void loadImages(Context context) {

        // A cached non-empty list skips the scan, so images added after the first scan are not
        // seen while the list is kept. An empty list triggers a fresh scan.
        if (imageGroups != null && imageGroups.size() != 0) {
            if (callback == null) return;
            callback.onFinished();
            return;
        }

        if (callback != null) {
            // onStarted runs directly on the calling thread, not through the handler.
            callback.onStarted();
        }
        new ImageScanThread(context).start();
    }

    class ImageScanThread extends Thread {
        Context context;

        public ImageScanThread(Context context) {
            this.context = context;
        }

        @Override
        public void run() {
            super.run();
            List<LocalImageGroup> groups = new LinkedList<LocalImageGroup>();
            Cursor cursor = null;
            Cursor thumbCursor = null;
            Uri mImageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            ContentResolver cr = context.getContentResolver();
            String[] projection = {MediaStore.Images.ImageColumns.DATA,
                    MediaStore.Images.ImageColumns._ID, MediaStore.Images.ImageColumns.DATA};
            String selection = null;
            // Rows come newest first by modification date, which decides the order in which
            // folders are first seen.
            cursor = cr.query(mImageUri, projection, selection,
                    null, MediaStore.Images.Media.DATE_MODIFIED + " DESC");

            String[] thumbProjection = {MediaStore.Images.Thumbnails._ID,
                    MediaStore.Images.Thumbnails.IMAGE_ID, MediaStore.Images.Thumbnails.DATA};
            // All thumbnail rows are read first into a map from image id to thumbnail path, so
            // each image's thumbnail is a map lookup rather than another query.
            thumbCursor = cr.query(MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI,
                    thumbProjection, null, null, null);
            long start = System.currentTimeMillis();
            Map<String, String> thumbs = new HashMap<>();

            int imgIdIndex = thumbCursor.getColumnIndexOrThrow(MediaStore.Images.Thumbnails.IMAGE_ID);
            int dataIndex = thumbCursor.getColumnIndexOrThrow(MediaStore.Images.Thumbnails.DATA);
            thumbCursor.moveToFirst();
            while (!thumbCursor.isAfterLast()) {
                String data = thumbCursor.getString(dataIndex);
                String imgId = thumbCursor.getString(imgIdIndex);

                thumbs.put(imgId, data);
                thumbCursor.moveToNext();
            }
            thumbCursor.close();

            start = System.currentTimeMillis();

            // LinkedHashMap keeps the groups in first-seen order, so the folder holding the newest
            // image comes first.
            Map<String, LocalImageGroup> imgGroupMap = new LinkedHashMap<>();

            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {

                String data = cursor
                        .getString(cursor
                                .getColumnIndexOrThrow(MediaStore.Images.ImageColumns.DATA));
                String imgId = cursor.
                        getString(cursor.
                                getColumnIndexOrThrow(MediaStore.Images.ImageColumns._ID));
                LocalFile file = new LocalFile(data);
                // An image without a thumbnail row uses its own path as its thumbnail path.
                if (thumbs.containsKey(imgId)) {
                    file.setThumpath(thumbs.get(imgId));
                } else {
                    file.setThumpath(data);
                }
                // Images whose path has no parent are left out of every group.
                if (file.getParentFile() != null) {
                    String foldername = file.getParentFile().getName();
                    // The key is the bare folder name, so folders with the same name in different
                    // directories share one group.
                    if (imgGroupMap.containsKey(foldername)) {
                        imgGroupMap.get(foldername).addPath(file);
                    } else {
                        LocalImageGroup group = new LocalImageGroup();
                        group.setFoldername(foldername);
                        group.addPath(file);
                        imgGroupMap.put(foldername, group);
                    }
                }
                cursor.moveToNext();
            }
            cursor.close();
            ModifiedTimeComparator comparator = new ModifiedTimeComparator();
            groups.addAll(imgGroupMap.values());
            // A single volatile write replaces the shared list, so readers see either the old list
            // or the complete new one.
            imageGroups = groups;
            long time = System.currentTimeMillis() - start;

            long ss = System.currentTimeMillis();
            long sss = System.currentTimeMillis() - ss;
            // Without a callback the scan still fills the cache but notifies no one.
            if (handler != null) {
                handler.sendEmptyMessage(2);
            }

        }
    }


    public class ModifiedTimeComparator implements Comparator<LocalFile> {

        @Override
        public int compare(LocalFile lhs, LocalFile rhs) {
            // Orders files with the newest modification time first, and equal times compare as 0.
            if (lhs.lastModified() > rhs.lastModified()) {
                return -1;
            } else if (lhs.lastModified() == rhs.lastModified()) {
                return 0;
            } else {
                return 1;
            }
        }

    }

    public LoadCallback callback;


    /**
     * 设置异步加载回调
     *
     * @param callback
     */
    public void setCallback(LoadCallback callback) {
        this.callback = callback;
        // The no-argument Handler binds to the Looper of the thread that calls setCallback. Each
        // call replaces the previous handler and callback.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // Only what 1 maps to onStarted. The scan sends 2, and any other value maps to
                // onFinished.
                if (msg.what == 1) {
                    callback.onStarted();
                } else {
                    callback.onFinished();
                }
            }
        };
    }

    public interface LoadCallback {
        /**
         * 异步加载开始
         */
        void onStarted();

        /**
         * 异步加载完成
         */
        void onFinished();
    }
}
