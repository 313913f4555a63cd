/*
 * Shows a horizontal, non-scrolling row of liked users' avatars, at most maxCount at once, with a
 * hint text when the row is empty. setOriginalList stores the full list in visibleAvatars and
 * gives the adapter its first maxCount items. After that, addAvatar and removeAvatar edit only the
 * adapter's data, and removeAvatar refills a freed slot from visibleAvatars. Two items count as
 * the same user when their bundles hold the same non-empty 'uid'. onAvatarCountChangeListener
 * hears additions made by the user and every removal call, and receives footerView each time.
 */
package com.lorvelia.housekeeper.commentsdk.view.likeavatar

import android.content.Context
import android.graphics.Rect
import android.os.Vibrator
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvelia.housekeeper.base.R
import com.lorvelia.housekeeper.base.util.ObjectUtil
import com.lorvelia.housekeeper.commentsdk.view.likeavatar.adapter.LikeAdapter
import com.lorvelia.housekeeper.commentsdk.view.likeavatar.adapter.LikeAvatarItem
import androidx.recyclerview.widget.DefaultItemAnimator
import common.DensityUtil
import view.ViewEventListener

/**
 *@description 点赞头像
 */
class TLikeAvatarView : FrameLayout {

    /**
     * 原始数据
     */
    private var visibleAvatars = mutableListOf<LikeAvatarItem>()

    /**
     * 最大显示数量
     */
    private var maxCount = 6

    /**
     * Recycler Adapter
     */
    private var adapter = LikeAdapter()

    /**
     * FooterView
     */
    private var footerView: View? = null

    fun getFooterView(): View? = footerView

    fun setFooterView(footerView: View) {
        // Only the first footer is kept: once the adapter has a footer, later calls are ignored
        // and getFooterView keeps returning the first view.
        if (adapter.footerLayoutCount <= 0) {
            this.footerView = footerView
            adapter.addFooterView(footerView, -1, 0)
        }
    }

    /**
     * 当数量变化时候的回调
     */
    var onAvatarCountChangeListener: ViewEventListener? = null

    /**
     * 成员左边距的间距
     */
    var marginLeft = 2

    /**
     * 当有数据时候提示控件将隐藏
     */
    private lateinit var tvHint: TextView

    /**
     * 非点赞提示的时候，表示有点赞
     */
    private lateinit var recyclerView: RecyclerView

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {

        initView()
    }

