/*
 * Shows a permission explanation as a view added directly to the current activity's window manager
 * and slid in from the top. show() inflates the view once, fills in the description, ends any
 * running exit animation, adds the view to the window and starts the enter animation. hide()
 * clears isShow and runs the exit animation, whose end removes the view and drops the window
 * manager. isShow, tipView and mWindowManager are the shared state that guards repeated calls, and
 * both public methods lock on the instance.
 */
package permission.top

import android.Manifest
import android.animation.Animator
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.PixelFormat
import android.graphics.Point
import android.os.Build
import android.os.Handler
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import app.device.PermissionGroupMap
import com.lorvelia.supreme.sdk.permission.R
import java.lang.ref.SoftReference

/**
 *
 * @Description: 顶部权限说明实现方案
 */
class PermissionTopTip {

    /**
     * Created on first use; both animators clear all its pending callbacks and messages when they
     * end.
     */
    private val handler: Handler by lazy { Handler() }

    /**
     * viewHeight:初始高度
     * mMargin:距离顶部的距离
     */
    private var mDuration = 0L
    /**
     * viewHeight stays 0 and mMargin stays 50 in this code, so the view moves between translationY
     * 0 and 50 pixels and the window's y offset is 0. mDuration also stays 0.
     */
    private var viewHeight = 0
    private var mMargin = 50


    /**
     * True from the start of the enter animation until hide() resets it; show() refuses to run
     * while it is true.
     */
    private var isShow = false
    private var mWindowManager: WindowManager? = null
    /**
     * A soft reference, so the tip does not keep the activity from being reclaimed. It is replaced
     * on every show(), while tipView keeps the context it was first inflated with.
     */
    private var mCurActivityRef: SoftReference<Activity>? = null
    private var tipView: View? = null
    private var mContentText: TextView? = null// 权限描述
    private lateinit var mAnimatorYExit: ObjectAnimator // 隐藏动画
    private lateinit var mAnimatorYEnter: ObjectAnimator // 进入动画

