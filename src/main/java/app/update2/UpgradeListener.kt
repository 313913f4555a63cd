package app.update2

/** Hears the app's upgrade download (UpgradeManager.setListener). */
interface UpgradeListener {
    /** status is the download state's name; percentage runs 0 to 100. */
    fun onProgress(status: String, percentage: Double)

    fun onDownloaded()

    /** The installer was opened with the downloaded package. */
    fun onInstalled()
}
