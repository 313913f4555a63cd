package com.lorvelia.supreme.sdk.update.downloadx.core

import downloader.DownloadState
import java.io.File
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.Request
import tk.DownloadProgress

/**
 * Downloads one url into savePath/fileName: the body goes to "<fileName>.tmp" first and takes the
 * file's name once whole, so a file under fileName is always complete. Its states come through
 * stateFlow(): Waiting, Downloading (with the bytes so far), then Succeed or Failed.
 */
class DownloadTask(
    private val scope: CoroutineScope,
    val url: String,
    val fileName: String,
    val savePath: String,
) {
    private val state = MutableStateFlow<DownloadState>(DownloadState.None())

    @Volatile
    private var running = false

    fun stateFlow(): Flow<DownloadState> = state

    fun file(): File = File(savePath, fileName)

    fun isRunning(): Boolean = running

    fun setRunning(running: Boolean) {
        this.running = running
    }

    /** A task runs once at a time. */
    fun canStart(): Boolean = !running

    fun start() {
        running = true
        state.value = DownloadState.Waiting(state.value.progress())
        scope.launch(Dispatchers.IO) {
            val result = try {
                DownloadState.Succeed(fetch())
            } catch (e: Exception) {
                DownloadState.Failed(state.value.progress(), e)
            }
            running = false
            state.value = result
        }
    }

    private fun fetch(): DownloadProgress {
        val dir = File(savePath)
        if (!dir.exists()) dir.mkdirs()
        val tmp = File(dir, "$fileName.tmp")
        client.newCall(Request.Builder().url(url).build()).execute().use { response ->
            if (!response.isSuccessful) throw IOException("HTTP " + response.code + " for " + url)
            val body = response.body ?: throw IOException("no body for $url")
            val total = body.contentLength().coerceAtLeast(0L)
            var done = 0L
            state.value = DownloadState.Downloading(DownloadProgress(0L, total))
            body.byteStream().use { input ->
                tmp.outputStream().use { out ->
                    val buffer = ByteArray(16 * 1024)
                    while (true) {
                        val n = input.read(buffer)
                        if (n < 0) break
                        out.write(buffer, 0, n)
                        done += n
                        state.value = DownloadState.Downloading(DownloadProgress(done, total))
                    }
                }
            }
            val target = file()
            if (target.exists()) target.delete()
            if (!tmp.renameTo(target)) throw IOException("cannot move the download to $target")
            return DownloadProgress(done, if (total > 0L) total else done)
        }
    }

    private companion object {
        val client: OkHttpClient by lazy { OkHttpClient() }
    }
}
