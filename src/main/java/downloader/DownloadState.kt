package downloader

import tk.DownloadProgress

/** The state of one download task, each with the progress it had then. */
sealed class DownloadState(private val progress: DownloadProgress) {

    fun progress(): DownloadProgress = progress

    class None : DownloadState(DownloadProgress())
    class Waiting(progress: DownloadProgress) : DownloadState(progress)
    class Downloading(progress: DownloadProgress) : DownloadState(progress)
    class Stopped(progress: DownloadProgress) : DownloadState(progress)
    class Failed(progress: DownloadProgress, val error: Throwable?) : DownloadState(progress)
    class Succeed(progress: DownloadProgress) : DownloadState(progress)
}
