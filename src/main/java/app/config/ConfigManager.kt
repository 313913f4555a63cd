/*
 * Holds config items keyed by their itemVersionKey and routes a list of server versions to them.
 * applyVersions looks up each entry's versionName and lets the matching item decide whether to
 * refetch, skipping names that have no item. Listeners are kept separately, and notifyListeners
 * calls them in the order they were added.
 */
package app.config

import com.lorvelia.config.bean.ConfigVersion

open class ConfigManager {
    val configs: HashMap<String, CachedConfig<*>?> = HashMap<String, CachedConfig<*>?>(3)
    private val listeners: ArrayList<ConfigVersionCallback> = ArrayList<ConfigVersionCallback>(2)

    open fun init() {}

    open fun findConfig(key: String): CachedConfig<*>? = configs[key]

    fun notifyListeners(result: List<ConfigVersion?>) {
        for (cb in listeners) {
            cb.onSuccess(result)
        }
    }

    fun applyVersions(result: List<ConfigVersion?>) {
        for (v in result) {
            // A null entry in the list throws here.
            val key = v!!.versionName
            val item = configs[key]
            item?.checkVersion(v.versionCode)
        }
    }

    open fun register(item: CachedConfig<*>) {
        val key = item.itemVersionKey
        key.length
        // Registering a second item with the same key replaces the first.
        configs[key] = item
    }

    fun addListener(item: ConfigVersionCallback) {
        listeners.add(item)
    }
}
