/*
 * Builds a launch event that is sent at most once per process. Process-wide companion fields hold
 * the launch source and widget value. report copies them into the instance and delegates to
 * AppEvent. The companion isEventSent flag blocks later reports until reset restores the defaults.
 * getJSONObject writes both values through putString and returns null if building the JSON throws.
 */
package com.lorvelia.tianeye.event

import org.json.JSONException
import org.json.JSONObject

/**
 * 应用启动事件
 */
class AppOpenEvent(private val eventNameStr: String = "appOpen") : AppEvent(eventNameStr) {
    private var launchFrom: String? = LAUNCH_FROM_DESKTOP
    private var widgetValue: String? = null

    companion object {

        const val LAUNCH_FROM_DESKTOP = "desktop" // 桌面图标,默认
        const val LAUNCH_FROM_PUSH = "push" // 从推送打开
        const val LAUNCH_FROM_OPENINSTALL = "openinstall" // 从 openinstall 拉起
        const val LAUNCH_FROM_APPLINK = "appLink"
        const val LAUNCH_FROM_THIRD_PARTY = "third_party" // 第三方渠道

        /**
         * 应用的原因
         */
        var launchFrom: String? = LAUNCH_FROM_DESKTOP

        // 挂件值
        var widgetValue: String? = null

        /**
         * 是否上报事件
         */
        var isEventSent = false

        fun create(): AppOpenEvent {
            return AppOpenEvent()
        }

        fun reset() {
            launchFrom = LAUNCH_FROM_DESKTOP
            widgetValue = null
            isEventSent = false
        }

    }

    private val launchFromKey = "launch_from"
    private val widgetValueKey = "widget_value"

    override fun getJSONObject(): JSONObject? {
        return try {
            putString(launchFromKey, launchFrom)
            putString(widgetValueKey, widgetValue)
            getJSONObjectForAppEvent(eventNameStr, bundle)
        } catch (e: JSONException) {
            e.printStackTrace()
            null
        }
    }

    fun setLaunchFrom(launchFrom: String?): AppOpenEvent {
        this.launchFrom = launchFrom
        return this
    }

    fun getLaunchFrom(): String? {
        return launchFrom
    }


    fun setWidgetValue(widgetValue: String?): AppOpenEvent {
        this.widgetValue = widgetValue
        return this
    }

    fun getWidgetValue(): String? {
        return widgetValue
    }

    override fun report() {
        // 单次上报
        if (isEventSent) {
            return
        }
        // The instance fields are overwritten from the companion here, so values set with
        // setLaunchFrom or setWidgetValue before report are replaced.
        this.setLaunchFrom(Companion.launchFrom)
        this.setWidgetValue(Companion.widgetValue)
        super.report()
        // The flag is set only after super.report returns, so an exception there leaves it false
        // and a later report can try again.
        isEventSent = true
    }

}
