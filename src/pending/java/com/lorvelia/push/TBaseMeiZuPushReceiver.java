/*
 * Receives Meizu push callbacks and forwards each one, with the same arguments, to a
 * PluginMeizuPlatformsReceiver created along with this receiver. Message, registration, lifecycle
 * and builder callbacks call the superclass first and then the plugin. The status callbacks and
 * onPushStatus go only to the plugin.
 */
package com.lorvelia.push;

import android.content.Context;
import android.content.Intent;

import com.meizu.cloud.pushsdk.MzPushMessageReceiver;
import com.meizu.cloud.pushsdk.handler.MzPushMessage;
import com.meizu.cloud.pushsdk.notification.PushNotificationBuilder;
import com.meizu.cloud.pushsdk.platform.message.PushSwitchStatus;
import com.meizu.cloud.pushsdk.platform.message.RegisterStatus;
import com.meizu.cloud.pushsdk.platform.message.SubAliasStatus;
import com.meizu.cloud.pushsdk.platform.message.SubTagsStatus;
import com.meizu.cloud.pushsdk.platform.message.UnRegisterStatus;
import com.lorvelia.push.proxy.PluginMeizuPlatformsReceiver;

/**
 * 当前本地配置打包SDK接受器
 */
public class TBaseMeiZuPushReceiver extends MzPushMessageReceiver {

    private final PluginMeizuPlatformsReceiver mPluginMeiZuPlatformsReceiver;

    public TBaseMeiZuPushReceiver() {
        // The plugin is created once per receiver object, so every forwarded callback on this
        // instance reaches the same plugin.
        mPluginMeiZuPlatformsReceiver = new PluginMeizuPlatformsReceiver();
    }

    /**
     * 应用收到透传消息的时候，会通过该方法回调给开发者app
     */
    @Override
    public void onMessage(Context context, String s) {
        // The superclass runs before the plugin, and the same order holds in every forwarding
        // method here that calls super.
        super.onMessage(context, s);
        mPluginMeiZuPlatformsReceiver.onMessage(context, s);
    }

    /**
     * 应用收到自定义通知栏消息的时候，会通过该方法回调给开发者app
     */
    @Override
    public void onNotificationArrived(Context context, MzPushMessage mzPushMessage) {
        super.onNotificationArrived(context, mzPushMessage);
        mPluginMeiZuPlatformsReceiver.onNotificationArrived(context, mzPushMessage);
    }


    /**
     * 自定义通知栏消息点击时回调方法
     */
    @Override
    public void onNotificationClicked(Context context, MzPushMessage mzPushMessage) {
        super.onNotificationClicked(context, mzPushMessage);
        mPluginMeiZuPlatformsReceiver.onNotificationClicked(context, mzPushMessage);
    }

    /**
     * 通过flyme push 服务获取通知栏和透传消息开关状态
     */
    @Override
    public void onPushStatus(Context context, PushSwitchStatus pushSwitchStatus) {
        // Neither this nor any status callback below calls super, so their handling is left
        // entirely to the plugin.
        mPluginMeiZuPlatformsReceiver.onPushStatus(context, pushSwitchStatus);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The plugin receives the raw intent after the superclass has processed it.
        super.onReceive(context, intent);
        mPluginMeiZuPlatformsReceiver.onReceive(context, intent);
    }

    @Override
    public void onRegister(Context context, String s) {
        super.onRegister(context, s);
        mPluginMeiZuPlatformsReceiver.onRegister(context, s);
    }

    @Override
    public void onRegisterStatus(Context context, RegisterStatus registerStatus) {
        mPluginMeiZuPlatformsReceiver.onRegisterStatus(context, registerStatus);
    }

    @Override
    public void onSubAliasStatus(Context context, SubAliasStatus subAliasStatus) {
        mPluginMeiZuPlatformsReceiver.onSubAliasStatus(context, subAliasStatus);
    }

    @Override
    public void onSubTagsStatus(Context context, SubTagsStatus subTagsStatus) {
        mPluginMeiZuPlatformsReceiver.onSubTagsStatus(context, subTagsStatus);
    }

    @Override
    public void onUnRegister(Context context, boolean b) {
        super.onUnRegister(context, b);
        mPluginMeiZuPlatformsReceiver.onUnRegister(context, b);
    }

    @Override
    public void onUnRegisterStatus(Context context, UnRegisterStatus unRegisterStatus) {
        mPluginMeiZuPlatformsReceiver.onUnRegisterStatus(context, unRegisterStatus);
    }

    /**
     * 用于更改当前push消息在通知栏的样式
     */
    @Override
    public void onUpdateNotificationBuilder(PushNotificationBuilder pushNotificationBuilder) {
        // The superclass and the plugin adjust the same builder object, and the plugin runs last,
        // so its settings win for any field both set.
        super.onUpdateNotificationBuilder(pushNotificationBuilder);
        mPluginMeiZuPlatformsReceiver.onUpdateNotificationBuilder(pushNotificationBuilder);
    }
}
