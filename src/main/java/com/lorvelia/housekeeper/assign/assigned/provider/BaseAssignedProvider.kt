package com.lorvelia.housekeeper.assign.assigned.provider

import android.text.TextUtils
import android.util.SparseArray
import android.view.View
import android.widget.ImageView
import com.airbnb.lottie.LottieAnimationView
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.obtenor.tmui.common.view.TMUIMarqueeView
import com.lorvelia.housekeeper.assign.R
import com.lorvelia.housekeeper.assign.entity.TAssignItemEntity
import com.lorvelia.housekeeper.base.util.ActionThrottle
import com.lorvelia.im.repository.entity.design.UserTxtInfo
import com.lorvelia.tianeye.event.AppWidgetClickEvent
import imageload.ImageLoader
import app.caldabex.CaldaBexHelper
import app.util.toast.TsdkLogger
import appstate.AnimationState
import ui.ViewBindingUtils

 /**
  * Shared base for the assigned-list item providers. It holds one set of Lottie views that
  * subclasses repoint on each convert, so the fields always reflect the row bound most recently.
  */
 abstract class BaseAssignedProvider : BaseItemProvider<TAssignItemEntity, BaseViewHolder>()
{
    /**
     * Keyed by groupId. It stays null until setViewHolders is called, and until then put is
     * skipped. A later bind with the same groupId replaces the earlier holder.
     */
    private var viewHolders: SparseArray<BaseViewHolder?>? = null
    private var clickSource: Int = 0

    //** 聊天按钮动画
    private var mainAnimation : LottieAnimationView? = null
    private var handAnimation : LottieAnimationView? = null
    //** 数字点动画
    private var dotAnimation : LottieAnimationView? = null

    /**
     * 点击事件记录
     */
    private fun reportBottomMessageClick(
        provider: BaseAssignedProvider,
        item: TAssignItemEntity,
        position: Int,
        clickedItem: Any?,
        index: Int
    )
    {

        // The IM jump runs before the report event, so the throttle inside handleImClick governs
        // only the jump and never the report.
        provider.handleImClick(item)
        AppWidgetClickEvent.build().putString("widget_uid", "horse_race_lamp")
            .putString("widget_title", "底部消息").putInt("designer_id", item.designerId)
            .putInt("widget_index", position).putString("widget_tag", if (item.tuMaxFlag) "3D" else "2D")
            .report()
    }

     fun bindCommon(
        holder: BaseViewHolder,
        item: TAssignItemEntity,
        position: Int
    )
    {
        // This replaces any holder already stored for the same groupId with the row being bound
        // now.
        viewHolders?.put(item.groupId, holder)
        //** 设计师头像
        ImageLoader.with(mContext).placeholder(R.drawable.icon_head_photo_default)
            .load(item.designerHeadUrl).circleCrop()
            .into(holder.getView<ImageView>(R.id.iv_company_avatar))
        //** 公司名称
        holder.setText(R.id.tv_company_name, item.companyName)
        //** 设计师负责人 信息
        holder.setGone(
            R.id.iv_designer_info, !item.designerInformationLabel.isNullOrEmpty()
        )
        holder.setText(R.id.iv_designer_info, item.designerInformationLabel)
        //** 设计师排名等信息
        holder.setGone(
            R.id.tv_company_desc,
            !item.rankArray.isNullOrEmpty()
        )
        ViewBindingUtils.bindRankTags(
            item.rankArray,
            holder.getView(R.id.tv_company_desc)
        )
        // AnimationState.played is a shared flag, so the hand gesture plays only once for position
        // 0. After that, every row hides it, including later rebinds of position 0.
        if (position == 0 && !AnimationState.played) {
            /**
             * 显示手势并播放动画，只播放一次
             */
            handAnimation?.setVisibility(View.VISIBLE)
            handAnimation?.playAnimation()
            mainAnimation?.playAnimation()
            dotAnimation?.playAnimation()

            // The flag is set only after the animations are started, so it is never set when all
            // three views are null.
            AnimationState.played = true
        }
        else {
            /**
             * 隐藏手势动画
             */
            handAnimation?.setVisibility(View.GONE)
        }
        // The listener captures this bind's item and position and replaces the listener from the
        // previous bind of a recycled row.
        holder.getView<TMUIMarqueeView>(R.id.marquee_im).setItemOnClickListener { clickedItem, index ->
            /**
             * 埋点
             */
            reportBottomMessageClick(this@BaseAssignedProvider, item, position, clickedItem, index)
        }
    }

    fun handleImClick(item: TAssignItemEntity)
    {
        // Taps on key "clickIM" within 1500 ms of the last allowed one are dropped. A double tap
        // opens one transfer, not two.
        if (!ActionThrottle.allowKeyWithin("clickIM", 1500))
        {
            return
        }
        CaldaBexHelper.startGroupChat(
            item.groupId.toString(), 1, clickSource,
            item.companyId
        )
    }

