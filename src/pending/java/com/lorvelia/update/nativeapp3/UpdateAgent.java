/*
 * Drives one update cycle: check, prompt, download and install. check tests connectivity and
 * starts an UpdateChecker with this agent. parse stores the parsed response, or error 2005 if
 * parsing throws, and checkFinish then screens the result, reuses a verified APK in the external
 * cache or starts a download, and prompts or installs. Download events arrive through
 * downloadStart, downloadProgress and downloadFinish, and go to the notification listener for
 * silent updates or to the progress listener otherwise. mInfo, mError and the two file fields are
 * shared across these steps, so parse must come before checkFinish, and checkFinish must run
 * before any download.
 */
package com.lorvelia.update.nativeapp3;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v4.app.NotificationCompat;
import android.support.v7.app.AlertDialog;
import android.text.method.ScrollingMovementMethod;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lorvelia.update.nativeapp.TUpdateUtils;
import com.lorvelia.update.nativeapp3.bean.TApkInfo;
import com.lorvelia.update.nativeapp3.http.UpdateChecker;
import com.lorvelia.update.nativeapp3.http.UpdateDownloader;
import com.lorvelia.update.nativeapp3.utils.UpdateUtil;

import java.io.File;

public class UpdateAgent {

    private Context mContext;
    private String mUrl;
    /**
     * When true, every failure reaches the failure listener; otherwise onFailure filters them.
     */
    private boolean mIsManual = false;
    private boolean mIsWifiOnly = false;

    private InfoParser mParser;
    private TApkInfo mInfo;
    /**
     * Null means no error so far. It is set by parse or setError and read by checkFinish and
     * downloadFinish.
     */
    private UpdateError mError = null;
    /**
     * Download target named by the MD5 alone. downloadFinish renames it to mApkFile only when
     * mError is null, so the .apk name appears only after a download ends without error.
     */
    private File mTmpFile;
    private File mApkFile;

    private OnProgressListener mOnProgressListener;
    /**
     * Not set by the constructor; onDownload fills this field and mOnProgressListener with
     * defaults when they are still null.
     */
    private OnProgressListener mOnNotificationListener;
    private OnFailureListener mOnFailureListener;
    private OnPromptListener mOnPromptListener;

    /**
     * 检测更新管理器
     *
     * @param context 上下文
     * @param httpUrl 检测更新的url地址
     * @param manual  是否手动检测更新(检测到没有更新时，进行手动提示)
     * @param wifiOnly 是否仅仅允许在wifi环境下进行下载
     */
    public UpdateAgent(Context context, String httpUrl, boolean manual, boolean wifiOnly) {
        mContext = context;
        mUrl = httpUrl;
        mIsManual = manual;
        mIsWifiOnly = wifiOnly;

        // The default prompt shows a dialog, the default failure handler only logs, and the
        // default parser is TApkInfo.parse; the setters below replace them.
        mOnPromptListener = new OnPrompt(context);
        mOnFailureListener = new OnFailure(context);
        mParser = new DefaultParser();
    }
    /**
     * 返回检测更新的url
     * @return  String
     */
    public String getUrl() {
        return mUrl;
    }
    /**
     * 获取apkInfo
     * @return TApkInfo
     */
    public TApkInfo getInfo() {
        return mInfo;
    }
    /**
     * 设置apkInfo
     */
    public void setInfo(TApkInfo tApkInfo) {
        mInfo = tApkInfo;
    }


    public UpdateError getError() {
        return mError;
    }

    public void setError(UpdateError error) {
        mError = error;
    }

    /**
     * A null parser is ignored and the current one kept; the listener setters below follow the
     * same rule.
     */
    public void setInfoParser(InfoParser parser) {
        if (parser != null) {
            mParser = parser;
        }
    }

