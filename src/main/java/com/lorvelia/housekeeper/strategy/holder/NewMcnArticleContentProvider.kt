/*
 * Shows an article body in one recycler item by hosting a single WebView that loads a bundled HTML
 * page, then injecting the article text once both the page and the text are ready.
 * `notifyWebContent` and `ArticleWebViewClient.onPageFinished` each supply one of those two
 * conditions, so they can arrive in either order. After injection, the page's content height is
 * polled through a JavaScript bridge named "mobile", and the view is resized to match. Polling
 * repeats until two readings in a row agree.
 */
package com.lorvelia.housekeeper.strategy.holder

import android.text.TextUtils
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.widget.LinearLayout
import app.util.toast.TsdkLogger
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.lorvelia.api.network.CommonParams
import com.tencent.smtt.sdk.WebView
import com.lorvelia.housekeeper.R
import com.lorvelia.housekeeper.base.view.FixResourceNotFountWebView
import com.lorvelia.housekeeper.base.web.BaseWebViewClient
import com.lorvelia.housekeeper.strategy.activity.TNewMcnArticleActivity
import com.lorvelia.housekeeper.strategy.bean.NewMcnArticleContent
import com.lorvelia.jsbridge.JsBridge
import common.DensityUtil
import org.json.JSONObject

class NewMcnArticleContentProvider : BaseItemProvider<NewMcnArticleContent, BaseViewHolder>() {


    /**
     * When set, its WebView is reused instead of creating a new one, and its startTime is the base
     * for the load-time logs.
     */
    var activity: TNewMcnArticleActivity? = null
    private var webView: WebView? = null
    /**
     * Set by the client once the HTML page has loaded; until then injected content is only stored.
     */
    private var pageFinished: Boolean = false
    private var jsBridge: JsBridge? = null
    private var webViewClient: BaseWebViewClient? = null
    /**
     * Last height reported by the page, in dp; compared with each new report to decide whether to
     * poll again.
     */
    var contentHeight: Int = 0
    /**
     * Latest article text; held so `onPageFinished` can inject it if it arrived before the page
     * loaded.
     */
    private var webContent: String = ""

    override fun viewType(): Int {
        return 128
    }

    override fun layout(): Int {
        return R.layout.layout_item_new_article_webview
    }

    override fun convert(helper: BaseViewHolder, item: NewMcnArticleContent?, position: Int) {

        // The WebView is created and loaded only on the first bind; later binds keep the existing
        // page and content.
        if (webView != null) return

        //container
        val container = helper.getView<LinearLayout>(R.id.container_web)
        webView = (activity?.webView ?: FixResourceNotFountWebView(container.context)).also { web ->

            web.run {
                // Starts at a fixed 1080dp tall until the page reports its real content height.
                layoutParams = (layoutParams?.also {
                    it.width = LinearLayout.LayoutParams.MATCH_PARENT
                    it.height = DensityUtil.dp2px(1080)
                } ?: LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        DensityUtil.dp2px(1080)
                ))

                this@run.isVerticalScrollBarEnabled = false;//取消滚动条

                //移出布局
                (parent as? ViewGroup)?.run { removeView(web) }

                container.addView(this@run)


                //注册内嵌JS交互
                addJavascriptInterface(WebHeightBridge(), "mobile")


                jsBridge = JsBridge(helper.itemView.context, this@run)

                // The client is created once and kept for `releaseWebClient`.
                if (null == this@NewMcnArticleContentProvider.webViewClient) {
                    this@NewMcnArticleContentProvider.webViewClient = ArticleWebViewClient(this@run, this@NewMcnArticleContentProvider, activity)
                }

                this@NewMcnArticleContentProvider.webViewClient?.let {
                    it.setJsBridge(jsBridge)
                    this@run.webViewClient = it
                }

                val url = CommonParams.appendCommonParams("file:///android_asset/article/articleDetail.html".trim())
                jsBridge?.loadUrl(url)
                this@run.loadUrl(url)

            }
        }

    }


    private class ArticleWebViewClient(webView: WebView, private val provider: NewMcnArticleContentProvider, activity: TNewMcnArticleActivity?) : BaseWebViewClient(activity, webView, true) {

        /**
         * Marks the page ready and retries injection with whatever text was stored earlier; an
         * empty store is ignored.
         */
        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)

            provider.pageFinished = true
            provider.notifyWebContent(provider.webContent)


            TsdkLogger.debug("文章  加载耗时： onPageFinished   ArticleCacheInterceptor " + (System.currentTimeMillis() -
                    (provider.activity?.startTime ?: 0L)))


        }
    }


    /**
     * Always stores the text; injects it only when the page has finished loading and the text is
     * non-empty.
     */
    fun notifyWebContent(webContent: String) {
        this.webContent = webContent
        //网页加载完成、并且webContent非空

        if (!pageFinished || TextUtils.isEmpty(webContent))
            return

        webView?.run {


            TsdkLogger.debug("文章  加载耗时： notifyWebContent  ArticleCacheInterceptor " + (System.currentTimeMillis() -
                    (activity?.startTime ?: 0L)))


            // `JSONObject.quote` escapes the text into a JavaScript string literal, so quotes and
            // newlines cannot break the `setContent` call.
            evaluateJavascript("setContent(${JSONObject.quote(this@NewMcnArticleContentProvider.webContent)})", null)

            // Gives the page 600 ms to lay out the new content before its height is first
            // measured.
            postHeightCheck(this, 600)
        }


    }


    private inner class WebHeightBridge {

        @JavascriptInterface
        fun onGetWebContentHeight(_height: Int) {
            // Hands the height to the WebView's own thread, since layout params must be changed
            // there.
            webView?.post { updateHeight(this@NewMcnArticleContentProvider, _height) }
        }

        /**
         * Resizes the WebView to the reported height in dp. If the height changed, another check
         * is scheduled 1500 ms later. For example, reports of 800, then 1200, then 1200 give two
         * follow-up checks, and polling stops after the third report.
         */
        private fun updateHeight(provider: NewMcnArticleContentProvider, height: Int) {
            provider.webView?.apply {
                layoutParams.run {
                    this.height = DensityUtil.dp2px(height)

                    layoutParams = this
                }

                TsdkLogger.debug("文章 ArticleCacheInterceptor onGetWebContentHeight: height=$height")

            }?.also {
                if (provider.contentHeight != height) {
                    provider.postHeightCheck(it, 1500)
                    provider.contentHeight = height
                }
            }

        }

    }


    private fun postHeightCheck(webView: WebView, delayMillis: Long) {
        webView.postDelayed({
            requestContentHeight(webView)
        }, delayMillis)
    }

    fun releaseWebClient() {
        webViewClient?.release()
    }


    companion object {

        /**
         * 请求WebView内容区高度
         */
        private fun requestContentHeight(webView: WebView) {
            // The height is the offsetTop of the page's `.bottom` element, passed back through the
            // "mobile" interface to `onGetWebContentHeight`.
            webView.loadUrl("javascript:mobile.onGetWebContentHeight(document.querySelector('.bottom').offsetTop)")
        }
    }


}
