/*
 * On init, sends the local version and key of each registered config to ConfigRemote, then applies
 * the returned version list to those items and passes it to listeners.
 */
package app.config.cache

import app.config.ConfigManager
import app.config.ConfigRemote
import com.lorvelia.config.bean.ConfigVersion
import com.lorvelia.supreme.sdk.net.ApiError
import netcallback.ResponseCallback

class ConfigVersionUploader : ConfigManager() {
    override fun init() {
        val list: MutableList<ConfigVersion> = mutableListOf()
        // Null entries are skipped, so a map with no items uploads an empty list.
        for (o in configs.values.filterNotNull()) {
            list.add(ConfigVersion(o.localVersion, o.itemVersionKey))
        }
        ConfigRemote().uploadConfig(list, object : ResponseCallback<List<ConfigVersion>>() {
            override fun onSuccess(data: List<ConfigVersion>?) {
                data?.let {
                    applyVersions(it)
                    notifyListeners(it)
                }
            }
            override fun onError(error: ApiError) {
            }
        })
    }

}
