package tk

import java.util.Locale

/**
 * How much of a download is on disk: downloaded and total bytes (total 0 while the size is not
 * known yet).
 */
class DownloadProgress(val downloadedSize: Long = 0L, val totalSize: Long = 0L) {

    /** 0 to 100; 0 while the total is unknown. */
    fun percent(): Double =
        if (totalSize <= 0L) 0.0 else downloadedSize.coerceAtMost(totalSize) * 100.0 / totalSize

    fun percentText(): String = String.format(Locale.US, "%.2f%%", percent())

    /** "1.50 MB/12.00 MB" */
    fun displayText(): String = sizeText(downloadedSize) + "/" + sizeText(totalSize)

    private fun sizeText(bytes: Long): String = when {
        bytes >= 1024L * 1024L -> String.format(Locale.US, "%.2f MB", bytes / 1048576.0)
        bytes >= 1024L -> String.format(Locale.US, "%.2f KB", bytes / 1024.0)
        else -> "$bytes B"
    }
}
