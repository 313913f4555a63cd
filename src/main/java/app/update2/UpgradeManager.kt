/*
 * Downloads an APK update through the downloader's state flow and reports each state to a listener
 * and to a status-bar notification. It can check the file's MD5 against a value set earlier, then
 * opens the package installer. start drives this path: it creates the notification channel, takes
 * the file name from the URL, creates a DownloadTask in GlobalScope, observes its states, and
 * starts the task if it can. If the app may not install packages, the file and FileProvider
 * authority wait in pendingFile/pendingAuthority while the user visits settings, and
 * installPendingUpdate resumes the install. downloadQuickStart is a separate download that reports
 * only to its own callback.
 */
package app.update2

import android.Manifest
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.os.Process
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import androidx.annotation.DrawableRes
import androidx.annotation.RequiresApi
import androidx.annotation.RequiresPermission
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.FileProvider
import app.dialog.PermissionRationalDialog
import com.lorvelia.supreme.sdk.update.downloadx.core.DownloadTask
import downloader.DownloadState
import downloader.download
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * A singleton, so the listener, file name, state, task, expected MD5 and pending install are
 * shared by every caller, and a new start overwrites the previous values.
 */
object UpgradeManager {

    /**升级监听器*/
    private var listener: UpgradeListener? = null

    /**应用文件名*/
    var fileName: String? = null
        private set

    /**下载状态**/
    private var downloadState = 0

    /**下载器*/
    private var downloadTask: DownloadTask? = null

    /**文件md5*/
    private var expectedMd5: String? = null

    /**
     * 导入三方文件下载监听器
     * @param listener  监听器
     */
    fun setListener(listener: UpgradeListener?): UpgradeManager {
        // Returns the manager so calls can be chained.
        this.listener = listener
        return this
    }

    fun setExpectedMd5(md5: String?) {
        expectedMd5 = md5
    }

    fun setDownloadState(state: Int) {
        downloadState = state
    }

    /**
     * True only while the last state seen by start was Downloading.
     */
    fun isDownloading(): Boolean = downloadState == DOWNLOADING

