package moduleconfig

import android.text.TextUtils
import app.config.CachedConfig
import app.config.ConfigFetchCallback
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lorvelia.housekeeper.base.api.ConfigApi
import com.lorvelia.supreme.sdk.net.ApiError
import netcallback.ResponseCallback

/**
 * The app's module switches (the common item config): a JSON object of module name to value,
 * versioned like the other config items and fetched through ConfigApi.getItemConfig.
 */
class ModuleConfigItem : CachedConfig<Map<String, Any?>>("moduleConfig") {

    override fun parse(s: String): Map<String, Any?> =
        Gson().fromJson<Map<String, Any?>?>(s, object : TypeToken<Map<String, Any?>?>() {}.type) ?: emptyMap()

    override fun fetchRemote(version: String, cb: ConfigFetchCallback?) {
        ConfigApi().getItemConfig(version, object : ResponseCallback<String>() {
            override fun onError(error: ApiError) {}

            override fun onSuccess(result: String?) {
                if (!TextUtils.isEmpty(result)) cb?.onFetched(result!!, version)
            }
        })
    }
}
