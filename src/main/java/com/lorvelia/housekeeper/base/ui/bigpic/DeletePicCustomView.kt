/*
 * Builds the top bar of a picture viewer that can delete pictures and hand the deleted list back
 * to its caller. Action 1 opens a confirmation dialog. Confirming asks the hosting
 * TCommunityPictureActivity to delete through deletePic(deletes); on a true result, totalNums
 * drops and the title is redrawn from showIndex. onPageSelected keeps showIndex current and sends
 * a timed view event. onBackPress puts deletes into the activity result.
 */
package com.lorvelia.housekeeper.base.ui.bigpic

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.obtenor.tmui.common.actionbar.TMUIActionBar
import com.lorvelia.housekeeper.base.R
import com.lorvelia.tianeye.event.AppEvent
import com.lorvelia.tianeye.event.AppWidgetEvent
import common.ToastUtils
import ui.actionbar.applyStatusBarPadding
import ui.actionbar.centerTitleWithCount
import report.PageName

class DeletePicCustomView @JvmOverloads constructor(
    context: Context,
    private var totalNums: Int = 0
) : BaseCommunityPicCustomView(context) {
    private var actionBar: TMUIActionBar? = null
    /**
     * Built on the first delete and reused, so repeated taps show the same dialog.
     */
    private var mDeleteConfirmDialog: Dialog? = null
    fun delete(){
        // The dialog is only built while the host activity is alive. If none was built, the
        // null-safe show below does nothing.
        if (mDeleteConfirmDialog == null&&!activity.isFinishing&&!activity.isDestroyed) {
            mDeleteConfirmDialog = AlertDialog.Builder(activity).setNegativeButton(R.string.cancel, null)
                .setPositiveButton("确定",
                    DialogInterface.OnClickListener { dialog, which ->
                        ToastUtils.show("已删除")
                        if (activity is TCommunityPictureActivity){
                            (activity as TCommunityPictureActivity).deletePic(deletes)?.apply {
                                if (this) {
                                    // The count drops by one but never below 1: 3 becomes 2, and 1
                                    // stays 1.
                                    totalNums =  if (totalNums > 1) totalNums - 1 else 1
                                    actionBar?.apply {
                                        centerTitleWithCount(showIndex, totalNums)

                                    }
                                }
                            }
                        }

                    })
                .setTitle("要删除这张照片吗？")
                .setCancelable(true).create()
        }
        mDeleteConfirmDialog?.show()

    }

    override fun initView() {
        val rootView = LayoutInflater.from(context).inflate(R.layout.layout_delete_pic_view, null)
        addView(rootView,ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT))
        rootView.apply {
            actionBar = (this as TMUIActionBar).apply {
                applyStatusBarPadding()
                onActionBarClickListener = (object : TMUIActionBar.OnActionBarClickListener {
                    override fun onActionBarClick(v: View, action: Int) {
                        when (action) {
                            1 -> {
                                delete()
                            }
                        }
                    }
                })
                onBackClickListener = (object : TMUIActionBar.OnBackClickListener {

                    override fun onBackClick(v: View) {
                        if (activity != null && !activity.isFinishing) {
                            activity.onBackPressed()
                        }
                    }
                })
                mShowTime = System.currentTimeMillis()
                // showIndex starts at the base class's current position and later tracks position
                // + 1, so a delete redraws the title for the page in view.
                showIndex = currentItemPos
                centerTitleWithCount(showIndex,totalNums)
            }

        }
    }

    private var showIndex = 0



     /**
      * The same list object is passed to deletePic and put into the result intent under urls.
      */
     private var deletes =ArrayList<String>()

    override fun onBackPress() {
        super.onBackPress()
        // The result is set after the base back handling, on each back press through this view.
        setResult()
    }

    private var mIsFirst = true

    private var mShowTime = 0L
    override fun onPageSelected(position: Int) {
        showIndex = position + 1
        actionBar?.centerTitleWithCount(showIndex, totalNums)
        val event: AppEvent = AppWidgetEvent.build(PageName.photoView)
            .setWidgetUid("view_photo")
            .setWidgetIndex("$position")
        val hideTime = System.currentTimeMillis()
        // page_show_time is the previous selection or init time, and page_hide_time is now. The
        // first call reports click and later calls report scroll.
        event.putLong("page_hide_time",hideTime)
            .putString("page_show_method", if(mIsFirst) "click" else "scroll")
            .putLong("page_show_time",mShowTime)
            .report()
        mShowTime = hideTime
        mIsFirst = false
    }

    fun setResult() {
        val mIntent1 = Intent()
        mIntent1.putStringArrayListExtra("urls",deletes)
        activity.setResult(Activity.RESULT_OK, mIntent1)
    }
}
