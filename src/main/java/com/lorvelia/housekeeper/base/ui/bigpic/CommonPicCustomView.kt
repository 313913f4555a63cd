/*
 * Builds the top bar of a picture viewer and reports each page change. initView inflates the bar
 * and routes back presses to the host activity. When showDownload is set, it also shows a styled
 * save button that asks the hosting TCommunityPictureActivity to download. The title shows the
 * position over totalNums. onPageSelected redraws that title and sends a view event. mShowTime and
 * mIsFirst carry the previous show moment, and whether a page change has happened yet, from one
 * call to the next; initView sets the first show time.
 */
package com.lorvelia.housekeeper.base.ui.bigpic

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.obtenor.tmui.common.actionbar.TMUIActionBar
import com.lorvelia.housekeeper.base.R
import com.lorvelia.tianeye.event.AppEvent
import com.lorvelia.tianeye.event.AppWidgetEvent
import ui.actionbar.applyStatusBarPadding
import ui.actionbar.centerTitleWithCount
import common.DensityUtil
import report.PageName

class CommonPicCustomView @JvmOverloads constructor(
    context: Context,
    private val totalNums: Int = 0,
    val reportData: Bundle? = null,
    private val showDownload: Boolean = false
) : BaseCommunityPicCustomView(context) {
    private var actionBar: TMUIActionBar? = null
    override fun initView() {
        val rootView = LayoutInflater.from(context).inflate(R.layout.layout_common_pic_view, null)
        addView(rootView,ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT))
        actionBar = (rootView as TMUIActionBar).apply {
            rootView.applyStatusBarPadding()
            if (showDownload) {
                onActionBarClickListener = (object : TMUIActionBar.OnActionBarClickListener {
                    override fun onActionBarClick(v: View, action: Int) {
                        when (action) {
                            // save button on the right
                            3 -> {
                                (activity as? TCommunityPictureActivity)?.apply {
                                    downloadPic()
                                }
                            }
                        }
                    }
                })
                tvRight?.let {
                    it.visibility = View.VISIBLE
                    // 12 dp serves as both the end margin and the horizontal padding, and doubles
                    // to a 24 dp button height.
                    val margin = DensityUtil.dpToPx(12)
                    (it.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                        marginEnd = margin
                    }
                    it.layoutParams.height = 2 * margin
                    it.setPadding(margin, 0, margin, 0)
                    it.compoundDrawablePadding = DensityUtil.dpToPx(3)
                    it.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(
                            it.context,
                            R.drawable.base_ic_preview_save
                        ), null, null, null
                    )
                    it.text = "保存"
                    it.textSize = 12f
                    it.background = ContextCompat.getDrawable(it.context, R.drawable.unfocus_white_bg)
                }
            }else{
                tvRight?.let {
                    it.visibility = View.GONE
                }
            }

            onBackClickListener = (object : TMUIActionBar.OnBackClickListener {
                override fun onBackClick(v: View) {
                    // Back does nothing when there is no host activity or it is already finishing.
                    if (activity != null && !activity.isFinishing) {
                        activity.onBackPressed()
                    }
                }
            })
            // Start time of the first page, reported as page_show_time by the first
            // onPageSelected.
            mShowTime = System.currentTimeMillis()
            centerTitleWithCount(currentItemPos,totalNums)
        }
    }
    private var mIsFirst = true

    private var mShowTime = 0L
    override fun onPageSelected(position: Int) {
        // The title uses the 1-based position, while the event index below keeps the raw 0-based
        // position.
        actionBar?.centerTitleWithCount(position + 1, totalNums)

        val event: AppEvent = AppWidgetEvent.build(PageName.photoView)
            .setWidgetUid("view_photo")
            .setWidgetIndex("$position")
        // One timestamp closes this interval and opens the next. With init at 1000 and a select at
        // 4000, the event reports show 1000, hide 4000 and click; a select at 9000 then reports
        // 4000, 9000 and scroll.
        val hideTime = System.currentTimeMillis()
        // Any reportData extras are added after the fixed keys.
        event.putLong("page_hide_time",hideTime)
            .putString("page_show_method", if(mIsFirst) "click" else "scroll")
            .putLong("page_show_time",mShowTime)
            .apply { reportData?.let { putAll(it) } }
            .report()
        mShowTime = hideTime
        mIsFirst = false
    }
}
