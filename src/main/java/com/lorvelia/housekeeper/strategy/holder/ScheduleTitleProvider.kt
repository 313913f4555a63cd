/*
 * Renders one schedule group in a multi-type list: a title, a completed/total counter, an optional
 * description, and a collapsible container holding one inflated row per child item. convert binds
 * the group and rebuilds the child rows. Each row's checkbox updates the shared ScheduleItem
 * counters, restyles the row and may auto-collapse the group. Expanding a group logs a one-time
 * show event per child, and taps log click events. Each collapse change is also written into a
 * caller-supplied map keyed by collapsedKey. The optional listener is notified after every
 * checkbox change.
 */
package com.lorvelia.housekeeper.strategy.holder

import android.graphics.Paint
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.lorvelia.housekeeper.R
import com.lorvelia.housekeeper.base.aroute.TRoute
import com.lorvelia.housekeeper.base.core.TUserManager
import com.lorvelia.housekeeper.databinding.LayoutItemScheduleListSubBinding
import com.lorvelia.housekeeper.strategy.bean.ScheduleItem
import com.lorvelia.housekeeper.strategy.bean.ScheduleSubItem
import com.lorvelia.tianeye.event.AppWidgetClickEvent
import com.lorvelia.tianeye.event.AppWidgetShowEvent
import common.DensityUtil
import java.util.HashMap

/**
 * 日程分组列表项
 */
class ScheduleTitleProvider: BaseItemProvider<ScheduleItem, BaseViewHolder>() {

    /**
     * Optional callback told after each checkbox change, whether or not the user is logged in.
     */
    private var listener: OnSubItemCheckListener? = null
    /**
     * Map owned by the caller and handed in through setCollapsedStates; it stays null until then,
     * so collapse changes are recorded only once a map is supplied.
     */
    private var collapsedStates: HashMap<String, Boolean>? = null

    override fun layout(): Int = R.layout.layout_item_schedule_list_title
    override fun viewType(): Int = 256

    /**
     * 绘制分组标题
     */
    override fun convert(helper: BaseViewHolder, data: ScheduleItem?, position: Int) {
        if (data == null) return
        helper.setText(R.id.tv_menu_title, data.mainName)
        val tvCompletedCount = helper.getView<TextView>(R.id.tv_menu_num)
        showCompletedCount(tvCompletedCount, data)
        helper.setText(R.id.tv_menu_desc, data.mainDesc)
        helper.setGone(R.id.tv_menu_desc, !TextUtils.isEmpty(data.mainDesc))

        val subItemLayout: LinearLayout = helper.getView(R.id.ll_sub_item)
        val ivUnfold: ImageView = helper.getView(R.id.iv_select)

        val isCollapsed = data.needCollapsed
        // Visibility and the arrow icon come from the item's stored needCollapsed flag, so a
        // recycled holder shows the state of the item it now binds.
        applyCollapsed(isCollapsed, subItemLayout, ivUnfold, data.collapsedKey)

        // Logs show events for the children only when the group is expanded; reportSubItemShow
        // skips children already logged.
        reportChildShows(data)

        data.let { rootSchedule ->
            ivUnfold.setOnClickListener {
                onUnfoldClick(data, this, subItemLayout, ivUnfold, rootSchedule, it)
            }
        }

        // 绘制子项
        subItemLayout.removeAllViews()
        data.childList?.forEach {
            // The adapter position is read once here and captured by each row's checkbox listener,
            // so it reflects the position at bind time.
            bindSubItem(it, subItemLayout, ivUnfold, tvCompletedCount, data, helper.adapterPosition)
        }

    }

    /**
     * 点击展开、收缩
     */
    private fun onUnfoldClick(
        data: ScheduleItem,
        manager: ScheduleTitleProvider,
        subItemLayout: LinearLayout,
        ivUnfold: ImageView,
        rootSchedule: ScheduleItem,
        view: View
    ) {
        // Flips the stored flag first so that applyCollapsed, the map entry and the show report
        // all see the new state.
        data.needCollapsed = !data.needCollapsed
        manager.applyCollapsed(data.needCollapsed, subItemLayout, ivUnfold, data.collapsedKey)
        // Runs after the flag flips, so opening a group logs its unseen children and closing one
        // logs nothing.
        manager.reportChildShows(rootSchedule)
        AppWidgetClickEvent.build()
            .putString("widget_uid", "unfold_btn")
            .putString("widget_title", data.mainName)
            .putString("widget_tag", data.reportStageName ?: "")
            .report()
    }

