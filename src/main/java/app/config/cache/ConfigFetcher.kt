/*
 * On init, fetches the config version list from ConfigRemote; a non-null reply is applied to this
 * manager's items, then passed to its listeners.
 */
package app.config.cache

import app.config.ConfigManager
import app.config.ConfigRemote
import com.lorvelia.config.bean.ConfigVersion
import com.lorvelia.supreme.sdk.net.ApiError
import netcallback.ResponseCallback

class ConfigFetcher : ConfigManager() {
    override fun init() {
        ConfigRemote().fetchConfigList(object :
            ResponseCallback<List<ConfigVersion>>() {
            override fun onSuccess(data: List<ConfigVersion>?) {
                data?.let {
                    applyVersions(it)
                    notifyListeners(it)
                }
            }
            // Nothing is applied on error.
            override fun onError(error: ApiError) {
            }
        })
    }
}
