/*
 * Builds a follow-style title area inside a TMUIActionBar: an avatar, a name and a follow button
 * inflated into the bar's center custom slot, with clicks on the avatar or name forwarded to a
 * FollowListener. The constructor installs the inflating adapter, so the view fields exist only
 * after the bar calls bind, and bindHead and initFollow must come after that. initFollow wraps the
 * button in a FollowButtonController whose callbacks keep followState current, show toasts, report
 * events and notify the listener. syncFollowState pushes outside changes back into that
 * controller.
 */
package ui.actionbar

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.obtenor.tmui.common.actionbar.TMUIActionBar
import com.mirovo.tmui.widget.round.RoundGradientDrawable
import com.lorvelia.housekeeper.base.R
import com.lorvelia.housekeeper.base.custom.headview.THeadView
import com.lorvelia.housekeeper.base.util.FollowButtonController
import com.lorvelia.interaction.follow.CommonFollow
import com.lorvelia.tianeye.event.AppEvent
import com.lorvelia.tianeye.event.AppWidgetEvent
import common.DensityUtil
import app.dialog2.ConfirmDialog
import common.ToastUtils

/**
 * 关注类 ActionBar：头像 + 标题 + 关注按钮。
 *
 * - 内置 TMUIActionBar.CenterCustomBindAdapter
 * - 内置已关注时点击的二次确认 Dialog
 * - 内置成功/取消关注 Toast
 * - layoutRes 由构造器注入
 *
 * 使用示例：
 * ```kotlin
 * followActionBar = FollowActionBar(actionBar)
 * followActionBar.bindHead(url, height, width, name)
 * followActionBar.initFollow(this, uid, followState, fetchRemote, bundle)
 * followActionBar.listener = this
 * ```
 */
