/*
 * Shows a floating countdown badge in the bottom-right corner of an activity's window. show reads
 * the config, inflates the view once and adds it to that activity's WindowManager. showAndStart
 * then starts a timer 250 ms later that fills the progress bar and counts seconds down. When the
 * timer finishes, the badge shows the button text and shakes, and only then do clicks reach the
 * listener. If the app goes to the background, the timer stops. When the app returns, the count
 * restarts from zero. startGeneration cancels any delayed start that is still pending.
 */
package countdown

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.animation.CycleInterpolator
import android.view.animation.TranslateAnimation
import app.util.toast.TsdkLogger
import com.lorvelia.housekeeper.base.R
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication
import com.lorvelia.housekeeper.base.application.util.AppUtil
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView
import com.lorvelia.housekeeper.base.view.countdown.TCountTaskProgressView
import org.json.JSONObject
import java.lang.ref.WeakReference
import common.DensityUtil

/**
 * 浮窗倒计时助手。
 *
 * 1. 通过 [getInstance] 获取单例
 * 2. 点击回调接口：[OnCountDownClickListener]，倒计时结束后点击才会回调
 * 3. 依赖 [TBaseModuleApplication] 的 ActivityLifecycle 回调与 [AppUtil.isRunInBackground]，
 *    应用进入后台时暂停倒计时，回到前台后重新开始
 */
class CountDownHelper private constructor() {

    interface OnCountDownClickListener {
        fun onCountDown(count: Int)
    }

    private var activityRef: WeakReference<Activity>? = null
    private var windowManager: WindowManager? = null
    private var rootView: View? = null
    private var tvCountDown: TCustomPingFangRegularTextView? = null
    private var progressView: TCountTaskProgressView? = null

    private var shakeAnimation: TranslateAnimation? = null
    private var cycleInterpolator: CycleInterpolator? = null

    private var timer: CountDownTimer? = null
    /**
     * This is the number of whole seconds elapsed. It becomes totalSeconds on finish, which
     * enables clicks and makes resumeIfNeeded do nothing.
     */
    var currentCount: Int = 0

    private var listener: OnCountDownClickListener? = null
    private var config: JSONObject? = null
    var totalSeconds = 30
        private set
    private var buttonText = "去领取"
    private var enabled = true
    /**
     * This is set when a tick finds the app in the background. The next resumed activity or tick
     * then restarts the count.
     */
    private var pendingResume = false
    /**
     * cancelTimer bumps this value. scheduleStart captures it, so a cancel within the 250 ms delay
     * stops the pending start.
     */
    private var startGeneration = 0

    init {
        registerLifecycle()
        initAnimation()
    }

    private fun setViewVisible(visible: Boolean) {
        rootView?.let { if (visible) it.visibility = View.VISIBLE else it.visibility = View.GONE }
    }

    /**
     * Both views share one animation object, so they shake in step.
     */
    fun shakeViews() {
        tvCountDown?.startAnimation(shakeAnimation)
        progressView?.startAnimation(shakeAnimation)
    }

    /** 启动倒计时（时长 totalSeconds 秒，每 100ms 刷新进度）。 */
    private fun startTimer() {
        timer?.cancel()
        // The timer fires every 100 ms for totalSeconds seconds.
        timer = object : CountDownTimer(totalSeconds * 1000L, 100) {
            override fun onTick(millisUntilFinished: Long) {
                resumeIfNeeded()
                // Example: with totalSeconds 30 and 12345 ms left, left is 123 tenths and elapsed
                // is 177. Progress is 177 × (10/30) = 59, currentCount is 17 and the label reads
                // 13S.
                val left = millisUntilFinished.toInt() / 100
                val elapsed = totalSeconds * 10 - left
                progressView?.progress = elapsed * (10f / totalSeconds)
                tvCountDown?.apply {
                    currentCount = elapsed / 10
                    val sec = left / 10 + 1
                    // If totalSeconds is above 30, the label stays at 30S until fewer than 30
                    // seconds remain.
                    val correct = if (sec > 30) 30 else sec
                    if (correct > 0) setText("${correct}S")
                }
            }

            override fun onFinish() {
                currentCount = totalSeconds
                tvCountDown?.apply {
                    setText(buttonText)
                    // Text longer than three characters uses 13sp. The three-character default
                    // uses 14sp.
                    if (buttonText.length > 3) setTextSize(13F) else setTextSize(14F)
                }
                progressView?.progress = 100f
                shakeViews()
            }
        }
        timer?.start()
    }

    private fun cancelTimer() {
        startGeneration++
        timer?.cancel()
        timer = null
    }

    /**
     * 配置震动动画：幅度 10px、时长 300ms、CycleInterpolator(16)。
     */
    private fun initAnimation() {
        shakeAnimation = TranslateAnimation(0f, 10f, 0f, 0f).apply { duration = 300 }
        cycleInterpolator = CycleInterpolator(16f)
        shakeAnimation?.interpolator = cycleInterpolator
    }

