/*
 * Runs the download side of an app update as a started service. Each start intent carries an
 * "update_action" string that TDownloadMap.getAction turns into a code. The service first
 * rebroadcasts the action, the download info and any file path as "download_broad", then acts on
 * the code: 0 starts the URL on TDownloadTask, 1 builds the progress notification and 2 refreshes
 * it. Code 3 makes the notification tap-to-install and stops the service, and code 4 pauses the
 * URL and stops the service. The notification and its manager are set only by code 1, so codes 2
 * and 3 need an earlier code 1 in the same service instance.
 */
package com.lorvelia.update.nativeapp;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.RemoteViews;
import android.widget.Toast;

import com.lorvelia.update.R;
import com.lorvelia.update.TConnfig;

import java.io.File;

public class TUpdateService extends Service {

    /**
     * Message codes for mHandler. Their values equal the action codes 1 to 3, but onStartCommand
     * switches on literals rather than these constants.
     */
    public static final int HANDLER_START_DOWNLOAD = 1;
    public static final int HANDLER_UPDATE_DOWNLOAD = 2;
    public static final int HANDLER_COMPLETE_DOWNLOAD = 3;

    private Notification notification;
    private MyBroadcastReceiver myBroadcastReceiver;
    private TDownloadTask mDownloadTask;
    /**
     * Used by updateNotification and completeNotification. initNotification and
     * dismissNotification pass the literal 1, which matches this value, so all four address the
     * same notification.
     */
    private int notificationId = 1;

    private NotificationManager notificationManager;

    /**
     * Created without a Looper argument, so it binds to the thread that builds the service, which
     * is the main thread. startUpdate posts its failure Toast through it because a Toast must be
     * shown from a Looper thread.
     */
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case HANDLER_START_DOWNLOAD:

                    break;
                case HANDLER_UPDATE_DOWNLOAD:

                    break;
                case HANDLER_COMPLETE_DOWNLOAD:

