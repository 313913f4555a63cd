/*
 * Collects where this launch came from and which page it should route to, then hands that on when
 * the launch page is shown. execute runs routeDeepLink, fetchAppLinkData and
 * registerInstallCallbacks in that order. The sources are a DeepLinkHelper deep link, VIEW intents
 * carrying a token or a tbtrouter route, a clipboard token, OpenInstall install and wake-up data,
 * a UM link, and a push payload. These fill appLinkUrl, openInstallUrl, source, preferences and
 * the AppOpenEvent holder. onPageShow either posts the gathered URLs as events or clears the route
 * after an ad, then drops both OpenInstall callbacks.
 */
package launch

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import com.fm.openinstall.OpenInstall
import com.fm.openinstall.model.AppData
import com.lorvelia.api.entity.pushs.TPushResult
import com.lorvelia.housekeeper.BoolConstants
import com.lorvelia.housekeeper.TLaunchActivity
import com.lorvelia.housekeeper.ad.bean.TAppLinkBean
import com.lorvelia.housekeeper.base.api.TBaseAPI
import com.lorvelia.housekeeper.base.api.TOpenInstallParamsUploadApi
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication
import com.lorvelia.housekeeper.base.entity.TAppLinkEvent
import com.lorvelia.housekeeper.base.entity.TDataWrapper
import com.lorvelia.housekeeper.base.util.ClipboardUtil
import com.lorvelia.housekeeper.search.bean.TOpenInstallData
import com.lorvelia.housekeeper.viewmodle.TAppLinkViewModel
import com.lorvelia.tianeye.event.AppOpenEvent
import com.lorvelia.tianeye.event.AppWidgetEvent
import common.PreferenceStore
import common.StringUtils
import deeplink.DeepLinkHelper
import app.lib.event.bus.EventDispatcher
import f3.InstallCallback
import f3.WakeUpCallback
import json.MapJson
import kotlinx.coroutines.launch
import app.openinstall.AppLinkHelper
import app.openinstall.OpenInstallCallback
import org.json.JSONException
import org.json.JSONObject
import app.push.PushClickHandler
import java.util.HashMap

class AppLinkTask(activity: AppCompatActivity) : LaunchViewTask(activity) {
    private var done = false

    override fun isFinishOnTaskEnd(): Boolean {
        return done
    }

    override fun execute() {
        // Runs in the activity's lifecycleScope, so the work is cancelled if the activity is
        // destroyed first.
        activity.lifecycleScope.launch {
            routeDeepLink()
            fetchAppLinkData()
            registerInstallCallbacks()
        }
    }

    /**
     * app_link地址
     */
    private var openInstallUrl: String? = null
    /**
     * Only an intent whose data path is exactly /bigdata and that carries a non-empty room
     * parameter opens the radar screen. That screen is started by action name inside this app's
     * package, and the launch then moves on through turnToMainWithDelay(400). fetchAppLinkData
     * calls this only when BoolConstants.ENABLE_RADAR is set.
     */
    private fun connectRadar(intent: Intent?) {
        if (null != intent) {
            val data = intent.data
            if (null != data) {
                val room = data.getQueryParameter("room")
                if (TextUtils.equals(data.path, "/bigdata") && !TextUtils.isEmpty(room)) {
                    logMessage("connectRadarServer bigdata")
                    val radarIntent = Intent()
                    radarIntent.putExtra("room", room)
                    radarIntent.setPackage(activity.packageName)
                    radarIntent.action = "com.lorvelia.radar.ui.RadarConnectActivity"
                    activity.startActivity(radarIntent)
                    turnToMainWithDelay(400)
                }
            }
        }
    }


    /**
     * Route taken from a tbtrouter VIEW intent or from the scheme URL the app-link view model
     * returns. reportAppLink posts it as a TAppLinkEvent when it is non-empty, and onPageShow
     * clears it after an ad.
     */
    private var appLinkUrl: String? = null

    /**
     * 当前启动的source标识
     */
    private
    var source: String? = null

