/*
 * Keeps uni-app mini-program packages up to date and launches them. checkUpdates sends the
 * versions of the .wgt files in the external-cache UniAPP folder to the server, then starts full
 * or diff downloads, either all at once or through pendingQueue under a 2 MB in-flight budget.
 * Each download callback checks the MD5, patches diffs, records the version and calls
 * tryStartNext. openApp releases a cached package through ReleaseTask, opens an already deployed
 * app, falls back to an H5 route, or waits through pendingLaunch for a download to finish.
 */
package com.lorvelia.housekeeper.base.uniapp;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.example.webcachelib.patcher.BsdiffPatcher;
import com.google.gson.reflect.TypeToken;
import com.taobao.weex.WXSDKEngine;
import com.taobao.weex.common.WXException;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.entity.TUniAppPackageInfo;
import com.lorvelia.housekeeper.base.entity.TUniAppUpdateBean;
import com.lorvelia.housekeeper.base.uniapp.receiver.TUniAppBroadcastReceiver;
import com.lorvelia.housekeeper.base.uniapp.receiver.TUserReceiver;
import com.lorvelia.housekeeper.base.util.DialogUtil;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.supreme.sdk.net.NetManager;
import com.lorvelia.supreme.sdk.net.to8tosupport.java.TCommonJavaC2PostRequest;
import com.lorvelia.supreme.sdk.utils.ActivityUtils;
import com.lorvelia.tianeye.event.AppWidgetEvent;

import io.dcloud.feature.sdk.DCUniMPSDK;
import io.dcloud.feature.sdk.Interface.IUniMP;
import io.dcloud.feature.sdk.Interface.IUniMPOnCloseCallBack;
import io.dcloud.feature.unimp.config.UniMPOpenConfiguration;
import io.dcloud.feature.unimp.config.UniMPReleaseConfiguration;

import java.io.File;
import java.io.FileInputStream;
import java.lang.reflect.Type;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import netcallback.ResponseCallback;

import app.update2.QuickDownloadListener;

import app.update2.UpgradeManager;

import common.PreferenceStore;

/**
 * A lazily created singleton holds the opened mini-program instances and the loading dialog. The
 * download bookkeeping is static and is shared by checkUpdates, the download listeners and
 * tryStartNext.
 */
public class TUniAppManager {
    private static final String TAG = "TUniAppManager";
    /**
     * Keyed by app code and filled by openUniMP2; getMiniProgram and hasRunningProgram read it.
     */
    private Map<String ,IUniMP> miniPrograms;
    /**
     * Recreated by getExtras if it is ever null.
     */
    private Map<String ,Object> extras;
    /**
     * Built by getLoadingDialog. Dismissing it clears pendingLaunch, which abandons a launch that
     * was waiting for a download.
     */
    private dialog.ProgressDialog2 loadingDialog;

    /**
     * Created on first use by getInstance.
     */
    private static TUniAppManager instance;
    /**
     * Holds update entries when a batch is too large to start at once. The loop in checkUpdates
     * and each tryStartNext call poll it one entry at a time.
     */
    private static LinkedList<TUniAppUpdateBean> pendingQueue = new LinkedList<>();
    /**
     * In-flight app codes mapped to their update entry. The full-download callbacks use presence
     * here to decide whether a retry is still allowed, so a task missing from this map is treated
     * as already dropped.
     */
    private static Map<String, TUniAppUpdateBean> downloadTasks = new HashMap<>();
    /**
     * App codes whose full download ran out of attempts. openApp sends these straight to H5, and
     * each successful update response clears the set.
     */
    private static Set<String> failedApps = new HashSet<>();
    /**
     * Running sum of bytes of the downloads in flight. It is charged when a download starts,
     * topped up when a diff falls back to full, and reduced by removeDownloadTask.
     */
    private static int downloadingSize;
    /**
     * 2 * 1024 * 1024 = 2,097,152 bytes. It is compared against the sum of package sizes, not the
     * number of tasks.
     */
    private static final int MAX_DOWNLOAD_SIZE = 2 * 1024 * 1024;

    /**
     * A launch request remembered while its package is still downloading.
     */
    public static class PendingLaunch {
        String appCode;
        String pageUrl;
        String widgetHref;
        public PendingLaunch(String appCode, String pageUrl, String widgetHref) {
            this.appCode = appCode;
            this.pageUrl = pageUrl;
            this.widgetHref = widgetHref;
        }
    }
    /**
     * Set by openApp when the app has no package and no H5 link. It is cleared by openH5Page, by
     * dismissing the loading dialog, or after a finished full download launches it.
     */
    public static PendingLaunch pendingLaunch = null;
    private TUniAppManager() {
        initMaps();
    }

    /**
     * Every package, temp download, diff and merged file lives under "<external cache>/UniAPP".
     */
    private static String getCacheDir(Context context) {
        return context.getExternalCacheDir().getPath() + "/UniAPP";
    }

    /**
     * Returns app codes taken from files ending in ".wgt", for example "shop.wgt" gives "shop". It
     * returns an empty list when the folder does not exist.
     */
    private static List<String> listPackageNames(Context context) {
        List<String> packageList = new ArrayList<>();
        String dirPath = getCacheDir(context);
        File dir = new File(dirPath);
        if (dir.exists() && dir.isDirectory()) {
            File[] files = dir.listFiles();
            for (File file : files) {
                if (file.isFile()) {
                    String fileName = file.getName();
                    if (fileName.endsWith(".wgt")) {
                        packageList.add(fileName.replace(".wgt", ""));
                    }
                }
            }
        }
        return packageList;
    }

    /**
     * Returns "0" for an app that has never had a version saved. saveLocalVersion writes under the
     * same app-code key.
     */
    private static String getLocalVersion(String appCode) {
        return PreferenceStore.getDefault().getString(appCode, "0");
    }

    private void initMaps() {
        miniPrograms = new HashMap<>();
        extras = new HashMap<>();
    }