    private fun createNotificationChannel2(context: Context) {
        // Notification channels exist from API 26 onward, so older versions skip this step.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name: CharSequence = "Acme装修"
            val importance = NotificationManagerCompat.IMPORTANCE_DEFAULT
            val channel = NotificationChannel(CHANNEL_ID, name, importance)
            channel.description = "channel_description"
            channel.enableVibration(false)
            // Vibration is turned off and given a zero-length pattern, matching the builder's
            // setVibrate below.
            channel.vibrationPattern = longArrayOf(0)

            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }
    }

    @RequiresPermission(Manifest.permission.ACCESS_NETWORK_STATE)
    fun start(
        context: Context?,
        uri: String,
        bgInstallGuideUrl: String,
        @DrawableRes icon: Int,
        statusBarTitle: String = "正在Acme下载安装包",
        force: Boolean = false,
        authority: String,
        md5Check: Boolean = true
    ) {
        context ?: return
        // When UpgradeNetworkRule.isUpgradePermission returns true, nothing is downloaded unless
        // force is true.
        if (UpgradeNetworkRule.isUpgradePermission(context) && !force)
            return
        //创建通知管道
        createNotificationChannel2(context)
        // Stored in the field so the Succeed branch rebuilds the same path. For example,
        // "a/b/app.apk?v=3" gives "app.apk".
        fileName = extractFileName(uri)
        val notificationBuilder = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(icon)
            .setContentTitle(statusBarTitle)
            .setPriority(NotificationCompat.PRIORITY_LOW)
            .setVibrate(longArrayOf(0))
            .setOnlyAlertOnce(true)  // 可选：确保通知只响一次
            .setAutoCancel(false)

        val scope = GlobalScope
        // If the external downloads directory is null, the elvis return ends start before a task
        // is created or observed.
        downloadTask = scope.download(
            uri,
            fileName!!,
            context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)?.path ?: return
        )
        downloadTask?.let {
            it.stateFlow()
                ?.onEach { state ->
                    val stateText = when (state) {
                        is DownloadState.None -> {
                            setDownloadState(NONE)
                            "None"
                        }

                        is DownloadState.Downloading -> {
                            setDownloadState(DOWNLOADING)
                            "Downloading"
                        }

                        is DownloadState.Succeed -> {
                            // The listener hears onDownloaded before the checksum is checked, so
                            // it fires even when the install is later skipped.
                            listener?.onDownloaded()
                            setDownloadState(SUCCEED)
                            // This is the same location passed to download: the app's external
                            // downloads directory plus fileName.
                            val file = File(
                                context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),
                                fileName
                            )
                            // With md5Check on, a mismatch or missing expected MD5 leaves the file
                            // on disk and opens no installer; only the log records it.
                            if (md5Check) {
                                if (verifyChecksum(context, file)) {
                                    installApk(context, bgInstallGuideUrl, file, authority)
                                }
                            } else
                                installApk(context, bgInstallGuideUrl, file, authority)
                            "Succeed"
                        }

                        is DownloadState.Failed -> {
                            setDownloadState(FAILED)
                            "Failed"
                        }

                        is DownloadState.Waiting -> {
                            setDownloadState(WAITING)
                            "Waiting"
                        }

                        is DownloadState.Stopped -> {
                            setDownloadState(Stopped)
                            "Stopped"
                        }
                    }
                    // Every state is logged, then sent to the listener with its percent, then
                    // shown as notification text. Id 0 makes each update replace the same
                    // notification.
                    processState(stateText, "DownloadState")
                    listener?.onProgress(
                        stateText,
                        state.progress().percent()
                    )
                    notificationBuilder.setContentText(state.progress().displayText())
                    NotificationManagerCompat.from(context)
                        .notify(0, notificationBuilder.build())
                }
                ?.launchIn(scope)
            }
        downloadTask?.let {
            // The task starts only if canStart allows it, so a call that finds a task it cannot
            // start does nothing more.
            if (it.canStart()) {
                it.start()
            }
        }
    }

    /**
     * Does not touch downloadState, the listener or the notification; all results go to callback,
     * which may be null.
     */
    fun downloadQuickStart(
        uri: String,
        savePath: String,
        fileName: String,
        callback: QuickDownloadListener?
    ) {
        val scope = GlobalScope
        val task = scope.download(uri, fileName, savePath)
        task.stateFlow()
            .onEach {
                val stateText = when (it) {
                    is DownloadState.None -> "None"
                    is DownloadState.Downloading -> "Downloading"
                    is DownloadState.Succeed -> {
                        // The task is marked not running before the callback runs, on both success
                        // and failure.
                        task.setRunning(false)
                        callback?.onComplete(fileName, savePath)
                        "Succeed"
                    }

                    is DownloadState.Failed -> {
                        task.setRunning(false)
                        callback?.onFailed()
                        "Failed"
                    }

                    is DownloadState.Waiting -> "Waiting"
                    is DownloadState.Stopped -> "Stopped"
                }
                processState(stateText, "DownloadState")
                callback?.onProgress(
                    stateText,
                    it.progress().percent()
                )
            }.launchIn(scope)
        if(task.canStart())
            task.start()
    }

    private fun processState(state: String, title: String = "acmeUpdate") {
        // Every state and checksum message is logged at error level under the given tag.
        Log.e(title, state)
    }

    /**
     * 从下载地址中截取文件名（去掉问号后的参数）
     * @param url  服务端app下载地址
     */
    private fun extractFileName(url: String): String {
        val fileNameWithParams = url.substring(url.lastIndexOf("/") + 1)
        // The end index is the first '?' or, if there is none, the string's length. Taking the
        // text after the last '/' first means a '?' earlier in the path is not involved.
        return fileNameWithParams.substring(
            0,
            if (fileNameWithParams.indexOf("?") == -1)
                fileNameWithParams.length
            else
                fileNameWithParams.indexOf("?")
        )
    }


    /**
     * 安装应用
     */
    private fun installApk(
        context: Context,
        bgInstallGuideUrl: String,
        file: File,
        authority: String
    ) {
        // A missing file ends the install attempt silently.
        if (!file.exists()) return
        val intent = Intent(Intent.ACTION_VIEW)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // The read grant lets the installer open the content URI that FileProvider returns.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // FileProvider throws IllegalArgumentException if authority does not match a declared
        // provider or if the file is outside its configured paths.
        val fileUri = FileProvider.getUriForFile(context, authority, file)
        intent.setDataAndType(
            fileUri,
            "application/vnd.android.package-archive"
        )
        // From API 26 the app needs the unknown-sources permission. The guide dialog is posted to
        // the main looper because this is reached from flow collection in GlobalScope, whose
        // default dispatcher is not the main thread.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (!context.packageManager.canRequestPackageInstalls()) {
                Handler(Looper.getMainLooper()).post {
                    showInstallGuide(context, bgInstallGuideUrl, file, authority)
                }
                return
            }
        }
        // Only when an activity can handle the intent does the installer open, the listener get
        // onInstalled, and the process get killed straight after.
        if (intent.resolveActivity(context.packageManager) != null) {
            context.startActivity(intent)
            listener?.onInstalled()
            // 安装界面启动后结束当前进程
            Process.killProcess(Process.myPid())
        }
    }

    private fun showInstallGuide(
        context: Context,
        bgInstallGuideUrl: String,
        file: File,
        authority: String
    ) {
        // Confirm saves the file and authority for installPendingUpdate and opens settings; cancel
        // clears them, so a later installPendingUpdate does nothing.
        PermissionRationalDialog(context,
            bgInstallGuideUrl,
            object : PermissionRationalDialog.PermissionCallback {
                override fun onConfirm() {
                    pendingFile = file
                    pendingAuthority = authority
                    openUnknownSourcesSettings(context)
                }

                override fun onCancel() {
                    pendingFile = null
                    pendingAuthority = null
                }
            }).show()
    }

    /**
     * Set only when the user confirms the guide dialog, and cleared on cancel or by
     * installPendingUpdate.
     */
    private var pendingFile: File? = null
    private var pendingAuthority: String? = null

    /**
     * ACTION_MANAGE_UNKNOWN_APP_SOURCES exists only from API 26. The package URI opens the
     * settings page for this app.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    fun openUnknownSourcesSettings(context: Context) {
        val intent = Intent(
            Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,
            Uri.parse("package:" + context.packageName)
        )
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    /**
     * Meant to be called after the user returns from settings, and needs both pending values. If
     * the permission is still missing, installApk posts the dialog again. The values are then
     * cleared here, so the user must confirm once more before another retry.
     */
    fun installPendingUpdate(context: Context, bgInstallGuideUrl: String) {
        val file = pendingFile ?: return
        val authority = pendingAuthority ?: return
        installApk(context, bgInstallGuideUrl, file, authority)
        pendingFile = null
        pendingAuthority = null
    }

    /**
     * 计算文件的 MD5 校验和
     *
     * @param file 文件
     * @return 文件的 MD5 值，若失败则返回 null
     */
    private fun computeMd5(file: File): String? {
        // The file is streamed in 4 KB chunks, so memory use does not grow with APK size.
        try {
            val md5Digest = MessageDigest.getInstance("MD5")
            val buffer = ByteArray(4096) // 4KB 缓冲区，用于读取文件
            var read: Int
            FileInputStream(file).use { fis ->
                while (fis.read(buffer).also { read = it } > 0) {
                    md5Digest.update(buffer, 0, read)
                }
                return toHex(md5Digest.digest()) // 返回十六进制字符串
            }
        } catch (e: NoSuchAlgorithmException) {
            // A missing algorithm is logged and returns null. An IOException instead escapes as a
            // RuntimeException to verifyChecksum and on into start's flow handler.
            processState(e.message ?: "")
            return null
        } catch (e: IOException) {
            throw RuntimeException("Unable to process file for MD5", e)
        }
    }

    /**
     * 校验文件的 MD5 校验和
     * 传递的 MD5 值必须是正确的格式
     *
     * @param file 待校验文件
     * @return 如果文件的 MD5 值匹配，则返回 true，否则返回 false
     */
    fun verifyChecksum(context: Context, file: File): Boolean {
        // Without an expected value, the method returns false without hashing anything.
        if (TextUtils.isEmpty(expectedMd5))
            return false
        processState("local size : ${file.length()} byte")
        val calculatedDigest = computeMd5(file)
        if (calculatedDigest == null) {
            processState("calculatedDigest null")
            return false
        }
        // 输出日志以便于调试
        processState("Calculated digest: $calculatedDigest")
        processState("Provided digest: $expectedMd5")
        // 大小写不敏感地比较 MD5 值
        return calculatedDigest.equals(expectedMd5.toString(), ignoreCase = true)
    }

    /**
     * 将字节数组转换为十六进制字符串
     *
     * @param bytes 字节数组
     * @return 字节数组的十六进制表示，若数组为空，返回 null
     */
    private fun toHex(bytes: ByteArray?): String? {
        // MD5 always gives 16 bytes, so the null branch is not reached from computeMd5.
        if (bytes == null || bytes.isEmpty()) return null

        val result = StringBuilder()
        for (b in bytes) {
            // Masking with 0xFF keeps negative bytes positive: byte -1 becomes "ff", not
            // "ffffffff". A byte of 10 gives "a", which is padded to "0a", so 16 bytes always give
            // 32 characters.
            val hex = Integer.toHexString(b.toInt() and 0xFF)
            if (hex.length == 1) result.append(0) // 如果是单个字符，补零
            result.append(hex)
        }
        return result.toString() // 返回十六进制字符串
    }

    private const val CHANNEL_ID = "to8to_channel"

    /**
     * The codes below are the values stored in downloadState, one for each DownloadState subtype
     * handled in start.
     */
    const val NONE = 0

    const val DOWNLOADING = 1

    const val SUCCEED = 2

    const val FAILED = 3

    const val WAITING = 4

    const val Stopped = 5

}