    /**
     * With wifiOnly set, a missing WiFi connection gives error 2002; otherwise a missing network
     * gives 2003. In automatic mode these codes are not above 3000, so onFailure drops them before
     * it reads mInfo.
     */
    public void check(CheckNativeUpdateListener listener) {
        if (mIsWifiOnly) {
            if (UpdateUtil.checkWifi(mContext)) {
                onCheck(listener);
            } else {
                onFailure(new UpdateError(2002));
            }
        } else {
            if (UpdateUtil.checkNetwork(mContext)) {
                onCheck(listener);
            } else {
                onFailure(new UpdateError(2003));
            }
        }
    }

    /**
     * A parse exception leaves mInfo unchanged and records error 2005, which checkFinish then
     * reports.
     */
    public void parse(String result) {
        try {
            setInfo(mParser.parse(result));
        } catch (Exception e) {
            e.printStackTrace();
            setError(new UpdateError(2005));
        }
    }

    /**
     * Checks run in a fixed order and the first hit ends the method: stored error, no info (2001),
     * no update (1002), then ignored MD5 (1001). For example, a response with hasupdate false
     * gives 1002, which reaches the failure listener only in manual mode.
     */
    public void checkFinish() {
        UpdateError error = getError();
        if (error != null) {
            onFailure(error);
            return;
        }

        TApkInfo newInfo = getInfo();
        if (newInfo == null) {
            onFailure(new UpdateError(2001));
            return;
        }

        if (!newInfo.isHasupdate()) {
            onFailure(new UpdateError(1002));
            return;
        }

        if (UpdateUtil.isIgnore(mContext, newInfo.getApkMD5())) {
            onFailure(new UpdateError(1001));
            return;
        }

        // The MD5 is recorded as the current update before any download starts.
        UpdateUtil.setUpdate(mContext, newInfo.getApkMD5());

        // The temp file and the final file share one external cache name, the MD5, with .apk added
        // for the final file.
        mTmpFile = new File(mContext.getExternalCacheDir(), newInfo.getApkMD5());
        mApkFile = new File(mContext.getExternalCacheDir(), newInfo.getApkMD5() + ".apk");

        // 若已有校验通过的安装包，不再下载
        if (UpdateUtil.verify(mApkFile, mInfo.getApkMD5()) == true) {
            if(mInfo.isSilent() && UpdateUtil.getSilentInstallFlag(mContext) == true) {
                // 静默安装且已设置静默安装标志时进行提示
                mOnPromptListener.onPrompt(this);
           }  else if (mInfo.isSilent() == false) {
                onInstall();
            }
            return;
        }

        // 静默安装且为wifi环境时，存储空间足够则直接进行下载
        if (newInfo.isSilent) {
            if (UpdateUtil.checkWifi(mContext) && UpdateDownloader.getAvailableStorage() >= (100 * 1024 * 1024)) {
                onDownload();
            }
            return;
        }

        // Only a normal update that is not already cached reaches this prompt.
        mOnPromptListener.onPrompt(this);
    }

    /**
     * Called from the prompt. It rebuilds mApkFile, installs when the cached file verifies and
     * downloads otherwise; the download writes to mTmpFile, which only checkFinish sets.
     */
    public void update() {
        mApkFile = new File(mContext.getExternalCacheDir(), mInfo.getApkMD5() + ".apk");
        if (UpdateUtil.verify(mApkFile, mInfo.getApkMD5()) == true) {
            onInstall();
        } else {
            onDownload();
        }
    }

    /**
     * Stores the MD5 so a later checkFinish on the same package stops with 1001.
     */
    public void ignore() {
        UpdateUtil.setIgnore(mContext, getInfo().getApkMD5());
    }

    /**
     * Apk下载的步骤
     */
    public void downloadStart() {
        // Both listeners are assigned by onDownload before the downloader starts.
        if(mInfo.isSilent) {
            mOnNotificationListener.onStart();
        } else {
            mOnProgressListener.onStart();
        }
    }


    public void downloadProgress(int progress) {
        if(mInfo.isSilent) {
            mOnNotificationListener.onProgress(progress);
        }else {
            mOnProgressListener.onProgress(progress);
        }
    }

