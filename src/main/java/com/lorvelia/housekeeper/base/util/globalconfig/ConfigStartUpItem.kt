/*
 * Loads the app start-up configuration from the network and applies it to the login, performance,
 * privacy, network-reporting and identify settings. addLoadCallback queues callers and starts
 * CacheManager loading once. fetchRemote posts to the start-up endpoint: on success it hands the
 * JSON to the fetch callback and marks the load done, and on failure it retries and answers queued
 * callers with the error. parse applies a decoded bean and answers queued callers with it.
 * pendingCallbacks, dispatched, loadSucceeded and isFetching are shared between these paths.
 */
package com.lorvelia.housekeeper.base.util.globalconfig

import app.util.toast.TsdkLogger
import android.text.TextUtils
import android.util.SparseArray
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lorvelia.api.entity.base.AppLaunchConfigBean
import com.lorvelia.api.entity.base.ConfigBean
import com.lorvelia.api.entity.base.IdentifyBean
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication
import com.lorvelia.housekeeper.base.application.helper.TNetWorkStateListener
import com.lorvelia.housekeeper.base.comm.config.PerformanceConfig
import com.lorvelia.housekeeper.base.comm.config.PrivacyDialogManager
import com.lorvelia.housekeeper.base.sdk.net.java.TCommonJavaC1PostRequest
import com.lorvelia.housekeeper.base.ui.login.onelogin.OneLoginConfig
import com.lorvelia.housekeeper.base.util.AesCipher
import com.lorvelia.module.login.biz.LoginSpTool
import com.lorvelia.supreme.sdk.net.ApiError
import com.lorvelia.supreme.sdk.net.NetManager
import app.config.CachedConfig
import app.config.ConfigFetchCallback
import netcallback.ResponseCallback
import app.config.cache.CacheManager
import app.core.CleanCacheHelper
import common.PreferenceStore
import app.lib.event.bus.EventDispatcher
import app.model.FallbackDomainEvent
import interceptor.CryptoKeys

class ConfigStartUpItem() : CachedConfig<AppLaunchConfigBean>("start_up") {

    companion object

    /**
     * Set true whenever queued callbacks have been answered, with data or with an error; nothing
     * here sets it back to false.
     */
    var dispatched: Boolean = false

    private var cacheKey = "base_config_StartUp"

    /**
     * Pushes each part of the bean into its consumer; the dynamic config step also decrypts and
     * installs the nested ConfigBean and its identify map.
     */
    private fun applyLaunchConfig(configBean: AppLaunchConfigBean){
        OneLoginConfig.enableJpushLogin = configBean.isEnableJpushLogin
        PerformanceConfig.getInstance().applyLaunchConfig(configBean)
        PrivacyDialogManager.getInstance().setupPrivacyDialog(configBean)
        TNetWorkStateListener.addFilterMap(configBean.reportNetworkConfig)
        applyDynamicConfig(configBean)
        LoginSpTool.getInstance().setPolicyText(configBean.privacyAgreementSuffix)
    }

    var identifyMap: SparseArray<IdentifyBean?>? = null
        private set

    private fun applyIdentify(configBean: ConfigBean){
        configBean.notifyIdentify()
        identifyMap=configBean.identifyMap
    }

    /**
     * 应用动态配置
     *
     * @param configBean
     */
    private fun applyDynamicConfig(configBean:AppLaunchConfigBean ){
        var configBean1: ConfigBean? = null
        try {
            // The encrypted data field is decrypted with CONFIG_KEY and then parsed; if either
            // step throws, the login title and logo preferences are left untouched and identify is
            // skipped.
            val data = AesCipher.decryptBase64(configBean.data, CryptoKeys.CONFIG_KEY)
            val gson = Gson()
            configBean1 = gson.fromJson(data, ConfigBean::class.java)
            configBean.configBean = configBean1
            if (configBean.dynamicConfig != null) {
                PreferenceStore.getInstance().putString("loginTitle",configBean.dynamicConfig!!.loginTitle)
                PreferenceStore.getInstance().putString("loginLogo",configBean.dynamicConfig!!.loginLogo)
            } else {
                PreferenceStore.getInstance().putString("loginTitle","")
                PreferenceStore.getInstance().putString("loginLogo","")
            }
        } catch (e: Exception) {
            TsdkLogger.info("ConfigStartUpItem > onError :" + e.message)
        }
        if (configBean1 != null) {
            applyIdentify(configBean1)
        }
    }

