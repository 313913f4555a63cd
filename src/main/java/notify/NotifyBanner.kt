/*
 * Shows an in-app banner over the most recently resumed activity by adding a view to that
 * activity's WindowManager, sliding it down, holding it, then sliding it back up and removing it.
 * One shared instance is set up once by init, which stores the application, starts tracking
 * resumed activities, reads two dimensions, inflates the view and registers a broadcast receiver.
 * Callers set the text, an optional avatar URL and callbacks, then call show. show fills the
 * texts, attaches the view and starts the enter animation; when that ends, the exit is scheduled
 * after displayDuration. The exit resets all state and detaches the view, and isShowing with the
 * shared handler blocks overlapping banners.
 */
package notify

import android.animation.Animator
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import android.graphics.PixelFormat
import android.graphics.Point
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.lorvelia.housekeeper.base.R
import com.lorvelia.housekeeper.base.view.notyfy.receiver.AppNotifyReceiver
import imageload.ImageLoader
import java.lang.ref.SoftReference

/**
 * 应用内通知横幅通知管理类，请在application的onCreate调用init()方法
 */
class NotifyBanner private constructor() {
    /**
     * Read from a dimension resource; negated, it is the window's y offset and the enter
     * animation's start, so the banner begins above the top edge.
     */
    private var translationYDistance = 0 // 用于位移
    /**
     * Subtracted from the screen width, and used as the resting translationY once the banner has
     * entered.
     */
    private var marginPx = 0 // 边距
    private var windowManager: WindowManager? = null
    private var rootView: View? = null
    /**
     * Replaced on every activity resume, so the banner attaches to whichever activity resumed last
     * without holding it strongly.
     */
    private var curActivityRef: SoftReference<Activity>? = null
    private var onClickCallback: ((View) -> Unit)? = null
    private var onShowListener: (() -> Unit)? = null

    /**
     * 动画
     */
    private var exitAnimator: ObjectAnimator? = null
    /**
     * Both animators are built on first use and reused, so they keep targeting the rootView that
     * existed when they were created.
     */
    private var enterAnimator: ObjectAnimator? = null

    /**
     * Set when the enter animation starts and cleared only by the delayed task in resetState;
     * show() and the click handler both check it.
     */
    private var isShowing = false
    private lateinit var application: Application
    private lateinit var notifyMsgView: LottieAnimationView //消息动画提示
    private lateinit var notifyNormalView: ImageView //默认样式
    private lateinit var notifyTitleView: TextView //通知标题
    private lateinit var notifyDescView: TextView //通知描述
    private var title: String? = ""
    private var desc: String? = ""
    /**
     * Empty means the Lottie message icon is used; non-empty means this image is loaded into
     * notifyNormalView instead.
     */
    private var headImgUrl: String = "" //头像

    private val displayDuration: Long = 7 * 1000
    private val animDuration: Long = 600
    /**
     * A Handler created without a Looper binds to the looper of the thread that first reads this
     * lazy property.
     */
    private val handler by lazy { Handler() }

    /**
     * Runs when the exit animation ends. Clearing the handler drops any pending exit task, and
     * isShowing stays true for another displayDuration, so show() calls in that window return
     * early.
     */
    private fun resetState() {
        title = ""
        desc = ""
        headImgUrl = ""
        notifyMsgView.visibility = View.VISIBLE
        notifyNormalView.visibility = View.GONE
        handler.removeCallbacksAndMessages(null)
        handler.postDelayed({ isShowing = false }, displayDuration)
    }

    private fun registerActivityCallbacks() {
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityStarted(activity: Activity) {}
            // The only callback that does anything: it records the activity that show() will
            // attach to.
            override fun onActivityResumed(activity: Activity) {
                curActivityRef = SoftReference(activity)
            }

            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
    }

