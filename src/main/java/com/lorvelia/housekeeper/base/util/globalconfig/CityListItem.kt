/*
 * Cached config item for the town list: fetchRemote pulls raw JSON from ConfigApi and hands it
 * with the key to the fetch callback, and parse turns such JSON into TCity entries. The cache
 * name, version preference key and file name are fixed values exposed through the overrides.
 */
package com.lorvelia.housekeeper.base.util.globalconfig

import com.google.gson.Gson
import com.lorvelia.api.entity.filter.TCity
import com.lorvelia.housekeeper.base.active.NewCityBean
import com.lorvelia.housekeeper.base.api.ConfigApi
import com.lorvelia.supreme.sdk.net.ApiError
import app.config.CachedConfig
import app.config.ConfigFetchCallback
import netcallback.ResponseCallback

class CityListItem : CachedConfig<List<TCity>>("cityList") {

    companion object{
        private const val VersionTagKey="version_city_813" //存储版本的key
        private const val CityListFileName="business_city.txt" //获取到的文件名称
    }

    private var cacheKey = "base_config_business_city_813"

    private var versionKey = VersionTagKey

    private var fileName2 = CityListFileName

    override val baseFileName get() = cacheKey


    override val preferenceKey get() = versionKey

    override val jsonFileName get() = fileName2

    override fun parse(data: String): List<TCity> {
        return parseCityList(data)
    }

    // 解析列表
    private fun parseCityList(result:String):List<TCity>{
        // Each row maps townId to cityId, townName to name and firstChar to index. A null bean or
        // null rows gives an empty list, while malformed JSON throws out of Gson uncaught.
        val townList = ArrayList<TCity>()
        val gson = Gson()
        val newCityBean = gson.fromJson(result,NewCityBean::class.java)
        if (newCityBean!=null && newCityBean.rows!=null) {
            for (rows in newCityBean.rows!!) {
                val city  = TCity()
                city.cityId = rows.townId
                city.name = rows.townName
                city.index = rows.firstChar
                townList.add(city)
            }
        }
        return townList
    }

    public override fun fetchRemote(key : String, callback: ConfigFetchCallback?){
        ConfigApi().getTownList(object : ResponseCallback<String>() {
            // Errors are dropped, so the callback never hears of a failure, and a null result is
            // skipped the same way.
            override fun onError(error: ApiError) { }

            override fun onSuccess(result: String?) {
                result?.let { callback?.onFetched(it, key) }
            }
        })
    }

}
