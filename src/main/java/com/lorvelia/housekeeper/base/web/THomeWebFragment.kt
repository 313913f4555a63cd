/*
 * Hosts a web page whose address comes from an entrance-configuration request instead of being
 * fixed. The first lazy resume, each later resume, a retry tap, and a sign-in or sign-out while
 * resumed all call requestForLoadUrl. On success it picks a target URL and passes it to loadUrl;
 * an empty answer or an error goes to loadEmpty. loadUrl skips the load when the URL and login
 * state match currentUrlWithLoginInfo, and realLoad writes the decoded address into the arguments.
 * The lazy lifecycle callbacks set isResume and isInit, which the request paths read.
 */
package com.lorvelia.housekeeper.base.web

import android.os.Bundle
import android.text.TextUtils
import com.google.gson.reflect.TypeToken
import com.lorvelia.housekeeper.index.home.planB.TIndexABTest
import com.lorvelia.housekeeper.base.core.TUserManager
import com.lorvelia.housekeeper.base.entity.THomeConfigBean
import com.lorvelia.housekeeper.base.receiver.TUserStatusReceiverHelper
import com.lorvelia.housekeeper.base.sdk.net.TCommonJavaPostRequest
import com.lorvelia.housekeeper.base.util.ObjectUtil
import com.lorvelia.supreme.sdk.net.ApiError
import com.lorvelia.supreme.sdk.net.NetManager
import com.lorvelia.supreme.sdk.utils.TSDKNetworkUtils
import app.jsbridge2.PageCycleBridge
import app.util.toast.TsdkLogger
import netcallback.ResponseCallback
import app.user.events.AppStateListener
import java.net.URLDecoder

class THomeWebFragment : WebFragment() {

    // The page's address goes into the arguments that WebFragment loads from.
    init {
        arguments = Bundle()
    }

    fun isPlanA(): Boolean = TIndexABTest.doCase(context).isA

    /**
     * Fallback page for loadEmpty when nothing has been loaded yet; the system property
     * supreme.host.napp can replace its host part.
     */
    private val defaultPage: String = System.getProperty("supreme.host.napp", "https://napp.homeapp.example") + "/muwf/pages/onlinetool/index.html?t8t_screen_full=true&t8t_statusbar_show_when_fullscreen=true&t8t_h5HideNavBackBtn=1"

    /**
     * 当前加载的URL
     */
    private var currentUrlWithLoginInfo: String? = null

    /**
     * Fragment是否已经OnResume
     */
    private var isResume = false

    /**
     * Fragment是否刚初始化
     */
    private var isInit = true

    override fun onCreateLazyView(savedInstanceState: Bundle?) {
        super.onCreateLazyView(savedInstanceState)

        /*初始化用户监听*/
        TUserStatusReceiverHelper.getInstance().addOnUserStatusListener2(object : AppStateListener() {
            override fun onSignIn() {
                super.onSignIn()
                TsdkLogger.debugTagged("THomeWebFragment>>", "=======onUserSignIn========")
                if (isResume) {//只有Fragment处于显示状态才刷新配置
                    // Both sign-in and sign-out reload because loadUrl's cache key includes the
                    // login state, so the same target URL loads again after the status flips.
                    requestForLoadUrl()
                }
            }

            override fun onSignOut() {
                super.onSignOut()
                TsdkLogger.debugTagged("THomeWebFragment>>", "=======onUserSignOut========")
                if (isResume) {
                    requestForLoadUrl()
                }
            }
        })
    }

    override fun onPauseLazy() {
        super.onPauseLazy()
        PageCycleBridge.pageHidden(jsBridge)
        // Cleared so that user-status callbacks arriving while hidden start no request; the next
        // resume requests anyway.
        isResume = false
    }

    override fun onResumeLazy() {
        super.onResumeLazy()
        PageCycleBridge.pageShown(jsBridge)
        isResume = true
        // isInit is true only on the first resume, so the loading view appears only for the first
        // request and later resumes refresh quietly.
        requestForLoadUrl(isShowBusy = isInit)
        isInit = false
    }


    /**重试**/
    override fun onRetryStatusClick(status: Int): Boolean {
        requestForLoadUrl()
        return true
    }