    /**
     * windowManager is reset first so show() can tell whether addView succeeded; any exception
     * leaves it null and no animation starts.
     */
    private fun addViewToWindow() {
        try {
            windowManager = null
            val obj = curActivityRef?.get()?.getSystemService(Context.WINDOW_SERVICE)
            if (obj is WindowManager) {
                val wm = obj
                val lp = WindowManager.LayoutParams()
                val flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                lp.flags = flags
                lp.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
                lp.format = PixelFormat.RGBA_8888
                lp.x = 0 //相对于gravity
                lp.y = -translationYDistance
                val screenWidth: Int
                // Takes the shorter screen side so the banner keeps the same width in landscape,
                // e.g. bounds 2400x1080 with marginPx 32 gives 1048.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    val bounds = wm.currentWindowMetrics.bounds
                    screenWidth = bounds.width().coerceAtMost(bounds.height())
                } else {
                    val point = Point()
                    wm.defaultDisplay.getSize(point)
                    screenWidth = point.x.coerceAtMost(point.y)
                }
                lp.width = screenWidth - marginPx //设置拉伸模式间距

                lp.height = WindowManager.LayoutParams.WRAP_CONTENT
                // This later assignment replaces the RGBA_8888 format set above.
                lp.format = PixelFormat.TRANSPARENT //设置透明

                wm.addView(rootView, lp)
                // Stored only after addView succeeds, which is what show() and the exit cleanup
                // rely on.
                windowManager = obj
            }
        } catch (e: Exception) {
        }
    }

    fun isHeadImgEmpty(): Boolean {
        return TextUtils.isEmpty(headImgUrl)
    }

    @SuppressLint("ObjectAnimatorBinding")
    private fun startEnterAnimation() {
        if (enterAnimator == null) {
            // Slides from above the top edge to marginPx, e.g. distance 200 and margin 16 animate
            // translationY from -200 to 16 over 600 ms.
            enterAnimator = ObjectAnimator.ofFloat(rootView, "translationY", -translationYDistance.toFloat(), marginPx.toFloat()).apply {
                duration = animDuration
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                        isShowing = true
                        rootView?.visibility = View.VISIBLE
                        if (!isHeadImgEmpty()) loadHeadImg()
                        onShowListener?.invoke()
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        // The exit is scheduled only while the banner still counts as showing.
                        if (isShowing) {
                            if (isHeadImgEmpty()) {
                                notifyMsgView.progress = 0f
                                notifyMsgView.playAnimation()
                            }
                            handler.removeCallbacksAndMessages(null)
                            handler.postDelayed({ startExitAnimation() }, displayDuration)
                        }
                    }

                    override fun onAnimationCancel(animation: Animator) {}
                    override fun onAnimationRepeat(animation: Animator) {}
                })
            }
        }
        // A call during an ongoing slide is ignored rather than restarting it.
        if (!enterAnimator!!.isRunning) {
            enterAnimator!!.start()
        }
    }

    @SuppressLint("ObjectAnimatorBinding")
    private fun startExitAnimation() {
        if (exitAnimator == null) {
            // Reverse of the enter path, from marginPx back above the top edge.
            exitAnimator = ObjectAnimator.ofFloat(rootView, "translationY", marginPx.toFloat(), -translationYDistance.toFloat()).apply {
                duration = animDuration
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {}
                    override fun onAnimationEnd(animation: Animator) {
                        resetState()
                        // resetState has just cleared headImgUrl, so this check passes and the
                        // Lottie animation is stopped.
                        if (isHeadImgEmpty()) {
                            notifyMsgView.cancelAnimation()
                        }
                        // Removal errors are swallowed, and windowManager is cleared so the next
                        // show() must attach again.
                        try {
                            rootView?.visibility = View.GONE
                            windowManager?.removeView(rootView)
                            windowManager = null
                        } catch (e: Exception) {
                        }
                    }

                    override fun onAnimationCancel(animation: Animator) {}
                    override fun onAnimationRepeat(animation: Animator) {}
                })
            }
        }
        if (!exitAnimator!!.isRunning) {
            exitAnimator!!.start()
        }
    }

    /**
     * Without a description, the title is centered and may wrap to two lines. With one, the title
     * is start-aligned on a single line and the description is shown beneath it.
     */
    private fun updateTexts() {
        val isDescEmpty = TextUtils.isEmpty(desc)
        if (isDescEmpty) {
            notifyDescView.text = ""
            notifyDescView.visibility = View.GONE
            val view = notifyTitleView
            // The cast requires the title view's parent to be a LinearLayout.
            val params = view.layoutParams as LinearLayout.LayoutParams
            params.gravity = Gravity.CENTER
            view.layoutParams = params
            view.maxLines = 2
            view.text = title
        } else {
            notifyDescView.text = desc
            notifyDescView.visibility = View.VISIBLE
            val view: TextView
            view = notifyTitleView
            val params = view.layoutParams as LinearLayout.LayoutParams
            params.gravity = Gravity.START
            view.layoutParams = params
            view.maxLines = 1
            view.text = title
        }
    }

    private fun loadDimens() {
        // Pixel offsets, rounded to whole pixels, as used by both the window layout and the
        // animators.
        translationYDistance = application.resources.getDimensionPixelOffset(R.dimen.notify_translationY)
        marginPx = application.resources.getDimensionPixelOffset(R.dimen.notify_margin)
    }

    private fun registerReceiver3() {
        val receiver: BroadcastReceiver = AppNotifyReceiver()
        val intentFilter = IntentFilter()
        intentFilter.addAction("com.lorvelia.AppNotifyReceiver")
        intentFilter.addAction("com.lorvelia.AppNotifyPageNode")
        // On API 33 and above the receiver is registered as not exported, so only broadcasts sent
        // from this app reach it.
        intentFilter.priority = Int.MAX_VALUE
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            application.baseContext.registerReceiver(receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            application.baseContext.registerReceiver(receiver, intentFilter)
        }
    }

    @SuppressLint("ClickableViewAccessibility", "InflateParams")
    private fun createView() {
        // Inflates only once. If inflation throws, rootView stays null and show() returns early; a
        // later show() tries again.
        if (rootView == null) {
            var view: View? = null
            try {
                val inflated = LayoutInflater.from(application).inflate(R.layout.notify_view, null)
                inflated.setOnClickListener { v: View? ->
                    if (isShowing) {
                        startExitAnimation()
                        // Clicks act only while showing: the exit starts first, then the caller's
                        // callback gets the clicked view.
                        onClickCallback?.invoke(v!!)
                    }
                }
                var touchStartY = 0f
                // 上滑时收起
                inflated.setOnTouchListener { v: View?, event: MotionEvent ->
                    if (event.action == MotionEvent.ACTION_DOWN) {
                        touchStartY = event.y
                    } else if (event.action == MotionEvent.ACTION_UP) {
                        // Lifting the finger higher than where it went down counts as an upward
                        // swipe. Returning false still lets the click listener handle taps.
                        if (touchStartY > event.y) startExitAnimation()
                    }
                    false
                }
                notifyMsgView = inflated.findViewById<View?>(R.id.notify_msg_iv) as LottieAnimationView
                notifyNormalView = inflated.findViewById<View?>(R.id.notify_normal_iv) as ImageView
                notifyTitleView = inflated.findViewById<View?>(R.id.notify_title_tv) as TextView
                notifyDescView = inflated.findViewById<View?>(R.id.notify_desc_tv) as TextView
                view = inflated
            } catch (e: Exception) {
            }
            rootView = view
        }
    }

    /**
     * 设置标题和描述
     */
    fun setNotifyText(notifyTitleContent: String, desc: String?) {
        // Only stored here; updateTexts applies the text on the next show(), and resetState clears
        // it after each exit.
        this.title = notifyTitleContent
        this.desc = desc
    }

    /**
     * 设置头像
     */
    fun setHeadImgUrl(headImgUr: String?) {
        // A null URL is kept as empty, which selects the Lottie icon.
        this.headImgUrl = headImgUr ?: ""
    }

    /**
     * Called when the enter animation starts. The Lottie view becomes INVISIBLE and keeps its
     * space while the image loads, bypassing the memory cache.
     */
    fun loadHeadImg() {
        notifyMsgView.visibility = View.INVISIBLE
        notifyNormalView.visibility = View.VISIBLE
        ImageLoader.with(application)
           .uri(headImgUrl)
            .skipMemoryCache()
            .into(notifyNormalView)
    }

    fun setOnClickCallback(callback: (View) -> Unit) {
        onClickCallback = callback
    }

    /** Told each time the banner comes in. */
    fun setOnShowListener(listener: () -> Unit) {
        onShowListener = listener
    }

    @Synchronized
    fun show() {
        createView()
        // createView runs before this check so a failed inflation can be retried; a banner already
        // showing makes the call a no-op.
        if (isShowing || rootView == null) return
        updateTexts()
        addViewToWindow()
        // Nothing is animated when no resumed activity exists or addView failed.
        if (windowManager == null) return
        startEnterAnimation()
    }

    @Synchronized
    fun init(application: Application) {
        // Must run before show(): application is lateinit and every other step reads it. Once is
        // enough: the banner is one for the app, and its callbacks and receiver are registered once.
        if (this::application.isInitialized) return
        this.application = application
        registerActivityCallbacks()
        loadDimens()
        createView()
        registerReceiver3()
    }

    companion object {
        /**
         * Double-checked locking: the volatile field makes the created instance visible to all
         * threads, and the synchronized block ensures only one is made.
         */
        @Volatile
        private var sInstance: NotifyBanner? = null

        val instance: NotifyBanner
            get() = sInstance ?: synchronized(this) {
                sInstance ?: NotifyBanner().also { sInstance = it }
            }
    }
}
