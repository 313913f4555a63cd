/*
 * Background service that runs one UploadTask started from a web page and reports its outcome by
 * local broadcast. launch starts it (as a foreground service from Android 8.0), onStartCommand
 * keeps the methodName to echo back, and a bound client passes the parameters to createUploadTask,
 * which picks a video or picture task and starts it. Success and failure both send the upload
 * broadcast with type 0 and is_success 1 or 0; success also releases the task and stops the
 * service. After a failure the task is kept, and a local retry broadcast starts it again.
 */
package com.lorvelia.housekeeper.ugc.pic.publish;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.lorvelia.api.entity.publish.TUploadPicParam;
import com.lorvelia.supreme.sdk.net.NetManager;

import transfer.UploadTask;

import app.util.toast.TsdkLogger;

/**
 * H5发起的图片/视频上传服务
 */
public class TUploadTask4H5Service extends Service implements UploadTask.UploadCallback {

    /**
     * Created lazily in onBind and reused for every later bind.
     */
    private LocalBinder binder;
    private UploadTask uploadTask;

    /**
     * Taken from the start intent and echoed in each result broadcast when not empty; null if the
     * intent had no such extra.
     */
    private String methodName;
    private BroadcastReceiver retryReceiver;

    /**
     * Binding gives access to createUploadTask through LocalBinder.getService.
     */
    public static void bindToService(Context context, ServiceConnection connection, int flags) {
        context.bindService(new Intent(context, TUploadTask4H5Service.class), connection, flags);
    }

    public class LocalBinder extends Binder {

        public TUploadTask4H5Service getService() {
            return TUploadTask4H5Service.this;
        }
    }

    private void registerRetryReceiver() {
        IntentFilter intentFilter = new IntentFilter("com.lorvelia.housekeeper.h5retry");
        retryReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Any broadcast with the retry action restarts the current task; it does nothing
                // once the task has succeeded and been cleared.
                resumeUpload(TUploadTask4H5Service.this);
            }
        };
        LocalBroadcastManager.getInstance(this).registerReceiver(retryReceiver, intentFilter);
    }

    private void stopUploadService() {
        // Cancels network requests grouped under this service's context before releasing the task
        // and stopping.
        NetManager.cancelByContext(this);
        if (uploadTask != null) {
            uploadTask.release();
        }
        stopSelf();
    }

    public static void launch(Context context2, String methodName) {
        Intent intent = new Intent(context2, TUploadTask4H5Service.class);
        intent.putExtra("methodName", methodName);
        // From Android 8.0 a background start must be a foreground service that calls
        // startForeground soon after, which onCreate does. A refused start is only logged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //8.0之后以前台服务方式启动
            try {
                context2.startForegroundService(intent);
            } catch (Exception e) {
                TsdkLogger.debug("TUploadTask4H5Service>>> start error: " + e.getMessage());
            }
        } else {
            //8.0前直接启动即可
            context2.startService(intent);
        }
    }

    static void resumeUpload(TUploadTask4H5Service instance) {
        instance.startTask();
    }

    private void startTask() {
        if (uploadTask != null) {
            uploadTask.setCallback(this);
            uploadTask.start();
        }
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        if (binder == null) {
            binder = new LocalBinder();
        }
        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The channel and the empty foreground notification exist only on 8.0 and later, matching
        // how launch starts the service; if the NotificationManager is null, startForeground is
        // not called.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager nm = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            NotificationChannel mChannel = new NotificationChannel("to8toL", "土巴兔装修", NotificationManager.IMPORTANCE_HIGH);
            if (nm != null) {
                nm.createNotificationChannel(mChannel);
                Notification notification = new NotificationCompat.Builder(getApplicationContext(), "to8toL")
                        .build();
                startForeground(1, notification);
            }
        }
        registerRetryReceiver();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (retryReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(retryReceiver);
            retryReceiver = null;
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            methodName = intent.getStringExtra("methodName");
        }
        // The system does not recreate the service after killing it, so the task and methodName
        // are not restored.
        return START_NOT_STICKY;
    }

    @Override
    public void onUploadStart() {

    }

    @Override
    public void onUploadProgress(long current, long total) {

    }

    @Override
    public void onUploaded(String response) {
        // Released and cleared before stopping, so the release in stopUploadService is skipped and
        // a late retry finds no task.
        if (uploadTask != null) {
            uploadTask.release();
            uploadTask = null;
        }

        Intent intent = new Intent();
        intent.setAction("com.lorvelia.housekeeper.ugc.pic.upload.broadcast");
        intent.putExtra("type", 0);
        if (!TextUtils.isEmpty(methodName)) {
            intent.putExtra("methodName", methodName);
        }
        intent.putExtra("is_success", 1);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
        stopUploadService();
    }

    @Override
    public void onFailed(String msg, int code2) {

        Intent intent = new Intent();
        intent.setAction("com.lorvelia.housekeeper.ugc.pic.upload.broadcast");
        intent.putExtra("type", 0);
        if (!TextUtils.isEmpty(methodName)) {
            intent.putExtra("methodName", methodName);
        }
        intent.putExtra("is_success", 0);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    /**
     * Base type 2 selects a video upload and any other value a picture upload; the task starts at
     * once with this service as its callback.
     */
    public void createUploadTask(TUploadPicParam param) {
        if (param.getBaseType() == 2) {
            uploadTask = new VideoUploadTask(this, param);
        } else {
            uploadTask = new UgcPicUploadTask(this, param);
        }
        startTask();
    }
}
