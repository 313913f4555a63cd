/*
 * Lends out reusable WebView instances from one shared, bounded queue so they need not be rebuilt
 * for each activity. A returned view is reset and offered back to the queue. Each view sits on a
 * MutableContextWrapper. Its base context points at the borrowing activity while lent and at the
 * application context while queued, so an idle view does not hold that activity.
 */
package app.article.cache

import android.app.Activity
import android.content.MutableContextWrapper
import android.view.ViewGroup
import app.util.toast.TsdkLogger
import com.tencent.smtt.sdk.WebView
import com.lorvelia.housekeeper.base.view.FixResourceNotFountWebView
import java.util.Queue
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.atomic.AtomicReference

/**
 * WebView 池化管理器。
 *
 * 池容量为 3；取出时将 `MutableContextWrapper` 的 baseContext 切换为调用方 Activity，
 * 归还时切回 Application Context。
 */
class WebViewPool private constructor() {
    companion object {
        private val instanceRef = AtomicReference<WebViewPool>()
        private var instance: WebViewPool? = null

        fun getInstance(): WebViewPool {
            do {
                // The cached field is returned if it is set. Otherwise compareAndSet tries to
                // install a new pool, and a failed attempt loops until the field becomes visible.
                instance?.let { return it }
            } while (!instanceRef.compareAndSet(null, WebViewPool()))
            return instanceRef.get().also { instance = it }
        }
    }

    /**
     * The capacity is three. LinkedBlockingQueue.offer returns false rather than blocking when the
     * queue is full, so any extra returned view is not kept.
     */
    private var pool: Queue<WebView>? = LinkedBlockingQueue(3)
    private val lock = Any()

    /** 获取 WebView，等同于 [obtain]。 */
    fun acquire(activity: Activity): WebView = obtain(activity)

    /** 归还 WebView，等同于 [recycle]。 */
    fun release(webView: WebView) = recycle(webView)

    /**
     * 从池中获取 WebView；若无则创建新实例。
     * @param activity 用于包装 MutableContextWrapper，提供生命周期上下文
     */
    private fun obtain(activity: Activity): WebView {
        val web = pool?.poll()
        if (web == null) {
            synchronized(lock) {
                // Wrapping the activity here lets recycle swap the base context later, and the
                // cast in the other branch relies on it.
                val webView = FixResourceNotFountWebView(MutableContextWrapper(activity))
                return webView
            }
        } else {
            (web.context as MutableContextWrapper).baseContext = activity
            return web
        }
    }

    /** 重置 WebView 并尝试归还到池中。 */
    private fun recycle(webView: WebView) {
        try {
            // A view whose clients are already null is left as it is: it is not reset, not queued
            // and not detached from its parent.
            if (webView.webChromeClient == null) {
                TsdkLogger.error("webView.webChromeClient == null")
                return
            }
            if (webView.webViewClient == null) {
                TsdkLogger.error("webView.webViewClient == null")
                return
            }
            webView.stopLoading()
            webView.webChromeClient = null
            webView.webViewClient = null
            webView.clearHistory()
            webView.loadUrl("about:blank")
            if (webView.context is MutableContextWrapper) {
                val c = (webView.context as MutableContextWrapper)
                c.baseContext = c.applicationContext
                if ((pool?.size ?: 0) < 5) {
                    pool?.offer(webView)
                }
            }
            // Detaching the view from its old parent lets the next borrower add it to its own
            // layout.
            val parent = webView.parent
            (parent as? ViewGroup)?.removeView(webView)
            // This is logged only for views built directly on an Activity rather than through
            // obtain's wrapper.
            if (webView.context is Activity) {
                TsdkLogger.debug("WebViewPool leaked")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