    /**
     * Parsing also applies the config and answers every waiting callback; any exception is
     * logged and yields null with callbacks still pending, so getData can fall back to the asset.
     */
    override fun parse(starUpConfig: String): AppLaunchConfigBean? {
        // Gson returns null for empty input, so an empty string yields null without applying
        // anything or answering callers.
        var config: AppLaunchConfigBean? = null
        try {
            val gson = Gson()
            val configBean = gson.fromJson(starUpConfig, AppLaunchConfigBean::class.java)
            if (configBean != null) {
                config = configBean
                applyLaunchConfig(config)
                dispatched = true
                for (callback in pendingCallbacks) {
                    callback.onSuccess(config)

                }
                pendingCallbacks.clear()
            }
        } catch (e: Exception) {
            TsdkLogger.info("ConfigStartUpItem > parse error :" + e.message)
        }
        return config
    }

    public override fun fetchRemote(key: String, callback: ConfigFetchCallback?) {
        val params: MutableMap<String, Any?> = HashMap()
        // Once the fallback domain is chosen it stays chosen for every later fetch, which then
        // sends accessType 1 instead of 0.
        if (isUseFallbackUrl) {
            params["accessType"] = 1
        } else {
            params["accessType"] = 0
        }
        TsdkLogger.debug("ConfigStartUpItem > begin getConfigFromNet ")

        val javaNet = NetManager.getContextManager(TBaseModuleApplication.getTApplication())
        val configRef = object : TypeToken<String?>() {}.type
        javaNet.enqueueRequest(object : TCommonJavaC1PostRequest<String?>(
            params,
            "gw/app/startUpConfig",
            configRef
        ) {},
            object: ResponseCallback<String?>() {
            override fun onError(error: ApiError?) {
                TsdkLogger.info("ConfigStartUpItem > onError " + error?.message)
                // The retry is enqueued before queued callers get the error, so they are answered
                // and cleared even though a later attempt may still succeed; the login title and
                // logo are blanked as well.
                retryOnError(error)
                this@ConfigStartUpItem.dispatched = true
                for (callback in pendingCallbacks) {
                    callback.onError(error)
                }
                pendingCallbacks.clear()
                PreferenceStore.getInstance().putString("loginTitle","")
                PreferenceStore.getInstance().putString("loginLogo","")
            }

            override fun onSuccess(result: String?) {
                TsdkLogger.debug("ConfigStartUpItem > onSuccess" + result)
                // The raw JSON reaches the fetch callback before the clean-cache config is applied
                // and before loadSucceeded is set.
                result?.let { callback?.onFetched(it, key) }
                CleanCacheHelper.getInstance().applyCleanConfig(result)
                handleNetSuccess(result)
            }
        }).start()
    }

    override val baseFileName get() = cacheKey

    /**
     * With no version mechanism, saveVersion ignores the value and the local version always reads
     * as empty.
     */
    override fun saveVersion(version: String) {
    }

    // 本地版本 - 无版本机制
    override val localVersion get() = ""

    val pendingCallbacks = ArrayList<ResponseCallback<AppLaunchConfigBean>>()
    var loadSucceeded = false
        private set

    /**
     * A null callback still triggers loading. After a success, every queued caller, older ones
     * included, gets getData(). Otherwise loading starts only when no fetch is running, so
     * repeated calls do not start parallel loads.
     */
    fun addLoadCallback(callback: ResponseCallback<AppLaunchConfigBean>?) {
        if(callback!=null) {
            pendingCallbacks.add(callback)
        }
        if (loadSucceeded) {
            TsdkLogger.debug("ConfigStartUpItem > loadConfigStartUpSuccess already ")
            dispatched = true
            for (callBack in pendingCallbacks) {
                callBack.onSuccess(getData())
            }
            pendingCallbacks.clear()
        }
        if (!isFetching && !loadSucceeded) {
            isFetching = true
            CacheManager.instance.startLoad()
        }
    }

    private var retryCount = 0 //重试次数
    private var maxRetries = 1 // 同域名最大重试次数
    private var isUseFallbackUrl = false //是否使用备用域名
    private var isFetching = false

    /**
     * With maxRetries 1, the first error retries the same domain (count 0 to 1) and the second
     * switches to the fallback and resets the count. The third retries the fallback once more, and
     * a fourth error stops retrying, so there are at most four attempts.
     */
    fun retryOnError(error: ApiError?) {
        isFetching = false
        if (retryCount < maxRetries) { // 同域名重试
            fetchRemote("", fetchCallback)
            retryCount++
        } else if(!isUseFallbackUrl){ // 切换备用域名重试一次
            isUseFallbackUrl = true
            retryCount = 0
            TsdkLogger.error("使用星河域名加载配置")
            fetchRemote("", fetchCallback)
        }
    }

    /**
     * FallbackDomainEvent is posted only when a non-empty result came from the fallback domain.
     */
    fun handleNetSuccess(result: String?) {
        loadSucceeded = true
        if (!TextUtils.isEmpty(result) && isUseFallbackUrl) { //备用域名加载成功，发送事件
            EventDispatcher.getDefault().post(FallbackDomainEvent())
        }
        isFetching = false
    }


}
