/*
 * Finds a push registration id by asking several vendor push SDKs in turn, keeps it in regId, and
 * persists and binds it through RegIdUtils and PushTokenHelper. The object's init restores a
 * persisted id and creates notification channels, so the first access to ActionHandler has those
 * side effects. retrySyncPushToken is the entry point: it either uses the held id at once or
 * schedules fetchRegId plus another retry, capped by retryCount. The Honor and HMS lookups finish
 * asynchronously, so their ids reach regId later, through the Honor callback or a following retry.
 */
package app.push2

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.text.TextUtils
import android.util.Log

import app.push.PushTokenHelper
import app.toolkit.DeviceUtils

import com.heytap.msp.push.HeytapPushManager
import com.hihonor.push.sdk.HonorPushCallback
import com.hihonor.push.sdk.HonorPushClient
import com.huawei.hms.aaid.HmsInstanceId
import com.meizu.cloud.pushsdk.PushManager
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication
import com.lorvelia.housekeeper.base.application.util.AppUtil
import com.lorvelia.housekeeper.base.push.IllegalPushTokenException
import com.lorvelia.push.utils.RegIdUtils
import com.lorvelia.supreme.sdk.utils.TSDKNetworkUtils
import com.vivo.push.PushClient
import com.xiaomi.mipush.sdk.MiPushClient

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object ActionHandler {
    /**
     * Volatile because the Honor callback and an IO coroutine write it while retrySyncPushToken
     * reads it; empty means no id is known yet.
     */
    @Volatile
    private var regId: String? = ""
    /**
     * Counts only the passes made while online, and nothing in this object resets it, so every
     * call after the fifth counted pass returns early.
     */
    private var retryCount = 0

    /**
     * Returns at once when an id is already held. Otherwise it tries the vivo, Xiaomi, Heytap and
     * Meizu SDKs synchronously and stops at the first non-empty id, then starts the asynchronous
     * Honor and HMS lookups.
     */
    private fun fetchRegId(context: Context) {
        if (!TextUtils.isEmpty(regId)) {
            return
        }
        val pushClient: PushClient? = PushClient.getInstance(context)
        regId = pushClient?.regId
        if (!TextUtils.isEmpty(regId)) {
            return
        }
        regId = MiPushClient.getRegId(context)
        if (!TextUtils.isEmpty(regId)) {
            return
        }
        regId = HeytapPushManager.getRegisterID()
        if (!TextUtils.isEmpty(regId)) {
            return
        }

        regId = PushManager.getPushId(context)
        if (!TextUtils.isEmpty(regId)) {
            return
        }
        // The Honor path is the only one that persists and binds by itself; ids reaching regId by
        // the other paths are persisted by retrySyncPushToken.
        HonorPushClient.getInstance().getPushToken(object : HonorPushCallback<String?> {
            override fun onSuccess(token: String?) {
                if (!TextUtils.isEmpty(token)) {
                    regId = token
                    RegIdUtils.setRegId(token)
                    PushTokenHelper.bindPush()
                }
            }

            override fun onFailure(errorCode: Int, errorString: String) {
                Log.d(
                    "push_im",
                    "getDeviceToken() bbc onFailure: Exception $errorCode $errorString"
                )
            }
        })
        HonorPushClient.getInstance()
            .init(context, true)

        // Fetch the HMS token in the background and give up on it after 5 seconds
        GlobalScope.launch(Dispatchers.IO) {
            // job2 is a child of the outer coroutine, which waits 5000 ms and then cancels it if
            // it is still running.
            val job2 = launch(Dispatchers.IO) {
                try {
                    // Written only when non-empty, so an id that arrived from Honor in the
                    // meantime is not cleared.
                    val token = HmsInstanceId.getInstance(context)
                        .getToken(TBaseModuleApplication.HW_APPID, "HCM")
                    if (!TextUtils.isEmpty(token)) {
                        regId = token
                    }
                } catch (e: Exception) {
                    Log.d(
                        "push_im",
                        "getDeviceToken() bbc syncPushToken1: Exception ${e.localizedMessage}"
                    )
                }
            }

            delay(5000)
            if (job2.isActive) {
                job2.cancel()
            }

            Log.d(
                "push_im",
                "hw syncPushToken: getDeviceToken() bbc finish1. ${job2.isCancelled}, ${job2.isActive}"
            )
        }

        // The value logged here is read before the Honor and HMS results can arrive.
        Log.d(
            "push_im",
            "hw syncPushToken: getDeviceToken() bbc>> $regId"
        )
    }


    /**
     * A persisted id is reused, so fetchRegId returns early until that id is replaced.
     */
    init {
        val oldRegId = RegIdUtils.getRegId()
        if (!TextUtils.isEmpty(oldRegId)) {
            regId = oldRegId
        }
        createImChannel()
        createPersonChannels()
    }

    /**
     * Example: online in the main process with an empty id, call 1 sets retryCount to 1 and posts
     * work. 6000 ms later fetchRegId runs, and the nested call (count 2) either persists and binds
     * the id it found or posts again. This repeats until the sixth call returns without doing
     * anything.
     */
    @Synchronized
    fun retrySyncPushToken() {
        // When TSDKNetworkUtils.isNetworkConnected() is false, the call does nothing and uses up no attempt.
        if (TSDKNetworkUtils.isNetworkConnected()) {
            // 5次重试..
            retryCount++
            if (retryCount > 5) {
                return
            }
            if (AppUtil.isMainProcess()) {
                IllegalPushTokenException.catchIllegalPushTokenException()

                if (TextUtils.isEmpty(regId)) {
                    // Posting runs the retry outside this synchronized call, after a 6000 ms
                    // pause.
                    TBaseModuleApplication.post({
                        fetchRegId(TBaseModuleApplication.getContext())
                        retrySyncPushToken()
                    }, 6000)
                }
                // Checked separately from the branch above, so an id already held is persisted and
                // bound right away.
                if (!TextUtils.isEmpty(regId)) {
                    RegIdUtils.setRegId(regId)
                    PushTokenHelper.bindPush()
                }
                Log.d(
                    "push_im",
                    "retrySyncPushToken: getDeviceToken() bbc regId = ${RegIdUtils.getRegId()}, ${DeviceUtils.getStatusInfo()}"
                )
            }
        }
    }

    /**
     * The "im" channel is created on API 26 and later whether or not the push flags are set, and
     * only if no channel with that id exists.
     */
    private fun createImChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager =
                TBaseModuleApplication.getContext()
                    .getSystemService(NotificationManager::class.java)
            if (null == notificationManager?.getNotificationChannel("im")) {
                val importance: Int = NotificationManager.IMPORTANCE_HIGH
                notificationManager?.createNotificationChannel(
                    NotificationChannel("im", "IM消息", importance)
                )
            }
        }
    }

    /**
     * The three person channels are created only when DeviceUtils reports push or backup push
     * enabled, each with the same version and exists-already checks.
     */
    private fun createPersonChannels() {
        if (DeviceUtils.isPushEnabled() || DeviceUtils.isBackupPushEnabled()) {
            createPersonStateChannel()
            createPersonOrderChannel()
            createPersonAttentionChannel()
        }
    }

    private fun createPersonAttentionChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager =
                TBaseModuleApplication.getContext()
                    .getSystemService(NotificationManager::class.java)
            if (null == notificationManager?.getNotificationChannel("person_attention")) {
                val importance: Int = NotificationManager.IMPORTANCE_HIGH
                notificationManager?.createNotificationChannel(
                    NotificationChannel("person_attention", "个人关注", importance)
                )
            }
        }
    }

    private fun createPersonOrderChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager =
                TBaseModuleApplication.getContext()
                    .getSystemService(NotificationManager::class.java)
            if (null == notificationManager?.getNotificationChannel("person_order")) {
                val importance: Int = NotificationManager.IMPORTANCE_HIGH
                notificationManager?.createNotificationChannel(
                    NotificationChannel("person_order", "个人订单", importance)
                )
            }
        }
    }

    private fun createPersonStateChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager =
                TBaseModuleApplication.getContext()
                    .getSystemService(NotificationManager::class.java)
            if (null == notificationManager?.getNotificationChannel("person_state")) {
                val importance: Int = NotificationManager.IMPORTANCE_HIGH
                notificationManager?.createNotificationChannel(
                    NotificationChannel("person_state", "个人状态提醒", importance)
                )
            }
        }
    }
}