                    break;
            }
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        // One task object per service instance, so a pause request (code 4) reaches the same task
        // that startUpdate added the URL to.
        mDownloadTask = new TDownloadTask(this);
        initBroadCast();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The system can pass a null intent when it restarts the service; there is no action to
        // read, so only the default result is returned.
        if (intent == null) {
            return super.onStartCommand(intent, flags, startId);
        }

        final String action = intent.getStringExtra("update_action");
        // 下载地址以该字符串作为附加数据的键
        final String url = intent.getStringExtra(TConnfig.UpdateDownload.DOWNLOAD_URL);
        int update_action = TDownloadMap.getAction(action);
        TDownloadInfo downloadInfo = (TDownloadInfo) intent.getSerializableExtra("TDownloadInfo");

        // Sent on every non-null start, before the action runs, so other components see each event
        // with the raw action string, the TDownloadInfo and the file path when one was given.
        Intent intent1 = new Intent("download_broad");
        intent1.putExtra("update_action", action);
        intent1.putExtra("download_value", downloadInfo);
        String path = intent.getStringExtra("filePath");
        if (!TextUtils.isEmpty(path)) {
            intent1.putExtra("filePath", path);
        }
        sendBroadcast(intent1);

        switch (update_action) {
            case 0:
                if (!TextUtils.isEmpty(url)) {
                    startUpdate(url);
                }
                break;
            case 1:
                initNotification(downloadInfo);
                break;
            case 2:
                updateNotification(downloadInfo);
                break;
            case 3:
                // The filePath extra must be present for this code, since new File(null) throws a
                // NullPointerException inside completeNotification.
                completeNotification(path);
                // Stopping the service leaves the notification in place, because it was posted
                // through NotificationManager and not tied to the service as a foreground
                // notification.
                this.stopSelf();
                break;
            case 4:
                pauseNotification();
                if (!TextUtils.isEmpty(url)) {
                    pauseUpdate(url);
                }
                // After stopSelf, a later start intent runs onCreate again and gets a new
                // TDownloadTask and a newly registered receiver.
                this.stopSelf();
                break;
            default:
                break;
        }
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterReceiver(myBroadcastReceiver);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    private void initNotification(TDownloadInfo downloadInfo) {

        String title = downloadInfo.getDownloadName();
        // Both sizes go through formatFileSize, so 512000 of 1048576 bytes gives
        // "500.00KB/1.00MB". The speed value is printed as is with "kb/s" appended.
        String info = TUpdateUtils.formatFileSize(downloadInfo.getDownloadSize()) + "/" + TUpdateUtils.formatFileSize(downloadInfo.getFileSize());
        String speed = downloadInfo.getDownloadSpeed() + "kb/s";
        // 获取系统的NotificationManager服务
        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // 创建一个Notification
        notification = new Notification();
        //先消除之前的notifyId
        dismissNotification();
        // The user cannot clear the notification while the download runs; completeNotification
        // switches this to FLAG_AUTO_CANCEL.
        notification.flags = Notification.FLAG_NO_CLEAR;
        // 设置要在每一行通知栏中显示的内容
        // R.layout.download_nitification --> notification中显示的内容
        notification.contentView = new RemoteViews(getPackageName(), R.layout.download_nitification);
        // 需要设置图标的时候系统必须设置图标的属性，否则会抛出异常。
        notification.icon = R.mipmap.mic_launcher;
        notification.tickerText = "开始下载";
        Intent btnIntent = new Intent("update_download");
        // Both PendingIntents use request code 2 but different actions, so the system keeps them
        // apart. The button sends "update_download", the action MyBroadcastReceiver is registered
        // for, while a tap on the entry sends "hide_notify", which this service does not register.
        PendingIntent btnPendingIntent = PendingIntent.getBroadcast(this, 2, btnIntent, 0);
        //通知栏按钮的点击事件btnPendingIntent
        Intent notifyintent = new Intent("hide_notify");
        PendingIntent notifypendingIntent = PendingIntent.getBroadcast(this, 2, notifyintent, 0);
        notification.contentIntent = notifypendingIntent; //点击通知条目的PendingIntent对象
        notification.contentView.setOnClickPendingIntent(R.id.notification_but, btnPendingIntent);
        notification.contentView.setTextViewText(R.id.download_service_title, title);

        notification.contentView.setTextViewText(R.id.download_service_info, info);
        notification.contentView.setTextViewText(R.id.download_service_speed, speed);
        // The bar's maximum is the file size and its position the downloaded size, so it fills in
        // proportion to downloadSize / fileSize.
        notification.contentView.setProgressBar(R.id.download_service_pb, downloadInfo.getFileSize(), downloadInfo.getDownloadSize(), false);
        // 发送通知 --> notify(int notificationId, Notification notification)
        notificationManager.notify(1, notification);
    }

    /**
     * Changes only size, speed and progress on the Notification built by initNotification, keeping
     * its title and intents. It then re-posts that Notification under the same id so it replaces
     * the old one in place.
     */
    private synchronized void updateNotification(TDownloadInfo downloadInfo) {
        if (notification.contentView != null) {
            String info = TUpdateUtils.formatFileSize(downloadInfo.getDownloadSize()) + "/" + TUpdateUtils.formatFileSize(downloadInfo.getFileSize());
            String speed = downloadInfo.getDownloadSpeed() + "kb/s";
            notification.contentView.setTextViewText(R.id.download_service_info, info);
            notification.contentView.setTextViewText(R.id.download_service_speed, speed);
            notification.contentView.setProgressBar(R.id.download_service_pb, downloadInfo.getFileSize(), downloadInfo.getDownloadSize(), false);
            notificationManager.notify(notificationId, notification);
        }
    }

    private void completeNotification(String filePath) {
        // Once the download is done, a tap both opens the installer and dismisses the
        // notification.
        notification.flags = Notification.FLAG_AUTO_CANCEL;

        File apkVersionFile = new File(filePath);
        if (apkVersionFile != null) {
            // Mode 644 lets other processes, such as the package installer, read the downloaded
            // file.
            TUpdateUtils.chmod("chmod 644 ", apkVersionFile);
            Uri uri = Uri.fromFile(apkVersionFile);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            PendingIntent contentIntent = PendingIntent.getActivity(TUpdateService.this, 3, intent, 0);
            //点击后安装apk
            notification.contentIntent = contentIntent;
        }

        if (notification.contentView != null) {
            // The button is hidden and the speed text cleared, since the download has ended.
            notification.contentView.setViewVisibility(R.id.notification_but, View.INVISIBLE);
            notification.contentView.setTextViewText(R.id.download_service_info, "下载成功");
            notification.contentView.setTextViewText(R.id.download_service_speed, "");
            notificationManager.notify(notificationId, notification);
        }
    }


    private void pauseNotification() {

    }

    /**
     * Resuming is the same as starting: the URL is added to the task again.
     */
    private void resumeUpdate(final String url) {
        startUpdate(url);
    }

    private void pauseUpdate(String url) {
        mDownloadTask.pauseTask(url);
    }


    /**
     * addDownloadTask runs on a fresh thread, so onStartCommand returns at once. Any exception is
     * printed and a short failure Toast is posted back to the main thread through mHandler.
     */
    private void startUpdate(final String url) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    mDownloadTask.addDownloadTask(url);
                } catch (Exception e) {
                    e.printStackTrace();
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(TUpdateService.this, "下载失败", Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }
        }).start();

    }


    /**
     * Registered in onCreate and removed in onDestroy. It listens only for "update_download", the
     * broadcast sent by the notification button.
     */
    private void initBroadCast() {
        myBroadcastReceiver = new MyBroadcastReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("update_download");
        registerReceiver(myBroadcastReceiver, intentFilter);
    }

    private void dismissNotification() {
        notificationManager.cancel(1);
    }

    /**
     * Receives the notification button's "update_download" broadcast and asks mDownloadTask
     * whether a fixed URL has a paused task.
     */
    public class MyBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (mDownloadTask.hasDownloadTaskPause("http://pic.lorvelia.com/app/android/to8to.apk")) {

            }
        }
    }


}