    /**
     * Skips collapsed groups, because their rows are hidden. A null childList also reports
     * nothing.
     */
    fun reportChildShows(rootSchedule: ScheduleItem) {
        if (!rootSchedule.needCollapsed) {
            rootSchedule.childList?.forEach { child ->
                reportSubItemShow(child, rootSchedule)
            }
        }
    }

    /**
     * 展开或收缩子控件
     */
    private fun applyCollapsed(
        collapsed: Boolean,
        subItemLayout: LinearLayout,
        ivUnfold: ImageView,
        groupKey: String
    ) {
        subItemLayout.visibility = if (collapsed) View.GONE else View.VISIBLE
        ivUnfold.setImageResource(if (collapsed) R.drawable.ic_schedule_select_down else R.drawable.ic_schedule_select_up)
        // Records the state under the group's key so the caller can restore it.
        collapsedStates?.put(groupKey, collapsed)
    }

    private fun bindSubItem(
        data: ScheduleSubItem,
        subItemLayout: LinearLayout,
        ivUnfold: ImageView,
        tvCompletedCount: TextView,
        rootSchedule: ScheduleItem,
        adapterPosition: Int
    ) {
        val inflater = LayoutInflater.from(subItemLayout.context)
        // Passing true attaches the inflated row to subItemLayout right away, in the order of
        // childList.
        val binding = LayoutItemScheduleListSubBinding.inflate(inflater, subItemLayout, true)

        val isChecked = data.todoStatus == 1
        updateTitleStyle(binding, isChecked)
        binding.tvSubTitle.text = data.childName
        binding.tvSubDesc.text = data.childDesc
        binding.tvSubDesc.visibility = if (TextUtils.isEmpty(data.childDesc)) View.GONE else View.VISIBLE

        val strategyGone = isStrategyEmpty(data)
        // The strategy link shows only when both its title and its route are non-empty, and it
        // gets a click handler only then.
        binding.tvSubRouter.visibility = if (strategyGone) View.GONE else View.VISIBLE
        binding.tvSubRouter.text = data.strategyTitle
        if (!strategyGone) {
            binding.tvSubRouter.setOnClickListener {
                onStrategyClick(data, rootSchedule, it)
            }
        }

        val toolGone = isToolEmpty(data)
        binding.tvSubTool.visibility = if (toolGone) View.GONE else View.VISIBLE
        binding.tvSubTool.text = data.toolTitle
        if (!toolGone) {
            binding.tvSubTool.setOnClickListener {
                onToolClick(data, rootSchedule, it)
            }
        }

        // The initial state is set before the change listener is attached, so binding never fires
        // onCheckChanged.
        binding.checkView.isChecked = data.todoStatus == 1
        binding.checkView.setOnCheckedChangeListener { tmuiCheckBox, checked ->
            onCheckChanged(
                data,
                rootSchedule,
                this,
                tvCompletedCount,
                binding,
                subItemLayout,
                ivUnfold,
                adapterPosition,
                tmuiCheckBox,
                checked
            )
        }
        // Taps on the title or description toggle the checkbox, which then goes through the same
        // change listener as a direct tap.
        val clickListener = View.OnClickListener {
            onCheckViewClick(binding, it)
        }

        binding.tvSubDesc.setOnClickListener(clickListener)
        binding.tvSubTitle.setOnClickListener(clickListener)
    }

