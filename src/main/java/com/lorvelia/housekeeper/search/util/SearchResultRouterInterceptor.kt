/*
 * For company users only, this interceptor catches navigation to "/search/result" and reads the
 * search text, first from the URI query and otherwise from the postcard extras.
 * doResultKeyWordsInterceptor checks that text against two keyword sources in turn: the cached
 * "start_up" config's searchDirectPage entries, then TSearchUtil's hint list. The first match that
 * carries a non-empty route is opened, and the original navigation is then interrupted.
 * filterEmoji lets a keyword that is stored with emoji still match the same plain text.
 */
package com.lorvelia.housekeeper.search.util

import android.content.Context
import android.os.BaseBundle
import android.text.TextUtils
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Interceptor
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.alibaba.android.arouter.facade.template.IInterceptor
import com.lorvelia.housekeeper.base.aroute.TRoute
import route2.UriParamParser
import com.lorvelia.housekeeper.base.core.TUserManager
import com.lorvelia.housekeeper.base.util.globalconfig.ConfigStartUpItem
import com.lorvelia.housekeeper.search.TSearchUtil
import app.config.cache.CacheManager
import java.util.regex.Pattern

@Interceptor(priority = 10)
class SearchResultRouterInterceptor : IInterceptor {
    override fun process(postcard: Postcard, callback: InterceptorCallback) {
        // Any other user or path passes straight through to onContinue without being examined.
        if (TUserManager.getInstance().unNullUser.isCompanyUser && TextUtils.equals(
                "/search/result",
                postcard.path
            )
        ) {
            val bundle = UriParamParser.parseQueryToBundle(postcard.uri)
            // The parsed query bundle wins whenever it is non-null, so if the URI has a query but
            // no searchText, the extras are never consulted.
            val ext: BaseBundle? = bundle ?: postcard.extras
            if (ext == null) {
                callback.onContinue(postcard)
                return
            }
            // A missing key yields null, which doResultKeyWordsInterceptor treats as no match, so
            // the navigation continues.
            val text = ext.getString("searchText")
            val doResultKeyWordsInterceptor = doResultKeyWordsInterceptor(text)
            // When a keyword route was opened, the original search result navigation is
            // interrupted so it does not proceed.
            if (doResultKeyWordsInterceptor) {
                callback.onInterrupt(null)
            } else {
                callback.onContinue(postcard)
            }
        } else {
            callback.onContinue(postcard)
        }
    }

    override fun init(context: Context) {

    }
}

/**
 * Routes directly to a configured page when the search text matches a configured keyword.
 * Returns true if a route was opened.
 */
fun doResultKeyWordsInterceptor(text: String?): Boolean {
    // Null or empty text can never match, so no config is read.
    if (text.isNullOrEmpty()) return false
    // A cached value that is not a ConfigStartUpItem is treated as absent, which skips the first
    // source and leaves only the hint list.
    val baseData = CacheManager.getInstance().getConfig("start_up")
    val startUpConfig: ConfigStartUpItem? =
        (if (baseData is ConfigStartUpItem) baseData else null)


    // Entries are checked in list order, and the first keyword match with a non-empty router wins.
    val targetList = startUpConfig?.getData()?.dynamicConfig?.searchDirectPage
    if (!targetList.isNullOrEmpty()) {
        for (item in targetList) {
            if (item != null) {
                val keywords = item.keywords
                if (!keywords.isNullOrEmpty()) {
                    for (s in keywords) {
                        // Only the keyword is stripped, not the text; for example, the keyword
                        // "sale☀" (U+2600) strips to "sale" and matches the text "sale", but the
                        // keyword "sale" does not match the text "sale☀".
                        if (s.equals(text) || filterEmoji(s!!)?.equals(text) == true) {
                            val router = item.router
                            // A matching keyword with an empty router does not end the search;
                            // later keywords and entries are still tried.
                            if (!router.isNullOrEmpty()) {
                                TRoute.go(item.router)
                                return true
                            }
                        }
                    }
                }
            }
        }
    }

    // The second source is reached only when no config entry opened a route.
    val mSearchHintBeanList = TSearchUtil.mSearchHintBeanList
    if (!mSearchHintBeanList.isNullOrEmpty()) {
        for (searchBarHintBean in mSearchHintBeanList) {
            if (searchBarHintBean != null) {
                val content = searchBarHintBean.content
                if (!content.isNullOrEmpty()) {
                    for (t in content) {
                        if (t != null) {
                            // The same exact-or-stripped comparison is applied to each hint word.
                            if (t.word.equals(text) || filterEmoji(t.word)?.equals(text) == true) {
                                val url = t.url
                                if (!url.isNullOrEmpty()) {
                                    TRoute.go(t.url)
                                    return true
                                }
                            }
                        }
                    }
                }
            }
        }
    }
    // Reached when neither source produced a route, so the caller lets the search result open
    // normally.
    return false
}

/**
 * Removes characters in the surrogate-pair emoji ranges and the U+2600 to U+27FF symbol block; an
 * empty or absent input is returned unchanged.
 */
fun filterEmoji(content: String?): String? {
    // Shadows the parameter so the stripped result can be reassigned and returned.
    var content = content
    if (!TextUtils.isEmpty(content)) {
        // The pattern is compiled again on every call.
        val p = Pattern.compile(
            "[\uD83C\uDC00-\uD83C\uDFFF]|[\uD83D\uDC00-\uD83D\uDFFF]|[\u2600-\u27ff]",
            Pattern.UNICODE_CASE or Pattern.CASE_INSENSITIVE
        )
        val m = p.matcher(content)
        // Every match is removed, not just the first.
        content = m.replaceAll("")
    }
    return content
}