    /**
     * 请求配置接口
     */
    @JvmOverloads
    fun requestForLoadUrl(isShowBusy: Boolean = false) {

        if (isShowBusy) {
            showLoadView()
        }

        // The body carries a fixed entry code and entry source; the response is parsed into
        // THomeConfigBean through the TypeToken.
        val params = HashMap<String, Any>()
        params["wholeCode"] = "7!710!71001!28"
        params["entrySource"] = 1

        NetManager.newGroupManager().addRequest(
                TCommonJavaPostRequest<THomeConfigBean>(params,
                        "gw/opts/index/entrances/v3",
                        object : TypeToken<THomeConfigBean>() {}.type), object : ResponseCallback<THomeConfigBean>() {

            override fun onSuccess(bean: THomeConfigBean?) {
                if (bean?.entrances != null) {
                    // Entrances are scanned in order, and the first one in group 8 or 9 whose
                    // first sub-entrance has a non-empty targetUrl wins; later matches are
                    // ignored.
                    for (entrance in bean.entrances) {
                        if ((entrance.groupNum == 8 || entrance.groupNum == 9) && !entrance.entrances.isNullOrEmpty() && (ObjectUtil.isNotEmpty(entrance.entrances[0])
                                        && ObjectUtil.isNotEmpty(entrance.entrances[0].targetUrl))) {
                            // Shown before loadUrl, so the normal view comes back even when
                            // loadUrl finds the same URL and skips the reload.
                            showNormalView()

                            loadUrl(entrance.entrances[0].targetUrl)

                            return
                        }
                    }
                }
                // Reached when the response has no entrances or none of them qualify.
                loadEmpty()
            }

            override fun onError(error: ApiError) {
                //报错
                loadEmpty()
            }

        }).start()
    }

    /**
     * 加载空
     */
    private fun loadEmpty() {
        if (ObjectUtil.isNotEmpty(currentUrlWithLoginInfo)) {
            //加载之前的有效的页面，去掉登录后缀
            val urlRemovePrefix = currentUrlWithLoginInfo!!.substring(0, currentUrlWithLoginInfo!!.lastIndexOf("#"))
            TsdkLogger.debugTagged("loadUrl>>>", "准备加载缓存的空页面>>>>> $urlRemovePrefix")
            realLoad(urlRemovePrefix)
        } else {
            //加载默认的
            TsdkLogger.debugTagged("loadUrl>>>", "准备加载默认的的空页面>>>>> $defaultPage")
            realLoad(defaultPage)
        }
    }

    /**
     * 本地判定是否加载页面
     */
    private fun loadUrl(url: String) {
        val urlWithLoginInfo = "$url#${TUserManager.getInstance().isLogined}"

        if (TextUtils.equals(currentUrlWithLoginInfo, urlWithLoginInfo)) {
            TsdkLogger.debugTagged("loadUrl>>>", "URL相同>>>>> $urlWithLoginInfo")
            return
        }
        currentUrlWithLoginInfo = urlWithLoginInfo

        TsdkLogger.debugTagged("loadUrl>>>", "更新URl>>>>> $urlWithLoginInfo")
        // The suffix is only used for comparison; realLoad gets the bare URL.
        realLoad(url)
    }

    /**
     * 真正加载页面
     */
    private fun realLoad(url: String) {
        if (TSDKNetworkUtils.isNetworkConnected()) {
            if (ObjectUtil.isNotEmpty(url)) {
                var urlLoad = url.replace("homeapp://approuter/common/webview?url=", "")
                arguments?.putString("url", URLDecoder.decode(urlLoad))
                showNormalView()
                refreshCommonParam()
                TsdkLogger.debugTagged("loadUrl>>>", "真正加载页面>>>>> $url")
            } else {
                showEmptyView()
                TsdkLogger.debugTagged("loadUrl>>>", "url为空，加载空页面")
            }
        } else {
            // Offline, the network error view is shown and no URL is stored in the arguments.
            showNetErrorView()
        }
    }


    /**
     * 可见状态变化的回调
     */
    override fun onVisibleToUserChanged(isTabVisible: Boolean, invokeByUser: Boolean) {
        super.onVisibleToUserChanged(isTabVisible, invokeByUser)

        if (mWebView == null) {
            //WebView已经销毁
            return
        }

        // The WebView is paused while its tab is hidden and resumed when the tab is shown, apart
        // from the lazy resume and pause callbacks.
        if (isTabVisible) {
            TsdkLogger.debugTagged("onVisibleToUserChanged >>>", "onResume")
            mWebView.onResume()
        } else {
            TsdkLogger.debugTagged("onVisibleToUserChanged >>>", "onPause")
            mWebView.onPause()
        }
    }
}