    /**
     * With a null config, the earlier values stay in the singleton. Keys that are missing fall
     * back to the defaults.
     */
    private fun parseConfig() {
        config?.let { c ->
            buttonText = c.optString("text", "去领取") ?: "去领取"
            totalSeconds = c.optInt("nums", 30)
            enabled = c.optBoolean("support", true)
        }
    }

    private fun createView() {
        // The view is inflated once and reused across shows until removeView clears rootView. An
        // exception leaves rootView null, so the next show tries again.
        if (rootView == null) {
            try {
                val view = LayoutInflater.from(activityRef?.get()).inflate(R.layout.view_count_down, null)
                setViewVisible(false)
                tvCountDown = view.findViewById(R.id.tv_count_down)
                progressView = view.findViewById(R.id.view_count_task_progress)
                resetViews()
                tvCountDown?.setOnClickListener(this::onViewClicked)
                rootView = view
            } catch (_: Exception) {}
        }
    }

    private fun onViewClicked(view: View) {
        if (currentCount == totalSeconds) {
            listener?.onCountDown(currentCount)
        }
    }

    /** 添加到 WindowManager。 */
    private fun addToWindow() {
        TsdkLogger.errorTagged(TAG, "initWindowManager ... ")
        if (activityRef?.get() == null) return
        try {
            val wm = activityRef?.get()?.getSystemService(Context.WINDOW_SERVICE) as? WindowManager ?: return
            windowManager = wm
            val params = WindowManager.LayoutParams().apply {
                format = 1
                // FLAG_NOT_FOCUSABLE leaves key input and focus with the activity's own window.
                flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                gravity = Gravity.RIGHT or Gravity.BOTTOM
                // The x and y offsets are measured inward from the right and bottom edges: 8dp and
                // 162dp.
                x = DensityUtil.dp2px(8)
                y = DensityUtil.dp2px(154 + 8)
                width = WindowManager.LayoutParams.WRAP_CONTENT
                height = WindowManager.LayoutParams.WRAP_CONTENT
            }
            // A view that is still attached is removed, reset and its timer cancelled, so
            // re-adding it starts fresh.
            if (rootView?.windowToken != null) {
                windowManager?.removeViewImmediate(rootView)
                resetViews()
                cancelTimer()
            }
            windowManager?.addView(rootView, params)
            TsdkLogger.errorTagged(TAG, "windowManager  addView ... ")
        } catch (e: Exception) {
            TsdkLogger.errorTagged(TAG, "windowManager  Exception :${e.localizedMessage}")
        }
    }

    private fun scheduleStart() {
        val generation = startGeneration
        // The no-argument Handler uses the calling thread's Looper, so this must run on a looper
        // thread such as the main thread.
        Handler().postDelayed({ if (generation == startGeneration) startTimer() }, 250)
    }

    private fun registerLifecycle() {
        TBaseModuleApplication.getTApplication().registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityResumed(activity: Activity) {
                // This runs for every activity in the app, but acts only when a background pause
                // is pending.
                if (pendingResume) resumeIfNeeded()
            }

            override fun onActivityStarted(activity: Activity) {}
        })
    }

    private fun removeView() {
        setViewVisible(false)
        rootView?.let { windowManager?.removeViewImmediate(it) }
        windowManager = null
        rootView = null
    }

    private fun resetViews() {
        tvCountDown?.setText("${totalSeconds}S")
        progressView?.progress = 0f
    }

    fun resumeIfNeeded() {
        if (totalSeconds == currentCount) return
        // While in the background, the timer is cancelled. Once back in the foreground, the
        // progress is reset and restarts from zero rather than continuing.
        if (AppUtil.isRunInBackground()) {
            timer?.cancel()
            pendingResume = true
        } else if (pendingResume) {
            resetViews()
            scheduleStart()
            pendingResume = false
        }
    }

    fun isVisible(): Boolean = rootView != null && rootView?.visibility == View.VISIBLE

    fun release() {
        // The timer is cancelled after removal, and the generation bump also stops a start that is
        // still pending.
        removeView()
        cancelTimer()
    }

    fun show(activity: Activity, config: JSONObject?, listener: OnCountDownClickListener?) {
        activityRef = WeakReference(activity)
        this.listener = listener
        this.config = config
        // The config is parsed before createView, so a newly created view's first label shows the
        // configured seconds. addToWindow needs rootView to exist.
        parseConfig()
        createView()
        addToWindow()
    }

    fun showAndStart() {
        setViewVisible(true)
        scheduleStart()
    }

    companion object {
        private val TAG = CountDownHelper::class.java.name

        /** 单例。 */
        @Volatile
        private var instance: CountDownHelper? = null

        fun getInstance(): CountDownHelper = instance ?: synchronized(this) {
            instance ?: CountDownHelper().also { instance = it }
        }
    }
}
