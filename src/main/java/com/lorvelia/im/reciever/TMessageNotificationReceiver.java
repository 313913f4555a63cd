package com.lorvelia.im.reciever;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.lorvelia.im.TSDKIMKit;
import com.lorvelia.im.base.IGroupHeadHelper;
import com.lorvelia.im.repository.entity.TGroup;
import com.lorvelia.im.repository.impl.TGroupRepository;
import com.lorvelia.im.utils.ActivityManagerUtils;

import io.rong.imkit.RongIM;
import io.rong.imkit.UniIM;
import io.rong.push.PushType;
import io.rong.push.RongPushClient;
import io.rong.push.notification.PushMessageReceiver;
import io.rong.push.notification.PushNotificationMessage;

import java.util.List;

import common.StringUtils;

public class TMessageNotificationReceiver extends PushMessageReceiver {


    private Intent getIntent(Context context, PushType pushType, PushNotificationMessage message) {

        //先尝试融云 RongIM 的点击处理，以及 UniIM 中的 ListItemClick 的接口
        Intent intent = RongIM.getInstance().handleReceiveMessageClickHandle(message);
        if (intent != null) {
            return intent;
        }
        intent = UniIM.listItemClickIntent(message.getTargetId());
        if (intent != null) {
            return intent;
        }
        // isFromPush is true for offline-message or admin sources and false for any other source
        // type.
        boolean isFromPush = message.getSourceType().equals(PushNotificationMessage.PushSourceType.FROM_OFFLINE_MESSAGE) || message.getSourceType().equals(PushNotificationMessage.PushSourceType.FROM_ADMIN);
        intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri.Builder builder = Uri.parse("rong://" + context.getPackageName()).buildUpon();
        // The title parameter uses the push title, or the target user name when the push title is
        // empty.
        builder.
                appendPath("conversation").
                appendPath(message.getConversationType().getName()).
                appendQueryParameter("targetId", message.getTargetId()).
                appendQueryParameter("title", TextUtils.isEmpty(message.getPushTitle()) ? message.getTargetUserName() : message.getPushTitle()).
                appendQueryParameter("isFromPush", isFromPush ? "true" : "false");
        Uri mUri = builder.build();
        intent.setData(mUri);
        intent.setPackage(context.getPackageName());
        return intent;
    }