    public void downloadFinish() {
        if(mInfo.isSilent) {
            mOnNotificationListener.onFinish();
        } else {
            mOnProgressListener.onFinish();
        }
        // An error stored during the download goes straight to the failure listener, bypassing
        // onFailure's manual and code filter.
        if (mError != null) {
            mOnFailureListener.onFailure(mError);
        } else {
            // On success the temp file becomes the .apk. A silent update then prompts to install,
            // and a normal one installs only when isAutoInstall is true.
            mTmpFile.renameTo(mApkFile);
            if(mInfo.isSilent()) {
                mOnPromptListener.onPrompt(this);
            }else if (mInfo.isAutoInstall()) {
                onInstall();
            }
        }
    }

    public void setNotifyListener(OnProgressListener listener) {
        if (listener != null) {
            mOnNotificationListener = listener;
        }
    }

    public void setProgressListener(OnProgressListener listener) {
        if (listener != null) {
            mOnProgressListener = listener;
        }
    }

    public void setPromptListener(OnPromptListener listener) {
        if (listener != null) {
            mOnPromptListener = listener;
        }
    }

    public void setFailureListener(OnFailureListener listener) {
        if (listener != null) {
            mOnFailureListener = listener;
        }
    }


    /**
     * Manual checks report every error. Automatic ones report only errors for which isError() is
     * true, whose code is above 3000 and whose update is not silent, so 1001, 1002 and the 2xxx
     * codes fail the code test and are dropped.
     */
    private void onFailure(UpdateError error) {
        if (mIsManual) {
            mOnFailureListener.onFailure(error);
        } else if (error.isError() && error.code > 3000 && !mInfo.isSilent()) {
            mOnFailureListener.onFailure(error);
        }
    }

    protected void onCheck(CheckNativeUpdateListener listener) {
        new UpdateChecker(mContext, this, listener).execute();
    }

    /**
     * Silent downloads get a no-op notification listener unless one was set, so they show no
     * progress; normal ones get a progress dialog. The downloader fetches mInfo's URL into
     * mTmpFile.
     */
    protected void onDownload() {
        if (mOnNotificationListener == null) {
           mOnNotificationListener = new EmptyProgress();
       }
        if (mOnProgressListener == null) {
           mOnProgressListener = new DialogProgress(mContext);
       }
        new UpdateDownloader(this, mContext, mInfo.getApkDownloadUrl(), mTmpFile).execute();
   }

    /**
     * Silent updates go through TUpdateUtils.installApk and normal ones through
     * UpdateUtil.install, with the force flag from isForce.
     */
    protected void onInstall() {
        if(mInfo.isSilent()) {
            TUpdateUtils.installApk(mApkFile, mContext);
        }else {
            UpdateUtil.install(mContext, mApkFile, isForce());
        }
    }

    /**
     * Update type "0" marks a forced update; OnPrompt then shows only a confirm button.
     */
    public boolean isForce() {
        return "0".equals(getInfo().getApkUpdateType()) ? true : false;
    }