    /**
     * Returns false for an empty URL so the caller can show its own fallback. On success it routes
     * to the URL and drops any waiting launch.
     */
    boolean openH5Page(String h5Url) {
        if (TextUtils.isEmpty(h5Url)) {
            Log.d(TAG, "兜底逻辑===当前h5Url字段为空，需要弹窗进行原生异常处理");
            return false;
        } else {
            Log.d(TAG, "兜底逻辑===当前h5Url字段不为空,值为【" + h5Url + "】，准备跳转H5页面");
            TRoute.go(h5Url);
            pendingLaunch = null;
            return true;
        }
    }

    /**
     * 这里根据下载类型，实例化下载任务，将自身添加进下载任务列表中，提升下载任务目标并发大小值
     */
    private static void enqueueDownload(Context context, TUniAppUpdateBean newApp, String cacheDir) {
        // Unlike the immediate path in checkUpdates, this consumes one attempt before the download
        // starts and does not check whether a local .wgt exists.
        Log.d(TAG, "队列下载===开始添加下载队列");

        // Type 2 is a full download and type 1 is a diff. Any other value starts nothing and
        // leaves the budget and the task map untouched.
        int downloadType = newApp.getDownloadType();
        String appCode = newApp.appCode;
        switch (downloadType) {
            case 2:
                // 全量下载
                downloadingSize += newApp.packageSize;
                // The budget was charged with packageSize just above, and the full-download
                // success path subtracts the same amount later.
                downloadFullPackage(context, cacheDir, newApp);
                newApp.remainAttemptNum--;
                downloadTasks.put(appCode, newApp);
                Log.d(TAG, "队列下载===添加了下载任务：[" + appCode + "]\n下载模式为全量下载\n" +
                        "当前剩余下载尝试次数" + newApp.remainAttemptNum);
                break;
            case 1:
                // 差分下载
                downloadingSize += newApp.diffPackageSize;
                // The diff is patched onto the existing <appCode>.wgt in the cache folder.
                String diffTargetPath = cacheDir + File.separator + appCode + ".wgt";
                downloadDiffPackage(context, diffTargetPath, cacheDir, newApp);
                newApp.remainAttemptNum--;
                downloadTasks.put(appCode, newApp);
                Log.d(TAG, "队列下载===添加了下载任务：[" + appCode + "]\n下载模式为差分下载\n" +
                        "当前剩余下载尝试次数" + newApp.remainAttemptNum);
                break;
            default:
                break;
        }
    }

    /**
     * Callers pass the size they charged: diffPackageSize after a merged diff, packageSize after a
     * full download or a diff that fell back to full.
     */
    private static void removeDownloadTask(String appCode, int packageSize) {
        downloadTasks.remove(appCode);
        Log.d(TAG, "下载逻辑===[" + appCode + "] 移除出下载队列");
        downloadingSize -= packageSize;
        Log.d(TAG, "下载逻辑===[" + appCode + "] 减去当前并发下载的大小：" + packageSize);
    }

    private static boolean renameFile(String oldPath, String newPath) {
        File oldFile = new File(oldPath);
        if (!oldFile.exists()) {
            Log.d(TAG, "文件不存在： ====  " + oldPath);
            return false;
        }
        File newFile = new File(newPath);
        // An existing target is deleted first so the rename can take its place. It returns false
        // if the source is missing or that delete fails.
        if (newFile.exists()) {
            Log.d(TAG, "文件存在： ====  " + newPath);
            if (!newFile.delete()) {
                Log.d(TAG, "删除失败： ====  " + newPath);
                return false;
            }
            Log.d(TAG, "删除成功： ====  " + newPath);
            newFile = new File(newPath);
            Log.d(TAG, "newFile是否存在： ====  " + newFile.exists());
        }
        Log.d(TAG, "开始重命名： ====  " + newPath);
        boolean result = oldFile.renameTo(newFile);
        Log.d(TAG, "重命名结果： ====  " + result);
        return result;
    }

    /**
     * A shortcut for reportWidgetEvent with index 0, the full-download label and no bundle.
     */
    public static void reportStatus(Context context, String appCode, int status) {
        reportWidgetEvent(appCode, status, 0, false, null);
    }

    /**
     * Maps the status code to a readable label. isIncr only changes the prefix for statuses 1 and
     * 6. An unknown status gets an empty label.
     */
    public static void reportWidgetEvent(String appCode, int status, int num, boolean isIncr, Bundle params) {
        String down = "全量";
        String widgetStatus;
        if (isIncr) {
            down = "增量";
        }
        switch (status) {
            case 1:
                widgetStatus = down + "下载失败";
                break;
            case 2:
                widgetStatus = "部署失败";
                break;
            case 3:
                widgetStatus = "打开失败";
                break;
            case 4:
                widgetStatus = "差分包合并失败";
                break;
            case 5:
                widgetStatus = "校验md5失败";
                break;
            case 6:
                widgetStatus = down + "下载成功"; // isIncr?增量:全量 + 下载成功
                break;
            case 7:
                widgetStatus = "打开成功";
                break;
            case 8:
                widgetStatus = "打开h5页面";
                break;
            default:
                widgetStatus = "";
                break;
        }

        AppWidgetEvent event = AppWidgetEvent.build("testUniAppSdkEvent").setWidgetUid("test_uniapp_sdk_launch").setWidgetTitle("uniapp运行状态");
        // The index is attached only for positive statuses. For example, a failed full download
        // passes its attempt count here.
        if ( status > 0) {
            event.setWidgetIndex("" + num);
        }
        if (params != null) {
            event.setBundle(params);
        }
        // Each event carries the app code, the label and the raw status as a string.
        event.putString("page_tag", appCode);
        event.putString("widget_status", widgetStatus);
        event.putString("widget_value", "" + status);
        event.report();
    }

    /**
     * Sent once per update entry that has a download URL, before any download starts.
     */
    public static void reportLoad(String appCode) {
        AppWidgetEvent.build("testUniAppLoadEvent").setWidgetTitle("uniapp加载")
                .putString("page_tag",appCode).report();
    }

