/*
 * Runs a blocking POST through the network group manager and returns the response data cast to
 * MODEL. It returns null when the response is absent or unsuccessful, or when any exception is
 * thrown, after printing the stack trace.
 */
package com.lorvelia.housekeeper.base.util

import com.lorvelia.housekeeper.base.sdk.net.TCommonJavaPostRequest
import com.lorvelia.supreme.sdk.net.NetManager
import java.lang.reflect.Type

// java请求工具类
object PostRequestHelper {
    fun <MODEL : Any?> request(params: Map<String, Any>, path: String, type: Type): MODEL? {
        try {
            val rep = NetManager.newGroupManager()
                .request<MODEL>(TCommonJavaPostRequest<Map<String, Any>>(params, path, type))
            if (rep != null && rep.isSuccess) {
                return rep.data as MODEL
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        return null
    }
}