    /**
     * Default prompt: a dialog that cannot be cancelled by back or by an outside touch, holding a
     * scrollable TextView capped at 250 dp. At density 2.0 that is 500 px high, with 50, 30, 50
     * and 0 px padding.
     */
    private static class OnPrompt implements OnPromptListener {
        private Context mContext;
        public OnPrompt(Context context) {
            mContext = context;
        }
        @Override
        public void onPrompt(UpdateAgent agent) {

            final TApkInfo info = agent.getInfo();
           final String message = "最新版本：" + info.getApkUpdateToVersionName()
                    + "\n\n更新内容\n" + info.getApkUpdateInfo();

           AlertDialog dialog = new AlertDialog.Builder(mContext).create();

            dialog.setTitle("应用更新");
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            float density = mContext.getResources().getDisplayMetrics().density;
            final TextView view = new TextView(mContext);
            view.setMovementMethod(new ScrollingMovementMethod());
            view.setVerticalScrollBarEnabled(true);
            view.setTextSize(14);
            view.setMaxHeight((int)(250*density));
            dialog.setView(view, (int)(25*density), (int)(15*density),
                    (int)(25*density), 0);
           // A silent update has already downloaded, so its positive button installs and its
           // negative button sets the delay-install flag.
           if(info.isSilent()) {

               OnPromptClick onclick = new OnPromptClick(mContext, agent, true, true);
               view.setText("安装完成后，自动删除安装包\n\n" + message);
               dialog.setButton(DialogInterface.BUTTON_POSITIVE, "现在安装", onclick);
               dialog.setButton(DialogInterface.BUTTON_NEGATIVE, "暂不安装", onclick);
               dialog.show();
           }else {
               OnPromptClick onclick = new OnPromptClick(agent, true);
               // A forced update gets only a positive button and the dialog cannot be cancelled,
               // so the only way out is to update.
               if ("0".equals(info.getApkUpdateType())) {
                   view.setText("您需要更新应用才能继续使用\n\n" + message);
                   dialog.setButton(DialogInterface.BUTTON_POSITIVE, "确定", onclick);
               } else {
                   view.setText(message);
                   dialog.setButton(DialogInterface.BUTTON_POSITIVE,"立即更新", onclick);
                   dialog.setButton(DialogInterface.BUTTON_NEGATIVE, "以后再说", onclick);
               }
               dialog.show();
           }

        }
    }



    /**
     * Maps the pressed button to an agent action and dismisses the dialog when mIsAutoDismiss is
     * set. The two-argument constructor leaves mContext null and mSilent false, so only the silent
     * form ever reads the context.
     */
    public static class OnPromptClick implements DialogInterface.OnClickListener {
        private final UpdateAgent mAgent;
        private Context mContext;
        private final boolean mIsAutoDismiss;
        private boolean mSilent = false;
        public OnPromptClick(Context context, UpdateAgent agent, boolean autoDismiss, boolean isSilent) {
            mContext = context;
            mAgent = agent;
            mIsAutoDismiss = autoDismiss;
            mSilent = isSilent;
        }

        public OnPromptClick(UpdateAgent agent, boolean autoDismiss) {
            mAgent = agent;
            mIsAutoDismiss = autoDismiss;
        }

        @Override
        @Instrumented
        public void onClick(DialogInterface dialog, int which) {
            VdsAgent.onClick(this, dialog, which);
            switch (which) {
                case DialogInterface.BUTTON_POSITIVE:
                    // In silent mode the file is already downloaded, so it is installed; otherwise
                    // update() checks the cache and downloads if needed.
                    if (mSilent) {
                        mAgent.onInstall();
                    } else {
                        mAgent.update();
                    }
                    break;
                case DialogInterface.BUTTON_NEUTRAL:
                    // Stores the MD5 so later checks skip this version.
                    mAgent.ignore();
                    break;
                case DialogInterface.BUTTON_NEGATIVE:
                    if (mSilent) {
                        UpdateUtil.setDelayInstallFlag(mContext);
                    }
                    break;
            }

            if (mIsAutoDismiss) {
                dialog.dismiss();
            }
        }
    }

    /**
     * Default failure handler; it only logs the error text.
     */
    private static class OnFailure implements OnFailureListener {
        private Context mContext;
        public OnFailure(Context context) {
            mContext = context;
        }
        @Override
        public void onFailure(UpdateError error) {
            UpdateUtil.log(error.toString());
        }
    }

    /**
     * No-op listener, the default for silent downloads.
     */
    public static class EmptyProgress implements OnProgressListener {
        @Override
        public void onStart() {}
        @Override
        public void onFinish() {}
        @Override
        public void onProgress(int progress) {}
    }

