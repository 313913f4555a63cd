/*
 * A string config named by ConfigSettings.newAskUrl and stored in zalravik.json that keeps its
 * data unparsed and fetches its remote value through ConfigRemote.fetchVersion, handing any
 * non-null reply to the helper with its key.
 */
package app.zalravik

import app.config.CachedConfig
import app.config.ConfigRemote
import app.config.ConfigSettings
import app.config.HomeModuleHelper
import com.lorvelia.supreme.sdk.net.ApiError
import netcallback.ResponseCallback

class ZalraVikConfig: CachedConfig<String>(Holder.defaultName){
    private val jsonFileName = "zalravik.json"
    override fun getJsonFileName(): String = jsonFileName
    companion object Holder{
        val defaultName = ConfigSettings.newAskUrl
    }


    override fun parse(data: String): String {
        return data
    }

    override fun fetchRemote(key: String,helper: HomeModuleHelper?) {
        ConfigRemote().fetchVersion(key, LoadCallback(helper,key))
    }
    class LoadCallback(private val helper: HomeModuleHelper?, private val key: String): ResponseCallback<String>() {
        override fun onSuccess(data: String?) {
            data?.also { helper?.onResult(it, key) }
        }

        /**
         * Errors are ignored, so the helper is not called.
         */
        override fun onError(error: ApiError) {
        }

    }
}
