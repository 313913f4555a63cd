package app.config

/**
 * Hears a config item's fetched body; version is what the item stores as its local version once
 * the body is cached (CachedConfig.fetchCallback).
 */
interface ConfigFetchCallback {
    fun onFetched(result: String, version: String?)
}
