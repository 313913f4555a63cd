/*
 * Loads an article by id, preferring a JSON copy cached under the key "uid_id" and falling back to
 * the network. Articles fetched from the network are serialized back into the cache under that
 * key. A cache hit calls only onSuccess. The network path forwards onEnd, onSuccess and onError.
 */
package com.lorvelia.housekeeper.strategy.viewmodel

import android.text.TextUtils
import app.article.cache.ArticleCacheManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lorvelia.housekeeper.base.core.TUserManager
import com.lorvelia.housekeeper.base.sdk.net.java.TCommonJavaC2PostRequest
import com.lorvelia.housekeeper.strategy.bean.NewMcnArticle
import com.lorvelia.supreme.sdk.net.ApiError
import com.lorvelia.supreme.sdk.net.NetManager
import netcallback.ResponseCallback

/**
 * 加载功略信息
 * @param id 功略id
 * @param callback 回调
 */
fun loadArticle(id: String, callback: ResponseCallback<NewMcnArticle>?) {
    val param = HashMap<String, Any>()
    param["id"] = id
    var uid = TUserManager.getInstance().getuid()
    // An empty uid becomes "0" for both the request parameter and the cache key.
    if (TextUtils.isEmpty(uid)) {
        uid = "0"
    }
    param["uid"] = uid
    // Example: uid "12" and id "a9" give the key "12_a9".
    val key = "${uid}_${id}"
    val manager = ArticleCacheManager.getInstance()
    val cachedResponse = manager.getCachedResponse(key)
    if (!cachedResponse.isNullOrEmpty()) {
        val fromJson: NewMcnArticle
        try {
            fromJson = Gson().fromJson<NewMcnArticle>(
                cachedResponse,
                object : TypeToken<NewMcnArticle>() {}.type
            )
        } catch (e: Exception) {
            // Unparseable cache content falls back to a fetch under the same key, and a successful
            // fetch then overwrites that entry.
            fetchArticleDetail(key, param, callback)
            return
        }
        // On a cache hit the callback never receives onEnd.
        callback?.onSuccess(fromJson)
    } else {
        fetchArticleDetail(key, param, callback)
    }
}

/**
 * 获取功略信息
 *
 * @param key 缓存key
 * @param params 请求参数
 * @param callback 回调
 */
fun fetchArticleDetail(
    key: String,
    params: Map<String, Any>,
    callback: ResponseCallback<NewMcnArticle>?
) {
    val request = TCommonJavaC2PostRequest<NewMcnArticle>(
        params, "creator/article/detail", object : TypeToken<NewMcnArticle>() {}.type
    )
    NetManager.newGroupManager()
        .request(request, object : ResponseCallback<NewMcnArticle>() {
            override fun onEnd() {
                super.onEnd()
                callback?.onEnd()
            }

            override fun onSuccess(t: NewMcnArticle?) {
                // Null results are not cached but are still passed to the callback.
                if (t != null) {
                    ArticleCacheManager.getInstance()
                        .cacheResponse(key, Gson().toJson(t).trim())
                }
                callback?.onSuccess(t)
            }

            override fun onError(error: ApiError?) {
                // Errors are forwarded as they are, and the cache is left unchanged.
                callback?.onError(error)
            }
        }).execute()
}
