/*
 * Cached config item for the global filter collection, registered under a cache key read from
 * ConfigSettings when the companion loads. fetchRemote asks ConfigApi for the tag config under the
 * given key and passes non-empty JSON with that key to the fetch callback. parse turns such JSON
 * into a TFilterCollection. The cache name, version preference key and file name come from fixed
 * values.
 */
package com.lorvelia.housekeeper.base.util.globalconfig

import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lorvelia.api.entity.filter.TFilterCollection
import com.lorvelia.housekeeper.base.api.ConfigApi
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication
import com.lorvelia.supreme.sdk.net.ApiError
import app.config.CachedConfig
import app.config.ConfigFetchCallback
import app.config.ConfigSettings
import netcallback.ResponseCallback

class GlobalFilterItem : CachedConfig<TFilterCollection>(key) {

    companion object{
        private var VersionTagKey="version_tag" //存储版本的key
        private var GlobalFilterFileName="gloablfilter.json" //获取到的文件名称

        /**
         * Read once when the companion is initialised and passed as the superclass key for every
         * instance.
         */
        var key = ConfigSettings.getFilterCacheType()
            private set

        /** An item to look the global filter up by (its data is the registered item's). */
        val instance: GlobalFilterItem by lazy { GlobalFilterItem() }
    }

    private var cacheKey = "base_config_filterCollection"

    private var versionKey = VersionTagKey

    private var fileName3 = GlobalFilterFileName

    override val baseFileName get() = cacheKey


    override val preferenceKey get() = versionKey

    override val jsonFileName get() = fileName3

    override fun parse(data: String): TFilterCollection {
        return parseFilterCollection(data)
    }

    // 解析列表
    private fun parseFilterCollection(result: String): TFilterCollection {
        val gson = Gson()
        val collectionTypeToken = object : TypeToken<TFilterCollection?>() {}.type
        // Gson returns null for empty input, so that case yields an empty TFilterCollection rather
        // than null; malformed JSON still throws.
        var collection: TFilterCollection? = gson.fromJson(result, collectionTypeToken)
        if (collection == null) {
            collection = TFilterCollection()
        }
        return collection
    }

    override fun fetchRemote(key: String, callback: ConfigFetchCallback?) {
        ConfigApi().getCommonTagConfig(TBaseModuleApplication.getTApplication(),key,object :
            ResponseCallback<String>() {

            // Errors and empty results are dropped without notifying the callback.
            override fun onError(error: ApiError) {
            }

            override fun onSuccess(result: String) {
                if (!TextUtils.isEmpty(result)) {
                    callback?.onFetched(result, key)
                }
            }
        })
    }
}
