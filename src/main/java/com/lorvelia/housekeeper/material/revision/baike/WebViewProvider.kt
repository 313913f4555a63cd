/*
 * Renders one embedded web page as a list item and keeps the WebView on the provider, so the page
 * is built and loaded only once. The first bind creates the WebView, adds it to the item's
 * container, wires a JsBridge and a KkJsBridge interface, and installs PageClient. It then loads
 * the content URL with common parameters appended. PageClient sets the provider's loaded flag when
 * a page finishes, through the companion's setLoaded.
 */
package com.lorvelia.housekeeper.material.revision.baike

import android.app.Activity
import android.view.ViewGroup
import android.widget.LinearLayout
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.tencent.smtt.sdk.WebView
import com.lorvelia.api.network.CommonParams
import com.lorvelia.housekeeper.R
import com.lorvelia.housekeeper.base.view.FixResourceNotFountWebView
import com.lorvelia.housekeeper.base.web.BaseWebViewClient
import com.lorvelia.housekeeper.base.web.KkJsBridge
import com.lorvelia.jsbridge.JsBridge
import com.lorvelia.supreme.sdk.utils.ActivityUtils
import app.util.toast.TsdkLogger

class WebViewProvider : BaseItemProvider<WebViewContent, BaseViewHolder>() {

    companion object {
        //记录WebView页面是否已经加载完毕
        fun setLoaded(provider: WebViewProvider, loaded: Boolean) {
            provider.loaded = loaded
        }
    }

    private var jsBridge: JsBridge? = null
    /**
     * Changed only through setLoaded; PageClient passes true each time a page finishes.
     */
    private var loaded = false
    override fun viewType(): Int {
        return 100
    }

    override fun layout(): Int {
        return R.layout.layout_item_new_article_webview
    }

    /**
     * Readable from outside, but assigned only by convert.
     */
    var webView: WebView? = null
        private set

    //WebView只创建一次，之后的绑定直接跳过
    override fun convert(helper: BaseViewHolder, data: WebViewContent?, position: Int) {
        // Any later bind returns here, even with different content, so the URL loaded on the first
        // bind stays in place.
        if (webView != null) return
        val container = helper.getView<LinearLayout>(R.id.container_web)
        val webView = FixResourceNotFountWebView(container.context)
        this.webView = webView
        var layoutParams = webView.layoutParams
        if (null == layoutParams) {
            layoutParams =
                LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
        } else {
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        webView.layoutParams = layoutParams
        webView.isVerticalScrollBarEnabled = false
        val parent = webView.parent
        if (parent is ViewGroup) {
            parent.removeView(webView)
        }
        container.addView(webView)
        jsBridge = JsBridge(helper.itemView.context, webView)

        // 设置ajaxhook拦截xhr
        webView.loadUrl("javascript:window.KKJSBridgeConfig = {ajaxHook:true};")
        val kkJsBridge = KkJsBridge()
        webView.addJavascriptInterface(kkJsBridge, kkJsBridge.bridgeName)
        // PageClient takes a nullable activity, read from the top of the activity stack at bind
        // time.
        val activity = ActivityUtils.getTopActivity()
        val pageClient = PageClient(activity, webView, this@WebViewProvider)
        pageClient.setJsBridge(jsBridge)
        webView.webViewClient = pageClient
        // Null data or null content falls back to a fixed default address. The value is trimmed
        // before common parameters are appended.
        val trim = (data?.content ?: "https://home.example").trim()
        val content = CommonParams.appendCommonParams(trim)
        // The same URL is passed to the JsBridge and to the WebView itself.
        jsBridge?.loadUrl(content)
        webView.loadUrl(content)
    }

    class PageClient(
        activity: Activity?,
        webView: WebView,
        private val provider: WebViewProvider
    ) : BaseWebViewClient(activity, webView, true) {
        override fun onPageFinished(webView: WebView, url: String) {
            super.onPageFinished(webView, url)
            setLoaded(provider, true)
            TsdkLogger.debug("onPageFinished")
        }
    }

}
