/*
 * Loads every image row from the external MediaStore on a background thread started by the
 * constructor and groups the files that still exist on disk into folder entries. scan() fills
 * photoFolderList with one entry per parent directory name, in the order each name is first met,
 * and then inserts an all-photos entry at index 0. The worker sends message 202 to the handler
 * before scanning and 203 after, so the list is complete once 203 arrives.
 */
package com.lorvelia.media.data;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import com.lorvelia.media.photo.PhotoPresenter;

import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * 图片数据加载
 *
 */
public class PhotoData {
    private List<PhotoFolderBean> photoFolderList = new LinkedList<>();

    /**
     * Construction alone starts the scan, and the handler is called from the worker thread, so it
     * must not be null.
     */
    public PhotoData(Context context, final PhotoPresenter.SuperHandler handler) {
        new ScannerThread(context, handler).start();
    }

    public List<PhotoFolderBean> getPhotoFolderList() {
        return photoFolderList;
    }

    public void scan(Context context) {
        if (photoFolderList != null) {
            // Clearing first makes a repeated scan replace earlier results instead of appending to
            // them.
            photoFolderList.clear();
        }
        String[] IMAGE_PROJECTION = {
                MediaStore.Images.Media.DATA,
                MediaStore.Images.Media._ID,
                MediaStore.Images.ImageColumns.DATE_TAKEN,
                MediaStore.Images.Media.SIZE,
                MediaStore.Images.Media.DATA
        };
        Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, IMAGE_PROJECTION, null,
                null,
                MediaStore.Images.Media.DATE_MODIFIED + " DESC");
        //图片数据库查询完毕会得到一个游标cursor
        if (cursor != null) {
            // Keyed by directory name only, so two different directories with the same name, such
            // as two folders called Camera on different paths, are merged into one entry.
            Map<String, PhotoFolderBean> map = new LinkedHashMap<>();
            PhotoFolderBean folderBean = new PhotoFolderBean();
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                String path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID));
                long timeNum = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.DATE_TAKEN));
                long size = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.SIZE)); //文件大小
                String dataPath = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
                //获取文件路径
                PhotoFileBean fileBean = new PhotoFileBean(dataPath);
                //只保留实际存在的文件
                if (fileBean.exists()) {
                    fileBean.setId(Long.parseLong(path));
                    fileBean.setTime(timeNum);
                    fileBean.setSize(size);
                    //计入总列表
                    folderBean.addFiles(fileBean);
                    //筛选不同目录文件归类
                    String folderName = fileBean.getParentFile().getName();
                    // With rows sorted newest-modified first, rows a/1, b/2, a/3 give map order a
                    // then b, and the final list becomes all-photos (3 files), a (2 files), b (1
                    // file).
                    if (map.containsKey(folderName)) {
                        PhotoFolderBean photoFolderBean = map.get(folderName);
                        photoFolderBean.addFiles(fileBean);
                    } else {
                        PhotoFolderBean photoFolderBean = new PhotoFolderBean();
                        photoFolderBean.setFolderName(folderName);
                        photoFolderBean.addFiles(fileBean);
                        map.put(folderName, photoFolderBean);
                    }
                }
                cursor.moveToNext();
            }
            cursor.close();
            folderBean.setFolderName("相机胶卷");
            photoFolderList.addAll(map.values());
            // If no row pointed at an existing file, this entry is still added with no file list
            // and its getNumber() reports 0; if the query returned null, the list stays empty.
            photoFolderList.add(0, folderBean);
        }
    }

    class ScannerThread extends Thread {

        PhotoPresenter.SuperHandler handler;
        Context context;

        ScannerThread(Context mContext, final PhotoPresenter.SuperHandler mHandler) {
            this.handler = mHandler;
            this.context = mContext;
        }

        @Override
        public void run() {
            super.run();
            handler.sendEmptyMessage(202);
            scan(context);
            handler.sendEmptyMessage(203);
        }
    }
}
