/*
 * Keeps one config item's data, loading it lazily from memory, then a file cache, then a bundled
 * asset, and refreshing it from the network when its version changes. Subclasses supply
 * fetchRemote to download the data and parse to turn the JSON string into T. checkVersion compares
 * a server version with the one stored in preferences and, if needed, calls fetchRemote with
 * fetchCallback. The callback stores the new string in the file cache and the version in
 * preferences, and it replaces the in-memory value only if one was already loaded. The cache,
 * asset and preference names all derive from fileName.
 */
package app.config

import app.util.toast.TsdkLogger
import app.toolkit.FileCache
import common.AssetReader
import java.util.Locale

abstract class CachedConfig<T : Any?>(itemVersionKey: String) {
    val itemVersionKey: String
    /**
     * Computed from the class's simple name on first read and then kept; if the conversion yields
     * an empty string, the field stays empty and is recomputed on each read.
     */
    var fileName = ""
        get() {
            if (field.isEmpty()) {
                field = toSnakeCase(this.javaClass.simpleName)
            }
            return field
        }
        private set

    open val jsonFileName: String
        get() = "tbt_" + fileName + "_config.json"

    open val baseFileName: String
        get() = "base_config_file_" + fileName

    open val preferenceKey: String
        get() = "version_" + fileName

    private var cachedData: T? = null

    init {
        this.itemVersionKey = itemVersionKey
    }

    val fetchCallback: ConfigFetchCallback = object : ConfigFetchCallback {
        override fun onFetched(result: String, s: String?) {
            TsdkLogger.info("module_config fileName : $fileName request config onSuccess ")
            applyResult(result, s)
        }
    }

    /**
     * Splits name before each uppercase letter, but only segments ended by a later uppercase
     * letter are collected, so the final segment is never kept. The first collected segment is
     * skipped, and the rest are lowercased and joined with underscores. For example,
     * FilterCollectionConfig collects Filter and Collection and returns collection. A null name
     * throws.
     */
    private fun toSnakeCase(name: String?): String {
        val chars = name!!.toCharArray()
        val words = ArrayList<String?>()
        var wordStart = 0
        var idx = 0
        for (ch in chars) {
            val next = idx + 1
            if (wordStart != idx && ch.isUpperCase()) {
                words.add(name.substring(wordStart, idx))
                wordStart = idx
            }
            idx = next
        }
        var snaked = ""
        var wIdx = 0
        for (word in words) {
            val isEdge = wIdx == 0 || wIdx == words.size
            if (!isEdge) {
                if (snaked.length > 0) snaked += "_"
                snaked += word!!.lowercase(Locale.getDefault())
            }
            wIdx++
        }
        if (ConfigSettings.isDebugEnabled) {
            TsdkLogger.debug("module_config configItem getDefaultFileName simpleName : $name result : $snaked")
        }
        return snaked
    }

    private fun applyResult(s: String, s1: String?) {
        // Only a value that was already loaded is re-parsed; otherwise it stays null so the next
        // getData reads the freshly saved cache. If parse throws, nothing is saved.
        cachedData = if (cachedData != null) parse(s) else null
        if (s1 != null) {
            saveVersion(s1)
        }
        saveCache(s)
    }

    private fun checkAndFetch(version: String) {
        val localVer = localVersion
        TsdkLogger.info("module_config fileName : $fileName request config begin netVersion :$version lastVersionCode $localVer")
        // An empty value on either side forces a fetch, so an empty server version always
        // refetches; otherwise only a mismatch does.
        val needsFetch = version.isEmpty() || localVer.isNullOrEmpty() || localVer != version
        if (needsFetch) {
            fetchRemote(version, fetchCallback)
        }
    }

    protected abstract fun fetchRemote(version: String, cb: ConfigFetchCallback?)

    abstract fun parse(s: String): T?

    open fun checkVersion(versionCode: String) {
        checkAndFetch(versionCode)
    }

    /**
     * Each source is tried only while the value is still null, so a cache string that parses to
     * null falls back to the asset. Any exception is logged, and whatever was loaded so far is
     * returned.
     */
    open fun getData(): T? {
        try {
            if (this.cachedData == null) {
                val cacheString = readCache()
                if (cacheString != null && cacheString.length > 0) {
                    TsdkLogger.info("module_config fileName : $fileName getData : the data from aCache is not null ")
                    if (ConfigSettings.isDebugEnabled) {
                        TsdkLogger.debug("module_config fileName : $fileName getData from aCache aCacheStr: $cacheString")
                    }
                    this.cachedData = parse(cacheString)
                }
            }

            if (this.cachedData == null) {
                val assetString = readAssetString()
                if (assetString != null && assetString.length > 0) {
                    TsdkLogger.info("module_config fileName : $fileName getData : the data from Assets is not null ")
                    if (ConfigSettings.isDebugEnabled) {
                        TsdkLogger.debug("module_config fileName : $fileName getData from aCache assetStr: $assetString")
                    }
                    this.cachedData = parse(assetString)
                }
            }
        } catch (e: Exception) {
            TsdkLogger.info("module_config fileName : $fileName getData error: " + e.message)
        }

        return this.cachedData
    }

    /** The bundled (asset) data, parsed; null when there is none. */
    fun getDefaultValue(): T? {
        val assetString = readAssetString()
        // Unlike getData, this re-reads the asset on every call, leaves the in-memory value alone
        // and lets parse exceptions propagate.
        return if (assetString.isNullOrEmpty()) null else parse(assetString)
    }

    open fun readCache(): String? {
        return FileCache.getDefault().getAsString(baseFileName)
    }

    open fun readAssetString(): String? {
        return AssetReader.readAsset(jsonFileName)
    }

    open val localVersion: String
        get() = ConfigSettings.prefs.getString(preferenceKey)

    open fun saveCache(s: String?) {
        FileCache.getDefault().put(baseFileName, s)
    }

    open fun saveVersion(version: String) {
        ConfigSettings.prefs.putString(preferenceKey, version)
    }
}