    /**
     * Shows a horizontal, non-cancelable ProgressDialog with the default maximum of 100, created
     * anew on each onStart.
     */
    public static class DialogProgress implements OnProgressListener {
        private Context mContext;
        private ProgressDialog mDialog;

        public DialogProgress(Context context) {
            mContext = context;
        }
        @Override
        public void onStart() {
            mDialog = new ProgressDialog(mContext);
            mDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            mDialog.setMessage("下载中...");
            mDialog.setIndeterminate(false);
            mDialog.setCancelable(false);
            if (!(mDialog instanceof ProgressDialog)) {
                mDialog.show();
            } else {
                VdsAgent.showDialog((ProgressDialog) mDialog);
            }
        }
        @Override
        public void onProgress(int progress) {

            if (mDialog != null) {
                mDialog.setProgress(progress);
            }
        }
        @Override
        public void onFinish() {
            // Clearing the field makes late onProgress calls do nothing.
            if (mDialog != null) {
                mDialog.dismiss();
                mDialog = null;
            }
        }
    }

    /**
     * Posts download progress, out of 100, as a notification under a caller-chosen id; the builder
     * is created once and reused.
     */
    public static class NotificationProgress implements OnProgressListener {
        private Context mContext;
        private NotificationCompat.Builder mBuilder;
        private int mNotifyId;
        public NotificationProgress(Context context, int notifyId) {
            mContext = context;
            mNotifyId = notifyId;
        }
        @Override
        public void onStart() {
            if (mBuilder == null) {
                // getString needs the app label to be a string resource, since labelRes is read as
                // a resource id.
                String name = mContext.getString(mContext.getApplicationInfo().labelRes);
                String ticker = "下载中 - " + name;
                mBuilder = new NotificationCompat.Builder(mContext);
                mBuilder.setOngoing(true).setAutoCancel(false)
                        .setPriority(Notification.PRIORITY_MAX)
                        .setDefaults(Notification.DEFAULT_VIBRATE)
                        .setSmallIcon(mContext.getApplicationInfo().icon)
                        .setTicker(ticker)
                        .setContentTitle(ticker);
            }
            onProgress(0);
        }
        @Override
        public void onProgress(int progress) {
            if (mBuilder != null) {
                // The first post runs at maximum priority with vibration. Once progress is above
                // 0, the priority drops to default and the defaults are cleared, so later updates
                // do not vibrate.
                if (progress > 0) {
                    mBuilder.setPriority(Notification.PRIORITY_DEFAULT);
                    mBuilder.setDefaults(0);
                }
                mBuilder.setProgress(100, progress, false);
                NotificationManager manager = (NotificationManager)
                        mContext.getSystemService(Context.NOTIFICATION_SERVICE);
                manager.notify(mNotifyId, mBuilder.build());
            }
        }
        @Override
        public void onFinish() {
            NotificationManager manager = (NotificationManager)
                    mContext.getSystemService(Context.NOTIFICATION_SERVICE);
            // Cancels by the same id, removing the notification whatever progress it showed.
            manager.cancel(mNotifyId);
        }
    }

    /**
     * Default parser; it hands the raw response to TApkInfo.parse, and any exception reaches
     * UpdateAgent.parse, which turns it into 2005.
     */
    private static class DefaultParser implements InfoParser {
        @Override
        public TApkInfo parse(String source) throws Exception {
            return TApkInfo.parse(source);
        }
    }

    public interface OnFailureListener {
         void onFailure(UpdateError error);
    }

    /**
     * Download callbacks; both shipped implementations treat progress as a value out of 100.
     */
    public interface OnProgressListener {
        void onStart();
        void onFinish();
        void onProgress(int progress);
    }

    public interface OnPromptListener {
       void onPrompt(UpdateAgent agent);
    }

    /**
     * Turns the raw check response into TApkInfo; any exception it throws is caught by
     * UpdateAgent.parse.
     */
    public interface InfoParser {
        TApkInfo parse(String source) throws Exception;
    }

}
