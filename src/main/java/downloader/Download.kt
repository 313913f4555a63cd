package downloader

import com.lorvelia.supreme.sdk.update.downloadx.core.DownloadTask
import kotlinx.coroutines.CoroutineScope

/** A task that downloads url into savePath/fileName within this scope; start() runs it. */
fun CoroutineScope.download(url: String, fileName: String, savePath: String): DownloadTask =
    DownloadTask(this, url, fileName, savePath)