    /**
     * Set in bindViewModel; while it is null, the getAppLinkData calls made through ?. do nothing.
     */
    private var appLinkViewModel: TAppLinkViewModel? = null


    /**
     * DeepLink引导页
     */
    private
    /**
     * Does nothing unless the activity is a TLaunchActivity with an intent. When DeepLinkHelper
     * accepts the link, the Uri is stored in viewModel.mDeepLinkUri, the field turnToMain2 in
     * TurnToMainTask checks to start the main screen with that data, and the launch then moves on
     * through turnToMain.
     */
    fun routeDeepLink() {
        if (activity.intent == null || !(activity is TLaunchActivity)) {
            return
        }
        DeepLinkHelper.getInstance().handleDeepLink(activity as TLaunchActivity) { activity1: Activity, to8toScheme: String?, data: Uri? ->
            logMessage("deepLink")
            //跳转页面
            viewModel.mDeepLinkUri = data
            //关闭启动页
            turnToMain()
        }
    }

    /**
     * 安装回调
     */
    private
    /**
     * Handles a first install reported by OpenInstall. Empty data is ignored. The rest runs only
     * while the home preference is_new equals "1", which is also the default when the key is
     * absent. The upload flag is false here and true in the wake-up callback.
     */
    var installCallback: InstallCallback? = object : InstallCallback {

        override fun onInstall(appData: AppData) {
            if (TextUtils.isEmpty(appData.data)) {
                return
            }
            val oldVersion = PreferenceStore.getInstance("home").getString("is_new", "1")
            if (oldVersion == "1") {
                logMessage("OpenInstall 11 ${appData.data}")
                TOpenInstallParamsUploadApi.uploadOpenInstall(TBaseModuleApplication.getTApplication(), appData.data, false)
                cacheSchemeUrl(appData.data)
                cacheOpenInstallMsg(appData.data)
                AppWidgetEvent.build("msgRecall")
                    .putInt("user_type", 0) // 0：新用户 1：老用户
                    .putString("widget_value", appData.data)
                    .report()
                val openStateHolder = AppOpenEvent
                openStateHolder.launchFrom = "openinstall"
                openStateHolder.widgetValue = appData.data
            }
        }
    }

    private
    fun registerInstallCallbacks() {
        // Both registrations are skipped once onPageShow has set the callbacks to null.
        installCallback?.let { OpenInstall.getInstall(it) }
        openInstallCallback?.let {
            OpenInstall.getWakeUp(
                    activity.intent,
                    it,
            )
        }

        AppLinkHelper.handleUmLink(
                activity,
                activity.intent.data,
                object : OpenInstallCallback {
                    override fun onResult(
                            map: HashMap<String, String>?,
                            key: String?,
                            url: String?,
                    ) {
                        // Only a non-empty url replaces openInstallUrl, so an empty result keeps a
                        // URL already set by cacheSchemeUrl; otherwise whichever writes last wins.
                        if (!TextUtils.isEmpty(url)) {
                            openInstallUrl = url
                        }
                    }
                },
        )

    }

