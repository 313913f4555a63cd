/*
 * Issues the config module's three network calls through NetManager. Each call is built as its own
 * group request and executed at once, and the result goes to the caller's ResponseCallback. The
 * private TypeToken subclasses carry the generic result type used to parse each response.
 */
package app.config

import com.google.gson.reflect.TypeToken
import com.lorvelia.config.bean.ConfigVersion
import com.lorvelia.supreme.sdk.net.NetManager
import com.lorvelia.supreme.sdk.net.to8tosupport.TCommonJavaPostRequest
import com.lorvelia.supreme.sdk.net.to8tosupport.TCommonPhpGetRequest
import netcallback.ResponseCallback

class ConfigRemote {
    /**
     * The v value is the current time in milliseconds as a string, so each call's query differs; a
     * null version is sent as an empty string.
     */
    private fun buildQueryParams(version: String?, timestamp: Long): Map<String, Any?> {
        val result = HashMap<String, Any?>()
        result["v"] = timestamp.toString()
        result["version"] = version ?: ""
        return result
    }

    fun fetchVersion(version: String?, response: ResponseCallback<String?>) {
        val params = buildQueryParams(version, System.currentTimeMillis())
        NetManager.newGroupManager()
            .request(
                TCommonPhpGetRequest(ConfigSettings.newAskUrl, params, ConfigStringType().type),
                response,
            )
            .execute()
    }

    /**
     * Posts the list under a single config key to the eas/configCity/update path.
     */
    fun uploadConfig(config: List<ConfigVersion>, response: ResponseCallback<List<ConfigVersion>>) {
        val body = HashMap<String, Any?>()
        body["config"] = config
        NetManager.newGroupManager()
            .request(
                TCommonJavaPostRequest(body, "eas/configCity/update", ConfigVersionListType().type),
                response,
            )
            .execute()
    }

    /**
     * Sends no query parameters.
     */
    fun fetchConfigList(response: ResponseCallback<List<ConfigVersion>>) {
        NetManager.newGroupManager()
            .request(
                TCommonPhpGetRequest(
                    "config",
                    "update",
                    null,
                    ConfigVersionListResponseType().type,
                ),
                response,
            )
            .execute()
    }

    private class ConfigStringType : TypeToken<String?>()
    private class ConfigVersionListType : TypeToken<List<ConfigVersion>>()
    private class ConfigVersionListResponseType : TypeToken<List<ConfigVersion>>()
}
