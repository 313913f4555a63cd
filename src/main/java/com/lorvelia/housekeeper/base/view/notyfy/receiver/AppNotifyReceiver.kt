/*
 * Handles push broadcasts. A page-node action only stores a 3D flag, while other intents report a
 * message-received event. They show an in-app NotifyBanner with the bundle's title and content
 * when three minutes have passed since the last banner, unless the app process is listed outside
 * foreground importance. Tapping the banner clears notifications and passes the bundle to the push
 * manager's click handler. lastPushTime, the only state carried between calls, lives on this
 * receiver instance.
 */
package com.lorvelia.housekeeper.base.view.notyfy.receiver

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import app.util.toast.TsdkLogger

import com.lorvelia.housekeeper.base.application.util.AppUtil
import com.lorvelia.housekeeper.base.util.AppUtils
import com.lorvelia.push.TPushManager
import com.lorvelia.push.TPushMessage
import com.lorvelia.push.proxy.JPushInterface
import com.lorvelia.tianeye.event.AppWidgetEvent
import com.lorvelia.tianeye.event.AppWidgetShowEvent

import notify.NotifyBanner

/**
 * Description : 通知消息广播事件处理类.
 */
class AppNotifyReceiver : BroadcastReceiver() {

    /**
     * 通知消息弹窗过滤时间, 距上次弹窗小于这个时间的通知消息不再弹窗, 解决通知消息连续显示的问题;
     * 3*60*1000 即 3 分钟;
     */
    private val intervalMillis : Long = 3 * 60 * 1000

    private var retryCount = 5L

    /**
     * 上次弹窗时间;
     */
    private var lastPushTime : Long = 0

    companion object {
        private const val TAG = "AppNotifyReceiver"

        /**
         * Clears notifications first, then wraps the push bundle in a TPushMessage for the click
         * handler, which is skipped when not set.
         */
        private fun handlePushClick(receiver: AppNotifyReceiver, context: Context?, bundle: Bundle?, it: View) {
            receiver.clearNotifications(context)
            val pushMessage = TPushMessage(bundle)
            TPushManager.getInstance().notificationClickHandler?.apply {
                handlePushMsg(context, pushMessage)
            }
        }
    }

    @SuppressLint("ServiceCast")
    override fun onReceive(context: Context?, intent: Intent?) {
        // Page-node broadcasts carry no push payload; a missing is3D extra counts as true, and
        // returning here keeps them out of reporting and the banner throttle.
        if (intent != null && intent.action == "com.lorvelia.AppNotifyPageNode") {
            val mapPageNodeNew = intent.getBooleanExtra("is3D", true)
            AppUtil.putCurPageNodeIdForMemory(mapPageNodeNew)
            return
        }

        var time = System.currentTimeMillis()
        val deltaTime = time - lastPushTime
        TsdkLogger.errorTagged(TAG, "收到push消息了 currentTime: ${System.currentTimeMillis()}, lastTime: $lastPushTime,deltaTime :$deltaTime")

        // 0 处于后台, 1 处于前台
        var is_active: String
        var isBackground = 0

        // 是否处于前台.
        val isBackensd = !isAppInForeground(context)
        if (isBackensd) {
            isBackground = 1
        }

        //上报收到消息事件.
        is_active = isBackground.toString()
        var action = "appGetMsg"
        var launch_data = ""
        if(intent?.getBundleExtra("data") != null) {
            launch_data = intent.getBundleExtra("data")!!.getString("cn.jpush.android.EXTRA") ?: ""
        }
        AppWidgetEvent.build(action).putString("is_active", is_active).putString("launch_data", launch_data).report()
        // Example: after a banner at t, a push at t + 120000 gives a delta below 180000 and shows
        // nothing, while one at t + 200000 passes.
        if ((lastPushTime <= 0 || deltaTime > intervalMillis) && isBackensd) {
            val pushBundle = intent?.getBundleExtra("data")
            val msgTitle = pushBundle?.getString("msgTitle")
            val msgContent = pushBundle?.getString("msgContent")

            pushBundle?.let {
                // Without a title no banner is built and lastPushTime stays unchanged.
                msgTitle?.let { msgTitle ->
                    val notifyBanner: NotifyBanner = NotifyBanner.instance
                    notifyBanner.setNotifyText(msgTitle, msgContent)
                    notifyBanner.setHeadImgUrl("")
                    notifyBanner.setOnClickCallback { view: View ->
                        handlePushClick(
                            this,
                            context,
                            it,
                            view
                        )
                    }
                    var shouldShowBanner = true

                    // 如果顶部Activity名为"DCUniMPTopActivity"，则检查是否包含"AiCyclopedia"
                    if (AppUtils.isTopActivityNamed("DCUniMPTopActivity")) {
                        // message ends as the first value containing AiCyclopedia or else the last
                        // value read; for an empty bundle it stays null, whose toString is "null",
                        // so the banner still shows.
                        var message: Any? = null

                        // 遍历Bundle中的所有键
                        for (key in it.keySet()) {
                            message = it[key]
                            println("Key: $key, Value: $message")

                            // 如果找到了包含"AiCyclopedia"的值，则跳出循环
                            if (message.toString().contains("AiCyclopedia")) {
                                break
                            }
                        }

                        // 检查找到的值是否包含"AiCyclopedia"
                        shouldShowBanner = !message.toString().contains("AiCyclopedia")
                    }
                    if (shouldShowBanner){
                        notifyBanner.show()
                    }

                    // 记录上次时间.
                    lastPushTime = System.currentTimeMillis()
                    // 收到消息并在前台一般会直接进行弹窗上报.
                    AppWidgetShowEvent.build().putString("widget_uid","push_pop_btn").putString("launch_data", launch_data).report()
                    TsdkLogger.errorTagged(TAG, "App在前台，上报曝光事件 ...")
                }
            }
        }
    }

    /**
     * Clears the push SDK's notifications, then cancels all of this app's notifications through
     * NotificationManager; any exception is caught and ignored.
     */
    private fun clearNotifications(context: Context?) {
        try {
            JPushInterface.clearAllNotifications(context)
            JPushInterface.clearLocalNotifications(context)
            val notificationManager: NotificationManager? =
                context?.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
            notificationManager?.cancelAll()
        } catch (e: Exception) {}
    }

    //判断app是否在后台运行
    private fun isAppInForeground(context: Context?): Boolean {
        val activityManager = context?.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
        val runningAppProcesses = activityManager?.runningAppProcesses
        // Only the entry whose process name equals the package name decides; with no match or no
        // process list the result is false.
        runningAppProcesses?.forEach { info ->
            if (info.processName == context?.packageName) {
                // 找到当前应用进程
                if (info.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    TsdkLogger.errorTagged(TAG, "App 处于后台" + info.processName)
                    return true
                } else {
                     TsdkLogger.errorTagged(TAG, "App 处于前台" + info.processName)
                    return false
                }
            }
        }
        return false
    }
}