    /**
     * Opens the strategy route, then logs the click with index 0, since the strategy link comes
     * first in the row.
     */
    private fun onStrategyClick(data: ScheduleSubItem, rootSchedule: ScheduleItem, view: View) {
        TRoute.go(data.strategyRouting)
        AppWidgetClickEvent.build()
            .putString("widget_uid", "learn_more_link")
            .putString("widget_title", data.strategyTitle ?: "")
            .putString("widget_subtitle", rootSchedule.mainName ?: "")
            .putString("widget_tag", rootSchedule.reportStageName ?: "")
            .putString("widget_index", "0")
            .putString("widget_value", data.childName ?: "")
            .putString("widget_type", "装修攻略")
            .report()
    }

    /**
     * The reported index is 1 when a strategy title exists, else 0. It depends only on
     * strategyTitle, not on the strategy route.
     */
    private fun onToolClick(data: ScheduleSubItem, rootSchedule: ScheduleItem, view: View) {
        TRoute.go(data.toolRouting)
        AppWidgetClickEvent.build()
            .putString("widget_uid", "learn_more_link")
            .putString("widget_title", data.toolTitle ?: "")
            .putString("widget_subtitle", rootSchedule.mainName ?: "")
            .putString("widget_tag", rootSchedule.reportStageName ?: "")
            .putString("widget_index", if (TextUtils.isEmpty(data.strategyTitle)) "0" else "1")
            .putString("widget_value", data.childName ?: "")
            .putString("widget_type", "装修工具")
            .report()
    }

    /**
     * 子项状态改变
     */
    private fun onCheckChanged(
        data: ScheduleSubItem,
        rootSchedule: ScheduleItem,
        manager: ScheduleTitleProvider,
        tvCompletedCount: TextView,
        binding: LayoutItemScheduleListSubBinding,
        subItemLayout: LinearLayout,
        ivUnfold: ImageView,
        adapterPosition: Int,
        tmuiCheckBox: CompoundButton?,
        checked: Boolean
    ) {
        // Only a logged-in user can change the stored status. Otherwise the box is forced back to
        // unchecked.
        val isLogin = TUserManager.getInstance().isLogined
        if (isLogin) {
            data.todoStatus = if (checked) 1 else 0
            // The counter is adjusted by one in each direction. For example, checking the last of
            // 4 children turns 3/4 into 4/4.
            if (checked) rootSchedule.completedNum++
            else rootSchedule.completedNum--
            manager.showCompletedCount(tvCompletedCount, rootSchedule)
            manager.updateTitleStyle(binding, checked)
            // The group auto-collapses when completedNum equals the child count, for example 4 of
            // 4, and re-expands as soon as one is unchecked. A null childList keeps it expanded.
            rootSchedule.needCollapsed =
                rootSchedule.childList?.size?.let { rootSchedule.completedNum == it } ?: false
            manager.applyCollapsed(
                rootSchedule.needCollapsed,
                subItemLayout,
                ivUnfold,
                rootSchedule.collapsedKey
            )
            AppWidgetClickEvent.build().putString("widget_uid", "checked_off_btn")
                .putString("widget_title", data.childName ?: "")
                .putString("widget_subtitle", rootSchedule.mainName ?: "")
                .putString("widget_tag", rootSchedule.reportStageName ?: "")
                .report()
        } else {
            // Setting the box back to false fires this listener again with checked false. It then
            // takes this same branch, and that second call changes nothing.
            binding.checkView.isChecked = false
        }
        // Runs on both branches, so the listener hears about attempts made while logged out as
        // well.
        listener?.onSubItemChecked(data, rootSchedule, adapterPosition)
    }

    private fun onCheckViewClick(binding: LayoutItemScheduleListSubBinding, view: View?) {
        binding.checkView.isChecked = !binding.checkView.isChecked
    }

    interface OnSubItemCheckListener {

        fun onSubItemChecked(
            data: ScheduleSubItem,
            rootSchedule: ScheduleItem,
            position: Int
        )

    }

    /**
     * Changes the model only and updates no views: it flips one child's status, adjusts
     * completedNum to match, and always marks the group expanded. The caller must rebind to show
     * the change.
     */
    fun toggleSubItem(rootSchedule: ScheduleItem, subMenu: ScheduleSubItem) {
        if (subMenu.todoStatus == 1) {
            rootSchedule.completedNum--
            subMenu.todoStatus = 0
        } else {
            rootSchedule.completedNum++
            subMenu.todoStatus = 1
        }
        rootSchedule.needCollapsed = false
    }

