/*
 * Shows a diary's pictures full screen in a pager, with an action bar that counts pictures and a
 * bottom panel holding the diary's stage, title, expandable text and a comment input fragment.
 * `initView` inflates the layout, binds the views and fills them from the starting diary. As pages
 * are selected, each picture's `diaryId` is compared with the last diary shown. When it changes,
 * the matching entry in the slide list replaces the bottom text, the comment data and the picture
 * total. Timestamps kept between calls let each analytics event cover the time since the previous
 * one, and `onBackPress` returns the last diary id to the calling activity.
 */
package com.lorvelia.housekeeper.diary.utils

import android.animation.Animator
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Vibrator
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.viewpager.widget.ViewPager

import ui.actionbar.applyStatusBarPadding
import ui.actionbar.centerTitleWithCount

import app.util.toast.TsdkLogger
import app.diary2.DiaryPicHelper

import com.obtenor.tmui.common.actionbar.TMUIActionBar
import com.lorvelia.api.entity.locale.TPic
import com.lorvelia.housekeeper.R
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication
import com.lorvelia.housekeeper.base.entity.TDiaryDetail
import com.lorvelia.housekeeper.base.ui.bigpic.BaseCommunityPicCustomView
import com.lorvelia.housekeeper.base.util.ObjectUtil
import com.lorvelia.housekeeper.base.view.TExpandTextView
import com.lorvelia.housekeeper.commentsdk.view.EmptyCommentViewListener
import com.lorvelia.housekeeper.commentsdk.view.TCommentInputFragment2
import com.lorvelia.housekeeper.commentsdk.view.inspiration.AppPageCycleEvent
import com.lorvelia.housekeeper.diary.ui.fragment.TLocaleDetailFragment5
import com.lorvelia.tianeye.event.AppWidgetEvent
import com.lorvelia.tianeye.internal.SimplePageHandler

/**
 * `picList` is indexed by pager position. `slideDiaryList` is searched by id whenever a picture
 * belongs to a new diary. `reportData` is appended to every photo-view event.
 */