    fun bindMarquee(
        holder: BaseViewHolder,
        item: TAssignItemEntity
    )
    {
        // A layout without marquee_im gets no marquee binding.
        val marqueeView: TMUIMarqueeView? = holder.getView<TMUIMarqueeView>(R.id.marquee_im)
        if (marqueeView != null)
        {
            val dataList = ArrayList<UserTxtInfo>()
            // Messages are used only when msgCount is non-zero, and lines with null or empty text
            // are dropped.
            if (item.msgCount != 0 && item.imMessage != null)
            {
                for (info in item.imMessage)
                {
                    if (info.text != null && info.text.isNotEmpty())
                    {
                        dataList.add(info)
                    }
                }
            }
            // When nothing is left, a single default tip keyed by groupId is shown.
            if (dataList.isEmpty())
            {
                /**
                 * 默认提示
                 */
                dataList.add(
                    UserTxtInfo(
                        item.defaultImTip, "",
                        item.groupId.toString()
                    )
                )
            }
            /**
             * 数据相同时不重新设置
             */
            val marqueeKey = item.groupId.toString() + "|" + item.designerHeadUrl
            val marqueeDataSame = isSameMarqueeData(marqueeView.data, dataList) && marqueeKey == marqueeView.tag
            //** 调试日志
            TsdkLogger.debugTagged(
                "Assigned>> ",
                "provider  " + item.companyName + " marqueeDataSame   is " + marqueeDataSame + " "
            )
            // Scrolling is stopped before the data may be replaced and is always restarted
            // afterwards.
            marqueeView.stopScroll()
            if (!marqueeDataSame)
            {
                marqueeView.setMarqueeViewAdapter(
                    MarqueeImAdapter(
                        marqueeView.context,
                        item.designerHeadUrl
                    )
                )
                marqueeView.setData(dataList)
                marqueeView.tag = marqueeKey
                // A listener is added only once per view. It restarts scrolling on attach.
                if (marqueeView.getTag(R.id.marquee_im) == null)
                {
                    val attachListener = MarqueeAttachListener(
                        marqueeView
                    )
                    marqueeView.addOnAttachStateChangeListener(attachListener)
                    marqueeView.setTag(R.id.marquee_im, attachListener)
                }
            }
            marqueeView.startScroll()
        }
    }

    class MarqueeAttachListener(private val view: TMUIMarqueeView) : View.OnAttachStateChangeListener
    {
        override fun onViewAttachedToWindow(v: View)
        {
            view.startScroll()
        }

        override fun onViewDetachedFromWindow(v: View)
        {
        }
    }

    /**
     * This compares only the text, position by position. Null text on either side, or a
     * non-UserTxtInfo entry in the old data, counts as different.
     */
    private fun isSameMarqueeData(
        oldData: MutableList<*>?,
        newData: MutableList<UserTxtInfo>
    ): Boolean
    {
        if (oldData == null)
        {
            return false
        }
        if (oldData.size != newData.size)
        {
            return false
        }
        var i = 0
        for (info in newData)
        {
            val old = oldData[i++]
            if (info.text == null || old !is UserTxtInfo || old.text == null || !TextUtils.equals(
                    info.text,
                    old.text
                )
            )
            {
                return false
            }
        }
        return true
    }

    /**
     * The base method only plays the animations. Subclasses must assign the views first, or the
     * null-safe calls do nothing.
     */
    open fun setupAnimations(helper: BaseViewHolder)
    {
        mainAnimation?.setAnimation("assign_chat_btn_single.json")
        dotAnimation?.setAnimation("assign_chat_dot_single.json")
        if (mainAnimation?.isShown == true) {
            mainAnimation?.playAnimation()
        }
        // A dot hidden by a zero count is made visible again here.
        if (dotAnimation?.visibility == View.GONE) {
            dotAnimation?.visibility = View.VISIBLE
        }
        if (dotAnimation?.isShown == true) {
            dotAnimation?.playAnimation()
        }
    }

    public fun setMainAnimation(animation: LottieAnimationView?)
    {
        this. mainAnimation  = animation
    }
    public fun setDotAnimation(animation: LottieAnimationView?)
    {
        this. dotAnimation  = animation
    }
    public fun setHandAnimation(animation: LottieAnimationView?)
    {
        this. handAnimation  = animation
    }
    public fun setViewHolders(holders: SparseArray<BaseViewHolder?>?)
    {
        this. viewHolders  = holders
    }

    fun setClickSource(source: Int)
    {
        this.clickSource = source
    }

}