    /**
     * Starts the first launcher activity found for this package, passing pushType and the message
     * as extras. If none resolve, nothing starts, and any exception is only logged.
     */
    private void startApp(Context context, PushType pushType, PushNotificationMessage message) {
        try {
            //获取到启动activity
            Intent intent = new Intent("android.intent.action.MAIN");
            intent.addCategory("android.intent.category.LAUNCHER");
            PackageManager packageManager = context.getPackageManager();
            intent.setPackage(context.getPackageName());//获取指定包下的
            List<ResolveInfo> resolveInfos = packageManager.queryIntentActivities(intent, 0);
            if (resolveInfos.size() > 0) {
                Intent intent1 = new Intent();
                intent1.putExtra("pushType", pushType.getName());
                intent1.putExtra("pushNotificationMessage", message);
                intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // Uses the explicit class name of the first resolved launcher activity, so the
                // extras reach that activity.
                intent1.setClassName(context.getPackageName(), resolveInfos.get(0).activityInfo.name);
                context.startActivity(intent1);
                Log.d("to8to_im","startApp:success ");
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.d("to8to_im","startApp:error "+e.getMessage());
        }
    }

    /**
     * 推送消息到达时自行构建并显示通知
     *
     * @param context 上下文
     * @param message 融云消息推送内容
     * @return true：处理了该消息
     */
    @Override
    public boolean onNotificationMessageArrived(Context context, PushType pushType, PushNotificationMessage message) {
        String pushTitle;
        // Group and system pushes get fixed titles. Other types use the sender name, which falls
        // back to "IM消息" through StringUtils.getOrDefault at setContentTitle.
        if (RongPushClient.ConversationType.GROUP == message.getConversationType()) {
            //群消息
            pushTitle = "群消息";
        } else if (RongPushClient.ConversationType.SYSTEM == message.getConversationType()) {
            //系统消息
            pushTitle = "系统消息";
        } else {
            pushTitle = message.getSenderName();
        }
        String pushContent = message.getPushContent();
        //群组的消息展示，不用 message.getSenderName()，而是用内部维护的群昵称
        if (RongPushClient.ConversationType.GROUP == message.getConversationType()) {
            try {
                // Synchronous lookup. A null group or any other failure lands in the catch below,
                // which keeps whatever title and content are set at that point.
                TGroup group = TGroupRepository.getInstance().getGroupSync(message.getTargetId());
                // Group types 15 and 16 show a media placeholder for image, file and voice
                // messages. For text they strip the prefix before the first ':', so "a:b:c"
                // becomes "b:c".
                if (group.getGroupType() == 15 || group.getGroupType() == 16){
                    final String id = message.getObjectName();
                    if (TextUtils.equals(id, "RC:ImgMsg")) {
                        pushContent = "[图片]";
                    } else if (TextUtils.equals(id, "RC:FileMsg")) {
                        pushContent = "[文件]";
                    } else if (TextUtils.equals(id,"RC:VcMsg")){
                        pushContent = "[语音]";
                    } else if (TextUtils.equals(id,"RC:TxtMsg")){
                        String[] contents = pushContent.split(":", 2);
                        StringBuilder sb = new StringBuilder();
                        // The split limit is 2, so this loop runs at most once. Content with no
                        // ':' gives a single element, so "hello" becomes "".
                        for (int i = 1; i < contents.length; i++) {
                            sb.append(contents[i]);
                        }
                        pushContent = sb.toString();
                    }
                }else {
                    // The nickname replaces the sender part. For example, "Tom:hi" becomes name +
                    // ":hi", keeping all text after the first ':'.
                    String name = IGroupHeadHelper.getGroupNickNameSync(message.getTargetId());
                    // The title switches to the group title only when a nickname exists.
                    if (!TextUtils.isEmpty(name)){
                        pushTitle = IGroupHeadHelper.getGroupTitleSync();
                        // Content with no ':' leaves one element, so contents[1] throws. The catch
                        // then keeps the already-changed title with the original content.
                        String[] contents = pushContent.split(":", 2);
                        pushContent = name + ":" + (contents[1]);
                    }
                }
            }catch (Exception e){
                Log.d("to8to_im","error = "+e.getMessage());
            }
        }
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationCompat.Builder builder;
        String channelId;
        // On O and later, the "im" channel is created with high importance only when
        // getNotificationChannel reports none, so it is not recreated.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            channelId = "im";
            NotificationChannel channel = new NotificationChannel(
                    channelId,
                    "IM消息",
                    NotificationManager.IMPORTANCE_HIGH);
            if (notificationManager.getNotificationChannel(channelId) == null) {
                notificationManager.createNotificationChannel(channel);
            }
            builder = new NotificationCompat.Builder(context, channelId);
        } else {
            // Below O the channel id passed to NotificationCompat is not used by the platform.
            builder = new NotificationCompat.Builder(context, "im");
        }

        Intent contentIntent = getIntent(context, pushType, message);
        PendingIntent contentIntent1;
        // Above Q, FLAG_IMMUTABLE is added. With request code 0 and FLAG_UPDATE_CURRENT, a push
        // whose intent equals an existing one refreshes that PendingIntent's extras.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            contentIntent1 = PendingIntent.getActivity(context, 0, contentIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
            contentIntent1 = PendingIntent.getActivity(context, 0, contentIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        }
        builder.setContentIntent(contentIntent1);

        builder.setContentInfo("你有一条消息");
        builder.setContentTitle(StringUtils.getOrDefault(pushTitle, "IM消息"))
                .setContentText(pushContent)
                .setSmallIcon(TSDKIMKit.appLogo);
        builder.setDefaults(Notification.DEFAULT_SOUND);
        // setAutoCancel is called before build(), so tapping removes this notification.
        builder.setAutoCancel(true);
        Notification notification = builder.build();
        // The fixed id 1003 means each new push replaces the previous notification instead of
        // stacking beside it.
        notificationManager.notify(1003, notification);
        Log.d("to8to_im","onNotificationMessageArrived = "+message.getPushContent());
        return true;
    }

    /**
     * 点击通知消息时调用
     *
     * @param context 上下文
     * @param message 融云消息推送内容
     * @return true：已自行打开目标页面
     */
    @Override
    public boolean onNotificationMessageClicked(Context context, PushType pushType, PushNotificationMessage message) {

        // If the named main activity is in the running tasks, the conversation intent opens
        // directly. Otherwise startApp launches the app from its launcher activity.
        boolean activityRunningTasks = ActivityManagerUtils.isActivityRunningTasks("com.lorvelia.housekeeper.TMainActivity", context);
        Log.d("to8to_im","onNotificationMessageClicked = "+message.getPushContent() + " -- "+activityRunningTasks);
        if (activityRunningTasks){
            context.startActivity(getIntent(context, pushType,message));
        }else {
            startApp(context, pushType,message);
        }
        return true;
    }
}
