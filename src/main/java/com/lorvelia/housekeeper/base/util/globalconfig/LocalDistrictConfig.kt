/*
 * Supplies the cached province, city and town hierarchy under the "localDistrict" key. It gives
 * CachedConfig a base file name, a preference key and a bundled JSON file name. It fetches fresh
 * JSON through ConfigApi and passes it to the listener. Parsing also removes every town flagged as
 * a city.
 */
package com.lorvelia.housekeeper.base.util.globalconfig

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lorvelia.housekeeper.base.api.ConfigApi
import com.lorvelia.housekeeper.base.entity.TProvinceStandard
import com.lorvelia.supreme.sdk.net.ApiError
import app.config.CachedConfig
import app.config.ConfigFetchCallback
import netcallback.ResponseCallback

@Suppress("UNCHECKED_CAST")
class LocalDistrictConfig : CachedConfig<List<TProvinceStandard>>("localDistrict") {
    private var configName = "base_config_province"
    private var spKey = "sp_province_key"
    private var fileName4 = "province.json"
    override val baseFileName get() = configName

    override val preferenceKey get() = spKey

    override val jsonFileName get() = fileName4

    override fun parse(data: String): List<TProvinceStandard> = parseProvinces(data)

    override fun fetchRemote(key: String, listener: ConfigFetchCallback?) {
        ConfigApi().requestDistrictData(object : ResponseCallback<String>() {
            override fun onError(error: ApiError) {}

            override fun onSuccess(data: String?) {
                // A null body returns without calling the listener, and onError is empty, so a
                // failed fetch never reaches the listener.
                val _data = data ?: return
                listener?.onFetched(_data, key)
            }
        })
    }
    companion object

}

// Parses the province list and removes towns flagged as cities from each city's children.
private fun parseProvinces(data: String): List<TProvinceStandard> {

    // Gson can return null here, for example for empty input; the return statement turns that into
    // an empty list.
    val list = Gson().fromJson<List<TProvinceStandard>?>(data, object : TypeToken<List<TProvinceStandard>?>() {}.type)
    list?.forEach {
        it?.children?.forEach { city ->
            if (city.children?.isNotEmpty() == true) {
                val normalTowns = mutableListOf<TProvinceStandard.TTown>()
                city.children?.forEach {
                    if (!it.isCity) {
                        normalTowns.add(it)
                    }
                }
                // Replaces the list instead of editing it in place, so [townA, cityFlaggedB]
                // becomes [townA].
                city.children = normalTowns
            }
        }
    }
    return list ?: mutableListOf()
}