    /**
     * 缓存路由
     */
    private
    fun cacheSchemeUrl(data: String) {
        try {
            val data1 = JSONObject(data)
            if (data1.has("schemeUrl")) {
                openInstallUrl = data1.getString("schemeUrl")
                logMessage("getOpenInstallSchemeUrl openInstallUrl :$openInstallUrl")
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        } catch (e: Exception) {
        }
    }

    /**
     * 接受openInstallMsg
     */
    private
    /**
     * If openInstallMsg equals "1", the whole raw data string is uploaded as channel push info.
     * The openInstall preference oichannel is written on every successful parse. {"oichannel":"x"}
     * stores x, and a payload without the key stores an empty string, so a value from an earlier
     * payload does not linger.
     */
    fun cacheOpenInstallMsg(data: String) {
        try {
            val data1 = JSONObject(data)
            if (data1.has("openInstallMsg")) {
                if (TextUtils.equals(data1.getString("openInstallMsg"), "1")) {
                    TBaseAPI.uploadChannelPushInfo(activity, data, null)
                    logMessage("OpenInstall 33 $data")
                }
            }
            if (data1.has("oichannel")) {
                val openInstallChannel = data1.getString("oichannel")
                PreferenceStore.getInstance("openInstall").putString(
                        "oichannel",
                        openInstallChannel
                )
                logMessage("OpenInstall oichannel $openInstallChannel")
                Log.i(
                        "BaseHomePopupProcess",
                        "缓存openInstall oichannel：$openInstallChannel",
                )
            } else {
                PreferenceStore.getInstance("openInstall").putString("oichannel", "")
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        } catch (e: Exception) {
        }
    }

    private
    /**
     * Handles an app woken by OpenInstall the same way as installCallback, with three differences.
     * There is no is_new check, the upload flag is true, and open_install is also set in the
     * default preferences.
     */
    var openInstallCallback: WakeUpCallback? = object : WakeUpCallback {
        override fun onWakeUp(appData: AppData) {
            if (TextUtils.isEmpty(appData.data)) {
                return
            }
            logMessage("OpenInstall 22 ${appData.data}")
            TOpenInstallParamsUploadApi.uploadOpenInstall(TBaseModuleApplication.getTApplication(), appData.data, true)
            cacheSchemeUrl(appData.data)
            cacheOpenInstallMsg(appData.data)
            AppWidgetEvent.build("msgRecall")
                .putInt("user_type", 1) // 0：新用户 1：老用户
                .putString("widget_value", appData.data)
                .report()
            PreferenceStore.getDefault().putBoolean("open_install", true)
            val openStateHolder = AppOpenEvent
            openStateHolder.launchFrom = "openinstall"
            openStateHolder.widgetValue = appData.data
        }
    }
    private

    /**
     * 处理Push发过来的业务信息
     */
    fun processPushResult() {
        // Only a TPushResult stored under PushClickHandler.EXTRA_PUSH_DATA is dispatched; a
        // missing extra or any other type is ignored.
        val intent = activity.intent
        if (null != intent) {
            val pushData = intent.getSerializableExtra(PushClickHandler.EXTRA_PUSH_DATA)
            if (pushData is TPushResult) {
                val pushResult: TPushResult = pushData
                PushClickHandler.dispatchToHandlers(
                        activity,
                        pushResult,
                )
            }
        }
    }

    private

    /**
     * Resets click_ad, then binds the view model first so its observer is in place before
     * getAppLinkData is called. An ACTION_VIEW URI with a t parameter sends that token and marks
     * source "1". Failing that, a VIEW URI containing the tbtrouter scheme is kept as the route.
     * Setting bHadAppLinkRequest in the token branch stops the clipboard token from sending a
     * second request.
     */
    fun fetchAppLinkData() {
        PreferenceStore.getDefault().putBoolean("click_ad", false)

        bindViewModel()
        val intent = activity.intent
        if (intent != null) {
            val action = intent.action
            val uri = intent.data
            if (null != uri && Intent.ACTION_VIEW == action && uri.getQueryParameter(
                            "t",
                    ) != null
            ) {
                logMessage("hadInstallApp2GetAppLinkDataFromH5")
                val token = uri.getQueryParameter("t")
                source = uri.getQueryParameter("source")
                AppOpenEvent.widgetValue = uri.getQueryParameter("channel")
                PreferenceStore.getDefault().putString("source", "1")
                ClipboardUtil.clearClipboard()
                viewModel.bHadAppLinkRequest = true
                appLinkViewModel?.getAppLinkData(token)
                reportAppLinkEvent()
            } else if (null != uri && Intent.ACTION_VIEW == action) {
                val rs = uri.toString()
                if (rs.contains("to8to://tbtrouter")) {
                    // fromBackground is the extra LaunchIntentTask checks before it ends the page
                    // for a non-root launcher intent.
                    intent.putExtra("fromBackground", true)
                    logMessage("hadInstallApp2GetAppLinkDataFromH5 contain to8to://tbtrouter")
                    // The route is kept both in the sp_key_app_link_route preference and in
                    // appLinkUrl; onPageShow clears both when an ad was shown.
                    PreferenceStore.getDefault().putString("sp_key_app_link_route", uri.toString())
                    appLinkUrl = uri.toString()
                    source = uri.getQueryParameter("source")
                    AppOpenEvent.widgetValue = uri.getQueryParameter("channel")
                    PreferenceStore.getDefault().putString("source", "1")
                    if (BoolConstants.ENABLE_RADAR) {
                        connectRadar(intent)
                    }
                }
            }
        }
        // A clipboard token found with the ## marker is used only when no request was sent on this
        // launch. It is marked with source "0", and the clipboard is cleared after the request.
        val token = ClipboardUtil.readClipboardToken("##")
        if (!StringUtils.isEmpty(token) && !viewModel.bHadAppLinkRequest) {
            logMessage("hadInstallApp2GetAppLinkDataFromH5 TCliperBoardUtils")
            PreferenceStore.getDefault().putString("source", "0")
            viewModel.bHadAppLinkRequest = true
            appLinkViewModel?.getAppLinkData(token)
            ClipboardUtil.clearClipboard()
            reportAppLinkEvent()
        }
    }


    private
    /**
     * Dispatches push data first. It then posts a TAppLinkEvent for a non-empty appLinkUrl and
     * TOpenInstallData for a non-empty openInstallUrl, so either, both or neither event may be
     * posted.
     */
    fun reportAppLink() {
        //处理Push传递过来的业务参数
        processPushResult()
        if (!StringUtils.isEmpty(appLinkUrl)) {
            val appLinkEvent = TAppLinkEvent()
            appLinkEvent.pageUrl = appLinkUrl
            appLinkEvent.widgetValue = AppOpenEvent.widgetValue
            EventDispatcher.getDefault().post(appLinkEvent)
        }

        // 处理 OpenInstall 携带数据
        if (!TextUtils.isEmpty(openInstallUrl)) {
            val tOpenInstallData = TOpenInstallData()
            tOpenInstallData.url = openInstallUrl
            EventDispatcher.getDefault().post(tOpenInstallData)
        }
    }

    private
    fun bindViewModel() {
        // The view model is scoped to the activity, and the observer follows the activity's
        // lifecycle. Only a wrapper with status 2, non-null data and a non-empty schemeUrl updates
        // appLinkUrl; any other result leaves it as is.
        val model = ViewModelProviders.of(activity)[TAppLinkViewModel::class.java]
        appLinkViewModel = model
        if (null != model) {
            model.appLinkViewModelMutableLiveData.observe(activity) { dateWrapper: TDataWrapper<TAppLinkBean>? ->
                if (null != dateWrapper) {
                    val bean = dateWrapper.data
                    if (dateWrapper.status == 2 && bean != null && !StringUtils.isEmpty(bean.schemeUrl)) {
                        appLinkUrl = bean.schemeUrl
                        logMessage("路由---->$appLinkUrl")
                    }
                }
            }
        }
    }

    private
    fun reportAppLinkEvent() {
        // Sets launchFrom to appLink and overwrites widgetValue with the JSON of
        // {"appLink":"command"}. This replaces the channel value fetchAppLinkData stored just
        // before the call.
        val openStateHolder = AppOpenEvent
        openStateHolder.launchFrom = "appLink"
        val referMap = HashMap<String, String>()
        referMap["appLink"] = "command"
        openStateHolder.widgetValue = MapJson.toJson(referMap)
    }


    override fun onPageShow() {
        //广告后自动进入启动页的情况，需要清空路由
        if (viewModel.isShowAD) {
            appLinkUrl = null
            PreferenceStore.getDefault().putString("sp_key_app_link_route", null)
        } else {
            reportAppLink()
        }
        super.onPageShow()
        //releaseCallback
        if (null != installCallback) {
            installCallback = null
        }
        if (null != openInstallCallback) {
            openInstallCallback = null
        }
        viewModel.bHadAppLinkRequest = false

    }

}
