/*
 * Holds module-wide settings: the static host URLs, the debug switch and the preference store
 * where CachedConfig keeps item versions.
 */
package app.config

import common.PreferenceStore

object ConfigSettings {
    private var baseConfigName: String = "base_config"

    /**
     * The host is read from the supreme.host.static system property once, when the object
     * initialises, with the built-in host as the default; later property changes are not seen.
     */
    var commonTagUrl: String = System.getProperty("supreme.host.static", "https://static.config-cdn.example") + "/gb_js/app/app_CommonTag.json"
        private set
    var newAskUrl: String = System.getProperty("supreme.host.static", "https://static.config-cdn.example") + "/gb_js/app/app_NewAsk.json"
        private set

    /**
     * The getter always returns false and the setter discards its value, so the debug-only logging
     * in CachedConfig never runs.
     */
    var isDebugEnabled: Boolean
        get() {
            return false
        }
        private set(v) {
        }

    /**
     * The store named base_config is created on the first access to prefs and reused afterwards.
     */
    private val settingsHolder by lazy {
        this.createPrefs()
    }

    val prefs: PreferenceStore
        get() = settingsHolder

    /** The version name that the filter collection's config item is listed and stored under. */
    fun getFilterCacheType(): String = "filterCollection"

    private fun createPrefs() =
        PreferenceStore.create(baseConfigName)
}