class FollowActionBar @JvmOverloads constructor(
    val actionBar: TMUIActionBar,
    @LayoutRes val layoutRes: Int = R.layout.actionbar_custom_head_focus
) : View.OnClickListener {

    /**
     * Assigned only in the adapter's bind; reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var headView: THeadView
    lateinit var headName: TextView
    lateinit var followView: CommonFollow

    /** 描述行；布局中没有该控件时为 null */
    var tvActionBarDesc: TextView? = null

    /**
     * Built once by the first initFollow; until then syncFollowState does nothing.
     */
    private var followInteraction: FollowButtonController? = null
    /**
     * Holds -1 until initFollow runs, then is replaced by each loaded or changed status.
     */
    private var followState = -1

    var listener: FollowListener? = null

    init {
        actionBar.centerCustomBindAdapter = object : TMUIActionBar.CenterCustomBindAdapter {
            override fun bind(context: Context, flCustom: FrameLayout) {
                // With attachToRoot true, inflate returns flCustom itself, so the lookups below
                // search the whole custom slot.
                val view = LayoutInflater.from(context).inflate(layoutRes, flCustom, true)
                headView = view.findViewById(R.id.head_view)
                headName = view.findViewById(R.id.tv_name)
                followView = view.findViewById(R.id.btn_follow)
                tvActionBarDesc = view.findViewById(R.id.tv_action_bar_desc)

                // Any style other than 1 gets button theme 3, a white name and a stroke of
                // dp2px(1) / 2 in integer pixels. For example, 3px per dp gives 1px and 1px per dp
                // gives 0.
                if (actionBar.actionbarStyle != 1) {
                    followView.updateTheme(3)
                    val background = followView.background
                    if (background is RoundGradientDrawable) {
                        background.setStrokeData(
                                DensityUtil.dp2px(1) / 2, ColorStateList.valueOf(
                                    context.resources.getColor(R.color.tmui_config_color_25_white)
                                )
                        )
                    }
                    headName.setTextColor(context.resources.getColor(R.color.tmui_config_color_white))
                } else {
                    headName.setTextColor(context.resources.getColor(R.color.tmui_actionBar_title_color))
                    followView.updateTheme(1)
                }

                // Both the avatar and the name route to this object's onClick, which reports them
                // as a head click.
                headView.setOnClickListener(this@FollowActionBar)
                headName.setOnClickListener(this@FollowActionBar)
            }
        }
    }

    fun bindHead(imgUrl: String?, height: Int, width: Int, name: String?) {
        headView.refreshIdentify(imgUrl ?: "", -1, 0)
        headName.text = name ?: ""
    }

    /**
     * 初始化关注状态。
     *
     * @param activity     用于 [ConfirmDialog] 二次确认弹框的 Context
     * @param uid          目标 uid
     * @param followStatus 初始关注状态
     * @param fetchRemote  传给 [FollowButtonController] 的 fetchRemote 开关
     * @param event        事件上报参数，null 不上报
     */
    fun initFollow(
            activity: Activity,
            uid: String,
            followStatus: Int,
            fetchRemote: Boolean,
            event: Bundle?
    ) {
        followState = followStatus
        // Only the first call builds the controller. Later calls update followState, but their
        // activity, uid, fetchRemote flag and event are not passed to the existing controller.
        if (followInteraction == null) {
            followInteraction = FollowButtonController.Builder()
                .setActivity(activity)
                .setView(followView)
                .setFetchRemote(fetchRemote)
                .setFollowStatus3(followState)
                .setClickToOpen(true)
                .setTargetUid(uid)
                .setListener(object : FollowButtonController.FollowCallback {
                    override fun onFollowChanged(newStatus: Int) {
                        followState = newStatus
                        ToastUtils.show(if (newStatus == 0) "已取消关注" else "关注成功")
                        // The caller's bundle itself receives widget_user_id before being
                        // reported; with a null bundle nothing is reported.
                        event?.apply {
                            putString("widget_user_id", uid)
                            reportEvent(
                                    if (followState == 0) "cancelFollow" else "follow",
                                    "focus_btn",
                                    this
                            )
                        }
                        listener?.onFollowStateChanged(followState)
                    }

                    override fun onFollowClicked(status: Int, interaction: FollowButtonController) {
                        // 已有关注关系才弹确认框
                        if (status > 0) {
                            showConfirmDialog(activity, interaction)
                        }
                    }

                    override fun onNotLoggedIn() {
                    }

                    // Status loads update the state and the listener without a toast or event.
                    override fun onStatusLoaded(newStatus: Int) {
                        followState = newStatus
                        listener?.onFollowStateChanged(followState)
                    }
                }).build()
        }
    }

    /**
     * widgetUid here receives the fixed "focus_btn" value from onFollowChanged, while the target
     * uid travels in the bundle.
     */
    private fun reportEvent(eventName: String, widgetUid: String, bundle: Bundle?) {
        val appEvent: AppEvent = AppWidgetEvent.build(eventName).setWidgetUid(widgetUid)
        if (bundle != null) {
            appEvent.setBundle(bundle)
        }
        appEvent.report()
    }

    private fun showConfirmDialog(context: Context, interaction: FollowButtonController) {
        // Only the positive button triggers performFollow; every button dismisses the dialog.
        ConfirmDialog(context, DialogInterface.OnClickListener { dialog, which ->
            if (which == DialogInterface.BUTTON_POSITIVE) interaction.performFollow()
            dialog.dismiss()
        }).show()
    }

    /** 外部同步关注状态到按钮 */
    fun syncFollowState(status: Int) {
        followInteraction?.setFollowStatusAndRefresh(status)
    }

    interface FollowListener {
        fun onFollowStateChanged(status: Int)
        fun onHeadClick()
    }

    override fun onClick(v: View?) {
        // Only the avatar and the name are given this listener, so other ids are ignored.
        if (v?.id == R.id.head_view || v?.id == R.id.tv_name) {
            listener?.onHeadClick()
        }
    }

}