    /**
     * 发送带有消息字段的普通广播
     *
     */
    public static void sendEventBroadcast(Context context, String uniAppId, int event) {
        // A plain broadcast with action "UniAppEvent" and extras "event" and "uniAppId".
        Intent intent = new Intent();
        intent.setAction("UniAppEvent");
        intent.putExtra("event",event);
        intent.putExtra("uniAppId",uniAppId);
        context.sendBroadcast(intent);
    }

    /**
     * Called only after an MD5 check passes, so the next checkUpdates reports the version of a
     * verified package.
     */
    private static void saveLocalVersion(String appCode, String version) {
        PreferenceStore.getDefault().putString(appCode, version);
        Log.d(TAG, "版本管理：记录[" + appCode + "]的本地版本号：[" + version + "]");
    }

    /**
     * Posted to the main looper because download callbacks call it. A toast is used when there is
     * no live top activity to host the dialog.
     */
    public static void showPageUnavailable() {
        getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                Activity currentActivity = ActivityUtils.getTopActivity();
                if (currentActivity == null || currentActivity.isFinishing()) {
                    common.ToastUtils.showToast("暂时无法进入页面，请稍后尝试");
                } else {
                    DialogUtil.showDialogFull(currentActivity, "提示", "暂时无法进入页面，请稍后尝试", "确定", null, false, null, null);
                }
            }
        });
    }

    /**
     * In debug builds with uniapp_load_type 1, it only clears the runtime apps folder, shows a
     * toast for the result, and returns without any network request.
     */
    public static void checkUpdates(Context context) {
        if (TBaseModuleApplication.IS_DEBUG) {
            int loadType = PreferenceStore.getStore("test_config")
                    .getInt("uniapp_load_type", 0);
            if (loadType == 1) {
                int result = checkLocalPackages(context);
                if (result == -1) {
                    common.ToastUtils.showToast("UNIAPP已开启本地包优先模式，不进行在线更新，运行时目录清空失败");
                } else if (result == 1) {
                    common.ToastUtils.showToast("UNIAPP已开启本地包优先模式，不进行在线更新，运行时目录已清空");
                } else {
                    common.ToastUtils.showToast("UNIAPP已开启本地包优先模式，不进行在线更新，运行时目录为空");
                }
                return;
            }
        }
        String cacheDir = getCacheDir(context);
        // Gson type for the response list of update entries.
        Type type = new TypeToken<List<TUniAppUpdateBean>>() {
        }.getType();
        HashMap<String, Object> params = new HashMap<>();
        // The request body lists every local package with its saved version. When there are none,
        // the request is still sent, with an empty parameter map.
        List<String> packageList = listPackageNames(context);
        List<TUniAppPackageInfo> entityList = new ArrayList<>();// 任务表
        if (packageList.size() > 0) {
            for (String appCode : packageList) {
                if (!TextUtils.isEmpty(appCode)) {
                    String localVersion = getLocalVersion(appCode);
                    entityList.add(new TUniAppPackageInfo(appCode, localVersion));
                    Log.d(TAG, "接口请求===添加[" + appCode + "]的版本入参,本地版本号： [" + localVersion + "]");
                }
            }
        }
        if (entityList.size() > 0) {
            params.put("getUniAppOfflineFrontendListDTO", entityList);
        } else {
            Log.d(TAG, "接口请求===本地下载地址没有UniAPP资源包，入参为空");
        }
        TCommonJavaC2PostRequest<List<TUniAppUpdateBean>> request = new TCommonJavaC2PostRequest<List<TUniAppUpdateBean>>(params,
                "ias/batchGet/uniapp/resource/package", type) {
        };
        NetManager.newGroupManager().enqueue(request, new ResponseCallback<List<TUniAppUpdateBean>>() {
            @Override
            public void onError(ApiError error) {
                Log.d(TAG, "接口返回失败: " + error.getMessage());
            }

            @Override
            public void onSuccess(List<TUniAppUpdateBean> uniAppList) {
                Log.d(TAG, "接口返回成功");
                // If the SDK is not initialized, the response is ignored and the previous download
                // state is left untouched.
                if (!DCUniMPSDK.getInstance().isInitialize()) {
                    Log.d(TAG, "UniAppSDK未初始化");
                    return;
                }
                // Each accepted response resets all bookkeeping. Downloads still running from an
                // earlier check later find no task in downloadTasks and take their "task already
                // removed" branch.
                pendingQueue.clear();
                downloadTasks.clear();
                downloadingSize = 0;
                failedApps.clear();
                if (uniAppList != null && uniAppList.size() > 0) {
                    // Entries with neither URL are skipped and not reported. Others count their
                    // diff size when a diff URL exists, else their full size. For example, 800,000
                    // full plus 300,000 diff gives 1,100,000.
                    int totalPackageSize = 0;// 总大小
                    for (TUniAppUpdateBean bean : uniAppList) {
                        if (TextUtils.isEmpty(bean.diffPackageUrl) && TextUtils.isEmpty(bean.packageUrl)) {
                            continue;
                        }
                        reportLoad(bean.appCode);
                        totalPackageSize += TextUtils.isEmpty(bean.diffPackageUrl) ? bean.packageSize : bean.diffPackageSize;
                    }
                    Log.d(TAG, "下载判断===待下载包总大小为：" + totalPackageSize + "B");
                    // Everything starts at once only when the list has fewer than 5 entries
                    // (including skipped ones) and the total is under 2,097,152 bytes. Otherwise,
                    // entries go through pendingQueue.
                    if (uniAppList.size() < 5 && totalPackageSize < MAX_DOWNLOAD_SIZE) {
                        // 立即下载全部
                        Log.d(TAG, "下载判断===不受下载队列限制");
                        for (TUniAppUpdateBean newApp : uniAppList) {
                            String appCode = newApp.appCode;
                            String oldFilePath = cacheDir + File.separator + appCode + ".wgt";
                            boolean exist = new File(oldFilePath).exists();
                            if (TextUtils.isEmpty(newApp.diffPackageUrl) && TextUtils.isEmpty(newApp.packageUrl)) {
                                continue;
                            }
                            // With no local .wgt there is nothing to patch, so a full package is
                            // fetched even if a diff URL exists. This path does not consume an
                            // attempt up front.
                            if (!exist) {
                                Log.d(TAG, "下载判断===[" + appCode + "]该版本本地不存在： ====  " + "下载全量包");
                                downloadFullPackage(context, cacheDir, newApp);
                                downloadTasks.put(newApp.appCode, newApp);
                                downloadingSize += newApp.packageSize;
                            } else {
                                int downloadType = newApp.getDownloadType();
                                switch (downloadType) {
                                    case 2:
                                        Log.d(TAG, "下载判断===[" + appCode + "]差分包为空： ====  " + "下载全量包");
                                        // 全量下载
                                        downloadFullPackage(context, cacheDir, newApp);
                                        // 差分为空，直接全量下载
                                        downloadTasks.put(newApp.appCode, newApp);
                                        downloadingSize += newApp.packageSize;
                                        break;
                                    case 1:
                                        Log.d(TAG, "下载判断===[" + appCode + "]差分地址不为空： ====  " + "下载差分包进行合成");
                                        // differentialUrl 不为空，差分下载 (+patch合并)
                                        String diffTargetPath = cacheDir + File.separator + appCode + ".wgt";
                                        // Patches the existing local package. The budget is
                                        // charged with the diff size.
                                        downloadDiffPackage(context, diffTargetPath, cacheDir, newApp);
                                        downloadTasks.put(newApp.appCode, newApp);
                                        downloadingSize += newApp.diffPackageSize;
                                        break;
                                    default:
                                        // 全量和增量都为空，跳过任务
                                        Log.d(TAG, "下载判断===[" + appCode + "]差分和全量下载地址皆为空： ==== " + " 跳过此条更新");
                                        break;
                                }
                            }
                        }
                    } else {
                        // The check comes before each poll, so the last started download can push
                        // the total past the limit. For example, 1,500,000 in flight plus a
                        // 1,000,000 package gives 2,500,000, and then the loop stops.
                        Log.d(TAG, "下载判断===达到优先级排序下载条件");
                        // 添加任务到待下载队列
                        pendingQueue.addAll(uniAppList);
                        // 添加新的下载 (+patch合并)(根据目标下载量判断)
                        while (pendingQueue.size() > 0 && downloadingSize < MAX_DOWNLOAD_SIZE) {
                            TUniAppUpdateBean newApp = pendingQueue.poll();
                            // Entries with no attempts left are polled and dropped without
                            // starting anything.
                            if (newApp != null && newApp.remainAttemptNum > 0) {
                                enqueueDownload(context, newApp, cacheDir);
                            }
                        }
                    }
                }
            }
        }).execute();
    }

    /**
     * Returns the merged file path from BsdiffPatcher. An empty result is treated by callers as a
     * merge failure.
     */
    public static String applyPatch(String oldPath, String diffPath, String newPath) {
        Log.d(TAG, "开始合并文件========");
        String path = new BsdiffPatcher().patch(oldPath, diffPath, newPath);
        if (!TextUtils.isEmpty(path)) {
            Log.d(TAG, "合并成功====\n新文件路径：" + path);
        } else {
            Log.d(TAG, "合并失败====");
        }
        return path;
    }

    /**
     * 运行时目录(缓存目录同级的apps)
     * 1，有目录，就删除整个目录
     * 2，没有目录，不操作
     * @return -1失败，1成功，0目录不存在
     */
    public static int checkLocalPackages(Context context) {
        // Targets the "apps" folder beside the external cache folder, not the UniAPP download
        // folder.
        File appsCacheDir = new File(context.getExternalCacheDir().getParent() + "/apps");
        if(appsCacheDir.exists()) {
            boolean b = deleteRecursively(appsCacheDir);
            return b ? 1 : -1;
        }else{
            return 0;
        }
    }

    /**
     * 删除所有临时文件
     */
    public static void cleanTempFiles(Context context) {
        // Removes only leftovers by suffix: ".temp" partial downloads, "_diff.zip" patches and
        // "_patch.wgt" merge outputs. Finished <appCode>.wgt packages stay.
        Log.d(TAG, "清空临时文件====开始");
        String dirPath = getCacheDir(context);
        File dir = new File(dirPath);

        if (dir.exists() && dir.isDirectory()) {
            File[] files = dir.listFiles();
            if (files != null) {
                for (File file : files) {
                    if (file.isFile()) {
                        String fileName = file.getName();
                        if (!TextUtils.isEmpty(fileName)
                                && (fileName.endsWith(".temp") || fileName.endsWith("_diff.zip") || fileName.endsWith("_patch.wgt"))) {
                            deleteRecursively(file);
                        }
                    }
                }
            }
        }
        Log.d(TAG, "清空临时文件====结束");
    }

    /**
     * Deletes depth-first and stops at the first child that cannot be deleted, so a directory may
     * be left partly emptied. A plain file is deleted directly.
     */
    public static boolean deleteRecursively(File dir) {
        if (dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                boolean b = deleteRecursively(new File(dir, children[i]));
                if (!b) {
                    return false;
                }
            }
        }
        Log.d(TAG, "=====正在删除=====" + dir.getAbsolutePath());
        // 目录此时为空，可以删除
        if (dir.delete()) {
            Log.d(TAG, "=====目录已被删除！");
            return true;
        } else {
            Log.d(TAG, "=====目录删除失败！");
            return false;
        }
    }

    /**
     * 下载差分到文件 (然后进行merge合并操作)
     */
    private static void downloadDiffPackage(Context context, String targetPath, String cacheDir, TUniAppUpdateBean task) {
        // diffPackageUrl here holds the full-package URL, used only in the fallback log line.
        String diffPackageUrl = task.packageUrl;
        String appCode = task.appCode;
        String md5 = task.fileMd5;

        String differentialUrl = task.diffPackageUrl;
        String diffFileMd5 = task.diffFileMd5;
        String diffLatestVersion = task.packageLatestVersion;

		// The timestamped ".temp" name keeps each attempt separate, and cleanTempFiles can remove
		// it by suffix.
		UpgradeManager.INSTANCE.downloadQuickStart(differentialUrl, cacheDir, appCode + "_diff.zip-" + System.currentTimeMillis() + ".temp", new QuickDownloadListener() {
			@Override
			public void onProgress(@NonNull String fileName, double progress) {
				Log.d(TAG, "差分包===[" + appCode + "]正在下载： ====  " + differentialUrl + " ==== 状态: " + fileName + "  ==进度==" + progress);
			}

			@Override
			public void onComplete(@NonNull String fileNameWithSuffix, @NonNull String path) {
                // If the file is missing, it returns without touching the task or the budget.
                if (!new File(path + File.separator + fileNameWithSuffix).exists()) {
                    return;
                }
                Log.d(TAG, "差分包===[" + appCode + "]下载完成： ====  " + differentialUrl + "\n文件名： ====  [" + fileNameWithSuffix + "]\n保存路径： ====  " + path);
                // A download success is reported before the MD5 check, so a later status 5 can
                // follow it.
                TUniAppManager.reportWidgetEvent(appCode, 6, 0, true, null);
				String md5Result = computeMd5(path + File.separator + fileNameWithSuffix);
				Log.d(TAG, "差分包===[" + appCode + "]校验值： ====  " + md5Result);
				// The download is checked against diffFileMd5. It is then renamed to
				// "<appCode>_diff.zip" and patched into a timestamped "_patch.wgt". The merged
				// result must match the full package's fileMd5.
				if (TextUtils.equals(md5Result, diffFileMd5)) {
					String diffPath = path + File.separator + appCode + "_diff.zip";
					renameFile(path + File.separator + fileNameWithSuffix, diffPath);
					Log.d(TAG, "差分包===[" + appCode + "]MD5校验通过： ====  " + md5Result + "\n开始给源文件 [" + fileNameWithSuffix + "] 打补丁=====");
					String diffTargetPath = path + File.separator + appCode + "_" + System.currentTimeMillis() +  "_patch.wgt";
					String mergeFilePath = applyPatch(targetPath, diffPath, diffTargetPath);
					if (!TextUtils.isEmpty(mergeFilePath)) {
						Log.d(TAG, "差分包===[" + appCode + "]打补丁操作成功！开始校验合并后的包的完整性=====  ");
						String mergedMd5 = computeMd5(mergeFilePath);
						if (TextUtils.equals(mergedMd5, md5)) {
							Log.d(TAG, "差分包===[" + appCode + "]校验合并后的包的完整性成功=====  ");
							// The old package and the diff are deleted before the merged file is
							// renamed onto targetPath. The version is saved only after that.
							deleteRecursively(new File(targetPath));
							deleteRecursively(new File(diffPath));
							renameFile(mergeFilePath, targetPath);
							saveLocalVersion(appCode, diffLatestVersion);
							Log.d(TAG, "差分包===[" + appCode + "]流程结束，撒花=====  ");
							// Releases exactly the diff size that was charged when this download
							// started.
							removeDownloadTask(task.appCode, task.diffPackageSize);
							tryStartNext(context, path);
						} else {
							Log.d(TAG, "差分包===[" + appCode + "]校验失败 删除补丁文件 走全量下载=====  ");
							reportStatus(context, appCode, 5);// 合并后md5校验失败
							deleteRecursively(new File(diffPath));
							// Switching to a full download tops up the budget to the full size.
							// For example, with a 300,000 diff and a 1,000,000 package, 700,000 is
							// added, so the later removeDownloadTask(packageSize) balances. The
							// fallback does not consume an attempt.
							downloadingSize += task.packageSize - task.diffPackageSize;
                            downloadFullPackage(context, path, task);
						}
					} else {
						Log.d(TAG, "差分包===[" + appCode + "]合并失败 删除补丁文件 走全量下载=====  ");
						reportStatus(context, appCode, 4);// 合并失败
						deleteRecursively(new File(diffPath));
						downloadingSize += task.packageSize - task.diffPackageSize;
                        downloadFullPackage(context, path, task);
					}
				} else {
					Log.d(TAG, "差分包===[" + appCode + "]MD5校验不通过： ====  " + "\n当前文件MD5： ====  " + md5Result + "\n服务器返回MD5： ====  " + diffFileMd5);
					reportStatus(context, appCode, 5);// md5校验不通过
					String compareFilePath = path + File.separator + fileNameWithSuffix;
					Log.d(TAG, "差分包===[" + appCode + "]开始删除文件： ====  " + compareFilePath);
					deleteRecursively(new File(compareFilePath));
					// The same budget top-up as after a failed merge, because the full download
					// that follows is charged and released at packageSize.
					downloadingSize += task.packageSize - task.diffPackageSize;
                    downloadFullPackage(context, path, task);
				}
			}

			@Override
			public void onFailed() {
				Log.d(TAG, "差分下载失败： ====  " + differentialUrl + "\n开始尝试全量下载： ====  " + diffPackageUrl);
				TUniAppManager.reportWidgetEvent(appCode, 1, 1, true, null);// 差分下载失败
				// 差分包下载失败 直接更新全量包
				downloadingSize += task.packageSize - task.diffPackageSize;
                // A failed diff download also falls back to the full package, again without
                // consuming an attempt.
                downloadFullPackage(context, cacheDir, task);
			}
		});
    }

    /**
     * 下载全量包到文件
     */
    private static void downloadFullPackage(Context context, String cacheDir, TUniAppUpdateBean task) {
        // diffPackageUrl here holds task.packageUrl, the full package that this method downloads.
        String diffPackageUrl = task.packageUrl;
        String appCode = task.appCode;
        String md5 = task.fileMd5;

        // The timestamped temp name is renamed to <appCode>.wgt only after the MD5 matches.
        UpgradeManager.INSTANCE.downloadQuickStart(diffPackageUrl, cacheDir, appCode + ".wgt-" + System.currentTimeMillis() + ".temp", new QuickDownloadListener() {
            @Override
            public void onProgress(@NonNull String fileName, double progress) {
                Log.d(TAG, "全量包===[" + appCode + "]正在下载： ====  " + diffPackageUrl + " ==== 状态: " + fileName + "  ==进度==" + progress);
            }

            @Override
            public void onComplete(@NonNull String fileNameWithSuffix, @NonNull String path) {
                Log.d(TAG, "全量包===[" + appCode + "]下载完成： ====  " + diffPackageUrl + "\n文件名： ====  " + fileNameWithSuffix +
                        "\n保存路径： ====  " + path);
                // Success is reported before the file check and the MD5 check.
                TUniAppManager.reportWidgetEvent(appCode, 6, 0, false, null);
                String filePath = path + File.separator + fileNameWithSuffix;
                boolean exist = new File(filePath).exists();
                // If the file is missing, the method stops without releasing the task or its
                // budget.
                if (!exist) {
                    Log.d(TAG, "全量包===[" + appCode + "]下载完成但路径  [" + filePath + "] 不存在，接口可能存在重复的文件，校验流程终止");
                    return;
                }
                String md5Result = computeMd5(path + File.separator + fileNameWithSuffix);
                Log.d(TAG, "全量包===[" + appCode + "]校验值： ====  " + md5Result);
                // On a match, the verified file replaces <appCode>.wgt, the version is saved, and
                // a launch waiting for this app is resumed.
                if (TextUtils.equals(md5Result, md5)) {
                    renameFile(path + File.separator + fileNameWithSuffix, path + File.separator + appCode + ".wgt");
                    saveLocalVersion(appCode, task.packageLatestVersion);
                    Log.d(TAG, "全量包===[" + appCode + "] MD5校验通过： ====  " + md5Result);
                    // 尝试拉起等待中的应用
                    if (pendingLaunch != null && TextUtils.equals(pendingLaunch.appCode, appCode)) {
                        // openApp now finds the cached .wgt and takes the release path.
                        getInstance().openApp(context, pendingLaunch.appCode, pendingLaunch.pageUrl, pendingLaunch.widgetHref);
                        if (getInstance().loadingDialog.isShowing()) {
                            getInstance().loadingDialog.dismiss();
                        }
                        // Cleared so a later finished download of the same app does not launch it
                        // again.
                        pendingLaunch = null;
                    }
                    // Releases the packageSize charged for this download, including a diff that
                    // fell back to full.
                    removeDownloadTask(task.appCode, task.packageSize);
                    Log.d(TAG, "全量包===[" + appCode + "]流程结束，撒花===");
                    tryStartNext(context, path);
                } else {
                    Log.d(TAG, "全量包===[" + appCode + "] MD5校验不通过： ====  " + "\n当前文件MD5： ====  " + md5Result + "\n服务器返回MD5： ====  " + md5);
                    reportStatus(context, appCode, 5);
                    String compareFilePath = path + File.separator + fileNameWithSuffix;
                    Log.d(TAG, "全量包===[" + appCode + "] 开始删除文件： ====  " + compareFilePath);
                    deleteRecursively(new File(compareFilePath));
                    // After a bad MD5 the task is looked up again. If it is gone, a newer response
                    // reset the state. If attempts remain, it retries. Otherwise the app is marked
                    // failed and the waiting launch falls back to H5.
                    TUniAppUpdateBean ptask = downloadTasks.get(task.appCode);
                    if (ptask == null) { // 参数里面并没有找到任务，也就是它已经被移除任务队列了
                        Log.d(TAG, "下载判断===[" + appCode + "] 找不到原始文件了 下载中的任务大小减去它");
                        downloadingSize -= task.packageSize;
                        tryStartNext(context, path);
                    } else if (ptask.remainAttemptNum > 0) {
                        // A retry re-downloads into the folder of the failed attempt. The attempt
                        // is counted after the retry starts. For example, a task started by
                        // checkUpdates with remainAttemptNum 2 gets three tries in total, while
                        // one started by enqueueDownload gets two.
                        downloadFullPackage(context, path, task);
                        ptask.remainAttemptNum--;
                        Log.d(TAG, "重新下载===[" + appCode + "] 再次尝试下载全量包");
                    }else {
                        if (pendingLaunch != null && TextUtils.equals(pendingLaunch.appCode, appCode)) {
                            // openH5Page 会清空 pendingLaunch，先保存下来
                            PendingLaunch launch = pendingLaunch;
                            if (getInstance().loadingDialog.isShowing()) {
                                getInstance().loadingDialog.dismiss();
                            }
                            boolean hasH5 = getInstance().openH5Page(launch.widgetHref);
                            if (!hasH5) {
                                showPageUnavailable();
                            } else {
                                Bundle bundle = new Bundle();
                                if (!TextUtils.isEmpty(launch.pageUrl)) {
                                    bundle.putString("page_url", launch.pageUrl);
                                }
                                if (!TextUtils.isEmpty(launch.widgetHref)) {
                                    bundle.putString("widget_href", launch.widgetHref);
                                }
                                reportWidgetEvent(appCode, 8, 3, false, bundle);
                            }
                        }
                        // From now on, openApp sends this app straight to H5 until the next
                        // successful update response.
                        failedApps.add(appCode);
                        Log.d(TAG, "下载失败===[" + appCode + "] 添加到下载失败集合，并尝试从下载队列中删除");
                        removeDownloadTask(task.appCode, task.packageSize);
                        tryStartNext(context, path);
                    }
                }
            }

            @Override
            public void onFailed() {
                Log.d(TAG, "全量包===[" + appCode + "] 文件下载失败了");
                // This uses the same decision as the bad-MD5 branch: a missing task releases its
                // size, a task with attempts left retries, and an exhausted task falls back to H5
                // and is marked failed.
                TUniAppUpdateBean ptask = downloadTasks.get(task.appCode);
                if (ptask == null) { // 参数里面并没有找到任务，也就是它已经被移除任务队列了
                    Log.d(TAG, "下载判断===[" + appCode + "] 找不到原始文件了 下载中的任务大小减去它");
                    downloadingSize -= task.packageSize;
                    tryStartNext(context, cacheDir);
                } else {
                    int alreadyAttempted = ptask.getAttemptNum();
                    Log.d(TAG, "重新下载===[" + appCode + "] 已经尝试次数" + alreadyAttempted + "\n "
                            + "剩余尝试次数" + ptask.remainAttemptNum);
                    // The failure is reported with the attempt count before deciding whether to
                    // retry.
                    reportWidgetEvent(appCode, 1, alreadyAttempted, false, null);
                    if (ptask.remainAttemptNum > 0) {
                        downloadFullPackage(context, cacheDir, task);
                        ptask.remainAttemptNum--;
                        Log.d(TAG, "重新下载===[" + appCode + "] 再次尝试下载全量包");
                    } else {
                        if (pendingLaunch != null && TextUtils.equals(pendingLaunch.appCode, appCode)) {
                            // openH5Page 会清空 pendingLaunch，先保存下来
                            PendingLaunch launch = pendingLaunch;
                            if (getInstance().loadingDialog.isShowing()) {
                                getInstance().loadingDialog.dismiss();
                            }
                            boolean hasH5 = getInstance().openH5Page(launch.widgetHref);
                            if (!hasH5) {
                                showPageUnavailable();
                            } else {
                                Bundle bundle = new Bundle();
                                if (!TextUtils.isEmpty(launch.pageUrl)) {
                                    bundle.putString("page_url", launch.pageUrl);
                                }
                                if (!TextUtils.isEmpty(launch.widgetHref)) {
                                    bundle.putString("widget_href", launch.widgetHref);
                                }
                                reportWidgetEvent(appCode, 8, 3, false, bundle);
                            }
                        }
                        failedApps.add(appCode);
                        Log.d(TAG, "下载失败===[" + appCode + "] 添加到下载失败集合，并尝试从下载队列中删除");
                        removeDownloadTask(task.appCode, task.packageSize);
                        tryStartNext(context, cacheDir);
                    }
                }
            }
        });
    }

    private static void tryStartNext(Context context, String cacheDir) {
        // It waits only when the budget is reached and something is still in flight. With no tasks
        // in flight, it starts the next entry even if the count is still over the limit, so the
        // queue cannot stall.
        if (downloadingSize >= MAX_DOWNLOAD_SIZE && downloadTasks.size() > 0) {
            Log.d(TAG, "下载判断===当前下载中的任务数不为0或并行下载大小大于最大值，暂不添加新任务");
            return;
        } else {
            if (downloadingSize < MAX_DOWNLOAD_SIZE) {
                Log.d(TAG, "下载判断===当前下载中的任务大小小于最大并发大小，可以添加新的下载任务");
            } else {
                Log.d(TAG, "下载判断===当前下载中的任务数量为0，可以添加新的下载任务");
            }
            // At most one entry starts per call. An entry with no attempts left is dropped, and
            // nothing else starts until the next finished download calls this again.
            TUniAppUpdateBean newApp = pendingQueue.poll();
            if (newApp != null && newApp.remainAttemptNum > 0) {
                Log.d(TAG, "下载判断===当前准备下载的任务还有尝试的机会，准备添加新的下载任务");
                enqueueDownload(context, newApp, cacheDir);
            }
        }
    }

    public static String getCurrentProcessName(Context context) {
        // Finds this process by pid among the running processes. It returns null if the pid is not
        // listed.
        int pid = android.os.Process.myPid();
        ActivityManager mActivityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo appProcess : mActivityManager.getRunningAppProcesses()) {
            if (appProcess.pid == pid) {
                Log.d(TAG, "getCurProcessName() bbc>> with: appProcess.processName = [" + appProcess.processName + "]");
                return appProcess.processName;
            }
        }
        return null;
    }

    /**
     * Lazily creates the single instance on first call.
     */
    public static TUniAppManager getInstance() {
        if (null == instance) {
            instance = new TUniAppManager();
        }
        return instance;
    }

    public static dialog.ProgressDialog2 getLoadingDialog() {
        // A dialog that is still showing is reused. Otherwise a new cancelable dialog is built on
        // the current top activity.
        if (getInstance().loadingDialog == null || !getInstance().loadingDialog.isShowing()) {
            getInstance().loadingDialog = new dialog.ProgressDialog2.LoadingDialogBuilder(ActivityUtils.getTopActivity())
                    .setType(1).create();
            getInstance().loadingDialog.setCancelable(true);
            getInstance().loadingDialog.setCanceledOnTouchOutside(true);
            // Any dismissal, including the user cancelling it, abandons the waiting launch.
            getInstance().loadingDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    pendingLaunch = null;
                }
            });
        }
        return getInstance().loadingDialog;
    }

    public static String computeMd5(String file) {
        BigInteger bi = null;
        FileInputStream fis = null;
        try {
            // Reads the file in 8 KB chunks. Any exception makes the method return an empty string
            // instead of a digest.
            byte[] buffer = new byte[8192];
            int len = 0;
            // 获得一个MD5摘要实例
            MessageDigest md = MessageDigest.getInstance("MD5");
            File targetFile = new File(file);
            // 根据传入的路径参数获得一个FileInputStream对象
            fis = new FileInputStream(targetFile);
            while ((len = fis.read(buffer)) != -1) {
                // 用读取到的字节更新摘要
                md.update(buffer, 0, len);
            }
            fis.close();
            // 将字节数组转换成BigInteger形式
            bi = new BigInteger(1, md.digest());
        } catch (Exception e) {
            return "";
        }
        String md5 = "";
        if (null != bi) {
            // BigInteger drops leading zero bytes. For example, a digest that starts with 0x0f
            // gives 31 hex digits, and one "0" is added in front. The hex is lowercase.
            md5 = bi.toString(16);
            if (null != md5) {
                // 不足32位的话就在左边补零
                while (md5.length() < 32) {
                    md5 = "0" + md5;
                }
            }
        }
        return md5;
    }



    /**
     * Returns a new Handler on the main looper on every call.
     */
    public static Handler getMainHandler() {
        return new Handler(Looper.getMainLooper());
    }

    public Map<String, Object> getExtras() {
        if (extras == null) {
            extras = new HashMap<>();
        }
        return extras;
    }

    /**
     * Returns null for an empty code or for an app that openUniMP2 has not opened.
     */
    public IUniMP getMiniProgram(String appCode) {
        if (miniPrograms != null && !TextUtils.isEmpty(appCode)) {
            return miniPrograms.get(appCode);
        }
        return null;
    }

    /**
     * Registers TUniAppJsModule with Weex under the name "TUniAppJsModule". A registration error
     * is only printed.
     */
    public void registerJsModule() {
        try {
            WXSDKEngine.registerModule("TUniAppJsModule",
                    TUniAppJsModule.class);
            Log.d(TAG, "initModule() bbc>> TUniAppJsModule");
        } catch (WXException e) {
            e.printStackTrace();
        }
    }

    public boolean hasRunningProgram() {
        boolean hasRunning = false;
        if (miniPrograms != null) {
            Set<String> keys = miniPrograms.keySet();
            Iterator<String> iterator = keys.iterator();
            while (iterator.hasNext()) {
                String appCode = iterator.next();
                IUniMP mUniMPInstance = miniPrograms.get(appCode);
                // Stops at the first stored instance that reports it is running.
                hasRunning = mUniMPInstance != null && mUniMPInstance.isRuning();
                if (hasRunning) {
                    break;
                }
            }
        }
        return hasRunning;
    }

    /**
     * 如果是主进程，就拉起一个中间页
     * @param context 上下文
     */
    public void openTopActivity(Context context) {
        // A null process name does not equal the main name, so nothing is launched in that case.
        boolean isMainProcess = TBaseModuleApplication.MAIN_PROCESS_NAME
                .equals(getCurrentProcessName(context));
        if (isMainProcess) {
            new com.lorvelia.housekeeper.base.ui.login.LoginHelper().launchLogin(ActivityUtils.getTopActivity(), 2);
        }
    }

    /**
     * 打开小程序
     */
    public void openUniMP2(Context context, String appCodeId, String pageUrl) {
        UniMPOpenConfiguration configuration = new UniMPOpenConfiguration();
        // Without a page URL the SDK's own start page is used.
        if (!TextUtils.isEmpty(pageUrl)) {
            configuration.path = pageUrl;
        }
        try {
            IUniMP mUniMPInstance = DCUniMPSDK.getInstance().openUniMP(context, appCodeId, configuration);
            // Each open installs on the SDK an event receiver bound to the newly opened instance,
            // and records that instance by app code.
            DCUniMPSDK.getInstance().setOnUniMPEventCallBack(new UniMPEventReceiver(mUniMPInstance));
            miniPrograms.put(appCodeId, mUniMPInstance);
            DCUniMPSDK.getInstance().setUniMPOnCloseCallBack(new IUniMPOnCloseCallBack() {
                @Override
                public void onClose(String s) {
                    Log.d(TAG, "onClose() bbc>> with: s = [" + s + "]");
                }
            });
            Bundle params = new Bundle();
            params.putString("page_url",pageUrl);
            // Reports status 7 with the page URL, which may be null.
            TUniAppManager.reportWidgetEvent(appCodeId, 7, 0, false, params);
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception from opening is reported as status 3.
            TUniAppManager.reportStatus(context, appCodeId, 3);// 打开失败
        }
    }

    /**
     * 打开小程序，本地没有可用的包时降级到h5页面
     */
    public void openApp(Context context, String appCode, String pageUrl, String h5url) {
        // A null context or an empty app code does nothing.
        if (context == null || TextUtils.isEmpty(appCode)) {
            return;
        }

        // In debug local-first mode the cache folder is skipped and the SDK opens whatever it has
        // deployed.
        if (TBaseModuleApplication.IS_DEBUG) {
            int loadType = PreferenceStore.getStore("test_config")
                    .getInt("uniapp_load_type", 0);
            if (loadType == 1) {
                openUniMP2(context, appCode, pageUrl);
                return;
            }
        }
        String cacheDir = getCacheDir(context);
        String outPath = cacheDir + File.separator + appCode + ".wgt";
        boolean exist = new File(outPath).exists();
        // A cached package is released again before each open, so a newly downloaded package gets
        // deployed. The release runs on the main thread through ReleaseTask.
        if (exist) {
            // 加载拉起小程序
            UniMPReleaseConfiguration configuration = new UniMPReleaseConfiguration();
            configuration.wgtPath = outPath;
            getMainHandler().post(new ReleaseTask(this, appCode, configuration, context, pageUrl, h5url));
        } else if (DCUniMPSDK.getInstance().isExistsApp(appCode)) {
            // With no cached package, an app the SDK already has deployed is opened directly.
            openUniMP2(context, appCode, pageUrl);
        } else if (failedApps.size() > 0 && failedApps.contains(appCode)) {
            // Apps whose download failed for good go to H5, or the unavailable notice if there is
            // no H5 link.
            boolean hasH5 = openH5Page(h5url);
            if (!hasH5) {
                showPageUnavailable();
            } else {
                Bundle bundle = new Bundle();
                if (!TextUtils.isEmpty(pageUrl)) {
                    bundle.putString("page_url", pageUrl);
                }
                if (!TextUtils.isEmpty(h5url)) {
                    bundle.putString("widget_href", h5url);
                }
                reportWidgetEvent(appCode, 8, 3, false, bundle);
            }
        } else { // 本地没有可运行的wgt
            // 优先走h5，没有h5就显示加载框等待下载完成后拉起
            if (!openH5Page(h5url)) {
                // No package and no H5 link: the loading dialog is shown and the request is stored
                // so a finished full download can launch it.
                getLoadingDialog().show();
                pendingLaunch = new PendingLaunch(appCode, pageUrl, h5url );
            } else {
                Bundle bundle = new Bundle();
                if (!TextUtils.isEmpty(pageUrl)) {
                    bundle.putString("page_url", pageUrl);
                }
                if (!TextUtils.isEmpty(h5url)) {
                    bundle.putString("widget_href", h5url);
                }
                reportWidgetEvent(appCode, 8, 3, false, bundle);
            }
        }
    }

    /**
     * Receivers are registered only when a context is given.
     */
    public void registerReceivers(Context context) {
        if (context != null) {
            TUniAppBroadcastReceiver.register(context);
            TUserReceiver.register(context);
        }
    }
}