    /**
     * 初始化View
     */
    private fun initView() {
        val view =
            LayoutInflater.from(context).inflate(R.layout.layout_like_avatar, this, false)
        tvHint = view.findViewById(R.id.tv_hint)
        recyclerView = view.findViewById(R.id.rv_like_avatar)
        recyclerView.itemAnimator = DefaultItemAnimator()
        // With horizontal scrolling turned off, the row cannot be scrolled by touch.
        recyclerView.layoutManager = ConsLinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

        recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                super.getItemOffsets(outRect, view, parent, state)
                // Every item, the first included, gets marginLeft dp on its left, read at each
                // layout; with the default of 2 that is dp2px(2) pixels.
                outRect.left = DensityUtil.dp2px(marginLeft)
            }
        })
        recyclerView.adapter = adapter
        addView(view)
    }

    /**
     * 本身的RecyclerView不支持横向滑动
     */
    class ConsLinearLayoutManager(context: Context?, orientation: Int, reverseLayout: Boolean) : LinearLayoutManager(context, orientation, reverseLayout) {
        override fun canScrollHorizontally(): Boolean {
            return false
        }
    }


    private fun setMAdapter(adapter: LikeAdapter) {
        this.adapter = adapter
        this.recyclerView.adapter = this.adapter
    }

    /**
     * 是否已经存在
     *
     * @param avatarItem 成员
     * @param list       列表
     */
    private fun findAvatarIndex(avatarItem: LikeAvatarItem?, list: List<LikeAvatarItem?>?): Int {
        // A missing bundle or uid becomes an empty string, and an empty uid never matches. So
        // items without a uid are never found: addAvatar accepts them as new, and removeAvatar
        // cannot remove them.
        val userId = avatarItem?.bundle?.getString("uid") ?: ""
        if (ObjectUtil.isNotEmpty(userId) && ObjectUtil.isNotEmpty(list)) {
            for (i in list?.indices ?: 0..0) {
                val userIdTmp = list?.get(i)?.bundle?.getString("uid") ?: ""
                if (ObjectUtil.isNotEmpty(userIdTmp) && TextUtils.equals(userIdTmp, userId)) {
                    return i
                }
            }
        }
        return -1
    }

    /**
     * 添加头像
     *
     * @param avatarItem 添加的头像
     */
    fun addAvatar(avatarItem: LikeAvatarItem, isInitCount: Boolean) {
        val size = adapter.data.size
        if (size == 0) {
            recyclerView.visibility = View.VISIBLE
            tvHint.visibility = View.INVISIBLE
        }
        val list = adapter.data
        if (findAvatarIndex(avatarItem, list) != -1) {
            return
        }

        //在开头添加
        adapter.addData(0, avatarItem)

        //当长度超出了，就移除最后一项
        if (adapter.data.size > maxCount) {
            // Example: with maxCount 6 and six shown, the new avatar at index 0 makes seven, and
            // the item now at index 6, the oldest, is dropped.
            adapter.remove(maxCount)
        }

        //当非初始化时候，表示用户自己添加的，才触发震动
        if (!isInitCount) {
            vibrate2(context, 50)
        }

        //只在用户添加时触发回调
        if (onAvatarCountChangeListener != null && !isInitCount) {
            onAvatarCountChangeListener?.onViewAttached(footerView)
        }

        //始终滚动到第一个
        recyclerView.scrollToPosition(0)
    }

    /**
     * 移除头像
     *
     * @param avatarItem 待移除的头像
     */
    fun removeAvatar(avatarItem: LikeAvatarItem?) {
        val list = adapter.data
        val position = findAvatarIndex(avatarItem, list)
        if (position != -1) {
            adapter.remove(position)
            // The adapter data and visibleAvatars are separate lists, so the user is removed from
            // both. An avatar that only addAvatar added is not in visibleAvatars, so that list
            // stays unchanged.
            val originIndex = findAvatarIndex(avatarItem, visibleAvatars)
            if (originIndex != -1) {
                visibleAvatars.removeAt(originIndex)
            }
            //当移除的时候，补齐一个
            val refill = visibleAvatars!!.firstOrNull { it !in adapter.data && findAvatarIndex(it, adapter.data) == -1 }
            if (refill != null && adapter.data.size < maxCount) {
                // Refills the last slot with the first avatar of the original list that is not
                // shown yet. Only setOriginalList() fills that list.
                adapter.addData(adapter.data.size, refill)
            }
        }
        // Checked even when nothing was removed, so an unknown item on an empty row still shows
        // the hint.
        if (adapter.data.size == 0) {
            recyclerView.visibility = View.INVISIBLE
            tvHint.visibility = View.VISIBLE
        }
        // Fires on every call, whether or not a matching avatar was found.
        if (onAvatarCountChangeListener != null) {
            onAvatarCountChangeListener?.onViewDetached(footerView)
        }
    }

    /**
     * 震动
     *
     * @param context  上下文
     * @param duration 震动时长毫秒值
     */
    fun vibrate2(context: Context, duration: Long) {
        val vibrator1 = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        vibrator1.vibrate(duration)
    }

    /**
     * 设置大小
     *
     * @param radius 图标大小
     */
    fun setIconRadius(radius: Int) {
        adapter.radius = radius
        // The new radius takes effect only when items are rebound, so all of them are redrawn.
        adapter.notifyDataSetChanged()
    }

    /**
     * 设置初始数量
     *
     */
    fun setOriginalList(list: List<LikeAvatarItem>) {
        val empty = list!!.isEmpty()
        if (empty) {
            recyclerView.visibility = View.INVISIBLE
            tvHint.visibility = View.VISIBLE
        } else {
            recyclerView.visibility = View.VISIBLE
            tvHint.visibility = View.INVISIBLE
        }
        // visibleAvatars keeps its own copy of the caller's list, so later changes to that list do
        // not reach the view.
        visibleAvatars!!.clear()
        visibleAvatars!!.addAll(list!!)
        val copyList: MutableList<LikeAvatarItem?> = mutableListOf()
        // The adapter gets a separate list of at most maxCount items, so its adds and removes
        // leave visibleAvatars intact: eight items give six shown and two kept for refills.
        copyList.addAll(visibleAvatars!!.take(maxCount))
        adapter!!.setNewData(copyList)
    }
}
