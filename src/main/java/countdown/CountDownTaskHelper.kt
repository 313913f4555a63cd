/*
 * Drives a countdown through the CountDownHelper from getInstance() for a page opened by a JS
 * bridge call, and reports progress back through that call's JsCallback. start stores the
 * callback, hands the JSON and a listener to the helper, then calls showAndStart. When the
 * listener fires, it reports once and then either routes to tarUrl or closes the page.
 * reportProgress and the listener share skipNextReport, which drops exactly one later report.
 */
package countdown

import android.app.Activity
import com.lorvelia.housekeeper.base.aroute.TRoute
import com.lorvelia.housekeeper.base.util.ObjectUtil
import jsbridge2.JsCallback
import app.util.toast.TsdkLogger
import app.model.JsonEnvelope
import org.json.JSONException
import org.json.JSONObject

class CountDownTaskHelper(private val activity: Activity) {

      private val task by lazy { createTask() }
     private var adCallback: JsCallback? = null
     private var skipNextReport = false

      val isCountDownFinished: Boolean
          get() = task.isVisible()

    /**
     * 结束任务
     */
    fun cancel() {
        try {
            task.release()
        } catch (e: Exception) {

        }

    }

    /**
     * A null envelope does nothing, so no callback is stored and no countdown starts.
     */
    fun start(js: JsonEnvelope?) {
        js?.run {
             adCallback = response

             task.show(activity, json, object : CountDownHelper.OnCountDownClickListener {
                 override fun onCountDown(count: Int) {
                    reportProgress()
                    // Set after reporting, so the next reportProgress call only clears the flag
                    // and sends nothing.
                    skipNextReport = true

                    val tarUrl = json?.optString("tarUrl") ?: ""
                    // With no "nums" key this is 30. For example, tarUrl "page/a" becomes
                    // "page/a?done=1&duration=30", and "page/a?x=1" becomes
                    // "page/a?x=1&done=1&duration=30".
                    val closed = json?.optInt("nums", 30)

                    if (!ObjectUtil.isEmpty(tarUrl)) {
                        // 拼 url
                        var appendedUrl = tarUrl
                        if (tarUrl.contains("?")) {
                            appendedUrl = "$tarUrl&done=1&duration=$closed"
                        } else {
                            appendedUrl = "$tarUrl?done=1&duration=$closed"
                        }
                        TsdkLogger.errorTagged("TCountDownTaskHelper", "appendedUrl=$appendedUrl")
                        TRoute.go(appendedUrl)

                        if (isCountDownFinished) {
                            cancel()
                        }

                    } else {
                        // 无 url 时，若当前不是首页则关闭当前页面
                        if ("TMainActivity" != activity.localClassName) {
                            activity.finish()
                        }
                    }
                }
            })
             // 显示倒计时
             task.showAndStart()
        }
    }

    fun reportProgress() {
        if (skipNextReport) {
            skipNextReport = false
            return
        }
        // 上报广告退出进度
        if (adCallback != null) {
            task
            try {
                val progress = task.currentCount
                // A count of zero or below sends nothing. With totalSeconds 30, a count of 12
                // sends {"done":false,"duration":12} and a count of 30 sends {"done":true}.
                if (progress <= 0) {
                    return
                }
                val ret = JSONObject()
                if (progress < task.totalSeconds) {
                    ret.put("done", false)
                    ret.put("duration", progress)
                } else {
                    ret.put("done", true)
                }
                adCallback?.respond(ret)
            } catch (e: JSONException) {
            }
        }
    }

    private fun createTask(): CountDownHelper {
        return CountDownHelper.getInstance()
    }

}