class TDiaryPicViewNew(
    context: Context?, var data: TDiaryDetail, private val mStartPic: TPic?,
    var picList: List<TPic>, slideDiaryList: List<TDiaryDetail>, reportData: Bundle,
) : BaseCommunityPicCustomView(context) {

    private var mBottomContainer: View? = null
    private var tvStage: TextView? = null
    private var commentFm: TCommentInputFragment2? = null
    private var mBottomFly: FrameLayout? = null
    private var actionBar: TMUIActionBar? = null
    private var tvTitle: TextView? = null
    private var tvContent: TExpandTextView? = null
    /**
     * Cleared when a drag starts and set when a page is selected, so an idle state with this still
     * false means the drag ended on the same page.
     */
    private var hasScrolled = false
    /**
     * Picture count of the current diary. It must be set by `updateTotalText` before
     * `updateIndexText` reads it.
     */
    private var totalNum = 0

    lateinit var mContentView: View
    private var mVibrator: Vibrator? = null
    private var mPicShowTime = 0L
    private var mCurrentPosition = 0
    private var mDiaryPageShowTime: Long = 0
    /**
     * Starts from the start picture's diary. `onPageSelected` moves it only when a matching diary
     * is found in the slide list.
     */
    private var mLastDiaryId: String? = mStartPic?.diaryId
    /**
     * Stays true until the first page selection. While true, `reportPageEvent` reports nothing and
     * the photo event is tagged "click" rather than "scroll".
     */
    private var mIsFirst = true
    private val mReportData = reportData
    private var mLastDiary: TDiaryDetail? = data
    private val mSlideDiaryList = slideDiaryList


    companion object {
        const val TAG = "TDiaryPicViewNew>>>>>"
        const val RESULT_CODE_DIARY_PIC = 0x99
    }

    /**
     * 初始化控件
     */
    override fun initView() {
        // The views must be inflated and added before `initTopView` and `initBottomView`, because
        // `findViewById` only searches children already attached.
        mContentView = LayoutInflater.from(context).inflate(R.layout.layout_diary_view_big_pic_new, null)
        mContentView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        addView(mContentView)
        initTopView()
        initBottomView()

        mPicShowTime = System.currentTimeMillis()
        mDiaryPageShowTime = System.currentTimeMillis()

        try {
            // If the lookup throws, `mVibrator` stays null and later `vibrate` calls are skipped
            // by the safe call.
            mVibrator = TBaseModuleApplication.getContext().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        updateBottomText(data)
        // Run before `updateIndexText` so the title count uses this diary's `imageNum` instead of
        // 0.
        updateTotalText(data)
        updateIndexText(data, mStartPic)
    }

    private fun initTopView() {
        actionBar = findViewById(R.id.pic_action_bar)
        actionBar?.let {
            it.applyStatusBarPadding()
            it.onBackClickListener = (object : TMUIActionBar.OnBackClickListener {
                override fun onBackClick(v: View) {
                    // A null or finishing activity is left alone, so a late click does nothing.
                    if (activity != null && !activity.isFinishing) {
                        activity.onBackPressed()
                    }
                }

            })
        }
    }

    private var mViewLayer: View? = null
    /**
     * Records at drag start whether the bottom panel was shown, so the panel can be restored if
     * the drag ends without a page change.
     */
    private var isBottomVisibleBeforeScroll: Boolean = true

    private fun initBottomView() {
        mBottomContainer = findViewById(R.id.bottom_container)
        tvStage = findViewById(R.id.tv_diary_stage)
        tvTitle = findViewById(R.id.tv_diary_title)
        tvContent = findViewById(R.id.tv_diary_content)
        mBottomFly = findViewById(R.id.bottom_comment_fragment)
        mViewLayer = findViewById(R.id.view_layer)
        // All options are set on the fragment before it is added to the container below.
        val commentFm = TCommentInputFragment2()
        this.commentFm = commentFm
        commentFm.setHideCollectGuide(true)
        commentFm.setInterceptViewComment(true)
        commentFm.setTransparent()
        commentFm.setInputHint("写个评论走个心~ ")
        commentFm.setOnInformationListener(object : EmptyCommentViewListener() {
            override fun onCommentDeleted(
                commentNum: Int, contentId: String?
            ) {
                super.onCommentDeleted(commentNum, contentId)
                mLastDiary?.isPraise = true
            }

            override fun isReplyEnabled(): Boolean {
                // Replies, loading more and refreshing are all gated by the same status check on
                // the diary currently shown.
                return DiaryPicHelper.checkDiaryStatus(mLastDiary?.getStatus())
            }

            override fun onCommentLiked(praiseNum: Int, contentId: String?) {
                super.onCommentLiked(praiseNum, contentId)
                mLastDiary?.isPraise = false
            }

            override fun onReplyAdded(replyNum: Int, replyId: String?) {
                super.onReplyAdded(replyNum, replyId)
                // If `collectNum` is null the count becomes 1. If `mLastDiary` is null the whole
                // assignment is skipped.
                mLastDiary?.collectNum = mLastDiary?.collectNum?.plus(1) ?: 1
                mLastDiary?.isCollect = true
            }

            override fun onCommentReported(commentNum: Int, contentId: String?) {
                super.onCommentReported(commentNum, contentId)
                mLastDiary?.collectNum = mLastDiary?.collectNum?.minus(1) ?: 0
                mLastDiary?.isCollect = false
            }

            override fun isLoadingMore(): Boolean {
                return DiaryPicHelper.checkDiaryStatus(mLastDiary?.getStatus())
            }

            override fun onPageChanged(totalPage: Int) {
                super.onPageChanged(totalPage)
                mLastDiary?.commentNumber = mLastDiary?.commentNumber?.plus(1) ?: 1
            }

            override fun isRefreshable(): Boolean {
                return DiaryPicHelper.checkDiaryStatus(mLastDiary?.getStatus())
            }
        })
        mBottomFly?.let {
            // `commitAllowingStateLoss` avoids an exception if the activity has already saved its
            // state, at the cost of losing this add in that case.
            activity.supportFragmentManager.beginTransaction().add(it.id, commentFm, commentFm.javaClass.getName())
                .commitAllowingStateLoss()
        }
        // The comment fragment was only just added, and its view exists after the transaction
        // runs. The check repeats every 100 ms until the fragment's view exists, and the data is
        // set once the input container is found.
        postDelayed({ applyCommentFmData(commentFm) }, 100)
    }

    private fun applyCommentFmData(commentFm: TCommentInputFragment2) {
        val fmView = commentFm.view
        if (fmView == null) {
            // Retrying stops once the container is gone, the activity is finishing or the activity
            // is null, since null makes the comparison false.
            if (mBottomFly != null && activity?.isFinishing == false) {
                postDelayed({ applyCommentFmData(commentFm) }, 100)
            }
            return
        }
        commentFm.adjustKeyboardHeight()
        val flyContainer = fmView.findViewById<View?>(R.id.input_fly_container)
        flyContainer?.let {
            it.fitsSystemWindows = false
            // Uses `mLastDiary` so that a diary switch made while waiting is reflected. If the
            // input container is not found, no data is set.
            setCommentFmData(mLastDiary ?: data)
        }
    }

    override fun onClickPhotoView() {
        super.onClickPhotoView()
        showOrHideBottom()
    }

    /**
     * 判断图片是否属于另一篇日记
     */
    private fun isDiffDiary(it: TPic): Boolean {
        // Compares the picture's `diaryId` with the last diary id. A picture with the same id,
        // including null against null, counts as the same diary.
        return ObjectUtil.isNotEmpty(it) && !TextUtils.equals(mLastDiaryId, it.diaryId)
    }

    /**
     * 日记页展示事件上报
     */
    private fun reportPageEvent() {
        // Nothing is reported before the first page selection. For example, backing out without
        // swiping sends no page event.
        if (mIsFirst) return
        val hideTime = System.currentTimeMillis()
        TsdkLogger.debug(TAG + "mDiaryPageShowTime: " + mDiaryPageShowTime + "，hideTime: " + hideTime)
        AppPageCycleEvent.build().setPageShowTime(mDiaryPageShowTime).setPageHideTime(hideTime)
            .setPageUid(TDiaryPicViewNew::class.java.canonicalName)
            .setPageReferUid(SimplePageHandler.getCurrentPageNode().pageId).putString("page_name", "浏览大图页")
            .putString("bizlevel", "日记|日记本详情页|浏览大图页").putInt("is_show", 1).report()
        // Resetting the start time makes the next page event cover only the time after this one.
        mDiaryPageShowTime = hideTime
    }

    /**
     * 大图翻页埋点
     */
    private fun reportPhotoViewEvent(position: Int) {
        mCurrentPosition = position
        val hideTime = System.currentTimeMillis()
        TsdkLogger.debug(TAG + "mPicShowTime: " + mPicShowTime + "，hideTime: " + hideTime)
        // The widget index is the pager position as a string, for example position 3 gives "3".
        AppWidgetEvent.build("photoView").setWidgetUid("view_photo").setWidgetIndex("" + (mCurrentPosition))
            .setPageUid(TDiaryPicViewNew::class.java.canonicalName).putString("page_refer_uid", SimplePageHandler.getCurrentPageNode().pageId)
            .putString("page_show_method", if (mIsFirst) "click" else "scroll").putString("page_title", "日记本查看大图页")
            .putString("page_show_time", mPicShowTime.toString()).putString("page_hide_time", hideTime.toString())
            .putAll(mReportData).report()
        // From here on, later photo events are tagged "scroll" and page events are allowed.
        mIsFirst = false
        mPicShowTime = hideTime
    }


    override fun onBackPress() {
        reportPageEvent()
        val intent = Intent()
        // Returns the id of the diary last switched to, or the start picture's diary if no switch
        // happened.
        intent.putExtra("diary_id", mLastDiaryId)
        activity?.setResult(RESULT_CODE_DIARY_PIC, intent)
    }

    /**
     * 设置评论框数据
     */
    private fun setCommentFmData(it: TDiaryDetail) {
        // The owner id is turned into a string, and the content type is fixed to "diary".
        commentFm?.setObjectInformation(
            it.ownerId.toString(),
            it.intId,
            it.isCollect,
            it.commentNumber,
            it.collectNum,
            it.likeNumber,
            it.isPraise,
            "diary",
            it.firstImgUrl
        )
        commentFm?.setPointInfo(TLocaleDetailFragment5::class.java.canonicalName, "diary_type", "sheet", "diary_id")
    }

    //底部隐藏
    private fun hideBottom() {
        // The check reads visibility, which stays VISIBLE until the hide animation ends. A hide
        // requested mid-animation therefore starts a new animation.
        if (mBottomContainer?.visibility == View.GONE) return
        mBottomContainer?.let { container ->
            container.post {
                // Slides the panel down by its own height while fading it out. The listener makes
                // it GONE only once the animation ends.
                container.animate()?.alpha(0f)?.translationY(container.height.toFloat())?.setDuration(300)
                    ?.setListener(BottomHideListener(container))?.start()
            }
        }
    }

    //底部显示
    private fun showBottom() {
        // The panel is made VISIBLE before animating, because a GONE view would not show the fade
        // and slide back to place.
        if (mBottomContainer?.visibility == View.VISIBLE) return
        mBottomContainer?.let { container ->
            container.post {
                container.visibility = View.VISIBLE
                container.animate()?.alpha(1f)?.translationY(0f)?.setDuration(300)?.start()
            }
        }
    }

    private class BottomHideListener(private val view: View) : Animator.AnimatorListener {
        override fun onAnimationRepeat(animation: Animator) {
        }

        override fun onAnimationEnd(animation: Animator) {
            view.visibility = View.GONE
            // The listener is cleared so that a later `showBottom` animation on the same animator
            // does not set the view back to GONE.
            view.animate().setListener(null)
        }

        override fun onAnimationCancel(animation: Animator) {
        }

        override fun onAnimationStart(animation: Animator) {
        }

    }

    private fun showOrHideBottom() {
        // Anything not VISIBLE, including INVISIBLE, is treated as hidden and shown.
        if (mBottomContainer?.visibility == View.VISIBLE) {
            hideBottom()
        } else {
            showBottom()
        }
    }

    private fun hideIndex() {
        if (actionBar?.visibility == GONE) return
        actionBar?.visibility = GONE
        actionBar?.animate()?.alpha(0f)?.setDuration(500)?.start()
    }

    private fun showIndex() {
        if (actionBar?.visibility == VISIBLE) return
        actionBar?.visibility = VISIBLE
        actionBar?.animate()?.alpha(1f)?.setDuration(500)?.start()
    }

    /**
     * 更新底部的日记阶段、标题与内容
     */
    private fun updateBottomText(it: TDiaryDetail) {
        tvStage?.text = it.firstStageName
        tvTitle?.text = it.diaryTitle
        // An empty or null title hides the title view instead of leaving a blank line.
        tvTitle?.visibility = if (TextUtils.isEmpty(it.diaryTitle)) View.GONE else View.VISIBLE
        val content = it.content
        // With empty content, the text view is hidden, since setText keeps an earlier diary's text
        // for empty content; both listeners keep whatever an earlier diary set.
        tvContent?.visibility = if (ObjectUtil.isNotEmpty(content)) View.VISIBLE else View.GONE
        if (ObjectUtil.isNotEmpty(content)) {
            tvContent?.setText(content)
            tvContent?.setOnExpandClickListener { isExpand ->
                mViewLayer?.visibility = if (isExpand) View.VISIBLE else View.GONE
            }
            // The overlay is shown only while the text is expanded. Tapping it hides the overlay
            // and collapses the text.
            mViewLayer?.setOnClickListener {
                mViewLayer?.visibility = View.GONE
                tvContent?.collapse()
            }
        } else {
            mViewLayer?.visibility = View.GONE
        }
    }

    /**
     * 更新当前的索引页
     */
    private fun updateIndexText(data: TDiaryDetail?, curr: TPic?) {
        if (curr == null) return
        // With no diary the index falls back to 0. The count beside it is whatever `totalNum`
        // currently holds.
        val index = data?.getImgIndex(curr) ?: 0
        actionBar?.let { it.centerTitleWithCount(index, totalNum) }
    }

    /**
     * 更新总的索引页
     */
    private fun updateTotalText(data: TDiaryDetail?) {
        // A null argument falls back to the diary passed to the constructor.
        totalNum = (data ?: this.data).imageNum
    }

    /**
     * 页面滑动监听
     */
    override fun onPageScrollStateChanged(state: Int) {
        super.onPageScrollStateChanged(state)
        // 开始滑动：暂存状态并隐藏底部栏
        if (state == ViewPager.SCROLL_STATE_DRAGGING) {
            hasScrolled = false
            isBottomVisibleBeforeScroll = mBottomContainer?.visibility == View.VISIBLE
            // The panel is hidden on every drag, whether or not the drag turns into a page change.
            hideBottom()
        }
        // 滑动结束：如果没有翻页时，就恢复底部栏
        else if (state == ViewPager.SCROLL_STATE_IDLE && !hasScrolled) {
            // The delay matches the 300 ms hide animation, so the restore comes after the hide has
            // ended.
            mBottomContainer?.postDelayed({
                if (isBottomVisibleBeforeScroll) {
                    showBottom()
                } else {
                    hideBottom()
                }
            }, 300)
        }
    }

    /**
     * 页面滑动监听
     */
    override fun onPageSelected(position: Int) {
        // A position outside `picList` is ignored entirely: no flag, report or index update.
        val curr = picList.getOrNull(position) ?: return
        hasScrolled = true
        // Runs before the diary check, so `mIsFirst` is already false by the time
        // `reportPageEvent` runs below.
        reportPhotoViewEvent(position)
        //当前图片跟上一张图片不一样，即找到了一个新帖子
        if (isDiffDiary(curr)) {
            curr.diaryId?.let { currDiaryId ->
                mSlideDiaryList.forEach {
                    if (TextUtils.equals(currDiaryId, it.id)) {
                        //底部信息跟评论框的数据需要重新更新
                        updateTotalText(it)
                        updateBottomText(it)
                        setCommentFmData(it)
                        mLastDiaryId = currDiaryId
                        mLastDiary = it
                        //切换数据源以后震动一下
                        mVibrator?.vibrate(30)
                        // The bottom panel is brought back after a switch, even if the user had
                        // hidden it.
                        mBottomContainer?.postDelayed({ showBottom() }, 300)
                        showIndex()
                        reportPageEvent()
                    }
                }
            }
        }
        // Reads `mLastDiary`, so after a failed lookup the index is still computed against the
        // previous diary.
        updateIndexText(mLastDiary, curr) //无论滑到哪一张都需要
    }

}