    /**
     * A link counts as empty if either its title or its route is empty. Both the row's visibility
     * and the show reporting use this rule.
     */
    private fun isStrategyEmpty(data: ScheduleSubItem): Boolean {
        return TextUtils.isEmpty(data.strategyTitle)
            || TextUtils.isEmpty(data.strategyRouting)
    }

    private fun isToolEmpty(data: ScheduleSubItem): Boolean {
        return TextUtils.isEmpty(data.toolTitle)
            || TextUtils.isEmpty(data.toolRouting)
    }

    /**
     * Logs the checkbox show, then one show per visible link, using the same index rule as the
     * click events. hasShow is set at the end, so each child is reported once for the life of its
     * data object.
     */
    private fun reportSubItemShow(data: ScheduleSubItem, rootSchedule: ScheduleItem) {
        if (data.hasShow) return
        AppWidgetShowEvent.build()
            .putString("widget_uid", "checked_off_btn")
            .putString("widget_title", data.childName ?: "")
            .putString("widget_subtitle", rootSchedule.mainName ?: "")
            .putString("widget_tag", rootSchedule.reportStageName ?: "")
            .report()

        if (!isStrategyEmpty(data)) {//装修攻略
            AppWidgetShowEvent.build()
                .putString("widget_uid", "learn_more_link")
                .putString("widget_title", data.strategyTitle ?: "")
                .putString("widget_subtitle", rootSchedule.mainName ?: "")
                .putString("widget_tag", rootSchedule.reportStageName ?: "")
                .putString("widget_index", "0")
                .putString("widget_value", data.childName ?: "")
                .putString("widget_type", "装修攻略")
                .report()
        }

        if (!isToolEmpty(data)) {//装修工具
            AppWidgetShowEvent.build()
                .putString("widget_uid", "learn_more_link")
                .putString("widget_title", data.toolTitle ?: "")
                .putString("widget_subtitle", rootSchedule.mainName ?: "")
                .putString("widget_tag", rootSchedule.reportStageName ?: "")
                .putString(
                    "widget_index",
                    (if (TextUtils.isEmpty(data.strategyTitle)) "0" else "1")
                )
                .putString("widget_value", data.childName ?: "")
                .putString("widget_type", "装修工具")
                .report()
        }

        data.hasShow = true
    }

    fun setListener(listener: OnSubItemCheckListener?) {
        this.listener = listener
    }

    /**
     * The provider keeps a reference to the map and writes into it; it does not copy it.
     */
    fun setCollapsedStates(states: HashMap<String, Boolean>?) {
        this.collapsedStates = states
    }

    /**
     * 显示完成数量
     */
    private fun showCompletedCount(tvCompletedCount: TextView?, menu: ScheduleItem) {
        // Builds "completed/total", treating a null childList as 0. For example, 3 of 5 gives
        // "3/5".
        val countText = "${menu.completedNum}/${menu.childList?.size ?: 0}"
        val spannableString = SpannableString(countText)
        // Sizes the character at index 1 to 14dp. In "3/5" that is the slash, while in "12/15" it
        // is the second digit. The text is always at least "0/0", so the range stays within
        // bounds.
        spannableString.setSpan(
            AbsoluteSizeSpan(DensityUtil.dp2px(mContext, 14f)),
            1,
            2,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        tvCompletedCount?.text = spannableString
    }

    private fun updateTitleStyle(binding: LayoutItemScheduleListSubBinding, isChecked: Boolean) {
        // Completed rows use the secondary text colour and non-completed rows the main colour.
        // This runs on bind and again on every logged-in checkbox change.
        binding.tvSubTitle.setTextColor(
            mContext.resources.getColor(if (isChecked) R.color.tmui_color_sub_text else R.color.tmui_color_main_text)
        )
        // Only the strike-through flag is set or cleared, and the other paint flags are kept.
        binding.tvSubTitle.paint.flags =
            if (isChecked) binding.tvSubTitle.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
            else binding.tvSubTitle.paint.flags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
    }

}
