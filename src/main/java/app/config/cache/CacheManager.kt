package app.config.cache

import app.config.CachedConfig
import app.config.ConfigManager

class CacheManager {
    companion object Holder {
        @JvmField
        val instance: CacheManager = CacheManager()
        @JvmStatic
        fun getInstance(): CacheManager {
            return instance
        }
    }

    val fetcher= ConfigFetcher()
    val uploader=ConfigVersionUploader()
    private val loaders= ArrayList<ConfigManager>(2)
    private val cache=HashMap<String,CachedConfig<*>>(1)
    /**
     * Insertion order sets loadAll order: the fetcher's request starts before the uploader's.
     */
    init{
        loaders.add(fetcher)
        loaders.add(uploader)
    }
    fun <T:Any> getUploaded(key: String):T?{
        val o: CachedConfig<*>? = uploader.findConfig(key)
        // Unchecked cast: a wrong T fails only later, where the caller uses the value.
        return o?.getData() as T?
    }
    fun <T:Any> getFetched(key: String):T?{
        val o: CachedConfig<*>? = fetcher.findConfig(key)
        return o?.getData() as T?
    }
    fun <T:Any> getCached(key: String):T?{
        val o: CachedConfig<*>? = getItem(key)
        return o?.getData() as T?
    }
    /**
     * The data of the item held under key, whether put here or registered with either manager
     * (the name most callers read a config by).
     */
    fun <T:Any> get(key: String):T?{
        val o: CachedConfig<*>? = getItem(key) ?: fetcher.findConfig(key) ?: uploader.findConfig(key)
        return o?.getData() as T?
    }
    fun getItem(key: String):CachedConfig<*>?{
        return cache.get(key)
    }
    /** The item held under key, put here or registered with either manager. */
    fun getConfig(key: String): CachedConfig<*>? = getItem(key) ?: fetcher.findConfig(key) ?: uploader.findConfig(key)
    /** Runs both managers and loads each item held here (the launch config among them). */
    fun startLoad() { loadAll(); resetAll() }
    fun loadAll(){
        for (o in loaders){
            o.init()
        }
    }
    fun resetAll(){
        for (o in cache.values){
            // Every cached item gets the same empty version through checkVersion.
            o.checkVersion("")
        }
    }

    /** The manager whose items the fetched config list versions (ConfigInitTask's main one). */
    fun getMainManager(): ConfigManager = fetcher

    /** The manager whose items send their local versions up (ConfigInitTask's other one). */
    fun getOtherManager(): ConfigManager = uploader

    /** The data of the given item as held here or by a manager under its key, else the item's own. */
    fun getConfigData(item: CachedConfig<*>): Any? = (getConfig(item.itemVersionKey) ?: item).getData()

    /** The manager that web-process configs register with: the main one. */
    fun getConfigManager(): ConfigManager = fetcher

    fun putItem(key:String,item: CachedConfig<*>){
        cache.put(key,item)
    }
}