    /**
     * 动画进入
     */
    private fun animateEnter() {
        // Built once and reused, so it stays bound to the first tipView. That holds because
        // initTipView only inflates when tipView is null.
        if (!::mAnimatorYEnter.isInitialized) {
            mAnimatorYEnter = ObjectAnimator.ofFloat(tipView, "translationY", -viewHeight.toFloat(), mMargin.toFloat()).apply {
                duration = mDuration
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                        isShow = true
                        tipView?.visibility = View.VISIBLE
                        Log.d("Top>>>", "Enter>>>onAnimationStart")
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        Log.d("Top>>>", "Enter>>>onAnimationEnd")
                        // isShow is still true unless hide() ran during the animation; in that
                        // case pending callbacks are left for the exit animation's end to clear.
                        if (isShow) handler.removeCallbacksAndMessages(null)
                    }

                    override fun onAnimationCancel(animation: Animator) {

                    }

                    override fun onAnimationRepeat(animation: Animator) {

                    }
                })
            }
        }
        // A call while the enter animation is running is skipped, not restarted.
        if (!mAnimatorYEnter.isRunning) mAnimatorYEnter.start()
    }

    /**
     * 退出
     */
    @SuppressLint("ObjectAnimatorBinding")
    private fun animateExit() {
        if (!::mAnimatorYExit.isInitialized) {
            mAnimatorYExit = ObjectAnimator.ofFloat(tipView, "translationY", mMargin.toFloat(), -viewHeight.toFloat()).apply {
                duration = mDuration
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                        Log.d("Top>>>", "Exit>>>onAnimationEnd")
                    }

                    // Ending the exit detaches the view: it is hidden, removed from the window
                    // manager, and mWindowManager is nulled, so the next show() must add it again.
                    // Removal errors, such as a view that was never attached, are swallowed.
                    override fun onAnimationEnd(animation: Animator) {
                        Log.d("Top>>>", "Exit>>>onAnimationEnd")
                        handler.removeCallbacksAndMessages(null)
                        try {
                            tipView?.visibility = View.GONE
                            mWindowManager?.removeView(tipView)
                            mWindowManager = null
                        } catch (e: Exception) {
                        }
                    }

                    override fun onAnimationCancel(animation: Animator) {

                    }

                    override fun onAnimationRepeat(animation: Animator) {

                    }
                })
            }
        }
        if (!mAnimatorYExit.isRunning) mAnimatorYExit.start()
    }

    /**
     * Checks the extended table first, which adds NOTIFICATIONS to the six groups the top dialog
     * handles. Any other permission gets the fixed prefix plus its group's system label, or an
     * empty string when no group is found.
     */
    private fun getPermissionDescription(context: Context, permission: String): String {
        when (PermissionGroupMap.permissionGroupsExtended()[permission]) {
            Manifest.permission_group.STORAGE -> {
                return context.getString(R.string.t_permission_description_storage)
            }
            Manifest.permission_group.CALENDAR -> {
                return context.getString(R.string.t_permission_description_calendar)
            }
            Manifest.permission_group.CAMERA -> {
                return context.getString(R.string.t_permission_description_camera)
            }
            Manifest.permission_group.PHONE -> {
                return context.getString(R.string.t_permission_description_phone)
            }
            Manifest.permission_group.LOCATION -> {
                return context.getString(R.string.t_permission_description_location)
            }
            Manifest.permission_group.MICROPHONE -> {
                return context.getString(R.string.t_permission_description_microphone)
            }
            Manifest.permission_group.NOTIFICATIONS -> {
                return context.getString(R.string.t_permission_description_notification)
            }
        }
        val packageManager = context.packageManager
        val permissionGroup: String = getPermissionGroup(context, permission) ?: return ""
        return "示例应用想请求权限" +
            context.getString(packageManager.getPermissionGroupInfo(permissionGroup, 0).labelRes)
    }

    /**
     * 获取权限分组名字
     */
    private fun getPermissionGroup(context: Context, permission: String): String? {
        val version = Build.VERSION.SDK_INT
        // Below Q the platform PermissionInfo supplies the group, and an unknown permission gives
        // null. Q reads the Q table, and R or later reads the R table.
        return if (version < Build.VERSION_CODES.Q) {
            try {
                context.packageManager.getPermissionInfo(
                        permission,
                        0
                ).group
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
                null
            }
        } else if (version == Build.VERSION_CODES.Q) {
            PermissionGroupMap.permissionGroupsQ()[permission]
        } else if (version == Build.VERSION_CODES.R) {
            PermissionGroupMap.permissionGroupsR()[permission]
        } else PermissionGroupMap.permissionGroupsR()[permission]
    }

    // 显示权限描述
    private fun bindDescription(context: Context, permission: String) {
        tipView?.findViewById<TextView>(R.id.tv_content)?.text = getPermissionDescription(context, permission)
    }

    // 初始化权限顶部view
    private fun initTipView(activity: Activity) {
        mCurActivityRef = SoftReference(activity)

        if (tipView == null) {
            // Inflation failures are swallowed and leave tipView null, which makes show() return
            // without displaying anything.
            try {
                tipView = LayoutInflater.from(mCurActivityRef!!.get()).inflate(R.layout.t_permission_top_view_layout, null).apply {
                    mContentText = findViewById(R.id.tv_content)
                    setOnClickListener { view -> onTipClicked(view) }
                }
            } catch (e: Exception) {
            }
        }
    }


    // 点击提示时只打印日志
    private fun onTipClicked(view: View?) {
        Log.d("TopExplanation", "====Click====")
    }

    // 添加到窗口
    private fun addToWindow() {
        try {
            val systemService = mCurActivityRef?.get()?.getSystemService(Context.WINDOW_SERVICE)
            if (systemService is WindowManager) {
                mWindowManager = systemService
                mWindowManager?.run {
                    val layoutParams = WindowManager.LayoutParams()
                    // The window does not take key focus, and touches outside it pass to the
                    // windows behind, so the activity stays usable while the tip is shown.
                    layoutParams.flags = (WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL)
                    layoutParams.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
                    layoutParams.format = PixelFormat.RGBA_8888 // 设置背景透明
                    layoutParams.x = 0
                    layoutParams.y = -viewHeight
                    val point = Point()
                    val defaultDisplay = this.defaultDisplay
                    defaultDisplay.getSize(point) // 获取屏幕宽高
                    val size = Point()
                    defaultDisplay.getSize(size) // 获取屏幕宽高
                    val width = size.x
                    val height = size.y
                    // Width is the shorter screen side minus mMargin. On a 1080 by 2340 screen
                    // that is 1080 - 50 = 1030, and rotated to 2340 by 1080 it is still 1030.
                    layoutParams.width = if (width > height) height - mMargin else width - mMargin // 设置弹窗的宽
                    layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT //设置弹窗的高
                    // This later assignment replaces the RGBA_8888 format set above.
                    layoutParams.format = PixelFormat.TRANSPARENT

                    this.addView(tipView, layoutParams) // 将 view 添加到 window
                }
            }
        } catch (e: Exception) {
            // A failed add leaves mWindowManager null, which show() checks so it can skip the
            // enter animation.
            mWindowManager = null
        }
    }

    // 重置数据
    private fun resetData() {
        isShow = false
        Log.d("PermissionsResult", "===========resetData=========")
    }

    /**
     * hide the view
     */
    @Synchronized
    fun hide() {
        Log.d("PermissionsResult", "===========hide=========")
        if (!isShow || tipView == null) return
        // isShow is cleared before the exit starts, so a show() during the exit animation is not
        // refused.
        resetData()
        animateExit()
    }

    /**
     * show the view
     */
    @Synchronized
    fun show(activity: Activity, permission: String) {
        Log.d("PermissionsResult", "===========show=========")

        initTipView(activity) // 初始化权限顶部弹窗view
        Log.d("Top>>>", "show>>>isShow===$isShow")
        if (isShow || tipView == null) return // 弹窗正在显示或 view 未初始化，则不再显示
        bindDescription(activity, permission) // 显示描述
        // Ending a running exit runs its end listener immediately, which removes the view and
        // nulls mWindowManager. This must happen before addToWindow, or that removal would detach
        // the newly added view.
        if (::mAnimatorYExit.isInitialized && mAnimatorYExit.isRunning) mAnimatorYExit.end()
        addToWindow() // 添加到窗口
        if (mWindowManager == null) return
        animateEnter() // 动画
    }

}
