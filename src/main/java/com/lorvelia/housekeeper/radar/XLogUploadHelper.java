/*
 * Gathers log files, uploads them in one request and deletes them once the server accepts the
 * upload. Files come from the TsdkLogger log directory, sorted newest first, plus every file in a
 * liteav folder under external app storage. startUpload reports START to an optional listener at
 * once, then collects and uploads on an IO executor, where doUpload later reports ERROR or
 * COMPLETED. confirmUpload asks the server first and uploads only when the reply is 1.
 */
package com.lorvelia.housekeeper.radar;

import android.content.Context;
import android.text.TextUtils;

import app.util.toast.TsdkLogger;

import com.google.gson.reflect.TypeToken;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.application.util.TSDKExecutor;
import com.lorvelia.housekeeper.base.sdk.net.TCommonPhpGetRequest;
import com.lorvelia.housekeeper.base.sdk.net.more.TFileUploadRequest;
import com.lorvelia.housekeeper.base.util.ObjectUtil;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.supreme.sdk.net.NetManager;

import netcallback.ResponseCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class XLogUploadHelper {

    /**
     * Appended to the external files directory path to form the second log folder.
     */
    static String logDirPath = "/log/tencent/liteav";

    /**
     * 删除已上传的日志文件
     *
     * @param list 要删除的文件
     */
    private static void deleteFileList(List<File> list) {
        // The result of delete is ignored, so a file that cannot be removed is still logged as
        // deleted.
        for (File file : list) {
            file.delete();
            TsdkLogger.infoTagged("XLogUtils", "del xlog name ->" + file.getName());
        }
    }


    // 获取外部存储中 liteav 目录下的日志文件
    private static File[] getExternalLogFiles(Context context) {
        // Returns null when getFilesDir is null; otherwise it returns listFiles of the liteav
        // folder, which is null when that folder does not exist.
        File filesDir = context.getFilesDir();
        if (filesDir != null) {
            File filesDir2 = context.getExternalFilesDir(null);
            String path2 = filesDir2 + logDirPath;
            return new File(path2).listFiles();
        }
        return null;
    }


    // 获取日志目录下的所有文件，并按修改时间从新到旧排序
    public static File[] getSortedLogFiles(Context context) {
        File[] files;
        // Returns null, not an empty array, when the log directory is missing or unreadable,
        // because listFiles gives null then.
        String crashLogDir = TsdkLogger.getLogDir(context);
        File unflushedDir = new File(crashLogDir);
        files = unflushedDir.listFiles();
        if (files == null) {
            return null;
        }
        Arrays.sort(files, new FileAgeComparator());
        return files;
    }

    // 未指定名称时取最新的 3 个日志，否则只检查最新的一个日志是否匹配；最后附加外部存储的日志
    private static List<File> collectLogFiles(Context context, String name) {
        List<File> fileList = new ArrayList<>();
        File[] files = getSortedLogFiles(context);
        if (files == null) {
            return fileList;
        }
        // With no name, the first three files of the newest-first array are kept, so five logs
        // yield the three newest; index keeps counting but adds nothing past three.
        int index = 0;
        for (File file : files) {
            if (TextUtils.isEmpty(name)) {
                if (index < 3) {
                    fileList.add(file);
                }
                index++;
            } else {
                // With a name, only the newest file is checked: if its name lacks the text, no
                // file from this directory is added.
                if (file.getName().contains(name)) {
                    fileList.add(file);
                }
                break;
            }
        }

        // External files are appended after the sorted ones, in listing order, whether or not a
        // name was given.
        File[] externalLogFiles = getExternalLogFiles(context);
        if (ObjectUtil.isNotEmpty(externalLogFiles)) {
            Collections.addAll(fileList, externalLogFiles);
        }

        return fileList;
    }

    /**
     * 确认上传日志。
     */
    public static void confirmUpload() {
        Map<String, Object> params = new HashMap<>();
        Context context = TBaseModuleApplication.getContext();
        TCommonPhpGetRequest<Integer> request = new TCommonPhpGetRequest<Integer>(System.getProperty("supreme.host.appapi", "https://appapi.example") + "/api/applog/upload_confirm", params
                , new TypeToken<Integer>() {
        }.getType());
        NetManager.getContextManager(context).enqueue(request, new ResponseCallback<Integer>() {
            @Override
            public void onError(ApiError error) {
                TsdkLogger.infoTagged("XLogUtils", "Salve xlog error ->" + error.getMessage());
            }

            @Override
            public void onSuccess(Integer integer) {
                // Only a reply of 1 starts an upload; any other value is logged and nothing is
                // sent.
                if (integer == 1) {
                    // 先刷新日志，再开始上传
                    TsdkLogger.flush(false);
                    // A null name and listener mean the three newest logs plus external files are
                    // sent and no status is reported.
                    XLogUploadHelper.startUpload(context, null, null);
                    TsdkLogger.infoTagged("XLogUtils", "Salve xlog  startUploadLog->" + integer);
                } else {
                    TsdkLogger.infoTagged("XLogUtils", "Salve xlog say: NO ->" + integer);
                }
            }
        }).start();
    }

    public static void startUpload(Context context, String name, BroadcastListener listener) {
        try {
            BroadcastData data = new BroadcastData();
            data.setStatus(BroadcastData.Status.START);
            if (listener != null) {
                listener.onReceive(data);
            }
            // The catch only covers building and submitting this task; exceptions thrown later
            // inside run are not caught by it.
            TSDKExecutor.obtainIOExecutor("xlog_upload").submit(new Runnable() {
                @Override
                public void run() {
                    List<File> fileList = XLogUploadHelper.collectLogFiles(context, name);
                    // An empty list is only logged; doUpload is still called with it.
                    if (fileList.isEmpty()) {
                        TsdkLogger.infoTagged("XLogUtils", "upload xlog error -> fileList.isEmpty()");
                    }
                    XLogUploadHelper.doUpload(context, fileList, listener);
                }
            });
        } catch (Exception e) {
            TsdkLogger.infoTagged("XLogUtils", "upload xlog error ->" + e.getMessage());
        }
    }

    /**
     * All files go in one request; on error the files stay on disk and ERROR is reported, and on
     * success COMPLETED is reported before the files are deleted.
     */
    private static void doUpload(Context context, List<File> fileList, BroadcastListener listener) {
        String url = System.getProperty("supreme.host.appapi", "https://appapi.example") + "/api/applog/upload";
        TFileUploadRequest tFileUploadRequest = new TFileUploadRequest(url, fileList, String.class);
        NetManager.getContextManager(context).enqueue(tFileUploadRequest, new ResponseCallback<String>() {

            @Override
            public void onError(ApiError error) {
                if (listener != null) {
                    BroadcastData data = new BroadcastData();
                    data.setStatus(BroadcastData.Status.ERROR);
                    listener.onReceive(data);
                }
                TsdkLogger.infoTagged("XLogUtils", "upload xlog error ->" + error.getMessage());
            }

            @Override
            public void onSuccess(String result) {
                if (listener != null) {
                    BroadcastData data = new BroadcastData();
                    data.setStatus(BroadcastData.Status.COMPLETED);
                    listener.onReceive(data);
                }
                deleteFileList(fileList);
                TsdkLogger.infoTagged("XLogUtils", "upload xlog success ->" + result);
            }
        }).start();
    }

    /**
     * Orders files newest first by the sign of the lastModified difference, which avoids narrowing
     * a long into an int; for times 2000 and 1000 the difference is 1000, so compare returns -1
     * and the first file sorts first.
     */
    static class FileAgeComparator implements Comparator<File> {
        @Override
        public boolean equals(Object obj) {
            return true;
        }

        @Override
        public int compare(File file1, File file2) {
            // 修改时间较新的文件排在前面
            final long timeDifference = file1.lastModified() - file2.lastModified();
            if (timeDifference > 0) {
                return -1;
            } else if (timeDifference == 0) {
                return 0;
            } else {
                return 1;
            }
        }
    }

    public interface BroadcastListener {
        void onReceive(BroadcastData data);
    }
}
